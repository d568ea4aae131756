/*
 * Drives the app through Robolectric from its launcher intent: launch() checks that the manifest's
 * launcher is the splash screen and starts it, and openFromStart() lets the splash's delayed
 * hand-off fire, builds the main list from the intent it sent and clicks one entry. Other test
 * classes reuse openFromStart, so every screen is reached the way a user reaches it, while the
 * tests here pin the four-second splash timing and the list's targets.
 */
package com.app.wifi.Activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cavidan.wifi.info.router.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Wifipwd_SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Wifipwd_SplashActivity.class, intent).setup().get();
    }

    /** Runs the app from its launcher to the main list and returns what the entry there starts. */
    static Intent openFromStart(int entry) {
        Activity splash = launch();
        // Advances the main looper by 4000 ms, the delay the first test pins, so the hand-off to
        // the list has run.
        ShadowLooper.idleMainLooper(4000, MILLISECONDS);
        Intent list = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Wifipwd_ListStg.class, list).setup().get();
        main.findViewById(entry).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheMainListAfterFourSecondsAndFinishes() {
        Activity splash = launch();
        // 3900 ms is just short of the delay, so nothing is started yet and the splash is still
        // alive; the next 100 ms reaches 4000 ms.
        ShadowLooper.idleMainLooper(3900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Wifipwd_ListStg.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainListOpensEachScreen() {
        assertEquals(Wifipwd_InfoRouterActivity.class.getName(),
                openFromStart(R.id.infoRouter).getComponent().getClassName());
        assertEquals(Wifipwd_RouterActivity.class.getName(),
                openFromStart(R.id.allRouter).getComponent().getClassName());
    }
}
