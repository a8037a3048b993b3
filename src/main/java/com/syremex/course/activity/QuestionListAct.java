/*
 * Shows recommended questions or homework for one goods id and, for teachers, lets them reply to
 * an item with text or a recorded voice clip. Students get a single list of replied items;
 * teachers get three tabbed lists (all, waiting, replied) that each page through loadList with
 * their own reply status. A teacher's reply button stores the chosen item and its row, sendMsg or
 * sendVoice posts the reply, and the row is rewritten in place while the other two tabs are
 * flagged. Voice mode needs storage and microphone permission, requested through EasyPermissions,
 * and the shared VoicePlayer is stopped and released with the activity's lifecycle.
 */
package com.syremex.course.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.utils.DataFix;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.voice.VoiceListener;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoiceViewState;
import com.syremex.base.widget.RecyclerViewEx;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.QuestionListVM;
import com.syremex.course.adapter.QuestionAdapter;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityQuestionlistBinding;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Builds its layout from ActivityQuestionlistBinding and delegates network calls to
 * QuestionListVM; it also receives EasyPermissions callbacks for the voice permissions.
 */
public class QuestionListAct extends BaseActivity<ActivityQuestionlistBinding, QuestionListVM> implements EasyPermissions.PermissionCallbacks {
    /**
     * Read from the intent with a default of 0 and passed to every list and reply request.
     */
    private int goodsId;
    private boolean isTeacher = false;
    private boolean isHomework = false;

    private RefreshRecyclerView recyclerAll;
    private RefreshRecyclerView recyclerWaiting;
    private RefreshRecyclerView recyclerReplied;

    private QuestionAdapter _adapterAll;
    private QuestionAdapter _adapterWaiting;
    private QuestionAdapter _adapterReplied;

    /**
     * Set by the reply button handler and read by sendMsg when the reply succeeds, so a send
     * relies on a reply button having been tapped first.
     */
    private HomeworkListModel.ClassHomeworkListItem replyitem;
    private int replyposition;

    private ValueAnimator valueAnimator;
    /**
     * 0 matches neither 1 nor 2, so the first changedSendButton call always runs its animation.
     */
    private int _sendBtnShow = 0;
    private int buttonWidth = 0;
    private final int RC_PERMISSION_CODE = 21;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionlist;
    }

    @Override
    protected QuestionListVM createViewModel() {
        return new QuestionListVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.questionlist;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent values are copied onto ClassRoomAct through its static setters before any
        // list loads.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        ClassRoomAct.setCourseType(getIntent().getIntExtra("courseType", 0));
        ClassRoomAct.setId(goodsId);
        binding.titlebar.rlBack.setOnClickListener(v -> finish());
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        isHomework = getIntent().getBooleanExtra("isHomework", false);
        // Set before initView so the first loadList already uses the homework or question request.
        viewModel.setHomework(isHomework);
        binding.titlebar.titleContent.setText(isHomework ? "推荐作业" : "推荐问题");
        // initView must run before initReplyView, which attaches listeners to the three adapters
        // initView creates.
        initView();
        if (isTeacher) {
            initReplyView();
        }
    }

    private void initView() {
        // The replied list is built first because both student and teacher modes show it; the
        // other two exist only for teachers.
        recyclerReplied = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerReplied.setEmptyText("暂无相关内容");
        _adapterReplied = new QuestionAdapter(_this, isTeacher, isHomework);
        recyclerReplied.setAdapter(_adapterReplied);
        recyclerReplied.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerNumber) {
                // Refresh and load-more share one path; loadList tells them apart by pagerNumber,
                // where 1 replaces the data.
                loadList(recyclerReplied, _adapterReplied, 1, pagerNumber);
            }

            @Override
            public void loadMore(int pagerNumber) {
                loadList(recyclerReplied, _adapterReplied, 1, pagerNumber);
            }
        });
        // Students only see a single list, without tabs
        if (!isTeacher) {
            binding.tablayout.setVisibility(View.GONE);
            binding.viewpagerParent.addView(recyclerReplied);
            recyclerReplied.start();
            binding.line.setVisibility(View.GONE);
            return;
        }
        recyclerAll = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerAll.setEmptyText("暂无相关内容");
        _adapterAll = new QuestionAdapter(_this, isTeacher, isHomework);
        recyclerAll.setAdapter(_adapterAll);
        recyclerAll.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerNumber) {
                // Reply status -1 asks for every item, 0 for waiting items and 1 for replied ones.
                loadList(recyclerAll, _adapterAll, -1, pagerNumber);
            }

            @Override
            public void loadMore(int pagerNumber) {
                loadList(recyclerAll, _adapterAll, -1, pagerNumber);
            }
        });

        recyclerWaiting = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerWaiting.setEmptyText("暂无相关内容");
        _adapterWaiting = new QuestionAdapter(_this, isTeacher, isHomework);
        recyclerWaiting.setAdapter(_adapterWaiting);
        recyclerWaiting.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerNumber) {
                loadList(recyclerWaiting, _adapterWaiting, 0, pagerNumber);
            }

            @Override
            public void loadMore(int pagerNumber) {
                loadList(recyclerWaiting, _adapterWaiting, 0, pagerNumber);
            }
        });

        ListPagerAdapter pagerAdapter = new ListPagerAdapter(recyclerAll, recyclerWaiting, recyclerReplied);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Each tab loads through startOnce only when selected, so unopened tabs make no
                // request.
                if (i == 0) {
                    recyclerAll.startOnce();
                } else if (i == 1) {
                    recyclerWaiting.startOnce();
                } else if (i == 2) {
                    recyclerReplied.startOnce();
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.tablayout.setViewPager(binding.viewpager, new String[]{"全部", "待回复", "已回复"});
        // onPageSelected does not fire for the initial page, so the first tab is started by hand.
        recyclerAll.startOnce();
    }

    /**
     * Page 1 replaces the adapter data; later pages are appended after DataFix.removeDuplication
     * receives both the current data and the new page. finishLoadData gets whether this page was
     * empty, so a page 3 of 0 items calls finishLoadData(true, true).
     */
    private void loadList(RefreshRecyclerView recyclerView, QuestionAdapter adapter, int replyStatus, int pagerNumber) {
        viewModel.loadList(goodsId, replyStatus, pagerNumber, new ResponseObserver<List<HomeworkListModel.ClassHomeworkListItem>>() {
            @Override
            public void onSuccess(List<HomeworkListModel.ClassHomeworkListItem> list) {
                hideBaseFrameView();
                if (pagerNumber == 1) {
                    adapter.replaceData(list);
                } else {
                    DataFix.removeDuplication(adapter.getData(), list);
                    adapter.addData(list);
                }
                recyclerView.finishLoadData(true, list.isEmpty());
            }

            @Override
            public void onFail(RxError rxError) {
                // A failed page passes false for both flags and shows the server message as a
                // toast.
                recyclerView.finishLoadData(false, false);
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
            }
        });
    }

    @Override
    protected void onStop() {
        // Stops any voice clip still playing when the screen leaves view; onDestroy releases the
        // shared player.
        VoicePlayer.getInstance().stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        VoicePlayer.getInstance().release();
        super.onDestroy();
    }

    /**
     * content is an uploaded file url for a voice reply, or null for text, in which case the typed
     * text is used. A size of 0 marks a text reply (type flag 0); any other size sends type 1 with
     * the byte size and seconds.
     */
    private void sendMsg(String content, long size, int second) {
        showProgressBar();
        // Without a file url the typed text is sent
        String text = content;
        if (StringUtils.isEmpty(text)) {
            text = binding.activityPrivatelyInput.getText().toString();
        }

        viewModel.teacherReply(size, second, replyitem.getId(), text, size == 0 ? 0 : 1,
                new ResponseObserver<List<HomeworkListModel.ClassTeacherReply>>() {
                    @Override
                    public void onSuccess(List<HomeworkListModel.ClassTeacherReply> classTeacherReplies) {
                        // Homework replies get the teacher name copied from the chosen item before
                        // being stored, and question replies go into a separate list field.
                        if (isHomework) {
                            for (HomeworkListModel.ClassTeacherReply item : classTeacherReplies) {
                                item.setTeacherName(replyitem.getTeacherName());
                            }
                            replyitem.setClassTeacherReplyVOList(classTeacherReplies);
                        } else {
                            replyitem.setTeacherReplyList(classTeacherReplies);
                        }
                        // The row is rewritten in the adapter of the tab now on screen at
                        // replyposition, so both must still point at the item that was tapped.
                        getAdapter().setData(replyposition, replyitem);
                        refreshOtherList();
                        hideBaseFrameView();
                        // Only a text reply clears the input; a voice reply leaves whatever was
                        // typed.
                        if (size == 0) {
                            binding.activityPrivatelyInput.setText("");
                        }
                        // Posts the same event code as the delete listener in initReplyView.
                        EventBusUtils.post(new MessageEvent<>(3076));
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        hideProgressBar();
                        // A failed text reply only shows a toast; a failed voice reply offers a
                        // retry that resends the same url without uploading again.
                        if (size == 0) {
                            ToastUtil.showToast(_this, rxError.getMes());
                            return;
                        }
                        CustomDialog.newInstance().setTitle("回复内容发送失败，是否重新发送？").setMessage(rxError.getMes())
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        hideBaseFrameView();
                                    }
                                }).setPositiveButton("发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideBaseFrameView();
                                sendMsg(content, size, second);
                            }
                        }).show(getSupportFragmentManager(), "upload");
                    }
                });
    }

    /**
     * Uploads the recording first and passes the returned url, the file's byte length and the
     * duration to sendMsg.
     */
    private void sendVoice(final String nativePath, final int second) {
        showProgressBar();
        viewModel.upload(new File(nativePath), new ResponseObserver<ReplyHworkUploadVoiceModel>() {
            @Override
            public void onSuccess(ReplyHworkUploadVoiceModel model) {
                // The length is read here, before the rename below.
                File file = new File(nativePath);
                sendMsg(model.getUrl(), file.length(), second);

                // Rename the temporary recording after the uploaded file name
                try {
                    // Example: a url ending in "/abc.aac" gives index at that last slash and the
                    // name "abc.aac"; a url ending in "/" fails the bound check and the file keeps
                    // its name.
                    int index = model.getUrl().lastIndexOf('/');
                    if (index >= 0 && index < model.getUrl().length() - 1) {
                        // Only the "voice_temp.aac" part of the local path is swapped, so the file
                        // stays in the same directory.
                        String fileName = nativePath.replace("voice_temp.aac", model.getUrl().substring(index + 1));
                        file.renameTo(new File(fileName));
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                // A retry here calls sendVoice again, which uploads the recording again.
                CustomDialog.newInstance().setTitle("语音发送失败，是否重试？")
                        .setMessage(rxError.getMes())
                        .setNegativeButton("取消发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideBaseFrameView();
                            }
                        }).setPositiveButton("再次发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideBaseFrameView();
                        sendVoice(nativePath, second);
                    }
                }).show(getSupportFragmentManager(), "upload");
            }
        });
    }

    @Override
    public void initWindow() {
    }

    /**
     * These three lookups pick the list of the tab on screen and fall back to the all tab for any
     * other index. Only the teacher reply path calls them, where all three lists exist.
     */
    private LinearLayoutManager getLayoutManager() {
        if (binding.viewpager.getCurrentItem() == 0) {
            return recyclerAll.get_maneger();
        } else if (binding.viewpager.getCurrentItem() == 1) {
            return recyclerWaiting.get_maneger();
        } else if (binding.viewpager.getCurrentItem() == 2) {
            return recyclerReplied.get_maneger();
        }
        return recyclerAll.get_maneger();
    }

    private RecyclerViewEx getRecyclerView() {
        if (binding.viewpager.getCurrentItem() == 0) {
            return recyclerAll.getRecyclerView();
        } else if (binding.viewpager.getCurrentItem() == 1) {
            return recyclerWaiting.getRecyclerView();
        } else if (binding.viewpager.getCurrentItem() == 2) {
            return recyclerReplied.getRecyclerView();
        }
        return recyclerAll.getRecyclerView();
    }

    private QuestionAdapter getAdapter() {
        if (binding.viewpager.getCurrentItem() == 0) {
            return _adapterAll;
        } else if (binding.viewpager.getCurrentItem() == 1) {
            return _adapterWaiting;
        } else if (binding.viewpager.getCurrentItem() == 2) {
            return _adapterReplied;
        }
        return _adapterAll;
    }

    /**
     * Only the two tabs not on screen are flagged with setFirstStart(true); the visible one has
     * already been updated in place by sendMsg, or by the adapter on delete.
     */
    private void refreshOtherList() {
        if (binding.viewpager.getCurrentItem() == 0) {
            recyclerWaiting.setFirstStart(true);
            recyclerReplied.setFirstStart(true);
        } else if (binding.viewpager.getCurrentItem() == 1) {
            recyclerAll.setFirstStart(true);
            recyclerReplied.setFirstStart(true);
        } else if (binding.viewpager.getCurrentItem() == 2) {
            recyclerAll.setFirstStart(true);
            recyclerWaiting.setFirstStart(true);
        }
    }

    private void initReplyView() {
        // Tapping outside the input panel closes it, hides the keyboard and scrolls the current
        // list back to the row being replied to.
        binding.rlInputParent.setOnClickListener(v -> {
            binding.rlInputParent.setVisibility(View.GONE);
            binding.activityPrivatelyInput.setText("");
            ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, _this);
            ScreenUtil.MoveToPositionBottom(getLayoutManager(), getRecyclerView(), replyposition);
        });

        BaseQuickAdapter.OnItemChildClickListener childClickListener = (adapter, view, position) -> {
            if (view.getId() == R.id.item_questionlist_reply_button) {
                // The item comes from the adapter of the tab on screen, which is also the tab
                // whose list produced the click position.
                replyitem = getAdapter().getItem(position);
                if (replyitem != null) {
                    replyposition = position;
                    binding.activityPrivatelyInput.setText("");
                    binding.rlInputParent.setVisibility(View.VISIBLE);
                    binding.activityPrivatelyVoiceIcon.setSelected(false);
                    binding.activityPrivatelyVoiceBtn.setVisibility(View.GONE);
                    binding.activityPrivatelyInput.setVisibility(View.VISIBLE);
                    // Opens the panel in text mode, then checkPermission switches it to voice mode
                    // at once if both permissions are already granted.
                    checkPermission();
                }
            }
        };
        // One listener serves all three adapters because it resolves the adapter from the current
        // tab.
        _adapterAll.setOnItemChildClickListener(childClickListener);
        _adapterWaiting.setOnItemChildClickListener(childClickListener);
        _adapterReplied.setOnItemChildClickListener(childClickListener);
        View.OnClickListener deleteListener = v -> {
            refreshOtherList();
            EventBusUtils.post(new MessageEvent<>(3076));
        };
        _adapterAll.setDeleteListener(deleteListener);
        _adapterWaiting.setDeleteListener(deleteListener);
        _adapterReplied.setDeleteListener(deleteListener);

        binding.activityPrivatelyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Maps empty text to 1 and non-empty text to 2; changedSendButton returns early
                // when the state is unchanged, so typing does not restart the animation on every
                // key.
                changedSendButton(s.length() > 0 ? 2 : 1);
            }
        });
        binding.activityPrivatelySend.setOnClickListener(v -> sendMsg(null, 0, 0));
        binding.activityPrivatelyVoiceIcon.setOnClickListener(v -> {
            // A selected icon means voice mode is showing, so a tap returns to text input with the
            // keyboard; otherwise voice mode is entered only through the permission check.
            if (binding.activityPrivatelyVoiceIcon.isSelected()) {
                binding.activityPrivatelyVoiceIcon.setSelected(false);
                binding.activityPrivatelyVoiceBtn.setVisibility(View.GONE);
                binding.activityPrivatelyInput.setVisibility(View.VISIBLE);
                ScreenUtil.showSoftInputFromWindow(_this, binding.activityPrivatelyInput);
            } else {
                checkPermission();
            }
        });
        // the word beside the voice icon takes its tap
        binding.getRoot().findViewById(R.id.tv_voice_word).setOnClickListener(v -> binding.activityPrivatelyVoiceIcon.performClick());

        binding.activityPrivatelyVoiceBtn.setListener(new VoiceListener() {
            @Override
            public void finish(String nativePath, int second) {
                // A finished recording gives a local file path and its length in seconds, which go
                // straight to upload.
                sendVoice(nativePath, second);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onStateChanged(VoiceViewState voiceViewState) {
                // Playback is stopped when the record view reports view_down.
                if (voiceViewState == VoiceViewState.view_down) {
                    VoicePlayer.getInstance().stop();
                }
            }
        });
    }

    // 1 hides the send button, 2 shows it
    private void changedSendButton(int show) {
        if (show == _sendBtnShow) {
            return;
        }
        _sendBtnShow = show;

        // 60 dp is converted to pixels once and cached for every later animation.
        if (buttonWidth <= 0) {
            buttonWidth = ScreenUtil.dip2px(_this, 60);
        }
        // A running animation is cancelled so two animators never write the button width at once.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        if (_sendBtnShow == 1) {
            // Hiding animates the width from buttonWidth down to 0 over 200 ms; showing runs from
            // 0 up to buttonWidth.
            valueAnimator = ValueAnimator.ofInt(buttonWidth, 0);
        } else if (_sendBtnShow == 2) {
            valueAnimator = ValueAnimator.ofInt(0, buttonWidth);
        }
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            // Each frame writes the animated value into the layout width and asks for a new layout
            // so the change is drawn.
            binding.activityPrivatelySend.getLayoutParams().width = (int) animation.getAnimatedValue();
            binding.activityPrivatelySend.requestLayout();
        });
        valueAnimator.start();
    }

    /**
     * Voice mode swaps the text field for the record button and hides the keyboard.
     */
    private void showVoiceButton() {
        binding.activityPrivatelyVoiceIcon.setSelected(true);
        binding.activityPrivatelyVoiceBtn.setVisibility(View.VISIBLE);
        binding.activityPrivatelyInput.setVisibility(View.GONE);
        ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, _this);
    }

    /**
     * Both storage and microphone access are needed; with both held the voice button shows,
     * otherwise a request is made, and EasyPermissions calls this method again once both are
     * granted.
     */
    @AfterPermissionGranted(21)
    private void checkPermission() {
        String perm[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perm)) {
            showVoiceButton();
        } else {
            PermissionUtil.requestPermissions(_this, RC_PERMISSION_CODE, perm);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated checkPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // An empty or null denied list shows no dialog.
        if (perms == null || perms.size() <= 0) {
            return;
        }
        StringBuilder content = new StringBuilder("无法访问你的");
        // The title names at most the first two denied permissions, and only microphone or storage
        // are named. Example: denied [WRITE_EXTERNAL_STORAGE, RECORD_AUDIO] appends storage and
        // then "and microphone".
        if (perms.get(0).equals(Manifest.permission.RECORD_AUDIO)) {
            content.append("麦克风");
        } else if (perms.get(0).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            content.append("存储");
        }
        if (perms.size() > 1) {
            if (perms.get(1).equals(Manifest.permission.RECORD_AUDIO)) {
                content.append("和麦克风");
            } else if (perms.get(1).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                content.append("和存储");
            }
        }
        CustomDialog.newInstance().setTitle(content)
                .setMessage("请到设置打开访问权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("前往设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.openSetting(_this);
                    }
                }).show(getSupportFragmentManager(), "settings");
    }
}
