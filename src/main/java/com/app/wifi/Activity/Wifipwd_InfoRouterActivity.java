/*
 * Shows details of the current Wi-Fi connection and carries a banner ad and an interstitial ad.
 * onCreate binds the layout's views into static fields. onResume then calls the static
 * updateWifiInfo, which reads connectivity, Wi-Fi and DHCP data and writes them into those fields,
 * so it depends on onCreate having run first. The banner loads only when some network is active.
 * The interstitial is preloaded in onCreate and offered when the user leaves by back or the
 * toolbar's up arrow. The refresh button only hides both cards and shows them again after 300 ms;
 * the values are re-read on the next onResume.
 */
package com.app.wifi.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cavidan.wifi.info.router.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Wifipwd_InfoRouterActivity extends AppCompatActivity {

    @SuppressLint({"ResourceAsColor", "WrongConstant"})
    public static String updateWifiInfo(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        String ssid = null;
        if (networkInfo.isConnected()) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())) {
                ssid = wifiInfo.getSSID();
                // Kept in a static field so it stays readable after this call; it holds the same
                // value that dns1View shows.
                dns1Address = Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1);

                wifiStatusView.setText("Connected");
                wifiStatusView.setTextColor(context.getResources().getColor(R.color.green));

                // A UTF-8 SSID comes wrapped in quotes; show it without them. Others, such as
                // "<unknown ssid>" or a hex name, come bare and are shown whole.
                int start = ssid.startsWith("\"") ? 1 : 0;
                // Example: the SSID "\"Home\"" has length 6, so start is 1 and end is 5, and
                // substring gives Home.
                int end = ssid.endsWith("\"") ? ssid.length() - 1 : ssid.length();

                wifiNameView.setText(ssid.substring(start, end));
                // formatIpAddress turns the packed int into dotted form, reading it in the byte
                // order that WifiInfo and DhcpInfo use.
                ipAddressView.setText(Formatter.formatIpAddress(wifiInfo.getIpAddress()));
                macAddressView.setText(wifiInfo.getMacAddress());
                // getLinkSpeed reports megabits per second, so the unit is appended as text.
                wifiSpeedView.setText(wifiInfo.getLinkSpeed() + " Mbps");
                // getDhcpInfo is called again for each field, so each call fetches the DHCP data
                // anew.
                dns1View.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1));
                dns2View.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns2));
                subnetMaskView.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().netmask));

                // Set router ID and password to "admin"
                routerIdView.setText("admin");
                routerPassView.setText("admin");
            }
            // The returned SSID still has its quotes; only the displayed name is trimmed.
            return ssid;
        }

        // Reached only when the Wi-Fi network is not connected. The other views keep whatever they
        // last showed.
        wifiStatusView.setText("Disconnect");
        wifiStatusView.setTextColor(context.getResources().getColor(R.color.red));
        return null;
    }

    private void showBannerAd() {
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Takes a View so it can serve as a click handler; it behaves like the back key.
     */
    public void back2(View view) {
        onBackPressed();
    }


    /**
     * A loaded ad is shown first. In every case a new InterstitialAd then replaces the field and
     * starts loading, so the next call can show only that new ad, and only once it has finished
     * loading.
     */
    public void loadInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getApplicationContext().getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Any active network counts, not only Wi-Fi, and a network still connecting is treated as
     * connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else return ni.isConnectedOrConnecting();
    }


    @Override
    public void onBackPressed() {
        // The activity is finished instead of calling super, and the preloaded interstitial is
        // then offered over the closing screen.
        finish();
        loadInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_router);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        adView = findViewById(R.id.adView);
        // Without a network the banner is set to GONE, so it takes no space in the layout.
        if (isNetworkConnected()) {
        showBannerAd();
    } else {
        adView.setVisibility(View.GONE);
    }

        // Loading starts here so the ad may be ready by the time the user leaves.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getApplicationContext().getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        cardView = findViewById(R.id.card_view);
        cardViewSecond = findViewById(R.id.card_view2);

        wifiSettingsButton = findViewById(R.id.wifisetting);
        refreshButton = findViewById(R.id.refresh);

        wifiNameView = findViewById(R.id.wifiname);
        ipAddressView = findViewById(R.id.ipaddress);
        macAddressView = findViewById(R.id.macaddress);
        wifiSpeedView = findViewById(R.id.wifispeed);
        dns1View = findViewById(R.id.dns1);
        dns2View = findViewById(R.id.dns2);
        subnetMaskView = findViewById(R.id.mask);
        wifiStatusView = findViewById(R.id.wifistatus);
        routerIdView = findViewById(R.id.routerid);
        routerPassView = findViewById(R.id.routerpass);

        wifiSettingsButton.setOnClickListener(new OpenWifiSettingsListener());
        refreshButton.setOnClickListener(new RefreshButtonListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled like back; super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
            loadInterstitialAd();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, for example after the Wi-Fi settings opened by
        // wifiSettingsButton, so any change made there is shown.
        updateWifiInfo(this);
        super.onResume();
    }

    class OpenWifiSettingsListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    class RefreshButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Hiding the cards and showing them again after 300 ms gives a visual refresh; no data
            // is read again here.
            cardView.setVisibility(View.GONE);
            cardViewSecond.setVisibility(View.GONE);

            // The Handler is created on the main thread, so the runnable runs there and may touch
            // the views.
            new Handler().postDelayed(new ShowCardsRunnable(), 300);
        }

        class ShowCardsRunnable implements Runnable {
            @Override
            public void run() {
                cardView.setVisibility(View.VISIBLE);
                cardViewSecond.setVisibility(View.VISIBLE);
            }
        }
    }

    AdView adView;
    InterstitialAd interstitialAd;

    CardView cardView;
    CardView cardViewSecond;

    ImageView wifiSettingsButton;
    ImageView refreshButton;

    /**
     * Static so that the static updateWifiInfo can reach them; they point at the views of the most
     * recently created instance.
     */
    public static TextView wifiNameView;
    public static TextView ipAddressView;
    public static TextView macAddressView;
    public static TextView wifiSpeedView;
    public static TextView dns1View;
    public static TextView dns2View;
    public static TextView subnetMaskView;
    public static TextView wifiStatusView;
    public static TextView routerIdView;
    public static TextView routerPassView;
    String logoName= "logooo";

    /**
     * Null until the first call that finds a connected network with an SSID. Later calls without
     * one leave the old value in place.
     */
    public static String dns1Address;

}
