/*
 * Connects the Twitter SDK to the LorreRel channel interface. doInit reads the consumer key and
 * secret from resources, initializes Twitter, and builds one auth client and one shared login
 * callback. doLogin stores the caller's listener in a field that the callback reads, then starts
 * authorization. The result comes back through doActivityResult, which the host activity must
 * forward so the auth client can finish and invoke the callback. doLocalUser and doValidLogin read
 * the SDK's active session, and doLogout and doUnregister both clear it; doInit must run before
 * doLogin, or login fails with error 2003.
 */
package io.lorrerel.channel.twitter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import io.lorrerel.channel.LorreRelChannelInterface;
import io.lorrerel.channel.LorreRelChannelListener;
import io.lorrerel.channel.LorreRelChannelType;
import io.lorrerel.channel.LorreRelUserInfo;
import io.lorrerel.common.LorreRel;
import io.lorrerel.common.LorreRelError;
import io.lorrerel.common.LorreRelListener;
import io.lorrerel.common.LorreRelLog;

public class LorreRelTwitter implements LorreRelChannelInterface {

    TwitterAuthClient authClient;
    Callback<TwitterSession> callback;

    /**
     * Overwritten on every doLogin, so the shared callback reports only to the most recent caller.
     */
    LorreRelChannelListener loginListener;

    public LorreRelTwitter() {
        Log.i("version", "LorreRelTwitter : " + LorreRel.getInstance().getApplicationContext().getResources().getString(R.string.lorrerel_twitter_version));
    }

    @Override
    public void doInit(@NonNull final Activity activity) {
        try {
            final String consumerkey = activity.getResources().getString(R.string.lorrerel_twitter_consumerkey);
            final String consumersecret = activity.getResources().getString(R.string.lorrerel_twitter_consumersecret);

            // Returning here skips Twitter.initialize and leaves authClient and callback null, so
            // a later doLogin fails with "authClient is null" and doActivityResult returns false.
            if (TextUtils.isEmpty(consumerkey) || TextUtils.isEmpty(consumersecret)) {
                LorreRel.getInstance().safetyToast("LorreRelTwitter initialization failed. Please check the value both lorrerel_twitter_consumerkey and lorrerel_twitter_consumersecret in build.gradle");
                return;
            }

            Twitter.initialize(new TwitterConfig.Builder(activity)
                .logger(new DefaultLogger(Log.DEBUG))
                    .twitterAuthConfig(new TwitterAuthConfig(consumerkey, consumersecret))
                    .build());

            authClient = new TwitterAuthClient();
            // Created once and reused for every authorize call; it reads the loginListener field
            // when it fires rather than capturing a listener, which is why doLogin only needs to
            // assign that field.
            callback = new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    if (result != null && result.data != null) {
                        LorreRelLog.d("success - " + result.data.getUserName() + ", " + result.data.getUserId());
                    }

                    if (loginListener != null) {
                        // Success carries an empty string, not user data; callers get the user
                        // from doLocalUser, which reads the session the SDK has just made active.
                        loginListener.onSuccess("");
                    }
                }

                @Override
                public void failure(TwitterException e) {
                    if (e != null) {
                        LorreRelLog.e(e.getMessage(), e);

                        if (loginListener != null) {
                            loginListener.onFailure(new LorreRelError(2003, e.getMessage()));
                        }
                    } else {
                        if (loginListener != null) {
                            loginListener.onFailure(new LorreRelError(2003, "login failed with exception is null."));
                        }
                    }
                }
            };
        } catch (Exception e) {
            // Any init exception is only logged, leaving the fields in whatever state they
            // reached, typically null, with the same downstream effect as the empty-key case.
            LorreRelLog.e("LorreRelTwitter init failed!", e);
        }
    }

    @Override
    public void doLogin(@NonNull Activity activity, @NonNull int loginType, @NonNull LorreRelChannelListener loginListener) {
        LorreRelLog.d("doLogin - " + loginType);

        this.loginListener = loginListener;

        if (authClient == null) {
            if (this.loginListener != null) {
                this.loginListener.onFailure(new LorreRelError(2003, "authClient is null"));
            } else {
                LorreRelLog.e("authClient is null");
            }
            return;
        }

        // Both are required because authorize hands the callback to the SDK and needs an activity
        // to launch the login flow from.
        if (callback != null && activity != null) {
            authClient.authorize(activity, callback);
        } else {
            if (this.loginListener != null) {
                this.loginListener.onFailure(new LorreRelError(2003, "callback or activity is null"));
            } else {
                LorreRelLog.e("callback or activity is null");
            }
        }
    }

    @Override
    public void doLocalUser(@NonNull final Activity activity, @NonNull final LorreRelListener listener) {
        LorreRelLog.d("doLocalUser");

        try {
            // A missing session or token surfaces as an exception caught below and reported to the
            // listener as error 2003 with the exception's message.
            TwitterSession activeSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
            TwitterAuthToken authToken = activeSession.getAuthToken();

            // The provider and id are stored on the singleton before the listener is called; the
            // provider is the lowercased enum name, so TWITTER becomes "twitter".
            LorreRel.getInstance().setSocialProvider(LorreRelChannelType.TWITTER.name().toLowerCase());
            LorreRel.getInstance().setSocialId("" + activeSession.getUserId());

            listener.onSuccess(new LorreRelUserInfo("" + activeSession.getUserId(), activeSession.getUserName(), "", "", authToken.token));
        } catch (Exception e) {
            LorreRelLog.e("doLocalUser failed!", e);
            if (listener != null) {
                listener.onFailure(new LorreRelError(2003, e.getMessage()));
            }
        }
    }

    @Override
    public void doLogout(@NonNull Activity activity, @NonNull LorreRelListener listener) {
        LorreRelLog.d("doLogout");

        // Only the locally stored active session is cleared, and success with an empty string is
        // reported without waiting on any result; doUnregister does exactly the same.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();

        if (listener != null) {
            listener.onSuccess("");
        }
    }

    public void doUnregister(@NonNull Activity activity, @NonNull LorreRelListener listener) {
        LorreRelLog.d("doUnregister");

        TwitterCore.getInstance().getSessionManager().clearActiveSession();

        if (listener != null) {
            listener.onSuccess("");
        }
    }

    @Override
    public boolean doValidLogin(@NonNull Activity activity) {
        LorreRelLog.d("doValidLogin");

        try {
            TwitterSession activeSession = TwitterCore.getInstance().getSessionManager().getActiveSession();

            // Valid means a session with a token is stored locally; the token is not checked
            // against the server here.
            return activeSession != null && activeSession.getAuthToken() != null;
        } catch (Exception e) {
            LorreRelLog.e("doValidLogin", e);
        }

        return false;
    }

    @Override
    public boolean doActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LorreRelLog.e("onActivityResult - requestCode : " + requestCode + ", resultCode : " + resultCode);

        // Without init there is no request code to match, so the result is left unhandled.
        if (authClient == null) {
            LorreRelLog.e("authClient is null. something wrong.");
            return false;
        }

        // Only results carrying the auth client's own request code are consumed; false tells the
        // caller the result belongs to something else.
        if (requestCode == authClient.getRequestCode()) {
            authClient.onActivityResult(requestCode, resultCode, data);
            return true;
        }
        return false;
    }
}
