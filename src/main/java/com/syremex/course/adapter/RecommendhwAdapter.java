/*
 * Binds scored homework entries to data-bound rows. Each row shows the author, an optional level
 * badge, company course details, written content with voice players, a nested teacher-reply list
 * and a styled score line. Teacher mode shows a reply icon and wires reply deletion. Both actions
 * are reported through RecommendhwListener together with the bound position. Avatar taps open
 * MemberInfoAct using the goods and course ids given to the constructor.
 */
package com.syremex.course.adapter;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.enterprise.WorkModelAudioVO;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.activity.MemberInfoAct;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemRecommendhwBinding;

import java.util.List;

public class RecommendhwAdapter extends BaseBindingAdapter<HeartListModelItem, ItemRecommendhwBinding> {

    private BaseActivity activity;
    private boolean isTeacher;
    private int topMargin;
    /**
     * Receives reply and delete events. It may be null, and every call checks for that.
     */
    private RecommendhwListener listener;
    private int goodsId;
    private int courseId;

    /**
     * onReplyClick comes from the reply icon or its word. onDelete comes from the nested reply
     * list in teacher mode and is followed by a rebind of the row.
     */
    public interface RecommendhwListener {
        void onReplyClick(HeartListModelItem tListModelItem, int position);
        void onDelete(HeartListModelItem tListModelItem, int position);
    }

    public RecommendhwAdapter(BaseActivity activity, int goodsId, int courseId, boolean isTeacher, RecommendhwListener listener) {
        super(activity);
        this.activity = activity;
        this.isTeacher = isTeacher;
        this.listener = listener;
        this.goodsId = goodsId;
        this.courseId = courseId;
        // Converts 10dp to pixels once, for example 30px at density 3, for the gap above each
        // content line.
        this.topMargin = ScreenUtil.dip2px(activity, 10);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_recommendhw;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindItem(ItemRecommendhwBinding binding, HeartListModelItem item, int position) {

        if (isTeacher) {
            binding.ivReplyButton.setVisibility(View.VISIBLE);
            binding.ivReplyButton.setOnClickListener(view -> {
                if(listener!=null) {
                    listener.onReplyClick(item,position);
                }
            });
        } else {
            binding.ivReplyButton.setVisibility(View.GONE);
        }
        // the word beside the reply icon shows with it and takes its tap
        View tvReplyButtonWord = binding.getRoot().findViewById(R.id.tv_reply_button_word);
        // Copying the visibility after the branch keeps the word in step with isTeacher.
        tvReplyButtonWord.setVisibility(binding.ivReplyButton.getVisibility());
        tvReplyButtonWord.setOnClickListener(view -> binding.ivReplyButton.performClick());

        // 企业信息
        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
            binding.llCourseInfo.setVisibility(View.VISIBLE);
            // 标题
            binding.txtCourseTitle.setText(item.getCourseTitle());
            binding.txtResourceTitle.setText(item.getResourceTitle());
            binding.txtCourseDate.setText(String.format("(%s)", item.getBelongDate()));

            // 企业班级信息
            if (item.getGroupId() != 0) {
                binding.txtClassNo.setVisibility(View.VISIBLE);
                binding.txtClassNo.setText(String.format("(%s班)", item.getGroupId()));
            } else {
                binding.txtClassNo.setVisibility(View.GONE);
            }

            // 公司名称
            if (!TextUtils.isEmpty(item.getCompanyName())) {
                binding.txtBelongCompany.setVisibility(View.VISIBLE);
                binding.txtBelongCompany.setText(String.format("所属企业：%s", item.getCompanyName()));
            } else {
                binding.txtBelongCompany.setVisibility(View.GONE);
            }
        } else {
            binding.llCourseInfo.setVisibility(View.GONE);
        }
        // 作业等级
        if("a".equals(item.getLevel())){
            binding.imgNew.setVisibility(View.VISIBLE);
            binding.imgNew.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_a_level));
        }else if("b".equals(item.getLevel())){
            binding.imgNew.setVisibility(View.VISIBLE);
            binding.imgNew.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_b_level));
        }else if("c".equals(item.getLevel())){
            binding.imgNew.setVisibility(View.VISIBLE);
            binding.imgNew.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_c_level));
        }else {
            binding.imgNew.setVisibility(View.GONE);
        }
        binding.avatar.load(item.getUserId());
        //设置点击头像事件
        if(item.getGroupId()> 0) {
            binding.avatar.setOnClickListener(v ->
                    MemberInfoAct.open(activity, goodsId, courseId, item.getUserId(), item.getGroupId(), ClassRoomAct.getCourseType()));
        }else{
            // Clearing matters because a recycled row would otherwise keep the previous item's
            // click.
            binding.avatar.setOnClickListener(null);
        }

        //日期
        binding.tvDate.setText(item.getCreateTime());
        //姓名
        binding.tvUsername.setText(item.getUserName());

        make(binding, item);

        //回复内容
        List<HomeworkListModel.ClassTeacherReply> replyList = item.getTeacherReplyList();
        // A new layout manager and reply adapter are made on every bind. Nested scrolling is off
        // so that the outer list handles scrolling.
        if ((replyList != null) && (!replyList.isEmpty())) {
            binding.llReplyparent.setVisibility(View.VISIBLE);
            LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(activity,
                    RecyclerView.VERTICAL, false);
            binding.recyclerviewReply.setLayoutManager(linearlayoutmanager);
            binding.recyclerviewReply.setNestedScrollingEnabled(false);

            // Only teachers get the delete handler. After notifying the listener, the row is
            // rebound at the position captured at bind time.
            HwReplyAdapter gridAdapter = new HwReplyAdapter(activity, replyList, isTeacher ?new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onDelete(item,position);
                    }
                    notifyItemChanged(position);
                }
            }:null);
            binding.recyclerviewReply.setAdapter(gridAdapter);
        } else {
            binding.llReplyparent.setVisibility(View.GONE);
        }

        // Builds one line of labels and values in which each value is emphasised. For example,
        // name "Li", score 5 and total 20 give "班长: Li  当日共计: 5  总学分: 20", with "Li", "5" and "20"
        // styled.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if(!TextUtils.isEmpty(item.getClassTeacherName())) {
            stringBuilder.append("班长: ");
        }
        int start = stringBuilder.length();
        // Names longer than four characters keep the first three plus an ellipsis, so "ABCDE"
        // becomes "ABC…". A name of exactly four characters is kept whole.
        if (item.getClassTeacherName() != null && item.getClassTeacherName().length() > 4) {
            stringBuilder.append(item.getClassTeacherName().substring(0, 3));
            stringBuilder.append('…');
        } else if (!TextUtils.isEmpty(item.getClassTeacherName())) {
            stringBuilder.append(item.getClassTeacherName());
        }
        // Styling is applied only if a name was appended. Without a name, the line starts with the
        // two spaces before the daily label.
        if (stringBuilder.length() > start) {
            setSpan(stringBuilder, start);
        }

        stringBuilder.append("  当日共计: ");
        start = stringBuilder.length();
        stringBuilder.append("" + item.getScore());
        setSpan(stringBuilder, start);

        stringBuilder.append("  总学分: ");
        start = stringBuilder.length();
        stringBuilder.append("" + item.getScoreTotal());
        setSpan(stringBuilder, start);

        binding.tvScore.setText(stringBuilder);
    }

    /**
     * Styles the text from start to the current end with 1.1x size, opaque #333333 colour and
     * bold. It must be called right after a value is appended, because exclusive-exclusive spans
     * do not grow over later labels.
     */
    private void setSpan(SpannableStringBuilder stringBuilder, int start) {
        stringBuilder.setSpan(new RelativeSizeSpan(1.1f), start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(0xff333333), start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Rebuilds the content container with one text view per content entry, each followed by a
     * voice player for each of its audio clips.
     */
    private void make(ItemRecommendhwBinding binding, HeartListModelItem item) {
        // A null or empty list hides the container and leaves any old children in it.
        if((item.getWorkContentList()== null) || (item.getWorkContentList().isEmpty())){
            binding.llContentParent.setVisibility(View.GONE);
            return;
        }
        // A recycled row still holds the previous item's views, so they are removed before adding
        // new ones.
        binding.llContentParent.removeAllViews();
        binding.llContentParent.setVisibility(View.VISIBLE);
        for (HeartListModelItem.PostContent content : item.getWorkContentList()) {
            TextView textView = new TextView(activity);
            textView.setTextColor(activity.getResources().getColor(R.color.color_333333));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = topMargin;
            binding.llContentParent.addView(textView, params);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(content.getShowTitle());
            builder.append('：');
            // The colour span covers only the title and the colon. The content appended afterwards
            // stays in the default text colour set above.
            builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_6C431E)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(content.getContent());
            textView.setText(builder);
            if((content.getAudioList() != null) && (content.getAudioList().size()>0)){
                for (WorkModelAudioVO audioVO: content.getAudioList()) {
                    VoicePlayerView playerView = new VoicePlayerView(activity);
                    playerView.setVoiceData(activity, audioVO.getTime(), audioVO.getUrl(), audioVO.getSize());
                    // This relies on the player already carrying RelativeLayout parameters after
                    // setVoiceData. The -5dp left margin pulls it slightly left of the text.
                    RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                    params1.topMargin = ScreenUtil.dip2px(activity, 10);
                    params1.leftMargin = ScreenUtil.dip2px(context, -5);
                    playerView.setLayoutParams(params1);
                    binding.llContentParent.addView(playerView);
                }
            }
        }
    }
}
