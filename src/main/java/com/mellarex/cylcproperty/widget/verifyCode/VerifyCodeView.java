/*
 * View that keeps a code made by createCode in mCode and paints it in onDraw over a grey
 * background crossed by four random lines; a tap replaces the code and invalidates the view. Every
 * draw picks new line positions, colours and vertical offsets, but the code itself changes only on
 * a tap.
 */
package com.mellarex.cylcproperty.widget.verifyCode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Draws a random 4-character code; a tap draws a new one. The login screen compares what the user
 * typed with isEqualsIgnoreCase.
 */
public class VerifyCodeView extends View {

    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int CODE_LENGTH = 4;

    private final Random mRandom = new Random();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mCode;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCode = createCode();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCode = createCode();
                invalidate();
            }
        });
    }

    private String createCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS.charAt(mRandom.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public String getCode() {
        return mCode;
    }

    /**
     * Case is ignored, so upper- and lower-case letters both match; null gives false.
     */
    public boolean isEqualsIgnoreCase(String code) {
        return mCode.equalsIgnoreCase(code);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(238, 238, 238));
        int width = getWidth();
        int height = getHeight();
        mPaint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            mPaint.setColor(randomColor());
            // nextInt(width + 1) keeps the bound positive when the view is 0 wide and lets lines
            // end on the far edge.
            canvas.drawLine(mRandom.nextInt(width + 1), mRandom.nextInt(height + 1),
                    mRandom.nextInt(width + 1), mRandom.nextInt(height + 1), mPaint);
        }
        mPaint.setTextSize(height * 0.6f);
        float charWidth = width / (float) CODE_LENGTH;
        for (int i = 0; i < CODE_LENGTH; i++) {
            mPaint.setColor(randomColor());
            // Each character gets a quarter of the width and starts 20 percent into it: 200 pixels
            // wide gives 50 per slot, and the third character starts at x 110.
            float x = charWidth * i + charWidth * 0.2f;
            // Baseline at 70 percent of the height plus 0 to height/6 - 1 pixels of jitter, e.g.
            // height 60 gives 42 plus 0 to 9; Math.max keeps the bound at least 1.
            float y = height * 0.7f + mRandom.nextInt(Math.max(1, height / 6));
            canvas.drawText(String.valueOf(mCode.charAt(i)), x, y, mPaint);
        }
    }

    private int randomColor() {
        // Each channel is 0 to 159, so colours stay darker than the 238 grey background.
        return Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160));
    }
}
