package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

import androidx.viewpager.widget.ViewPager;

/**
 * Extends OnPageChangeListener so the indicator can be registered on the ViewPager it tracks. The
 * events it receives are meant to go on to the listener set through setOnPageChangeListener, and
 * notifyDataSetChanged must follow any change in page count.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view - the <code>ViewPager</code> to add a <code>ViewPager.OnPageChangeListener</code> to.
     * @param initialPosition - the initial position of the <code>ViewPager</code>.
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view - the <code>ViewPager</code> to add a <code>ViewPager.OnPageChangeListener</code> to.
     */
    void setViewPager(ViewPager view);
    /**
     * <p>Set the current page of both the ViewPager and indicator.</p>
     * <p/>
     * <p>This <strong>must</strong> be used if you need to set the page before
     * the views are drawn on screen (e.g., default start page).</p>
     *
     * @param item - the <code>ViewPager</code> item to set as current.
     */
    void setCurrentItem(int item);
    /**
     * Set a page change listener which will receive forwarded events.
     *
     * @param listener - the <code>ViewPager.OnPageChangeListener</code> to receive page move events.
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();
}
