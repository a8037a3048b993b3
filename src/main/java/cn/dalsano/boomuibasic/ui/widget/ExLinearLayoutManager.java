/*
 * Wraps LinearLayoutManager so that an IndexOutOfBoundsException thrown while laying out children
 * is logged and reported to an optional listener instead of propagating.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 *  线性布局管理器，捕获适配器数据不一致问题
 */
public class ExLinearLayoutManager extends LinearLayoutManager {
    private IAdapterNotifyListener mListener;

    public ExLinearLayoutManager(Context context) {
        super(context);
    }

    public ExLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ExLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If the parent layout pass throws, the stack trace is printed and the exception is
            // swallowed. When a listener is set, it receives onException. That layout pass is left
            // unfinished.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onException();
            }
        }
    }

    /**
     * Only the latest listener is kept; passing null stops the notifications.
     */
    public void setIAdapterNotifyListener(IAdapterNotifyListener listener) {
        this.mListener = listener;
    }

    public interface IAdapterNotifyListener {

        void onException();

    }
}
