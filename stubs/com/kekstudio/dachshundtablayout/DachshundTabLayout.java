// Stand-in for the DachshundTabLayout library: a material TabLayout that draws its own selection
// indicator (a line that follows the selected tab and the pager's scrolling). Not the library;
// written from how this app uses it (from a layout XML, setupWithViewPager, setAnimatedIndicator).
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.kekstudio.dachshundtablayout.indicators.LineMoveIndicator;

public class DachshundTabLayout extends TabLayout {

    private LineMoveIndicator indicator;
    private int indicatorColor;
    private int scrollPosition;
    private float scrollOffset;

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the given indicator in place of TabLayout's own, in the layout's indicator color. */
    public void setAnimatedIndicator(LineMoveIndicator indicator) {
        if (indicatorColor == 0) {
            TypedValue accent = new TypedValue();
            boolean found = getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
            indicatorColor = found ? accent.data : Color.BLACK;
        }
        this.indicator = indicator;
        super.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        invalidate();
    }

    /** Keeps the color (e.g. app:tabIndicatorColor, set by TabLayout's constructor) for the indicator. */
    @Override
    public void setSelectedTabIndicatorColor(int color) {
        indicatorColor = color;
        super.setSelectedTabIndicatorColor(indicator == null ? color : Color.TRANSPARENT);
    }

    @Override
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicatorPosition) {
        super.setScrollPosition(position, positionOffset, updateSelectedText, updateIndicatorPosition);
        followScroll(position, positionOffset);
    }

    @Override
    public void selectTab(Tab tab, boolean updateIndicator) {
        super.selectTab(tab, updateIndicator);
        invalidate();
    }

    private void followScroll(int position, float positionOffset) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    /** The tab strip is the only child; while the pager scrolls, the line moves between two tabs. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicator == null || getChildCount() == 0) {
            return;
        }
        ViewGroup strip = (ViewGroup) getChildAt(0);
        int position = scrollOffset > 0 ? scrollPosition : getSelectedTabPosition();
        View tab = strip.getChildAt(position);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = strip.getChildAt(position + 1);
        if (scrollOffset > 0 && next != null) {
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        indicator.draw(canvas, strip.getLeft() + left, strip.getLeft() + right, strip.getBottom(), indicatorColor);
    }
}
