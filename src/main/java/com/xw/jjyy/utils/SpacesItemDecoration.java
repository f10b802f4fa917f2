/*
 * A RecyclerView decoration that gives every item the same fixed pixel offsets, whatever its
 * position or the layout manager.
 */
package com.xw.jjyy.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a horizontal gap after and a vertical gap below every item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets go on the right and bottom only. With 10 and 20, each item gets 10px to its
        // right and 20px below it, including the last row and column.
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }
}
