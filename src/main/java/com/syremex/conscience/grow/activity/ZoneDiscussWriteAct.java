/*
 * Lets the user write a comment on a zone content item with text, picked images and recorded voice
 * clips, then sends it. The text is kept as a draft per content id: onPause saves it and onCreate
 * restores it. A submit click clears commentBOList and runs a chain: images are uploaded to OSS
 * first, then voices, and finally submitDiscuss adds the trimmed text and sends the list through
 * the view model. Each upload step appends its entries to commentBOList before it calls the next
 * step. A failed upload offers a retry dialog, and a successful send posts event 3243 and closes
 * the screen.
 */
package com.syremex.conscience.grow.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.smtt.utils.Md5Utils;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.grow.ZoneDiscussData;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.utils.voice.VoiceListener;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoiceRecordView;
import com.syremex.base.utils.voice.VoiceViewState;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityDiscussWriteActBinding;
import com.syremex.conscience.grow.adapter.UploadImgAdapter;
import com.syremex.conscience.grow.adapter.VoiceAdapter;
import com.syremex.conscience.grow.viewmodel.DiscussModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZoneDiscussWriteAct extends BaseActivity<ActivityDiscussWriteActBinding, DiscussModel> {
    /**
     * Id of the commented content and the key suffix for the saved draft; 0 when no zoneContent
     * extra was passed.
     */
    private int _dataId;
    private int contentUserId;

    /**
     * Entries sent with the comment, rebuilt on each submit: type 3 images, then type 2 voices,
     * then type 1 text, in that order.
     */
    private List<ZoneDiscussData> commentBOList;
    /**
     * Clips recorded on this screen, in recording order. addVoice replaces their local paths with
     * uploaded paths by matching index.
     */
    private List<ZoneDiscussData> localVoiceList;
    private int prefContentType;
    private int jumpPage = 25;
    private UploadImgAdapter adapter;
    private VoiceAdapter voiceAdapter;
    private ZoneContent zoneContent;

    @Override
    protected void loadParas() {
        super.loadParas();
        zoneContent = (ZoneContent) getIntent().getSerializableExtra("zoneContent");
        if (zoneContent != null) {
            _dataId = zoneContent.getId();
            // Author id of the content, passed to sendComment.
            contentUserId = zoneContent.getUserId();
            prefContentType = zoneContent.getPrefContentType();
        }
    }

    @Override
    protected DiscussModel createViewModel() {
        return new DiscussModel(this);
    }

    /**
     * Starts the screen with the content to comment on; without it the ids stay 0.
     */
    public static void open(Context context, ZoneContent zoneContent) {
        Intent intent = new Intent(context, ZoneDiscussWriteAct.class);
        intent.putExtra("zoneContent", zoneContent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        binding.titleBar.titleContent.setText("写评论");
        commentBOList = new ArrayList<>();
        localVoiceList = new ArrayList<>();
        binding.voicePublish.setBgResource(R.drawable.bg_border_red_radius24);
        binding.voicePublish.setMaxIntervalTime(10 * 60 * 1000);//最大录制10分钟
        binding.voicePublish.setHintPermission(true);
        // The recorder asks this listener for a permission. Only a permanent denial shows a dialog
        // that opens the app's settings page; grant and showMsg do nothing here.
        binding.voicePublish.setPermissionListener(new VoiceRecordView.requestPermissionListener() {
            @Override
            public void request(String permission) {
                PermissionUtil.requestPeimossion(context, permission, new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void showMsg() {

                    }

                    @Override
                    public void onDenied(boolean deniedForever) {
                        if (deniedForever) {
                            CustomDialog.newInstance().setTitle("温馨提示").setMessage("需要开启\"麦克风\"权限才能打开麦克风").setNegativeButton("取消", null).setPositiveButton("去开启", v -> PermissionUtils.launchAppDetailsSettings()).show(getSupportFragmentManager(), "settings_voice_permission");
                        }
                    }
                });
            }
        });

        // Each callback from the image grid re-evaluates whether the submit button may be enabled.
        adapter = new UploadImgAdapter(this, binding.gridview, v -> {
            updateSubmitState();

        });
        voiceAdapter = new VoiceAdapter(this);
        binding.rvVoice.setLayoutManager(new LinearLayoutManager(context));
        binding.rvVoice.setAdapter(voiceAdapter);
        initListener();
        // Restores the draft that onPause saved under "zoneDiscussId" plus the content id, for
        // example "zoneDiscussId57" for content 57.
        String s = SharedPreUtil.getStringByUser("zoneDiscussId" + _dataId, null);
        if (!StringUtils.isEmpty(s)) {
            binding.edDiscussForWare.setText(s);
        }
        // Needed when there is no draft, because the text watcher then never fires.
        updateSubmitState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the current text on every pause, including after a successful send, which clears
        // the field first so the sent text does not come back as a draft.
        SharedPreUtil.putStringByUser("zoneDiscussId" + _dataId, binding.edDiscussForWare.getText().toString());
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        binding.edDiscussForWare.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the count against 2000, for example "15/2000"; the limit is only displayed
                // and this watcher does not cut the text.
                int size = s.length();
                binding.tvInputNum.setText(size + "/" + 2000);
                updateSubmitState();
            }
        });
        //点击关闭时
        adapter.setLoadListener(new UploadImgAdapter.UpLoadListener() {
            @Override
            public void deleteImage(String imgPath) {
                // Drops the first entry whose content equals the removed path. Breaking right
                // after the removal stops the loop from iterating further over the changed list.
                for (ZoneDiscussData data : commentBOList) {
                    if (data.getContent().equals(imgPath)) {
                        commentBOList.remove(data);
                        break;
                    }
                }
            }
        });

        voiceAdapter.setListener(new VoiceAdapter.VoiceListener() {

            @Override
            public void deleteVoice(ZoneDiscussData voiceData, int position) {
                // Removes and re-checks only when the clip is tracked in localVoiceList.
                if (localVoiceList.contains(voiceData)) {
                    localVoiceList.remove(voiceData);
                    updateSubmitState();
                }
            }
        });

        binding.voicePublish.setListener(new VoiceListener() {
            @Override
            public void finish(String nativePath, int length) {
                File file = new File(nativePath);
                ZoneDiscussData voiceData = new ZoneDiscussData();
                voiceData.setType(2);
                voiceData.setLength(length);
                voiceData.setContent(nativePath);
                voiceData.setSize(file.length());
                voiceAdapter.appendData(voiceData);
                localVoiceList.add(voiceData);
                binding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                updateSubmitState();
            }

            @Override
            public void onStateChanged(VoiceViewState viewState) {
                // Stops any clip the VoicePlayer is playing when the record view reports
                // view_down.
                if (viewState == VoiceViewState.view_down) {
                    VoicePlayer.getInstance().stop();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {

            }

        });
        //发布点击
        ClickUtils.applySingleDebouncing(binding.tvSubmit, v -> {
            // Debounced handler. It clears the entries of a previous attempt, then starts the
            // chain at the first non-empty stage: images, else voices, else text only.
            commentBOList.clear();
            if (adapter.getData().size() > 0) {
                addImage(adapter.getData(), adapter.getDataAndSize());
            } else if (voiceAdapter.getVoicePathList().size() > 0) {
                addVoice(voiceAdapter.getVoicePathList());
            } else {
                submitDiscuss();
            }
            // The analytics event is posted as soon as sending starts, before any upload or send
            // result, and only when zoneContent exists.
            if (zoneContent != null) {
                AliDataHubTools.newTopicEventBuilder().setConventional("PUB_DETAIL_PAGE", "CLICK", "COMMENT_PUB", "评论发布").setP_25_params(MapUtil.getInstance().putZonePublicValue(zoneContent.getPrefectureId(), zoneContent.getProvinceCode()).put("owner_uid", String.valueOf(zoneContent.getUserId())).end()).post(true);
            }
        });
    }

    /**
     * 提交
     */
    private void submitDiscuss() {
        // The "submit" tag pairs this progress view with hideBaseFrameView("submit") in both
        // callbacks.
        showProgressBar("submit");
        // Removes the first text entry already present, then appends the current trimmed text only
        // when it is not empty.
        for (ZoneDiscussData c : commentBOList) {
            if (c.getType() == 1) {
                commentBOList.remove(c);
                break;
            }
        }

        if (!StringUtils.isEmpty(binding.edDiscussForWare.getText().toString().trim())) {
            ZoneDiscussData discu = new ZoneDiscussData();
            discu.setType(1);
            discu.setContent(binding.edDiscussForWare.getText().toString().trim());
            commentBOList.add(discu);
        }
        viewModel.sendComment(-1, _dataId, 3, contentUserId, jumpPage, prefContentType, null, commentBOList, new ResponseObserver<RxVoid>() {
            @Override
            public void onSuccess(RxVoid o) {

            }

            @Override
            public boolean onSuccessEnableNull(RxVoid o) {
                hideBaseFrameView("submit");
                EventBusUtils.post(new MessageEvent(3243));
                binding.edDiscussForWare.setText("");
                finish();
                return true;
            }

            // On failure the screen stays open with its text, images and voices kept, so the user
            // can submit again.
            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("submit");
                ToastUtil.showToast(context, error.getMes());
            }
        });

    }

    /**
     * 添加  声音
     *
     * @param voiceList
     */
    private void addVoice(List<String> voiceList) {
        // Uploads every clip path to the "zone/voice/" directory; the success path completes the
        // entries and then sends.
        showProgressBar("voice");
        AliOssUtil2 aliOssUtil2 = new AliOssUtil2("diantai2019", "zone/voice/");
        aliOssUtil2.uploadFiles(voiceList, new AliOssUploadCallBack2() {
            @Override
            public void onSuccess(ArrayList<String> serviceFilePaths) {
                super.onSuccess(serviceFilePaths);

                // The callback switches to the main looper before it touches views and the shared
                // lists.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        // Path i replaces the local path of clip i, so two recorded clips get the
                        // two returned paths in order. If the counts differ, no voice entry is
                        // added and the comment is sent without them.
                        if (serviceFilePaths.size() == localVoiceList.size()) {
                            for (int i = 0; i < serviceFilePaths.size(); i++) {
                                localVoiceList.get(i).setContent(serviceFilePaths.get(i));
                            }
                            commentBOList.addAll(localVoiceList);
                        }
                        hideBaseFrameView("voice");
                        submitDiscuss();
                    }
                });

            }

            @Override
            public void onFail(String message) {
                // Shows a dialog: cancel dismisses the progress view, and retry uploads the same
                // path list again.
                super.onFail(message);
                hideProgressBar("voice");
                CustomDialog.newInstance().setTitle("语音发送失败，是否重试？").setMessage(message).setNegativeButton("取消发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideBaseFrameView("voice");
                    }
                }).setPositiveButton("再次发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideBaseFrameView("voice");
                        addVoice(voiceList);
                    }
                }).show(getSupportFragmentManager(), "upload");
            }
        });
    }


    /**
     * 根据已输入的文字、图片和语音更新提交与录音按钮的状态
     */
    private void updateSubmitState() {
        // The button is enabled by any text, even blank text, or by an image or a voice clip.
        // Recording stays enabled at 4 clips and is disabled at 5.
        binding.tvSubmit.setEnabled(((binding.edDiscussForWare.getText().length() != 0) || !adapter.getData().isEmpty() || voiceAdapter.getList().size() != 0));
        binding.voicePublish.setEnabled(voiceAdapter.getList().size() < 5);
    }

    /**
     * 上传图片到OSS
     */
    private void addImage(List<String> list, Map<String, String> imgeAndSizes) {
        showProgressBar("image");
        AliOssUtil2 aliOssUtil2 = new AliOssUtil2("diantai2019", "growth/image/");
        aliOssUtil2.uploadFiles(list, new AliOssUploadCallBack2() {
            @Override
            public String getOSSfilePath(String ossDir, String nativeFilePath) {
                String userName = String.valueOf(LoginUserPreferences.getUid());
                File file = new File(nativeFilePath);
                String fileMd5 = Md5Utils.getMD5(file);
                int lastPointPosition = nativeFilePath.lastIndexOf('.');
                String extName = "";
                if (lastPointPosition >= 0) {
                    extName = nativeFilePath.substring(lastPointPosition);
                }
                String imageSize = "";
                if (imgeAndSizes.containsKey(nativeFilePath)) {
                    imageSize = imgeAndSizes.get(nativeFilePath);
                }
                String ossPath = ossDir + userName + "_" + fileMd5 + imageSize + extName;
                return ossPath;
            }

            @Override
            public void onSuccess(ArrayList<String> serviceFilePaths) {
                super.onSuccess(serviceFilePaths);

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        hideBaseFrameView("image");
                        // Appends one type 3 entry per returned path, then uploads voices if any
                        // clips exist, otherwise sends at once.
                        for (String path : serviceFilePaths) {
                            ZoneDiscussData imgData = new ZoneDiscussData();
                            imgData.setType(3);
                            imgData.setContent(path);
                            LogUtils.d("dbg", "--------path == " + path);
                            commentBOList.add(imgData);

                        }
                        if (voiceAdapter.getVoicePathList().size() > 0) {
                            addVoice(voiceAdapter.getVoicePathList());
                        } else {
                            submitDiscuss();
                        }

                    }
                });
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);

                // Same retry dialog as for voices; retry uploads the same list with the same size
                // map.
                hideProgressBar("image");
                CustomDialog.newInstance().setTitle("图片发送失败，是否重试？").setMessage(message).setNegativeButton("取消发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideBaseFrameView("image");

                    }
                }).setPositiveButton("再次发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideBaseFrameView("image");
                        addImage(list, imgeAndSizes);
                    }
                }).show(getSupportFragmentManager(), "uploadImage");
            }
        });

    }

    /**
     * There is no super call, so whatever the base initWindow does is skipped for this screen.
     */
    @Override
    public void initWindow() {
    }

    /**
     * 图片选择
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 16 that carries data replaces the grid's images
        // with the "select_image_result" list.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 16) {
                ArrayList<String> list = data.getStringArrayListExtra("select_image_result");
                adapter.setData(list);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discuss_write_act;
    }

    @Override
    protected int getVariableId() {
        return 45;
    }
}
