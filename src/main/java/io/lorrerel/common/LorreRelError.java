/*
 * Failure value pairing a numeric code with a message, passed to listeners' onFailure.
 */
package io.lorrerel.common;

public class LorreRelError {

    public final int code;
    public final String message;

    public LorreRelError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
