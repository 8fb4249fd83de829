/*
 * Draws a rounded grey track across the whole view. When the percent is above zero, it then draws
 * a rounded bar from the left edge to that fraction of the width, shaded green to blue along its
 * own length.
 */
package com.mellarex.cylcproperty.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar filled to a percent (0-100) with a colour gradient, on a grey track.
 */
public class GradientProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mPercent;

    /**
     * The only constructor takes an AttributeSet, so the view is built by XML inflation.
     */
    public GradientProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(int percent) {
        // Clamps the input: 150 becomes 100 and -5 becomes 0.
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives both ends a full semicircle.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        // The same Paint still holds the last gradient, and a shader overrides the colour, so it
        // is cleared before the grey track is drawn.
        mPaint.setShader(null);
        mPaint.setColor(Color.rgb(230, 230, 230));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if (mPercent > 0) {
            // For example, width 400 at 25% puts right at 100.
            mRect.right = getWidth() * mPercent / 100f;
            // The gradient spans only the filled part, so both end colours show whatever the
            // percent.
            mPaint.setShader(new LinearGradient(0, 0, mRect.right, 0,
                    Color.rgb(102, 187, 106), Color.rgb(30, 136, 229), Shader.TileMode.CLAMP));
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
