// Stand-in for Twitter Kit, which no registry serves.
package com.twitter.sdk.android.core;

public class Twitter {

    public static void initialize(TwitterConfig config) {
    }
}
