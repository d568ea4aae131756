/*
 * Shows the main list screen and makes its two entries open other screens: each view gets an
 * OpenScreenListener holding the activity class to start, so another entry needs only a view id
 * and a target class.
 */
package com.app.wifi.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cavidan.wifi.info.router.R;

public class Wifipwd_ListStg extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        findViewById(R.id.infoRouter).setOnClickListener(new OpenScreenListener(Wifipwd_InfoRouterActivity.class));
        findViewById(R.id.allRouter).setOnClickListener(new OpenScreenListener(Wifipwd_RouterActivity.class));
    }

    /**
     * Not static, so onClick can call the enclosing activity's startActivity.
     */
    class OpenScreenListener implements View.OnClickListener {
        private final Class<?> screen;

        OpenScreenListener(Class<?> screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View v) {
            startActivity(new Intent(getApplicationContext(), screen));
        }
    }
}
