/*
 * Lists the sign-in channels; Twitter is the only constant defined.
 */
package io.lorrerel.channel;

public enum LorreRelChannelType {
    TWITTER
}
