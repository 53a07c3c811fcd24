/*
 * Only a public message is kept, whereas the Audience Network class also carries an error code and
 * exposes both through getters.
 */
package com.facebook.ads;

/** Stand-in for Facebook Audience Network's load error. */
public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    public final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
