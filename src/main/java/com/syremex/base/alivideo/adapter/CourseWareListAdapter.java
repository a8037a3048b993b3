/*
 * Renders course ware items as rows and highlights the row whose id equals wareDetailId. When
 * playerState is 3, the highlighted row also shows an animated playing icon. Callers change what
 * is shown through setData, setWareDetail, setPlayerState, upDataPlayNumber, upDateLearnStatus and
 * refreshBottomHeight; each stores a field and redraws every row, and binData reads those fields
 * on each bind. Row clicks are debounced and reported to WareClickListener with the item and its
 * position. The last row hides its divider and shows a spacer whose height is bottomHeight.
 */
package com.syremex.base.alivideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.VideoType;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.AdapterWareListBinding;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.WareItem;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CourseWareListAdapter extends RecyclerView.Adapter<CourseWareListAdapter.WareListViewHolder> {

    private Context context;

    private List<WareItem> list;

    private WareClickListener listener;

    private int wareDetailId; //课件详情ID

    /**
     * Player state code. binData checks only for 3, which swaps the highlighted row's icon for the
     * playing GIF; setWareDetail resets it to 0.
     */
    private int playerState = 0;

    /**
     * Chosen at construction only; selects the f6f6f6 row background instead of white.
     */
    private boolean isPortraitLive = false;

    /**
     * Latest detail from upDataPlayNumber. At bind time its play count replaces studyUserTotal on
     * the item with the same id.
     */
    private CourseWareDetail wareNumber;

    /**
     * Pixel height given to the spacer under the last row; it stays 0 until refreshBottomHeight is
     * called.
     */
    private int bottomHeight = 0;

    /**
     * Starts with an empty list, so getItemCount is 0 until setData; isPortraitLive stays false
     * here.
     */
    public CourseWareListAdapter(Context mContext, int mwareDetailId, WareClickListener mlistener) {
        this.context = mContext;
        list = new ArrayList<>();
        wareDetailId = mwareDetailId;
        listener = mlistener;
    }

    public CourseWareListAdapter(Context mContext, int mwareDetailId, boolean isPortraitLive, WareClickListener mlistener) {
        this.isPortraitLive = isPortraitLive;
        this.context = mContext;
        list = new ArrayList<>();
        wareDetailId = mwareDetailId;
        listener = mlistener;
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list appear on the
     * next redraw. A null list yields zero rows.
     */
    public void setData(List<WareItem> wareList, int wareDetailId) {
        list = wareList;
        this.wareDetailId = wareDetailId;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight to another item and sets playerState back to 0, so no row shows the GIF
     * until setPlayerState(3) is called.
     */
    public void setWareDetail(int wareDetailId) {
        this.wareDetailId = wareDetailId;
        playerState = 0;
        notifyDataSetChanged();
    }

    public void setPlayerState(int newState) {
        playerState = newState;
        notifyDataSetChanged();
    }

    /**
     * A null detail is ignored. The count is not applied here; binData copies it onto the matching
     * item when that row is bound.
     */
    public void upDataPlayNumber(CourseWareDetail wareDetail) {
        if (wareDetail != null) {
            wareNumber = wareDetail;
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the highlighted item (id equal to wareDetailId) to 100% progress and redraws. If no
     * item matches, nothing is redrawn.
     */
    public void upDateLearnStatus() {
        if (list != null) {
            for (WareItem wareItem : list) {
                if (wareItem.getId() == wareDetailId) {
                    wareItem.setPlayProgress(100);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /** 刷新列表底部高度*/
    public void refreshBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
        notifyDataSetChanged();
    }

    @Override
    public WareListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so the row takes its layout params, but passes false because
        // RecyclerView attaches the view itself.
        return new WareListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ware_list, parent, false));
    }

    @Override
    public void onBindViewHolder(WareListViewHolder holder, int position) {
        // Guards against an empty or null list, for which getItemCount already returns 0.
        if (list != null && list.size() > 0) {
            holder.binData(list.get(position), position);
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
        AdapterWareListBinding binding;

        public WareListViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Holders are recycled, so every branch sets visibility, text, color and icon in both
         * directions; a row must not keep state from the item it showed before.
         */
        private void binData(WareItem courseWare, int position) {

            if (isPortraitLive) {
                binding.rlContainer.setBackgroundResource(R.color.f6f6f6);
            } else {
                binding.rlContainer.setBackgroundResource(R.color.white);
            }
            // With 5 items, position 4 hides the divider and shows the spacer, and positions 0 to
            // 3 show the divider and hide the spacer.
            binding.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
            if (position == list.size() - 1) {
                // The spacer's height changes in place, so requestLayout is needed for the new
                // value to take effect.
                binding.viewBottom.getLayoutParams().height = bottomHeight;
                binding.viewBottom.requestLayout();
                binding.viewBottom.setVisibility(View.VISIBLE);
            } else {
                binding.viewBottom.setVisibility(View.GONE);
            }

            binding.tvCourseTitleTag.setVisibility(courseWare.getIsAdvanceView() == 1 ? View.VISIBLE : View.GONE);
            //课程标题
            binding.tvCourseTitle.setText(courseWare.getResourceTitle());

            //课程描述
            binding.tvDesc.setText(courseWare.getResourceSubtitle());

            // Writes onto the item itself, so the new count stays with that item even after
            // wareNumber later points at another detail.
            if (wareNumber != null && wareNumber.getId() == courseWare.getId()) {
                courseWare.setStudyUserTotal(wareNumber.getPlayTimes());
            }

            //播放次数+学习状态
            StringBuilder builder = new StringBuilder();

            // The count is skipped when it is 0. Example: count 0, duration 12, not downloaded
            // gives "已学12分钟"; a positive count and a download give "<count>次播放 | 已学12分钟 | 已下载".
            if (courseWare.getStudyUserTotal() > 0) {
                builder.append(StringUtils.formatNumbers(courseWare.getStudyUserTotal()));
                builder.append("次播放 | ");
            }

            if (courseWare.getDuration() > 0) {
                builder.append("已学" + String.valueOf(courseWare.getDuration()) + "分钟");
            } else {
                builder.append("未听课");
            }

            if (courseWare.isHasDown()) {
                builder.append(" | 已下载");
            }
            binding.tvTimeStatus.setText(builder);

            // Only the item whose id equals wareDetailId gets the notice color; all other rows are
            // reset to the normal gray colors below.
            if (wareDetailId == courseWare.getId()) {
                //当前课件高亮，播放中显示动图
                binding.tvCourseTitle.setTextColor(context.getResources().getColor(R.color.notice_color));
                binding.tvDesc.setTextColor(context.getResources().getColor(R.color.notice_color));
                binding.tvTimeStatus.setTextColor(context.getResources().getColor(R.color.notice_color));
                // Playing state takes priority over the type icon. Otherwise type 3 gets the live
                // icon, 1 the audio icon, and any other value the play icon.
                if (playerState == 3) {
                    GlideUtils.getInstance(context).asGif(true).setImage(R.drawable.ic_playing).setOverride(ScreenUtil.dip2px(context,20f)).into(binding.ivVideoPlay);
                } else if (courseWare.getResourceType() == 3) {
                    binding.ivVideoPlay.setImageResource(R.drawable.ic_course_live);
                } else if (courseWare.getResourceType() == 1) {
                    binding.ivVideoPlay.setImageResource(R.drawable.ic_course_audio);
                } else {
                    binding.ivVideoPlay.setImageResource(R.drawable.ic_course_play);
                }
            } else {
                binding.tvCourseTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
                binding.tvDesc.setTextColor(context.getResources().getColor(R.color.color_999999));
                binding.tvTimeStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                if (courseWare.getResourceType() == 3) {
                    binding.ivVideoPlay.setImageResource(R.drawable.ic_course_live);
                } else if (courseWare.getResourceType() == 1) {
                    binding.ivVideoPlay.setImageResource(R.drawable.ic_course_audio);
                } else {
                    binding.ivVideoPlay.setImageResource(R.drawable.ic_course_play);
                }
            }

            // The tag follows a fixed priority: live status first, then trial, then elective,
            // otherwise hidden. The live case needs the LIVE type value (parsed to int, 0 if not
            // numeric), a status other than the replay value, and a liveType other than 1.
            if (courseWare.getResourceType() == StringUtils.toInt(VideoType.LIVE.value(), 0) &&
                    courseWare.getLiveStatus() != StringUtils.toInt(VideoType.STATUS_REPLAY.value(), 0) &&
                    courseWare.getLiveType() != 1) {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(courseWare.getLiveStatusName());
                // Compares the text as shown, so only the exact live-status name "直播中" gets the
                // white-text style; any other status name gets the D39136 style.
                if (binding.tvTag.getText().toString().equals("直播中")) {
                    binding.tvTag.setBackgroundResource(R.drawable.bg_fceed6_d39136);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                    binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
                }
            } else if (courseWare.getTrySeeFlag() == 1) {
                //试听
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText("试听");
                binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
            } else if (courseWare.getCourseSelectFlag() == 1) {
                //选修
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText("选修");
                binding.tvTag.setBackgroundResource(R.drawable.bg_fff5e8_d39136);
                binding.tvTag.setTextColor(context.getResources().getColor(R.color.color_D39136));
            } else {
                binding.tvTag.setVisibility(View.GONE);
                // Clears the text as well as hiding the tag, so a recycled row keeps no earlier
                // label.
                binding.tvTag.setText("");
            }

            // Set again on every bind so the lambda captures the current item and position rather
            // than those of a recycled row.
            ClickUtils.applySingleDebouncing(binding.rlContainer, view -> {
                if (listener != null) {
                    listener.clickWare(courseWare, position);
                }
            });
            // Debug builds only. A long press fetches the detail and opens the player, and a
            // failed fetch does nothing. Returning true consumes the long press.
            if (Environment.isDebug()) {
                binding.rlContainer.setOnLongClickListener(v -> {
                    RepositoryFactory.getEnterpriseRepo(context).getCourseWareDetail(courseWare.getCourseId(), courseWare.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResponseObserver<CourseWareDetail>() {
                                @Override
                                public void onSuccess(CourseWareDetail mData) {
                                    RepositoryFactory.getLoginContext(context).toVideoPlayAct(context, mData);
                                }

                                @Override
                                public void onFail(RxError error) {

                                }
                            });
                    return true;
                });
            }
        }
    }

    /**
     * Receives the tapped item and its adapter position.
     */
    public interface WareClickListener {
        void clickWare(WareItem mWareItem, int clickIndex);
    }
}
