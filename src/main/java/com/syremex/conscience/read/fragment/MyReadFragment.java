/*
 * Shows the user's reading recordings in a refreshable list, either as published records paged
 * from the server or as local recordings kept in shared preferences and on disk, chosen by the
 * isPublish flag. The list's refresh and load-more callbacks both drive loadRecords, and adapter
 * callbacks lead to opening, deleting, sharing or publishing a record. Publishing takes two steps:
 * publishToOSS uploads the local audio file, then publishRecord sends the record's metadata with
 * the uploaded URL to the server. A successful publish drops the record from local storage and
 * posts event code 3251, which onMessageEvent answers by reloading page one.
 */
package com.syremex.conscience.read.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.read.AudioUrl;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.read.PublishRecordResult;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgMyReadBinding;
import com.syremex.conscience.read.adapter.MyReadAdapter;
import com.syremex.conscience.read.model.ReadFragmentModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Discription: 我的电台 - 朗读
 */
public class MyReadFragment extends BaseFragment<FrgMyReadBinding, ReadFragmentModel> {

    /**
     * Selects the data source for the whole fragment; it is read again from the arguments in
     * onViewCreated, so the Bundle copy is the one that survives recreation.
     */
    private boolean isPublish;
    private Bundle bundle;
    private String tabTitle;

    private MyReadAdapter adapter;


    /**
     * An empty Bundle is attached before setPublish so that setPublish has arguments to write the
     * flag into.
     */
    public static MyReadFragment newInstance(boolean isPublish) {
        MyReadFragment myReadFragment = new MyReadFragment();
        myReadFragment.setArguments(new Bundle());
        myReadFragment.setPublish(isPublish);

        return myReadFragment;
    }

    /**
     * The field is updated right away, and the argument is written only when arguments exist, so a
     * fragment built without newInstance keeps the flag only in the field.
     */
    public void setPublish(boolean publish) {
        isPublish = publish;
        if (getArguments() != null) {
            getArguments().putBoolean("isPublish", publish);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_my_read;
    }

    @Override
    protected int getVariableId() {
        return 92;
    }

    @Override
    protected ReadFragmentModel createFragmentViewModel() {
        return new ReadFragmentModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The current field value is the default, so a missing "isPublish" key leaves whatever
        // setPublish stored.
        if (getArguments() != null) {
            isPublish = getArguments().getBoolean("isPublish", isPublish);
        }
        // The adapter must exist before initListener attaches its listener, so this order matters.
        initRecycleView();
        initListener();
    }


    /**
     * The index is a 1-based page number; local records ignore it and always fill page 1.
     */
    private void loadRecords(int index, boolean needShowLoading) {
        if (needShowLoading) {
            showProgressBar("records");
        }

        if (isPublish) {
            viewModel.getRecordHistory(LoginUserPreferences.getUid(), index, new ResponseObserver<ListModel<HistoryRecord>>() {
                @Override
                public void onSuccess(ListModel<HistoryRecord> historyRecordListModel) {
                    hideBaseFrameView("records");
                    if (historyRecordListModel != null) {
                        adapter.setData(historyRecordListModel.getRecords(), index);
                    }
                    // The second argument is true when the page is null or has no records, so an
                    // empty page ends paging for the list.
                    binding.rvRead.finishLoadData(true, historyRecordListModel == null
                            || historyRecordListModel.getRecords().size() == 0);
                }

                @Override
                public void onFail(RxError rxError) {
                    hideBaseFrameView("records");
                    binding.rvRead.finishLoadData(false, true);
                    // The retry resets the list's pager and reloads from page 1 with the loading
                    // view shown.
                    showErrorView(rxError.getErrorCode(), v -> {
                        binding.rvRead.resetPagerIndex();
                        loadRecords(1, true);
                    });
                }
            });
        } else {
            // Only records whose audio file still exists are kept, and the filtered list is
            // written back, so files deleted elsewhere are pruned from storage on each load.
            List<HistoryRecord> historyRecords = new ArrayList<>();
            for (HistoryRecord record : SharedPreUtil.getHistoryRecord()) {
                if (new File(record.getFilePath()).exists()) {
                    historyRecords.add(record);
                }
            }

            adapter.setData(historyRecords, 1);
            SharedPreUtil.putHistoryRecord(historyRecords);
            binding.rvRead.finishLoadData(true, true);
        }
    }

    private void initListener() {
        adapter.setListener(new MyReadAdapter.ReadClickListener() {
            @Override
            public void onItemClick(HistoryRecord historyRecord, boolean isPublish) {
                // The record, the fragment's publish flag as passed by the adapter, and the
                // record's group id are handed on to open the public read screen.
                RepositoryFactory.getLoginContext(context).toPublicReadAct(historyRecord,
                        isPublish, historyRecord.getGroupId());
            }

            @Override
            public void onDeleteClick(HistoryRecord historyRecord, int position) {
                // Deletion happens only from the positive button of this confirmation dialog.
                CustomDialog.newInstance().setTitle("温馨提示").setMessage("删除该文件后不可恢复，是否确认删除？").
                        setPositiveButton("确认删除", v -> removeRecord(position, historyRecord)).setNegativeButton("我再想想", null).show(getChildFragmentManager(), null);
            }

            @Override
            public void onShareClick(HistoryRecord historyRecord) {
                shareRecord(historyRecord);
            }

            @Override
            public void onPublishClick(HistoryRecord historyRecord, int position) {
                publishToOSS(historyRecord);
            }
        });
    }

    /**
     * Each call starts a fresh upload of the record's local file; the retry button in the failure
     * dialog simply calls this again with the same record.
     */
    private void publishToOSS(HistoryRecord historyRecord) {
        showProgressBar("oss");
        new AliOssUtil2("diantai2019", "record/voice/")
                .uploadFile(historyRecord.getFilePath(), new AliOssUploadCallBack2() {

                    @Override
                    public void onSuccess(ArrayList<String> result) {
                        super.onSuccess(result);
                        // The follow-up request and the view changes are posted to the UI thread
                        // rather than run directly in the upload callback.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideBaseFrameView("oss");
                                ApiMap apiMap = new ApiMap();
                                apiMap.put("ebookChapterIds", historyRecord.getEbookChapterIds());
                                apiMap.put("ebookId", historyRecord.getEbookId());
                                apiMap.put("groupId", historyRecord.getGroupId());
                                // isEarphone is always sent as 0.
                                apiMap.put("isEarphone", 0);
                                apiMap.put("musicId", historyRecord.getMusicId());
                                // readAudioUrl is sent as a JSON array holding one entry: the
                                // first uploaded URL paired with the record's read duration.
                                List<AudioUrl> audioUrls = new ArrayList<>();
                                AudioUrl audioUrl = new AudioUrl();
                                audioUrl.setReadAudio(result.get(0));
                                audioUrl.setAudioDuration(historyRecord.getReadDuration());
                                audioUrls.add(audioUrl);
                                apiMap.put("readAudioUrl", JSON.toJSONString(audioUrls));
                                apiMap.put("readDuration", historyRecord.getReadDuration());
                                apiMap.put("readTaskId", historyRecord.getReadTaskId());
                                publishRecord(historyRecord, apiMap);
                            }
                        });
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        hideProgressBar();
                        CustomDialog.newInstance().setTitle("上传失败，是否重试？").setMessage(msg).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideBaseFrameView();
                            }
                        }).setPositiveButton("重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideBaseFrameView();
                                publishToOSS(historyRecord);
                            }
                        }).show(getChildFragmentManager(), "record");
                    }
                });
    }

    private void publishRecord(HistoryRecord historyRecord, ApiMap apiMap) {
        // Guards against a callback arriving after the view model is gone.
        if (null == viewModel) {
            return;
        }
        showProgressBar("publish");

        viewModel.publishRecord(apiMap, new ResponseObserver<PublishRecordResult>() {
            @Override
            public void onSuccess(PublishRecordResult publishRecordResult) {
                hideBaseFrameView("publish");
                List<HistoryRecord> historyRecords = SharedPreUtil.getHistoryRecord();
                // Removing inside the for-each loop is followed at once by break, so iteration
                // never continues over the changed list; nothing is shown or posted when no stored
                // record has a matching readTaskId.
                for (HistoryRecord record : historyRecords) {
                    if (record.getReadTaskId() == historyRecord.getReadTaskId()) {
                        historyRecords.remove(record);
                        SharedPreUtil.putHistoryRecord(historyRecords);
                        // Code 3251 also reaches this fragment's onMessageEvent, which reloads
                        // page 1.
                        EventBusUtils.post(new MessageEvent<HistoryRecord>(historyRecord, 3251));
                        ToastUtil.showToast(context, "发布成功");
                        break;
                    }
                }
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView("publish");
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    private void shareRecord(HistoryRecord historyRecord) {
        String fullName = LoginUserPreferences.getUserFullName();
        String createTime = historyRecord.getCreateTime();
        // Chapter names are cut to at most 20 characters: a 35-character name keeps its first 20,
        // and an 8-character name stays whole.
        String chapter = historyRecord.getChapterNames()
                .substring(0, Math.min(historyRecord.getChapterNames().length(), 20));
        // Builds the mini-program page path with group, task, user and record ids as query
        // parameters and mode=share.
        StringBuilder builder = new StringBuilder();
        builder.append("packages/group/pages/readLetter/read/detail/index?groupId=");
        builder.append(historyRecord.getGroupId());
        builder.append("&taskId=");
        builder.append(historyRecord.getReadTaskId());
        builder.append("&userId=");
        builder.append(LoginUserPreferences.getUid());
        builder.append("&id=");
        builder.append(historyRecord.getId());
        builder.append("&mode=share");
        WebTools.shareMiniProgram(context, fullName + createTime + "朗读" + chapter, "",
                historyRecord.getEbookShareCover(), ConstantUrl.BaseUrlType.app_h5.getUrl(),
                builder.toString());

    }

    private void removeRecord(int position, HistoryRecord historyRecord) {
        // Published records are deleted on the server and leave the list only when the server
        // returns true; local records are deleted as files.
        if (isPublish) {
            showProgressBar("delete");
            viewModel.removeMyRead(historyRecord.getId(), new ResponseObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    hideBaseFrameView("delete");
                    if (result) {
                        adapter.removeRecord(historyRecord);
                    }
                }

                @Override
                public void onFail(RxError rxError) {
                    hideProgressBar("delete");
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
        } else {
            File file = new File(historyRecord.getFilePath());
            // The row is removed only if the file existed; the stored record list is not rewritten
            // here, but the next local load drops entries whose file is missing.
            if (file.exists()) {
                file.delete();
                adapter.removeRecord(historyRecord);
            }
        }

    }

    private void initRecycleView() {
        adapter = new MyReadAdapter(context, isPublish);
        binding.rvRead.setAdapter(adapter);

        binding.rvRead.setEmptyText("暂无读书内容");
        // Refresh and load-more share one path; only the page index from the list differs, and
        // neither shows the loading view.
        binding.rvRead.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                loadRecords(pageIndex, false);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadRecords(pageIndex, false);
            }
        });

        binding.rvRead.startOnce();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3250 removes the carried record from the list, but only in the local mode; code
        // 3251 reloads page 1 in either mode.
        if (event.getCode() == 3250 && !isPublish) {
            HistoryRecord historyRecord = (HistoryRecord) event.getMessageBody();
            adapter.removeRecord(historyRecord);
        } else if (event.getCode() == 3251) {
            loadRecords(1, false);
        }
    }
}
