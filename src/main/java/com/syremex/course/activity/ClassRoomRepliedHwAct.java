/*
 * Screen where a teacher replies to a homework entry with either typed text or a recorded voice
 * clip, opened for a result through open(). onCreate reads the entry, the optional reply being
 * answered and its list position from the intent, then wires the input bar in initReplyView. Text
 * goes straight to sendMsg, while a finished recording goes to sendVoice, which uploads the file
 * and then calls sendMsg with the returned URL. When the reply succeeds, the entry with its
 * refreshed reply list and the position go back to the caller as RESULT_OK and the screen closes.
 */
package com.syremex.course.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.voice.VoiceListener;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoiceViewState;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.course.actviewmodel.RecommendhwVM;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActClassroomRepliedhwBinding;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 布置作业 有回复的点击回复
 */
public class ClassRoomRepliedHwAct extends BaseActivity<ActClassroomRepliedhwBinding, RecommendhwVM> implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code that open() passes to startActivityForResult; the caller receives the reply
     * result under this code.
     */
    public static final int REQUEST_CODE_REPLY_HW = 47;

    private HeartListModelItem item;
    /**
     * May be null when replying to the entry itself, in which case sendMsg sends 0 as the reply
     * id.
     */
    HomeworkListModel.ClassTeacherReply replyItem;
    /**
     * Not used here except to be echoed back in the result, so the caller knows which list row to
     * update.
     */
    private int replyposition;
    private final int RC_PERMISSION_CODE = 21;

    /**
     * The extra keys written here must match the ones onCreate reads; item and replyItem are read
     * back with getSerializableExtra and cast.
     */
    public static void open(Activity mActivity, HeartListModelItem item, HomeworkListModel.ClassTeacherReply replyItem, int replyposition, boolean isDarkStatusbar){
        Intent intent = new Intent(mActivity, ClassRoomRepliedHwAct.class);
        intent.putExtra("item", item);
        intent.putExtra("replyItem", replyItem);
        intent.putExtra("replyposition", replyposition);
        intent.putExtra("isDarkStatusbar", isDarkStatusbar);
        mActivity.startActivityForResult(intent, REQUEST_CODE_REPLY_HW);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_classroom_repliedhw;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected RecommendhwVM createViewModel() {
        return new RecommendhwVM(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar font colour follows the caller's flag and defaults to light when the
        // extra is missing.
        boolean isDarkStatusbar = getIntent().getBooleanExtra("isDarkStatusbar", false);
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(isDarkStatusbar, 0.5f);
        mImmersionBar.init();
        item = (HeartListModelItem) getIntent().getSerializableExtra("item");
        replyItem = (HomeworkListModel.ClassTeacherReply) getIntent().getSerializableExtra("replyItem");
        // Defaults to 0 when the extra is absent.
        replyposition = getIntent().getIntExtra("replyposition", 0);
        // Must run after item and replyItem are read, because initReplyView checks item.
        initReplyView();
    }

    @Override
    public void initWindow() {
    }


    private void initReplyView(){
        // The bar is reset to text mode first, and then checkPermission either asks for
        // permissions or switches straight to voice mode, so with permissions already held the
        // screen opens ready to record.
        if(item != null){
            binding.activityPrivatelyInput.setText("");
            binding.rlInputParent.setVisibility(View.VISIBLE);
            binding.activityPrivatelyVoiceIcon.setSelected(false);
            binding.activityPrivatelyVoiceBtn.setVisibility(View.GONE);
            binding.activityPrivatelyInput.setVisibility(View.VISIBLE);
            binding.ivSend.setVisibility(View.VISIBLE);
            checkPermission();
        }

        // Tapping the outer container dismisses the screen: it clears the text, hides the keyboard
        // and finishes without setting a result.
        binding.rlInputParent.setOnClickListener(v -> {
            binding.rlInputParent.setVisibility(View.GONE);
            binding.activityPrivatelyInput.setText("");
            ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, _this);
            finish();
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
                // Keeps the send button enabled only while there is typed text.
                binding.ivSend.setEnabled(s.length() > 0);
            }
        });
        binding.ivSend.setOnClickListener(v -> {
            // A null url and a zero size make sendMsg treat this as a text reply.
            sendMsg(null, 0, 0);
        });
        binding.activityPrivatelyVoiceIcon.setOnClickListener(view -> {

            // A selected icon means voice mode is showing, so a tap returns to text mode and opens
            // the keyboard; otherwise the tap goes through checkPermission to reach voice mode.
            if (binding.activityPrivatelyVoiceIcon.isSelected()) {
                binding.activityPrivatelyVoiceIcon.setSelected(false);
                binding.activityPrivatelyVoiceBtn.setVisibility(View.GONE);
                binding.activityPrivatelyInput.setVisibility(View.VISIBLE);
                binding.ivSend.setVisibility(View.VISIBLE);
                ScreenUtil.showSoftInputFromWindow(_this, binding.activityPrivatelyInput);
            } else {
                checkPermission();
            }
        });

        binding.activityPrivatelyVoiceBtn.setListener(new VoiceListener() {
            @Override
            public void finish(String filename, int time) {
                // Called with the recorded file path and its duration once recording ends; the
                // clip is uploaded before the reply is sent.
                sendVoice(filename, time);
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onStateChanged(VoiceViewState state) {
                // Stops any clip that is playing as soon as the record button is pressed down.
                if (state == VoiceViewState.view_down) {
                    VoicePlayer.getInstance().stop();
                }
            }
        });
    }


    /**
     * Switches the bar to voice mode by showing the record button, hiding the text field and send
     * button, and closing the keyboard.
     */
    private void showVoiceButton() {
        binding.activityPrivatelyVoiceIcon.setSelected(true);
        binding.activityPrivatelyVoiceBtn.setVisibility(View.VISIBLE);
        binding.activityPrivatelyInput.setVisibility(View.GONE);
        binding.ivSend.setVisibility(View.GONE);
        ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, _this);
    }

    @AfterPermissionGranted(21)
    private void checkPermission() {
        String[] perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};
        // Voice mode needs both storage and microphone access; if either is missing, both are
        // requested.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            PermissionUtil.requestPermissions(_this, RC_PERMISSION_CODE, perms);
        } else {
            showVoiceButton();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied and to the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The dialog title is built from the first two denied permissions; for example,
        // [RECORD_AUDIO, WRITE_EXTERNAL_STORAGE] gives "cannot access your microphone and
        // storage".
        if (perms != null && perms.size() > 0) {
            StringBuilder sp = new StringBuilder("无法访问你的");
            if (perms.get(0).equals(Manifest.permission.RECORD_AUDIO)) {
                sp.append("麦克风");
            } else if (perms.get(0).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                sp.append("存储");
            }
            if (perms.size() > 1) {
                if (perms.get(1).equals(Manifest.permission.RECORD_AUDIO)) {
                    sp.append("和麦克风");
                } else if (perms.get(1).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    sp.append("和存储");
                }
            }
            CustomDialog.newInstance()
                    .setTitle(sp)
                    .setMessage("请到设置打开访问权限")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("前往设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the user to the app settings, where the permissions can be
                            // turned on by hand.
                            PermissionUtil.openSetting(_this);
                        }
                    }).show(getSupportFragmentManager(), "settings");
        }
    }

    private void sendMsg(String url,long file_size,int file_time){
        showProgressBar();
        // A non-empty url means a voice reply, and the url itself becomes the content; otherwise
        // the typed text is sent.
        String content = StringUtils.isEmpty(url) ? binding.activityPrivatelyInput.getText().toString() : url;
        // The type is derived from the size: the text path passes 0 and gets type 0, while the
        // voice path passes the file length and gets type 1.
        int type = file_size == 0 ? 0 : 1;//0：文本；1：语音
        // The reply id is 0 when there is no specific reply being answered.
        viewModel.teacherReply(file_size,file_time,item.getId(),replyItem == null ? 0 : replyItem.getId(),
                content,type, new ResponseObserver<List<HomeworkListModel.ClassTeacherReply>>() {
                    @Override
                    public void onSuccess(List<HomeworkListModel.ClassTeacherReply> data) {
                        ScreenUtil.hideInput(_this);
                        hideBaseFrameView();
                        if(type == 0){
                            binding.activityPrivatelyInput.setText("");
                        }
                        binding.rlInputParent.setVisibility(View.GONE);
                        // The server's returned list replaces the entry's reply list, so the
                        // caller receives the whole updated list and not just the new reply.
                        item.setTeacherReplyList(data);
                        Intent intent = new Intent();
                        intent.putExtra("replyitem", item);
                        intent.putExtra("replyposition", replyposition);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFail(RxError e) {
                        // Text failures only show a toast; voice failures offer a resend that
                        // reuses the same URL, size and duration without uploading again.
                        hideProgressBar();
                        if(type == 0){
                            ToastUtil.showToast(_this, e.getMes());
                            return;
                        }
                        CustomDialog.newInstance().setTitle("回复内容发送失败，是否重新发送？")
                                .setMessage(e.getMes())
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        hideBaseFrameView();
                                    }
                                })
                                .setPositiveButton("发送", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        hideBaseFrameView();
                                        sendMsg(url,file_size,file_time);
                                    }
                                }).show(getSupportFragmentManager(), "upload");
                    }
                });
    }

    private void sendVoice(final String nativePath, final int duration) {
        showProgressBar();
        viewModel.upload(new File(nativePath), new ResponseObserver<ReplyHworkUploadVoiceModel>() {
            @Override
            public void onSuccess(ReplyHworkUploadVoiceModel data) {
                File file = new File(nativePath);
                // The file length is read and the reply is sent before the rename below, so the
                // rename cannot change the size that is reported.
                sendMsg(data.getUrl(),file.length(),duration);
                try {
                    // The local recording is renamed after the last path segment of the URL; for
                    // example, a path ending "voice_temp.aac" and a URL ending "/abc.aac" give a
                    // path ending "abc.aac". URLs with no slash, or ending in one, are skipped.
                    int index = data.getUrl().lastIndexOf('/');
                    if (index >= 0 && index < data.getUrl().length() - 1) {
                        String newFileName = nativePath.replace("voice_temp.aac", data.getUrl().substring(index + 1));
                        file.renameTo(new File(newFileName));
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(RxError e) {
                // A failed upload offers a retry of the whole upload, using the same local path
                // and duration.
                hideProgressBar();
                CustomDialog.newInstance().setTitle("语音发送失败，是否重试？").setMessage(e.getMes())
                        .setNegativeButton("取消发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideBaseFrameView();
                            }
                        }).setPositiveButton("再次发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideBaseFrameView();
                                sendVoice(nativePath, duration);
                            }
                        }).show(getSupportFragmentManager(), "upload");
            }
        });

    }
}
