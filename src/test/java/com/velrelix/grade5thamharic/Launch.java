/*
 * Boots the app as a launch would and prints the first screen after the splash: it sets the splash
 * up, lets 1500 ms of looper time pass so the splash starts its next screen, builds that screen
 * from its intent and prints its class name and every TextView's text.
 */
package com.velrelix.grade5thamharic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrelix.grade5thamharic.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws ClassNotFoundException {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        AppTest.idle(Duration.ofMillis(1500));
        Intent next = AppTest.next(splash);
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println(screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first, printing each text view indented; other leaf views print
     * nothing.
     */
    static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
