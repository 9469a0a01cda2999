package com.ixbelio.web.visitdoctorapp.ui.util;

import android.animation.TimeInterpolator;

/**
 * The action bar's tilt after the sliding window closes: it swings a little past its end angle
 * and settles on it.
 */
public class ActionBarInterpolator implements TimeInterpolator {

    private static final float TENSION = 2f;

    @Override
    public float getInterpolation(float input) {
        float t = input - 1f;
        return t * t * ((TENSION + 1) * t + TENSION) + 1f;
    }
}
