/*
 * Generic callback taking any result object on success, or a LorreRelError.
 */
package io.lorrerel.common;

public interface LorreRelListener {

    void onSuccess(Object result);

    void onFailure(LorreRelError error);
}
