/*
 * Stand-in for the pull-to-refresh library: a view that wraps a scrolling view and turns a pull
 * at its start or end into a refresh call. There is no touch handling; a host or test pulls with
 * pullDownToRefresh() or pullUpToRefresh().
 */
package cn.memedai.pulltorefresh.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshableView = createRefreshableView(context);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    /**
     * Shows or hides the refreshing state without asking the listener for a refresh.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
    }

    /**
     * A pull down at the start of the list. Returns false when the mode does not allow it or a
     * refresh is still running.
     */
    public boolean pullDownToRefresh() {
        if ((mMode != Mode.PULL_FROM_START && mMode != Mode.BOTH) || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        if (mListener != null) {
            mListener.onPullDownToRefresh(this);
        }
        return true;
    }

    /**
     * A pull up at the end of the list. Returns false when the mode does not allow it or a
     * refresh is still running.
     */
    public boolean pullUpToRefresh() {
        if (mMode != Mode.BOTH || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        if (mListener != null) {
            mListener.onPullUpToRefresh(this);
        }
        return true;
    }
}
