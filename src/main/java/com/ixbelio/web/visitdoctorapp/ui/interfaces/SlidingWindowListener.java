package com.ixbelio.web.visitdoctorapp.ui.interfaces;

/**
 * Told when SlidingWindowAnimation has finished opening or closing its window.
 */
public interface SlidingWindowListener {

    void onSlidingWindowOpened();

    void onSlidingWindowClosed();
}
