/*
 * Lists course ware items as RecyclerView rows. Each row can have a group header, which appears
 * where the group id changes from the previous row. It also has a title, an optional subtitle, a
 * status line built from duration, play count, learning progress and download flag, a tag, and a
 * play indicator. wareDetailId marks the item being played, and that row shows a looping Lottie
 * icon in place of the play image. Every setter replaces state and calls notifyDataSetChanged, so
 * all visible rows rebind together. Row clicks go to WareClickListener with the item and its
 * position; debug builds also add a long press that fetches the detail and opens the player.
 */
package com.syremex.audiomodule.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.constant.VideoType;
import com.syremex.audiobase.core.Environment;
import com.syremex.base.model.course.WareItem;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.databinding.AudiomoudleAdapterWareListType03Binding;
import com.syremex.base.model.course.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CourseWareListAdapterType03 extends RecyclerView.Adapter<CourseWareListAdapterType03.WareListViewHolder> {
    private Context context;
    private List<WareItem> list;
    private int wareDetailId;
    private CourseWareDetail wareNumber;    //课件播放次数
    /**
     * May be null, in which case row clicks do nothing.
     */
    private WareClickListener listener;
    private int playerState = 0;
    private boolean isPortraitLive = false;
    /**
     * Height in px of the spacer under the last row; 0 with the first constructor and 55dp with
     * the second.
     */
    private int bottomHeight = 0;


    public CourseWareListAdapterType03(Context context, int wareDetailId, WareClickListener listener) {
        this.context = context;
        list = new ArrayList<>();
        this.wareDetailId = wareDetailId;
        this.listener = listener;
    }

    /**
     * Besides the portrait flag, which switches the row background, this constructor also sets the
     * bottom spacer to 55dp.
     */
    public CourseWareListAdapterType03(Context context, int wareDetailId,boolean isPortraitLive, WareClickListener listener) {
        this.isPortraitLive = isPortraitLive;
        this.context = context;
        list = new ArrayList<>();
        this.wareDetailId = wareDetailId;
        this.listener = listener;
        this.bottomHeight = ScreenUtil.dip2px(context,55);

    }

    /**
     * The caller's list is kept by reference, not copied, so later changes made through it appear
     * on the next rebind.
     */
    public void setData(List<WareItem> list, int wareDetailId) {
        this.list = list;
        this.wareDetailId = wareDetailId;
        notifyDataSetChanged();
    }

    /**
     * Switching the current item moves the playing indicator and resets playerState to 0.
     */
    public void setWareDetail(int wareDetailId) {
        this.wareDetailId = wareDetailId;
        this.playerState = 0;
        notifyDataSetChanged();
    }

    public void replaceData(List<WareItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setPlayerState(int playerState) {
        this.playerState = playerState;
        notifyDataSetChanged();
    }

    /**
     * A null detail is ignored, so the last play count stays in effect.
     */
    public void upDataPlayNumber(CourseWareDetail wareNumber) {
        if (wareNumber != null) {
            this.wareNumber = wareNumber;
            notifyDataSetChanged();
        }
    }

    /**
     * Only the item matching wareDetailId gets playProgress 100, and the refresh call runs once
     * for each matching item.
     */
    public void upDateLearnStatus() {
        if (list != null) {
            for (WareItem itemData : list) {
                if (itemData.getId() == wareDetailId) {
                    itemData.setPlayProgress(100);
                    notifyDataSetChanged();
                }
            }
        }
    }

    public void refreshBottomHeight(int height) {
        this.bottomHeight = height;
        notifyDataSetChanged();
    }

    public interface WareClickListener {
        void clickWare(WareItem item, int pos);
    }

    @NonNull
    @Override
    public WareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WareListViewHolder(LayoutInflater.from(context).inflate(R.layout.audiomoudle_adapter_ware_list_type03, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WareListViewHolder holder, int position) {
        // With a null or empty list getItemCount is already 0, so this guard only matters if bind
        // is reached anyway.
        if (list != null && list.size() > 0) {
            holder.binData(holder, list.get(position), position);
        }


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<WareItem> getList() {
        return list;
    }

    public class WareListViewHolder extends RecyclerView.ViewHolder {
        AudiomoudleAdapterWareListType03Binding binding;


        public WareListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

        private void binData(WareListViewHolder holder, WareItem courseWare, int position) {
            if(isPortraitLive) {
                binding.rlContainer.setBackgroundResource(R.color.f6f6f6);
            }else{
                binding.rlContainer.setBackgroundResource(R.color.white);
            }
            // Only the last row shows the spacer, sized to bottomHeight; other rows hide it again
            // because holders are reused.
            if(position == list.size() - 1) {
                binding.viewBottom.getLayoutParams().height = bottomHeight;
                binding.viewBottom.requestLayout();
                binding.viewBottom.setVisibility(View.VISIBLE);
            }else{
                binding.viewBottom.setVisibility(View.GONE);
            }
            // A header appears on the first row and wherever the group id differs from the row
            // above: group ids [5, 5, 7] give headers at positions 0 and 2.
            if (courseWare == null || courseWare.getCoursewareGroupName().isEmpty()) {
                binding.tvWareParent.setVisibility(View.GONE);
            } else if (position == 0) {
                binding.tvWareParent.setVisibility(View.VISIBLE);
                binding.tvWareParent.setText(courseWare.getCoursewareGroupName());
            } else {
                long lastGroupId = list.get(position - 1).getCoursewareGroupId();
                long currentGroupId = list.get(position).getCoursewareGroupId();
                if (lastGroupId != currentGroupId) {
                    binding.tvWareParent.setVisibility(View.VISIBLE);
                    binding.tvWareParent.setText(courseWare.getCoursewareGroupName());
                } else {
                    binding.tvWareParent.setVisibility(View.GONE);
                }
            }
            binding.tvCourseTitleTag.setVisibility(courseWare.getIsAdvanceView() == 1 ? View.VISIBLE : View.GONE);
            binding.tvCourseTitle.setText(courseWare.getResourceTitle());    //课件名称
            if (courseWare.getResourceSubtitle() == null || courseWare.getResourceSubtitle().isEmpty()) {
                binding.tvDesc.setVisibility(View.GONE);
            } else {
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvDesc.setText(courseWare.getResourceSubtitle());
            }
            // The fresh play count from wareNumber is written into the matching item itself, so it
            // persists across later binds.
            if (wareNumber != null && wareNumber.getId() == courseWare.getId()) {
                courseWare.setStudyUserTotal(wareNumber.getPlayTimes());
            }
            StringBuilder sb = new StringBuilder();
            // The duration string is parsed as a double and truncated to whole seconds, and
            // resource type 3 skips it: "125.7" becomes 125, which appends "2分5秒 · ".
            if (!courseWare.getResourceTimeLength().isEmpty() && courseWare.getResourceType() != 3) { //资源类型3不显示时长
                int sc = (int) Double.valueOf(courseWare.getResourceTimeLength()).doubleValue();
                if (sc != 0) {
                    sb.append(secondsToChineseHMS(sc) + " · ");

                }
            }
            // The play count is formatted by StringUtils.formatNumbers and followed by "次播放 · "
            // ("plays").
            if (courseWare.getStudyUserTotal() > 0) {
                sb.append(StringUtils.formatNumbers(courseWare.getStudyUserTotal()));
                sb.append("次播放 · ");
            }
            boolean isCompleted = false; // 标记是否为已完成状态

            // Completion needs a positive duration and a real progress of exactly 100; it only
            // selects the green span styling further down.
            if (courseWare.getDuration() > 0 && courseWare.getRealPlayProgress() == 100) {
                isCompleted = true;
            }

            // With a duration and some play progress, real progress 100 appends "已完成" (completed),
            // and 1 to 99 appends "已学习" (studied) plus the percent. Real progress 0 appends
            // nothing. Without a duration or play progress, the text is "未学习" (not studied).
            if (courseWare.getDuration() > 0 && courseWare.getPlayProgress() > 0) {
                if (courseWare.getRealPlayProgress() == 100) {
                    sb.append("已完成");
                } else if (courseWare.getRealPlayProgress() > 0) {
                    sb.append("已学习");
                    sb.append(courseWare.getRealPlayProgress() + "%");
                }
            } else {
                sb.append("未学习");
            }
            // Downloaded items end with " · 已下载" (downloaded).
            if (courseWare.isHasDown()) {
                sb.append(" · " + "已下载");
            }
            if (isCompleted) {
                binding.tvTimeStatus.setText(getCompletedStatusText(sb.toString()));
            } else {
                binding.tvTimeStatus.setText(sb);
            }

            // Only the current item's row loops the Lottie icon and hides the play image. Other
            // rows get the default text colors and the play image back, undoing any state left
            // over from a reused holder.
            if (wareDetailId == courseWare.getId()) {
                binding.ivVideoPlay.setVisibility(View.GONE);
                binding.ivLiveIcon.setVisibility(View.VISIBLE);
                binding.ivLiveIcon.setRepeatCount(LottieDrawable.INFINITE);
                binding.ivLiveIcon.playAnimation();
            } else {
                binding.ivVideoPlay.setVisibility(View.VISIBLE);
                binding.ivLiveIcon.setVisibility(View.GONE);
                binding.tvCourseTitle.setTextColor(context.getResources().getColor(R.color.SW_B10));
                binding.tvDesc.setTextColor(context.getResources().getColor(R.color.SW_B50));
                binding.tvTimeStatus.setTextColor(context.getResources().getColor(R.color.SW_B50));
                binding.ivVideoPlay.setImageResource(R.drawable.ic_type03_audio_play);
            }
            // Values from VideoType are parsed as ints with a fallback of 0. This branch covers a
            // live resource whose status is not replay and whose liveType is not 1, and it takes
            // its tag text from the live status name.
            if (courseWare.getResourceType() == StringUtils.toInt(VideoType.LIVE.value(), 0) &&
                    (courseWare.getLiveStatus() != StringUtils.toInt(VideoType.STATUS_REPLAY.value(), 0)
                            && courseWare.getLiveType() != 1)) {
                binding.tvTag.setVisibility(View.GONE);
                binding.tvTag.setText(courseWare.getLiveStatusName());
                // "直播中" (live now) gets a white-on-filled style; any other live status gets the
                // outlined style.
                if (binding.tvTag.getText().toString().equals("直播中")) {
                    binding.tvTag.setBackgroundResource(R.drawable.bg_fceed6_d39136);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
                }
            } else {
                // Trial items show a visible "试听" (trial listen) tag; otherwise the elective and
                // default branches both leave the tag hidden.
                if (courseWare.getTrySeeFlag() == 1) {
                    binding.tvTag.setVisibility(View.VISIBLE);
                    binding.tvTag.setText("试听");
                    binding.tvTag.setBackgroundResource(R.drawable.bg_radius4_b22d24);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    if (courseWare.getCourseSelectFlag() == 1) {
                        binding.tvTag.setVisibility(View.GONE);
                        binding.tvTag.setText("选修");
                        binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                        binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
                    } else {
                        binding.tvTag.setVisibility(View.GONE);
                        binding.tvTag.setText("");
                    }
                }

            }


            // The position is captured at bind time. It stays current because every change to the
            // data goes through notifyDataSetChanged, which rebinds the visible rows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickWare(courseWare, position);
                    }
                }
            });
            // Only when Environment.isDebug is true, a long press fetches the item's detail on an
            // io thread and opens the player on the main thread. Failures are ignored, and
            // returning false reports the long press as unhandled.
            if (Environment.isDebug()) {
                binding.rlContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        RepositoryFactory.getEnterpriseRepo(context)
                                .getCourseWareDetail(courseWare.getCourseId(), courseWare.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResponseObserver<CourseWareDetail>() {
                                    @Override
                                    public void onSuccess(CourseWareDetail courseWareDetail) {
                                        RepositoryFactory.getLoginContext(context).toVideoPlayAct(context, courseWareDetail);
                                    }

                                    @Override
                                    public void onFail(RxError e) {
                                    }
                                });
                        return false;
                    }
                });

            }
        }
    }

    /**
     * Two spaces are appended to the text, and the first "已完成" is colored green. The
     * second-to-last character is then replaced by a 3dp blank span and the last by a 14dp icon
     * span. For "5分0秒 · 已完成" of length L, the result has length L+2, with the spacer on L..L+1 and
     * the icon on L+1..L+2. If the icon fails to load, the two spaces stay as plain text.
     */
    private SpannableString getCompletedStatusText(String text) {
        // 创建带颜色和图标的Span
        SpannableString spannableString = new SpannableString(text + "  "); // 为图标预留空间

        // 添加"已完成"文字颜色
        int completedIndex = text.indexOf("已完成");
        // indexOf returns -1 when the word is absent, and then no color span is added.
        if (completedIndex >= 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#00B868")), // 绿色文字
                    completedIndex,
                    completedIndex + "已完成".length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // 加载完成图标
        Drawable completedIcon = ContextCompat.getDrawable(context, R.drawable.ic_comp_size_14_name_sucessedfilled_);
        if (completedIcon != null) {
            completedIcon.setBounds(
                    0, 0,
                    ScreenUtil.dip2px(context, 14),
                    ScreenUtil.dip2px(context, 14)
            );

            // 添加空格占位（可调整宽度）
            SpaceDrawable spaceDrawable = new SpaceDrawable(ScreenUtil.dip2px(context, 3));
            // ImageSpan sizes itself from the drawable's bounds, so the bounds set here, 3dp wide
            // and 1px high, decide the gap.
            spaceDrawable.setBounds(0,0,ScreenUtil.dip2px(context, 3),1);
            // 在图标前添加空格
            spannableString.setSpan(
                    new ImageSpan(spaceDrawable, ImageSpan.ALIGN_BOTTOM),
                    spannableString.length() - 2,
                    spannableString.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // 添加实际图标
            spannableString.setSpan(
                    new ImageSpan(completedIcon, ImageSpan.ALIGN_BOTTOM),
                    spannableString.length() - 1,
                    spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return spannableString;
    }
    /**
     * 自定义空白Drawable
     */
    private static class SpaceDrawable extends Drawable {
        /**
         * Draws nothing and reports its width and a 1px height as intrinsic size, so it only
         * occupies space in the text.
         */
        private final int width;

        private SpaceDrawable(int width) {
            this.width = width;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // 不执行任何绘制
        }

        @Override
        public void setAlpha(int alpha) {
            // 不支持透明度
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            // 不支持颜色过滤
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSPARENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return 1; // 高度设为1px
        }
    }

    /**
     * Hours appear only when positive, and minutes when positive or when hours are shown; seconds
     * always appear. For example, 3605 gives "1时0分5秒" and 45 gives "45秒". Negative input returns
     * "0分0秒".
     */
    private String secondsToChineseHMS(long seconds) {

        if (seconds < 0) {

            return "0分0秒";

        }


        long hour = seconds / 3600;

        // The remainder after whole hours is split into minutes and seconds: 3605 leaves 5, which
        // is 0 minutes and 5 seconds.
        long leftSeconds = seconds % 3600;

        long minute = leftSeconds / 60;

        long secondsPart = leftSeconds % 60;


        StringBuilder result = new StringBuilder();


        // 小时部分：如果大于0，显示小时

        if (hour > 0) {

            result.append(hour).append("时");

        }


        // 分钟部分：如果大于0或者小时>0但分钟为0，显示分钟

        if (minute > 0 || (hour > 0 && minute == 0)) {

            result.append(minute).append("分");

        }


        // 秒部分：总是显示

        result.append(secondsPart).append("秒");


        return result.toString();

    }

}
