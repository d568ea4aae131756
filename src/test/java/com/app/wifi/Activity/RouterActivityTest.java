/*
 * Checks the all-routers screen reached through AppStartTest.openFromStart: its list must hold one
 * row per entry of the routersData typed array, show the first entry's four strings in txt1 to
 * txt4 in order, filter names by prefix without regard to case, and close on the back view.
 */
package com.app.wifi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cavidan.wifi.info.router.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so each test opens its own screen and
     * list.
     */
    private final Wifipwd_RouterActivity activity = Robolectric.buildActivity(Wifipwd_RouterActivity.class,
            AppStartTest.openFromStart(R.id.allRouter)).setup().get();
    private final ListView list = activity.findViewById(R.id.allRouterData);

    private String name(int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.txt1)).getText().toString();
    }

    @Test
    public void listShowsEveryRouterOfTheData() {
        Resources resources = activity.getResources();
        TypedArray data = resources.obtainTypedArray(R.array.routersData);
        assertEquals(data.length(), list.getAdapter().getCount());

        // Each routersData entry is itself a string-array resource, resolved here by id.
        String[] first = resources.getStringArray(data.getResourceId(0, 0));
        View row = list.getAdapter().getView(0, null, list);
        int[] ids = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(first[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void searchKeepsRoutersWhoseNameStartsWithTheText() {
        int all = list.getAdapter().getCount();
        EditText search = activity.findViewById(R.id.etSearch);

        // Lowercase z matches ZTE and Zyxel, in that order, so the filter ignores case; zq then
        // matches none, and clearing the text restores every row.
        search.setText("z");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("ZTE", name(0));
        assertEquals("Zyxel", name(1));

        search.setText("zq");
        assertEquals(0, list.getAdapter().getCount());

        search.setText("");
        assertEquals(all, list.getAdapter().getCount());
    }

    @Test
    public void backViewClosesTheScreen() {
        activity.findViewById(R.id.back2).performClick();
        assertTrue(activity.isFinishing());
    }
}
