// A plain stand-in for Google's Mobile Ads SDK, which no ad service here can serve: a request
// that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
