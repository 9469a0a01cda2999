// Stand-in for the DachshundTabLayout library: the line indicator. Not the library. It draws a
// 2 dp line; DachshundTabLayout tells it where (under the selected tab) and in which color.
package com.kekstudio.dachshundtablayout.indicators;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public class LineMoveIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float height;

    public LineMoveIndicator(DachshundTabLayout tabLayout) {
        height = 2 * tabLayout.getResources().getDisplayMetrics().density;
    }

    /** Draws the line from left to right, its lower edge at bottom. */
    public void draw(Canvas canvas, float left, float right, float bottom, int color) {
        paint.setColor(color);
        canvas.drawRect(left, bottom - height, right, bottom, paint);
    }
}
