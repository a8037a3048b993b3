/*
 * Binds a list of user posts into a RecyclerView, one card per post: author avatar, grade badge,
 * styled name line, optional company and course reference, then a content area built at bind time
 * from text blocks, voice clips and reading-record cards. Below that come a like/comment menu when
 * hasMenu is set, teacher replies in a nested list, and a spanned comment text. Likes and comment
 * deletions go to the enterprise repository on an IO thread and return on the main thread behind a
 * progress dialog. The result is either posted as an EventBus message for the screen to apply or,
 * for deletions, applied to the adapter's own items before rebinding the row.
 */
package com.syremex.base.company.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.databinding.ModelItemFeelingBinding;
import com.syremex.base.databinding.ViewReadBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.enterprise.WorkModelAudioVO;
import com.syremex.base.model.read.HistoryRecord;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.base.widget.dialog.DeleteDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HeartListAdapter extends BaseBindingAdapter<HeartListModelItem, ModelItemFeelingBinding> {

    /**
     * Kept as BaseActivity, not a plain Context, because the network calls bind to its lifecycle
     * and the delete dialog needs its support fragment manager.
     */
    private BaseActivity context;

    private int courseId;
    /**
     * Sent with every like request; classGroupId is only reported in the like analytics event.
     */
    private int goodsId;
    private int classGroupId;

    /**
     * 12dp in pixels, computed once; used as the top padding of the comment text when teacher
     * replies are shown above it.
     */
    private int padding;

    private boolean hasMenu;
    private boolean showClassId;
    private boolean showCompanyName;
    private boolean showCourseName = true;

    public void setHasMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
    }

    /**
     * Controls two things in onBindItem: the grey class suffix after the user name and the whole
     * course/resource reference line.
     */
    public void setClassId(boolean showClassId) {
        this.showClassId = showClassId;
    }

    public void setShowCompanyName(boolean showCompanyName) {
        this.showCompanyName = showCompanyName;
    }

    public void setShowCourseName(boolean showCourseName) {
        this.showCourseName = showCourseName;
    }

    /**
     * Every value stays fixed for the adapter's lifetime, so one adapter instance serves a single
     * goods/course/class context.
     */
    public HeartListAdapter(BaseActivity context, int goodsId, int courseId, int classGroupId) {
        super(context);
        this.context = context;
        this.goodsId = goodsId;
        this.courseId = courseId;
        this.classGroupId = classGroupId;
        padding = ScreenUtil.dip2px(context, 12);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.model_item_feeling;
    }

    @Override
    public void replace(List<HeartListModelItem> data) {
        super.replace(data);
    }

    @Override
    public void append(List<HeartListModelItem> data) {
        super.append(data);
    }

    @Override
    protected void onBindItem(final ModelItemFeelingBinding binding, final HeartListModelItem item, final int position) {
        binding.useravatar.loadCircle(item.getUserId());

        // Only the exact lowercase levels a, b and c show a badge; any other value, including
        // null, hides it.
        if ("a".equals(item.getLevel())) {
            binding.imgNew.setVisibility(View.VISIBLE);
            binding.imgNew.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_a_level));
        } else if ("b".equals(item.getLevel())) {
            binding.imgNew.setVisibility(View.VISIBLE);
            binding.imgNew.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_b_level));
        } else if ("c".equals(item.getLevel())) {
            binding.imgNew.setVisibility(View.VISIBLE);
            binding.imgNew.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_c_level));
        } else {
            binding.imgNew.setVisibility(View.GONE);
        }

        // The name line is built as one spannable string: the bold user name, an optional grey
        // class suffix, then an optional recommend icon.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(item.getUserName());

        if (stringBuilder.length() > 0) {
            stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, stringBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The class suffix is added only when the adapter enables it and the group id is positive.
        // For example, group 5 gives the name followed by the full-width-bracketed 5班 in grey.
        if (showClassId && item.getGroupId() > 0) {
            int start = stringBuilder.length();
            stringBuilder.append("（").append(String.valueOf(item.getGroupId())).append("班）");
            stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)),
                    start, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (item.getRecommendStatus() == 1) {
            // The icon is placed on an appended space character so it flows inline after the name.
            // The bounds start 10px in, which leaves a small gap before the image, and end at 61dp
            // by 15dp.
            Drawable drawable = context.getDrawable(R.drawable.ic_recommend_feel);
            if (drawable != null) {
                drawable.setBounds(10, 0, ScreenUtil.dip2px(context, 61), ScreenUtil.dip2px(context, 15));
                ImageCenterSpan imageSpan = new ImageCenterSpan(drawable);
                stringBuilder.append(' ');
                stringBuilder.setSpan(imageSpan, stringBuilder.length() - 1, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        binding.tvName.setText(stringBuilder);

        binding.tvDateline.setText(item.getCreateTime());

        if (showCompanyName) {
            binding.tvCompanyName.setVisibility(View.VISIBLE);
            binding.tvCompanyName.setText(item.getCompanyName());
        } else {
            binding.tvCompanyName.setVisibility(View.GONE);
        }

        /**
         * 课程引用
         */
        if (showClassId) {
            // Joins the course and resource titles with a bar only when both are present, for
            // example Course|Lesson. The course title is skipped when showCourseName is off, and
            // if both titles are empty the line is hidden.
            StringBuilder title = new StringBuilder();
            if (!StringUtils.isEmpty(item.getCourseTitle()) && showCourseName) {
                title.append(item.getCourseTitle());
                if (!StringUtils.isEmpty(item.getResourceTitle())) {
                    title.append("|");
                }
            }
            if (!StringUtils.isEmpty(item.getResourceTitle())) {
                title.append(item.getResourceTitle());
            }

            if (StringUtils.isEmpty(title)) {
                binding.tvCourseName.setVisibility(View.GONE);
            } else {
                binding.tvCourseName.setVisibility(View.VISIBLE);
                binding.tvCourseName.setText(title);
            }
        } else {
            binding.tvCourseName.setVisibility(View.GONE);
        }

        if (item.getWorkContentList() == null || item.getWorkContentList().size() == 0){
            binding.llContent.setVisibility(View.GONE);
        }else {
            binding.llContent.setVisibility(View.VISIBLE);

            // Clears the views added for the previous item bound to this recycled row before
            // adding this post's blocks.
            binding.llContent.removeAllViews();

            for (HeartListModelItem.PostContent content : item.getWorkContentList()) {
                TextView contentView = new TextView(context);
                contentView.setTextSize(14);
                contentView.setLineSpacing(ScreenUtil.dip2px(context, 4), 1);
                contentView.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                contentView.setTextIsSelectable(true);
                contentView.setPadding(0, ScreenUtil.dip2px(context, 10), 0, 0);

                String showContent;
                // With a title the text becomes title plus a full-width colon plus content, and
                // only the first title-length characters are coloured. Without one, the colour
                // span has length zero and the plain content shows.
                if (StringUtils.isEmpty(content.getShowTitle())) {
                    showContent = content.getContent();
                } else {
                    showContent = content.getShowTitle() + "：" + content.getContent();
                }

                SpannableString builder = StringUtils.makeColorSpan(showContent, 0,
                        StringUtils.isEmpty(content.getShowTitle()) ? 0 : content.getShowTitle().length(),
                        context.getResources().getColor(R.color.color_6C431E));

                contentView.setText(builder);
                // 类型17的内容不作为文字显示
                if (!StringUtils.isEmpty(showContent)&&content.getType() != 17) {
                    binding.llContent.addView(contentView);
                }

                if (content.getAudioList() != null && content.getAudioList().size() > 0) {
                    for (WorkModelAudioVO audioVO : content.getAudioList()) {
                        VoicePlayerView voicePlayerView = new VoicePlayerView(context);
                        voicePlayerView.setVoiceData(context, audioVO.getTime(),
                                audioVO.getUrl(), audioVO.getSize());
                        // The cast relies on VoicePlayerView already carrying RelativeLayout
                        // params after setVoiceData. The negative left margin pulls the player 5dp
                        // left to line up with the text.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voicePlayerView.getLayoutParams();
                        layoutParams.height = ScreenUtil.dip2px(context, 30);
                        layoutParams.topMargin = ScreenUtil.dip2px(context, 10);
                        layoutParams.leftMargin = ScreenUtil.dip2px(context, -5);
                        voicePlayerView.setLayoutParams(layoutParams);
                        voicePlayerView.setPlayerIconWidthHeight(15);
                        binding.llContent.addView(voicePlayerView);
                    }
                }

                // A reading card is shown only when the record has at least one chapter. It shows
                // the chapter name, the read duration formatted as hours, minutes and seconds, and
                // the book cover with a placeholder.
                if (content.getReadVO() != null && content.getReadVO().getChapterList().size() > 0) {
                    ViewReadBinding viewReadBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_read, binding.llContent, false);
                    viewReadBinding.tvReadChapter.setText(content.getReadVO().getChapterName());
                    StringBuilder stringBuilder1 = new StringBuilder().
                            append("读书时长：").append(StringUtils.formatSecondsToHMS(content.getReadVO().getReadDuration()));
                    viewReadBinding.tvReadTimeLong.setText(stringBuilder1);
                    GlideUtils.getInstance(context)
                            .setImage(content.getReadVO().getEbookCover())
                            .setPlaceholder(R.drawable.ic_default_1_1)
                            .setError(R.drawable.ic_default_1_1)
                            .into(viewReadBinding.ivBook);
                    // The root was inflated with llContent as parent but not attached, so its
                    // params are already the LinearLayout type and the top margin can be set
                    // before adding it.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                            viewReadBinding.getRoot().getLayoutParams();
                    layoutParams.topMargin = ScreenUtil.dip2px(context, 10);
                    viewReadBinding.getRoot().setLayoutParams(layoutParams);
                    ClickUtils.applySingleDebouncing(viewReadBinding.getRoot(), v -> {

                        // Rebuilds a reading-history record from the post's reading data so the
                        // public reading screen can open it for the post author. The group id is
                        // fixed at 0 and passed again as the last argument.
                        HistoryRecord historyRecord = new HistoryRecord();
                        historyRecord.setEbookName(content.getReadVO().getEbookName());
                        historyRecord.setChapterNames(content.getReadVO().getChapterName());
                        historyRecord.setEbookShareCover(content.getReadVO().getEbookShareCover());
                        historyRecord.setEbookId(content.getReadVO().getEbookId());
                        historyRecord.setGroupId(0);
                        historyRecord.setId(content.getReadVO().getReadRecordId());
                        historyRecord.setReadTaskId(content.getReadVO().getReadTaskId());
                        historyRecord.setUserId(item.getUserId());
                        RepositoryFactory.getLoginContext(context).toPublicReadAct(historyRecord, true, historyRecord.getGroupId());

                    });

                    binding.llContent.addView(viewReadBinding.getRoot());
                }
            }
        }

        if (hasMenu) {
            binding.tvRecommendmenu.setVisibility(View.GONE);
            binding.llMenuParent.setVisibility(View.VISIBLE);
            // Selected state mirrors postState 1. The like count is formatted for display; the
            // like click itself is not debounced, but the comment click is.
            binding.tvZanmenu.setSelected(item.getPostState() == 1);
            binding.tvZanmenu.setText(StringUtils.formatNumbers(item.getLikeTotal()));

            binding.tvZanmenu.setOnClickListener(v -> {
                addLike(item, goodsId, position);
            });

            ClickUtils.applySingleDebouncing(binding.tvCommentmenu, v -> {
                // Opens the comment screen for this post, passing its company, group, id and
                // adapter position.
                RepositoryFactory.getLoginContext(context).toCourseCommentActivity(item.getCompanyId(), item.getGroupId(), item.getId(),
                        position, 0, 0, null, true, 0);
            });

        } else {
            binding.llMenuParent.setVisibility(View.GONE);

        }

        // Resets the comment area to hidden so that makeCommentSpan only has to turn on the parts
        // this item actually has.
        binding.llCommentParent.setVisibility(View.GONE);
        binding.llHeartUsers.setVisibility(View.GONE);
        makeCommentSpan(binding, item, position);

        if (binding.llHeartUsers.getVisibility() == View.VISIBLE &&
                (binding.recyclerviewReplymsg.getVisibility() == View.VISIBLE || binding.tvCommentList.getVisibility() == View.VISIBLE)) {
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);
        }

        // The extra top padding only separates the comment text from the teacher reply list when
        // both are visible; otherwise the padding is cleared for the recycled view.
        if (binding.recyclerviewReplymsg.getVisibility() == View.VISIBLE && binding.tvCommentList.getVisibility() == View.VISIBLE) {
            binding.tvCommentList.setPadding(0, padding, 0, 0);
        } else {
            binding.tvCommentList.setPadding(0, 0, 0, 0);
        }


    }

    /**
     * Joins like-user names with full-width semicolons and trims the trailing separator.
     */
    private String getLikeUserNames(List<HeartListModelItem.LikeUser> likeUsers) {
        StringBuilder stringBuilder = new StringBuilder();

        for (HeartListModelItem.LikeUser user : likeUsers) {
            stringBuilder.append(user.getPostUserName());
            stringBuilder.append('；');
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * Fills the reply area in two parts. Teacher replies go into a nested vertical RecyclerView
     * with nested scrolling off so the outer list scrolls. Ordinary comments are concatenated into
     * one spannable text, one comment per line. The builder is created in the teacher-reply branch
     * too, but the comment text is shown only if comments added characters to it.
     */
    private void makeCommentSpan(ModelItemFeelingBinding binding, HeartListModelItem item, final int position) {
        SpannableStringBuilder spannableStringBuilder = null;

        if (item.getTeacherReplyList() != null && !item.getTeacherReplyList().isEmpty()) {
            spannableStringBuilder = new SpannableStringBuilder();
            binding.llCommentParent.setVisibility(View.VISIBLE);
            binding.recyclerviewReplymsg.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerviewReplymsg.setLayoutManager(layoutManager);
            binding.recyclerviewReplymsg.setNestedScrollingEnabled(false);
            binding.recyclerviewReplymsg.setAdapter(new HworkReplyAdapter(context, item.getTeacherReplyList(), true, null));
        } else {
            binding.recyclerviewReplymsg.setVisibility(View.GONE);
        }

        if (item.getCommentList() != null && !item.getCommentList().isEmpty()) {
            if (spannableStringBuilder == null) {
                spannableStringBuilder = new SpannableStringBuilder();
            }
            // Each line reads commenter plus colon plus content, or commenter, then the reply
            // word, then the replied user, then colon and content. For example A replying to B
            // with ok gives A回复B：ok. Names and colon are grey, the reply word is unstyled, and the
            // content is clickable.
            for (HeartListModelItem.ReplyCommentItem comment : item.getCommentList()) {
                if (spannableStringBuilder.length() > 0) {
                    spannableStringBuilder.append('\n');
                }
                int start = spannableStringBuilder.length();
                spannableStringBuilder.append(comment.getUserName());
                if (!StringUtils.isEmpty(comment.getReplyUserName())) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)),
                            start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannableStringBuilder.append("回复");

                    // Moves the span start past the reply word, so the next grey span covers the
                    // replied user and the colon but not the reply word.
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append(comment.getReplyUserName());
                }

                spannableStringBuilder.append('：');
                spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)),
                        start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                start = spannableStringBuilder.length();
                spannableStringBuilder.append(comment.getPostContent());
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Only the logged-in user's own comments react to a tap, by opening the
                        // delete confirmation; taps on other comments do nothing.
                        if (comment.getUserId() == LoginUserPreferences.getInt("id")) {
                            DeleteDialog.newInstance().setPositiveButton(null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delete(comment, position);
                                }
                            }).show(context.getSupportFragmentManager(), "deleteComment");
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overrides the default link look so the clickable content is drawn in
                        // normal dark text without an underline.
                        ds.setColor(context.getResources().getColor(R.color.color_333333));
                        ds.setUnderlineText(false);
                    }
                }, start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (spannableStringBuilder == null || spannableStringBuilder.length() == 0) {
            binding.tvCommentList.setVisibility(View.GONE);
        } else {
            binding.llCommentParent.setVisibility(View.VISIBLE);
            binding.tvCommentList.setVisibility(View.VISIBLE);
            // LinkMovementMethod is required for the ClickableSpans to receive taps.
            binding.tvCommentList.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvCommentList.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }
    }


    /**
     * Sends the opposite of the current like state: postState 0 sends 1, anything else sends 0.
     */
    private void addLike(HeartListModelItem item, int goodsId, int position) {
        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo(context)
                .clickLikeModel(item.getId(), goodsId, item.getPostState() == 0 ? 1 : 0, 1)
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CommentLike>() {
                    @Override
                    public void onSuccess(CommentLike commentLike) {
                        ProgressBarDialog.disMiss();
                        // Reads the item again by position when the response arrives. postState
                        // here is still the value from before the request, since this method never
                        // changes it, so it decides whether to add or remove the current user.
                        ArrayList<HeartListModelItem.LikeUser> likeUsers = getItems().get(position).getLikeList();
                        // A missing like list is replaced by a new list that is only sent in the
                        // event, not stored on the item.
                        if (likeUsers == null) {
                            likeUsers = new ArrayList<>();
                        }
                        String likeStatus = "";
                        if (getItems().get(position).getPostState() != 0) {
                            // Removes the first entry matching the logged-in uid and stops right
                            // away, so the loop does not keep iterating the list it just modified.
                            for (HeartListModelItem.LikeUser likeUser : likeUsers) {
                                if (likeUser.getPostUserId() == LoginUserPreferences.getUid()) {
                                    likeUsers.remove(likeUser);
                                    break;
                                }
                            }
                            likeStatus = "取消点赞";
                        } else {
                            // Adds the current user using the user id returned by the server and
                            // the locally stored full name.
                            HeartListModelItem.LikeUser likeUser = new HeartListModelItem.LikeUser();
                            likeUser.setPostUserId(commentLike.getUserId());
                            likeUser.setPostUserName(LoginUserPreferences.getUserFullName());
                            likeUsers.add(likeUser);
                            likeStatus = "点赞";
                        }
                        AliDataHubTools.newTopicEventBuilder().setConventional("CLASS_DETAIL_PAGE", "CLICK", "LIKE", "点赞")
                                .setP_25_params(MapUtil.getInstance().put("owner_uid", String.valueOf(item.getUserId()))
                                        .put("like_status", likeStatus)
                                        .put("class_id", String.valueOf(classGroupId)).end()).post();

                        // The adapter does not update its own item. The server total, the adjusted
                        // like list, position and post id are posted with code 3001 for a listener
                        // to apply and refresh.
                        Bundle bundle = new Bundle();
                        bundle.putInt("total", commentLike.getLikes());
                        bundle.putSerializable("likeList", likeUsers);
                        bundle.putInt("position", position);
                        bundle.putInt("id", getItems().get(position).getId());

                        EventBusUtils.post(new MessageEvent(bundle, 3001));
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });


    }

    private void delete(HeartListModelItem.ReplyCommentItem commentItem, final int position) {
        ProgressBarDialog.show(context);
        // The last argument is 2 when the comment replies to another user (positive replyUserId)
        // and 1 otherwise.
        RepositoryFactory.getEnterpriseRepo(context)
                .deleteComment(1,
                        commentItem.getPostId(),
                        commentItem.getId(),
                        commentItem.getReplyUserId() > 0 ? 2 : 1)
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RxVoid>() {
                    @Override
                    public boolean onSuccessEnableNull(RxVoid rxVoid) {
                        ProgressBarDialog.disMiss();
                        // Removes the first comment with the same id from the item at the captured
                        // position, then rebinds just that row so the comment text is rebuilt
                        // without it. Code 3012 is posted afterwards for other listeners.
                        for (HeartListModelItem.ReplyCommentItem item : getItems().get(position).getCommentList()) {
                            if (item.getId() == commentItem.getId()) {
                                getItems().get(position).getCommentList().remove(item);
                                break;
                            }
                        }
                        notifyItemRangeChanged(position, 1);
                        EventBusUtils.post(new MessageEvent<Void>(3012));
                        return true;
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, rxError.getMes());
                    }

                    @Override
                    public void onSuccess(RxVoid rxVoid) {

                    }
                });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each time a row is attached, the comment text view has its enabled state toggled off and
        // on again, which resets its state before it is shown.
        if (holder.itemView.findViewById(R.id.tv_comment_list) != null) {
            holder.itemView.findViewById(R.id.tv_comment_list).setEnabled(false);
            holder.itemView.findViewById(R.id.tv_comment_list).setEnabled(true);
        }
    }


}
