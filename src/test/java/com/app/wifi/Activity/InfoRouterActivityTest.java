/*
 * Checks the router info screen through Robolectric shadows: each test opens it the way a user
 * does, via AppStartTest.openFromStart, after setWifi has faked the Wi-Fi state in the shadow
 * ConnectivityManager and WifiManager. The tests cover the values shown for a connected network,
 * the status refreshed on every resume, the settings and refresh buttons, closing with the
 * interstitial reloaded, and the banner shown only with an active network. Fake state must be set
 * before open(), since setup() takes the screen through create and resume, where it reads that
 * state.
 */
package com.app.wifi.Activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.cavidan.wifi.info.router.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class InfoRouterActivityTest {

    /**
     * The application context and its ConnectivityManager are the ones the screen under test uses,
     * so shadow state set on them is what the activity sees.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);

    private ActivityController<Wifipwd_InfoRouterActivity> open() {
        return Robolectric.buildActivity(Wifipwd_InfoRouterActivity.class,
                AppStartTest.openFromStart(R.id.infoRouter)).setup();
    }

    private void setWifi(NetworkInfo.State state) throws Exception {
        // Builds an available TYPE_WIFI NetworkInfo whose detailed state is looked up by the name
        // of state, so CONNECTED gives DetailedState.CONNECTED.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setMacAddress("02:00:00:aa:bb:cc");
        shadowOf(info).setLinkSpeed(72);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.dns1 = 0x0101A8C0;
        dhcp.dns2 = 0x0200A8C0;
        dhcp.netmask = 0x00FFFFFF;
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    private static String text(Wifipwd_InfoRouterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void connectedWifiShowsItsValues() throws Exception {
        setWifi(NetworkInfo.State.CONNECTED);
        Wifipwd_InfoRouterActivity activity = open().get();

        TextView status = activity.findViewById(R.id.wifistatus);
        assertEquals("Connected", status.getText().toString());
        assertEquals(app.getColor(R.color.green), status.getCurrentTextColor());
        assertEquals("Home", text(activity, R.id.wifiname));
        assertEquals("192.168.1.23", text(activity, R.id.ipaddress));
        assertEquals("02:00:00:aa:bb:cc", text(activity, R.id.macaddress));
        assertEquals("72 Mbps", text(activity, R.id.wifispeed));
        assertEquals("192.168.1.1", text(activity, R.id.dns1));
        assertEquals("192.168.0.2", text(activity, R.id.dns2));
        assertEquals("255.255.255.0", text(activity, R.id.mask));
        assertEquals("admin", text(activity, R.id.routerid));
        assertEquals("admin", text(activity, R.id.routerpass));
    }

    @Test
    public void statusFollowsWifiOnEveryResume() throws Exception {
        setWifi(NetworkInfo.State.DISCONNECTED);
        ActivityController<Wifipwd_InfoRouterActivity> controller = open();
        TextView status = controller.get().findViewById(R.id.wifistatus);
        assertEquals("Disconnect", status.getText().toString());
        assertEquals(app.getColor(R.color.red), status.getCurrentTextColor());

        setWifi(NetworkInfo.State.CONNECTED);
        // Pausing and then resuming replays onResume without recreating the activity, so the same
        // status view must be rewritten with the new state.
        controller.pause().resume();
        assertEquals("Connected", status.getText().toString());
    }

    @Test
    public void settingsButtonOpensWifiSettings() {
        Wifipwd_InfoRouterActivity activity = open().get();
        activity.findViewById(R.id.wifisetting).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void refreshHidesTheCardsFor300ms() {
        Wifipwd_InfoRouterActivity activity = open().get();
        activity.findViewById(R.id.refresh).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.card_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.card_view2).getVisibility());

        // Idling 300 ms runs the delayed task posted by the refresh; the cards stay hidden until
        // it runs.
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_view2).getVisibility());
    }

    @Test
    public void backViewAndHomeArrowCloseAndAskForTheNextInterstitial() {
        Wifipwd_InfoRouterActivity activity = open().get();
        // The back click must replace interstitialAd with a new, already loaded instance, so the
        // first one is kept to compare identity.
        InterstitialAd first = activity.interstitialAd;
        activity.findViewById(R.id.back2).performClick();
        assertTrue(activity.isFinishing());
        assertNotSame(first, activity.interstitialAd);
        assertTrue(activity.interstitialAd.isLoaded());

        activity = open().get();
        // Clicking android.R.id.home simulates the action bar's up arrow, which must close the
        // screen too.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlyWithAnActiveNetwork() throws Exception {
        assertEquals(View.VISIBLE, open().get().findViewById(R.id.adView).getVisibility());
        // The check runs on a newly opened screen, so it pins the banner visibility chosen when
        // the screen is created with no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        setWifi(NetworkInfo.State.DISCONNECTED);
        assertEquals(View.GONE, open().get().findViewById(R.id.adView).getVisibility());
    }
}
