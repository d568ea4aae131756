// A plain stand-in for Google's Mobile Ads SDK: told when the shown interstitial was closed.
package com.google.android.gms.ads;

public class AdListener {

    /** The shown ad was closed. */
    public void onAdClosed() {
    }
}
