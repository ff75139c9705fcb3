// Stand-in for Twitter Kit, which no registry serves.
package com.twitter.sdk.android.core;

public interface Callback<T> {

    void success(Result<T> result);

    void failure(TwitterException exception);
}
