/*
 * Lists default router logins stored in resources and lets the user narrow the list by the start
 * of a router's name. onCreate reads a typed array whose items point to string arrays. It turns
 * each valid row into a RouterInfo and hands the list to AllRouterAdapter. Each change in the
 * search box is passed to the adapter's filter. Ads follow the same pattern as the Wi-Fi info
 * screen: a banner only with an active network, and an interstitial preloaded and offered when the
 * user leaves.
 */
package com.app.wifi.Activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.app.wifi.adapter.AllRouterAdapter;
import com.app.wifi.model.RouterInfo;
import com.cavidan.wifi.info.router.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Wifipwd_RouterActivity extends AppCompatActivity {

    private void showBannerAd() {
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void back2(View view) {
        onBackPressed();
    }


    /**
     * A loaded ad is shown, then a new InterstitialAd is always created and loaded into the field
     * for the next call.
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

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else return ni.isConnectedOrConnecting();
    }


    /**
     * Finishes instead of calling super, then offers the interstitial.
     */
    @Override
    public void onBackPressed() {
        finish();
        loadInterstitialAd();
    }

    /**
     * Static and assigned only in onCreate; SearchTextWatcher reads it on each keystroke.
     */
    public static AllRouterAdapter adapter;
    ListView routerListView;
    private TypedArray routerDataArray;
    EditText searchEditText;

    ArrayList<RouterInfo> routers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_router);

        routers = new ArrayList<>();

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        adView = findViewById(R.id.adView);
        if (isNetworkConnected()) {
        showBannerAd();
    } else {
        adView.setVisibility(View.GONE);
    }

        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getApplicationContext().getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        routerListView = findViewById(R.id.allRouterData);
        searchEditText = findViewById(R.id.etSearch);

        routerDataArray = getResources().obtainTypedArray(R.array.routersData);

        // Rows with an invalid id stay null and add nothing to routers, so the list can be shorter
        // than the resource array.
        final String[][] routersData = new String[routerDataArray.length()][];

        for (int i = 0; i < routerDataArray.length(); i++)
        {
            // fetch an array of each row items for a router
            int resourceId = routerDataArray.getResourceId(i, 0);
            // check if we have a valid resource id
            if (resourceId > 0) {
                // Each row must hold at least four strings, or the indexing below throws
                // ArrayIndexOutOfBoundsException.
                routersData[i] = getResources().getStringArray(resourceId);
                // get the items from resources
                routers.add(new RouterInfo(routersData[i][0], routersData[i][1], routersData[i][2], routersData[i][3]));

            } else {
                // something wrong with the XML
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        // Finished with the TypedArray, recycle it for use by others
        routerDataArray.recycle();

        // The adapter keeps routers itself rather than a copy.
        adapter = new AllRouterAdapter(this, routers);
        routerListView.setAdapter(adapter);
        // Lets the list use the adapter's Filterable side for typed input as well.
        routerListView.setTextFilterEnabled(true);

        searchEditText.addTextChangedListener(new SearchTextWatcher());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            loadInterstitialAd();
        }
        return super.onOptionsItemSelected(item);
    }

    AdView adView;
    InterstitialAd interstitialAd;

    class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke gets a new RouterFilter. Filtering runs off the UI thread and results
            // are published back on it. Example: typing "tp" shows routers whose names start with
            // TP in any case.
            adapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
