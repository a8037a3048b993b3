/*
 * Turns a server list of live pendant items into on-screen entries and handles taps on them.
 * getLivePendant fetches the list through whichever view model was supplied, and
 * sortingLivePendantData splits it into large pendants (position 0) and small icons (position 4).
 * The large pendants go to the PendantView, and the small icons are built as rows in a plain
 * LinearLayout, a horizontally scrolled LinearLayout with its own scroll bar, or a FlowLayout
 * grid. Every entry routes its tap through onLiveIconLClick, which opens a screen based on the
 * item's goto type and then notifies the optional OnPendantClickListener. Setters such as
 * setSideStatus, isSupportFunction and setHorizontalScrollViewEx are read only when data arrives,
 * so call them before getLivePendant.
 */
package com.syremex.base.utils;

import com.syremex.corebase.event.EventBusUtils;

import com.renrerix.ui.utils.ScreenUtil;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.HorizontalScrollViewEx;
import com.syremex.base.widget.PendantView;

import java.util.ArrayList;
import java.util.List;

public class PendantHelper {
    private Context context;

    /**
     * Read only when pendants are drawn, where it is passed to startPendantAnimation, so it takes
     * effect from the next data load.
     */
    public void setSideStatus(boolean side) {
        isSide = side;
    }

    private boolean isSide = false;
    private PendantView pendantView;
    private ActivityViewModel viewModel;
    private FragmentViewModel fragmentViewModel;
    private CourseWareDetail courseWareDetail;
    private OnPendantClickListener pendantClickListener;
    private String whereFrom = "";
    private boolean supportFunction;
    private GetFunctionDataListener getFunctionDataListener;

    private LinearLayout llFunction;
    private FlowLayout llFunctionFlow;
    private LinearLayout llContainer;
    private HorizontalScrollViewEx horizontalScrollViewEx;
    private FrameLayout flScrollbarView;
    private View flScrollbarThumb;
    /**
     * Zero means no cap; the delegating constructors pass -1, and a negative cap lets no icon into
     * the function list.
     */
    private int functionMaxNum;// 功能小图标最多显示数量
    /**
     * Bound to the main looper so the delayed scroll hints run on the UI thread; message 1 scrolls
     * the function row fully right and message 2 scrolls it back left.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                horizontalScrollViewEx.fullScroll(View.FOCUS_RIGHT);
            } else if (msg.what == 2) {
                horizontalScrollViewEx.fullScroll(View.FOCUS_LEFT);
            }
        }
    };

    /**
     * Each constructor sets exactly one of the two view models, which decides how getLivePendant
     * and getCourseWareDetail send their requests.
     */
    public PendantHelper(Context context, PendantView pendantView, LinearLayout llFunction, int functionMaxNum, ActivityViewModel viewModel) {
        this.context = context;
        this.pendantView = pendantView;
        this.viewModel = viewModel;
        this.llFunction = llFunction;
        this.functionMaxNum = functionMaxNum;
    }

    public PendantHelper(Context context, PendantView pendantView, LinearLayout llFunction, int functionMaxNum, FragmentViewModel fragmentViewModel) {
        this.context = context;
        this.pendantView = pendantView;
        this.fragmentViewModel = fragmentViewModel;
        this.llFunction = llFunction;
        this.functionMaxNum = functionMaxNum;
    }

    /**
     * A FlowLayout container makes sortingLivePendantData render the icons as a wrapped grid
     * instead of a single row.
     */
    public PendantHelper(Context context, PendantView pendantView, FlowLayout llFunction, int functionMaxNum, ActivityViewModel viewModel) {
        this.context = context;
        this.pendantView = pendantView;
        this.viewModel = viewModel;
        this.llFunctionFlow = llFunction;
        this.functionMaxNum = functionMaxNum;
    }

    /**
     * Passes no icon container, so only the large PendantView is filled.
     */
    public PendantHelper(Context context, PendantView pendantView, ActivityViewModel viewModel) {
        this(context, pendantView, (LinearLayout) null, -1, viewModel);
    }

    public PendantHelper(Context context, PendantView pendantView, FragmentViewModel fragmentViewModel) {
        this(context, pendantView, (LinearLayout) null, -1, fragmentViewModel);
    }


    /**
     * 暗灯来源（可以不设置）
     */
    public void setWhereFrom(String whereFrom) {
        this.whereFrom = whereFrom;
    }

    /**
     * 设置课件详情，用于工作门户跳转
     */
    public void setCourseWareDetail(CourseWareDetail courseWare) {
        this.courseWareDetail = courseWare;
    }

    /**
     * 是否支持功能模块显示
     */
    public void isSupportFunction(boolean support) {
        this.supportFunction = support;
    }

    /**
     * 设置小图标容器，其测量高度会通过事件发出
     */
    public void setLlContainer(LinearLayout llContainer) {
        this.llContainer = llContainer;
    }

    /**
     * Setting a scroll view here switches llFunction rendering to the scrolling variant with a
     * scroll bar; both bar views are needed before the bar is drawn.
     */
    public void setHorizontalScrollViewEx(HorizontalScrollViewEx horizontalScrollViewEx, FrameLayout flScrollbarView, View flScrollbarThumb) {
        this.horizontalScrollViewEx = horizontalScrollViewEx;
        this.flScrollbarView = flScrollbarView;
        this.flScrollbarThumb = flScrollbarThumb;
    }

    /**
     * The activity view model takes priority, and if neither is set no request is made. Failures
     * are dropped silently, so views from the last successful load stay as they were.
     */
    public void getLivePendant(int courseId, int courseTimetableId, int pageType, int companyId) {
        if (viewModel != null) {
            viewModel.getEnterpriseVideoLivePendant(courseId, courseTimetableId, pageType, companyId, new ResponseObserver<List<VideoLivePendantItem>>() {
                @Override
                public void onSuccess(List<VideoLivePendantItem> videoLivePendantItems) {
                    sortingLivePendantData(videoLivePendantItems);
                }

                @Override
                public void onFail(RxError rxError) {

                }
            });
        } else if (fragmentViewModel != null) {
            fragmentViewModel.getEnterpriseVideoLivePendant(courseId, courseTimetableId, pageType, companyId, new ResponseObserver<List<VideoLivePendantItem>>() {
                @Override
                public void onSuccess(List<VideoLivePendantItem> videoLivePendantItems) {
                    sortingLivePendantData(videoLivePendantItems);
                }

                @Override
                public void onFail(RxError rxError) {

                }
            });
        }

    }

    public void setGetFunctionDataListener(GetFunctionDataListener getFunctionDataListener) {
        this.getFunctionDataListener = getFunctionDataListener;
    }

    /**
     * 分类处理暗灯数据
     */
    public void sortingLivePendantData(List<VideoLivePendantItem> list) {
        // 分类暗灯数据
        List<VideoLivePendantItem> allLiveList = null;//所有小图标数据
        List<VideoLivePendantItem> functionList = null;//功能小图标需要显示的数据
        List<VideoLivePendantItem> pendantList = null;//大尺寸侧灯数据
        // Items with any position other than 0 or 4 are ignored. Lists stay null until an item of
        // their kind appears, so consumers may receive null rather than an empty list.
        for (VideoLivePendantItem item : list) {
            if (item.getShowPosition() == 0) {
                if (pendantList == null) {
                    pendantList = new ArrayList<>();
                }
                pendantList.add(item);
                continue;
            }
            // 判断是否是小图标
            if (item.getShowPosition() == 4) {
                // 添加功能模块数据
                if (supportFunction) {
                    if (functionList == null) {
                        functionList = new ArrayList<>();
                    }
                    // Example: with a cap of 3 and five position-4 items, the function list keeps
                    // the first three, while allLiveList still collects all five.
                    if (functionMaxNum == 0 || functionList.size() < functionMaxNum) {
                        functionList.add(item);
                    }
                }
                // 添加小图标数据
                if (allLiveList == null) {
                    allLiveList = new ArrayList<>();
                }
                allLiveList.add(item);
            }
        }

        // 抛出所有小暗灯数据
        if (getFunctionDataListener != null) {
            // Receives every small icon regardless of supportFunction or the cap, and receives
            // null when there are none.
            getFunctionDataListener.getData(allLiveList);
        }
        // 处理大暗灯绘制

        makePendantView(pendantList);

        // 处理功能绘制
        if (llFunction != null) {
            // Only the plain or the scrolling row is built for llFunction; the FlowLayout check
            // below is independent, so both containers can be filled from the same list.
            if (horizontalScrollViewEx == null) {
                // 未使用横向滚动view
                makeFunctionView(functionList);
            } else {
                // 使用了横向滚动view
                makeFunctionViewVideo(functionList);
            }
        }
        if (llFunctionFlow != null) {
            makeFunctionFlowView(functionList);
        }

        // 延迟发送容器高度事件
        if (llContainer != null) {
            // The delay gives the new icon views a layout pass before the container's measured
            // height is read. The no-argument Handler binds to the calling thread's looper, so
            // this method must run on a looper thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBusUtils.post(new MessageEvent<Integer>(llContainer.getMeasuredHeight(),
                            3071));
                }
            }, 100);
        }
    }

    /**
     * 大暗灯绘制
     */
    private void makePendantView(List<VideoLivePendantItem> pendantList) {
        // 处理绘制
        if (pendantView != null) {
            // Called on every load, including with a null list; the tap listener is re-attached
            // each time and sends taps to onLiveIconLClick.
            pendantView.setDataForView(pendantList);
            pendantView.startPendantAnimation(isSide);
            pendantView.setListener(new PendantView.PendantListener() {
                @Override
                public void onPendantItemClick(VideoLivePendantItem pendantItem) {
                    onLiveIconLClick(pendantItem);
                }
            });
        }
    }

    /**
     * 处理不带横向滚动的功能入口布局
     */
    private void makeFunctionView(List<VideoLivePendantItem> functionList) {
        // Clearing first lets repeated loads replace the icons instead of appending to them; an
        // empty or null list hides the whole row.
        llFunction.removeAllViews();
        if (functionList == null || functionList.isEmpty()) {
            llFunction.setVisibility(View.GONE);
        } else {
            llFunction.setVisibility(View.VISIBLE);
            // Each icon is 30dp square with 4dp padding inside, leaving a 22dp image area; the
            // zero top margin keeps the label directly under the icon.
            int size = ScreenUtil.dip2px(context, 30);
            int margin = ScreenUtil.dip2px(context, 0);
            int padding = ScreenUtil.dip2px(context, 4);
            for (VideoLivePendantItem item : functionList) {
                LinearLayout linearLayout = new LinearLayout(context);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayoutParams.rightMargin = ScreenUtil.dip2px(context, 10);
                linearLayoutParams.leftMargin = ScreenUtil.dip2px(context, 10);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                linearLayout.setLayoutParams(linearLayoutParams);

                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(size, size);
                imageView.setLayoutParams(imgParams);
                imageView.setPadding(padding, padding, padding, padding);
                GlideUtils.getInstance(context).setImage(item.getIcon()).into(imageView);

                TextView textName = new TextView(context);
                LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                nameParams.topMargin = margin;
                textName.setLayoutParams(nameParams);
                textName.setTextSize(12f);
                textName.setTextColor(0xff666666);
                textName.setMaxEms(5);
                textName.setMaxLines(1);
                textName.setText(item.getPendantName());

                linearLayout.addView(imageView);
                linearLayout.addView(textName);
                // Taps do nothing unless a pendant click listener has been set, even though
                // onLiveIconLClick performs the navigation itself.
                linearLayout.setOnClickListener(v -> {
                    if (pendantClickListener != null) {
                        onLiveIconLClick(item);
                    }
                });
                llFunction.addView(linearLayout);
            }
        }
    }

    /**
     * 处理流式显示的功能入口布局
     */
    private void makeFunctionFlowView(List<VideoLivePendantItem> functionList) {
        llFunctionFlow.removeAllViews();
        if (functionList == null || functionList.isEmpty()) {
            llFunctionFlow.setVisibility(View.GONE);
        } else {
            llFunctionFlow.setVisibility(View.VISIBLE);
            int size = ScreenUtil.dip2px(context, 30);
            int margin = ScreenUtil.dip2px(context, 0);
            int padding = ScreenUtil.dip2px(context, 4);
            for (VideoLivePendantItem item : functionList) {
                LinearLayout linearLayout = new LinearLayout(context);
                // Five cells fill the screen width less 32dp. Example: 1080px at density 3 gives
                // (1080 - 96) / 5 = 196px per cell after integer division.
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 32)) / 5,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayoutParams.bottomMargin = ScreenUtil.dip2px(context, 10);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                linearLayout.setLayoutParams(linearLayoutParams);

                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(size, size);
                imageView.setLayoutParams(imgParams);
                imageView.setPadding(padding, padding, padding, padding);
                GlideUtils.getInstance(context).setImage(item.getIcon()).into(imageView);

                TextView textName = new TextView(context);
                LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                nameParams.topMargin = margin;
                nameParams.leftMargin = ScreenUtil.dip2px(context, 6);
                nameParams.rightMargin = ScreenUtil.dip2px(context, 6);
                textName.setLayoutParams(nameParams);
                textName.setTextSize(12f);
                textName.setTextColor(0xff666666);
                textName.setMaxEms(5);
                textName.setMaxLines(1);
                // The label fills the cell between 6dp side margins, so long names end in an
                // ellipsis instead of widening the cell.
                textName.setEllipsize(TextUtils.TruncateAt.END);
                textName.setGravity(Gravity.CENTER);
                textName.setText(item.getPendantName());

                linearLayout.addView(imageView);
                linearLayout.addView(textName);
                linearLayout.setOnClickListener(v -> {
                    if (pendantClickListener != null) {
                        onLiveIconLClick(item);
                    }
                });
                llFunctionFlow.addView(linearLayout);
            }
        }
    }

    /**
     * 处理带横向滚动的功能模块入口布局
     */
    private void makeFunctionViewVideo(List<VideoLivePendantItem> functionList) {
        llFunction.removeAllViews();
        // With no items the scroll view is hidden and the method returns early, so no scroll bar
        // or scroll hint is set up.
        if (horizontalScrollViewEx != null && (functionList == null || functionList.isEmpty())) {
            horizontalScrollViewEx.setVisibility(View.GONE);
            return;
        } else if (horizontalScrollViewEx != null) {
            horizontalScrollViewEx.setVisibility(View.VISIBLE);
        }
        // The shorter screen side is used so cell width stays the same in landscape. Example: a
        // 1080x2340px screen at density 3 gives (1080 - 90) / 5 = 198px per cell, and about five
        // cells fit before scrolling starts.
        int screenWidth = Math.min(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context));
        int size = ScreenUtil.dip2px(context, 30);
        int itemWidth = (screenWidth - size) / 5;
        int margin = ScreenUtil.dip2px(context, 10);
        int margin2 = ScreenUtil.dip2px(context, 5);
        int padding = ScreenUtil.dip2px(context, 3);
        for (VideoLivePendantItem item : functionList) {
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(itemWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            linearLayout.setLayoutParams(linearLayoutParams);

            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(size, size);
            imgParams.topMargin = margin;
            imageView.setLayoutParams(imgParams);
            imageView.setPadding(padding, padding, padding, padding);
            GlideUtils.getInstance(context).setImage(item.getIcon()).into(imageView);

            TextView textName = new TextView(context);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            nameParams.topMargin = margin2;
            textName.setLayoutParams(nameParams);
            textName.setTextSize(12f);
            textName.setTextColor(0xff333333);
            textName.setMaxEms(5);
            textName.setMaxLines(1);
            textName.setText(item.getPendantName());

            linearLayout.addView(imageView);
            linearLayout.addView(textName);
            linearLayout.setOnClickListener(v -> {
                if (pendantClickListener != null) {
                    onLiveIconLClick(item);
                }
            });
            llFunction.addView(linearLayout);
        }
        // 处理滚动条部分绘制
        makeFunctionViewScrollBar(itemWidth);
    }

    /**
     * 绘制功能模块配套滚动条
     */
    private void makeFunctionViewScrollBar(int itemWidth) {
        // On versions below Android 6.0 the scroll bar is left as it is and no scroll hint is
        // sent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (flScrollbarView == null || flScrollbarThumb == null) {
            return;
        }
        // 通过子项数量定位滚动条显示长度以及需要的滚动条长度
        int child = 0;
        // Only visible children count; every child added above is visible, so this equals the
        // number of function items.
        for (int i = 0; i < llFunction.getChildCount(); i++) {
            if (llFunction.getChildAt(i).getVisibility() == View.VISIBLE) {
                child++;
            }
        }
        // Five cells fit in one screen width, so the bar is shown only when a sixth or later item
        // needs scrolling.
        if (child <= 5) {
            flScrollbarView.setVisibility(View.GONE);
            return;
        }
        // 只有在超过一屏的时候才会显示
        int num = child - 5;// 超出的数量
        flScrollbarView.setVisibility(View.VISIBLE);
        // The track is 10dp per item. Example: seven items give a 70dp track, of which the hidden
        // two items account for 20dp of thumb travel.
        flScrollbarView.getLayoutParams().width = ScreenUtil.dip2px(context, child * 10);
        flScrollbarView.requestLayout();
        // Maps scroll pixels to thumb pixels. Example: itemWidth 198px, num 2, density 3: scaleX =
        // 396 / 60 = 6.6, so scrolling 396px to the end moves the thumb 60px (20dp).
        float scaleX = (float) (itemWidth * num) / ScreenUtil.dip2px(context, num * 10);
        horizontalScrollViewEx.setListener(new HorizontalScrollViewEx.onScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) flScrollbarThumb.getLayoutParams();
                marginLayoutParams.leftMargin = (int) (l / scaleX);
                flScrollbarThumb.requestLayout();
            }
        });
        // 滚动展示提示
        handler.sendEmptyMessageDelayed(1, 1000);
        // Together with message 1 sent one second after drawing, this scrolls the row to its end
        // and back three seconds after drawing, showing that more icons exist.
        handler.sendEmptyMessageDelayed(2, 3000);
    }

    /**
     * Asks through whichever view model the helper was built with, as getLivePendant does.
     */
    private void getCourseWareDetail(int id, int relId, ResponseObserver<CourseWareDetail> observer) {
        if (viewModel != null) {
            viewModel.getCourseWareDetail(id, relId, observer);
        } else if (fragmentViewModel != null) {
            fragmentViewModel.getCourseWareDetail(id, relId, observer);
        }
    }

    /**
     * 点击处理事件
     */
    private void onLiveIconLClick(VideoLivePendantItem item) {
        // Goto types below 2 are inert: no navigation and no listener callback.
        if (item.getGotoType() < 2) {
            return;
        }
        // For type 2 the goto value is sent as the courseware id with relation id 0; for types 5
        // and 11 it is sent as the relation id with courseware id 0. A value that does not parse
        // becomes 0.
        if (item.getGotoType() == 2 || item.getGotoType() == 5 || item.getGotoType() == 11) {
            // 课件跳转播放
            getCourseWareDetail(item.getGotoType() == 2 ? StringUtils.toInt(item.getGotoVal(), 0) : 0,
                    item.getGotoType() == 2 ? 0 : StringUtils.toInt(item.getGotoVal(), 0),
                    new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail courseWareDetail) {
                            // Only types 5 and 11 pass the goto value on to the player; type 2
                            // passes 0.
                            CourseUtil.toPlayAct(context, item.getGotoType() != 2 ? StringUtils.toInt(item.getGotoVal(), 0) : 0, courseWareDetail);
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            // A failed detail request shows the error's message as a toast instead
                            // of opening the player.
                            ToastUtil.showToast(context, rxError.getMes());
                        }
                    });
        } else if (item.getGotoType() == 3) {
            // 网页地址
            RepositoryFactory.getLoginContext(context).toWebViewAct(context, whereFrom, item.getGotoVal());
        } else if (item.getGotoType() == 4) {
            // 图片
            PreviewActivity.open(context, item.getGotoVal());
        } else if (item.getGotoType() == 10) {
            // 跳转内购课程购买
            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, StringUtils.toInt(item.getGotoVal(), 0), true);
        } else if (item.getGotoType() == 14) {
            // 跳转弹窗购买
            RepositoryFactory.getLoginContext(context).toPopBuyAct(StringUtils.toInt(item.getGotoVal(), 0));
        } else if (item.getGotoType() == 15) {
            // 跳转专区
            RepositoryFactory.getLoginContext(context).toCompanyCourseZoneAct(StringUtils.toInt(item.getGotoVal(), 0));
        } else if (item.getGotoType() == 16) {
            RepositoryFactory.getLoginContext(context).toAiYangming();
        } else if (item.getGotoType() == 19) {
            RepositoryFactory.getLoginContext(context).toAiYangming(1, 2, item.getId());
        } else if (item.getGotoType() == 7 && courseWareDetail != null && courseWareDetail.getWorkPortalType() == 2) {
            // 工作门户
            WebViewActivity.open(context, courseWareDetail.getWorkPortalUrl());
            // Only this branch returns early, so opening the work portal skips the external
            // listener.
            return;
        }
        // Reached for every goto type of 2 or more except the work portal case, including
        // unmatched types. For types 2, 5 and 11 it fires right after the detail request is sent,
        // before the player opens.
        if (pendantClickListener != null) {
            pendantClickListener.onClick(item);
        }
    }

    /**
     * Called after the built-in navigation has been started, so implementations add behaviour
     * rather than replace it.
     */
    public interface OnPendantClickListener {
        void onClick(VideoLivePendantItem item);
    }

    public void setPendantClickListener(OnPendantClickListener pendantClickListener) {
        this.pendantClickListener = pendantClickListener;
    }

    /**
     * Receives every position-4 item from each load, or null when there are none.
     */
    public interface GetFunctionDataListener {
        void getData(List<VideoLivePendantItem> list);
    }
}
