/*
 * Shows one weekly entry fetched by id, with a paged comment list below it and actions to like,
 * share, edit, and open the author's profile. onCreate wires the refreshable list to
 * loadDiscussList, then starts loadDetail and the first comment page. A successful loadDetail
 * fills the shared model field and contentBuilder, which the click handlers read later, so each
 * handler returns early or uses a fallback while model is still null. Like results and incoming
 * message events change model and commentTotal, and setLikeTotal and setCommentTotal redraw the
 * counters from those fields.
 */
package com.syremex.base.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CommentV2Activity;
import com.syremex.base.company.activity.CompanyInfoAct;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ActivityWeeklyDetailBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.course.TenEnterpriseWeeklyHwModel;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.user.adapter.WeeklyDetailAdapter;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.RecommendUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.widget.ZoneImageGridlayout;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WeeklyDetailAct extends BaseActivity<ActivityWeeklyDetailBinding, ActViewModel> {
    /**
     * Starts the screen with the entry id stored under the extra key "id", the same key loadParas
     * reads back.
     */
    public static void open(Context context, int id) {
        Intent intent = new Intent(context, WeeklyDetailAct.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private WeeklyDetailAdapter adapter;

    private int id;
    /**
     * Passed as the comment type both when loading comments and when opening the editor; the like
     * request passes its own literal 23.
     */
    private int commentType = 23;
    /**
     * Set from the server total on every page load and incremented locally on event 3256, so it
     * can run ahead of the server until the next load.
     */
    private int commentTotal;
    /**
     * Stays null until loadDetail succeeds; every click handler checks it first.
     */
    private TenEnterpriseWeeklyHwModel model;
    /**
     * Collects the text of every content row so the share dialog can use it as the description.
     */
    private StringBuilder contentBuilder;

    @Override
    protected void loadParas() {
        super.loadParas();
        // Falls back to 0 when the extra is missing, and 0 is then sent as the id in both
        // requests.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weekly_detail;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.weeklyDetail;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // init() must come last because it applies the options set before it, here keyboard
        // handling.
        mImmersionBar.keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleContent.setText("详情");
        binding.titleBar.rlBack.setOnClickListener(v -> finish());

        contentBuilder = new StringBuilder();

        adapter = new WeeklyDetailAdapter(context);
        binding.rvDetail.setAdapter(adapter);
        // Refresh and load-more both forward the list's page index unchanged, and loadDiscussList
        // passes that index on to adapter.setList with the records.
        binding.rvDetail.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int refreshIndex) {
                loadDiscussList(refreshIndex);
            }

            @Override
            public void loadMore(int loadMoreIndex) {
                loadDiscussList(loadMoreIndex);
            }
        });

        // The detail and the first comment page are requested independently; the comment list does
        // not wait for the detail.
        loadDetail(id);
        loadDiscussList(1);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_selector_heart_black);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // 24dp square first; without them the icon would have no size.
            drawable.setBounds(0, 0, ScreenUtil.dp2px(context, 24), ScreenUtil.dp2px(context, 24));
            binding.tvLike.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
            binding.tvLike.setCompoundDrawables(drawable, null, null, null);
        }
        Drawable share = ContextCompat.getDrawable(context, R.drawable.ic_share_circle_black);
        if (share != null) {
            share.setBounds(0, 0, ScreenUtil.dp2px(context, 24), ScreenUtil.dp2px(context, 24));
            binding.tvShare.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
            binding.tvShare.setCompoundDrawables(share, null, null, null);
        }
        //点赞
        ClickUtils.applySingleDebouncing(binding.tvLike, v -> {
            if (model == null) {
                return;
            }
            showProgressBar();
            // Toggles the like state: a likeFlag of 1 sends 0, and any other value sends 1. The
            // code does not flip the flag locally; the stored flag and count come from the server
            // reply.
            viewModel.giveLike(model.getCompanyId(), id,
                    model.getLikeFlag() == 1 ? 0 : 1, 23, 0, 0, new ResponseObserver<LikeBean>() {
                        @Override
                        public void onSuccess(LikeBean likeBean) {
                            hideBaseFrameView();
                            model.setLikeFlag(likeBean.getLikeStatus());
                            model.setLikeTotal(likeBean.getLikes());
                            setLikeTotal();
                            ToastUtil.showToast(context, model.getLikeFlag() == 1 ? "点赞成功" : "已取消点赞");
                            // Shares the server result under code 3260 so other screens subscribed
                            // to the event bus can update.
                            EventBusUtils.post(new MessageEvent<>(likeBean, 3260));
                        }

                        @Override
                        public void onFail(RxError error) {
                            hideBaseFrameView();
                            ToastUtil.showToast(context, error.getMes());
                        }
                    });
        });
        //分享
        String url = ConstantUrl.workDetail.put("id", id).put("type", 1).url();
        // The link is built once from the intent id, and the bitmap is decoded once and reused on
        // every share tap.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_weekly_share);
        ClickUtils.applySingleDebouncing(binding.tvShare, v -> {
            // Uses a generic title when the detail has not loaded yet, and otherwise names the
            // author.
            StringBuilder title = new StringBuilder();
            if (model == null) {
                title.append("十家连心");
            } else {
                title.append("分享给你" + model.getUserName());
                title.append("的十家连心内容");
            }
            // An empty builder means no content rows were added, and an empty description is
            // passed instead.
            shareUrl(title.toString(), contentBuilder.length() == 0 ? "" : contentBuilder.toString(), bitmap, url);
        });
        //编辑
        ClickUtils.applySingleDebouncing(binding.llEdit, v -> {
            if (model == null) {
                return;
            }
            // Opens the editor with the entry id, commentType and company id; a new comment shows
            // up here through event 3256 in onMessageEvent.
            CommentV2Activity.open(context, id, commentType, model.getCompanyId(), 31, 0);
        });
        ClickUtils.applySingleDebouncing(binding.ivUser, v -> {
            if (model == null) {
                return;
            }
            RepositoryFactory.getLoginContext(context).toUserInfoAct(model.getUserId());
        });
    }

    /**
     * Both buttons share the same link, title, description and image; only the last argument
     * differs, 0 for a chat and 1 for the circle feed.
     */
    private void shareUrl(String title, String content, Bitmap bitmap, String url) {
        WechatShareDialog.newInstance()
                .setTitle("分享到")
                .setListener(new WechatShareDialog.WechatClickListener() {
                    @Override
                    public void shareWechat() {
                        WechatShare.newInstance()
                                .shareUrl(context, url, title, content, bitmap, 0);
                    }

                    @Override
                    public void shareCircle() {
                        WechatShare.newInstance()
                                .shareUrl(context, url, title, content, bitmap, 1);
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    private void loadDetail(int id) {
        showProgressBar();
        viewModel.getWeeklyContentById(id, new ResponseObserver<TenEnterpriseWeeklyHwModel>() {
            @Override
            public void onSuccess(TenEnterpriseWeeklyHwModel theModel) {
                hideBaseFrameView();
                model = theModel;
                binding.ivUser.loadCircle(theModel.getUserId());
                binding.tvName.setText(theModel.getUserName());
                binding.tvTime.setText(theModel.getCreateTime());
                binding.tvDiscuss.setVisibility(View.VISIBLE);
                setLikeTotal();

                // Clears the earlier rows so a repeated successful load does not add them twice.
                binding.llContent.removeAllViews();
                if (theModel.getAllWeeklyZhuanBO() != null && theModel.getAllWeeklyZhuanBO().size() > 0) {
                    for (TenEnterpriseWeeklyHwModel.AllWeeklyZhuanBODTO bodto : theModel.getAllWeeklyZhuanBO()) {
                        TextView textView = new TextView(context);
                        textView.setTextSize(16);
                        textView.setTextIsSelectable(true);
                        textView.setLineSpacing(ScreenUtil.dip2px(context, 4), 1.0f);
                        textView.setTextColor(context.getResources().getColor(R.color.color_000000));
                        textView.setTextIsSelectable(true);
                        textView.setPadding(0, ScreenUtil.dip2px(context, 10), 0, 0);
                        // Without a key, the row shows the value alone, or "" when the value is
                        // null. With a key, it shows key + "：" + value. For example, key "Goal"
                        // and value "Ship" give "Goal：Ship", and the colour span then covers the
                        // first 4 characters, the key.
                        String content = StringUtils.isEmpty(bodto.getKey()) ?
                                (bodto.getValue() == null ? "" : bodto.getValue()) : bodto.getKey() + "：" + bodto.getValue();
                        contentBuilder.append(content);
                        textView.setText(StringUtils.makeColorSpan(content, 0, bodto.getKey() == null ? 0 : bodto.getKey().length(),
                                context.getResources().getColor(R.color.color_6C431E)));
                        binding.llContent.addView(textView);
                    }
                }

                if (theModel.getPicList() != null && theModel.getPicList().size() > 0) {
                    ZoneImageGridlayout gridlayout = new ZoneImageGridlayout(context);
                    binding.llContent.addView(gridlayout);
                    gridlayout.setPadding(0, ScreenUtil.dp2px(context, 6), 0, ScreenUtil.dp2px(context, 6));
                    // The raw List cast hands the picture list to setUrls without a type check.
                    gridlayout.setUrls((List) theModel.getPicList());
                    gridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                        @Override
                        public void onImgClick(ArrayList<String> img, int position) {
                            // Opens the preview at the tapped image's position in the list the
                            // grid supplies.
                            PreviewActivity.open(context, img, position, false);
                        }
                    });
                }
                // Hides the container when neither text rows nor an image grid were added.
                binding.llContent.setVisibility(binding.llContent.getChildCount() > 0 ? View.VISIBLE : View.GONE);

                binding.flTag.removeAllViews();
                // A company tag is added only for a positive company id, and tapping it opens that
                // company's page.
                if (theModel.getCompanyId() > 0) {
                    TextView textView = RecommendUtil.addLabel(_this);
                    textView.setText(theModel.getCompanyName());
                    textView.setOnClickListener(v -> CompanyInfoAct.open(context, theModel.getCompanyId()));
                    binding.flTag.addView(textView);
                }
                binding.flTag.setVisibility(binding.flTag.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // The error view's retry calls loadDetail again with the same id.
                showErrorView(error.getErrorCode(), v -> loadDetail(id));
            }
        });
    }

    //comment
    private void loadDiscussList(int index) {
        viewModel.getCommentList(id, commentType, index, new ResponseObserver<ListModel<CommentListItem>>() {
            @Override
            public void onSuccess(ListModel<CommentListItem> listModel) {

            }

            @Override
            public boolean onSuccessEnableNull(ListModel<CommentListItem> obj) {
                // A null result leaves the adapter and commentTotal unchanged; only the loading
                // state is finished below.
                if (obj != null) {
                    adapter.setList(obj.getRecords(), index);
                    WeeklyDetailAct.this.commentTotal = obj.getTotal();
                    setCommentTotal();
                }

                // The second argument is true when there is no result or the page has no records.
                // For example, an empty page 3 ends loading with true.
                binding.rvDetail.finishLoadData(true, (obj == null || obj.getRecords().size() == 0));
                binding.rvDetail.setEmptyText("暂无评论内容");
                return true;
            }

            @Override
            public void onFail(RxError error) {
                // A failed request still ends the refresh or load-more state, passing false and
                // true.
                binding.rvDetail.finishLoadData(false, true);
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event 3256 adds one to the count locally instead of reloading it, restarts the list
        // through start(), scrolls to the top, and collapses the app bar so the list is in view.
        if (event.getCode() == 3256) {
            commentTotal++;
            setCommentTotal();
            binding.rvDetail.start();
            binding.rvDetail.scrollToTop();
            binding.appbarlayout.setExpanded(false);
        }
    }

    private void setCommentTotal() {
        StringBuilder builder = new StringBuilder();
        // For example, a commentTotal of 5 produces "评论（5）".
        builder.append("评论（").append(commentTotal).append("）");
        binding.tvDiscuss.setText(builder);
    }

    private void setLikeTotal() {
        if (model != null) {
            // The selected state picks the filled or outline heart from the selector drawable set
            // in onCreate.
            binding.tvLike.setSelected(model.getLikeFlag() == 1);
            // A total of 0 shows the plain label, and any other total is shown through
            // formatNumbers.
            binding.tvLike.setText(model.getLikeTotal() == 0 ? "点赞" :
                    StringUtils.formatNumbers(model.getLikeTotal()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice playback whenever the screen goes to the background.
        VoicePlayer.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player once the screen is destroyed.
        VoicePlayer.getInstance().release();
    }
}
