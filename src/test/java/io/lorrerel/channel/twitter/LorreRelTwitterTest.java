/*
 * Robolectric tests of LorreRelTwitter's login, local-user, logout and unregister calls. The class
 * is its own listener for both callback interfaces, so every result lands in answer, with failures
 * flattened to "code message". setUp gives each test a fresh activity and an initialised channel.
 */
package io.lorrerel.channel.twitter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import io.lorrerel.channel.LorreRelChannelListener;
import io.lorrerel.channel.LorreRelUserInfo;
import io.lorrerel.common.LorreRel;
import io.lorrerel.common.LorreRelError;
import io.lorrerel.common.LorreRelListener;

@RunWith(RobolectricTestRunner.class)
public class LorreRelTwitterTest implements LorreRelChannelListener, LorreRelListener {

    Activity activity;
    LorreRelTwitter twitter;
    Object answer;

    public void onSuccess(String result) { answer = result; }
    public void onSuccess(Object result) { answer = result; }
    /**
     * E.g. code 2003 with "authClient is null" becomes "2003 authClient is null".
     */
    public void onFailure(LorreRelError error) { answer = error.code + " " + error.message; }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before doInit, since an init failure is reported by a toast that uses this context.
        LorreRel.getInstance().setApplicationContext(activity);
        twitter = new LorreRelTwitter();
        twitter.doInit(activity);
    }

    // Logs in and forwards the sign-in screen's result as the game's onActivityResult does.
    boolean signIn(int resultCode, int requestCodeShift) {
        twitter.doLogin(activity, 0, this);
        // Reads the request code that doLogin started the sign-in screen with, so the replayed
        // result matches it.
        int requestCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        Intent data = new Intent().putExtra(TwitterAuthClient.EXTRA_TOKEN, "tok")
                .putExtra(TwitterAuthClient.EXTRA_USER_ID, 42L).putExtra(TwitterAuthClient.EXTRA_USER_NAME, "ann");
        // A shift of 1 makes the code mismatch; the test expects false and no callback then.
        return twitter.doActivityResult(activity, requestCode + requestCodeShift, resultCode, data);
    }

    @Test
    public void constructorLogsVersion() {
        assertEquals("LorreRelTwitter : 1.0.0", ShadowLog.getLogsForTag("version").get(0).msg);
    }

    /**
     * setUp's init runs under the fr qualifier here; the test expects it to have failed, leaving
     * login to report 2003.
     */
    @Test
    @Config(qualifiers = "fr")
    public void emptyKeysStopInit() {
        // Runs the toast that safetyToast only queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("LorreRelTwitter initialization failed"));
        twitter.doLogin(activity, 0, this);
        assertEquals("2003 authClient is null", answer);
    }

    @Test
    public void loginReportsSignInResult() {
        assertTrue(signIn(Activity.RESULT_OK, 0));
        // A successful sign-in reports an empty string.
        assertEquals("", answer);
        assertTrue(signIn(Activity.RESULT_CANCELED, 0));
        // The auth client's cancel message arrives with code 2003.
        assertEquals("2003 Sign-in was cancelled.", answer);
        answer = null;
        assertFalse(signIn(Activity.RESULT_OK, 1));
        assertNull(answer);
    }

    @Test
    public void sessionServesLocalUserUntilLogoutOrUnregister() {
        signIn(Activity.RESULT_OK, 0);
        assertTrue(twitter.doValidLogin(activity));
        twitter.doLocalUser(activity, this);
        LorreRelUserInfo user = (LorreRelUserInfo) answer;
        // signIn's extras 42L, "ann" and "tok" come back as the id in text form, the name and the
        // token.
        assertEquals("42 ann tok", user.userId + " " + user.userName + " " + user.token);

        twitter.doLogout(activity, this);
        assertEquals("", answer);
        assertFalse(twitter.doValidLogin(activity));
        twitter.doLocalUser(activity, this);
        // After logout no session remains, so doLocalUser fails with 2003.
        assertTrue(((String) answer).startsWith("2003 "));

        signIn(Activity.RESULT_OK, 0);
        // Cleared so the next assertion reflects doUnregister alone.
        answer = null;
        twitter.doUnregister(activity, this);
        assertEquals("", answer);
        assertFalse(twitter.doValidLogin(activity));
    }
}
