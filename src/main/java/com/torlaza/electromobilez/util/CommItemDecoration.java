/*
 * Adds a fixed gap below each row of a RecyclerView and paints it in one colour: getItemOffsets
 * reserves the space and onDraw fills it.
 */
package com.torlaza.electromobilez.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A plain coloured gap between the rows of a vertical list.
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    private final int space;

    private CommItemDecoration(int color, int space) {
        paint.setColor(color);
        this.space = space;
    }

    public static CommItemDecoration createVertical(Context context, int color, int space) {
        return new CommItemDecoration(color, space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last one included, gets the gap at its bottom only.
        outRect.set(0, 0, 0, space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills from the child's bottom edge down by space pixels, between the list's
            // paddings. For space 4 and a child ending at 100, the band covers 100 to 104.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + space, paint);
        }
    }
}
