// Stand-in for Twitter Kit, which no registry serves.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    // The service's own sign-in screen returns the user in these extras.
    public static final String ACTION_SIGN_IN = "com.twitter.sdk.android.core.identity.SIGN_IN";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_USER_NAME = "user_name";

    private static final int REQUEST_CODE = 140;

    private Callback<TwitterSession> callback;

    /**
     * Starts a plain sign-in intent here; Twitter Kit instead picks its app or web flow.
     */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
        activity.startActivityForResult(new Intent(ACTION_SIGN_IN), getRequestCode());
    }

    public int getRequestCode() {
        return REQUEST_CODE;
    }

    /**
     * Ignores requestCode here, unlike Twitter Kit, which acts only on its own request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            callback.failure(new TwitterException("Sign-in was cancelled."));
            return;
        }
        TwitterSession session = new TwitterSession(new TwitterAuthToken(data.getStringExtra(EXTRA_TOKEN)),
                data.getLongExtra(EXTRA_USER_ID, 0), data.getStringExtra(EXTRA_USER_NAME));
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        callback.success(new Result<>(session));
    }
}
