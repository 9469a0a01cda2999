/*
 * Draws one grey circle per page of the bound ViewPager, and a primary-colored circle on top at
 * the current page plus the swipe offset, so the filled circle slides between positions. The
 * indicator registers itself as the pager's page listener, keeps currentPage and pageOffset from
 * its callbacks, redraws, and forwards each callback to the optional outer listener. setViewPager
 * must be called before setCurrentItem.
 */
package com.ixbelio.web.visitdoctorapp.CustomClasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.PageIndicator;
import com.ixbelio.web.visitdoctorapp.R;

/**
 * A row of circles, one per page of the bound ViewPager; the filled one follows the current page
 * while swiping. Page events are passed on to the listener set with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint pageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4dp in pixels. Each page takes a slot four radii wide: the circle's diameter plus an equal
     * gap.
     */
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float pageOffset;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        pageFill.setColor(Color.LTGRAY);
        currentFill.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    private int pageCount() {
        // 0 when there is no pager or adapter, in which case nothing is drawn.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: at density 2 the radius is 8px, so 5 pages need 5*32 = 160px of width and
        // 16+1px of height, plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + pageCount() * radius * 4);
        int height = (int) (getPaddingTop() + getPaddingBottom() + radius * 2 + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        // left is the center of the first circle, with the row centered in the view. A 200px view
        // with the 160px row above gives 20 + 16 = 36, so the circles sit at 36, 68, 100, 132 and
        // 164.
        float left = (getWidth() - count * radius * 4) / 2 + radius * 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * radius * 4, cy, radius, pageFill);
        }
        if (count > 0) {
            // Halfway from page 1 to page 2 (offset 0.5), the filled circle sits at 36 + 1.5*32 =
            // 84.
            canvas.drawCircle(left + (currentPage + pageOffset) * radius * 4, cy, radius, currentFill);
        }
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Detaching from the old pager stops its events from moving this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        // The width depends on the page count, so a new pager needs a fresh layout.
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
        currentPage = item;
        pageOffset = 0;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // The layout is redone for a changed page count and the view is redrawn for the new
        // positions.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe, position is the page on the left and positionOffset is the fraction
        // moved toward the next page.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
