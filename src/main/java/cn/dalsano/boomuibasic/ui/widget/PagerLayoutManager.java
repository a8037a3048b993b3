/*
 * Makes a LinearLayoutManager act like a pager: a PagerSnapHelper snaps scrolling to one item at a
 * time, and events go to an OnViewPagerListener. When the RecyclerView attaches, the snap helper
 * is bound to it and a child attach listener is registered. Each scroll call records its delta in
 * mDrift, which later gives the direction for a detached child's release callback. When scrolling
 * stops, the snapped view's position is reported as selected if exactly one child is laid out.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.logcat.BMLogCat;

public class PagerLayoutManager extends LinearLayoutManager {

    private RecyclerView mRecyclerView;

    private PagerSnapHelper mPagerSnapHelper;

    private OnViewPagerListener mOnViewPagerListener;


    /**
     * Last scroll delta along the layout axis; zero or positive counts as moving to the next page,
     * negative as moving to the previous one.
     */
    private int mDrift;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        init();
    }

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init();
    }

    private void init() {
        mPagerSnapHelper = new PagerSnapHelper();
    }

    public PagerSnapHelper getPagerSnapHelper() {
        return mPagerSnapHelper;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        // Removes the listener from a previously attached RecyclerView so moving the manager to
        // another view leaves no old listener behind.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        }
        mRecyclerView = view;
        mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state){
        try{
            super.onLayoutChildren(recycler, state);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {

        BMLogCat.d("&&&&&&&&***** onScrollStateChanged : "+state);
        switch (state) {
            // Selection is reported only at rest and only when exactly one child is laid out, so a
            // partly visible neighbour suppresses it; e.g. with 5 items, snapping to position 4
            // gives isBottom true.
            case RecyclerView.SCROLL_STATE_IDLE:
                BMLogCat.d( "===== 滑动监听");
                View view = mPagerSnapHelper.findSnapView(this);
                if(view!=null){
                    int position = getPosition(view);

                    if (null != mOnViewPagerListener && getChildCount() == 1) {
                        boolean isBottom = position == getItemCount() - 1;
                        mOnViewPagerListener.onPageSelected(position, isBottom, view);

                    }
                }
                //停止滑动选中
                break;
            // Dragging and settling only log the snap position; no listener callback is made for
            // them here.
            case RecyclerView.SCROLL_STATE_DRAGGING: // 拖拽
                BMLogCat.d("===== 滑动监听111");
                view = mPagerSnapHelper.findSnapView(this);
                if(view!=null){
                    int position = getPosition(view);
                    BMLogCat.d( "===== 滑动监听 positionDrag:"+position);


                }
                //正在被外部拖拽,一般为用户正在用手指滚动
                //触摸滑动选中

                break;
            case RecyclerView.SCROLL_STATE_SETTLING://惯性滚动
                BMLogCat.d("===== 滑动监听222");
                view = mPagerSnapHelper.findSnapView(this);
                if(view!=null){
                    int positionSettling = getPosition(view);
                    BMLogCat.d( "===== 滑动监听 positionSettling:"+positionSettling);
                }
                break;

            default:
                break;
        }
        // Every scroll state, including those the switch ignores, is passed on to the listener
        // after the switch.
        if(null != mOnViewPagerListener){
            mOnViewPagerListener.onScrollStateChanged(state);
        }

    }


    /**
     * Reports the currently snapped page on demand, using the same single-child rule as the idle
     * case.
     */
    public void setPosition(){
        View view = mPagerSnapHelper.findSnapView(this);
        if (view != null) {
            int position = getPosition(view);
            if(null != mOnViewPagerListener){
                if (null != mOnViewPagerListener && getChildCount() == 1) {
                    boolean isBottom = position == getItemCount() - 1;
                    mOnViewPagerListener.onPageSelected(position, isBottom, view);

                }

            }
        }
    }

    /**
     * 监听ViewGroup中的View, 与ViewPager取得的效果一样
     */
    private RecyclerView.OnChildAttachStateChangeListener
            mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires onInitComplete only when the layout holds exactly one child at the moment a
            // child attaches.
            if (null != mOnViewPagerListener && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete(view);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            //滑动松开的监听
            if (mDrift >= 0) {
                if (null != mOnViewPagerListener) {
                    mOnViewPagerListener.onPageRelease(true, getPosition(view), view);
                }
            } else {
                if (null != mOnViewPagerListener) {
                    mOnViewPagerListener.onPageRelease(false, getPosition(view), view);
                }
            }
        }
    };


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records the delta before delegating, so the detach listener, which runs while this
        // scroll recycles views, sees its direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

}
