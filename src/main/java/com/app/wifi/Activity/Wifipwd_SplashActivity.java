/*
 * Shows the splash layout and starts loading an interstitial ad. After four seconds it either
 * shows that ad and moves to Wifipwd_ListStg once the ad is closed, or moves there at once if the
 * ad is not ready. Each path finishes the splash, so back does not return to it.
 */
package com.app.wifi.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.cavidan.wifi.info.router.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Wifipwd_SplashActivity extends Activity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_stylish_text_typing));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

        // The ad has 4000 ms to load; if it is not ready by then, it is skipped.
        new Handler().postDelayed(new DelayedNavigationTask(), 4000);
    }

    class DelayedNavigationTask implements Runnable {
        @Override
        public void run() {
            // When an ad is loaded, navigation waits for the listener's onAdClosed. Otherwise it
            // happens at once.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // The listener is attached right after show(), and navigation on this path depends
                // on its onAdClosed.
                interstitialAd.setAdListener(new NavigateOnAdClosed());
            } else {
                // go straight to the list
                startActivity(new Intent(getApplicationContext(), Wifipwd_ListStg.class));
                finish();
            }
        }

        class NavigateOnAdClosed extends AdListener {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(getApplicationContext(), Wifipwd_ListStg.class));
                // Finishing removes the splash from the back stack.
                finish();
                super.onAdClosed();
            }
        }
    }
}
