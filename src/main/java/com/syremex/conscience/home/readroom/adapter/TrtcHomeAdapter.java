/*
 * Renders a vertical feed of meeting content cards inside a vlayout DelegateAdapter, with an
 * optional header row placed first. The header is a placeholder bean whose item type is 123456,
 * kept at index 0 by setHeaderView and list_clear, so every content position counts the header.
 * Content holders bind the author, time, like, comment and share counters, up to three comments,
 * lecturer and guest chips, a question and answer, and pictures. Taps are passed to a
 * MeetingClickListener or open MeetingDetailAct. After a like or share, the model is updated and
 * the visible views are found by tag and patched without a rebind, while addDiscuss rebinds one
 * row.
 */
package com.syremex.conscience.home.readroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.databinding.ItemTrtcHomeContentBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.grow.ZoneDiscussData;
import com.syremex.base.model.meeting.TrtcHomeContentItemBean;
import com.syremex.base.model.meeting.TrtcHomeContentItemBean.MeetingComment;
import com.syremex.base.model.video.LikeBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemTrtcHomeHeaderBinding;
import com.syremex.conscience.home.readroom.activity.MeetingDetailAct;

import java.util.ArrayList;
import java.util.List;

public class TrtcHomeAdapter extends DelegateAdapter.Adapter<TrtcHomeAdapter.TrtcHomeAdapterBaseViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<TrtcHomeContentItemBean> list = new ArrayList<>();
    private View headerView;

    /**
     * Screen width minus 80dp in pixels, computed once when the adapter is built.
     */
    private int iamgeParentWidth;

    /**
     * Adapter-wide flag. addDiscuss clears it before notifying a change, so the next content bind
     * skips reloading the avatar and sets it back to true.
     */
    private boolean refreshImage = true;//是否刷新加载的图片

    public TrtcHomeAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        iamgeParentWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 80);
        // headerView is still null here, so this only empties the list.
        list_clear();
    }

    /**
     * 设置页面头
     */
    public void setHeaderView(View view) {
        // Setting the same instance again returns early, so no second header placeholder is
        // inserted.
        if (headerView == view) return;
        headerView = view;
        if (headerView != null) {
            TrtcHomeContentItemBean bean = new TrtcHomeContentItemBean();
            bean.setAdapterItemType(123456);
            // The placeholder goes to index 0 and the insert is notified, which moves every
            // content item down by one position.
            list.add(0, bean);
            notifyItemInserted(0);
        }
    }

    /**
     * Empties the data but keeps the header placeholder when a header exists. It sends no
     * notification, so the caller must notify, as replaceAll does.
     */
    public void list_clear() {
        list.clear();
        if (headerView != null) {
            TrtcHomeContentItemBean bean = new TrtcHomeContentItemBean();
            bean.setAdapterItemType(123456);
            list.add(bean);
        }
    }

    public void addAll(List<TrtcHomeContentItemBean> data) {
        if (data != null && data.size() > 0) {
            list.addAll(data);
            // The inserted range starts at the old size. For example, with a header and 4 items
            // (size 5), adding 3 gives size 8, so start 5 and count 3.
            notifyItemRangeInserted(list.size() - data.size(), data.size());
        }
    }

    /**
     * Rebuilds the list through list_clear, so the header placeholder survives, then redraws
     * everything in one notifyDataSetChanged.
     */
    public void replaceAll(List<TrtcHomeContentItemBean> data) {
        list_clear();
        if (data != null && data.size() > 0) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<TrtcHomeContentItemBean> getData() {
        return list;
    }

    /**
     * 新增评论成功，刷新界面
     */
    public void addDiscuss(ZoneDiscussData zoneDiscussData, int postId) {
        if (zoneDiscussData != null) {
            int position = zoneDiscussData.getPosition();
            // Skips out-of-range positions. The id check then confirms the row at that index is
            // still the commented post, so a shifted list leaves the data untouched.
            if (list.size() > position) {
               if(postId==list.get(position).getId()){
                   MeetingComment meetingComment = new MeetingComment();
                   meetingComment.setUserName(LoginUserPreferences.getUserFullName());
                   meetingComment.setContent(zoneDiscussData.getContent());
                   List<MeetingComment> contentList = list.get(position).getContentList();
                   // The newest comment goes to the front, so it falls within the first three rows
                   // that bindData shows. getContentList must not be null here.
                   contentList.add(0, meetingComment);
                   list.get(position).setContentList(contentList);
                   list.get(position).setCommentTotal(list.get(position).getCommentTotal() + 1);

                   // Cleared so the rebind caused by the next line keeps the existing avatar
                   // instead of loading it again.
                   refreshImage = false;
                   notifyItemRangeChanged(position, 1);
               }
            }
        }
    }

    /**
     * 修改点赞状态，更新界面
     */
    public void refreshLikeStatus(LikeBean likeBean, int position, int postId, RefreshRecyclerView rv_content) {
        if (list != null && list.size() > position) {
            if (postId == list.get(position).getId()) {
                // Status 1 means liked: flag 1 and total plus one. Any other status means unliked:
                // flag 0 and total minus one.
                list.get(position).setLikeFlag(likeBean.getLikeStatus() == 1 ? 1 : 0);
                list.get(position).setLikeTotal(likeBean.getLikeStatus() == 1 ? list.get(position).getLikeTotal() + 1 : list.get(position).getLikeTotal() - 1);

                ToastUtil.showToast(context, likeBean.getLikeStatus() == 1 ? "点赞成功" : "已取消点赞");
                // findViewWithTag finds nothing when the row is off screen, and the instanceof
                // checks then skip the update. The model already holds the new values, so the next
                // bind shows them.
                View ivZan = rv_content.findViewWithTag("ivZan" + postId);
                if (ivZan instanceof ImageView) {
                    ivZan.setSelected(likeBean.getLikeStatus() == 1 ? true : false);
                }

                View textView = rv_content.findViewWithTag("tvZan" + postId);
                if (textView instanceof TextView) {
                    ((TextView) textView).setText(list.get(position).getLikeTotal() > 0 ? StringUtils.formatNumbers(list.get(position).getLikeTotal(), "万") : "点赞");
                }
            }
        }
    }

    /**
     * 刷新分享次数
     */
    public void addShareNum(int position, int pisitionId, RefreshRecyclerView rv_content) {
        if (list != null && list.size() > position) {
            if (pisitionId == list.get(position).getId()) {
                //更新
                list.get(position).setShareTotal(list.get(position).getShareTotal() + 1);

                View textView = rv_content.findViewWithTag("tvShare" + pisitionId);
                if (textView instanceof TextView) {
                    ((TextView) textView).setText(list.get(position).getShareTotal() > 0 ? StringUtils.formatNumbers(list.get(position).getShareTotal(), "万") : "分享");
                }
            }
        }
    }

    /**
     * A single LinearLayoutHelper stacks every row of this adapter vertically within the vlayout
     * page.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own item type is the view type: 123456 marks the header placeholder and any
        // other value becomes a content card.
        return list.get(position).getAdapterItemType();
    }

    @Override
    public TrtcHomeAdapterBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the exact value 123456 inflates the header layout. Every other type shares the
        // content layout.
        if (viewType == 123456)
            return new HeaderViewholder(layoutInflater.inflate(R.layout.item_trtc_home_header, parent, false));
        else
            return new ContentViewholder(layoutInflater.inflate(R.layout.item_trtc_home_content, parent, false));
    }

    @Override
    public void onBindViewHolder(TrtcHomeAdapterBaseViewHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Hosts the external headerView inside its own container row instead of inflating header
     * content.
     */
    public class HeaderViewholder extends TrtcHomeAdapterBaseViewHolder {
        ItemTrtcHomeHeaderBinding binding;

        public HeaderViewholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(TrtcHomeContentItemBean data, int position) {
            // Rebinding a holder that already hosts headerView does nothing, which avoids
            // detaching and re-adding the view.
            if (binding.llParent.getChildCount() == 1 && binding.llParent.getChildAt(0) == headerView) {
                return;
            }
            binding.llParent.removeAllViews();
            // headerView must not be attached to another parent, since a ViewGroup refuses a child
            // that already has one.
            binding.llParent.addView(headerView);
        }
    }

    public class ContentViewholder extends TrtcHomeAdapterBaseViewHolder {

        ItemTrtcHomeContentBinding binding;

        public ContentViewholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(TrtcHomeContentItemBean data, int position) {
            binding.getRoot().setOnClickListener(v -> {
                // Opens the detail page with the flag set to true, passing the position captured
                // at bind time. It then posts a click event that carries the content id.
                MeetingDetailAct.actionStart(context, list.get(position).getId(), true, position);
                AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")//点击事件
                        .setP_4_current_page("FRIENDS_PAGE")
                        .setP_5_click_target("NEIRONG")//点击NEIRONG
                        .setP_6_click_target_value("内容（点击精品内容中的内容）")
                        .setP_25_params(MapUtil.getInstance().put("neirong_id", String.valueOf(data.getId())).end())//内容ID
                        .post();
            });

            // Avatars normally reload on every bind. The one rebind requested by addDiscuss skips
            // this and re-arms the flag.
            if (refreshImage) {
                //头像加载
                binding.ivAvatar.load(String.valueOf(data.getPublishUserId()), false);
                RoundViewUtil.setRound(binding.ivAvatar, 6);
            } else {
                refreshImage = true;
            }

            binding.tvTitle.setText(data.getPublishUserName());
            binding.tvTime.setText(StringUtils.formatDate(data.getPublishTimeStamp(), "M月dd日 HH:mm"));

            binding.llLikeDiscussShare.ivZan.setSelected(data.getLikeFlag() == 1 ? true : false);
            // These tags, and the share tag below, are how refreshLikeStatus and addShareNum find
            // this card's views by post id.
            binding.llLikeDiscussShare.ivZan.setTag("ivZan" + data.getId());
            binding.llLikeDiscussShare.tvZan.setText(data.getLikeTotal() > 0 ? StringUtils.formatNumbers(data.getLikeTotal(), "万") : "点赞");
            binding.llLikeDiscussShare.tvZan.setTag("tvZan" + data.getId());

            //点赞
            ClickUtils.applySingleDebouncing(binding.llLikeDiscussShare.llZan, v -> {
                if (clickListener != null) clickListener.onLikeClick(data, position);
            });
            //评论数
            binding.llLikeDiscussShare.tvDiscuss.setText(data.getCommentTotal() > 0 ? StringUtils.formatNumbers(data.getCommentTotal(), "万") : "评论");
            ClickUtils.applySingleDebouncing(binding.llLikeDiscussShare.llDiscuss, v -> {
                if (clickListener != null) clickListener.onDiscussClick(data, position);
            });
            //评论列表
            binding.llDiscuss.removeAllViews();
            // getContentList must not be null, as isEmpty is called on it directly.
            if (!data.getContentList().isEmpty()) {
                binding.llDiscuss.setVisibility(View.VISIBLE);
                for (TrtcHomeContentItemBean.MeetingComment meetingComment : data.getContentList()) {
                    // The index comes from indexOf and the loop stops when it reaches 3, so at
                    // most the first three comments become rows.
                    int index = data.getContentList().indexOf(meetingComment);
                    if (index >= 3) {//最多显示三条
                        break;
                    } else {
                        TextView textView = new TextView(context);
                        textView.setTextSize(12);
                        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                        textView.setLineSpacing(3f, 1.2f);
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(meetingComment.getUserName()).append("：");
                        // The colour span starts after the "name：" prefix, so only the content is
                        // tinted with color_666666. For a name "ab", the prefix is "ab：" with
                        // length 3 and the span covers index 3 to the end.
                        int startPosition = spanBuilder.length();//获取分割处坐标
                        spanBuilder.append(meetingComment.getContent());
                        spanBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_666666)), startPosition, spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spanBuilder);

                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        param.bottomMargin = ScreenUtil.dip2px(context, 12);
                        binding.llDiscuss.addView(textView, param);
                        ClickUtils.applySingleDebouncing(textView, v -> {
                            // Tapping a comment opens the same detail page with the flag false,
                            // unlike the true used by the card click.
                            MeetingDetailAct.actionStart(context, list.get(position).getId(), false, position);
                        });
                    }
                }
                //当评论数大于3时，显示“更多评论”按钮
                if (data.getCommentTotal() > 3) {
                    TextView textView = new TextView(context);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(12);
                    textView.setTextColor(context.getResources().getColor(R.color.color_666666));
                    textView.setText("更多评论");
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrows_more_discuss);
                    if (drawable != null) {
                        // Explicit bounds are needed because setCompoundDrawables draws the
                        // drawable at its set bounds, here 5 by 6 dp.
                        drawable.setBounds(0, 0, ScreenUtil.dp2px(context, 5), ScreenUtil.dp2px(context, 6));
                        textView.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
                        textView.setCompoundDrawables(null, null, drawable, null);
                    }

                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    param.bottomMargin = ScreenUtil.dip2px(context, 12);
                    binding.llDiscuss.addView(textView, param);
                    ClickUtils.applySingleDebouncing(textView, v -> {
                        MeetingDetailAct.actionStart(context, list.get(position).getId(), false, position);
                    });
                }
            } else {
                binding.llDiscuss.setVisibility(View.GONE);
            }

            //分享
            binding.llLikeDiscussShare.tvShareNumber.setTag("tvShare" + data.getId());
            binding.llLikeDiscussShare.tvShareNumber.setText(data.getShareTotal() > 0 ? StringUtils.formatNumbers(data.getShareTotal(), "万") : "分享");
            ClickUtils.applySingleDebouncing(binding.llLikeDiscussShare.llShare, v -> {
                if (clickListener != null) clickListener.shareItem(data, position);
            });
            //举报
            binding.llLikeDiscussShare.ivReport.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onReportClick(data);
            });

            binding.tvSpecialName.setText(data.getSpecialName());
            // Formats the session range through getTimeStr, which drops the repeated date when
            // both ends fall on the same day.
            binding.tvSpecialtime.setText(getTimeStr(data.getBeginTimeStamp(), data.getEndTimeStamp()));

            //主讲
            if (data.getLecturerList() != null && !data.getLecturerList().isEmpty()) {
                binding.llTeacherParent.setVisibility(View.VISIBLE);
                binding.flowlayoutTeacher.removeAllViews();
                for (TrtcHomeContentItemBean.ItemGuest guest : data.getLecturerList()) {
                    makeUserItem(guest.userId, guest.userName, 0xffe5f3ff, binding.flowlayoutTeacher);
                }
            } else {
                binding.llTeacherParent.setVisibility(View.GONE);
            }

            //嘉宾
            if (data.getGuestList() != null && !data.getGuestList().isEmpty()) {
                binding.llGuestParent.setVisibility(View.VISIBLE);
                binding.flowlayoutGuest.removeAllViews();
                for (TrtcHomeContentItemBean.ItemGuest guest : data.getGuestList()) {
                    makeUserItem(guest.userId, guest.userName, 0xffebebff, binding.flowlayoutGuest);
                }
            } else {
                binding.llGuestParent.setVisibility(View.GONE);
            }

            // Only the first question and answer pair is shown, and rlContentOpen is hidden while
            // it is visible.
            if (data.getQueAnsVOList() != null && !data.getQueAnsVOList().isEmpty()) {//提问+回答
                binding.tvQuestion.setVisibility(View.VISIBLE);
                binding.flAnswerParent.setVisibility(View.VISIBLE);

                binding.rlContentOpen.setVisibility(View.GONE);

                RoundViewUtil.setRound(binding.tvQuestion, 2);
                binding.tvQuestion.setText(data.getQueAnsVOList().get(0).question);
                binding.tvAnswer.setText(data.getQueAnsVOList().get(0).answer);
            } else {//无提问+回答
                binding.tvQuestion.setVisibility(View.GONE);
                binding.flAnswerParent.setVisibility(View.GONE);
            }

            // The image grid gets the whole URL list, and the grid is hidden when the list is null
            // or empty.
            if (data.getPictureUrlList() != null && !data.getPictureUrlList().isEmpty()) {//图片不为空
                binding.gridlayoutImageParent.setVisibility(View.VISIBLE);
                //设置图片
                binding.gridlayoutImageParent.setUrls(data.getPictureUrlList());
            } else {
                binding.gridlayoutImageParent.setVisibility(View.GONE);
            }
        }

        /**
         * Pixel sizes are cached per holder on the first makeUserItem call. A margin of zero means
         * they have not been computed yet.
         */
        private int userItemLeftMargin;
        private int userItemHeight;
        private int avatarHeight;
        private int itemPadding;

        /**
         * Builds one rounded horizontal chip, 22dp high, holding an 18dp avatar and the name with
         * a 3dp gap. It uses 6dp side padding and 6dp right and bottom margins, so chips wrap
         * evenly in the flow layout.
         */
        private void makeUserItem(int userId, String userName, @ColorInt int bgColor, FlowLayout parent) {
            if (userItemLeftMargin == 0) {
                userItemLeftMargin = ScreenUtil.dip2px(context, 6);
                userItemHeight = ScreenUtil.dip2px(context, 22);
                avatarHeight = ScreenUtil.dip2px(context, 18);
                itemPadding = ScreenUtil.dip2px(context, 3);
            }

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundColor(bgColor);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            RoundViewUtil.setRound(linearLayout, 11);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, userItemHeight);
            param.rightMargin = userItemLeftMargin;
            param.bottomMargin = userItemLeftMargin;
            linearLayout.setLayoutParams(param);
            linearLayout.setPadding(userItemLeftMargin, 0, userItemLeftMargin, 0);

            UserAvatar avatar = new UserAvatar(context);
            avatar.setLayoutParams(new ViewGroup.LayoutParams(avatarHeight, avatarHeight));
            avatar.load(String.valueOf(userId), true, 1, 0xffafd8f6);
            linearLayout.addView(avatar);

            TextView textView = new TextView(context);
            LinearLayout.LayoutParams nameLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            nameLayout.leftMargin = itemPadding;
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(14);
            textView.setTextColor(0xff333333);
            textView.setText(userName);
            linearLayout.addView(textView, nameLayout);

            parent.addView(linearLayout);
        }
    }

    /**
     * Common base for both holders, so onBindViewHolder calls bindData without knowing which row
     * kind it has.
     */
    public abstract class TrtcHomeAdapterBaseViewHolder extends RecyclerView.ViewHolder {
        public TrtcHomeAdapterBaseViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bindData(TrtcHomeContentItemBean data, int position);
    }

    /**
     * Formats a range such as "3月5日 09:00-11:00" on the same day, or "3月5日 09:00-3月6日 10:00"
     * across days. An unformattable start returns "", and an end of 0 or an unformattable end
     * returns the start alone.
     */
    public static String getTimeStr(long startTime, long endTime) {
        String startStr = StringUtils.timestamp_to_string(startTime, "M月d日 HH:mm");
        if (startStr == null) return "";
        if (endTime == 0) return startStr;
        String endStr = StringUtils.timestamp_to_string(endTime, "M月d日 HH:mm");
        if (endStr == null) return startStr;
        String[] startStrArr = startStr.split(" ");
        String[] endStrArr = endStr.split(" ");

        // The date and time parts come from splitting on the space. If either string does not
        // split into exactly two parts, only the start string is returned.
        if (startStrArr.length == 2 && endStrArr.length == 2) {
            if (startStrArr[0].equals(endStrArr[0])) {
                startStr = startStr + "-" + endStrArr[1];
            } else {
                startStr = startStr + "-" + endStr;
            }
        }
        return startStr;
    }

    /**
     * Can be null. Every click handler checks it before calling, so taps do nothing until a
     * listener is set.
     */
    private MeetingClickListener clickListener;

    public void setClickListener(MeetingClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Positions passed here are bind-time indexes into this adapter's list, counting the header
     * placeholder when one exists.
     */
    public interface MeetingClickListener {
        void onLikeClick(TrtcHomeContentItemBean data, int pisition);//点赞

        void onDiscussClick(TrtcHomeContentItemBean data, int pisition);//评论

        void shareItem(TrtcHomeContentItemBean data, int pisition);//分享

        void onReportClick(TrtcHomeContentItemBean data);//举报
    }
}
