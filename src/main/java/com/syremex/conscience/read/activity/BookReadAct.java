/*
 * Shows the chapters chosen by id, records the user reading them aloud over optional background
 * music, then uploads the take and publishes it. Intent extras are read first, and onCreate then
 * loads the chapters, the music list and the read task. Granting mic permission creates or fetches
 * a task, and its success path calls startRead, which begins recording. Finishing turns the player
 * into a preview of the take and saves a local history entry, and a second press uploads and
 * publishes it. A nonzero groupId adds a room panel that checks join rights and the time window.
 * readTask, chapters, recordHelper and historyRecord are filled by async callbacks, so later steps
 * depend on earlier ones having run.
 */
package com.syremex.conscience.read.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.read.AudioUrl;
import com.syremex.base.model.read.EBookChapter;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.read.Music;
import com.syremex.base.model.read.PublishRecordResult;
import com.syremex.base.model.read.ReadPeople;
import com.syremex.base.model.read.ReadTask;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.dialog.BottomListDialog;
import com.syremex.base.widget.dialog.BottomReaderDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.music.PlayerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityBookReadBinding;
import com.syremex.conscience.read.RecordHelper;
import com.syremex.conscience.read.adapter.ChapterAdapter;
import com.syremex.conscience.read.model.ReadViewModel;

import java.util.ArrayList;
import java.util.List;

public class BookReadAct extends BaseActivity<ActivityBookReadBinding, ReadViewModel> {

    /**
     * Chapter ids as strings from the intent; getChaptersIdsArray turns them into ints for the
     * chapter request and the new-task body.
     */
    private List<String> chapterIdStr;
    String bookName;
    private int bookId;
    private List<EBookChapter> chapters;
    private ChapterAdapter adapter;
    /**
     * Set only when queryTask succeeds; it stays null before that, which shareRecord and the group
     * start button check for.
     */
    private ReadTask readTask;
    /**
     * 0 means there is no task yet, so permissionGranted creates one through addTask, which
     * overwrites this with the returned id.
     */
    private int readTaskId;
    /**
     * Null until loadMusicList succeeds; the music buttons fetch the list on demand while it is
     * still null.
     */
    private List<Music> musicList;
    /**
     * Null until startRead builds one, and each startRead replaces it with a new instance.
     */
    private RecordHelper recordHelper;
    /**
     * Local record of the current finished take: built in finishRecord, cleared in
     * resetRecordStatus, read by the upload and publish steps.
     */
    private HistoryRecord historyRecord;
    /**
     * The full stored history list, loaded in finishRecord with the newest entry at index 0.
     */
    private List<HistoryRecord> records;
    private int courseTimetableId;
    /**
     * Nonzero switches on group mode: the title, the room panel, the participant row and the extra
     * listeners below.
     */
    public int groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_read;
    }

    @Override
    protected int getVariableId() {
        return 105;
    }

    @Override
    protected ReadViewModel createViewModel() {
        return new ReadViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Missing int extras default to 0, which the rest of the activity treats as no task, no
        // group or no timetable; a missing list leaves chapterIdStr null.
        bookName = getIntent().getStringExtra("bookName");
        bookId = getIntent().getIntExtra("bookId", 0);
        readTaskId = getIntent().getIntExtra("taskId", 0);
        chapterIdStr = getIntent().getStringArrayListExtra("chapterIdStr");
        courseTimetableId = getIntent().getIntExtra("courseTimetableId", 0);
        groupId = getIntent().getIntExtra("groupId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleChapter.rlBack.setOnClickListener(v -> onBackPressed());
        binding.titleChapter.titleContent.setText(groupId != 0 ? "共读室": "诵读");
        // The chapter callback writes into adapter, which initView creates right after, so the
        // response has to arrive after this method returns.
        getChapterList();
        initView();
        // Preloads the music list without opening the picker.
        loadMusicList(false);
        initListener();
    }

    private void initView() {
        adapter = new ChapterAdapter(context);
        adapter.setBookName(bookName);
        adapter.setShowBookName(true);
        binding.rvContent.setAdapter(adapter);
        // The seek bar stays disabled until finishRecord prepares the recorded file for preview.
        binding.layoutReadSelf.seekBar.setEnabled(false);
        // With isStart false this only refreshes the comment badge in group mode.
        queryTask(false);
        // In group mode the room panel comes first; the music panel with the start button appears
        // only after the join checks in initListener pass.
        if (groupId != 0){
            binding.layoutReadPublicRoom.rlContainer.setVisibility(View.VISIBLE);
            loadPeopleList();
        } else{
            binding.layoutMusic.llContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        // Shows the cached list if there is one, otherwise fetches it with isShow true so the
        // picker opens once it loads.
        binding.layoutMusic.musicPlayer.setBtnClickListener(new PlayerView.BtnClickListener() {
            @Override
            public void addMusicClick() {
                if (musicList != null) {
                    showMusicList(musicList);
                } else {
                    loadMusicList(true);
                }
            }
        });
        ClickUtils.applySingleDebouncing(binding.layoutMusic.llPlayerStart, v -> {
            // Recording starts only from the grant callback; a denial or a message request does
            // nothing.
            PermissionUtil.showMicPermissionDialog(context, getSupportFragmentManager(), new PermissionUtil.PermissionListener() {
                @Override
                public void onGranted() {
                    permissionGranted();
                }

                @Override
                public void onDenied(boolean neverAsk) {
                }

                @Override
                public void showMsg() {
                }
            });
        });
        ClickUtils.applySingleDebouncing(binding.layoutReadSelf.llPlayerMusic, v -> {
            if (musicList != null) {
                showMusicList(musicList);
            } else {
                loadMusicList(true);
            }
        });
        // One button with three roles chosen by recorder state: while recording it pauses, while
        // paused it resumes, and after stop it toggles preview playback on the player.
        ClickUtils.applySingleDebouncing(binding.layoutReadSelf.llPlayerStatus, v -> {
            if (recordHelper.getRecordStatus() == RecordHelper.STATUS_START) {
                pauseRecord();
            } else if (recordHelper.getRecordStatus() == RecordHelper.STATUS_PAUSE) {
                resumeRecord();
            } else if(recordHelper.getRecordStatus() == RecordHelper.STATUS_STOP){
                if (binding.layoutMusic.musicPlayer.getPlayStatus() != PlayerView.STATUS_START) {
                    binding.layoutMusic.musicPlayer.startRecord();
                } else {
                    binding.layoutMusic.musicPlayer.pause();
                }
            }
        });
        // After stop this press uploads and publishes. Otherwise a take must exceed 10 by
        // getDuration: a duration of 10 shows the toast, while 11 finishes the recording.
        ClickUtils.applySingleDebouncing(binding.layoutReadSelf.tvReadFinish, v -> {
            if (recordHelper.getRecordStatus() == RecordHelper.STATUS_STOP) {
                publishToOSS();
            } else if (recordHelper.getDuration() > 10) {
                finishRecord();
            } else {
                ToastUtil.showToast(context, "录制时间不能小于10S");
            }
        });

        // The reset runs only after the dialog's positive button is pressed.
        ClickUtils.applySingleDebouncing(binding.layoutReadSelf.llPlayerReset, v -> CustomDialog.newInstance()
                .setTitle("温馨提示").setMessage("重新录制本次内容将不保存，是否确定删除")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v1 -> resetRecordStatus()).show(getSupportFragmentManager(), null));

        if (groupId != 0){
            ClickUtils.applySingleDebouncing(binding.layoutReadPublicRoom.llPlayerStatus, v -> {
                // The checks run in order: membership (joinFlag 0 is refused), then end time
                // already passed, then start time still ahead. Each bound is readDate plus a time
                // string joined with a space and parsed as "yyyy-MM-dd HH:mm". Only when every
                // check passes does the room panel give way to the music panel with the start
                // button.
                long millis = System.currentTimeMillis();
                if (readTask != null) {
                    if (readTask.getJoinFlag() == 0) {
                        ToastUtil.showToast(context, "仅限小组内成员参与");
                    } else if (StringUtils.stringToLongTime(readTask.getReadDate() + " " + readTask.getReadEndTimeStr(), "yyyy-MM-dd HH:mm") < millis) {
                        ToastUtil.showToast(context, "共读已结束");
                    } else if (StringUtils.stringToLongTime(readTask.getReadDate() + " " + readTask.getReadBeginTimeStr(), "yyyy-MM-dd HH:mm") > millis) {
                        ToastUtil.showToast(context, "共读还未开始");
                    }else{
                        binding.layoutReadPublicRoom.rlContainer.setVisibility(View.GONE);
                        binding.layoutMusic.llContainer.setVisibility(View.VISIBLE);
                    }
                }else{
                    ToastUtil.showToast(context, "共读任务不存在");
                }
            });
            // Opens the discussion screen for this task and group.
            ClickUtils.applySingleDebouncing(binding.layoutReadPublicRoom.llPlayerMusic, v ->
                    RepositoryFactory.getLoginContext(context).toReadDiscuss(readTaskId, groupId,20));
            ClickUtils.applySingleDebouncing(binding.layoutReadPublicRoom.llPlayerShare, v -> shareRecord());
        }
    }

    /**
     * 分享
     */
    private void shareRecord() {
        // Needs both the task and the chapters loaded. The title is the read date, a fixed word
        // and the book name. The content is the chapter names cut by setMaxlength to 20. The path
        // carries the group, task and user ids as query parameters.
        if (readTask != null && chapters != null) {
            String title = readTask.getReadDate() + "共读" + readTask.getEbookName();
            String content = StringUtils.setMaxlength(getChaptersName(), 20);
            StringBuilder path = new StringBuilder();
            path.append("packages/group/pages/readLetter/read/detail/index?")
                    .append("groupId=")//小组id
                    .append(groupId)
                    .append("&taskId=")
                    .append(readTaskId)
                    .append("&userId=")
                    .append(LoginUserPreferences.getUid())
                    .append("&id = null")
                    .append("&mode=preview");
            WebTools.shareMiniProgram(context, title + content, "", readTask.getEbookShareCover(), ConstantUrl.BaseUrlType.app_h5.getUrl(), path.toString());
        } else {
            ToastUtil.showToast(context, "数据错误");
        }
    }

    /**
     * Does nothing until the chapters have loaded. An existing task is re-fetched with isStart
     * true, which leads to startRead; otherwise a solo task (joinFlag 1, groupId 0) is created
     * from the intent's chapter ids.
     */
    void permissionGranted() {
        if (chapters != null) {
            if (readTaskId != 0) {
                queryTask(true);
            } else {
                ApiMap apiMap = new ApiMap();
                apiMap.put("chapterIdList", getChaptersIdsArray());
                apiMap.put("ebookId", bookId);
                apiMap.put("joinFlag", 1);
                apiMap.put("groupId", 0);
                addTask(apiMap);
            }
        }
    }

    /**
     * On success the new id is stored first, because queryTask reads readTaskId; isStart true then
     * starts recording. A failure only shows the server message.
     */
    private void addTask(ApiMap apiMap) {
        viewModel.addReadTask(apiMap, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                readTaskId = integer;
                queryTask(true);
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    /**
     * A failure is ignored, leaving readTask as it was.
     */
    private void queryTask(boolean isStart) {
        viewModel.queryReadTask(readTaskId, new ResponseObserver<ReadTask>() {
            @Override
            public void onSuccess(ReadTask task) {
                readTask = task;
                // View changes are posted to the UI thread from the response callback.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isStart) {
                            startRead();
                        } else if (groupId != 0){
                            // The badge is hidden when the comment total is 0 and shows the
                            // formatted count otherwise.
                            binding.layoutReadPublicRoom.tvNumber.setVisibility(task.getCommentTotal() > 0 ? View.VISIBLE : View.GONE);
                            binding.layoutReadPublicRoom.tvNumber.setText(StringUtils.formatNumbers(task.getCommentTotal()));
                        }
                    }
                });
            }

            @Override
            public void onFail(RxError error) {
            }
        });
    }

    /**
     * Swaps the music panel for the recording panel and re-enables the music button, which the
     * stopped state disables.
     */
    private void startRead() {
        recordHelper = new RecordHelper(context);
        binding.layoutMusic.llContainer.setVisibility(View.GONE);
        binding.layoutReadSelf.rlContainer.setVisibility(View.VISIBLE);
        binding.llBottom.requestLayout();
        binding.layoutReadSelf.llPlayerMusic.setEnabled(true);
        binding.layoutReadSelf.llPlayerMusic.setAlpha(1.0f);
        // The music button shows the chosen track's cover and a "change" label, or the default
        // icon when no music is set.
        Music bgMusic = binding.layoutMusic.musicPlayer.getMusic();
        if (bgMusic == null) {
            binding.layoutReadSelf.ivPlayerMusic.setImageResource(R.drawable.ic_music_bg);
            binding.layoutReadSelf.tvPlayerMusic.setText("背景音乐");
        } else {
            GlideUtils.getInstance(context).setImage(bgMusic.getMusicCoverUrl()).setPlaceholder(R.drawable.ic_music_bg).setError(R.drawable.ic_music_bg).into(binding.layoutReadSelf.ivPlayerMusic);
            binding.layoutReadSelf.tvPlayerMusic.setText("更换音乐");
        }
        recordHelper.setRecordStatusListener(new RecordHelper.RecordStatusListener() {
            @Override
            public void recordStatusChange(int recordStatus) {
                {
                    // Maps recorder states to the status button. Stop also switches the finish
                    // label to publish and greys out the music button; idle shows the pause icon
                    // like start.
                    if (recordHelper.getRecordStatus() == RecordHelper.STATUS_START) {
                        binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_pause);
                        binding.layoutReadSelf.tvPlayerStatus.setText("暂停");
                    } else if (recordHelper.getRecordStatus() == RecordHelper.STATUS_PAUSE) {
                        binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_start);
                        binding.layoutReadSelf.tvPlayerStatus.setText("继续录音");
                    } else if (recordHelper.getRecordStatus() == RecordHelper.STATUS_STOP) {
                        binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_start);
                        binding.layoutReadSelf.tvPlayerStatus.setText("试听");
                        binding.layoutReadSelf.tvReadFinish.setText("发布");
                        binding.layoutReadSelf.llPlayerMusic.setAlpha(0.5f);
                        binding.layoutReadSelf.llPlayerMusic.setEnabled(false);
                    } else if (recordHelper.getRecordStatus() == RecordHelper.STATUS_IDLE) {
                        binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_pause);
                        binding.layoutReadSelf.tvPlayerStatus.setText("暂停");
                        binding.layoutReadSelf.tvReadFinish.setText("结束读书");
                    }
                }
            }
        });
        recordHelper.setRecordDurationChangeListener(new RecordHelper.RecordDurationChangeListener() {
            @Override
            public void recordDurationChange(int time) {
                //获取录制时长
                binding.layoutReadSelf.seekBar.setProgress(time);
                binding.layoutReadSelf.tvCurrentDuration.setText(StringUtils.formatTime(time));
                // Recording ends on its own only when time equals the bar's max exactly. After a
                // reset the max is 60 * 60, so a take stops at a duration of 3600.
                if (time == binding.layoutReadSelf.seekBar.getMax()) {
                    finishRecord();
                }
            }
        });
        // Runs after both listeners are attached so the first state change already updates the
        // buttons.
        startRecord();
    }

    /**
     * Background music starts with the recorder only if a track is chosen and it isn't already
     * playing.
     */
    private void startRecord() {
        if (recordHelper != null) {
            recordHelper.startRecord();
        }
        if (!binding.layoutMusic.musicPlayer.isPlaying() && binding.layoutMusic.musicPlayer.getMusic() != null) {
            binding.layoutMusic.musicPlayer.start();
        }
    }

    /**
     * Tolerates a null recordHelper, so onStop before any recording only pauses the music.
     */
    private void pauseRecord() {
        if (recordHelper != null) {
            recordHelper.pauseRecord();
        }
        if (binding.layoutMusic.musicPlayer.isPlaying()) {
            binding.layoutMusic.musicPlayer.pause();
        }
    }

    private void resumeRecord() {
        if (recordHelper != null) {
            recordHelper.resumeRecord();
        }
        if (!binding.layoutMusic.musicPlayer.isPlaying() && binding.layoutMusic.musicPlayer.getMusic() != null) {
            binding.layoutMusic.musicPlayer.start();
        }
    }

    /**
     * Order matters: music is paused, the player's listeners are switched to preview mode, the
     * recorder is stopped and its file handed to the player, and only then is the history entry
     * built from the final duration.
     */
    private void finishRecord() {
        if (binding.layoutMusic.musicPlayer.isPlaying()) {
            binding.layoutMusic.musicPlayer.pause();
        }
        // From here the status labels follow the preview player instead of the recorder.
        binding.layoutMusic.musicPlayer.setPlayStatusChangeListener(new PlayerView.PlayStatusChangeListener() {
            @Override
            public void statusChange(int status) {
                if (status == PlayerView.STATUS_START) {
                    binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_pause);
                    binding.layoutReadSelf.tvPlayerStatus.setText("暂停");
                } else if (status == PlayerView.STATUS_PAUSE) {
                    binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_start);
                    binding.layoutReadSelf.tvPlayerStatus.setText("继续播放");
                } else if (status == PlayerView.STATUS_FINISH) {
                    binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_start);
                    binding.layoutReadSelf.tvPlayerStatus.setText("试听");
                }
            }
        });

        // Once the take is prepared, the bar becomes a 0–100 scrubber and the total label shows
        // the player's duration formatted from milliseconds.
        binding.layoutMusic.musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                binding.layoutReadSelf.tvRecordStatus.setText("录制时长：");
                binding.layoutReadSelf.tvDuration.setText(" / " + TimeFormater.formatMs(binding.layoutMusic.musicPlayer.getDuration()));
                binding.layoutReadSelf.tvCurrentDuration.setText("00:00");
                binding.layoutReadSelf.seekBar.setMax(100);
                binding.layoutReadSelf.seekBar.setProgress(0);
                binding.layoutReadSelf.seekBar.setEnabled(true);
                binding.layoutReadSelf.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        //拖动到progress的位置
                        binding.layoutMusic.musicPlayer.seekTo(seekBar.getProgress());
                    }
                });
            }
        });
        // Mirrors player progress back into the bar and the position label during preview.
        binding.layoutMusic.musicPlayer.setOnSeekChangeListener(new PlayerView.OnSeekChangeListener() {
            @Override
            public void onSeekChange(int progress, float seekPosition, float duration) {
                binding.layoutReadSelf.seekBar.setProgress(progress);
                binding.layoutReadSelf.tvCurrentDuration.setText(TimeFormater.formatMs((long) seekPosition));
            }
        });

        // These listeners are attached before setFile hands the recording to the player.
        if (recordHelper != null) {
            recordHelper.stopRecord();
            binding.layoutMusic.musicPlayer.setFile(recordHelper.getFileDir());
        }
        // Reads readTask, recordHelper and chapters, so all three must be set, which the path
        // through startRead ensures. The entry is stored locally before any upload, so an
        // unpublished take survives; publishing or resetting removes it.
        historyRecord = new HistoryRecord();
        historyRecord.setEbookId(bookId);
        historyRecord.setEbookName(readTask.getEbookName());
        historyRecord.setEbookChapterIds(getChaptersIds());
        historyRecord.setCreateTime(StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        historyRecord.setEbookCover(readTask.getEbookCover());
        historyRecord.setReadDuration(recordHelper.getDuration());
        historyRecord.setChapterNames(getChaptersName());
        historyRecord.setReadTaskId(readTask.getId());
        historyRecord.setGroupId(readTask.getGroupId());
        historyRecord.setFilePath(recordHelper.getFileDir());
        // A music id of 0 means no background music was chosen.
        historyRecord.setMusicId(binding.layoutMusic.musicPlayer.getMusic()!=null?binding.layoutMusic.musicPlayer.getMusic().getId():0);
        records = SharedPreUtil.getHistoryRecord();
        records.add(0, historyRecord);
        SharedPreUtil.putHistoryRecord(records);
    }

    /**
     * The progress tag "oss" pairs this show with the hides in both callbacks. The file is
     * uploaded to a fixed bucket under a fixed prefix.
     */
    private void publishToOSS() {
        showProgressBar("oss");
        new AliOssUtil2("diantai2019", "record/voice/").uploadFile(recordHelper.getFileDir(), new AliOssUploadCallBack2() {
            @Override
            public void onSuccess(ArrayList<String> objectKeys) {
                super.onSuccess(objectKeys);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressBar("oss");
                        ApiMap apiMap = new ApiMap();
                        apiMap.put("ebookChapterIds",getChaptersIds());
                        apiMap.put("ebookId",bookId);
                        // The group and task ids fall back to 0 when readTask is null.
                        apiMap.put("groupId",readTask!=null?readTask.getGroupId():0);
                        apiMap.put("isEarphone",0);
                        apiMap.put("musicId", historyRecord.getMusicId());
                        List<AudioUrl> list = new ArrayList<>();
                        AudioUrl audioUrl = new AudioUrl();
                        // Only the first object key is used, for the single file that was
                        // uploaded.
                        audioUrl.setReadAudio(objectKeys.get(0));
                        audioUrl.setAudioDuration(recordHelper.getDuration());
                        list.add(audioUrl);
                        // Sent as a JSON array string holding one entry with the object key and
                        // the take's duration.
                        apiMap.put("readAudioUrl", JSON.toJSONString(list));
                        apiMap.put("readDuration", recordHelper.getDuration());
                        apiMap.put("readTaskId", readTask != null ? readTask.getId() : 0);
                        apiMap.put("courseTimetableId", courseTimetableId);
                        publishRecord(apiMap);
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                hideProgressBar("oss");
                // Retry hides the dialog and calls publishToOSS again, which repeats the whole
                // upload; cancel only hides it.
                CustomDialog.newInstance().setTitle("上传失败，是否重试？").setMessage(msg).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideBaseFrameView();
                    }
                }).setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideBaseFrameView();
                        publishToOSS();
                    }
                }).show(getSupportFragmentManager(),"record");
            }


        });
    }

    /**
     * A failure keeps the local history entry and the stopped state, so pressing finish again
     * repeats the upload.
     */
    private void publishRecord(ApiMap apiMap) {
        showProgressBar("publish");
        viewModel.publishRecord(apiMap, new ResponseObserver<PublishRecordResult>() {
            @Override
            public void onSuccess(PublishRecordResult publishRecordResult) {
                hideBaseFrameView("publish");
                // records was loaded in finishRecord; once published, the pending local copy is
                // dropped and the list saved back.
                if (records.contains(historyRecord)) {
                    records.remove(historyRecord);
                    SharedPreUtil.putHistoryRecord(records);
                }
                // The server id and current user id are set before the entry is posted as event
                // 3251 and passed to the result screen, which this activity then finishes into.
                historyRecord.setId(publishRecordResult.getId());
                historyRecord.setUserId(LoginUserPreferences.getUid());
                EventBusUtils.post(new MessageEvent(historyRecord, 3251));
                RepositoryFactory.getLoginContext(context).toPublicReadAct(historyRecord,true, groupId);
                finish();
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("publish");
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    /**
     * Requires chapters to be loaded. Joins chapter ids with commas and no trailing comma, e.g.
     * ids 3, 7 and 9 give "3,7,9".
     */
    private String getChaptersIds() {
        StringBuilder ids = new StringBuilder();
        for (EBookChapter item : chapters) {
            ids.append(item.getId());
            if (chapters.indexOf(item) != chapters.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    /**
     * Unparsable ids become 0, e.g. ["12", "x"] gives [12, 0]; a null list gives an empty list
     * rather than null.
     */
    private List<Integer> getChaptersIdsArray() {
        List<Integer> ids = new ArrayList<>();
        if (chapterIdStr != null) {
            for (String id : chapterIdStr) {
                ids.add(StringUtils.toInt(id, 0));
            }
        }
        return ids;
    }

    /**
     * Same joining rule as getChaptersIds, applied to chapter names; also used for share text and
     * for other readers' records.
     */
    String getChaptersName() {
        StringBuilder ids = new StringBuilder();
        for (EBookChapter item : chapters) {
            ids.append(item.getChapterName());
            if (chapters.indexOf(item) != chapters.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    /**
     * A failure leaves musicList null, so the next music button press tries again.
     */
    private void loadMusicList(boolean isShow) {
        showProgressBar();
        viewModel.getMusicList(new ResponseObserver<List<Music>>() {
            @Override
            public void onSuccess(List<Music> musicList1) {
                hideBaseFrameView();
                musicList = musicList1;
                if (isShow) {
                    showMusicList(musicList);
                }
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
            }
        });
    }

    private void showMusicList(List<Music> musicList1) {
        BottomListDialog.newInstance(context).setTitle("背景音乐").setListData(musicList1).setCurrentMusic(binding.layoutMusic.musicPlayer.getMusic()).setListener(new BottomListDialog.MusicListener() {
            @Override
            public void useClick(Music music) {
                // The chosen track plays at once only while recording is running; otherwise it is
                // just set on the player.
                binding.layoutMusic.musicPlayer.setPlayerAuto(recordHelper!=null && recordHelper.getRecordStatus() == RecordHelper.STATUS_START);
                binding.layoutMusic.musicPlayer.setPlayerMusic(music);
                // A null choice falls back to the default music icon.
                GlideUtils.getInstance(context).setImage(music == null ? R.drawable.ic_music_bg : music.getMusicCoverUrl()).setPlaceholder(R.drawable.ic_music_bg).setError(R.drawable.ic_music_bg).into(binding.layoutReadSelf.ivPlayerMusic);
                EventBusUtils.post(new MessageEvent(music, 3249));
            }
        }).show(getSupportFragmentManager(), null);
    }

    private void getChapterList() {
        showProgressBar();
        viewModel.getChapterList(getChaptersIdsArray(), new ResponseObserver<List<EBookChapter>>() {
            @Override
            public void onSuccess(List<EBookChapter> chapters1) {
                chapters = chapters1;
                adapter.setData(chapters);
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // The error view's retry reruns this whole request.
                showErrorView(error.getErrorCode(), v -> getChapterList());
            }
        });
    }

    @Override
    protected void onStop() {
        // Leaving the screen pauses both recording and music; resuming is manual through the
        // status button.
        super.onStop();
        pauseRecord();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation whenever a recorder exists and isn't stopped, meaning recording,
        // paused or idle.
        if (recordHelper != null && recordHelper.getRecordStatus() != RecordHelper.STATUS_STOP) {
            CustomDialog.newInstance().setTitle("温馨提示").setMessage("你录制的文件没有保存，确认是否返回？").setPositiveButton("确认返回", v -> super.onBackPressed()).setNegativeButton("取消", null).show(getSupportFragmentManager(), null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any active recording and then releases the player.
        if (recordHelper != null) {
            recordHelper.stopRecord();
        }
        binding.layoutMusic.musicPlayer.onDestroy();
    }

    /**
     * Throws the current take away: it clears the player and recorder, removes the saved history
     * entry if present, restores the one-hour label and a disabled bar with max 3600, and returns
     * to the music panel so the start button can begin anew.
     */
    private void resetRecordStatus() {
        binding.layoutMusic.musicPlayer.resetPlayerView();
        if (recordHelper != null) {
            recordHelper.resetRecord();
        }
        if (records != null && historyRecord != null && records.remove(historyRecord)) {
            SharedPreUtil.putHistoryRecord(records);
        }
        historyRecord = null;
        binding.layoutReadSelf.tvDuration.setText(" / 01:00:00");
        binding.layoutReadSelf.seekBar.setEnabled(false);
        binding.layoutReadSelf.seekBar.setMax(60 * 60);
        binding.layoutReadSelf.rlContainer.setVisibility(View.GONE);
        binding.layoutMusic.llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event code 3256 only re-fetches the task, refreshing the group comment badge.
        if (event.getCode() == 3256) {
            queryTask(false);
        }
    }

    /**
     * A failure leaves the panel as it was.
     */
    private void loadPeopleList() {
        viewModel.readPeopleList(bookId,groupId,readTaskId, new ResponseObserver<List<ReadPeople>>() {
            @Override
            public void onSuccess(List<ReadPeople> readPeopleList) {
                binding.layoutReadPublicRoom.llPeopleList.removeAllViews();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutReadPublicRoom.rlContainer.getLayoutParams();
                // With readers present the panel grows to 180dp and shows the row; with none it
                // shrinks to 140dp and hides the row and the line.
                if (!readPeopleList.isEmpty()){
                    layoutParams.height = ScreenUtil.dp2px(context,180);
                    binding.layoutReadPublicRoom.viewLine.setVisibility(View.VISIBLE);
                    binding.layoutReadPublicRoom.llPeopleNumber.setVisibility(View.VISIBLE);
                    binding.layoutReadPublicRoom.tvReadPeopleNumber.setText("他们正在共读 >");
                    for (ReadPeople people : readPeopleList){
                        // Stops once the index passes 5, so at most six avatars are drawn, at
                        // indexes 0 to 5.
                        if (readPeopleList.indexOf(people) > 5) break;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.width = params.height = ScreenUtil.dip2px(context, 24);
                        // Every avatar after the first gets a -6dp left margin so the 24dp circles
                        // overlap.
                        params.leftMargin = ScreenUtil.dip2px(context, readPeopleList.indexOf(people) == 0 ? 0 : -6);
                        UserAvatar iv = new UserAvatar(context);
                        iv.loadStroke(String.valueOf(people.getUserId()),true,ScreenUtil.dip2px(context,1),getResources().getColor(R.color.white));
                        binding.layoutReadPublicRoom.llPeopleList.addView(iv, params);
                    }
                }else{
                    layoutParams.height = ScreenUtil.dp2px(context,140);
                    binding.layoutReadPublicRoom.llPeopleNumber.setVisibility(View.GONE);
                    binding.layoutReadPublicRoom.viewLine.setVisibility(View.GONE);
                    binding.layoutReadPublicRoom.tvReadPeopleNumber.setText("");
                }
                // The dialog gets the full list, not just the six shown avatars.
                ClickUtils.applySingleDebouncing(binding.layoutReadPublicRoom.llPeopleNumber, v -> BottomReaderDialog.newInstance(context).setListData(readPeopleList)
                        .setTitle("他们正在共读").setUserAvatarListener(new BottomReaderDialog.UserAvatarListener() {
                            @Override
                            public void onAvatarClick(ReadPeople readPeople) {
                                // Builds a separate local record from the tapped reader's data; it
                                // isn't stored in records and doesn't replace the historyRecord
                                // field.
                                HistoryRecord historyRecord = new HistoryRecord();
                                historyRecord.setEbookId(readPeople.getEbookId());
                                historyRecord.setEbookName(bookName);
                                historyRecord.setChapterNames(getChaptersName());
                                historyRecord.setId(readPeople.getId());
                                historyRecord.setReadTaskId(readPeople.getReadTaskId());
                                historyRecord.setReadDuration(readPeople.getReadDuration());
                                historyRecord.setGroupId(readPeople.getGroupId());
                                historyRecord.setCreateTime(readPeople.getCreateTime());
                                historyRecord.setUserId(readPeople.getUserId());
                                RepositoryFactory.getLoginContext(context).toPublicReadAct(historyRecord,true, groupId);
                            }
                        }).show(getSupportFragmentManager(), null));
            }

            @Override
            public void onFail(RxError error) {

            }
        });
    }
}
