/*
 * Shows recommended-homework lists loaded page by page from the view model, and for teachers adds
 * a reply box under the lists. Non-teachers get only the replied list, while teachers get three
 * pager tabs (all, waiting, replied), each with its own adapter and time cursor. saleCrowd picks
 * the list endpoint and the title. Tapping reply records the item, its position and the current
 * tab's adapter. Text, or voice that is uploaded first, then goes through teacherReply, the item
 * is patched in place and the other tabs are marked for reload. Voice mode needs storage and
 * microphone permissions, requested through EasyPermissions.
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

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.model.enterprise.ListModel;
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
import com.syremex.course.actviewmodel.RecommendhwVM;
import com.syremex.course.adapter.RecommendhwAdapter;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityQuestionlistBinding;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述: 推荐作业列表
 **/
public class RecommendhwAct extends BaseActivity<ActivityQuestionlistBinding, RecommendhwVM>
        implements EasyPermissions.PermissionCallbacks {
    /**
     * Set from the "isTeacher" extra; when false, only the replied list is built and initReplyView
     * is never called.
     */
    private boolean isTeacher = false;
    private int courseId;
    private int goodsId;
    /**
     * The default 1 selects recommendWorkList and the plain title. Any other value selects
     * companyRecommendWorkList and the reply title, and shows the scroll-to-top icons.
     */
    private int saleCrowd;
    /**
     * Time cursor per list, indexed by status + 1: all, waiting, replied.
     */
    private final String[] times = {"", "", ""};
    /**
     * Selected tab index, written only in onPageSelected and read by the scroll-to-top click; it
     * stays 0 for non-teachers, who have no pager tabs.
     */
    private int pageIndex = 0;
    private RefreshRecyclerView recyclerAll;
    /**
     * The All and Waiting lists and adapters are created only when isTeacher is true and are null
     * otherwise.
     */
    private RecommendhwAdapter _adapterAll;
    private RefreshRecyclerView recyclerWaiting;
    private RecommendhwAdapter _adapterWaiting;
    private RefreshRecyclerView recyclerReplied;
    private RecommendhwAdapter _adapterReplied;
    /**
     * The item, adapter and adapter position chosen by onReplyClick. They stay in use until sendMsg
     * succeeds.
     */
    private HeartListModelItem replyitem;
    private int replyposition;
    private RecommendhwAdapter replyAdapter;
    /**
     * Last send-button width animation; a running one is cancelled before the next starts.
     */
    private ValueAnimator valueAnimator;
    /**
     * 0 before any text change, 1 when the send button is collapsed, 2 when it is shown.
     */
    private int _sendBtnShow = 0;
    /**
     * Computed lazily from 60 dp in changedSendButton.
     */
    private int buttonWidth = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionlist;
    }

    @Override
    protected int getVariableId() {
        return BR.recommendhwlist;
    }

    @Override
    protected RecommendhwVM createViewModel() {
        return new RecommendhwVM(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before initView because the adapters are built with goodsId, courseId
        // and isTeacher, and initView branches on saleCrowd.
        goodsId = getIntent().getIntExtra("goodsId", goodsId);
        courseId = getIntent().getIntExtra("courseId", goodsId);
        saleCrowd = getIntent().getIntExtra("saleCrowd", 1);
        binding.titlebar.rlBack.setOnClickListener((v) -> finish());
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        initView();
        if (isTeacher) {
            // Reply listeners are wired only for teachers, after initView has built the lists they
            // scroll and patch.
            initReplyView();
        }
    }

    private void initView() {
        if (saleCrowd != 1) {
            binding.titlebar.titleContent.setText("回复推荐作业");
            binding.scrollIcons.setVisibility(View.VISIBLE);
        } else {
            binding.titlebar.titleContent.setText("推荐作业");
            binding.scrollIcons.setVisibility(View.GONE);
        }
        // One listener instance is shared by every adapter, so replies and deletes from any tab go
        // through the same fields.
        RecommendhwAdapter.RecommendhwListener adapterListener = new RecommendhwAdapter.RecommendhwListener() {
            @Override
            public void onDelete(HeartListModelItem item, int position) {
                // Marks the two tabs not in view to reload on their next start.
                refreshOtherList();
            }

            @Override
            public void onReplyClick(HeartListModelItem item, int position) {
                replyitem = item;
                if (replyitem != null) {
                    replyposition = position;
                    // getAdapter picks the adapter by the pager's current page, so position must
                    // index into that tab's items.
                    replyAdapter = getAdapter();
                    binding.activityPrivatelyInput.setText("");
                    binding.rlInputParent.setVisibility(View.VISIBLE);
                    binding.activityPrivatelyVoiceIcon.setSelected(false);
                    binding.activityPrivatelyVoiceBtn.setVisibility(View.GONE);
                    binding.activityPrivatelyInput.setVisibility(View.VISIBLE);
                    // The lines above reset the box to text mode; checkPermission then switches
                    // straight to voice mode if both permissions are already granted, otherwise it
                    // requests them.
                    checkPermission();
                }
            }
        };
        // The replied list is built first because both the teacher and the non-teacher paths show
        // it.
        recyclerReplied = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerReplied.setEmptyText("暂无相关内容");
        _adapterReplied = new RecommendhwAdapter(_this, goodsId, courseId, isTeacher, adapterListener);
        recyclerReplied.setAdapter(_adapterReplied);
        // Refresh and load-more both call loadList with the same status; the page number alone
        // decides whether the adapter is replaced or appended to.
        recyclerReplied.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerNumber) {
                loadList(recyclerReplied, _adapterReplied, 1, pagerNumber);
            }

            @Override
            public void loadMore(int pagerNumber) {
                loadList(recyclerReplied, _adapterReplied, 1, pagerNumber);
            }
        });
        // Non-teachers: the replied list goes straight into viewpagerParent with no tabs, start()
        // loads it, and the method returns before the other lists exist.
        if (!isTeacher) {
            binding.tablayout.setVisibility(View.GONE);
            binding.viewpagerParent.addView(recyclerReplied);
            recyclerReplied.start();
            binding.line.setVisibility(View.GONE);
            return;
        }
        recyclerAll = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerAll.setEmptyText("暂无相关内容");
        _adapterAll = new RecommendhwAdapter(_this, goodsId, courseId, isTeacher, adapterListener);
        recyclerAll.setAdapter(_adapterAll);
        recyclerAll.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerNumber) {
                loadList(recyclerAll, _adapterAll, -1, pagerNumber);
            }

            @Override
            public void loadMore(int pagerNumber) {
                loadList(recyclerAll, _adapterAll, -1, pagerNumber);
            }
        });

        recyclerWaiting = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerWaiting.setEmptyText("暂无相关内容");
        _adapterWaiting = new RecommendhwAdapter(_this, goodsId, courseId, isTeacher, adapterListener);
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
        // Page order All, Waiting, Replied must match positions 0, 1, 2 in onPageSelected,
        // getAdapter, getLayoutManager, getRecyclerView, refreshOtherList and the tab titles.
        ListPagerAdapter mFragmentAdapter = new ListPagerAdapter(recyclerAll, recyclerWaiting, recyclerReplied);
        binding.viewpager.setAdapter(mFragmentAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // start is called on every selection; the reload marks set by refreshOtherList
                // take effect here.
                if (position == 0) {
                    pageIndex = 0;
                    recyclerAll.start();
                } else if (position == 1) {
                    pageIndex = 1;
                    recyclerWaiting.start();
                } else if (position == 2) {
                    pageIndex = 2;
                    recyclerReplied.start();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any drag or settle of the pager stops the shared voice player.
                VoicePlayer.getInstance().stop();
            }
        });
        binding.tablayout.setViewPager(binding.viewpager, new String[]{
                "全部", "待回复", "已回复"
        });
        // ViewPager does not call onPageSelected for the initial page, so the first tab is started
        // here.
        recyclerAll.startOnce();

        // Scrolls the list of the tab recorded in pageIndex back to its top.
        binding.llIconsParent.setOnClickListener(v -> {
            if (pageIndex == 0) {
                if (recyclerAll != null) {
                    recyclerAll.scrollToTop();
                }
            } else if (pageIndex == 1) {
                if (recyclerWaiting != null) {
                    recyclerWaiting.scrollToTop();
                }
            } else if (pageIndex == 2) {
                if (recyclerReplied != null) {
                    recyclerReplied.scrollToTop();
                }
            }
        });
    }

    /**
     * @param _status 1 已回复，0 待回复， -1 全部
     */
    private void loadList(RefreshRecyclerView recycler, RecommendhwAdapter _adapter, int _status, final int page) {
        // Page 1 clears the time cursor. Later pages send back the time returned by the previous
        // response. Each list keeps its own cursor.
        if (page == 1) times[_status + 1] = "";
        // Both branches handle responses identically; only the endpoint differs. For example,
        // status 0 on page 1 sends times[1] = "", the response time "T" is stored, and page 2 then
        // sends "T".
        if (saleCrowd != 1) {
            viewModel.companyRecommendWorkList(_status, courseId, page, times[_status + 1], new ResponseObserver<ListModel<HeartListModelItem>>() {
                @Override
                public void onSuccess(ListModel<HeartListModelItem> model) {
                    hideBaseFrameView();
                    // The cursor is stored before the records are applied, so the next loadMore
                    // continues from this response.
                    times[_status + 1] = model.getTime();
                    if (page == 1) {
                        _adapter.replace(model.getRecords());
                    } else {
                        _adapter.append(model.getRecords());
                    }
                    // The second flag is true when this page came back with no records.
                    recycler.finishLoadData(true, model.getRecords().isEmpty());
                }

                @Override
                public void onFail(RxError mError) {
                    // On failure the cursor and the adapter keep their previous contents.
                    recycler.finishLoadData(false, false);
                    hideProgressBar();
                    ToastUtil.showToast(_this, mError.getMes());
                }
            });
        } else {
            viewModel.recommendWorkList(_status, courseId, page, times[_status + 1], new ResponseObserver<ListModel<HeartListModelItem>>() {
                @Override
                public void onSuccess(ListModel<HeartListModelItem> model) {
                    hideBaseFrameView();
                    times[_status + 1] = model.getTime();
                    if (page == 1) {
                        _adapter.replace(model.getRecords());
                    } else {
                        _adapter.append(model.getRecords());
                    }
                    recycler.finishLoadData(true, model.getRecords().isEmpty());
                }

                @Override
                public void onFail(RxError mError) {
                    recycler.finishLoadData(false, false);
                    hideProgressBar();
                    ToastUtil.showToast(_this, mError.getMes());
                }
            });
        }
    }

    @Override
    protected void onStop() {
        // VoicePlayer is a shared instance, so playback is stopped whenever the screen is no
        // longer visible.
        VoicePlayer.getInstance().stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The shared player is released when the activity is destroyed.
        VoicePlayer.getInstance().release();
        super.onDestroy();
    }

    private void sendMsg(String voicePath, final long voiceSize, final int voiceTime) {
        showProgressBar();
        // An empty path means a text reply taken from the input. Otherwise the uploaded voice URL
        // is sent, and the type flag is 1 for voice and 0 when voiceSize is 0. The send button
        // calls sendMsg(null, 0, 0), so it always sends text with type 0.
        final String voice = StringUtils.isEmpty(voicePath) ? binding.activityPrivatelyInput.getText().toString() : voicePath;
        // replyitem must already be set by onReplyClick; the send controls are only visible after
        // that call.
        viewModel.teacherReply(voiceSize, voiceTime, replyitem.getId(), voice, voiceSize == 0 ? 0 : 1, new ResponseObserver<List<HomeworkListModel.ClassTeacherReply>>() {
            @Override
            public void onSuccess(List<HomeworkListModel.ClassTeacherReply> result) {
                ScreenUtil.hideInput(RecommendhwAct.this);
                binding.rlInputParent.setVisibility(View.GONE);
                // The server's reply list replaces the item's replies before the row is rebound.
                replyitem.setTeacherReplyList(result);
                // replyposition was recorded when reply was tapped, and it indexes into
                // replyAdapter, the adapter of the page shown at that time.
                replyAdapter.getItems().set(replyposition, replyitem);
                replyAdapter.notifyItemChanged(replyposition);
                // The other two tabs are marked to reload on their next start so they pick up the
                // new reply. The list replied on is patched in place.
                refreshOtherList();
                hideBaseFrameView();
                // Only a text reply clears the input; in voice mode the input is hidden.
                if (voiceSize == 0) {
                    binding.activityPrivatelyInput.setText("");
                }
            }

            @Override
            public void onFail(RxError mError) {
                hideProgressBar();
                // A text failure only shows a toast. A voice failure offers a retry that re-sends
                // the same URL, size and length without uploading again.
                if (voiceSize == 0) {
                    ToastUtil.showToast(_this, mError.getMes());
                } else {
                    CustomDialog.newInstance()
                            .setTitle("回复内容发送失败，是否重新发送？")
                            .setMessage(mError.getMes())
                            .setNegativeButton("取消"
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            hideBaseFrameView();
                                        }
                                    })
                            .setPositiveButton("发送", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    hideBaseFrameView();
                                    sendMsg(voicePath, voiceSize, voiceTime);
                                }
                            }).show(getSupportFragmentManager(), "upload");
                }
            }
        });
    }

    private void sendVoice(final String path, final int time) {
        showProgressBar();
        // The recording is uploaded first, and the reply is sent only with the returned URL.
        viewModel.upload(new File(path), new ResponseObserver<ReplyHworkUploadVoiceModel>() {
            @Override
            public void onSuccess(ReplyHworkUploadVoiceModel item) {
                File source = new File(path);
                // The file length is read before the rename below, and sendMsg is called before
                // the local file is renamed.
                sendMsg(item.getUrl(), source.length(), time);
                try {
                    // Renames the local recording after the URL's last segment. For example, a URL
                    // ending "/abc.aac" turns ".../voice_temp.aac" into ".../abc.aac". The guard
                    // skips URLs with no slash or a trailing slash, and a path without
                    // "voice_temp.aac" is left unchanged.
                    int position = item.getUrl().lastIndexOf('/');
                    if (position >= 0 && position < item.getUrl().length() - 1) {
                        String finalPath = path.replace("voice_temp.aac",
                                item.getUrl().substring(position + 1));
                        source.renameTo(new File(finalPath));
                    }
                } catch (SecurityException e) {
                    // Rename errors are only printed; the reply has already been sent.
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(RxError mError) {
                // An upload failure offers to repeat the whole upload with the same file and
                // length.
                hideProgressBar();
                CustomDialog.newInstance()
                        .setTitle("语音发送失败，是否重试？")
                        .setMessage(mError.getMes())
                        .setNegativeButton("取消发送"
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        hideBaseFrameView();
                                    }
                                })
                        .setPositiveButton("再次发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideBaseFrameView();
                                sendVoice(path, time);
                            }
                        }).show(getSupportFragmentManager(), "upload");
            }
        });
    }

    /**
     * Pager page 0, 1 or 2 selects the matching list; any other value falls back to All.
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

    /**
     * Same page-to-list mapping as above, returning the adapter; onReplyClick stores its result as
     * replyAdapter.
     */
    private RecommendhwAdapter getAdapter() {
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
     * Marks the two lists not in view, so the list on screen is left as it is.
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

    /**
     * 权限申请
     */
    private final int RC_PERMISSION_CODE = 21;

    /**
     * Input box controls for teachers: tapping the overlay closes it, text changes resize the send
     * button, and the voice icon and record button switch and record.
     */
    private void initReplyView() {
        // Tapping the overlay closes the box, clears the text, hides the keyboard and scrolls the
        // current list to the row that was being replied to.
        binding.rlInputParent.setOnClickListener(v -> {
            binding.rlInputParent.setVisibility(View.GONE);
            binding.activityPrivatelyInput.setText("");
            ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, _this);
            ScreenUtil.MoveToPositionBottom(getLayoutManager(), getRecyclerView(), replyposition);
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
                // Empty text collapses the send button (state 1); any text shows it (state 2).
                changedSendButton(s.length() > 0 ? 2 : 1);
            }
        });
        binding.activityPrivatelySend.setOnClickListener(v -> {
            sendMsg(null, 0L, 0);
        });
        binding.activityPrivatelyVoiceIcon.setOnClickListener(v -> {
            // A selected icon means voice mode. Tapping it returns to text mode and opens the
            // keyboard; otherwise permissions are checked before voice mode is shown.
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
            public void finish(String path, int time) {
                // A finished recording is uploaded and then sent as a voice reply.
                sendVoice(path, time);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onStateChanged(VoiceViewState state) {
                // Pressing the record button stops any voice that is playing.
                if (state == VoiceViewState.view_down) {
                    VoicePlayer.getInstance().stop();
                }
            }
        });
    }

    private void changedSendButton(int state) {
        // Repeated calls with the same state are ignored, so typing more characters does not
        // restart the animation.
        if (state == _sendBtnShow) {
            return;
        }
        _sendBtnShow = state;
        if (buttonWidth <= 0) {
            // Converted once from 60 dp to pixels and reused afterwards.
            buttonWidth = ScreenUtil.dip2px(_this, 60);
        }
        if (null != valueAnimator && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        // Only states 1 and 2 reach here, so one branch always assigns valueAnimator. For example,
        // state 2 animates from 0 to buttonWidth over 200 ms.
        if (_sendBtnShow == 1) {
            valueAnimator = ValueAnimator.ofInt(buttonWidth, 0);
        } else if (_sendBtnShow == 2) {
            valueAnimator = ValueAnimator.ofInt(0, buttonWidth);
        }
        valueAnimator.setDuration(200);
        // Each frame writes the animated width into the send button's layout params and requests a
        // new layout.
        valueAnimator.addUpdateListener(animation -> {
            binding.activityPrivatelySend.getLayoutParams().width = (int) animation.getAnimatedValue();
            binding.activityPrivatelySend.requestLayout();
        });
        valueAnimator.start();
    }

    /**
     * 显示语音输入按钮
     */
    private void showVoiceButton() {
        // Selecting the icon marks voice mode, which the icon's click handler reads to switch back
        // to text.
        binding.activityPrivatelyVoiceIcon.setSelected(true);
        binding.activityPrivatelyVoiceBtn.setVisibility(View.VISIBLE);
        binding.activityPrivatelyInput.setVisibility(View.GONE);
        ScreenUtil.hideSoftInput(binding.activityPrivatelyInput, _this);
    }

    /**
     * 检测权限
     */
    @AfterPermissionGranted(RC_PERMISSION_CODE)
    private void checkPermission() {
        // Both storage and microphone access are required before voice mode is shown.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //已获得权限
            showVoiceButton();
        } else {
            // Once the user grants both, EasyPermissions calls this annotated method again, which
            // then shows the voice button.
            PermissionUtil.requestPermissions(_this, RC_PERMISSION_CODE, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions drives the granted and denied callbacks and the
        // @AfterPermissionGranted rerun.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The title is built from the first two denied permissions. For example, denied storage
        // then microphone gives "无法访问你的存储和麦克风", and denied microphone alone gives "无法访问你的麦克风".
        if (null != perms && perms.size() > 0) {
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

            CustomDialog.newInstance()
                    .setTitle(sb)
                    .setMessage("请到设置打开访问权限")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("前往设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtil.openSetting(_this);
                        }
                    })
                    .show(getSupportFragmentManager(), "settings");
        }
    }

    @Override
    public void initWindow() {
    }
}
