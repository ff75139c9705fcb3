/*
 * Operations a sign-in channel provides: setup, login reported through a string listener,
 * local-user lookup, logout, a session check and forwarding of activity results.
 */
package io.lorrerel.channel;

import android.app.Activity;
import android.content.Intent;

import io.lorrerel.common.LorreRelListener;

public interface LorreRelChannelInterface {

    void doInit(Activity activity);

    void doLogin(Activity activity, int loginType, LorreRelChannelListener loginListener);

    void doLocalUser(Activity activity, LorreRelListener listener);

    void doLogout(Activity activity, LorreRelListener listener);

    boolean doValidLogin(Activity activity);

    boolean doActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
