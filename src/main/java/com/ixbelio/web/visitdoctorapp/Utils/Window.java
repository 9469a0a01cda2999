/*
 * Provides two static UI helpers: one estimates the physical screen diagonal in inches from
 * display metrics, and one builds a self-reposting Runnable that counts an mm:ss timer down once
 * per second on a TextView.
 */
package com.ixbelio.web.visitdoctorapp.Utils;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

public class Window {

    public static double getScreenSize(WindowManager windowManager){
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(
                metrics);
        // Each side in inches is pixels divided by dots per inch, e.g. 1080 px at 420 xdpi gives
        // about 2.57 inches.
        double x = metrics.widthPixels / metrics.xdpi;
        double y = metrics.heightPixels/metrics.ydpi;
        double screenInches = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2)); // Screen size in inches.
        return screenInches;

    }

    /**
     * The caller posts the returned Runnable once. Each run reposts itself one second later, so a
     * start of 1:00 shows 00:59 on the first run.
     */
    public static Runnable startTimer(int minutes, int seconds, Handler handler, TextView timerTV) {
        return new Runnable() {
            int min = minutes, sec = seconds;

            @Override
            public void run() {
                sec--;
                // At 00:00 the seconds underflow to -1. They are reset to 0 and pending callbacks
                // are removed, so the timer stops.
                if (min == 0 && sec == -1) {
                    sec = 0;
                    handler.removeCallbacks(this);
                } else {
                    if (sec == -1) {
                        sec = 59;
                        min--;
                        if (min < 0)
                            min = 0;
                    }
                    handler.postDelayed(this, 1000);
                }
                // Pads each part to two digits, e.g. 5 and 7 display as 05:07.
                String minS = "" + min, secS = "" + sec;
                if (minS.length() == 1) {
                    minS = "0" + min;
                }
                if (secS.length() == 1)
                    secS = "0" + sec;
                timerTV.setText(minS + ":" + secS);
            }
        };
    }
}
