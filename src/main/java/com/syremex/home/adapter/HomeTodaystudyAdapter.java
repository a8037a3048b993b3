/*
 * Builds the home screen's "today" section from a list of items, each holding a course, a meeting,
 * or neither, into a caller-supplied container. makeNewHomeTodayStudyView inflates one data-bound
 * row per item straight into the container. The first course gets a large live card, later courses
 * get a compact row, and meetings get a meeting row; list position also decides whether a row's
 * divider shows. makeView instead builds its own LinearLayout, arranged by item count as one card,
 * two side by side, or a scrolling strip. setListenTime fills a course's description by comparing
 * its start time with network time.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.databinding.ItemLayoutHomeTodaystudyBinding;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.home.TodayStudyAndMeetingItem;
import com.syremex.base.utils.DateUtils;
import com.syremex.base.utils.NetWorkUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.ImageViewEx;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.util.List;

/**
 * Holds only static helpers and keeps no state between calls.
 */
public class HomeTodaystudyAdapter {
    /**
     * Callbacks for row taps: courses pass their HomeMyStudy and meetings pass their MeetingInfo.
     */
    public interface TodayStudtClickListener{
        void onClickCourse(TodayStudyAndMeetingItem.HomeMyStudy todayCourse);
        void onClickMeeting(MeetingInfo todayMeeting);
    }

    public static void makeNewHomeTodayStudyView(Context context,
                                                 List<TodayStudyAndMeetingItem> datas,
                                                 ViewGroup root,
                                                 TodayStudtClickListener listener){
        // With no context or container it returns before clearing, so existing children stay. A
        // null or empty list clears the container first and leaves it empty.
        if(context == null ||root == null)return;
        root.removeAllViews();
        if(datas == null||datas.isEmpty())return;
        for(TodayStudyAndMeetingItem item : datas) {
            // Attaching to root adds each row to the container at once, so rows appear in list
            // order.
            ItemLayoutHomeTodaystudyBinding mDataBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_layout_home_todaystudy, root, true);
            // A course takes priority when an item has both. An item with neither still adds its
            // inflated row, but this code makes none of the three sections visible.
            if(item.getTodayCourse() != null){
                // Only the item found at index 0 gets the large card. For example, [course,
                // meeting, course] gives a large card, a meeting row, then a compact course row.
                if(datas.indexOf(item) == 0){
                    mDataBinding.rlLiveParent.setVisibility(View.VISIBLE);
                    // The status text is shown only for resource type 3 with live status 1 or 2;
                    // every other combination hides it.
                    if(item.getTodayCourse().getResourceType() == 3){
                        if(item.getTodayCourse().getLiveStatus() == 1){
                            mDataBinding.tvLivestate.setVisibility(View.VISIBLE);
                            mDataBinding.tvLivestate.setText("预告中");
                        }else if(item.getTodayCourse().getLiveStatus() == 2){
                            mDataBinding.tvLivestate.setVisibility(View.VISIBLE);
                            mDataBinding.tvLivestate.setText("正在直播");
                        }else {
                            mDataBinding.tvLivestate.setVisibility(View.GONE);
                        }
                    }else {
                        mDataBinding.tvLivestate.setVisibility(View.GONE);
                    }
                    mDataBinding.ivLiveImg.load(item.getTodayCourse().getResourceCoverUrl(), R.drawable.ic_default_16_9);
                    mDataBinding.tvLiveTitle.setText(item.getTodayCourse().getResourceTitle());
                    mDataBinding.tvLiveDesc.setText(item.getTodayCourse().getCourseTitle());
                    mDataBinding.rlLiveParent.setOnClickListener(v -> {
                        if(listener != null)listener.onClickCourse(item.getTodayCourse());
                    });
                }else {
                    mDataBinding.rlWareParent.setVisibility(View.VISIBLE);
                    // The final row hides its divider with INVISIBLE rather than GONE, so the
                    // divider's space is kept.
                    if(datas.indexOf(item) == datas.size()-1) {
                        mDataBinding.lineWare.setVisibility(View.INVISIBLE);
                    }
                    if(item.getTodayCourse().getResourceType() == 3){
                        if(item.getTodayCourse().getLiveStatus() == 1){
                            mDataBinding.llWareStateParent.setVisibility(View.VISIBLE);
                            RoundViewUtil.setRound(mDataBinding.llWareStateParent,2);
                            mDataBinding.tvWareState.setText("预告中");
                            mDataBinding.ivWareState.setVisibility(View.GONE);
                        }else if(item.getTodayCourse().getLiveStatus() == 2){
                            mDataBinding.llWareStateParent.setVisibility(View.VISIBLE);
                            RoundViewUtil.setRound(mDataBinding.llWareStateParent,2);
                            mDataBinding.ivWareState.setVisibility(View.VISIBLE);
                            // The status image's drawable must be an AnimationDrawable, otherwise
                            // this cast throws. The animation is started only in the live-status-2
                            // case.
                            AnimationDrawable animationDrawable = (AnimationDrawable)mDataBinding.ivWareState.getDrawable();
                            animationDrawable.start();
                            mDataBinding.tvWareState.setText("正在直播");
                        }else {
                            mDataBinding.llWareStateParent.setVisibility(View.GONE);
                        }
                    }else {
                        mDataBinding.llWareStateParent.setVisibility(View.GONE);
                    }
                    mDataBinding.tvWareTitle.setText(item.getTodayCourse().getResourceTitle());
                    mDataBinding.tvWareDesc.setText(item.getTodayCourse().getCourseTitle());
                    mDataBinding.rlWareParent.setOnClickListener(v -> {
                        if(listener != null)listener.onClickCourse(item.getTodayCourse());
                    });
                }
            }else if(item.getTodayMeeting() != null){
                mDataBinding.rlMeetingParent.setVisibility(View.VISIBLE);
                if(datas.indexOf(item) == datas.size()-1) {
                    mDataBinding.lineMeeting.setVisibility(View.INVISIBLE);
                }
                mDataBinding.tvMeetingTitle.setText(item.getTodayMeeting().getMeetingName());
                mDataBinding.tvMeetingDesc.setText(DateUtils.getMeetingTimeStr(
                        item.getTodayMeeting().getBeginTimeStamp(),
                        item.getTodayMeeting().getEndTimeStamp()));
                // Horizontal space in dp reserved beside the meeting description. It is widened
                // from 140 to 180 when the status-1 state tag is shown.
                int maxDpWidth = 140;
                RoundViewUtil.setRound(mDataBinding.tvMeetingTag,2);
                if(item.getTodayMeeting().getStatus() == 1){
                    mDataBinding.tvMeetingState.setVisibility(View.VISIBLE);
                    RoundViewUtil.setRound(mDataBinding.tvMeetingState,2);
                    maxDpWidth = 180;
                }
                // The description's max width is the screen width minus the reserved space. For
                // example, if the screen is 1080 px and dip2px maps 140 to 420, the limit is 660
                // px.
                mDataBinding.tvMeetingDesc.setMaxWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, maxDpWidth));
                mDataBinding.rlMeetingParent.setOnClickListener(v -> {
                    if(listener != null)listener.onClickMeeting(item.getTodayMeeting());
                });
            }
        }
    }

    /**
     * Unlike the method above, this one does not null-check its arguments. The listener must be
     * non-null, because the click handler calls it directly.
     */
    public static void makeView(final Context context,
                                final List<TodayStudyAndMeetingItem> datas,
                                ViewGroup todayStudyParent,
                                final TodayStudtClickListener listener){
        int margin = ScreenUtil.dip2px(context, 15);
        LinearLayout content = new LinearLayout(context);
        // True for zero or one item. A single card uses the small section, while two or more use
        // the large section inside a scroll view.
        boolean isOne = datas.size()<2?true:false;
        int screenItemWidth = 0;
        int itemHeight = 0;
        // One item: a full-width vertical card with 15 dp side margins and 14 dp padding on every
        // side.
        if(datas.size() == 1){
            //1张显示1张,一行
            ViewGroup.MarginLayoutParams param = new ViewGroup.MarginLayoutParams(-1,-2);//设置layout_width和layout_height
            param.leftMargin=margin;   //设置左边距
            param.rightMargin=margin;
            content.setLayoutParams(param);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundResource(R.drawable.bg_white_round);
            int space = ScreenUtil.dip2px(context,14);
            content.setPadding(space, space, space, space);
        }else if(datas.size() == 2){
            //2张显示2张,一行
            ViewGroup.MarginLayoutParams param = new ViewGroup.MarginLayoutParams(-1,-2);//设置layout_width和layout_height
            param.leftMargin=margin;   //设置左边距
            param.rightMargin=margin;
            content.setLayoutParams(param);
            content.setOrientation(LinearLayout.HORIZONTAL);
            content.setBackgroundResource(R.drawable.bg_white_round);
            int space = ScreenUtil.dip2px(context,9);
            int spaceTop = ScreenUtil.dip2px(context,12);
            content.setPadding(space, spaceTop, space, 0);

            //屏幕宽度减去边距后平分为2个
            screenItemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 68)) / 2;
            itemHeight = screenItemWidth * 9 / 16;
        }else {
            //2张以上显示3张多了显示2.5张
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(0,-2);//设置layout_width和layout_height
            content.setLayoutParams(param);
            content.setOrientation(LinearLayout.HORIZONTAL);
            // Each card takes two fifths of the screen minus 35 dp, so part of a third card shows.
            // For example, (1080 − 105)*2/5 = 390 px wide, with 390*9/16 = 219 px image height.
            screenItemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 35)) *2/5;
            itemHeight = screenItemWidth * 9 / 16;
        }

        for(final TodayStudyAndMeetingItem info : datas){
            // Inflated with no parent; the inflated row is attached to content at the end of each
            // iteration.
            View tv = LayoutInflater.from(context).inflate(R.layout.item_home_todaystudy,null,false);
            if(datas.size()==2){
                tv.findViewById(R.id.iv_play_big).setVisibility(View.GONE);
            }else {
                tv.findViewById(R.id.iv_play_big).setVisibility(View.VISIBLE);
            }
            View contentSmall = tv.findViewById(R.id.rl_parent_small);
            View contentBig = tv.findViewById(R.id.ll_parent_big);
            View rlBigParent = tv.findViewById(R.id.rl_big_titleparent);
            // Both sections live in one layout, so exactly one is made visible based on isOne.
            contentSmall.setVisibility(isOne?View.VISIBLE:View.GONE);
            contentBig.setVisibility(isOne?View.GONE:View.VISIBLE);
            // The view ids are chosen by isOne, so the same three variables work with whichever
            // section is visible.
            ImageViewEx image1_1 = tv.findViewById(isOne?R.id.item_home_todaystudy_cover:R.id.item_home_todaystudy_cover_big);
            TextView title = tv.findViewById(isOne?R.id.item_home_todaystudy_title:R.id.item_home_todaystudy_title_big);
            TextView desc = tv.findViewById(isOne?R.id.item_home_todaystudy_desc:R.id.item_home_todaystudy_desc_big);
            if(!isOne){
                // The cast requires the big section's XML parent to give it margin layout params.
                // Its width is set to the card width computed above.
                ViewGroup.MarginLayoutParams  paramsTmp = (ViewGroup.MarginLayoutParams) contentBig.getLayoutParams();
                paramsTmp.width = screenItemWidth;
                if(datas.size()==2){
                    rlBigParent.setPadding(0,ScreenUtil.dip2px(context,6),0,ScreenUtil.dip2px(context,8));
                    title.setTextSize(13);
                    // For two cards, only the second gets a 13 dp left margin, which forms the gap
                    // between them.
                    if(datas.indexOf(info) == 1) paramsTmp.leftMargin = ScreenUtil.dip2px(context,13);
                    RoundViewUtil.setRound(image1_1,8);//背景不设置背景只设置头部
                }else {
                    title.setTextSize(15);
                    // In the strip, the first card aligns with the 15 dp page margin and the
                    // others are 10 dp apart. The last card also gets a 15 dp right margin so the
                    // scroll ends with the same inset.
                    if(datas.indexOf(info) == 0) {
                        paramsTmp.leftMargin = margin;
                    }else {
                        paramsTmp.leftMargin = ScreenUtil.dip2px(context,10);
                        if(datas.indexOf(info) == datas.size() -1){
                            paramsTmp.rightMargin = margin;
                        }
                    }
                    RoundViewUtil.setRound(contentBig,8);//整个背景加圆角
                }
                // The params are changed in place without setLayoutParams, so the two
                // requestLayout calls are what apply the new sizes.
                ViewGroup.LayoutParams paramsImg = image1_1.getLayoutParams();
                paramsImg.height = itemHeight;
                contentBig.requestLayout();
                image1_1.requestLayout();
            }
            if(info.getTodayCourse() != null){
                image1_1.load(info.getTodayCourse().getResourceCoverUrl(), R.drawable.ic_default_16_9);
                title.setText(info.getTodayCourse().getResourceTitle());
                setListenTime(info.getTodayCourse().getCourseBeginTime(),info.getTodayCourse().getDuration(),desc);
            }else if(info.getTodayMeeting() != null){
                // A single meeting card uses the square picture; multiple cards use the long
                // picture with the 16:9 placeholder.
                if(isOne){
                    image1_1.load(info.getTodayMeeting().getMeetingPicture(), R.drawable.ic_default_1_1);
                }else {
                    image1_1.load(info.getTodayMeeting().getMeetingLongPicture(), R.drawable.ic_default_16_9);
                }
                title.setText(info.getTodayMeeting().getMeetingName());
                desc.setText(DateUtils.getMeetingTimeStr(
                        info.getTodayMeeting().getBeginTimeStamp(),
                        info.getTodayMeeting().getEndTimeStamp()));
            }
            tv.setOnClickListener(v -> {
                if(info.getTodayCourse() != null){
                    listener.onClickCourse(info.getTodayCourse());
                }else  if(info.getTodayMeeting() != null){
                    listener.onClickMeeting(info.getTodayMeeting());
                }
            });
            content.addView(tv);
        }

        // The container is cleared only after all cards are built, then refilled with either the
        // scroll view or the plain card.
        todayStudyParent.removeAllViews();
        if(!isOne){
            HorizontalScrollView scrollView = new HorizontalScrollView(context);
            //水平滚动条不显示
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
            scrollView.addView(content);
            todayStudyParent.addView(scrollView);
        }else {
            todayStudyParent.addView(content);
        }
    }

    /**
     * Parses the course start time and compares it with network time. A future start shows HH:mm
     * if it falls on today, otherwise month, day and time. A past or equal start shows the
     * listened label with duration minutes, for example 25 minutes, or the not-listened text when
     * duration is zero or less.
     */
    public static void setListenTime(String courseBeginTime, int duration, TextView desc) {
        long beginTime = StringUtils.stringDateToTime(courseBeginTime,"yyyy-MM-dd HH:mm:ss");
        long netTime = NetWorkUtil.getNetTime();
        if(beginTime > netTime){
            String beginToday = StringUtils.timestamp_to_string(beginTime,"yyyy-MM-dd");
            String todayDate = StringUtils.timestamp_to_string(netTime,"yyyy-MM-dd");
            // The same day is detected by formatting both timestamps with the same yyyy-MM-dd
            // pattern and comparing the strings.
            if(beginToday.equals(todayDate)){
                desc.setText(StringUtils.timestamp_to_string(beginTime,"HH:mm"));
            }else {
                desc.setText(StringUtils.timestamp_to_string(beginTime,"M月d日 HH:mm"));
            }
        }else {
            if(duration > 0){
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                spannable.append("已听:").append(String.valueOf(duration)).append("分钟");
                desc.setText(spannable);
            }else {
                desc.setText("未听课");
            }
        }
    }
}
