/*
 * A RecyclerView adapter that shows course ware items as rows. Rows next to each other that share
 * a positive group id are drawn as one shaded block under a group header. The row whose id equals
 * wareDetailId is highlighted with an animated icon. Each row also gets a line of tags: play
 * count, duration, study progress and a download icon. Setters change shared state (the current
 * id, a pending play-count update, the last row's spacer height, the list itself) and then call
 * notify, so the next bind applies the change. Row clicks go to a WareClickListener.
 */
package com.syremex.base.alivideo.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.VideoType;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.AdapterWareListNewType03Binding;
import com.syremex.base.model.course.WareItem;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.corebase.model.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WareListAdapterType03 extends RecyclerView.Adapter<WareListAdapterType03.WareListViewHolder> {
    /**
     * The adapter keeps the caller's list reference, so unLock and upDateLearnStatus change items
     * the caller also holds.
     */
    private List<WareItem> list;
    private Context context;
    /**
     * Id of the current item; bind and upDateLearnStatus compare it with each WareItem id.
     */
    private int wareDetailId;
    /**
     * Pending detail for one item, held only until the row with the same id is bound; that bind
     * applies it and clears it.
     */
    private CourseWareDetail wareNumber;
    private WareClickListener listener;
    private int canDoWorkShowRule;
    private int playerState = 0;
    /**
     * Height given to the last row's bottom spacer through its layout params, so it is in pixels.
     */
    private int bottomHeight = 0;
    /**
     * Chooses the row container background in bind; it starts false, which gives white.
     */
    private boolean isPortraitLive = false;

    public WareListAdapterType03(Context context, int wareDetailId, WareClickListener listener) {
        this.context = context;
        // Starting with an empty list makes getItemCount return 0 before setData is called.
        this.list = new ArrayList<>();
        this.wareDetailId = wareDetailId;
        this.listener = listener;
    }

    /**
     * Replaces the list and the current id together, then rebinds every row so the highlight and
     * grouping match the new data.
     */
    public void setData(List<WareItem> list, int wareDetailId, int from) {
        this.list = list;
        this.wareDetailId = wareDetailId;
        this.canDoWorkShowRule = from;
        notifyDataSetChanged();
    }

    public void setWareDetail(int id) {
        this.wareDetailId = id;
        // Switching the current item resets playerState to 0.
        this.playerState = 0;
        notifyDataSetChanged();
    }

    public void setPlayerState(int state) {
        this.playerState = state;
        notifyDataSetChanged();
    }

    //    更新观看次数
    public void upDataPlayNumber(CourseWareDetail wareDetail) {
        // A null detail is ignored, so any pending update is kept.
        if (wareDetail != null) {
            wareNumber = wareDetail;
            notifyDataSetChanged();
        }
    }

    //    更新学习状态
    public void upDateLearnStatus() {
        // Sets progress 100 on each item whose id is the current id, so bind shows it as finished;
        // notify runs once per match.
        if (list != null) {
            for (WareItem wareItem : list) {
                if (wareItem.getId() == wareDetailId) {
                    wareItem.setPlayProgress(100);
                    notifyDataSetChanged();
                }
            }
        }
    }

    public void refreshBottomHeight(int height) {
        this.bottomHeight = height;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WareListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ware_list_new_type03, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WareListViewHolder holder, int position) {
        // With a null or empty list nothing is bound; getItemCount is then 0 anyway.
        if (list != null && !list.isEmpty()) {
            // The previous item (null for the first row) lets binData tell whether this row starts
            // a new group.
            holder.binData(holder, list.get(position), position, position == 0 ? null : list.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<WareItem> getList() {
        return list;
    }

    public void unLock(int pushCourseTimetableId) {
        // Stops at the first item with a matching id, and refreshes only that row, and only if it
        // was locked; an item that is already unlocked causes no redraw.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == pushCourseTimetableId) {
                    if (!list.get(i).isUnlock()) {
                        list.get(i).setUnlock(true);
                        notifyItemChanged(i);
                    }
                    return;
                }
            }
        }
    }

    public interface WareClickListener {

        void clickWare(WareItem wareItem, int position);

        void doHomeWork(WareItem wareItem);

    }

    public class WareListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound once per holder and reused each time the holder is recycled for another item.
         */
        AdapterWareListNewType03Binding binding;

        public WareListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * setTextSize(12) uses sp; the paddings are given in dp and converted to pixels. Font
         * padding is turned off so the text lines up with the icon tags.
         */
        private View makeTagView(String text,@ColorRes int textColor,int paddingLeft,int paddingRight){
            TextView acceptView =new TextView(context);
            acceptView.setTextColor(ContextCompat.getColor(context, textColor));
            acceptView.setTextSize(12);
            acceptView.setText(text);
            acceptView.setIncludeFontPadding(false);
            acceptView.setPadding(ScreenUtil.dp2px(context,paddingLeft), 0, ScreenUtil.dp2px(context,paddingRight), 0);
            return  acceptView;
        }
        private int tagViewSpaceDp = 8;
        private String tagViewSpaceChar = ".";

        private void addTagSpaceLine() {
            // A separator dot is added only when a tag is already there, so the first tag never
            // has a dot before it; play count then duration reads "N次播放 . 05:00".
            if (binding.llTagparent.getChildCount() > 0) {
                binding.llTagparent.addView(makeTagView(tagViewSpaceChar,R.color.color_999999,tagViewSpaceDp,tagViewSpaceDp));
            }

        }

        private void binData(@NonNull WareListViewHolder holder, WareItem courseWare, int position, WareItem coursePrevious) {
            // true when this item closes its courseware group
            boolean ifend = false;
            // A row starts a group when its group id is positive and it is first or its previous
            // item's group id differs; ids [0,5,5,7] put headers on rows 1 and 3 but not row 2.
            if (coursePrevious == null && courseWare.getCoursewareGroupId() > 0 || ((coursePrevious != null && (courseWare.getCoursewareGroupId() > 0) && coursePrevious.getCoursewareGroupId() != courseWare.getCoursewareGroupId()))) {
                binding.tvWareParent.setVisibility(View.VISIBLE);
                binding.tvWareParent.setText(courseWare.getCoursewareGroupName());
                // A group of one item is also its own end, so it gets the fully rounded
                // background; otherwise only the top is rounded.
                if (position == list.size() - 1 || (position < list.size() - 1 && (list.get(position + 1).getCoursewareGroupId()) != courseWare.getCoursewareGroupId())) {
                    ifend = true;
                    binding.rlBgParent.setBackgroundResource(R.drawable.bg_f5f7fa_8);
                } else {
                    binding.rlBgParent.setBackgroundResource(R.drawable.bg_top_f5f7fa_8);
                }
            } else {
                binding.tvWareParent.setVisibility(View.GONE);
                // Rows outside any group (id 0 or below) have no background; setting null clears
                // one left by a recycled holder.
                if (courseWare.getCoursewareGroupId() <= 0) {
                    binding.rlBgParent.setBackground(null);
                } else {
                    // Inside a group, the last item gets a bottom-rounded shape and the items in
                    // the middle get a plain fill, so the block reads as one card.
                    if (position == list.size() - 1 || (position < list.size() - 1 && (list.get(position + 1).getCoursewareGroupId()) != courseWare.getCoursewareGroupId())) {
                        ifend = true;
                        binding.rlBgParent.setBackgroundResource(R.drawable.bg_bottom_f5f7fa_8);
                    } else {
                        binding.rlBgParent.setBackgroundColor(context.getResources().getColor(R.color.color_F5F7FA));
                    }

                }
            }
            if (isPortraitLive) {
                binding.rlContainer.setBackgroundResource(R.color.f6f6f6);
            } else {
                binding.rlContainer.setBackgroundResource(R.color.white);
            }
            // The divider is hidden at the end of a group and on the last row, so no line sits
            // under a rounded edge.
            binding.viewLine.setVisibility(ifend || position == list.size() - 1 ? View.GONE : View.VISIBLE);
            // Only the last row shows the spacer, sized by bottomHeight, so content can scroll
            // clear of whatever covers the bottom.
            if (position == list.size() - 1) {
                binding.viewBottom.getLayoutParams().height = bottomHeight;
                binding.viewBottom.requestLayout();
                binding.viewBottom.setVisibility(View.VISIBLE);
            } else {
                binding.viewBottom.setVisibility(View.GONE);
            }
//            进阶标签
            binding.tvCourseTitleTag.setVisibility(courseWare.getIsAdvanceView() == 1 ? View.VISIBLE : View.GONE);
            binding.tvCourseTitle.setText(courseWare.getResourceTitle());

            // Merges the pending update into the item itself: the play count is replaced and the
            // local play time is added to progress (Math.addExact throws ArithmeticException on
            // int overflow). Clearing it stops later rebinds from adding the time again.
            if (wareNumber != null && wareNumber.getId() == courseWare.getId()) {
                courseWare.setStudyUserTotal(wareNumber.getPlayTimes());
                courseWare.setRealPlayProgress(Math.addExact(courseWare.getRealPlayProgress(), wareNumber.getPlayTimeLocal()));
                wareNumber = null;
            }
            // Tags are rebuilt from nothing on every bind because holders are recycled.
            binding.llTagparent.removeAllViews();
            if (courseWare.getStudyUserTotal() > 0) {
                binding.llTagparent.addView(makeTagView( StringUtils.formatNumbers(courseWare.getStudyUserTotal()) + "次播放",R.color.color_606F80, 0,0));
            }
            // Items of resource type 3 whose live status is not 3 get no duration or progress
            // tags.
            boolean isFilterLive = (courseWare.getResourceType() == 3 && courseWare.getLiveStatus() != 3);
            // Duration and progress tags need a non-empty duration that StringUtils.toInt reads as
            // nonzero.
            if (!isFilterLive && !StringUtils.isEmpty(courseWare.getResourceTimeLength()) && StringUtils.toInt(courseWare.getResourceTimeLength(), 0) != 0) {
                try {
                    if (courseWare.getIsHasCourseAuth() == 1) {
                        addTagSpaceLine();
                        // The duration string is parsed as a float and cut to whole seconds, so
                        // "125.7" becomes 125; a parse failure is caught and no duration tag is
                        // added.
                        int durantion = (int) Float.parseFloat(courseWare.getResourceTimeLength());
                        String durationDesc = StringUtils.formatSecondsToHMS(durantion, true);
                        binding.llTagparent.addView(makeTagView(durationDesc,  R.color.color_606F80,0,0));
                    }
                } catch (Exception e) {

                }

                if (courseWare.getIsHasCourseAuth() == 1) {// 有课程权限时才显示学习记录
                    addTagSpaceLine();
                    // Progress of 95 or more counts as finished, 1 to 94 shows the percent (40
                    // gives "已学40%"), and 0 or less shows not studied.
                    if (courseWare.getRealPlayProgress() >= 95) {
                        binding.llTagparent.addView(makeTagView("已学完",  R.color.color_606F80,0,0));
                    } else if (courseWare.getRealPlayProgress() > 0) {
                        binding.llTagparent.addView(makeTagView("已学" + courseWare.getRealPlayProgress() + "%" ,  R.color.color_606F80,0,0));
                    } else {
                        binding.llTagparent.addView(makeTagView("未学习",  R.color.color_606F80,0,0));
                    }
                }
            }
            if (courseWare.isHasDown()) {
                addTagSpaceLine();
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The download icon is a fixed 14dp square scaled to fit.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtil.dip2px(context, 14), ScreenUtil.dip2px(context, 14)));
                imageView.setImageResource(R.drawable.ic_down_load_end);
                binding.llTagparent.addView(imageView);
            }

            AnimationDrawable drawableLeft = null;
            // The current item gets the highlight colour and a 12dp animated icon;
            // setCompoundDrawables draws only within the bounds set here.
            if (wareDetailId == courseWare.getId()) {
                binding.tvCourseTitle.setTextColor(context.getResources().getColor(R.color.notice_color));
                drawableLeft = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.gif_meeting_live_detail);
                if (drawableLeft != null) {
                    drawableLeft.setBounds(0, 0, ScreenUtil.dip2px(context, 12), ScreenUtil.dip2px(context, 12));
                }
            } else {
                binding.tvCourseTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
            binding.tvCourseTitle.setCompoundDrawablePadding(ScreenUtil.dp2px(context, 2));
            // Passing null for other rows clears an icon left by a recycled holder.
            binding.tvCourseTitle.setCompoundDrawables(drawableLeft, null, null, null);
            if (drawableLeft != null) {
                // The animation is started after the drawable is attached to the TextView.
                drawableLeft.start();
            }

            binding.ivStatus.setOnClickListener(v -> {

            });

            // The branches are tried in order: live that is not a replay and whose liveType is not
            // 1, then trial, then elective, and the first match wins. In the live and elective
            // branches the text and colours are set while the view stays hidden.
            if (courseWare.getResourceType() == StringUtils.toInt(VideoType.LIVE.value(), 0) && courseWare.getLiveStatus() != StringUtils.toInt(VideoType.STATUS_REPLAY.value(), 0) && courseWare.getLiveType() != 1) {//非回放直播
                binding.tvTag.setVisibility(View.GONE);
                binding.tvTag.setText(courseWare.getLiveStatusName());
                // The colour style is picked from the status name text; "直播中" gets the filled
                // style.
                if (binding.tvTag.getText().toString().equals("直播中")) {
                    binding.tvTag.setBackgroundResource(R.drawable.bg_fceed6_d39136);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
                }
            } else if (courseWare.getTrySeeFlag() == 1) {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText("试听");
                binding.tvTag.setBackgroundResource(R.drawable.bg_radius4_b22d24);
                binding.tvTag.setTextColor(context.getResources().getColor(R.color.white));

            } else if (courseWare.getCourseSelectFlag() == 1) {
                binding.tvTag.setVisibility(View.GONE);
                binding.tvTag.setText("选修");
                binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
            } else {
                binding.tvTag.setVisibility(View.GONE);
                // Clearing the text keeps a recycled holder from showing an old label.
                binding.tvTag.setText("");
            }

            // Tapping the row or the tag line reports the same item and position.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.clickWare(courseWare, position);
                }
            });
            // The tag line uses ClickUtils single debouncing, so a quick second tap there is
            // ignored.
            ClickUtils.applySingleDebouncing(binding.llTagparent, v -> {
                if (listener != null) {
                    listener.clickWare(courseWare, position);
                }
            });
            // Only in debug builds, a long press fetches this item's detail on the io scheduler
            // and opens the player on the main thread; failures are ignored.
            if (Environment.isDebug()) {
                binding.rlContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        RepositoryFactory.getEnterpriseRepo(context).getCourseWareDetail(courseWare.getCourseId(), courseWare.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResponseObserver<CourseWareDetail>() {
                                    @Override
                                    public void onSuccess(CourseWareDetail courseWareDetail) {
                                        RepositoryFactory.getLoginContext(context).toVideoPlayAct(context, courseWareDetail);
                                    }

                                    @Override
                                    public void onFail(RxError error) {
                                    }
                                });
                        // Returning false leaves the long click unconsumed.
                        return false;
                    }
                });
            }
        }

    }
}
