/*
 * Shows one post's detail screen: the author header, its text and voice paragraphs, teacher
 * replies, tag links, a like counter and a paged comment list. onCreate wires the widgets and
 * starts two independent requests: loadDetail for the post and loadDiscussList for comment page 1.
 * The detail result fills modelItem; the like, edit and avatar handlers do nothing while it is
 * null, and share falls back to a generic title. Paragraph text also builds up in contentBuilder,
 * which becomes the share description. Voice views play through the shared VoicePlayer, which is
 * stopped on pause and released on destroy.
 */
package com.syremex.base.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CommentV2Activity;
import com.syremex.base.company.activity.CompanyInfoAct;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ActivityWorkDetailBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.WorkModelAudioVO;
import com.syremex.base.model.home.ItemHomeRecommandTagModel;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.user.adapter.WorkDetailAdapter;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.RecommendUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.ImageViewEx;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:帖子详情
 *
 */
public class WorkDetailAct extends BaseActivity<ActivityWorkDetailBinding, ActViewModel> {

    /**
     * Comment list adapter; loadDiscussList hands it each page's records together with the page
     * number.
     */
    private WorkDetailAdapter adapter;

    /**
     * Post detail from loadDetail; null until that request succeeds. Like results overwrite its
     * flag and total in place.
     */
    private HeartListModelItem modelItem;

    /**
     * Comment count shown in the header; set from the list total on each page load and raised by
     * one on event 3256.
     */
    private int commentTotal;

    /**
     * Fixed at 1 and passed both to the comment list request and to the comment editor, so both
     * address the same comment kind.
     */
    private int commentType = 1;
    /**
     * Post id read from the "id" extra; 0 when the extra is absent.
     */
    private int workId;
    /**
     * Passed unchanged to CommentV2Activity; loadDetail sets it to 30 when the post has a company
     * id above 0, otherwise it stays 1.
     */
    private int jumpPage = 1;
    /**
     * Concatenation of every paragraph's display text in order, with no separator: paragraphs "A"
     * and "B" give "AB". shareUrl uses it as the description.
     */
    private StringBuilder contentBuilder;

    /**
     * Launches this screen with the post id under the "id" key, the same key loadParas reads back.
     */
    public static void open(Context context,int id){
        Intent intent = new Intent(context,WorkDetailAct.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Missing extra yields 0, which then goes straight into the detail and comment requests.
        workId = getIntent().getIntExtra("id",0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_detail;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.detail;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // keyboardEnable(true) lets the immersion bar adjust the layout when the soft keyboard
        // appears.
        mImmersionBar.keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.titleContent.setText("详情");
        binding.titleBar.rlBack.setOnClickListener(v -> finish());

        contentBuilder = new StringBuilder();
        adapter = new WorkDetailAdapter(context);
        binding.rvDetail.setAdapter(adapter);
        // Pull-to-refresh and load-more both pass the page index chosen by the list view, so one
        // loader serves both.
        binding.rvDetail.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int i) {
                loadDiscussList(i);
            }

            @Override
            public void loadMore(int i) {
                loadDiscussList(i);
            }
        });

        // Detail and comments load in parallel; neither waits for the other.
        loadDetail(workId);
        loadDiscussList(1);

        Drawable heart = ContextCompat.getDrawable(context,R.drawable.ic_selector_heart_black);
        if(heart != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so a 24dp square is
            // set first; without it the icon could be drawn with empty bounds.
            heart.setBounds(0,0, ScreenUtil.dp2px(context,24),ScreenUtil.dp2px(context,24));
            binding.tvLike.setCompoundDrawablePadding(ScreenUtil.dip2px(context,4));
            binding.tvLike.setCompoundDrawables(heart,null,null,null);
        }

        Drawable share = ContextCompat.getDrawable(context,R.drawable.ic_share_circle_black);
        if(share != null){
            share.setBounds(0,0,ScreenUtil.dp2px(context,24),ScreenUtil.dp2px(context,24));
            binding.tvShare.setCompoundDrawablePadding(ScreenUtil.dip2px(context,4));
            binding.tvShare.setCompoundDrawables(share,null,null,null);
        }

        ClickUtils.applySingleDebouncing(binding.tvLike, view -> {
            if(modelItem == null){
                return;
            }
            // The flag sent is the opposite of the current one: a liked post (flag 1) sends 0,
            // anything else sends 1.
            showProgressBar();
            viewModel.clickLike(workId,modelItem.getGoodsId(),modelItem.getLikeFlag() == 1 ? 0 : 1, 1, new ResponseObserver<CommentLike>() {
                @Override
                public void onSuccess(CommentLike commentLike) {
                    hideBaseFrameView();
                    // The state shown comes from the server response, not from a local toggle, so
                    // a rejected change leaves the display matching the server.
                    modelItem.setLikeFlag(commentLike.getLikeStatus());
                    modelItem.setLikeTotal(commentLike.getLikes());
                    setLikeTotal();
                    ToastUtil.showToast(context,modelItem.getLikeFlag() == 1 ? "点赞成功" : "已取消点赞");

                    LikeBean likeBean = new LikeBean();
                    likeBean.setLikes(commentLike.getLikes());
                    likeBean.setLikeStatus(commentLike.getLikeStatus());
                    likeBean.setDataId(commentLike.getDataId());
                    likeBean.setUserId(commentLike.getUserId());
                    // Broadcasts the new like state with code 3260 so other subscribers can update
                    // their copies of this post.
                    EventBusUtils.post(new MessageEvent<>(likeBean,3260));
                }

                @Override
                public void onFail(RxError rxError) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context,rxError.getMes());
                }

            });
        });
        // Share link built once from workId with type 2; every share tap reuses it.
        String url = ConstantUrl.workDetail.put("id",workId)
                .put("type",2)
                .url();

        ClickUtils.applySingleDebouncing(binding.tvShare, view -> {
            // Title falls back in steps: the first label's name if there is one, else "<user
            // name>的学习心得", or just "学习心得" while detail is still null.
            StringBuilder title = new StringBuilder();
            if(modelItem != null){
                if(modelItem.getCommonLabelVOS().size() > 0){
                    title.append(modelItem.getCommonLabelVOS().get(0).getName());
                }else {
                    title.append(modelItem.getUserName()).append("的学习心得");
                }
            }else {
                title.append("学习心得");
            }

            shareUrl(title.toString(),contentBuilder.length() > 0 ? contentBuilder.toString() : "",
                    modelItem != null ? modelItem.getCourseImgUrl() : null,
                    url);
        });

        ClickUtils.applySingleDebouncing(binding.llEdit, view -> {
            if(modelItem == null){
                return;
            }
            // Opens the comment editor for this post with the company id and jumpPage from the
            // loaded detail.
            CommentV2Activity.open(context,workId,commentType,modelItem.getCompanyId(),jumpPage,0);
        });

        ClickUtils.applySingleDebouncing(binding.ivUser, view -> {
            if(modelItem == null){
                return;
            }
            // Avatar tap opens the author's profile through the login context.
            RepositoryFactory.getLoginContext(context).toUserInfoAct(modelItem.getUserId());
        });
    }

    /**
     * Loads the icon as a 150x150 bitmap first and shows the share dialog only after that
     * succeeds; if the image fails, the user gets a toast and no dialog.
     */
    private void shareUrl(String title,String contentBuilder,String iconUrl,String url){
        GlideUtils.loadImgWithBitmap(context, iconUrl, 150, 150, new GlideUtils.LoadImageListener() {
            @Override
            public void onFailed() {
                ToastUtil.showToast(context,"下载图片失败");
            }

            @Override
            public void onSuccessed(Object object, String postUrl) {
                Bitmap bitmap = (Bitmap) object;
                WechatShareDialog.newInstance().setTitle("分享到")
                        .setListener(new WechatShareDialog.WechatClickListener() {
                            @Override
                            public void shareWechat() {
                                // Same link, title, description and bitmap for both targets; only
                                // the last argument differs, 0 here and 1 for the circle option.
                                WechatShare.newInstance().shareUrl(context,url,title,contentBuilder,bitmap,0);
                            }

                            @Override
                            public void shareCircle() {
                                WechatShare.newInstance().shareUrl(context,url,title,contentBuilder,bitmap,1);
                            }
                        }).show(getSupportFragmentManager(),null);
            }
        });
    }

    private void loadDetail(int id){
        showProgressBar();
        // Rebuilds the content, reply and tag containers from scratch on each success, so a retry
        // after failure does not duplicate views.
        viewModel.oneWork(id, new ResponseObserver<HeartListModelItem>() {
            @Override
            public void onSuccess(HeartListModelItem modelItem) {
                hideBaseFrameView();
                WorkDetailAct.this.modelItem = modelItem;
                // Any post with a positive company id sends 30 to the comment editor; all others
                // send 1.
                jumpPage = WorkDetailAct.this.modelItem.getCompanyId() > 0 ? 30 : 1;
                binding.ivUser.loadCircle(modelItem.getUserId());
                binding.tvName.setText(modelItem.getUserName());
                binding.tvTime.setText(modelItem.getCreateTime());
                binding.tvDiscuss.setVisibility(View.VISIBLE);
                setLikeTotal();

                binding.llContent.removeAllViews();
                if(modelItem.getWorkContentList() != null && modelItem.getWorkContentList().size() > 0){
                    for(HeartListModelItem.PostContent postContent : modelItem.getWorkContentList()){
                        TextView textView = new TextView(context);
                        textView.setTextSize(16);
                        textView.setLineSpacing(ScreenUtil.dip2px(context,4), 1);
                        textView.setTextColor(context.getResources().getColor(R.color.color_000000));
                        textView.setTextIsSelectable(true);
                        textView.setPadding(0, ScreenUtil.dip2px(context,10),0,0);
                        // Builds "title：content", or just the content when the title is empty. The
                        // colour span covers only the title's characters, not the colon: title
                        // "心得" with content "abc" gives "心得：abc", coloured 0..2. An empty or
                        // null title shows the content with no colour span.
                        String text = StringUtils.isEmpty(postContent.getShowTitle()) ? postContent.getContent() : postContent.getShowTitle()+"："+postContent.getContent();
                        // Appends each paragraph's full text, including the "title：" prefix when
                        // present, to the share description.
                        contentBuilder.append(text);
                        textView.setText(StringUtils.isEmpty(postContent.getShowTitle()) ? text : StringUtils.makeColorSpan(text,0,postContent.getShowTitle().length(),context.getResources().getColor(R.color.color_6C431E)));
                        binding.llContent.addView(textView);
                        if(postContent.getAudioList() != null && postContent.getAudioList().size() > 0){
                            for(WorkModelAudioVO workModelAudioVO : postContent.getAudioList()){
                                VoicePlayerView voiceView = new VoicePlayerView(context);
                                voiceView.setVoiceData(WorkDetailAct.this,workModelAudioVO.getTime(),workModelAudioVO.getUrl(),workModelAudioVO.getSize());
                                // The cast requires the voice view to already hold RelativeLayout
                                // params; margins are changed on that object and then set again so
                                // they take effect.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceView.getLayoutParams();
                                layoutParams.topMargin = ScreenUtil.dip2px(context,10);
                                // The negative 5dp left margin pulls the player slightly left of
                                // the text column.
                                layoutParams.leftMargin = ScreenUtil.dip2px(context,-5);
                                voiceView.setLayoutParams(layoutParams);
                                voiceView.setLayoutParamsHeight(30);
                                voiceView.setBackgroundImage(R.drawable.bg_faebd9_circle);
                                binding.llContent.addView(voiceView);
                            }
                        }
                    }
                }
                // Each container is hidden when the loop added nothing, e.g. a post with no
                // paragraphs.
                binding.llContent.setVisibility(binding.llContent.getChildCount() > 0 ? View.VISIBLE : View.GONE);

                binding.llReply.removeAllViews();
                if(modelItem.getTeacherReplyList() != null && modelItem.getTeacherReplyList().size() > 0){
                    for(HomeworkListModel.ClassTeacherReply teacherReply : modelItem.getTeacherReplyList()){
                        // Type 0 is a text reply; any other type is treated as voice, and then
                        // getTeacherReply supplies the audio source for the player.
                        if(teacherReply.getTeacherReplyType() == 0){
                            TextView textView = new TextView(context);
                            textView.setTextSize(14);
                            textView.setLineSpacing(ScreenUtil.dip2px(context,4), 1);
                            textView.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                            textView.setTextIsSelectable(true);
                            // Only the item at list index 0 gets no top padding. The index counts
                            // voice replies too, so if a voice reply comes first, the first text
                            // reply still gets 10dp.
                            textView.setPadding(0,modelItem.getTeacherReplyList().indexOf(teacherReply) == 0 ? 0 : ScreenUtil.dip2px(context,10),0,0);

                            // The colour span covers just the teacher's name: name "王" with reply
                            // "好" gives "王：好", coloured 0..1.
                            textView.setText(StringUtils.makeColorSpan(teacherReply.getTeacherName()+"："+teacherReply.getTeacherReply(),0,teacherReply.getTeacherName().length(),context.getResources().getColor(R.color.color_6C431E)));
                            binding.llReply.addView(textView);
                        }else {
                            LinearLayout layout = new LinearLayout(context);
                            layout.setOrientation(LinearLayout.HORIZONTAL);
                            layout.setGravity(Gravity.CENTER_VERTICAL);

                            TextView textView = new TextView(context);
                            textView.setTextSize(14);
                            textView.setLineSpacing(ScreenUtil.dip2px(context,4), 1);
                            textView.setTextColor(context.getResources().getColor(R.color.color_6C431E));
                            // Voice replies show the name and colon as a separate label beside the
                            // player, all in the accent colour.
                            textView.setText(teacherReply.getTeacherName()+"："); 
                            layout.addView(textView);

                            VoicePlayerView voiceView = new VoicePlayerView(context);
                            voiceView.setVoiceData(WorkDetailAct.this, teacherReply.getAudioTimeLength(),teacherReply.getTeacherReply(),teacherReply.getAudioSize());
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceView.getLayoutParams();
                            layoutParams.topMargin = ScreenUtil.dip2px(context,5);
                            layoutParams.bottomMargin = ScreenUtil.dip2px(context,5);
                            layoutParams.leftMargin = ScreenUtil.dip2px(context,-5);
                            voiceView.setLayoutParams(layoutParams);
                            voiceView.setLayoutParamsHeight(30);
                            voiceView.setBackgroundImage(R.drawable.bg_faebd9_circle);
                            layout.addView(voiceView);
                            binding.llReply.addView(layout);
                        }
                    }
                }
                binding.llReply.setVisibility(binding.llReply.getChildCount() > 0 ? View.VISIBLE : View.GONE);

                binding.flTag.removeAllViews();
                if(modelItem.getCommonLabelVOS().size() > 0){
                    List<ItemHomeRecommandTagModel> tagModels = new ArrayList<>();
                    for(HeartListModelItem.CommonLabel label : modelItem.getCommonLabelVOS()){
                        ItemHomeRecommandTagModel tagModel = new ItemHomeRecommandTagModel();
                        tagModel.setName(label.getName());
                        tagModel.setType(String.valueOf(label.getJumpType()));
                        tagModel.setLabelDesc(label.getDesc());
                        tagModel.setLogoPic(label.getLogoPic());
                        // The stored location depends on the jump type: 2 keeps the raw jump
                        // location, 3 uses the course id as text, 4 parses the jump location into
                        // the id (0 if it does not parse). Other types set neither.
                        if(label.getJumpType() == 2){
                            tagModel.setLocation(label.getJumpLocation());
                        }else if(label.getJumpType() == 3){
                            tagModel.setLocation(String.valueOf(label.getCourseId()));
                        }else if(label.getJumpType() == 4){
                            tagModel.setId(StringUtils.toInt(label.getJumpLocation(),0));
                        }
                        tagModels.add(tagModel);
                    }
                    makeTagView(WorkDetailAct.this,tagModels,binding.flTag);
                }
                binding.flTag.setVisibility(binding.flTag.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                // The error view's retry calls loadDetail again with the same id.
                showErrorView(rxError.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadDetail(id);
                    }
                });
            }
        });
    }

    /**
     * Card tags (types "2" and "3") are appended at the end, while every other tag is inserted at
     * a running index, so plain labels end up ahead of all cards in their original order. Types
     * [3,1,2,4] give [1,4,3,2].
     */
    public static  void makeTagView(Activity context,List<ItemHomeRecommandTagModel> tagModels,ViewGroup flTagparent){
        if(context == null || flTagparent == null || tagModels == null || tagModels.isEmpty()){
            flTagparent.removeAllViews();
            flTagparent.setVisibility(View.GONE);
            return;
        }

        flTagparent.removeAllViews();
        flTagparent.setVisibility(View.VISIBLE);
        int index = 0;
        for(ItemHomeRecommandTagModel tag : tagModels){
            if(tag.getType().equals("3") || tag.getType().equals("2")){
                flTagparent.addView(makeTagItemView(context,tag));
            }else{
                // plain labels are kept ahead of the card-style tags
                flTagparent.addView(makeTagItemView(context,tag),index++);
            }

        }
    }

    /**
     * Builds a card for types "2" and "3" and a plain label for any other type; both share one
     * click listener.
     */
    private static View makeTagItemView(final Activity context,final ItemHomeRecommandTagModel tag) {
        View.OnClickListener onClickListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtil mapUtil = MapUtil.getInstance();
                // Type "2" opens the location in a web view, "3" opens the player with the
                // location parsed as a course id (0 if unparsable), and "4" opens the company page
                // by id. Other types open nothing.
                if (tag.getType().equals("2")) {
                    WebViewActivity.open(context,tag.getLocation());
                    mapUtil.put("label_type","H5页面");
                } else if (tag.getType().equals("3")) {
                    CourseUtil.toPlayAct(context, StringUtils.toInt(tag.getLocation(),0), 0);
                    mapUtil.put("label_type","商品类型")
                            .put("course_id",tag.getLocation());
                } else if (tag.getType().equals("4")) {
                    CompanyInfoAct.open(context,tag.getId());
                    mapUtil.put("label_type","企业主页");
                }

                // The click event is logged for every tag tap, whatever the type; for a type with
                // no branch the parameter map gets no label fields.
                AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK").setP_4_current_page("INDEX_PAGE")
                        .setP_5_click_target("LABEL").setP_6_click_target_value("标签").putP_25_params(
                        mapUtil.end()).post();
            }
        };
        if (tag.getType().equals("3") || tag.getType().equals("2")) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_home_recommandfrg_tag_course, null, false);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Inflating with a null parent leaves no layout params, so full width (-1) and
            // wrap-content height (-2) are supplied.
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(-1, -2);
            }
            view.setLayoutParams(lp);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvDesc = view.findViewById(R.id.tv_desc);
            ImageViewEx image = view.findViewById(R.id.iv_image);
            image.load(tag.getLogoPic());
            tvTitle.setText(tag.getName());
            // The description line is hidden when the text is empty, so the title is the card's
            // only text.
            if (tag.getLabelDesc().isEmpty()) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(tag.getLabelDesc());
            }
            view.setOnClickListener(onClickListener);
            RoundViewUtil.setRound(view,5);
            return view;
        } else {
            TextView tagView = RecommendUtil.addLabel(context);
            tagView.setText(tag.getName());
            tagView.setOnClickListener(onClickListener);
            return tagView;
        }

    }

    private void loadDiscussList(int page) {

        // The results come through onSuccessEnableNull, which also handles a null model; onSuccess
        // is left empty.
        viewModel.getCommentList(workId,commentType,page, new ResponseObserver<ListModel<CommentListItem>>() {
            @Override
            public void onSuccess(ListModel<CommentListItem> model) {

            }

            @Override
            public boolean onSuccessEnableNull(ListModel<CommentListItem> listModel) {
                if(listModel != null){
                    // The page number is passed along so the adapter can tell a first page from a
                    // later one.
                    adapter.setList(listModel.getRecords(),page);
                    commentTotal = listModel.getTotal();
                    setCommentTotal();
                }

                // The second argument is true when the model is null or the page has no records,
                // e.g. page 3 returning zero items.
                binding.rvDetail.finishLoadData(true,listModel == null || listModel.getRecords().size() == 0);
                binding.rvDetail.setEmptyText("暂无评论内容");
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                // On failure the list still leaves its loading state, with the second argument set
                // to true.
                binding.rvDetail.finishLoadData(false,true);
            }
        });

    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Raises the shown count locally by one instead of refetching it, then restarts the list,
        // scrolls to the top and collapses the app bar so the list comes into view.
        if(event.getCode() == 3256){
            commentTotal += 1;
            setCommentTotal();
            binding.rvDetail.start();
            binding.rvDetail.scrollToTop();
            binding.appbarlayout.setExpanded(false);
        }
    }

    private void setCommentTotal(){
        StringBuilder builder = new StringBuilder();
        // Renders as 评论（N）: a count of 5 shows "评论（5）".
        builder.append("评论（").append(commentTotal).append("）");
        binding.tvDiscuss.setText(builder);
    }

    private void setLikeTotal(){
        if(modelItem != null){
            binding.tvLike.setSelected(modelItem.getLikeFlag() == 1);
            // Selected state mirrors a like flag of 1; a zero total shows the word "点赞" instead of
            // the number, and other totals go through formatNumbers.
            binding.tvLike.setText(modelItem.getLikeTotal() == 0 ? "点赞" : StringUtils.formatNumbers(modelItem.getLikeTotal()));
        }
    }

    private void getWareDetail(int wareId){
        showProgressBar();
        // Fetches the course ware detail and, on success, opens the player with the whole detail
        // object; on failure it shows the server message.
        viewModel.getCourseWareDetail(wareId, 0, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail detail) {
                hideProgressBar();
                CourseUtil.toPlayAct(context, 0, detail);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(context,rxError.getMes());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared player on pause so audio from this screen does not keep playing behind
        // another one.
        VoicePlayer.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player when the screen is destroyed, after the base class teardown.
        VoicePlayer.getInstance().release();
    }
}
