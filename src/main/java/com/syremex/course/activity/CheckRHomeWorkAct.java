/*
 * Shows a paged list of recommended homework and, when the intent's "userRole" extra is 1, lets a
 * teacher reply to an item by text or by a recorded voice clip. Pages come from the view model
 * through loadList into the adapter, driven by the refresh and load-more callbacks of the list
 * view. A tap on an item's reply control stores that item and its position in replyitem and
 * replyposition, which sendMsg later uses to attach the returned replies and refresh that one row.
 * A voice reply is first uploaded by sendVoice, whose returned URL is then sent through sendMsg.
 * Both paths offer a retry dialog on failure, and the shared VoicePlayer is stopped in onStop and
 * released in onDestroy.
 */
package com.syremex.course.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.utils.DataFix;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.voice.VoiceListener;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoiceViewState;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.CheckRHViewModel;
import com.syremex.course.adapter.RecommendHomWorkAdapter;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityCheckRhBinding;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CheckRHomeWorkAct extends BaseActivity<ActivityCheckRhBinding, CheckRHViewModel> implements EasyPermissions.PermissionCallbacks {
    /**
     * Set once in onCreate; it picks the adapter's mode and decides whether the reply input is
     * wired up at all.
     */
    private boolean isTeacher = false;

    private RecommendHomWorkAdapter _adapter;
    /**
     * Last send-button state passed to changedSendButton: 0 before any text change, 1 for
     * collapsed, 2 for expanded.
     */
    private int _sendBtnShow = 0;
    /**
     * Full width of the send button in pixels, computed once from 60dp on first use.
     */
    private int buttonWidth = 0;
    /**
     * Kept so that a width animation still running can be cancelled before the next one starts.
     */
    private ValueAnimator valueAnimator;
    /**
     * Item being replied to; null until the first reply tap, and read by sendMsg, which needs it
     * to be set.
     */
    private HomeworkListModel.ClassHomeworkListItem replyitem = null;
    private int replyposition = 0;
    private final int RC_PERMISSION_CODE = 21;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_rh;
    }

    @Override
    protected CheckRHViewModel createViewModel() {
        return new CheckRHViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.RHomeWork;
    }

    @Override
    protected void loadParas() {
        super.loadParas();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleHomeworkRecommend.titleBar.setElevation(0f);
        binding.titleHomeworkRecommend.titleBar.setBackgroundResource(R.color.white);
        binding.titleHomeworkRecommend.titleContent.setText("查看推荐作业");
        binding.titleHomeworkRecommend.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        HWRepliedListAct.setLaunchcerTV(_this, 3, 0, binding.titleHomeworkRecommend.tvRight);
        // A missing extra gives 0, so only an explicit value of 1 turns on teacher mode.
        isTeacher = 1 == getIntent().getIntExtra("userRole", 0);
        // initView must come before initReplyView, because initReplyView attaches a listener to
        // the adapter that initView creates.
        initView();
        if (isTeacher) {
            initReplyView();
        }
    }

    private void initView() {
        _adapter = new RecommendHomWorkAdapter(this, isTeacher);
        binding.rvWork.setAdapter(_adapter);
        binding.rvWork.setEmptyText("— 暂未有作业推荐 —");
        // Refresh and load-more both go through loadList; only the page number supplied by the
        // list view differs.
        binding.rvWork.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerNumber) {
                loadList(pagerNumber);
            }

            @Override
            public void loadMore(int pagerNumber) {
                loadList(pagerNumber);
            }
        });
        // The progress bar shown here is hidden again in loadList's callbacks.
        showProgressBar();
        binding.rvWork.start();
    }

    private void loadList(final int pagerNumber) {
        viewModel.homeworkList(-1, 10, pagerNumber, new ResponseObserver<HomeworkListModel>() {
            @Override
            public void onSuccess(HomeworkListModel homeworkListModel) {
                hideBaseFrameView();
                // Page 1 replaces the whole list, so a pull-to-refresh drops the old rows instead
                // of adding to them.
                if (pagerNumber == 1) {
                    _adapter.replaceData(homeworkListModel.getRecords());
                } else {
                    // The current rows and the new page are passed to removeDuplication before the
                    // page is appended.
                    DataFix.removeDuplication(_adapter.getData(), homeworkListModel.getRecords());
                    _adapter.addData(homeworkListModel.getRecords());
                }
                // The second argument is true when the page came back empty.
                binding.rvWork.finishLoadData(true, homeworkListModel.getRecords().isEmpty());
            }

            @Override
            public void onFail(RxError error) {
                binding.rvWork.finishLoadData(false, false);
                hideProgressBar();
                // The retry button shows the progress bar and restarts loading through the list
                // view, as in initView.
                showErrorView(error.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    showProgressBar();
                    binding.rvWork.start();
                });
            }
        });
    }

    @Override
    public void initWindow() {
    }


    @Override
    protected void onStop() {
        // Stops any reply audio playing once the screen is no longer visible.
        VoicePlayer.getInstance().stop();
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        VoicePlayer.getInstance().release();
        super.onDestroy();
    }

    /**
     * Sends a teacher reply for replyitem. An empty or null url means a text reply built from the
     * input field; otherwise the url is the content. A size of 0 sends type 0 (text) and any other
     * size sends type 1 (voice); for example, the send button calls sendMsg(null, 0, 0), which
     * sends the typed text as type 0. On success the returned list replaces the item's replies and
     * only the row at replyposition is updated.
     */
    private void sendMsg(final String url, final long size, final int duration) {
        showProgressBar();
        String content = StringUtils.isEmpty(url) ? binding.activityPrivatelyInput.getText().toString() : url;
        viewModel.teacherReply(size, duration, replyitem.getId(), content, size == 0 ? 0 : 1, new ResponseObserver<List<HomeworkListModel.ClassTeacherReply>>() {
            @Override
            public void onSuccess(List<HomeworkListModel.ClassTeacherReply> classTeacherReplyList) {
                replyitem.setClassTeacherReplyVOList(classTeacherReplyList);
                _adapter.setData(replyposition, replyitem);
                hideBaseFrameView();
                // Only a text reply clears the input, so a voice reply leaves any typed text in
                // place.
                if (size == 0) {
                    binding.activityPrivatelyInput.setText("");
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                // A failed text reply just shows a toast; a failed voice reply gets a dialog whose
                // positive button calls sendMsg again with the same url, size and duration.
                if (size == 0) {
                    ToastUtil.showToast(_this, error.getMes());
                } else {
                    CustomDialog.newInstance().setTitle("回复内容发送失败，是否重新发送？").setMessage(error.getMes())
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Tracker.onClick(v);
                                    hideBaseFrameView();
                                }
                            }).setPositiveButton("发送", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            hideBaseFrameView();
                            sendMsg(url, size, duration);
                        }
                    }).show(getSupportFragmentManager(), "upload");
                }
            }
        });
    }

    /**
     * Uploads the recorded file and, on success, sends the returned URL through sendMsg with the
     * file's byte length as the size, so the reply goes out as voice. After that, the local file
     * is renamed by replacing "voice_temp.aac" in its path with the last segment of the URL. For
     * example, a URL ending in "/abc.aac" puts the cut after that slash and gives the name
     * "abc.aac".
     */
    private void sendVoice(final String fileFullPath, final int duration) {
        showProgressBar();
        viewModel.upload(new File(fileFullPath), new ResponseObserver<ReplyHworkUploadVoiceModel>() {
            @Override
            public void onSuccess(ReplyHworkUploadVoiceModel replyHworkUploadVoiceModel) {
                final File file = new File(fileFullPath);
                // The length is read here, before the rename below changes the file's path.
                sendMsg(replyHworkUploadVoiceModel.getUrl(), file.length(), duration);
                try {
                    int ind = replyHworkUploadVoiceModel.getUrl().lastIndexOf('/');
                    // Skips the rename when the URL has no slash or ends with one, since there
                    // would be no name after it.
                    if (ind >= 0 && ind < replyHworkUploadVoiceModel.getUrl().length() - 1) {
                        file.renameTo(new File(fileFullPath.replace("voice_temp.aac", replyHworkUploadVoiceModel.getUrl().substring(ind + 1))));
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (NullPointerException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                // The retry button repeats the whole upload with the same path and duration.
                CustomDialog.newInstance().setTitle("语音发送失败，是否重试？").setMessage(error.getMes())
                        .setNegativeButton("取消发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                hideBaseFrameView();
                            }
                        }).setPositiveButton("再次发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        hideBaseFrameView();
                        sendVoice(fileFullPath, duration);
                    }
                }).show(getSupportFragmentManager(), "upload");
            }
        });

    }

    private void initReplyView() {
        // Tapping the input overlay closes it, clears the text, hides the keyboard and scrolls the
        // list to the row being replied to.
        binding.rlInputParent.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.rlInputParent.setVisibility(View.GONE);
            binding.activityPrivatelyInput.setText("");
            ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, _this);
            ScreenUtil.MoveToPositionBottom(binding.rvWork.get_maneger(), binding.rvWork.getRecyclerView(), replyposition);
        });
        // Only the reply control reacts. The input is first reset to text mode, but
        // checkPermission then switches straight to voice mode if both permissions are already
        // held.
        _adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_homeworklist_class_reply) {
                replyitem = _adapter.getItem(position);
                if (replyitem != null) {
                    replyposition = position;
                    binding.activityPrivatelyInput.setText("");
                    binding.rlInputParent.setVisibility(View.VISIBLE);
                    binding.activityPrivatelyVoiceIcon.setSelected(false);
                    binding.activityPrivatelyVoiceBtn.setVisibility(View.GONE);
                    binding.activityPrivatelyInput.setVisibility(View.VISIBLE);
                    checkPermission();
                }
            }
        });
        binding.activityPrivatelyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // An empty field collapses the send button (state 1) and any text expands it
                // (state 2); repeated edits in the same state do nothing.
                changedSendButton(len > 0 ? 2 : 1);
            }
        });
        binding.activityPrivatelySend.setOnClickListener(v -> {
            Tracker.onClick(v);
            sendMsg(null, 0, 0);
        });
        binding.activityPrivatelyVoiceIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            // A selected icon means voice mode; tapping it goes back to text input and opens the
            // keyboard, while tapping it unselected tries to switch to voice through
            // checkPermission.
            if (binding.activityPrivatelyVoiceIcon.isSelected()) {
                binding.activityPrivatelyVoiceIcon.setSelected(false);
                binding.activityPrivatelyVoiceBtn.setVisibility(View.GONE);
                binding.activityPrivatelyInput.setVisibility(View.VISIBLE);
                ScreenUtil.showSoftInputFromWindow(_this, binding.activityPrivatelyInput);
            } else {
                checkPermission();
            }
        });

        binding.activityPrivatelyVoiceBtn.setListener(new VoiceListener() {
            @Override
            public void onError(int err, String msg) {
            }

            @Override
            public void onStateChanged(VoiceViewState voiceViewState) {
                // Pressing the record button stops playback so the recording does not pick up the
                // player.
                if (voiceViewState == VoiceViewState.view_down) {
                    VoicePlayer.getInstance().stop();
                }
            }

            @Override
            public void finish(final String fileFullPath, final int duration) {
                // The recorder hands over the file path and duration, which go to upload first.
                sendVoice(fileFullPath, duration);
            }
        });
    }

    /**
     * Animates the send button's width between 0 and buttonWidth over 200 ms. For example, typing
     * the first character moves the state from 1 to 2 and grows the width from 0 to the 60dp
     * value; later characters keep state 2 and return at the first check. A running animation is
     * cancelled first so two animators never set the width at once.
     */
    private void changedSendButton(final int replyState) {
        if (replyState == _sendBtnShow) return;
        _sendBtnShow = replyState;
        if (buttonWidth <= 0) {
            buttonWidth = ScreenUtil.dip2px(_this, 60);
        }
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        if (_sendBtnShow == 1) {
            valueAnimator = ValueAnimator.ofInt(buttonWidth, 0);
        } else if (_sendBtnShow == 2) {
            valueAnimator = ValueAnimator.ofInt(0, buttonWidth);
        }
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            int width = (int) animation.getAnimatedValue();
            binding.activityPrivatelySend.getLayoutParams().width = width;
            binding.activityPrivatelySend.requestLayout();
        });
        //动画开始
        valueAnimator.start();
    }

    /**
     * Voice mode: the icon is selected, the record button shown, the text field hidden and the
     * keyboard closed.
     */
    private void showVoiceButton() {
        binding.activityPrivatelyVoiceIcon.setSelected(true);
        binding.activityPrivatelyVoiceBtn.setVisibility(View.VISIBLE);
        binding.activityPrivatelyInput.setVisibility(View.GONE);
        ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, _this);
    }

    /**
     * Voice mode needs both storage write and microphone access. When they are missing a request
     * is made, and the annotation runs this method again after both are granted, which then shows
     * the voice button.
     */
    @AfterPermissionGranted(RC_PERMISSION_CODE)
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
            showVoiceButton();
        } else {
            PermissionUtil.requestPermissions(_this, RC_PERMISSION_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Builds a title that names the first one or two denied permissions, with a dialog button that
     * opens the app settings. A null or empty list shows nothing, and permissions other than these
     * two add no words.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (perms != null && perms.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("无法访问你的");
            if (perms.get(0).equals(Manifest.permission.RECORD_AUDIO)) {
                sb.append("麦克风");
            } else if (perms.get(0).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                sb.append("存储");
            }
            if (perms.size() > 1) {
                if (perms.get(1).equals(Manifest.permission.RECORD_AUDIO)) {
                    sb.append("和麦克风");
                } else if (perms.get(1).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    sb.append("和存储");
                }
            }
            CustomDialog.newInstance().setTitle(sb).setMessage("请到设置打开访问权限").setNegativeButton("取消", null)
                    .setPositiveButton("前往设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            PermissionUtil.openSetting(_this);
                        }
                    }).show(getSupportFragmentManager(), "settings");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls the granted and denied callbacks and
        // the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
