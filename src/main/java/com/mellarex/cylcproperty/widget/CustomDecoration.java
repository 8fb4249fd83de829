/*
 * getItemOffsets reserves a gap below each item, and onDraw paints that gap in the color_line
 * colour across the RecyclerView's width inside its left and right padding.
 */
package com.mellarex.cylcproperty.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mellarex.cylcproperty.R;

/**
 * One-pixel divider line under each row of a vertical RecyclerView.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    /**
     * Measured in pixels, not dp. The same value sizes the reserved gap and the drawn strip, so
     * the two stay aligned.
     */
    private final int mHeight = 1;

    public CustomDecoration(Context context) {
        mPaint.setColor(context.getResources().getColor(R.color.color_line));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip starts at the child's bottom edge, which puts it exactly in the offset
            // reserved below that child.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
