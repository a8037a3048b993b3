/*
 * Renders a course's courseware list as RecyclerView rows, one WareItem per row, with group
 * headers, a status line and a marker on the ware that is playing. Callers push state through the
 * setters: the data list, the id of the playing ware, a refreshed play count, a bottom spacer
 * height and a video-player mode. Each setter then calls notifyDataSetChanged so every visible row
 * rebinds. WareListViewHolder.binData reads that shared adapter state to build each row. Taps go
 * to the WareClickListener. Debug builds add a long press that opens a player.
 */
package com.syremex.base.alivideo.adapter;

import android.animation.ValueAnimator;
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

import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.VideoType;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.VideoAdapterWareListType03Binding;
import com.syremex.base.model.course.WareItem;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.corebase.model.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CourseWareListAdapterType03 extends RecyclerView.Adapter<CourseWareListAdapterType03.WareListViewHolder> {

    private List<WareItem> list;

    private Context context;
    /**
     * Set by setPlayerState and reset to 0 by setWareDetail; each of those calls triggers a full
     * rebind.
     */
    private int playerState = 0;//播放器状态
    /**
     * Height of the spacer under the last row when not in video-player mode; only the
     * four-argument constructor starts it at 55dp, otherwise it stays 0 until refreshBottomHeight.
     */
    private int bottomHeight = 0;//底部高度
    private boolean isVideoPlayer;
    private boolean bottomRound;
    /**
     * Id of the ware treated as currently playing; the row with this id shows the animated icon,
     * and upDateLearnStatus marks this ware as fully played.
     */
    private int wareDetailId;
    /**
     * Latest detail passed to upDataPlayNumber; its play count replaces the count of the row whose
     * id matches.
     */
    private CourseWareDetail wareNumber;

    private boolean isPortraitLive = false;

    private WareClickListener listener;

    public CourseWareListAdapterType03(Context context, int wareDetailId, WareClickListener listener) {
        this.context = context;
        list = new ArrayList<>();
        this.wareDetailId = wareDetailId;
        this.listener = listener;
    }

    public CourseWareListAdapterType03(Context context, int wareDetailId, boolean isPortraitLive, WareClickListener listener) {
        this.isPortraitLive = isPortraitLive;
        this.context = context;
        list = new ArrayList<>();
        this.wareDetailId = wareDetailId;
        this.listener = listener;
        this.bottomHeight = ScreenUtil.dip2px(context, 55);
    }

    public void setBottomRound(boolean bottomRound) {
        this.bottomRound = bottomRound;
    }

    public void setIsVideoPlayer(boolean isVideoPlayer) {
        this.isVideoPlayer = isVideoPlayer;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later edits to that list appear
     * on the next rebind.
     */
    public void setData(List<WareItem> list, int wareDetailId) {
        this.list = list;
        this.wareDetailId = wareDetailId;
        notifyDataSetChanged();
    }

    public void setWareDetail(int wareDetailId) {
        this.wareDetailId = wareDetailId;
        playerState = 0;
        notifyDataSetChanged();
    }

    public void replaceData(List<WareItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setPlayerState(int stat) {
        playerState = stat;
        notifyDataSetChanged();
    }

    /**
     * A null detail is ignored, so the previous override and the current rows stay as they are.
     */
    public void upDataPlayNumber(CourseWareDetail wareDetail) {
        if (wareDetail != null) {
            wareNumber = wareDetail;
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新播放进度
     */
    public void upDateLearnStatus() {
        // Sets progress to 100 on each item whose id equals wareDetailId, changing the model
        // directly so the rows read it on rebind.
        if (list != null) {
            for (WareItem wareItem : list) {
                if (wareItem.getId() == wareDetailId) {
                    wareItem.setPlayProgress(100);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 刷新底部占位高度
     */
    public void refreshBottomHeight(int height) {
        bottomHeight = height;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WareListViewHolder(LayoutInflater.from(context).inflate(R.layout.video_adapter_ware_list_type03, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WareListViewHolder holder, int position) {
        // Skips binding when the list is missing or empty; getItemCount already returns 0 in that
        // case.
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
        VideoAdapterWareListType03Binding binding;

        public WareListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Binds one row in fixed steps: background and last-row decoration, group header, titles,
         * status line, playing marker, tag, then click handlers. The later steps need both the
         * list and the adapter fields.
         */
        private void binData(WareListViewHolder holder, WareItem courseWare, int position) {
            if (isPortraitLive) {
                binding.rlContainer.setBackgroundResource(R.color.f6f6f6);
            } else {
                binding.rlContainer.setBackgroundResource(R.color.white);
            }
            // In video-player mode the last row gets 10-unit bottom corners when bottomRound is
            // set, and it has no divider. Otherwise the last row shows a spacer that is
            // bottomHeight tall.
            if (isVideoPlayer) {
                if (bottomRound && position == list.size() - 1) {
                    RoundViewUtil.setRound(binding.rlContainer, 10, RoundViewUtil.RoundPosition.bottom);
                } else {
                    RoundViewUtil.setRound(binding.rlContainer, 0);
                }
                binding.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
            } else {
                if (position == list.size() - 1) {
                    binding.viewBottom.getLayoutParams().height = bottomHeight;
                    binding.viewBottom.requestLayout();
                    binding.viewBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.viewBottom.setVisibility(View.GONE);
                }
            }

            // A group header appears on the first row and on any row whose group id differs from
            // the row before it. With groups A, A, B, headers show on rows 0 and 2 only. An empty
            // group name hides the header.
            if (courseWare == null || courseWare.getCoursewareGroupName().isEmpty()) {
                binding.tvWareParent.setVisibility(View.GONE);
            } else {//显示父级标题
                if (position == 0) {
                    binding.tvWareParent.setVisibility(View.VISIBLE);
                    binding.tvWareParent.setText(courseWare.getCoursewareGroupName());
                } else {//相邻两个子课件父级标题不一致
                    if (list.get(position - 1).getCoursewareGroupId() != list.get(position).getCoursewareGroupId()) {
                        binding.tvWareParent.setVisibility(View.VISIBLE);
                        binding.tvWareParent.setText(courseWare.getCoursewareGroupName());
                    } else {//相邻两个子课件父级标题一致，则隐藏父级标题布局
                        binding.tvWareParent.setVisibility(View.GONE);
                    }
                }
            }

            binding.tvCourseTitleTag.setVisibility(courseWare.getIsAdvanceView() == 1 ? View.VISIBLE : View.GONE);
            binding.tvCourseTitle.setText(courseWare.getResourceTitle());
            if (courseWare.getResourceSubtitle() == null || courseWare.getResourceSubtitle().isEmpty()) {
                binding.tvDesc.setVisibility(View.GONE);
            } else {
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvDesc.setText(courseWare.getResourceSubtitle());
            }

            // Copies the refreshed play count into the item, so the count is still there after the
            // detail changes.
            if (wareNumber != null && wareNumber.getId() == courseWare.getId()) {
                courseWare.setStudyUserTotal(wareNumber.getPlayTimes());
            }
//            学习时长:学习状态 播放次数:播放状态
            boolean isLearnStatus;
            StringBuilder builder = new StringBuilder();
            // Duration text is left out for resource type 3, for an empty length and for a zero
            // length. A fractional length is cut down to whole seconds, so "125.7" becomes 125 and
            // then "2分5秒 · ".
            if (!courseWare.getResourceTimeLength().isEmpty() && courseWare.getResourceType() != 3) {
                int second = (int) Double.valueOf(courseWare.getResourceTimeLength()).doubleValue();
                if (second != 0) {
                    builder.append(secondsToChineseHMS(second) + " · ");
                }
            }
            // Parts are joined with " · ". With 35% progress and duration > 0 the line might read
            // "2分5秒 · N次播放 · 已学习35%". When duration is 0 the line says "未学习" whatever the progress
            // is.
            if (courseWare.getStudyUserTotal() > 0) {
                builder.append(StringUtils.formatNumbers(courseWare.getStudyUserTotal())).append("次播放").append(" · ");
            }
//            已完成：视频时长>0秒，且学习进度=100%
            isLearnStatus = courseWare.getDuration() > 0 && courseWare.getRealPlayProgress() == 100;
            //视频时长>0秒，且 >0小于100 ： 已学习35% 已完成
            if (courseWare.getDuration() > 0 && courseWare.getRealPlayProgress() > 0) {
                if (courseWare.getRealPlayProgress() == 100) {
                    builder.append("已完成");
                } else if (courseWare.getRealPlayProgress() > 0) {
                    builder.append("已学习").append(courseWare.getRealPlayProgress() + "%");
                }
            } else {
                builder.append("未学习");
            }
            if (courseWare.isHasDown()) {
                builder.append(" · 已下载");
            }

            // Only finished wares (duration > 0 and progress 100) get the spanned text with the
            // coloured word and the trailing icon.
            binding.tvTimeStatus.setText(isLearnStatus ? getCompletedStatusText(builder.toString()) : builder.toString());

            // The matching row swaps the play icon for an endlessly repeating animation. Only the
            // other rows have their text colours and play image set here.
            if (wareDetailId == courseWare.getId()) {
                binding.ivVideoPlay.setVisibility(View.GONE);
                binding.ivLiveIcon.setVisibility(View.VISIBLE);
                binding.ivLiveIcon.setRepeatCount(ValueAnimator.INFINITE);
                binding.ivLiveIcon.playAnimation();
            } else {
                binding.ivVideoPlay.setVisibility(View.VISIBLE);
                binding.ivLiveIcon.setVisibility(View.GONE);
                binding.tvCourseTitle.setTextColor(context.getResources().getColor(R.color.SW_B10));
                binding.tvDesc.setTextColor(context.getResources().getColor(R.color.SW_B50));
                binding.tvTimeStatus.setTextColor(context.getResources().getColor(R.color.SW_B50));
                binding.ivVideoPlay.setImageResource(R.drawable.ic_type03_audio_play);
            }

            // The ware's resource type is compared with the int form of the LIVE value. For a live
            // ware, the try-see or elective tag rules are used only when it is a replay or has
            // liveType 1.
            if (courseWare.getResourceType() == StringUtils.toInt(VideoType.LIVE.value(), 0)) {
                if (courseWare.getLiveStatus() != StringUtils.toInt(VideoType.STATUS_REPLAY.value(), 0) && courseWare.getLiveType() != 1) {//直播回放不显示状态
                    binding.tvTag.setVisibility(View.GONE);
                    binding.tvTag.setText(courseWare.getLiveStatusName());
                    // The style is chosen by comparing the label text that was just set, so it
                    // follows whatever getLiveStatusName returned.
                    if (binding.tvTag.getText().toString().equals("直播中")) {
                        binding.tvTag.setBackgroundResource(R.drawable.bg_fceed6_d39136);
                        binding.tvTag.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                        binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
                    }
                } else {
                    if (courseWare.getTrySeeFlag() == 1) {
                        binding.tvTag.setVisibility(View.VISIBLE);
                        binding.tvTag.setText("试听");
                        binding.tvTag.setBackgroundResource(R.drawable.bg_radius4_f4e3eb);
                        binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_db2c1f));
                    } else if (courseWare.getCourseSelectFlag() == 1) {
                        binding.tvTag.setVisibility(View.GONE);
                        binding.tvTag.setText("选修");
                        binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                        binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
                    } else {
                        binding.tvTag.setVisibility(View.GONE);
                        binding.tvTag.setText("");
                    }
                }
            } else {//非直播
                if (courseWare.getTrySeeFlag() == 1) {
                    binding.tvTag.setVisibility(View.VISIBLE);
                    binding.tvTag.setText("试听");
                    binding.tvTag.setBackgroundResource(R.drawable.bg_radius4_f4e3eb);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_db2c1f));
                } else if (courseWare.getCourseSelectFlag() == 1) {
                    binding.tvTag.setVisibility(View.GONE);
                    binding.tvTag.setText("选修");
                    binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
                } else {
                    binding.tvTag.setVisibility(View.GONE);
                    binding.tvTag.setText("");
                }
            }

            // The lambda holds the item and position from this bind. Rebinding the holder replaces
            // the listener, so taps always report the row's latest data.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.clickWare(courseWare, position);
                }
            });

            // Only in debug builds, a long press fetches the full ware detail off the main thread
            // and opens the video player with it. A failed fetch does nothing.
            if (Environment.isDebug()) {
                binding.rlContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        //测试长按跳测试播放器示例跳转
                        RepositoryFactory.getEnterpriseRepo(context).getCourseWareDetail(
                                courseWare.getCourseId(), courseWare.getId()
                        ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResponseObserver<CourseWareDetail>() {
                                    @Override
                                    public void onSuccess(CourseWareDetail data) {
                                        RepositoryFactory.getLoginContext(context).toVideoPlayAct(context, data);
                                    }

                                    @Override
                                    public void onFail(RxError e) {

                                    }
                                });
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
        }
    }

    public interface WareClickListener {
        void clickWare(WareItem courseWare, int position);
    }

    /**
     * Appends two spaces to the text. The first becomes a 3dp blank and the second a 14dp icon,
     * each through an ImageSpan. Any "已完成" is also coloured. For "5秒 · 已完成" (8 chars) the colour
     * covers 5..8, the blank covers 8..9 and the icon covers 9..10. If the icon drawable cannot be
     * loaded, the two spaces stay as plain text.
     */
    private SpannableString getCompletedStatusText(String text) {
        SpannableString spannableString = new SpannableString(text + "  ");
        // 在文本中找到"已完成"的位置
        int index = text.indexOf("已完成");
        if (index >= 0) {
            int length = 3;//已完成
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00B868")), index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Drawable drawable = ContextCompat.getDrawable(context, com.syremex.audiomodule.R.drawable.ic_comp_size_14_name_sucessedfilled_);
        if (drawable != null) {
            int width = com.renrerix.ui.utils.ScreenUtil.dip2px(context, 14);
            int height = com.renrerix.ui.utils.ScreenUtil.dip2px(context, 14);
            drawable.setBounds(0, 0, width, height);

            SpaceDrawable spaceDrawable = new SpaceDrawable(com.renrerix.ui.utils.ScreenUtil.dip2px(context, 3));
            spaceDrawable.setBounds(0, 0, com.renrerix.ui.utils.ScreenUtil.dip2px(context, 3), 1);

            spannableString.setSpan(new ImageSpan(spaceDrawable, ImageSpan.ALIGN_BOTTOM), spannableString.length() - 2, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Hours and minutes are left out when they are zero, but minutes show as 0 when there are
     * hours. 3725 gives "1时2分5秒", 3605 gives "1时0分5秒", 65 gives "1分5秒" and 5 gives "5秒". Negative
     * input gives "0分0秒".
     */
    private String secondsToChineseHMS(long seconds) {
        if (seconds < 0) {
            return "0分0秒";
        }

        long hours = seconds / 3600;
        long remainingSeconds = seconds % 3600;
        long minutes = remainingSeconds / 60;
        long secs = remainingSeconds % 60;

        StringBuilder result = new StringBuilder();

        if (hours > 0) {
            result.append(hours).append("时");
        }

        if (minutes > 0 || (hours > 0 && minutes == 0)) {
            result.append(minutes).append("分");
        }

        result.append(secs).append("秒");

        return result.toString();
    }

    /**
     * Invisible drawable whose only job is to take up horizontal space inside an ImageSpan. Its
     * width comes from the constructor and its height is 1.
     */
    private static class SpaceDrawable extends Drawable {
        private final int width;

        private SpaceDrawable(int width) {
            this.width = width;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // 不绘制任何内容，因为这是一个空白占位符
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSPARENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return width; // 设置固定的宽度
        }

        @Override
        public int getIntrinsicHeight() {
            return 1;
        }
    }
}
