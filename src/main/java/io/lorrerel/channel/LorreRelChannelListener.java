/*
 * Callback for a channel login: a string result on success, or a LorreRelError.
 */
package io.lorrerel.channel;

import io.lorrerel.common.LorreRelError;

public interface LorreRelChannelListener {

    void onSuccess(String result);

    void onFailure(LorreRelError error);
}
