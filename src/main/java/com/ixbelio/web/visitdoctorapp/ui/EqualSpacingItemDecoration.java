package com.ixbelio.web.visitdoctorapp.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same spacing (in pixels) around every row of a vertical list: a full gap before the
 * first row and after each row, and half a gap on the left and right.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public EqualSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
        outRect.top = position == 0 ? spacing : 0;
        outRect.bottom = spacing;
    }
}
