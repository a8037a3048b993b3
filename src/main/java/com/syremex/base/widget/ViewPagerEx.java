/*
 * Wraps a ViewPager in a RelativeLayout to show one caller-built view per data item, with optional
 * endless looping, timed auto-advance, a built-in or external dot indicator, and a gallery style
 * that shows scaled or faded side pages. The listener must be set before setDatas, which builds
 * the views, installs the adapter and page-change listener, reports the first item and starts the
 * timer. The timer thread advances currentPosition and posts a message; the main-thread handler
 * moves the pager, and onPageSelected writes the reached position back. Touch down and move pause
 * ticks through isSleep, and every adapter or pager position is mapped back to an original item
 * with a modulo.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.R;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 多样式viewpager
 * 使用方法：
 * 1.调用（可选）: close_InfiniteLoop() 关闭无限循环
 * 2.调用（可选）: set_ShowMoreItem(80, 80, 20, 0.9f, 0.5f)，显示左右两边的控件，controlMarginLeft 左边距，controlMarginRıght 右边距，pageMargin 控件间距，scale 缩放，alpha透明度
 * 3.调用（必须）: setViewPagerExListener(new ViewPagerExListener<实体类型>() {})
 * 4.调用（可选）：ViewPagerEx.setDotViewsEx
 * 5.调用（必须）: setDatas(List<?>)，需要自动切换时传入切换时间
 * 6.调用（可选）: setWarpContentHeight，根据最大的view去设置viewpager的高度
 * 7.其他
 * ①viewpagerex已自带dot布局，如需要自定义dot，需要调用setDotViewsEx
 * ②setInterceptTouchEvent(parent) 禁止父控件拦截本控件的触摸事件
 */
public class ViewPagerEx extends RelativeLayout implements View.OnTouchListener {
    /**
     * mContext
     */
    private Context mContext = null;
    /**
     * 主控件viewpager
     */
    private ViewPagerWidget viewpager = null;
    /**
     * viewpager集合
     */
    private List<View> mViews = new ArrayList<>();
    /**
     * 将所有引进参数都存起来做一个列表
     */
    private ArrayList<Object> datas = new ArrayList<>();
    /**
     * 常用监听
     */
    private ViewPagerExListener pagerlistener = null;
    /**
     * viewpager个数
     */
    private int pagerCount = 0;
    /**
     * Set to the item count in setDatas; destroyItem removes a page view only when this is not
     * positive.
     */
    private int _start_remove_item = 0;
    /**
     * 初始化无限循环要设置的默认值
     */
    private int initPositon = 100;
    /**
     * 滑动的位置
     */
    private AtomicInteger currentPosition = new AtomicInteger(initPositon);
    /**
     * viewpager切换的时间
     */
    private long duration = 0;
    /**
     * 是否有指示器
     */
    private boolean hasDots = true;
    /**
     * 指示器列表集合
     */
    private List<View> dotViews = new ArrayList<>();
    /**
     * 主Timer控件
     */
    private Timer timer = null;
    /**
     * 是否暂停
     */
    private static boolean isSleep = false;
    /**
     * 数据复制倍数（数据较少时复制一份）
     */
    private int _count_twice = 1;
    /**
     * 是否使用了显示多个页面样式等
     */
    private boolean _isShoeMoreItem = false;
    /**
     * MyPageChangeListener
     */
    private MyPageChangeListener _pageChangeListener;
    /**
     * 主线程handler，用于自动切换页面
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread and reads the position the timer thread just advanced. When
            // looping, the adapter count is Integer.MAX_VALUE, so the ever-growing index stays
            // valid.
            viewpager.setCurrentItem(currentPosition.get());
        }
    };

    public ViewPagerEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initViewPaget(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerEx(Context context) {
        this(context, null);
    }

    /**
     * 可以显示两边item
     *
     * @param controlMarginLeft
     * @param controlMarginRıght
     * @param pageMargin
     * @param scale
     * @param alpha
     */
    public void set_ShowMoreItem(int controlMarginLeft, int controlMarginRıght, int pageMargin, float scale, float alpha) {
        // This flag makes onPageScrolled invalidate the layout on each scroll, so side pages drawn
        // outside the pager repaint.
        this._isShoeMoreItem = true;
        //允许子控件绘制到边界外
        setClipChildren(false);
        // Clipping is off in both this layout and the pager so neighbouring pages can draw into
        // the side margins.
        viewpager.setClipChildren(false);
        //设置页卡间距
        viewpager.setPageMargin(ScreenUtil.dip2px(this.mContext, pageMargin));
        //设置ViewPager画廊化效果
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) viewpager.getLayoutParams();
        // The dp margins narrow the pager itself, leaving strips on each side where the neighbours
        // show.
        layoutParams.leftMargin = ScreenUtil.dip2px(this.mContext, controlMarginLeft);
        layoutParams.rightMargin = ScreenUtil.dip2px(this.mContext, controlMarginRıght);
        viewpager.setLayoutParams(layoutParams);
        // The transformer is installed only if scale or alpha lies strictly between 0 and 1; for
        // example, scale 1 with alpha 0.5 only fades.
        if ((0.0f < scale && scale < 1f) || 0.0f < alpha && alpha < 1f) {
            //自定义一个PageTransformer
            setTransformer(scale, alpha);
        }
    }

    /**
     * 设置当前页（仅限数据范围内）
     *
     * @param pos
     */
    public void setCurrentItem(int pos) {
        if (mViews != null && !mViews.isEmpty() && viewpager != null) {
            // The bounds are indices into the view list, so when looping, only the first
            // mViews.size() adapter positions can be reached here.
            if (pos >= 0 && pos < mViews.size()) {
                viewpager.setCurrentItem(pos);
            }
        }
    }

    /**
     * 设置当前页
     *
     * @param pos
     * @param hasHead 是否有无限循环的可能
     */
    public void setCurrentItem(int pos, boolean hasHead) {
        if (mViews != null && !mViews.isEmpty() && viewpager != null) {
            if (hasHead) {//没有关闭无限循环
                // When looping, any non-negative adapter index is accepted, because the count is
                // Integer.MAX_VALUE.
                if (pos >= 0) {
                    viewpager.setCurrentItem(pos);
                }
            } else {
                if (pos >= 0 && pos < mViews.size()) {
                    viewpager.setCurrentItem(pos);
                }
            }
        }
    }

    /**
     * 获取当前页(无限循环时为viewpager中的实际位置)
     *
     * @return
     */
    public int getCurrentItem() {
        return null != viewpager ? viewpager.getCurrentItem() : 0;
    }

    /**
     * 通知适配器更新
     */
    public void notifyAdapter() {
        if (viewpager != null && viewpager.getAdapter() != null) {
            viewpager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 关闭无限循环
     */
    public void close_InfiniteLoop() {
        // Zero turns off looping: getCount returns the real view count, the timer wraps with a
        // modulo, and the delayed start jump goes to index 0. All three read this field when they
        // run.
        this.initPositon = 0;
    }

    /**
     * 初始化
     */
    public void initViewPaget(Context context) {
        // The pager fills the layout, and its params are RelativeLayout.LayoutParams, which
        // set_ShowMoreItem later casts to.
        viewpager = new ViewPagerWidget(context);
        viewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewpager.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(viewpager);
    }


    /**
     * 设置切换间隔
     *
     * @param duration (小于100就不滑动)
     */
    private void setDuration(long duration) {
        this.duration = duration;
        // Below 100 ms, any running timer is stopped and there is no auto-advance. The stored
        // duration is what onAttachedToWindow checks before restarting.
        if (duration < 100) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // Any old timer is cancelled first so that only one daemon task ever advances pages;
            // the first tick comes after one full interval.
            timer = new Timer(true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!isSleep) {
                        if (initPositon == 0) {
                            // Without looping, the index wraps: with pagerCount 3, position 2
                            // becomes 0.
                            currentPosition.set((currentPosition.get() + 1) % pagerCount);
                        } else {
                            currentPosition.incrementAndGet();
                        }
                        // The timer thread must not touch views, so it posts message 1 to the main
                        // handler. clear and onDetachedFromWindow drop pending ones.
                        handler.sendEmptyMessage(1);
                    }
                }
            }, duration, duration);
        }
    }

    /**
     * 设置监听事件
     *
     * @param l
     */
    public void setViewPagerExListener(ViewPagerExListener l) {
        this.pagerlistener = l;
    }

    //多样式等
    private ViewpagerDotViewEx dotViewsEx = null;

    /**
     * 多样式等展示
     *
     * @param dotViewsEx
     */
    public void setDotViewsEx(ViewpagerDotViewEx dotViewsEx) {
        this.dotViewsEx = dotViewsEx;
    }

    /**
     * 设置引进参数(不自动切换，不显示点图)
     *
     * @param list
     */
    public void setDatas(List<?> list) {
        setDatas(list, 0, false);
    }

    /**
     * 设置引进参数
     *
     * @param list      引进参数
     * @param duration  切换时间(小于100不自动切换)
     * @param needDots  是否需要点图
     */
    public void setDatas(List<?> list, int duration, boolean needDots) {
        // Does nothing for a null or empty list, or when no listener has been set yet.
        if (list == null || list.isEmpty() || pagerlistener == null) return;
        if (list.size() == 1) needDots = false;// 如果只有一张就不用点了.
        this.clear();
        // Resets to 0; a looping pager is moved to its start index later and onPageSelected
        // overwrites this.
        currentPosition.set(0);
        this.hasDots = needDots;
        for (Object element : list) {
            this.datas.add(element);
        }
        // With auto-advance and 2 or 3 items, the list is appended again so the pager gets 4 to 6
        // pages. _count_twice records the factor: 3 items give pagerCount 6 but 3 dots, and
        // indices taken modulo 3.
        if (duration > 0 && list.size() < 4 && list.size() > 1) {//无缝隙切换的控件，不满足items，则复制元素，用于缩减异常
            this._count_twice = 2;
            for (Object o : list) {
                this.datas.add(o);
            }
        }
        // pagerCount counts every datas entry, duplicates and nulls included. mViews can be
        // shorter, because null items and failed or null views are skipped.
        _start_remove_item = this.pagerCount = this.datas.size();
        this.maxHeight = 0;
        for (int position = 0; position < pagerCount; position++) {
            Object object = this.datas.get(position);
            if (object != null) {
                View view;
                try {
                    // Any exception from the callback skips that item instead of aborting the
                    // whole list.
                    view = pagerlistener.getPagerView(object);// 取到控件
                    if (view == null) continue;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    continue;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    continue;
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                // A ViewGroup refuses a child that already has a parent, so a reused view is
                // detached first.
                ViewParent parent = view.getParent();
                if (parent != null) {
                    ViewGroup viewparent = (ViewGroup) parent;
                    viewparent.removeView(view);
                }
                // The click maps the shared position to an original item with library debouncing:
                // pagerCount 6, _count_twice 2 and position 604 give 604 % 3 = 1.
                ClickUtils.applySingleDebouncing(view, v -> {
                    int _size = currentPosition.get() % (pagerCount / _count_twice);//进行处理有余数的情况
                    try {
                        pagerlistener.onPagerClickListener(_size, datas.get(_size));
                        //异常处理，避免出现转换类型错误
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // 设置要显示的数据列表.
                mViews.add(view);
                if (warpContentHeight) {//测量最大高度
                    // A zero spec is UNSPECIFIED in both directions, so each view reports its
                    // natural height, and the tallest is kept.
                    view.measure(0, 0);
                    if (this.maxHeight < view.getMeasuredHeight()) {
                        this.maxHeight = view.getMeasuredHeight();
                    }
                }
            }
        }
        // Applies only when setWarpContentHeight was called before this and some view measured
        // taller than 0; the pager then uses a fixed pixel height.
        if (maxHeight > 0) {
            viewpager.getLayoutParams().height = this.maxHeight;
            viewpager.requestLayout();
        }
        viewpager.setAdapter(new MyPagerAdapter());// 设置界面的适配器.

        // The old listener is removed so that repeated setDatas calls do not stack page-change
        // callbacks.
        if (_pageChangeListener != null) {
            viewpager.removeOnPageChangeListener(_pageChangeListener);
        }
        _pageChangeListener = new MyPageChangeListener();
        // 页面变化的监听.
        viewpager.addOnPageChangeListener(_pageChangeListener);
        // Routes pager touches to onTouch, which pauses auto-advance.
        viewpager.setOnTouchListener(this);

        // With one item, scrollTo becomes a no-op and the local duration is zeroed so setDuration
        // stops any timer.
        if (list.size() == 1) {// 如果只有一张就不用更改界面了.
            viewpager.setCurrentItem(0);
            viewpager.setCanScroll(false);
            duration = 0;
        } else {
            viewpager.setCanScroll(true);
            //延时跳到无限循环的起始位置
            if (duration > 0) {
                viewpager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewpager.setCurrentItem(initPositon * pagerCount, false);
                    }
                }, 500);
            }
        }
        /**
         * 初始化监听
         */
        try {
            // Reports the first item directly, since the pager does not fire onPageSelected for
            // its starting page.
            pagerlistener.onPageSelected(0, datas.get(0));
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An external dot view receives the real item count; otherwise the built-in row is built
        // and its first dot selected. Failures are only printed.
        if (hasDots) {
            try {
                // 如果有默认的锚点,有外边传入.
                if (null != dotViewsEx) {
                    dotViewsEx.setDotCount(pagerCount / _count_twice);
                } else {
                    addDotViews();// 先设置点,再设置位置
                    dotChanged(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Uses the parameter, possibly zeroed above, to start or stop the timer.
        setDuration(duration);
    }

    /**
     * 设置高度wrap_content用在有多个未知高度的view的控件
     */
    private int maxHeight = 0;
    /**
     * Must be set before setDatas, because measuring happens only there.
     */
    private boolean warpContentHeight = false;

    public void setWarpContentHeight() {
        this.warpContentHeight = true;
    }

    /**
     * 清除数据
     */
    public void clear() {
        // The timer and pending moves are stopped before the adapter and lists are emptied, so no
        // queued move reaches a pager without views.
        if (this.dotViewsEx != null)
            this.dotViewsEx.clear();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (handler != null) {
            handler.removeMessages(1);
        }

        if (viewpager != null)
            viewpager.setAdapter(null);

        if (mViews != null)
            mViews.clear();
        if (dotViews != null)
            dotViews.clear();
        if (datas != null)
            datas.clear();
        if (linear != null) {
            linear.removeAllViews();
            removeView(linear);
        }
        // The duplication factor is reset so the next setDatas decides it again.
        _count_twice = 1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts auto-advance after reattaching only if a valid interval was stored and views
        // exist.
        if (timer == null && duration >= 100 && !mViews.isEmpty()) {
            setDuration(duration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops ticks and pending moves but keeps duration, so reattaching can resume.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    /***********************************************************
     * 触摸监听
     */
    private ViewPagerTouchListener _touchListener = null;

    public void set_ViewPagerTouchListener(ViewPagerTouchListener _l) {
        this._touchListener = _l;
    }

    public interface ViewPagerTouchListener {
        void onTouch(View v, MotionEvent event);
    }

    /**
     * 按下和滑动时暂停自动切换，返回false不消费事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The external listener sees every event first. Returning false still lets the pager
        // scroll.
        if (this._touchListener != null)
            this._touchListener.onTouch(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://触摸
            case MotionEvent.ACTION_MOVE://滑动
                // Down and move pause ticks and any other action resumes them; the timer keeps
                // running, and paused ticks are simply skipped.
                isSleep = true;
                break;
            default:
                isSleep = false;
                break;
        }
        return false;
    }

    class MyPagerAdapter extends PagerAdapter {
        // 控件数量，无限循环时为Integer.MAX_VALUE
        @Override
        public int getCount() {
            // Looping reports Integer.MAX_VALUE pages so the index can keep growing in either
            // direction from the start index.
            return initPositon == 0 ? mViews.size() : Integer.MAX_VALUE;
        }

        // 来判断显示的是否是同一个控件，这里我们将两个参数相比较返回即可
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int index) {
            // Wraps the adapter index into the view list: index 601 with 3 views gives 1. The
            // negative branch keeps the result in range.
            int position = index % mViews.size();
            if (position < 0) {
                position = position + mViews.size();
            }
            View view = mViews.get(position);
            // With few views, one view can be requested for two positions, so it is taken from its
            // current parent before being added.
            ViewParent parent = view.getParent();
            if (parent != null) {
                ViewGroup viewparent = (ViewGroup) parent;
                viewparent.removeView(view);
            }
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int index, Object object) {
            // With the count stored by setDatas, this returns early and the view stays in the
            // container; instantiateItem detaches it when it is needed again.
            if (_start_remove_item > 0) {
                return;
            }
            _start_remove_item--;
            int position = index % mViews.size();
            if (position < 0) {
                position = position + mViews.size();
            }
            container.removeView(mViews.get(position));
        }
    }

    class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            // Only the gallery style needs the repaint, for views drawn outside the pager.
            if (_isShoeMoreItem)
                invalidate();
        }


        @Override
        public void onPageSelected(int position) {
            // Maps a pager position to an original item: position 5 with pagerCount 6 and
            // _count_twice 2 gives 5 % 3 = 2.
            int _size = position % (pagerCount / _count_twice);//进行处理有余数的情况
            try {
                pagerlistener.onPageSelected(_size, datas.get(_size));
                // This shares a try with the callback, so a throwing callback skips the external
                // dot update; the built-in dots below still change.
                if (dotViewsEx != null)
                    dotViewsEx.viewpagerDotChanged(_size);
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                dotChanged(_size);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 记录当前position,为自动滚动做准备
            currentPosition.set(position);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    private class ViewPagerWidget extends ViewPager {
        /**
         * The press point and time recorded here let ACTION_UP tell a tap from a swipe.
         */
        private PointF downP = new PointF();
        private long down_time = 0;
        private boolean canScroll = true;

        public ViewPagerWidget(Context context) {
            super(context);
        }

        public ViewPagerWidget(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // All custom handling applies only after setInterceptTouchEvent has supplied a parent.
            if (_parentView != null) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each step asks the parent not to intercept, so its own scrolling cannot
                        // steal this gesture.
                        _parentView.requestDisallowInterceptTouchEvent(true);
                        downP.x = ev.getX();
                        downP.y = ev.getY();
                        down_time = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        _parentView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        _parentView.requestDisallowInterceptTouchEvent(true);
                        // A tap means less than 5 px of movement on both axes and a release within
                        // 500 ms. It reports the mapped item and consumes the event without
                        // paging.
                        if (Math.abs(downP.x - ev.getX()) < 5 && Math.abs(downP.y - ev.getY()) < 5 && pagerlistener != null && down_time + 500 > System.currentTimeMillis()) {
                            int _size = currentPosition.get() % (pagerCount / _count_twice);//进行处理有余数的情况
                            try {
                                pagerlistener.onPagerClickListener(_size, datas.get(_size));
                                //异常处理，避免出现转换类型错误
                            } catch (ClassCastException e) {
                                e.printStackTrace();
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;//点击
                        }
                        break;
                }
            }
            return super.onTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // With a parent set, the pager takes every event from its page views, so they all
            // reach onTouchEvent here.
            if (_parentView != null)
                return true;
            else
                return super.onInterceptTouchEvent(ev);
        }

        @Override
        public void scrollTo(int x, int y) {
            // When scrolling is disabled, position changes are dropped and the current page stays
            // put.
            if (canScroll) {
                super.scrollTo(x, y);
            }
        }

        public void setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
        }
    }

    /**
     * 外部提供页面及回调
     **/
    public interface ViewPagerExListener<T> {
        /**
         * Returning null or throwing skips the item, so it gets no page.
         */
        View getPagerView(T t) throws Exception;

        /**
         * index is always an original item index, never a pager position.
         */
        void onPageSelected(int index, T t) throws Exception;

        void onPagerClickListener(int index, T t) throws Exception;
    }

    /**
     * 外边距
     */
    private int dotMarginBottom = 0;
    /**
     * dot左右的差距
     */
    private int dotSpacing = 3;
    /**
     * dot控件的图片
     */
    private int dotView = R.drawable.selector_viewlager_point;

    /**
     * 当添加圆点时，默认位于控件居下，需要调整
     *
     * @param margin
     */
    public void setDotMarginBottom(int margin) {
        // In pixels, applied only when the built-in row is built, so it must be set before
        // setDatas.
        this.dotMarginBottom = margin;
    }

    /**
     * 设置dot左右的间距
     *
     * @param magin
     */
    public void setDotSpacing(int magin) {
        // Halved because each dot gets it on both sides: 10 gives 5 per side and 10 between dots;
        // 0 or negative gives 0.
        this.dotSpacing = magin <= 0 ? 0 : magin / 2;
    }

    private LinearLayout linear;

    /**
     * 添加图像焦点.
     */
    private void addDotViews() throws Exception {
        // Builds one ImageView per original item, not per duplicated page, in a row centred at the
        // bottom edge.
        linear = new LinearLayout(mContext);
        linear.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams para = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = this.dotSpacing;
        params.rightMargin = this.dotSpacing;
        for (int index = 0; index < (pagerCount / _count_twice); index++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(this.dotView);
            linear.addView(imageView, params);
            dotViews.add(imageView);
        }
        para.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        para.addRule(RelativeLayout.CENTER_IN_PARENT);
        para.bottomMargin = this.dotMarginBottom;
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Converts 5dp to pixels with rounding: at density 3, 15.5 becomes 15. It pads the row's
        // right and bottom.
        int _m_r_padding = (int) (5 * scale + 0.5f);
        linear.setPadding(0, 0, _m_r_padding, _m_r_padding);
        addView(linear, para);
    }

    /**
     * 设置dot的样式
     *
     * @param view
     */
    public void setDotView(int view) {
        // A drawable resource read only when the built-in row is built.
        this.dotView = view;
    }

    /**
     * 切换当前选中的点.
     */
    private void dotChanged(int index) throws Exception {
        // Does nothing without dots or for an out-of-range index, leaving the previous selection.
        if (!hasDots) return;
        if (index >= 0 && index < dotViews.size()) {
            for (int i = 0; i < dotViews.size(); i++) {
                dotViews.get(i).setSelected((index == i));
                dotViews.get(i).requestLayout();
            }
        }
    }

    private ViewGroup _parentView = null;

    /**
     * 设置拦截父控件的触摸事件
     *
     * @param p
     */
    public void setInterceptTouchEvent(ViewGroup p) {
        this._parentView = p;
    }

    /**
     * 修改效果
     *
     * @param scale
     * @param alpha
     */
    private void setTransformer(final float scale, final float alpha) {
        // Keeps at least 3 pages on each side attached, so there are neighbours to draw in the
        // side margins.
        if (viewpager.getOffscreenPageLimit() < 3) {
            viewpager.setOffscreenPageLimit(3);
        }
        viewpager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {

                // Clamps the offset to [-1, 1]. tempScale is then 1 - |position|: 1 for the
                // centred page and 0 one page away.
                if (position < -1) {
                    position = -1;
                } else if (position > 1) {
                    position = 1;
                }
                float tempScale = position < 0 ? 1 + position : 1 - position;
                if (0.0f < scale && scale < 1f) {
                    float slope = (1 - scale);
                    // Only height scales: with scale 0.9 at position 0.5, 0.9 + 0.5 * 0.1 = 0.95.
                    float scaleValue = scale + tempScale * slope;
                    page.setScaleY(scaleValue);//竖向
                }
                if (0.0f < alpha && alpha < 1f) {
                    float _alpha = alpha;
                    // Fades linearly the same way: with alpha 0.5 at position 0.5, the result is
                    // 0.75.
                    page.setAlpha(_alpha + (1 - _alpha) * tempScale);
                }
            }
        });
    }

}
