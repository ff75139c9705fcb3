// Stand-in for Twitter Kit, which no registry serves.
package com.twitter.sdk.android.core;

public class TwitterCore {

    private static final TwitterCore instance = new TwitterCore();

    private final SessionManager sessionManager = new SessionManager();

    public static TwitterCore getInstance() {
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
