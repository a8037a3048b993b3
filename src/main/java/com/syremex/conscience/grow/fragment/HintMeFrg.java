/*
 * Shows a paged, pull-to-refresh list of zone content items and handles every action the adapter
 * reports: opening a linked course, page or meeting, liking, deleting an item or a reply, sharing,
 * and replying by text or voice. Pages come through getContent, which calls the view model and
 * feeds the adapter; each action calls a view model method, patches the adapter list in place, and
 * posts event 3215. onReply stores the target row in replyposition and replyId, and sendMsg and
 * the voice listener read them later. Voice replies go through checkPermission, then recording,
 * then sendVoice uploading with AliOssUtil, then sendMsg with the uploaded path.
 */
package com.syremex.conscience.grow.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.video.LikeBean;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alioss.AliOssUploadCallBack;
import com.syremex.base.utils.alioss.AliOssUtil;
import com.syremex.base.utils.voice.VoiceListener;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoiceViewState;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgHintMeBinding;
import com.syremex.conscience.grow.adapter.ZoneInteractionAdapter;
import com.syremex.conscience.grow.dialog.ZoneContentShareDialog;
import com.syremex.conscience.grow.viewmodel.HintMeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that results forwarded in onRequestPermissionsResult
 * reach onPermissionsDenied and re-run the annotated checkPermission.
 */
public class HintMeFrg extends BaseFragment<FrgHintMeBinding, HintMeViewModel> implements EasyPermissions.PermissionCallbacks {

    /**
     * Kept in a field so changedSendButton can cancel a running width animation before it starts
     * the reverse one.
     */
    private ValueAnimator valueAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_hint_me;
    }

    @Override
    protected HintMeViewModel createFragmentViewModel() {
        return new HintMeViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return 60;
    }

    /**
     * Reply mode flag. It goes to the view model's list query and to the adapter, and it is the
     * body of every 3215 event; only when it is true does initReplyView wire up the input bar.
     */
    boolean isShowReply;
    ZoneInteractionAdapter zoneAdapter;
    /**
     * Adapter position of the last item whose discussion was opened; a later 3212 event writes its
     * comment total to this row.
     */
    int clickDiscussPosition;
    private int id;
    String areaCode = "110000";
    /**
     * Used for the first load only: the first successful getContent sets it back to 0.
     */
    private int contentId;

    /**
     * A null areaCode keeps the default value; in this class the area code is used only by the
     * share dialog.
     */
    public HintMeFrg(boolean isShowReply, int contentId, int id, String areaCode) {
        this.isShowReply = isShowReply;
        this.contentId = contentId;
        this.id = id;
        if (areaCode != null) {
            this.areaCode = areaCode;
        }
    }

    /**
     * With this constructor id stays 0 and areaCode keeps its default.
     */
    public HintMeFrg() {
        this.contentId = 0;
        this.isShowReply = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The reply input listeners are attached only in reply mode; otherwise the input views get
        // no listeners.
        if (isShowReply) {
            initReplyView();
        }
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        zoneAdapter = new ZoneInteractionAdapter((BaseActivity) getActivity());
        zoneAdapter.setShowReply(isShowReply);
        binding.rvContent.setAdapter(zoneAdapter);
        // Refresh and load-more both call getContent with the page the list supplies; getContent
        // passes that page to setListData and scrolls to the top only for page 1.
        binding.rvContent.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                getContent(page, contentId);
            }

            @Override
            public void loadMore(int page) {
                getContent(page, contentId);
            }
        });
        // The overlay shown here is hidden by both callbacks of getContent through
        // hideBaseFrameView.
        showProgressBar();
        getContent(1, contentId);
        zoneAdapter.setOnItemClickListener(new ZoneInteractionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ZoneContent zoneContent) {
                // Routing by link type: 1 opens course detail by numeric id, 2 opens the link in a
                // web view, 3 and 4 fetch courseware detail and then open the player, 5 and 6 join
                // a meeting room with the item's meeting id and number. Any other value does
                // nothing.
                switch (zoneContent.getContentLinkType()) {
                    case 1:
                        //“zoneContent.getContentLinkUrl()”就是视频的contentId
                        if (!StringUtils.isEmpty(zoneContent.getContentLinkUrl())) {
                            RepositoryFactory.getLoginContext(context).toCourseDetail(context, StringUtils.toInt(zoneContent.getContentLinkUrl(), 0));

                        }
                        break;
                    case 2:
                        //“zoneContent.getContentLinkUrl()”就是浏览的url
                        RepositoryFactory.getLoginContext(context).toWebViewAct(getActivity(), null, zoneContent.getContentLinkUrl());
                        break;
                    case 3:
                    case 4:
                        //“zoneContent.getContentLinkUrl()”就是视频的contentId
                        if (!StringUtils.isEmpty(zoneContent.getContentLinkUrl())) {
                            showProgressBar();
                            // The overlay is hidden in both outcomes. On success the same
                            // converted id and the fetched detail go to the player; on failure the
                            // server message is shown as a toast.
                            viewModel.getCourseWareDetail(0, StringUtils.toInt(zoneContent.getContentLinkUrl(), 0), new ResponseObserver<CourseWareDetail>() {
                                @Override
                                public void onSuccess(CourseWareDetail courseWareDetail) {
                                    hideBaseFrameView();
                                    CourseUtil.toPlayAct(context, StringUtils.toInt(zoneContent.getContentLinkUrl(), 0), courseWareDetail);
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    hideBaseFrameView();
                                    ToastUtil.showToast(context, rxError.getMes());
                                }
                            });
                        }
                        break;
                    case 5:
                        //在线会议
                        RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(zoneContent.getMeetingId(), zoneContent.getMeetingNo(), 1);
                        break;
                    case 6:
                        //面对面
                        Bundle bundle = new Bundle();
                        bundle.putInt("sceneSign", 1);
                        RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(zoneContent.getMeetingId()), zoneContent.getMeetingNo(), 1, bundle);
                        break;
                }
            }

            @Override
            public void onDiscussClick(ZoneContent zoneContent, int position) {
                // Logs the click with the item's topic title and owner id before it navigates.
                AliDataHubTools.newTopicEventBuilder().setConventional("INTER_PAGE", "CLICK", "COMMENT", "删除").setP_25_params(MapUtil.getInstance().put("label", zoneContent.getPrefTopicTitle()).put("owner_uid", String.valueOf(zoneContent.getUserId())).end()).post();
                // Remembered so that the comment total a 3212 event carries later lands on this
                // row.
                clickDiscussPosition = position;
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(zoneContent.getId(),
                        String.valueOf(zoneContent.getPrefectureId()),
                        String.valueOf(zoneContent.getProvinceCode()),
                        false);
            }

            @Override
            public void onLikeClick(ZoneContent zoneContent, int position) {
                AliDataHubTools.newTopicEventBuilder().setConventional("INTER_PAGE", "CLICK", "LIKE", "点赞").setP_25_params(MapUtil.getInstance().put("label", zoneContent.getPrefTopicTitle()).put("owner_uid", String.valueOf(zoneContent.getUserId())).end()).post();
                // Requests the opposite of the current state: 0 when the item is already liked, 1
                // when it is not. The other numeric arguments are passed through as written.
                viewModel.giveLike(-1, zoneContent.getId(), zoneContent.isLikeFlag() ? 0 : 1, 4, 0, 0, new ResponseObserver<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean likeBean) {
                        // The server's likeStatus sets the new state, and the total is adjusted
                        // from the zoneContent captured at click time. For example, a total of 7
                        // becomes 8 when the status is 1 and 6 when it is 0.
                        zoneAdapter.getListData().get(position).setLikeFlag(likeBean.getLikeStatus() == 1);
                        zoneAdapter.getListData().get(position).setLikeTotal(likeBean.getLikeStatus() == 1 ? zoneContent.getLikeTotal() + 1 : zoneContent.getLikeTotal() - 1);
                        zoneAdapter.notifyItemChanged(position);
                        // Any receiver whose isShowReply differs from this one reloads page 1 in
                        // onMessageEvent.
                        EventBusUtils.post(new MessageEvent<Boolean>(isShowReply, 3215));
                        ToastUtil.showToast(context, likeBean.getLikeStatus() == 1 ? "点赞成功" : "已取消点赞");
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
            }

            @Override
            public void onDeleteClick(ZoneContent zoneContent, int position) {
                AliDataHubTools.newTopicEventBuilder().setConventional("INTER_PAGE", "CLICK", "DELET", "删除").setP_25_params(MapUtil.getInstance().put("label", zoneContent.getPrefTopicTitle()).end()).post();
                // The delete request is sent only after the positive button is tapped; the
                // negative button closes the dialog without a request.
                CustomDialog.newInstance()
                        .setMessage("删除后此内容将不再展示，确定要删除该内容吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", view -> {
                            showProgressBar();
                            viewModel.deleteContent(zoneContent.getId(), new ResponseObserver<RxVoid>() {
                                @Override
                                public boolean onSuccessEnableNull(RxVoid rxVoid) {
                                    hideBaseFrameView();
                                    zoneAdapter.getListData().remove(position);
                                    zoneAdapter.notifyDataSetChanged();
                                    EventBusUtils.post(new MessageEvent<Boolean>(isShowReply, 3215));
                                    return true;
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    hideBaseFrameView();
                                    ToastUtil.showToast(context, rxError.getMes());
                                }

                                @Override
                                public void onSuccess(RxVoid rxVoid) {
                                }
                            });
                        })
                        .show(getChildFragmentManager(), null);
            }

            @Override
            public void onLongClick(ZoneContent zoneContent, ZoneContent.ReplyContent replyContent, int position) {
                // A long press on a reply offers to delete it. Unlike onDeleteClick, the delete
                // analytics event is logged only after the user confirms.
                CustomDialog.newInstance()
                        .setMessage("删除后此回复将不再展示，确定要删除该回复吗？")
                        .setPositiveButton("确定", (view -> {
                            showProgressBar();
                            AliDataHubTools.newTopicEventBuilder().setConventional("INTER_PAGE", "CLICK", "DELET", "删除").setP_25_params(MapUtil.getInstance().put("label", zoneContent.getPrefTopicTitle()).end()).post();
                            viewModel.deleteReply(zoneContent.getId(), replyContent.getId(), new ResponseObserver<Object>() {
                                @Override
                                public boolean onSuccessEnableNull(Object o) {
                                    hideBaseFrameView();
                                    // The adapter gets the row position and the reply object so it
                                    // can drop that reply from the item.
                                    zoneAdapter.deleteReply(position, replyContent);
                                    EventBusUtils.post(new MessageEvent<Boolean>(isShowReply, 3215));
                                    return true;
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    hideBaseFrameView();
                                    ToastUtil.showToast(context, rxError.getMes());
                                }

                                @Override
                                public void onSuccess(Object o) {

                                }
                            });
                        }))
                        .setNegativeButton("取消", null)
                        .show(getChildFragmentManager(), null);
            }

            @Override
            public void onReply(ZoneContent zoneContent, int position) {
                AliDataHubTools.newTopicEventBuilder().setConventional("INTER_PAGE", "CLICK", "REPLY", "回复").setP_25_params(MapUtil.getInstance().put("label", zoneContent.getPrefTopicTitle()).put("owner_uid", String.valueOf(zoneContent.getUserId()))
                        .end()).post();
                // sendMsg and the voice listener read these later, so a reply always goes to the
                // last item whose Reply was tapped.
                replyposition = position;
                replyId = zoneContent.getId();
                // Opens the input bar in text mode with an empty field.
                binding.activityPrivatelyInput.setText("");
                binding.rlInputParent.setVisibility(View.VISIBLE);
                binding.activityPrivatelyVoiceIcon.setSelected(false);
                binding.activityPrivatelyVoiceBtn.setVisibility(View.GONE);
                binding.activityPrivatelyInput.setVisibility(View.VISIBLE);
                // If storage and microphone are already granted, checkPermission switches straight
                // to voice mode, replacing the text mode just set; otherwise it requests both
                // permissions.
                checkPermission();
            }

            @Override
            public void onShareClick(ZoneContent zoneContent, int position) {
                // Opens the share dialog for this item with the fragment's areaCode; the other
                // arguments are passed as given.
                new ZoneContentShareDialog().setDate(zoneContent, 0, areaCode).setPage_name("GROWTH_PAGE").setActivityId(true).show(getChildFragmentManager(), "share");
            }
        });
    }


    /**
     * Three codes are handled. 3212 carries an int comment total for the remembered row, 3213
     * reloads page 1, and 3215 carries a Boolean and reloads page 1 only when it differs from this
     * instance's isShowReply, so an instance does not reload on the events it posts itself. Each
     * body is cast, so other body types throw ClassCastException.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3212) {
            int discussCount = (int) event.getMessageBody();
            // The bounds check skips the update when the list is empty or has shrunk below the
            // remembered position.
            if (null != zoneAdapter && zoneAdapter.getListData().size() > clickDiscussPosition) {
                zoneAdapter.getListData().get(clickDiscussPosition).setCommentTotal(discussCount);
                zoneAdapter.notifyItemChanged(clickDiscussPosition);
            }
        } else if (event.getCode() == 3213) {
            getContent(1, contentId);
        } else if (event.getCode() == 3215) {
            boolean replay = (boolean) event.getMessageBody();
            if (this.isShowReply != replay) {
                getContent(1, contentId);
            }
        }
    }

    /**
     * Loads one page. The result is handled in onSuccessEnableNull, which also covers a null list;
     * onSuccess is left empty.
     */
    public void getContent(int page, int content_id) {
        viewModel.getContent(isShowReply, content_id, page,
                new ResponseObserver<ListModel<ZoneContent>>() {
                    @Override
                    public void onSuccess(ListModel<ZoneContent> meetingInfoListModel) {

                    }

                    @Override
                    public boolean onSuccessEnableNull(ListModel<ZoneContent> data) {
                        hideBaseFrameView();
                        // After the first success, refreshes, later pages and reloads send 0
                        // instead of the constructor's id.
                        contentId = 0;
                        if (null != data) {
                            // A null result leaves the adapter data as it was.
                            zoneAdapter.setListData(data.getRecords(), page);
                        }
                        // The flag passed is true when the result is null or has fewer than 10
                        // records. For example, 9 records gives true and 10 gives false.
                        binding.rvContent.finishLoadData(data == null || data.getRecords().size() < 10);
                        binding.rvContent.setEmptyText("暂无相关内容");
                        // The top margin becomes 0 when the adapter is empty and 10 dp otherwise;
                        // the params object is changed in place.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rvContent.getLayoutParams();
                        layoutParams.topMargin = ScreenUtil.dip2px(context, zoneAdapter.getItemCount() == 0 ? 0 : 10f);
                        // Only page 1 scrolls to the top, so loading more keeps the user's scroll
                        // position.
                        if (page == 1) {
                            binding.rvContent.scrollToTop();
                        }
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {
                        hideBaseFrameView();
                        // Both loading states are ended before the error view appears. Its retry
                        // reloads page 1 with contentId, which still holds the original id if no
                        // load has succeeded yet.
                        binding.rvContent.finishLoadData(false, false);
                        showErrorView(error.getErrorCode(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgressBar();
                                getContent(1, contentId);
                            }
                        });
                    }
                });
    }

    private void initReplyView() {
        //点击空白处，取消输入框输入
        binding.rlInputParent.setOnClickListener(view -> {
            // Tapping outside the field closes the bar, clears the text and hides the keyboard.
            binding.rlInputParent.setVisibility(View.GONE);
            binding.activityPrivatelyInput.setText("");
            ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, context);
        });
        binding.activityPrivatelyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Maps the text length to a button state: 2 shows the button once there is text,
                // and 1 hides it when the field is empty. changedSendButton ignores a repeat of
                // the current state.
                changedSendButton(editable.length() > 0 ? 2 : 1);
            }
        });
        binding.activityPrivatelySend.setOnClickListener(view -> {
            // Null content makes sendMsg read the input field; a length of 0 marks the reply as
            // text, and type is 1.
            sendMsg(null, 0, 0, 1);
        });

        // When the icon is selected, tapping it returns to text mode and opens the keyboard;
        // otherwise checkPermission enters voice mode or requests permission.
        binding.activityPrivatelyVoiceIcon.setOnClickListener(view -> {
            if (binding.activityPrivatelyVoiceIcon.isSelected()) {
                binding.activityPrivatelyVoiceIcon.setSelected(false);
                binding.activityPrivatelyVoiceBtn.setVisibility(View.GONE);
                binding.activityPrivatelyInput.setVisibility(View.VISIBLE);
                ScreenUtil.showSoftInputFromWindow(getActivity(), binding.activityPrivatelyInput);
            } else {
                checkPermission();
            }
        });

        binding.activityPrivatelyVoiceBtn.setListener(new VoiceListener() {
            @Override
            public void onStateChanged(VoiceViewState state) {
                // On press down, any playing voice stops and the press is logged for the row at
                // replyposition, which onReply set.
                if (state == VoiceViewState.view_down) {
                    VoicePlayer.getInstance().stop();
                    AliDataHubTools.newTopicEventBuilder().setConventional("INTER_PAGE", "CLICK", "PUSH_SAY", "按住说话").setP_25_params(MapUtil.getInstance().put("label", zoneAdapter.getListData().get(replyposition).getPrefTopicTitle()).put("owner_uid", String.valueOf(zoneAdapter.getListData().get(replyposition).getUserId()))
                            .end()).post();
                }


            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void finish(String localPath, int seconds) {
                // When recording ends, the local file and its duration go to sendVoice for upload.
                sendVoice(localPath, seconds);
            }
        });
    }

    /**
     * Send button state: 0 before any change, 1 hidden, 2 shown. Because it starts at 0, the first
     * text change always animates.
     */
    private int _sendBtnShow = 0;
    /**
     * Computed from 60 dp on first use, then reused.
     */
    private int buttonWidth = 0;

    /**
     * Animates the send button width between 0 and 60 dp over 200 ms, setting layout params on
     * each frame. A running animation is cancelled first, and the new one starts from its fixed
     * start value rather than the current width; for example, hiding while at 30 px starts again
     * from 60.
     */
    private void changedSendButton(int visible) {
        if (visible == _sendBtnShow) {
            return;
        }
        _sendBtnShow = visible;
        if (buttonWidth <= 0) {
            buttonWidth = ScreenUtil.dip2px(context, 60);
        }
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        // Only states 1 and 2 create an animator, and afterTextChanged passes only these values.
        if (_sendBtnShow == 1) {
            valueAnimator = ValueAnimator.ofInt(buttonWidth, 0);
        } else if (_sendBtnShow == 2) {
            valueAnimator = ValueAnimator.ofInt(0, buttonWidth);
        }
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            binding.activityPrivatelySend.getLayoutParams().width = (int) animation.getAnimatedValue();
            binding.activityPrivatelySend.requestLayout();
        });
        valueAnimator.start();
    }

    /**
     * Voice mode: the icon is selected, the record button is visible, the text field is gone and
     * the keyboard is hidden. It is reached only through checkPermission.
     */
    private void showVoiceButton() {
        binding.activityPrivatelyVoiceIcon.setSelected(true);
        binding.activityPrivatelyVoiceBtn.setVisibility(View.VISIBLE);
        binding.activityPrivatelyInput.setVisibility(View.GONE);
        ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, context);
    }

    /**
     * Row position and content id of the item being replied to, both set in onReply.
     */
    int replyposition;
    int replyId;


    /**
     * Posts a reply of the given type to replyId. Empty content means a text reply read from the
     * input field; voice replies pass the uploaded path, the file size in bytes and the duration.
     * A length of 0 is what marks the reply as text in both callbacks.
     */
    private void sendMsg(String content, long length, int seconds, int type) {
        showProgressBar();

        String msg;
        if (StringUtils.isEmpty(content)) {
            msg = binding.activityPrivatelyInput.getText().toString();
        } else {
            msg = content;
        }
        viewModel.replyContent(msg, replyId, length, seconds, type, new ResponseObserver<List<ZoneContent.ReplyContent>>() {
            @Override
            public void onSuccess(List<ZoneContent.ReplyContent> replyContents) {
                // The returned reply list replaces that row's replies through refreshReply, and
                // the change is broadcast with 3215.
                zoneAdapter.refreshReply(replyposition, replyContents);
                hideBaseFrameView();
                // The field is cleared only for text replies; a voice reply leaves any typed text
                // in place.
                if (length == 0) {
                    binding.activityPrivatelyInput.setText("");
                }
                binding.rlInputParent.setVisibility(View.GONE);
                ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, context);
                EventBusUtils.post(new MessageEvent<Boolean>(isShowReply, 3215));
            }

            @Override
            public void onFail(RxError rxError) {
                // A failed text reply only shows a toast. A failed voice reply offers a retry that
                // calls sendMsg again with the same uploaded path, so the file is not uploaded
                // again.
                hideProgressBar();
                //文字回复 错误toast提示
                if (length == 0) {
                    ToastUtil.showToast(context, rxError.getMes());
                    return;
                }
                CustomDialog.newInstance()
                        .setTitle("回复内容发送失败，是否重新发送？")
                        .setMessage(rxError.getMes())
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideBaseFrameView();
                            }
                        })
                        .setPositiveButton("发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideBaseFrameView();
                                sendMsg(content, length, seconds, type);
                            }
                        })
                        .show(getChildFragmentManager(), "upload");
            }
        });
    }

    /**
     * Uploads the recording, then sends the first returned server path as a type 4 reply along
     * with the local file size and the duration. A failed upload offers a retry that repeats the
     * whole upload.
     */
    private void sendVoice(String localPath, int seconds) {
        showProgressBar();
        AliOssUtil aliOssUtil = new AliOssUtil();
        aliOssUtil.putFile(localPath, new AliOssUploadCallBack() {
            @Override
            public void onSuccess(ArrayList<String> serviceFilePaths) {
                super.onSuccess(serviceFilePaths);
                // File.length() gives the byte count, and it is 0 for a missing file, which
                // sendMsg would then treat as a text reply.
                File file = new File(localPath);
                sendMsg(serviceFilePaths.get(0), file.length(), seconds, 4);//回复类型 4-语音
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                hideProgressBar();
                CustomDialog.newInstance()
                        .setTitle("语音发送失败，是否重试？")
                        .setMessage(errMsg)
                        .setNegativeButton("取消发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideBaseFrameView();
                            }
                        })
                        .setPositiveButton("再次发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideBaseFrameView();
                                sendVoice(localPath, seconds);
                            }
                        })
                        .show(getChildFragmentManager(), "upload");
            }
        });
    }


    /**
     * Request code that links the permission request to the annotated method below.
     */
    private final int RC_PERMISSION_CODE = 21;

    /**
     * AfterPermissionGranted makes EasyPermissions call this method again once both permissions
     * are granted, so voice mode opens without a second tap.
     */
    @AfterPermissionGranted(RC_PERMISSION_CODE)
    final void checkPermission() {
        // Storage write and microphone are both required; if either is missing, both are
        // requested.
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
            showVoiceButton();
        } else {
            PermissionUtil.requestPermissions(getActivity(), RC_PERMISSION_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The title is built from the first two denied permissions in order. For example,
        // RECORD_AUDIO then WRITE_EXTERNAL_STORAGE gives 无法访问你的麦克风和存储. Other permissions add no
        // text, and a null or empty list shows no dialog.
        if (null != perms && perms.size() > 0) {
            StringBuilder permissionMessage = new StringBuilder("无法访问你的");
            if (perms.get(0).equals(Manifest.permission.RECORD_AUDIO)) {
                permissionMessage.append("麦克风");
            } else if (perms.get(0).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionMessage.append("存储");
            }
            if (perms.size() > 1) {
                if (perms.get(1).equals(Manifest.permission.RECORD_AUDIO)) {
                    permissionMessage.append("和麦克风");
                } else if (perms.get(1).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionMessage.append("和存储");
                }
            }
            CustomDialog.newInstance().setTitle(permissionMessage).setMessage("请到设置打开访问权限").setNegativeButton("取消", null).setPositiveButton("前往设置", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens system settings so the user can grant the permissions by hand.
                    PermissionUtil.openSetting(getActivity());
                }
            }).show(getChildFragmentManager(), "settings");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops on pause, when the fragment is hidden and when it is no longer visible to
        // the user; the player is released on destroy.
        VoicePlayer.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        // Releases the player that VoicePlayer.getInstance() holds, before the base class tears
        // down.
        VoicePlayer.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers hiding through fragment show and hide transactions.
        if (hidden) {
            VoicePlayer.getInstance().stop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers visibility changes reported through setUserVisibleHint, which do not call
        // onHiddenChanged.
        if (!isVisibleToUser) {
            VoicePlayer.getInstance().stop();
        }
    }
}
