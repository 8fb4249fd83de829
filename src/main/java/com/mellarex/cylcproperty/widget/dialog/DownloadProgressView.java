/*
 * Fills the whole view with the color_line colour, then paints the left part, the progress percent
 * of the width, with color_theme; setProgress clamps to 0-100 and asks for a redraw.
 */
package com.mellarex.cylcproperty.widget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mellarex.cylcproperty.R;

/**
 * Download progress of DownloadDialog: a bar filled to the percent (0-100) it was last given.
 */
public class DownloadProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // 120 becomes 100 and -3 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(getResources().getColor(R.color.color_line));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        mPaint.setColor(getResources().getColor(R.color.color_theme));
        // A width of 300 at progress 40 fills 0 to 120 pixels; the float divisor keeps fractional
        // widths.
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }
}
