/*
 * ScrollView whose onTouchEvent, while the content sits at the top, turns downward finger movement
 * into extra height for mImageView through setHeaderHeight, and restores the height recorded at
 * the first pull when the finger lifts or the gesture is cancelled. Nothing changes until
 * mImageView is set.
 */
package com.mellarex.cylcproperty.widget.pullZoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose header (mImageView, set by the screen) grows while the list is pulled down at
 * its top, and springs back to its height when released.
 */
public class PullZoomScrollView extends ScrollView {

    public View mImageView;

    /**
     * Header height before any pull, read once on the first pull and kept; -1 means it has not
     * been read yet.
     */
    private int mHeaderHeight = -1;
    /**
     * Finger Y where the current pull began, or -1 when no pull is in progress.
     */
    private float mStartY = -1;

    public PullZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mImageView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (getScrollY() == 0) {
                        if (mStartY < 0) {
                            mStartY = ev.getY();
                            if (mHeaderHeight < 0) {
                                mHeaderHeight = mImageView.getHeight();
                            }
                        }
                        // Half the finger travel: started at y 100 and now at 300, the header
                        // grows by 100 pixels.
                        int pull = (int) ((ev.getY() - mStartY) / 2);
                        if (pull > 0) {
                            setHeaderHeight(mHeaderHeight + pull);
                            // Consuming the move keeps ScrollView from scrolling while the header
                            // grows.
                            return true;
                        }
                        setHeaderHeight(mHeaderHeight);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mStartY >= 0) {
                        mStartY = -1;
                        setHeaderHeight(mHeaderHeight);
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mImageView.getLayoutParams();
        lp.height = height;
        mImageView.setLayoutParams(lp);
    }
}
