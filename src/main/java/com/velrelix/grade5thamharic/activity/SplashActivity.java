/*
 * Shows the splash layout full screen, then 1500 ms later runs a LaunchTask built with 14 and this
 * activity.
 */
package com.velrelix.grade5thamharic.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import appcompat.CompatActivity;

import com.velrelix.grade5thamharic.R;

import launch.LaunchTask;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends CompatActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // FLAG_FULLSCREEN is passed as both the value and the mask, so only that flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        new Handler().postDelayed(new LaunchTask(14, this), 1500);

    }

}
