// Stand-in for Twitter Kit, which no registry serves.
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder logger(DefaultLogger logger) {
            return this;
        }

        /**
         * Ignores its argument, unlike Twitter Kit's builder, which keeps it.
         */
        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig();
        }
    }
}
