// Stand-in for Google's mobile ads SDK: the ad events that the app listens to.
package com.google.android.gms.ads;

/**
 * Only two callbacks here; the SDK's AdListener also declares onAdFailedToLoad and others.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
