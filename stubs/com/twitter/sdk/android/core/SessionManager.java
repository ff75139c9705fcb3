// Stand-in for Twitter Kit, which no registry serves.
package com.twitter.sdk.android.core;

public class SessionManager {

    private TwitterSession activeSession;

    public TwitterSession getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(TwitterSession session) {
        activeSession = session;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
