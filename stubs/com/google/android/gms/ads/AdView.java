// A plain stand-in for Google's Mobile Ads SDK: a banner that is an empty View, since no ad
// service is reachable; nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No-op; the real AdView fetches a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
