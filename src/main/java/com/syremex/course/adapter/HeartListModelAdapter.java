/*
 * Binds learning-note posts into list rows: the author's avatar and name with an optional
 * recommend badge, a grade icon, text, audio and reading-record content, a like/comment/recommend
 * menu, the names of likers, teacher replies and a comment thread, plus a share button. onBindItem
 * builds every row from its HeartListModelItem and wires click handlers to addLike, recomment and
 * delete. These call the enterprise repository with RxJava on the io scheduler, change the item in
 * getItems() on the main thread and re-bind that one row. _roleOfClass is state that all rows
 * share: recomment writes its quota and doneDate, and the parent-side recommend click reads them.
 */
package com.syremex.course.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ViewReadBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.enterprise.WorkModelAudioVO;
import com.syremex.base.model.read.HistoryRecord;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.DeleteDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.activity.CommentActivity;
import com.syremex.course.activity.MemberInfoAct;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ModelItemFeelingsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HeartListModelAdapter extends BaseBindingAdapter<HeartListModelItem, ModelItemFeelingsBinding> {
    /**
     * Supplies resources, the fragment manager for every dialog and bindToLifecycle for every
     * request.
     */
    private BaseActivity context;
    /**
     * Only the first constructor sets this. With the second constructor it stays 0, so the
     * enterprise branch of onBindItem hides the recommend button.
     */
    private int userRole;
    private int goodsId;
    private int courseId;
    private int classGroupId;
    /**
     * Only the second constructor sets this. With the first constructor it stays null, so the
     * non-enterprise branch hides the recommend button; recomment overwrites its counts and
     * doneDate after each success.
     */
    private RoleOfClass _roleOfClass;
    /**
     * 点赞、评论框是否显示
     */
    private boolean hasMenu;
    //向下偏移12dp
    private int padding;
    //是否企业推荐点评
    private boolean isEnterpriseRecommend = false;

    /**
     * Constructor for callers that pass an int role; _roleOfClass is left null.
     */
    public HeartListModelAdapter(BaseActivity context, int goodsId, int courseId, int groupId, int userRole) {
        super(context);
        this.context = context;
        this.userRole = userRole;
        this.goodsId = goodsId;
        this.courseId = courseId;
        this.classGroupId = groupId;
        // Converted to pixels once. It becomes the top padding of the comment text when both the
        // reply list and the comment text are shown.
        padding = ScreenUtil.dip2px(context, 12f);
    }

    /**
     * Constructor for callers that pass a RoleOfClass; userRole is left at 0.
     */
    public HeartListModelAdapter(BaseActivity context, int goodsId, int courseId, int groupId, RoleOfClass roleOfClass) {
        super(context);
        this.context = context;
        this._roleOfClass = roleOfClass;
        this.goodsId = goodsId;
        this.courseId = courseId;
        this.classGroupId = groupId;
        padding = ScreenUtil.dip2px(context, 12f);
    }

    /**
     * onBindItem reads this on every bind, so rows already on screen keep their old menu state
     * until they are bound again.
     */
    public void setHasMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.model_item_feelings;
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
    protected void onBindItem(ModelItemFeelingsBinding binding, HeartListModelItem item, int position) {
        // This is one field for the whole adapter, overwritten on each bind, so it holds the value
        // of the row bound most recently. Any recommendStatus other than 0 counts as recommended
        // here, while the badge below needs exactly 1.
        isEnterpriseRecommend = (!(item.getRecommendStatus() == 0));
        binding.useravatar.loadCircle(item.getUserId());
        // Collects the displayed text of every content block, with no separator, and becomes the
        // share description.
        StringBuilder stringBuilder = new StringBuilder();
        // Only the levels "a", "b" and "c" get an icon. Any other value, null included, hides it,
        // because equals is called on the literal.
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

        // The avatar opens the member page only for posts with a positive group id. Otherwise the
        // listener is cleared so a recycled row does not keep a stale handler.
        if (item.getGroupId() > 0) {
            binding.useravatar.setOnClickListener(
                    v -> MemberInfoAct.open(context, goodsId, courseId, item.getUserId(), item.getGroupId(), ClassRoomAct.getCourseType()));
        } else
            binding.useravatar.setOnClickListener(null);

        // When recommendStatus is 1, a space is appended and an image span covers that last
        // character, which shows the badge image after the name.
        SpannableStringBuilder ssb = new SpannableStringBuilder(item.getUserName());
        if (item.getRecommendStatus() == 1) {
            Drawable drawable = context.getDrawable(R.drawable.ic_recommend_feel);
            if (null != drawable) {
                // The badge runs from x=10px to 49dp and is 12dp tall; the bounds must be set
                // before the span draws the drawable.
                drawable.setBounds(10, 0, ScreenUtil.dip2px(context, 49), ScreenUtil.dip2px(context, 12));
                final ImageCenterSpan span = new ImageCenterSpan(drawable);
                ssb.append(' ');
                ssb.setSpan(span, ssb.length() - 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvName.setText(ssb);
        binding.tvDateline.setText(item.getCreateTime());
        // A null or empty content list hides the whole container.
        if (item.getWorkContentList() == null || item.getWorkContentList().size() == 0) {
            binding.llContent.setVisibility(View.GONE);
        } else {
            binding.llContent.setVisibility(View.VISIBLE);
            // Recycled rows still hold the views from their earlier bind, so the container is
            // emptied before views are added again.
            binding.llContent.removeAllViews();//防止重复的
            for (HeartListModelItem.PostContent content : item.getWorkContentList()) {
                TextView content_textview = new TextView(context);
                content_textview.setTextSize(14);
                content_textview.setLineSpacing(ScreenUtil.dip2px(context, 4), 1f);
                content_textview.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                content_textview.setTextIsSelectable(true);
                content_textview.setPadding(0, ScreenUtil.dip2px(context, 10), 0, 0);
                String showTitle;
                // Example: title "Summary" and content "text" give "Summary：text", and only the
                // first 7 characters get the brown color span. An empty title gives just the
                // content, with titleLength 0.
                if (StringUtils.isEmpty(content.getShowTitle())) {
                    showTitle = content.getContent();
                } else {
                    showTitle = content.getShowTitle() + "：" + content.getContent();
                }
                stringBuilder.append(showTitle);
                int titleLength = StringUtils.isEmpty(content.getShowTitle()) ? 0 : content.getShowTitle().length();
                content_textview.setText(StringUtils.makeColorSpan(showTitle, 0, titleLength, context.getResources().getColor(R.color.color_6C431E)));
                // The text view is added only if the text is non-empty and the block type is not
                // 17. The text has already been added to stringBuilder, so type 17 text still
                // reaches the share description.
                if (!StringUtils.isEmpty(showTitle) && content.getType() != 17) {//不是阅读的添加文本框
                    binding.llContent.addView(content_textview);
                }

                // Each audio entry gets its own player. The cast assumes VoicePlayerView already
                // carries RelativeLayout params; the -5dp left margin pulls it slightly left.
                if (content.getAudioList() != null && content.getAudioList().size() > 0) {
                    for (WorkModelAudioVO itemAudio : content.getAudioList()) {
                        VoicePlayerView voicePlayerView = new VoicePlayerView(context);
                        voicePlayerView.setVoiceData(context, itemAudio.getTime(), itemAudio.getUrl(), itemAudio.getSize());
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voicePlayerView.getLayoutParams();
                        layoutParams.topMargin = ScreenUtil.dip2px(context, 10);
                        layoutParams.leftMargin = ScreenUtil.dip2px(context, -5);
                        voicePlayerView.setLayoutParams(layoutParams);
                        voicePlayerView.setLayoutParamsHeight(30);
                        binding.llContent.addView(voicePlayerView);
                    }
                }

                // A reading card is added only when the chapter list is non-empty. Once
                // getReadVO() is non-null, getChapterList() must not be null.
                if (content.getReadVO() != null && content.getReadVO().getChapterList().size() > 0) {
                    // The container is passed as parent with attachToRoot false, so the root
                    // receives LinearLayout params, which the cast below depends on.
                    ViewReadBinding vrb = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_read, binding.llContent, false);
                    final View view = vrb.getRoot();
                    vrb.tvReadChapter.setText(content.getReadVO().getChapterName());

                    StringBuilder readTimeLongStr = new StringBuilder();
                    readTimeLongStr.append("读书时长：");
                    readTimeLongStr.append(StringUtils.formatSecondsToHMS(content.getReadVO().getReadDuration()));
                    vrb.tvReadTimeLong.setText(readTimeLongStr);
                    GlideUtils.getInstance(context).setImage(content.getReadVO().getEbookCover())
                            .setPlaceholder(R.drawable.ic_default_1_1).setError(R.drawable.ic_default_1_1)
                            .into(vrb.ivBook);
                    // Gives the reading card a 10dp gap above it, the same as the text and audio
                    // blocks.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.topMargin = ScreenUtil.dip2px(context, 10f);
                    view.setLayoutParams(layoutParams);
                    // A debounced tap builds a HistoryRecord from the reading data, with group id
                    // 0 and the post author's user id, and opens the reader through the login
                    // context.
                    ClickUtils.applySingleDebouncing(view, v -> {
                        HistoryRecord record = new HistoryRecord();
                        record.setEbookName(content.getReadVO().getEbookName());
                        record.setChapterNames(content.getReadVO().getChapterName());
                        record.setEbookShareCover(content.getReadVO().getEbookShareCover());
                        record.setEbookId(content.getReadVO().getEbookId());
                        record.setGroupId(0);
                        record.setId(content.getReadVO().getReadRecordId());
                        record.setReadTaskId(content.getReadVO().getReadTaskId());
                        record.setUserId(item.getUserId());
                        RepositoryFactory.getLoginContext(context).toPublicReadAct(record, true, record.getGroupId());
                    });
                    binding.llContent.addView(view);
                }
            }
        }
        if (hasMenu) {
            binding.llMenuParent.setVisibility(View.VISIBLE);
            // The like button shows as selected when postState is 1.
            binding.tvZanmenu.setSelected(item.getPostState() == 1);
            // The sku id comes from ClassRoomAct.getGoodsId(), not from this adapter's goodsId
            // field. The position is captured at bind time.
            binding.tvZanmenu.setOnClickListener(v -> addLike(item, ClassRoomAct.getGoodsId(), position));
            // Opens the comment page with comment id 0, user id 0 and a null name, which the
            // comment-span click path fills in when replying to a specific comment.
            binding.tvCommentmenu.setOnClickListener(v -> CommentActivity.open(context, item.getCompanyId(), item.getGroupId(), item.getId(), position, 0, 0, null, true, 0));
            // A positive current company id selects the enterprise rules; otherwise the
            // parent-side rules below apply.
            if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
                // 企业端：仅角色 5、3 显示推荐按钮
                if (userRole == 5 || userRole == 3) {
                    binding.tvRecommendmenu.setVisibility(View.VISIBLE);
                    binding.tvRecommendmenu.setSelected(item.getRecommendStatus() == 1);
                    // In the enterprise branch a tap calls recomment directly, with no
                    // confirmation and no quota or date checks, after flipping the shared flag.
                    binding.tvRecommendmenu.setOnClickListener(v -> {
                        isEnterpriseRecommend = ((!isEnterpriseRecommend));
                        recomment(item.getId(), position);
                    });
                } else {
                    binding.tvRecommendmenu.setVisibility(View.GONE);
                }
            } else {
                // 1、是否有权限，是否显示（isLookWork、isShowWorkSwitch）；
                // 2、当前是否已被推荐（recommendStatus）；
                // 3、是否为往期作业（doneDate）
                if (null != _roleOfClass && _roleOfClass.isLookWork() && _roleOfClass.isShowWorkSwitch()) {
                    // Shown only when a RoleOfClass exists and both isLookWork and
                    // isShowWorkSwitch are true.
                    binding.tvRecommendmenu.setVisibility(View.VISIBLE);
                    binding.tvRecommendmenu.setSelected(item.getRecommendStatus() == 1);
                    binding.tvRecommendmenu.setOnClickListener(v -> {
                        // 作业推荐，家长端规则：
                        // 1、如果已被选中，点击toast提示不可重复
                        // 2、如果是往期，点击toast提示不可推荐
                        // 3、如果已用完推荐次数，点击toast提示已推荐
                        // 4、否则提示是否确定要推荐这条作业？
                        if (binding.tvRecommendmenu.isSelected()) {
                            ToastUtil.showToast(context, "不可重复推荐该作业");
                            return;
                        }
                        // A post whose doneDate differs from the role's doneDate counts as past
                        // homework. The role's doneDate must be non-null for equals.
                        if (null != _roleOfClass && !_roleOfClass.getDoneDate().equals(item.getDoneDate())) {
                            ToastUtil.showToast(context, "往期作业不可推荐");
                            return;
                        }
                        // Example: recommendNumber 1 and recommendedNumber 1 give 1 - 1 = 0, so
                        // the tap is refused. When recommendedNumber is 0 this check never blocks.
                        if (null != _roleOfClass && _roleOfClass.getRecommendedNumber() > 0 && _roleOfClass.getRecommendNumber() - _roleOfClass.getRecommendedNumber() <= 0) {
                            ToastUtil.showToast(context, "今日已推荐过作业");
                            return;
                        }
                        // Only the positive button sends the recommendation, using the id and
                        // position captured at bind time.
                        CustomDialog.newInstance().setTitle("温馨提示")
                                .setMessage("推荐后将有机会得到老师的回复，确定要推荐此作业吗？")
                                .setNegativeButton("我再想想", null)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        recomment(item.getId(), position);
                                    }
                                })
                                .show(context.getSupportFragmentManager(), "recomment");
                    });
                } else {
                    binding.tvRecommendmenu.setVisibility(View.GONE);
                }
            }
        } else {
            binding.llMenuParent.setVisibility(View.GONE);
        }
        // Hidden first. It is shown again only if likers, teacher replies or comments exist, so a
        // recycled row cannot keep it visible.
        binding.llCommentParent.setVisibility(View.GONE);
        //点赞人的名单
        if (item.getLikeList() == null || item.getLikeList().isEmpty()) {
            binding.llHeartUsers.setVisibility(View.GONE);
        } else {
            binding.llCommentParent.setVisibility(View.VISIBLE);
            binding.llHeartUsers.setVisibility(View.VISIBLE);
            // Reached only with a non-empty list, which getLikeUserNames needs.
            binding.tvHeartUsernames.setText(getLikeUserNames(item.getLikeList()));
        }
        //评论(老师回复)的消息
        makeCommentSpan(binding, item, position);
        // The divider appears only when the liker row and at least one of the reply list or
        // comment text are visible. makeCommentSpan has just set those visibilities, so it must
        // run first.
        if (binding.llHeartUsers.getVisibility() == View.VISIBLE && (binding.recyclerviewReplymsg.getVisibility() == View.VISIBLE || binding.tvCommentList.getVisibility() == View.VISIBLE)) {
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);
        }
        // When both the reply list and the comment text show, the text gets the 12dp top gap;
        // otherwise the padding is reset to 0 for recycled rows.
        if (binding.recyclerviewReplymsg.getVisibility() == View.VISIBLE && binding.tvCommentList.getVisibility() == View.VISIBLE) {
            binding.tvCommentList.setPadding(0, padding, 0, 0);
        } else {
            binding.tvCommentList.setPadding(0, 0, 0, 0);
        }
        // setCompoundDrawables draws nothing without bounds, so the 12dp square bounds are set
        // before the drawable is attached.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_share_gray);
        if (null != drawable) {
            drawable.setBounds(0, 0, ScreenUtil.dp2px(context, 12), ScreenUtil.dp2px(context, 12));
            binding.tvShare.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
            binding.tvShare.setCompoundDrawables(drawable, null, null, null);
        }
        // The share link is built once per bind from the post id and type 2.
        String url = ConstantUrl.workDetail
                .put("id", item.getId())
                .put("type", 2)
                .url();
        // The share title is the first label's name if any exist, otherwise the author's name plus
        // a fixed suffix. The description is the text collected in stringBuilder.
        ClickUtils.applySingleDebouncing(binding.tvShare, v -> {
            StringBuilder title = new StringBuilder();
            if (null != item) {
                if (item.getCommonLabelVOS().size() > 0) {
                    title.append(item.getCommonLabelVOS().get(0).getName());
                } else {
                    title.append(item.getUserName()).append("的学习心得");
                }
            } else {
                title.append("学习心得");
            }
            // The course image URL supplies the share thumbnail.
            shareUrl(title.toString(), stringBuilder.length() > 0 ? stringBuilder.toString() : "", item.getCourseImgUrl(), url);
        });
    }

    private void shareUrl(final String title, final String desc, String url, final String jumpUrl) {
        // The image is fetched at 150x150 first. The share dialog opens only in the success
        // callback; on failure a toast shows and nothing is shared.
        GlideUtils.loadImgWithBitmap(context, url, 150, 150, new GlideUtils.LoadImageListener() {
            @Override
            public void onFailed() {
                ToastUtil.showToast(context, "下载图片失败");
            }

            @Override
            public void onSuccessed(Object bitmap, String url) {
                // The loaded object is cast to Bitmap in both targets; the last argument of
                // shareUrl selects the chat session (0) or the moments feed (1).
                WechatShareDialog.newInstance()
                        .setTitle("分享到")
                        .setListener(new WechatShareDialog.WechatClickListener() {
                            @Override
                            public void shareWechat() {
                                // 0：微信会话
                                WechatShare.newInstance().shareUrl(context, jumpUrl, title, desc, (Bitmap) bitmap, 0);
                            }

                            @Override
                            public void shareCircle() {
                                // 1：朋友圈
                                WechatShare.newInstance().shareUrl(context, jumpUrl, title, desc, (Bitmap) bitmap, 1);
                            }
                        })
                        .show(context.getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * 取得点赞人的姓名列表
     */
    private String getLikeUserNames(List<HeartListModelItem.LikeUser> mUserList) {
        // Joins names with a full-width semicolon and then deletes the trailing one. Example:
        // ["A", "B"] builds "A；B；" and returns "A；B". An empty list would make deleteCharAt(-1)
        // throw, so callers pass only non-empty lists.
        StringBuilder sb = new StringBuilder();
        for (HeartListModelItem.LikeUser user : mUserList) {
            sb.append(user.getPostUserName()).append('；');
        }
        return sb.deleteCharAt(sb.length() - 1).toString();
    }

    /**
     * 组装评论字符给TextView
     */
    private void makeCommentSpan(ModelItemFeelingsBinding binding, HeartListModelItem dtoItem, int position) {
        // Teacher replies go into a nested RecyclerView, and member comments into one spannable
        // TextView.
        List<HomeworkListModel.ClassTeacherReply> replies = dtoItem.getTeacherReplyList();
        SpannableStringBuilder ssb = null;
        // A new HworkReplyAdapter is created on every bind. ssb is created here but left empty, so
        // when only replies exist the comment TextView is still hidden at the end.
        if (null != replies && !dtoItem.getTeacherReplyList().isEmpty()) {
            ssb = new SpannableStringBuilder();
            binding.llCommentParent.setVisibility(View.VISIBLE);
            binding.recyclerviewReplymsg.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerviewReplymsg.setLayoutManager(layoutManager);
            // Nested scrolling is off so the outer list handles scrolling.
            binding.recyclerviewReplymsg.setNestedScrollingEnabled(false);
            binding.recyclerviewReplymsg.setAdapter(new HworkReplyAdapter(context, dtoItem.getTeacherReplyList(), true, null));
        } else {
            binding.recyclerviewReplymsg.setVisibility(View.GONE);
        }
        // With no comments nothing is added; ssb stays null or empty.
        if (null == dtoItem.getCommentList() || dtoItem.getCommentList().isEmpty()) {
        } else {
            if (null == ssb)
                ssb = new SpannableStringBuilder();
            for (final HeartListModelItem.ReplyCommentItem commentItem : dtoItem.getCommentList()) {
                // Comments are separated by newlines, with none before the first one.
                if (ssb.length() > 0)
                    ssb.append('\n');
                // Example: "Ann" replying to "Bob" gives "Ann" in grey, "回复" in the default color,
                // "Bob：" in grey, then the clickable content. Without a reply target, "Ann：" is
                // grey as a whole.
                int start = ssb.length();
                ssb.append(commentItem.getUserName());
                //对回复进行单独设置颜色
                if (!StringUtils.isEmpty(commentItem.getReplyUserName())) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999));
                    ssb.setSpan(foregroundColorSpan, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.append("回复");
                    start = ssb.length();
                    ssb.append(commentItem.getReplyUserName());
                }
                ssb.append('：');
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999));
                ssb.setSpan(foregroundColorSpan2, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = ssb.length();
                ssb.append(commentItem.getPostContent());
                // Tapping the content of a comment whose user id matches the stored "id" offers
                // deletion. Any other comment opens the comment page to reply to that comment's
                // author.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (commentItem.getUserId() == LoginUserPreferences.getInt("id")) {
                            DeleteDialog.newInstance()
                                    .setPositiveButton(null, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            delete(commentItem, position);
                                        }
                                    })
                                    .show(context.getSupportFragmentManager(), "deleteComment");
                        } else {
                            CommentActivity.open(context, dtoItem.getCompanyId(), dtoItem.getGroupId(), dtoItem.getId(), position, commentItem.getId(), commentItem.getUserId(), commentItem.getUserName(), true, commentItem.getReplyUserId());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overrides the default link color and drops the underline, so the
                        // clickable content looks like plain dark text.
                        ds.setColor(context.getResources().getColor(com.syremex.base.R.color.color_333333));
                        //不要下划线
                        ds.setUnderlineText(false);
                    }
                };
                ssb.setSpan(clickableSpan, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The text is hidden when no comments were added, even if replies exist.
        if (null == ssb || ssb.length() == 0) {
            binding.tvCommentList.setVisibility(View.GONE);
        } else {
            binding.llCommentParent.setVisibility(View.VISIBLE);
            binding.tvCommentList.setVisibility(View.VISIBLE);
            // LinkMovementMethod is what delivers taps to the ClickableSpans.
            binding.tvCommentList.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvCommentList.setText(ssb, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * 点赞
     */
    private void addLike(HeartListModelItem item, int skuId, int position) {
        ProgressBarDialog.show(context);
        // Sends the opposite of the current like state (1 when postState is 0, else 0). The
        // request is bound to the activity lifecycle, and the progress dialog is dismissed on both
        // success and failure.
        RepositoryFactory.getEnterpriseRepo(context)
                .clickLikeModel(item.getId(), skuId, (item.getPostState() == 0 ? 1 : 0), 1)
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CommentLike>() {
                    @Override
                    public void onSuccess(CommentLike data) {
                        ProgressBarDialog.disMiss();
                        // The branch below reads postState after stateChange, so 0 means the like
                        // was just removed.
                        getItems().get(position).stateChange();
                        //更新点赞名字列表
                        ArrayList<HeartListModelItem.LikeUser> userList = getItems().get(position).getLikeList();
                        // A null liker list is replaced by a new list, which setLikeList stores at
                        // the end.
                        if (userList == null) {
                            userList = new ArrayList<>();
                        }
                        // operateType labels the analytics event, which records the post owner,
                        // this value and classGroupId.
                        String operateType;
                        if (getItems().get(position).getPostState() == 0) {
                            operateType = "取消点赞";
                            // Removes the first entry matching the current uid and stops at once,
                            // so iteration does not continue over the modified list.
                            for (HeartListModelItem.LikeUser item : userList) {
                                if (item.getPostUserId() == LoginUserPreferences.getUid()) {
                                    userList.remove(item);
                                    break;
                                }
                            }
                        } else {
                            operateType = "点赞";
                            HeartListModelItem.LikeUser user = new HeartListModelItem.LikeUser();
                            // A new liker is built from the user id and name returned by the
                            // server.
                            user.setPostUserId(data.getUserId());
                            user.setPostUserName(data.getUserName());
                            userList.add(user);
                        }
                        // 埋点
                        AliDataHubTools.newTopicEventBuilder().setConventional("CLASS_DETAIL_PAGE", "CLICK", "LIKE", "点赞")
                                .setP_25_params(MapUtil.getInstance()
                                        .put("owner_uid", String.valueOf(item.getUserId()))
                                        .put("like_status", operateType)
                                        .put("class_id", String.valueOf(classGroupId))
                                        .end())
                                .post();

                        getItems().get(position).setLikeList(userList);
                        // Re-binds only this row, which rebuilds the like button and liker names.
                        // Event 3001 then goes to other subscribers.
                        notifyItemRangeChanged(position, 1);
                        EventBusUtils.post(new MessageEvent<>(3001));
                    }

                    @Override
                    public void onFail(RxError e) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    /**
     * Sends the recommendation for one post; the progress dialog is dismissed on both success and
     * failure.
     */
    private void recomment(int id, int position) {
        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo(context)
                .recommendWork(id)
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RoleOfClass>() {
                    @Override
                    public void onSuccess(RoleOfClass data) {
                        // Enterprise users get a success toast. Otherwise the quota counts from
                        // the response are copied into _roleOfClass, which the quota check at bind
                        // time reads.
                        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
                            ToastUtil.showToast(context, "推荐成功");
                        } else {
                            _roleOfClass.setRecommendNumber(data.getRecommendNumber());
                            _roleOfClass.setRecommendedNumber(data.getRecommendedNumber());
                        }
                        // Marking the item recommended makes the rebind select the button and add
                        // the name badge.
                        getItems().get(position).setRecommendStatus(1);
                        ProgressBarDialog.disMiss();
                        notifyItemRangeChanged(position, 1);
                        // 只更新推荐日期，用于后续往期作业的判断
                        if (null != _roleOfClass) {
                            // Storing the returned doneDate makes later taps treat posts with a
                            // different date as past homework.
                            _roleOfClass.setDoneDate(data.getDoneDate());
                        }
                    }

                    @Override
                    public void onFail(RxError e) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    /**
     * 删除评论
     */
    private void delete(HeartListModelItem.ReplyCommentItem commentItem, int position) {
        // The last argument is 2 when the comment replies to someone (replyUserId > 0), else 1.
        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo(context)
                .deleteComment(1, commentItem.getPostId(), commentItem.getId(), (commentItem.getReplyUserId() > 0 ? 2 : 1))
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RxVoid>() {
                    // onSuccess is left empty; the success handling lives in onSuccessEnableNull.
                    @Override
                    public void onSuccess(RxVoid data) {
                    }

                    @Override
                    public boolean onSuccessEnableNull(RxVoid data) {
                        ProgressBarDialog.disMiss();
                        // Removes the first comment with the same id, then stops, and re-binds the
                        // row so the comment text is rebuilt.
                        for (HeartListModelItem.ReplyCommentItem item : getItems().get(position).getCommentList()) {
                            if (item.getId() == commentItem.getId()) {
                                getItems().get(position).getCommentList().remove(item);
                                break;
                            }
                        }
                        notifyItemRangeChanged(position, 1);
                        // Event 3012 tells other subscribers that a comment was deleted; the
                        // method then returns true.
                        EventBusUtils.post(new MessageEvent<>(3012));
                        return true;
                    }

                    @Override
                    public void onFail(RxError e) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Rows without the comment TextView are skipped. For the others it is disabled and enabled
        // again each time the row is attached.
        if (null != holder.itemView.findViewById(R.id.tv_comment_list)) {
            holder.itemView.findViewById(R.id.tv_comment_list).setEnabled(false);
            holder.itemView.findViewById(R.id.tv_comment_list).setEnabled(true);
        }
    }
}
