/*
 * Binds a course's courseware items into RecyclerView rows. Each row shows a group header and
 * group background, a title that is tinted and animated when its id equals wareDetailId, and a
 * line of separated tags for play count, duration, progress and download state. Each row also has
 * a status icon and a live, trial or elective badge. Callers push state through the setters, which
 * mostly store a field and rebind every row. onBindViewHolder passes each row its item and the
 * previous item so binData can work out grouping, and taps are reported through WareClickListener.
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
import com.syremex.base.databinding.AdapterWareListNewBinding;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.WareItem;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WareListAdapter extends RecyclerView.Adapter<WareListAdapter.WareListViewHolder> {
    private Context context;
    /**
     * Starts empty and is replaced by reference in setData; it may become null there, which
     * getItemCount treats as zero rows.
     */
    private List<WareItem> list;
    /**
     * Id of the current item: binData tints its title and adds the animated drawable, and
     * upDateLearnStatus marks it complete.
     */
    private int wareDetailId;
    private int playerState = 0;
    private WareClickListener listener;
    /**
     * Height in pixels given to the spacer under the last row of the list.
     */
    private int bottomHeight = 0;
    /**
     * Read two ways in binData: the value 9999 turns on subtitles, and items that can take
     * homework need realPlayProgress at least this large for the homework icon and its tap.
     */
    private int canDoWorkShowRule;
    private boolean isPortraitLive = false;

    /**
     * Pending play statistics for one item; binData applies them to the row whose id matches and
     * then clears this field, so they are added only once.
     */
    private CourseWareDetail wareNumber;

    /**
     * Starts with an empty list, so getItemCount returns 0 until setData is called.
     */
    public WareListAdapter(Context context, int wareDetailId, WareClickListener listener) {
        this.context = context;
        list = new ArrayList<>();
        this.wareDetailId = wareDetailId;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to it appear on
     * the next rebind.
     */
    public void setData(
            List<WareItem> list,
            int wareDetailId,
            int canDoWorkShowRule) {
        this.list = list;
        this.wareDetailId = wareDetailId;
        this.canDoWorkShowRule = canDoWorkShowRule;
        notifyDataSetChanged();
    }

    /**
     * Switching the current item resets playerState to 0 before rebinding all rows.
     */
    public void setWareDetail(int wareDetailId) {
        this.wareDetailId = wareDetailId;
        playerState = 0;
        notifyDataSetChanged();
    }

    public void setPlayerState(int playerState) {
        this.playerState = playerState;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and keeps any update still waiting to be applied.
     */
    public void upDataPlayNumber(CourseWareDetail wareNumber) {
        if (wareNumber != null) {
            this.wareNumber = wareNumber;
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新视频完成的状态
     */
    public void upDateLearnStatus() {
        // Sets playProgress to 100 on each item whose id equals wareDetailId and rebinds all rows
        // after each match.
        if (list != null) {
            for (WareItem item : list) {
                if (item.getId() == wareDetailId) {
                    item.setPlayProgress(100);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Rebinding all rows lets the last row pick up the new spacer height in binData.
     */
    public void refreshBottomHeight(int height) {
        bottomHeight = height;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching to parent, since RecyclerView adds the view
        // itself; the holder then binds it with data binding.
        return new WareListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ware_list_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WareListViewHolder holder, int position) {
        // Passes the previous item, or null for row 0, so binData can tell whether this row starts
        // a new group.
        if (list != null && !list.isEmpty()) {
            holder.binData(list.get(position), position,  position == 0 ? null : list.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the same list object the adapter binds from.
     */
    public List<WareItem> getList() {
        return list;
    }

    /**
     * Inner class, so each holder reads the adapter's list, context, listener and state fields
     * directly.
     */
    public class WareListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each separator tag gets this many dp of padding on both sides.
         */
        private int tagViewSpaceDp = 8;
        private String tagViewSpaceChar = "|";
        AdapterWareListNewBinding binding;

        public WareListViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }

        /**
         * Builds one 13sp tag label without font padding, converting the left and right padding
         * from dp to pixels; color is a color resource id.
         */
        private View makeTagView(String text, @ColorRes int color, int ldp, int rdp) {
            TextView tvTag = new TextView(context);
            tvTag.setTextColor(ContextCompat.getColor(context, color));
            tvTag.setTextSize(13);
            tvTag.setText(text);
            tvTag.setIncludeFontPadding(false);
            tvTag.setPadding(ScreenUtil.dp2px(context, ldp), 0, ScreenUtil.dp2px(context, rdp), 0);
            return tvTag;
        }

        /**
         * Adds a separator only when a tag already exists, so the first tag in a row never gets a
         * leading separator.
         */
        private void addTagSpaceLine() {
            if (binding.llTagparent.getChildCount() > 0) {
                binding.llTagparent.addView(makeTagView(tagViewSpaceChar, R.color.color_999999, tagViewSpaceDp, tagViewSpaceDp));
            }
        }

        /**
         * Rebuilds every part of the row each time, because a recycled holder may have shown a
         * different item before.
         */
        private void binData(WareItem courseWare, int position, WareItem coursePrevious) {
            boolean isBottom = false;
            // A row shows the group name when its group id is positive and it is either the first
            // row or in a different group from the previous row. Example with group ids 5,5,5,0:
            // row 0 gets the header and top background, row 1 the plain F5F7FA color, row 2 the
            // bottom background and isBottom, and row 3 (group 0) no background.
            if ((coursePrevious == null && courseWare.getCoursewareGroupId() > 0) ||
                    (coursePrevious != null && courseWare.getCoursewareGroupId() > 0 && coursePrevious.getCoursewareGroupId() != courseWare.getCoursewareGroupId())) {
                binding.tvWareParent.setVisibility(View.VISIBLE);
                binding.tvWareParent.setText(courseWare.getCoursewareGroupName());
                // A group that starts and ends on the same row takes the full background and
                // counts as its group's bottom.
                if (position == list.size() - 1 || (position < list.size() - 1 && list.get(position + 1).getCoursewareGroupId() != courseWare.getCoursewareGroupId())) {
                    isBottom = true;
                    binding.rlBgParent.setBackgroundResource(R.drawable.bg_f5f7fa_8);
                } else {
                    binding.rlBgParent.setBackgroundResource(R.drawable.bg_top_f5f7fa_8);
                }
            } else {
                binding.tvWareParent.setVisibility(View.GONE);
                if (courseWare.getCoursewareGroupId() > 0) {
                    // The last row of a group is found by reaching the end of the list or by the
                    // next row having a different group id; it takes the bottom background.
                    if (position == list.size() - 1 || (position < list.size() - 1 && list.get(position + 1).getCoursewareGroupId() != courseWare.getCoursewareGroupId())) {
                        isBottom = true;
                        binding.rlBgParent.setBackgroundResource(R.drawable.bg_bottom_f5f7fa_8);
                    } else {
                        binding.rlBgParent.setBackgroundColor(context.getResources().getColor(R.color.color_F5F7FA));
                    }
                } else {
                    binding.rlBgParent.setBackground(null);
                }
            }
            if (isPortraitLive) {
                binding.rlContainer.setBackgroundResource(R.color.f6f6f6);
            } else {
                binding.rlContainer.setBackgroundResource(R.color.white);
            }
            // The divider is hidden under the last row of a group and under the last row of the
            // list.
            binding.viewLine.setVisibility(isBottom || position == list.size() - 1 ? View.GONE : View.VISIBLE);
            if (position == list.size() - 1) {
                // The spacer height is written into the existing layout params and applied by
                // requestLayout; other rows hide the spacer, since holders are reused.
                binding.viewBottom.getLayoutParams().height = bottomHeight;
                binding.viewBottom.requestLayout();
                binding.viewBottom.setVisibility(View.VISIBLE);
            } else {
                binding.viewBottom.setVisibility(View.GONE);
            }
            binding.tvCourseTitleTag.setVisibility(courseWare.getIsAdvanceView() == 1 ? View.VISIBLE : View.GONE);
            binding.tvCourseTitle.setText(courseWare.getResourceTitle());

            // Takes the server's play count and adds the pending local play time to
            // realPlayProgress; Math.addExact throws ArithmeticException if the int sum overflows.
            if (wareNumber != null) {
                if (wareNumber.getId() == courseWare.getId()) {
                    courseWare.setStudyUserTotal(wareNumber.getPlayTimes());
                    courseWare.setRealPlayProgress(Math.addExact(courseWare.getRealPlayProgress(), wareNumber.getPlayTimeLocal()));
                    // Clearing here keeps a later rebind of the same row from adding the play time
                    // again.
                    wareNumber = null;
                }
            }

            // Tags are rebuilt on each bind; without this, views from a recycled row would pile
            // up.
            binding.llTagparent.removeAllViews();
            if (courseWare.getStudyUserTotal() > 0) {
                binding.llTagparent.addView(makeTagView(StringUtils.formatNumbers(courseWare.getStudyUserTotal()) + "次播放", R.color.color_999999, 0, 0));
            }

            //资源类型为3时，仅在直播状态为3时显示时长和学习进度
            if (courseWare.getResourceType() != 3 || courseWare.getLiveStatus() == 3) {
                // Duration and progress need a non-empty length string that StringUtils.toInt does
                // not turn into 0. The length is parsed as a float and truncated to whole seconds;
                // if parsing throws, only the duration tag is skipped and the progress tag still
                // follows.
                if (!StringUtils.isEmpty(courseWare.getResourceTimeLength()) && StringUtils.toInt(courseWare.getResourceTimeLength(), 0) != 0) {
                    try {
                        int time = (int) Float.parseFloat(courseWare.getResourceTimeLength());
                        if (courseWare.getIsHasCourseAuth() == 1) {
                            addTagSpaceLine();
                            String langth = StringUtils.formatSecondsToHMS(time, true);
                            binding.llTagparent.addView(makeTagView(langth, R.color.color_999999, 0, 0));
                        }
                    } catch (Exception e) {

                    }
                    // Progress tags need course access: 95 or more shows the finished label, above
                    // 0 shows the percentage, and 0 or less shows not studied. Example:
                    // realPlayProgress 40 gives 已学40%.
                    if (courseWare.getIsHasCourseAuth() == 1) {
                        addTagSpaceLine();
                        if (courseWare.getRealPlayProgress() >= 95) {
                            binding.llTagparent.addView(makeTagView("已学完", R.color.color_824926, 0, 0));
                        } else {
                            if (courseWare.getRealPlayProgress() > 0) {
                                binding.llTagparent.addView(makeTagView("已学" + courseWare.getRealPlayProgress() + "%", R.color.color_999999, 0, 0));
                            } else {
                                binding.llTagparent.addView(makeTagView("未学习", R.color.color_999999, 0, 0));
                            }
                        }
                    }
                }
            }

            // The subtitle is shown only when canDoWorkShowRule is 9999 and the subtitle is not
            // the empty string; a null subtitle also passes, since Objects.equals(null, "") is
            // false.
            binding.tvCourseDesc.setVisibility(View.GONE);
            if (canDoWorkShowRule == 9999) {
                if (!Objects.equals(courseWare.getResourceSubtitle(), "")) {
                    binding.tvCourseDesc.setText(courseWare.getResourceSubtitle());
                    binding.tvCourseDesc.setVisibility(View.VISIBLE);
                }
            }

            // The download mark is a 14dp square image added after a separator.
            if (courseWare.isHasDown()) {
                addTagSpaceLine();
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtil.dip2px(context, 14), ScreenUtil.dip2px(context, 14)));
                imageView.setImageResource(R.drawable.ic_down_load_end);
                binding.llTagparent.addView(imageView);
            }

            AnimationDrawable animationDrawable = null;
            // Only the current item gets the tint and the animated drawable; setCompoundDrawables
            // draws with the drawable's own bounds, which is why they are set to 12dp here.
            if (wareDetailId == courseWare.getId()) {
                binding.tvCourseTitle.setTextColor(context.getResources().getColor(R.color.notice_color));
                animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.gif_meeting_live_detail);
                if (animationDrawable != null) {
                    animationDrawable.setBounds(0, 0, ScreenUtil.dip2px(context, 12), ScreenUtil.dip2px(context, 12));
                }
            } else {
                binding.tvCourseTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
            binding.tvCourseTitle.setCompoundDrawablePadding(ScreenUtil.dp2px(context, 2));
            // Passing null on other rows clears a drawable left from a previous item in this
            // recycled holder.
            binding.tvCourseTitle.setCompoundDrawables(animationDrawable, null, null, null);
            if (animationDrawable != null) {
                animationDrawable.start();
            }
            // Lock checks come first: a locked item, or one with neither course access nor trial
            // viewing, shows the lock. Otherwise the homework icon appears when the item can take
            // homework and its real progress has reached canDoWorkShowRule, and resource 0 clears
            // the image.
            if (!courseWare.isUnlock()) {
                //锁定
                binding.ivStatus.setImageResource(R.drawable.ic_lock);
            } else if (courseWare.getIsHasCourseAuth() == 0 && courseWare.getTrySeeFlag() == 0) {
                //锁定
                binding.ivStatus.setImageResource(R.drawable.ic_lock);
            } else if (courseWare.isCanWork() && courseWare.getRealPlayProgress() >= canDoWorkShowRule) {
                //提交作业
                binding.ivStatus.setImageResource(R.drawable.ic_write_home_work);
            } else {
                binding.ivStatus.setImageResource(0);
            }
            // Tapping the icon only starts homework, under the same condition that shows its icon;
            // taps on locked items do nothing.
            binding.ivStatus.setOnClickListener(v -> {
                if (!courseWare.isUnlock()) {
                    return;
                }
                if (courseWare.isCanWork() && courseWare.getRealPlayProgress() >= canDoWorkShowRule) {
                    if (listener != null) {
                        listener.doHomeWork(courseWare);
                    }
                }
            });

            // The live badge needs the resource type to equal VideoType.LIVE and the live status
            // to differ from STATUS_REPLAY, both parsed as ints with 0 as fallback, and liveType
            // other than 1; it shows the server's status name.
            if (courseWare.getResourceType() == StringUtils.toInt(VideoType.LIVE.value(), 0) &&
                    courseWare.getLiveStatus() != StringUtils.toInt(VideoType.STATUS_REPLAY.value(), 0) &&
                    courseWare.getLiveType() != 1) {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(courseWare.getLiveStatusName());
                // The style follows the displayed text: only the exact label 直播中 gets the filled
                // style with white text.
                if (binding.tvTag.getText().toString().equals("直播中")) {
                    binding.tvTag.setBackgroundResource(R.drawable.bg_fceed6_d39136);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
                }
            } else {
                // Outside the live case, the trial badge takes precedence over elective; with
                // neither, the badge is hidden and its text cleared.
                if (courseWare.getTrySeeFlag() == 1) {
                    binding.tvTag.setVisibility(View.VISIBLE);
                    binding.tvTag.setText("试听");
                    binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
                } else {
                    if (courseWare.getCourseSelectFlag() == 1) {
                        binding.tvTag.setVisibility(View.VISIBLE);
                        binding.tvTag.setText("选修");
                        binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                        binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
                    } else {
                        binding.tvTag.setVisibility(View.GONE);
                        binding.tvTag.setText("");
                    }
                }
            }

            // Listeners are reattached on each bind so they capture this item and position. The
            // row and the tag line report the same click, and ClickUtils debounces each so a quick
            // double tap fires once.
            ClickUtils.applySingleDebouncing(binding.rlContainer, v -> {
                if (listener != null) {
                    listener.clickWare(courseWare, position);
                }
            });

            ClickUtils.applySingleDebouncing(binding.llTagparent, v -> {
                if (listener != null) {
                    listener.clickWare(courseWare, position);
                }
            });
            // In debug environments a long press loads the item's detail on the io scheduler and
            // opens the video player on the main thread; a failed request leaves the screen as it
            // is.
            if (Environment.isDebug()) {
                binding.rlContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        RepositoryFactory
                                .getEnterpriseRepo(context)
                                .getCourseWareDetail(courseWare.getCourseId(), courseWare.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResponseObserver<CourseWareDetail>() {
                                    @Override
                                    public void onSuccess(CourseWareDetail courseWareDetail) {
                                        RepositoryFactory.getLoginContext(context).toVideoPlayAct(context, courseWareDetail);
                                    }

                                    @Override
                                    public void onFail(RxError rxError) {

                                    }
                                });
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Unlocks the first item whose id matches and redraws only that row; an already unlocked item
     * causes no redraw, and the search stops at the first match.
     */
    public void unLock(int courseTimetableId) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == courseTimetableId) {
                    if (!list.get(i).isUnlock()) {
                        list.get(i).setUnlock(true);
                        notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Callbacks for row taps and for starting homework; both receive the item that was bound to
     * the row when its listener was attached.
     */
    public interface WareClickListener {
        void clickWare(WareItem wareDetail, int position);

        void doHomeWork(WareItem wareDetail);
    }
}
