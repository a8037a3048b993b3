/*
 * Shows a list of discussion comments, building each row from the comment's typed parts and its
 * replies, and lets the user reply to comments and delete them. For each row, the holder sorts the
 * comment's parts by type, then adds child views in a fixed order: the joined text, the first web
 * link, the first course link, an image grid, and one player per voice part. Replies appear in a
 * nested list that starts collapsed to the first reply; it expands through a flag kept on the
 * comment item. The comment item also holds the reply list and a reply adapter, so that state
 * lasts across rebinds and view recycling. Replying and deleting first go through an input
 * fragment or a confirm dialog, then a server call; on success the code updates the item and
 * redraws the reply section or removes the row.
 */
package com.syremex.base.grow.adapter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.AdapterZoneDisContentBinding;
import com.syremex.base.databinding.ZoneCommentContentLinkViewBinding;
import com.syremex.base.databinding.ZoneCommentContentViewBinding;
import com.syremex.base.grow.dialog.InputFrg;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.grow.CommentBOInfo;
import com.syremex.base.model.grow.ReplyInfo;
import com.syremex.base.model.grow.ZoneCommentInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.ZoneImageGridlayout;
import com.syremex.base.widget.dialog.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses its own holder type, so all binding logic lives in DiscussViewHolder rather than in the
 * adapter itself.
 */
public class ZoneDisDetailAdapter extends BaseQuickAdapter<ZoneCommentInfo, ZoneDisDetailAdapter.DiscussViewHolder> {

    /**
     * This activity is used for fragment dialogs, for opening the web, course and user screens,
     * and as the context for the reply lists.
     */
    private BaseActivity activity;
    private View layoutView;

    /**
     * Every row uses the same layout; whatever changes from row to row is added at bind time into
     * the content container.
     */
    public ZoneDisDetailAdapter(BaseActivity activity) {
        super(R.layout.adapter_zone_dis_content);
        this.activity = activity;
    }

    /**
     * Hands each item to its holder, whose inner-class methods can reach the adapter's data,
     * context and remove().
     */
    @Override
    protected void convert(DiscussViewHolder helper, ZoneCommentInfo item) {
        helper.bindDiscuss(item);
    }

    /**
     * The holder is a non-static inner class, so its click and network callbacks can call the
     * adapter's mData, mContext, getData() and remove() directly.
     */
    class DiscussViewHolder extends BaseViewHolder {

        private AdapterZoneDisContentBinding binding;

        public DiscussViewHolder(View itemView) {
            super(itemView);
            // Gets the binding for the row view that the adapter already inflated, instead of
            // inflating a new one.
            binding = DataBindingUtil.bind(itemView);
        }
        /**
         * Detaches the reply adapter from this holder's nested list. The adapter is stored on the
         * comment item and is set on whichever holder binds that item next.
         */
        private void recycled() {
            if (binding.recyclerviewReply.getAdapter() != null) {
                binding.recyclerviewReply.setAdapter(null);
            }
        }
        /**
         * Rebuilds the whole row on every bind, because a reused holder still carries the views
         * and listeners of whatever item it showed before.
         */
        public void bindDiscuss(ZoneCommentInfo  commentListItem) {
            // Hides the divider only for the comment at list position 0; indexOf finds the
            // position by equals().
            binding.viewLine.setVisibility(mData.indexOf(commentListItem) == 0 ? View.GONE : View.VISIBLE);
            binding.ivUser.load(commentListItem.getUserId());
            binding.tvName.setText(commentListItem.getUserName());
            binding.tvTime.setText(commentListItem.getTime());
            if(commentListItem.getTopStatus()==1){
                binding.txtTopStatus.setVisibility(View.VISIBLE);
            }
            else {
                binding.txtTopStatus.setVisibility(View.GONE);
            }
            // The delete action appears only on the logged-in user's own comments. The else branch
            // must hide it again on reused holders.
            if(commentListItem.getUserId()== LoginUserPreferences.getUid()){
                binding.txtDelete.setVisibility(View.VISIBLE);
                binding.txtDelete.setOnClickListener(view -> delComment(commentListItem));
            }
            else
            {
                binding.txtDelete.setVisibility(View.GONE);
            }
            List<CommentBOInfo> txtComments=new ArrayList<>();
            List<CommentBOInfo> voiceComments=new ArrayList<>();
            List<String> imgComments=new ArrayList<>();
            List<CommentBOInfo> webComments=new ArrayList<>();
            List<CommentBOInfo> courseComments=new ArrayList<>();
            // Sorts the parts by type code 1 to 5 and ignores any other code. For images only the
            // content string is kept, and it is passed to the grid as the image address.
            for (CommentBOInfo temp:commentListItem.getCommentBOList() ) {
                if(temp.getType()==1){
                    txtComments.add(temp);
                }
                else if(temp.getType()==2){
                    voiceComments.add(temp);
                }
                else if(temp.getType()==3){
                    imgComments.add(temp.getContent());
                }
                else if(temp.getType()==4){
                    webComments.add(temp);
                }
                else if(temp.getType()==5){
                    courseComments.add(temp);
                }
            }
            // Clears the views added on the previous bind; without this, content from the last
            // item would pile up in a reused row.
            binding.llContent.removeAllViews();
            if(txtComments.size()>0) {
                //评论文本内容
                View viewText =  LayoutInflater.from(mContext).inflate(R.layout.zone_comment_content_view, null);
                ZoneCommentContentViewBinding bindingText=DataBindingUtil.bind(viewText);
                StringBuilder textContent=new StringBuilder();
                // Joins all text parts with newlines and no trailing one; for example, parts "a",
                // "b", "c" become "a\nb\nc". The index check uses indexOf, so it matches the first
                // equal element.
                for (CommentBOInfo item : txtComments) {
                    textContent.append(item.getContent());
                    if(txtComments.indexOf(item)<txtComments.size()-1){
                        textContent.append("\n");
                    }
                }
                bindingText.txtCommentContent.setText(textContent);
                binding.llContent.addView(viewText);
            }
            if(webComments.size()>0) {
                //评论网页链接，只显示第一条
                View viewWeb=  LayoutInflater.from(mContext).inflate(R.layout.zone_comment_content_link_view, null);
                ZoneCommentContentLinkViewBinding bindingWeb=DataBindingUtil.bind(viewWeb);
                StringBuilder webContent=new StringBuilder();
                // Only the first web part is shown. Its display text is the label, and a tap opens
                // its content in the in-app web view.
                CommentBOInfo webItem = webComments.get(0);
                webContent.append(webItem.getDisplayText());
                bindingWeb.txtCommentLinkContent.setOnClickListener(v->{
                    WebViewActivity.open(activity,webItem.getContent());
                });
                bindingWeb.txtCommentLinkContent.setText(webContent);
                binding.llContent.addView(viewWeb);
            }
            if(courseComments.size()>0) {
                //课程链接，只显示第一条
                View viewCourse = LayoutInflater.from(mContext).inflate(R.layout.zone_comment_content_link_view, null);
                ZoneCommentContentLinkViewBinding bindingCourse=DataBindingUtil.bind(viewCourse);
                StringBuilder webContent=new StringBuilder();
                CommentBOInfo courseItem = courseComments.get(0);
                webContent.append(courseItem.getDisplayText());
                bindingCourse.txtCommentLinkContent.setOnClickListener(v->{
                    // Empty content opens course id 0; any other content is parsed as the integer
                    // course id when the link is tapped.
                    CourseUtil.toCourseDetailAct(activity,"".equals(courseItem.getContent())?0:Integer.valueOf(courseItem.getContent()));
                });
                bindingCourse.txtCommentLinkContent.setText(webContent);
                binding.llContent.addView(viewCourse);
            }
            if(imgComments.size()>0) {
                //评论图片
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The grid fills the row width, and its layout width is the screen width minus 74
                // dp.
                lp.bottomMargin = ScreenUtil.dip2px(mContext, 8);
                ZoneImageGridlayout grid = new ZoneImageGridlayout(mContext);
                grid.setRadius(4);
                grid.setParentWidth(ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 74));
                binding.llContent.addView(grid, lp);
                grid.setPadding(0,0,0, ScreenUtil.dp2px(mContext, 6));
                grid.setUrls(imgComments);
                grid.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                    @Override
                    public void onImgClick(ArrayList<String> urls, int index) {
                        PreviewActivity.open(mContext, urls, index, false);
                    }
                });
            }
            if(voiceComments.size()>0) {
                //评论语音
                for (CommentBOInfo item : voiceComments) {
                    VoicePlayerView voicePlayerView = new VoicePlayerView(mContext);
                    LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    mLayoutParams.height = ScreenUtil.dip2px(mContext, 36);
                    voicePlayerView.setPadding(0,0,0, ScreenUtil.dp2px(mContext, 6));
                    voicePlayerView.setVoiceData(activity,  item.getLength(), item.getContent(), item.getSize());
                    binding.llContent.addView(voicePlayerView, mLayoutParams);
                }
            }
            //回复评论
            binding.txtSendReply.setOnClickListener(v->{
                sendReplyComment(commentListItem,commentListItem.getUserName());
            });
            // Debounced, so quick repeated taps on the avatar open the user screen only once.
            ClickUtils.applySingleDebouncing(binding.ivUser, v->{
                RepositoryFactory.getLoginContext(mContext).toUserInfoAct(commentListItem.getUserId());
            });
            refreshReplyUI(commentListItem);
        }
        /**
         * Draws the reply section in one of two modes, chosen by the item's open flag. Collapsed
         * mode shows only the first reply plus a "more" bar when there are others. Expanded mode
         * shows the full list. The reply adapter is created lazily with the comment id and cached
         * on the item, so its state outlasts this holder.
         */
        private void refreshReplyUI(ZoneCommentInfo item) {
            if(item.getReplyList()!=null&&!item.getReplyList().isEmpty()) {
                binding.llShowMoreReply.setVisibility(View.GONE);
                // Collapsed mode: nested scrolling is turned off so the outer list handles all
                // scrolling.
                if (!item.isOpen()) {
                    binding.recyclerviewReply.setNestedScrollingEnabled(false);
                    if (binding.recyclerviewReply.getLayoutManager() == null) {
                        binding.recyclerviewReply.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    }
                    if (item.getReplyAdapter() == null) {
                        item.setReplyAdapter(new CommentReplyAdapter(activity, item.getId()));
                    }
                    CommentReplyAdapter replyAdapter = item.getReplyAdapter();
                    if (item.getReplyList().size() > 0) {
                        binding.recyclerviewReply.setVisibility(View.VISIBLE);
                        // Feeds the adapter only the first reply, as a one-element sub-list of the
                        // item's reply list.
                        replyAdapter.replace(item.getReplyList().subList(0, 1));
                        // The listener is set again on every bind because it captures this item
                        // and this holder, and the cached adapter may have held callbacks for
                        // another holder.
                        replyAdapter.setReplyListener(new CommentReplyAdapter.IReplyListener() {
                            @Override
                            public void delReply(ReplyInfo replyInfo, int replyPart) {
                                delCommentReply(item, replyInfo, replyPart);
                            }

                            @Override
                            public void sendReply( int commentId, String replyUserName, int replyId) {
                                sendReplyComment(item, replyUserName);
                            }
                        });
                    }
                    binding.recyclerviewReply.setAdapter(replyAdapter);
                    // The "more" bar counts the hidden replies; for example, with 4 replies, 1 is
                    // shown and the label reports 3.
                    if (item.getReplyList().size() > 1) {
                        binding.llShowMoreReply.setVisibility(View.VISIBLE);
                        binding.tvReplyNum.setText(String.format("展开%d条回复", item.getReplyList().size() - 1));
                    }
                } else {
                    // Expanded mode: sets the same listener first, then gives the adapter the
                    // whole reply list.
                    binding.recyclerviewReply.setVisibility(View.VISIBLE);
                    if (binding.recyclerviewReply.getLayoutManager() == null) {
                        binding.recyclerviewReply.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    }
                    if (item.getReplyAdapter() == null) {
                        item.setReplyAdapter(new CommentReplyAdapter(activity, item.getId()));
                    }
                    CommentReplyAdapter replyAdapter = item.getReplyAdapter();
                    replyAdapter.setReplyListener(new CommentReplyAdapter.IReplyListener() {
                        @Override
                        public void delReply(ReplyInfo replyInfo, int replyPart) {
                            delCommentReply(item, replyInfo, replyPart);
                        }

                        @Override
                        public void sendReply( int commentId, String replyUserName, int replyId) {
                            sendReplyComment(item, replyUserName);
                        }
                    });
                    replyAdapter.replace(item.getReplyList());
                    binding.recyclerviewReply.setAdapter(replyAdapter);
                }
                // Expanding stores the open flag on the item, so the row stays expanded after it
                // is recycled and rebound, then redraws the section in expanded mode.
                binding.llShowMoreReply.setOnClickListener(v -> {
                    v.setVisibility(View.GONE);
                    item.setOpen(true);
                    refreshReplyUI(item);
                });
            }
            else
            {
                // With a null or empty reply list, only the "more" bar is hidden.
                binding.llShowMoreReply.setVisibility(View.GONE);
            }
        }

        //回复评论
        private void sendReplyComment(ZoneCommentInfo item, String replyUserName) {
            final InputFrg frg = new InputFrg();
            Bundle bundle = new Bundle();
            bundle.putInt("commentId", item.getId());
            bundle.putString("replyUserName", replyUserName);
            frg.setArguments(bundle);
            frg.setSendListener(new InputFrg.ISendListener() {
                @Override
                public void succeed(ReplyInfo replyModel) {
                    item.addReply(replyModel);
                    refreshReplyUI(item);
                }

                @Override
                public void failed() {

                }
            });
            // The fragment is shown on the activity's fragment manager, so it is not tied to this
            // row's view.
            frg.show(activity.getSupportFragmentManager(), "imInputFrg");
        }

        //删除评论
        private void delComment(ZoneCommentInfo item) {
            CustomDialog.newInstance()
                    .setTitle("确认删除此评论吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RepositoryFactory.getEnterpriseRepo(activity)
                                    .delReply(item.getId(),1)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ResponseObserver<Integer>() {
                                        @Override
                                        public void onSuccess(Integer rxVoid) {
                                        }

                                        @Override
                                        public boolean onSuccessEnableNull(Integer rxVoid) {
                                            ToastUtil.showToast(activity, "删除成功");
                                            // Looks up the item's position again at success time,
                                            // because rows may have moved while the request was
                                            // running.
                                            remove(getData().indexOf(item));
                                            return true;
                                        }

                                        @Override
                                        public void onFail(RxError rxError) {
                                        }
                                    });
                        }
                    }).show(activity.getSupportFragmentManager(), "del_dis");
        }

        //删除评论回复
        private void delCommentReply(ZoneCommentInfo commentItem, ReplyInfo replyInfo, int partIndex) {
            CustomDialog.newInstance()
                    .setTitle("提示")
                    .setMessage("确认删除此回复？")
                    .setMessageGravity(Gravity.CENTER)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RepositoryFactory.getEnterpriseRepo(activity).delReply(replyInfo.getReplyId(),2)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ResponseObserver<Integer>() {
                                        @Override
                                        public boolean onSuccessEnableNull(Integer rxVoid) {
                                            ToastUtil.showToast(activity, "删除成功");
                                            // The local update happens only if the comment already
                                            // has a cached reply adapter; otherwise only the toast
                                            // is shown.
                                            if (commentItem.getReplyAdapter() != null) {
                                                commentItem.getReplyList().remove(replyInfo);
                                                commentItem.getReplyAdapter().remove(partIndex);
                                                refreshReplyUI(commentItem);
                                            }
                                            return true;
                                        }

                                        @Override
                                        public void onSuccess(Integer rxVoid) {
                                        }

                                        @Override
                                        public void onFail(RxError rxError) {
                                        }
                                    });
                        }
                    }).show(activity.getSupportFragmentManager(), "del_reply");
        }
    }
    /**
     * When a row is recycled, its nested list lets go of the item's cached reply adapter before
     * the holder is reused for another comment.
     */
    @Override
    public void onViewRecycled(DiscussViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof DiscussViewHolder) {
            holder.recycled();
        }
    }
}
