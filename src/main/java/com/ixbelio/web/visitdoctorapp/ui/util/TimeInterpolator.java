package com.ixbelio.web.visitdoctorapp.ui.util;

/**
 * The sliding window's default opening curve: fast at first, slowing down to the end.
 */
public class TimeInterpolator implements android.animation.TimeInterpolator {

    @Override
    public float getInterpolation(float input) {
        return 1f - (1f - input) * (1f - input);
    }
}
