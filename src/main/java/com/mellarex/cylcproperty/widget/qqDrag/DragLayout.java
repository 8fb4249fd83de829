/*
 * FrameLayout that lets a ViewDragHelper move its second child horizontally between 0 and mRange,
 * 60 percent of the layout's width. Each position change updates mMainLeft and calls dispatchDrag,
 * which reports progress and flips mOpen at either end; release and open() settle the view through
 * slideTo, which animates frame by frame with mSettleRunnable. onLayout puts the main view back at
 * mMainLeft after every layout pass. setDragListener must be called before any drag, as
 * dispatchDrag calls the listener without a check.
 */
package com.mellarex.cylcproperty.widget.qqDrag;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Main screen over a side panel. The first child is the side panel, the second the main screen;
 * dragging the main screen to the right (or open()) shows the panel, dragging it back or tapping
 * it closes the panel.
 */
public class DragLayout extends FrameLayout {

    public interface DragListener {
        void onOpen();

        void onClose();

        void onDrag(float percent);
    }

    private ViewDragHelper mDragHelper;
    private DragListener mListener;
    private View mMainView;
    /**
     * Furthest left edge the main view may reach, set in onSizeChanged; 0 until the first size
     * change.
     */
    private int mRange;
    /**
     * Current left edge of the main view, kept so that layout passes and release decisions can use
     * it.
     */
    private int mMainLeft;
    /**
     * Changes only in dispatchDrag, when the view reaches one of the two ends.
     */
    private boolean mOpen;

    /**
     * Moves the main screen one animation frame on towards where it settles.
     */
    private final Runnable mSettleRunnable = new Runnable() {
        @Override
        public void run() {
            // true means the view is still moving, so another frame is posted; false ends the
            // animation.
            if (mDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(DragLayout.this, this);
            }
        }
    };

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mMainView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Example with mRange 648: a drag to 700 stops at 648, and a drag to -20 stops at
                // 0.
                return Math.max(0, Math.min(left, mRange));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return mRange;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mMainLeft = left;
                dispatchDrag();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A rightward fling always opens; without one, a closed panel opens only past half
                // the range (more than 324 of 648), and an open panel always closes.
                if (xvel > 0 || (!mOpen && mMainLeft > mRange / 2)) {
                    open();
                } else {
                    close();
                }
            }
        });
    }

    public void setDragListener(DragListener listener) {
        mListener = listener;
    }

    public void open() {
        slideTo(mRange);
    }

    private void close() {
        slideTo(0);
    }

    private void slideTo(int left) {
        // smoothSlideViewTo returns false when the view is already at left, so no frame is posted
        // then.
        if (mDragHelper.smoothSlideViewTo(mMainView, left, 0)) {
            ViewCompat.postOnAnimation(this, mSettleRunnable);
        }
    }

    private void dispatchDrag() {
        // Fraction of the way open, e.g. 324 of 648 gives 0.5; 0 while the range is still unknown.
        mListener.onDrag(mRange == 0 ? 0 : mMainLeft / (float) mRange);
        if (!mOpen && mMainLeft == mRange && mRange > 0) {
            mOpen = true;
            mListener.onOpen();
        } else if (mOpen && mMainLeft == 0) {
            mOpen = false;
            mListener.onClose();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMainView = getChildAt(1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: 1080 pixels wide gives a range of 648.
        mRange = (int) (w * 0.6f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // FrameLayout.onLayout lays the child out at its normal place, so the drag offset is
        // applied again to keep it where it was dragged.
        mMainView.offsetLeftAndRight(mMainLeft - mMainView.getLeft());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the panel is open, a touch on the main screen belongs to this layout: it closes it.
        if (mOpen && ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() >= mMainLeft) {
            return true;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mDragHelper.processTouchEvent(ev);
        // Always true, so the layout keeps receiving the rest of the gesture for the helper.
        return true;
    }
}
