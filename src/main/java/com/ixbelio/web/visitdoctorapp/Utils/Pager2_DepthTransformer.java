/*
 * Gives ViewPager2 pages a depth effect: as a page moves off centre, it shrinks to no less than 85
 * percent, fades toward half opacity and is shifted sideways.
 */
package com.ixbelio.web.visitdoctorapp.Utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class Pager2_DepthTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.65f;
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(@NonNull View view, float position) {

        if (position >= -1 || position <= 1) {
            // 获得页面实际的宽高
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            // 这里计算出经过变化后缩小的宽高（等比缩小）
            float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));

            // 这里计算出变化导致的视图缩小 (0,0)为左上角
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;

            // Pivoting at mid-height keeps the shrunken page vertically centred.
            view.setPivotY(pageHeight * 0.5f);

            // 为保证页面仍然在一条水平线，需要计算出TranslationX 并在最终设置
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Alpha maps a scale of 0.85 to 1 linearly onto 0.5 to 1. For example, position 0.1
            // gives scale 0.9 and alpha 0.5 + 0.05 / 0.15 × 0.5 ≈ 0.67. On a 1000×2000 page the
            // translation is then −50 + 100 / 2 = 0.
            view.setAlpha(0.5f + (scaleFactor - 0.85f) / (1f - 0.85f) * (1f - 0.5f));
        }
    }
}
