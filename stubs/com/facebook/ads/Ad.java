/*
 * Declares only destroy, whereas the Audience Network interface also has methods such as loadAd
 * and getPlacementId.
 */
package com.facebook.ads;

/** Stand-in for Facebook Audience Network's ad: an ad can be released. */
public interface Ad {
    void destroy();
}
