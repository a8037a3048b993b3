/*
 * Shows one reading record in one of two modes chosen by the "hasPublish" extra: the user's own
 * unpublished recording, which can be previewed, re-recorded or published, or a published reading,
 * which can be played, liked, discussed, shared, followed and browsed by co-reader. loadParas
 * reads the extras; onCreate sets labels, loads locally stored history records and registers
 * listeners; initView builds a fresh chapter adapter, picks the panel and calls loadData, which
 * fills the adapter and the player from the server content. Publishing first uploads the local
 * audio with publishToOSS, then publishRecord posts its metadata, drops the local history entry
 * and reopens this screen in published mode. historyRecord, userId and readContent are shared, and
 * network callbacks and the co-reader dialog change them.
 */
package com.syremex.conscience.read.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.read.PublicReadContent;
import com.syremex.base.model.read.PublishRecordResult;
import com.syremex.base.model.read.ReadPeople;
import com.syremex.base.model.video.LikeBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.dialog.BottomReaderDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.music.PlayerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityBookReadBinding;
import com.syremex.conscience.read.adapter.ChapterAdapter;
import com.syremex.conscience.read.model.ReadViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublicReadAct extends BaseActivity<ActivityBookReadBinding, ReadViewModel> {
    /**
     * Record shown on this screen, taken from the "record" extra; the co-reader avatar callback
     * and publishRecord overwrite its fields, so it can stop matching the extra.
     */
    HistoryRecord historyRecord;
    /**
     * Local history list read in onCreate; publishRecord removes the published entry from it and
     * writes the list back.
     */
    private List<HistoryRecord> records;
    /**
     * Replaced on every initView call, so switching to another reader builds a new adapter instead
     * of refilling the old one.
     */
    private ChapterAdapter adapter;
    /**
     * 0 means no group: the title and continue label differ, the co-reader strip is loaded and the
     * follow row stays hidden; the value is also passed to the discuss, book-read and republished
     * screens.
     */
    private int groupId;
    /**
     * True selects the published panel and false the own-recording panel, both in initView and in
     * every player callback below.
     */
    private boolean hasPublish;
    /**
     * Owner of the reading on screen; loadData sends it with the content request, and it changes
     * when another reader's avatar is tapped.
     */
    int userId;
    /**
     * Latest content from loadData, null until that call succeeds; the like, follow, share,
     * discuss and continue handlers all read from it.
     */
    PublicReadContent readContent;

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
        historyRecord = (HistoryRecord) getIntent().getSerializableExtra("record");
        hasPublish = getIntent().getBooleanExtra("hasPublish", false);
        groupId = getIntent().getIntExtra("groupId", 0);
        if (historyRecord != null) {
            userId = historyRecord.getUserId();
        }
        // A userId of 0, whether from a missing record or from a record without an owner, falls
        // back to the logged-in uid, so the page takes its own-reading branches, such as the
        // continue label and the hidden follow row.
        if (userId == 0) {
            userId = LoginUserPreferences.getUid();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleChapter.rlBack.setOnClickListener(v ->
                finish());
        // The title depends only on whether a group id came with the intent.
        binding.titleChapter.titleContent.setText(groupId == 0 ? "诵读" : "共读室");
        //获取录制的历史记录
        records = SharedPreUtil.getHistoryRecord();
        // Outside a group, or on one's own reading, the button offers to continue reading; on
        // another reader's reading in a group it offers to join.
        binding.layoutReadPublic.tvReadContinue.setText(groupId == 0 || userId == LoginUserPreferences.getUid() ?
                "继续读书" : "我也要一起共读");
        initListener();
        initView();
        // The co-reader strip is requested only outside a group, even though loadPeopleList itself
        // sends the record's group id.
        if (groupId == 0) {
            loadPeopleList();
        }
    }

    /**
     * 共读们
     */
    void loadPeopleList() {
        // Without a record there is no book or task to query, so the strip stays as it is.
        if (historyRecord == null) return;
        // Co-readers are looked up by the record's book, group and task; the success callback
        // rebuilds the avatar strip and the dialog opener each time.
        viewModel.readPeopleList(historyRecord.getEbookId(), historyRecord.getGroupId(),
                historyRecord.getReadTaskId(), new ResponseObserver<List<ReadPeople>>() {
                    @Override
                    public void onSuccess(List<ReadPeople> readPeople) {
                        //动态化显示readPeople中的头像
                        binding.layoutReadPublic.llPeopleList.removeAllViews();
                        // The strip is cleared just above so that a reload after switching reader
                        // does not add to the old avatars; the count text shows the full list size
                        // even though at most six avatars are drawn.
                        if (!readPeople.isEmpty()) {
                            binding.layoutReadPublic.llPeopleNumber.setVisibility(View.VISIBLE);
                            StringBuilder builder = new StringBuilder();
                            builder.append(readPeople.size()).append("人也在跟读 >");
                            binding.layoutReadPublic.tvReadPeopleNumber.setText(builder);
                            //生成头像列表
                            for (ReadPeople people : readPeople) {
                                //最多显示6个
                                if (readPeople.indexOf(people) > 5) {
                                    // indexOf above 5 stops the loop once indices 0 to 5, six
                                    // avatars, are placed.
                                    break;
                                }
                                // Each avatar is 24dp square, and every one after the first gets a
                                // -6dp left margin so they overlap; the second therefore starts
                                // 18dp after the first one's left edge.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.height = params.width = ScreenUtil.dip2px(context, 24f);
                                params.leftMargin = ScreenUtil.dip2px(context,
                                        readPeople.indexOf(people) == 0 ? 0f : -6f);
                                UserAvatar avatar = new UserAvatar(context);
                                // The avatar is loaded from the user id as a string with a 1dp
                                // white stroke around it.
                                avatar.loadStroke(String.valueOf(people.getUserId()), true,
                                        ScreenUtil.dip2px(context, 1f), getResources().getColor(R.color.white));
                                binding.layoutReadPublic.llPeopleList.addView(avatar, params);
                            }
                        } else {
                            // An empty list hides the count row and clears its text, but the row's
                            // click handler is still set below.
                            binding.layoutReadPublic.llPeopleNumber.setVisibility(View.GONE);
                            binding.layoutReadPublic.tvReadPeopleNumber.setText("");
                        }
                        //弹出共读们弹窗
                        ClickUtils.applySingleDebouncing(binding.layoutReadPublic.llPeopleNumber,
                                v -> BottomReaderDialog.newInstance(context).setListData(readPeople)
                                        .setTitle("他们正在共读")
                                        .setUserAvatarListener(new BottomReaderDialog.UserAvatarListener() {
                                            @Override
                                            public void onAvatarClick(ReadPeople people) {
                                                // Tapping a different reader swaps the page to that
                                                // reader: historyRecord takes their record id, task,
                                                // duration, group and time, userId becomes theirs,
                                                // initView reloads the content and loadPeopleList
                                                // rebuilds the strip. Tapping the reader already
                                                // shown does nothing.
                                                if (userId != people.getUserId()) {
                                                    historyRecord.setId(people.getId());
                                                    historyRecord.setReadTaskId(people.getReadTaskId());
                                                    historyRecord.setReadDuration(people.getReadDuration());
                                                    historyRecord.setGroupId(people.getGroupId());
                                                    historyRecord.setCreateTime(people.getCreateTime());
                                                    //点击头像，查看他人共读
                                                    userId = people.getUserId();
                                                    initView();
                                                    //加载新头像列表
                                                    loadPeopleList();
                                                }
                                            }
                                        })
                                        .show(getSupportFragmentManager(), null)
                        );
                    }

                    // A failure leaves the current strip and dialog handler untouched.
                    @Override
                    public void onFail(RxError error) {

                    }
                });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // A missing record means there is nothing to request, and the progress bar is never shown.
        if (historyRecord == null) return;
        // The "data" tag matches hideBaseFrameView("data") on every exit path of the callback
        // below.
        showProgressBar("data");
        // The request includes the record id, task and the current userId, so after an avatar
        // switch it returns the chosen reader's reading.
        viewModel.readContentInfo(historyRecord.getEbookId(), historyRecord.getGroupId(),
                historyRecord.getId(), historyRecord.getReadTaskId(), userId, new ResponseObserver<PublicReadContent>() {
                    @Override
                    public void onSuccess(PublicReadContent readContent) {
                        // The field is set before the null check, so a null response also clears
                        // it and the click handlers see null.
                        PublicReadAct.this.readContent = readContent;
                        adapter.setBookName(historyRecord.getEbookName());
                        if (PublicReadAct.this.readContent == null) {
                            hideBaseFrameView("data");
                            return;
                        }
                        adapter.setData(readContent.getChapterVOList());
                        // The follow row appears only in a group and only for someone else's
                        // reading, and then shows that reader's avatar, name and follow state.
                        if (groupId == 0 || userId == LoginUserPreferences.getUid()){
                            //关注
                            binding.layoutReadPublic.rlFollow.setVisibility(View.GONE);
                        } else {
                            binding.layoutReadPublic.rlFollow.setVisibility(View.VISIBLE);
                            binding.layoutReadPublic.ivUser.loadCircle(userId);
                            binding.layoutReadPublic.tvUserName.setText(PublicReadAct.this.readContent.getUserName());
                            setFollowBtnStatus();
                        }
                        // The share cover is copied into historyRecord because shareRecord reads
                        // the cover from there.
                        historyRecord.setEbookShareCover(PublicReadAct.this.readContent.getEbook().getEbookShareCover());
                        if (hasPublish) {
                            // Published audio arrives as a JSON array of AudioUrl: several entries
                            // go to the player as a list, exactly one as a single URL, and an
                            // empty or unparsable value leaves the player without a source.
                            List<AudioUrl> audioUrls = JSON.parseArray(PublicReadAct.this.readContent.getReadAudioUrl(), AudioUrl.class);
                            if (audioUrls != null) {
                                if (audioUrls.size() > 1) {
                                    binding.layoutMusic.musicPlayer.setPlayerRecords(audioUrls);
                                } else if (audioUrls.size() == 1) {
                                    binding.layoutMusic.musicPlayer.setPlayerRecord(audioUrls.get(0).getReadAudio());
                                }
                            }
                            //赞赏数、评论数
                            updateLike(PublicReadAct.this.readContent);
                            updateDiscuss(PublicReadAct.this.readContent);
                        } else {
                            // An unpublished recording plays from the local file path kept in the
                            // record.
                            binding.layoutMusic.musicPlayer.setFile(historyRecord.getFilePath());
                        }
                        hideBaseFrameView("data");
                    }

                    @Override
                    public void onFail(RxError error) {
                        hideBaseFrameView("data");
                        // The error view's retry runs loadData again with the same record and
                        // userId.
                        showErrorView(error.getErrorCode(), v ->
                                loadData());
                    }
                });
    }

    /**
     * 点赞状态
     */
    void updateLike(PublicReadContent readContent) {
        // A likeFlag of 0 shows the not-liked icon and label; any other value shows the liked
        // state.
        binding.layoutReadPublic.ivLike.setImageResource(
                readContent.getLikeFlag() == 0 ? R.drawable.ic_like_read : R.drawable.ic_like_read_red);
        binding.layoutReadPublic.tvLike.setText(readContent.getLikeFlag() == 0 ? "点赞" : "取消");
        // Counts above 10000 use formatNumbers, counts from 1 to 10000 show as "+n" (37 gives
        // "+37", 10000 gives "+10000"), and 0 or less shows nothing.
        binding.layoutReadPublic.tvLikeNum.setText(
                readContent.getLikeTotal() > 10000 ? StringUtils.formatNumbers(
                        readContent.getLikeTotal()) : readContent.getLikeTotal() > 0 ? ("+" + readContent.getLikeTotal()) : "");
    }

    /**
     * 讨论状态
     */
    private void updateDiscuss(PublicReadContent readContent) {
        // The count is hidden at zero but its text is still set.
        binding.layoutReadPublic.tvDiscussNum.setVisibility(readContent.getCommentTotal() > 0 ? View.VISIBLE : View.GONE);
        binding.layoutReadPublic.tvDiscussNum.setText(StringUtils.formatNumbers(readContent.getCommentTotal()));
    }

    /**
     * 初始布局
     */
    void initView() {
        // The player's container stays hidden and autoplay is off, so audio starts only from the
        // play buttons.
        binding.layoutMusic.llContainer.setVisibility(View.GONE);
        binding.layoutMusic.musicPlayer.setPlayerAuto(false);
        // The adapter is built before loadData so that the success callback always has an adapter
        // to fill.
        adapter = new ChapterAdapter(context);
        adapter.setShowBookName(true);
        binding.rvContent.setAdapter(adapter);
        // Only one of the two panels is visible at a time, and the player callbacks write to the
        // same panel.
        if (hasPublish) {
            //共读
            binding.layoutReadPublic.rlContainer.setVisibility(View.VISIBLE);
            binding.layoutReadSelf.rlContainer.setVisibility(View.GONE);
        } else {
            //录制
            binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_start);
            binding.layoutReadSelf.tvPlayerStatus.setText("试听");
            binding.layoutReadSelf.tvReadFinish.setText("发布");
            binding.layoutReadSelf.llPlayerMusic.setVisibility(View.GONE);
            binding.layoutReadSelf.rlContainer.setVisibility(View.VISIBLE);
            binding.layoutReadPublic.rlContainer.setVisibility(View.GONE);
        }
        loadData();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        //播放器加载音频
        binding.layoutMusic.musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // On prepare, the published panel shows its play button and the total time; the own
            // panel sets its labels, resets the current time to 00:00 and sets its bar to 0 of
            // 100.
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (hasPublish) {
                    binding.layoutReadPublic.ivRecordStatus.setVisibility(View.VISIBLE);
                    binding.layoutReadPublic.tvDuration.setText("/" + TimeFormater.formatMs(binding.layoutMusic.musicPlayer.getDuration()));
                } else {
                    binding.layoutReadSelf.tvRecordStatus.setText("录制时长：");
                    binding.layoutReadSelf.tvDuration.setText(" / " + TimeFormater.formatMs(binding.layoutMusic.musicPlayer.getDuration()));
                    binding.layoutReadSelf.tvCurrentDuration.setText("00:00");
                    binding.layoutReadSelf.seekBar.setMax(100);
                    binding.layoutReadSelf.seekBar.setProgress(0);
                }
            }
        });
        // Taps on the status word are forwarded to the published play button, so both share one
        // debounced handler.
        binding.getRoot().findViewById(R.id.tv_record_status_word).setOnClickListener(v -> binding.layoutReadPublic.ivRecordStatus.performClick());
        // Any status other than started starts playback, including paused, finished or not yet
        // prepared; started pauses it.
        ClickUtils.applySingleDebouncing(binding.layoutReadPublic.ivRecordStatus, v -> {
            if (binding.layoutMusic.musicPlayer.getPlayStatus() != PlayerView.STATUS_START) {
                binding.layoutMusic.musicPlayer.start();
            } else {
                binding.layoutMusic.musicPlayer.pause();
            }
        });
        // Icons and labels follow the player's reported status, not the button taps, so they also
        // update when playback ends on its own.
        binding.layoutMusic.musicPlayer.setPlayStatusChangeListener(new PlayerView.PlayStatusChangeListener() {
            @Override
            public void statusChange(int status) {
                if (status == PlayerView.STATUS_START) {
                    if (hasPublish) {
                        binding.layoutReadPublic.ivRecordStatus.setImageResource(R.drawable.ic_read_pause_red);
                    } else {
                        binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_pause);
                        binding.layoutReadSelf.tvPlayerStatus.setText("暂停");
                    }
                } else if (status == PlayerView.STATUS_PAUSE) {
                    if (hasPublish) {
                        binding.layoutReadPublic.ivRecordStatus.setImageResource(R.drawable.ic_read_start_red);
                    } else {
                        binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_start);
                        binding.layoutReadSelf.tvPlayerStatus.setText("继续播放");
                    }
                } else if (status == PlayerView.STATUS_FINISH) {
                    // On finish, the published panel shows the start icon and resets the current
                    // time to 00:00; the own panel goes back to the preview label.
                    if (hasPublish) {
                        binding.layoutReadPublic.ivRecordStatus.setImageResource(R.drawable.ic_read_start_red);
                        binding.layoutReadPublic.tvCurrentDuration.setText("00:00");
                    } else {
                        binding.layoutReadSelf.ivRecordStatus.setImageResource(R.drawable.ic_read_start);
                        binding.layoutReadSelf.tvPlayerStatus.setText("试听");
                    }
                }
            }
        });
        binding.layoutMusic.musicPlayer.setOnSeekChangeListener(new PlayerView.OnSeekChangeListener() {
            @Override
            public void onSeekChange(int progress, float currentPosition, float totalDuration) {
                // Player progress drives the visible panel's bar and current time; the other panel
                // is left as it is.
                if (hasPublish) {
                    binding.layoutReadPublic.tvCurrentDuration.setText(TimeFormater.formatMs((long) (currentPosition)));
                    binding.layoutReadPublic.seekBar.setProgress(progress);
                } else {
                    binding.layoutReadSelf.seekBar.setProgress(progress);
                    binding.layoutReadSelf.tvCurrentDuration.setText(TimeFormater.formatMs((long) (currentPosition)));
                }
            }
        });
        //自定义播放器进度监听
        binding.layoutReadSelf.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the drag ends, so moving the thumb does not seek over
                // and over; the bar's progress value goes straight to seekTo.
                binding.layoutMusic.musicPlayer.seekTo(seekBar.getProgress());
            }
        });
        binding.layoutReadPublic.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same release-only seek for the published panel's bar.
                binding.layoutMusic.musicPlayer.seekTo(seekBar.getProgress());
            }
        });
        //点赞
        ClickUtils.applySingleDebouncing(binding.layoutReadPublic.llLike, v -> {
                // The like call asks for the opposite of the current flag (0 sends 1, anything
                // else sends 0) with the other arguments fixed.
                if (readContent == null) return;
                viewModel.giveLike(-1, readContent.getId(),
                        readContent.getLikeFlag() == 0 ? 1 : 0, 21, 0, 0,
                        new ResponseObserver<LikeBean>() {
                            // The flag and total come from the server response, not from the local
                            // toggle, so the display matches the server after each tap.
                            @Override
                            public void onSuccess(LikeBean listItem) {
                                //返回操作后的赞赏状态以及总数量
                                readContent.setLikeFlag(listItem.getLikeStatus());
                                readContent.setLikeTotal(listItem.getLikes());
                                updateLike(readContent);
                            }

                            @Override
                            public void onFail(RxError error) {
                                ToastUtil.showToast(context, error.getMes());
                            }
                        });
        });
        //分享
        ClickUtils.applySingleDebouncing(binding.layoutReadPublic.llShare,
                v -> shareRecord(historyRecord));
        //评论
        ClickUtils.applySingleDebouncing(binding.layoutReadPublic.llDiscuss,
                v -> RepositoryFactory.getLoginContext(context)
                        .toReadDiscuss(readContent.getId(), groupId, 21));
        //继续读书
        ClickUtils.applySingleDebouncing(binding.layoutReadPublic.tvReadContinue, v -> {
            //自己的共读就继续诵读，别人的共读就加入共读
            RepositoryFactory.getLoginContext(context).toBookReadAct(
                    readContent.getEbook().getId(), readContent.getEbook().getEbookName(), groupId,
                    readContent.getChaptersIdsArray(), readContent.getReadTaskId(), 0);
            // The continue button opens the book-read screen with this content's book, chapters
            // and task in the current group, then closes this screen.
            finish();
        });
        //重新录制
        ClickUtils.applySingleDebouncing(binding.layoutReadSelf.llPlayerReset, v ->
                CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessage("重新录制本次内容将不保存，是否确定删除")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", v1 -> resetRecordStatus())
                        .show(getSupportFragmentManager(), null));
        //发布
        ClickUtils.applySingleDebouncing(binding.layoutReadSelf.tvReadFinish, v ->
                publishToOSS());
        //播放或暂停
        ClickUtils.applySingleDebouncing(binding.layoutReadSelf.llPlayerStatus, v -> {
            // Same start/pause toggle as the published panel, so one player serves both panels.
            if (binding.layoutMusic.musicPlayer.getPlayStatus() != PlayerView.STATUS_START) {
                binding.layoutMusic.musicPlayer.start();
            } else {
                binding.layoutMusic.musicPlayer.pause();
            }
        });
        //关注用户
        ClickUtils.applySingleDebouncing(binding.layoutReadPublic.tvFollowStatus, v -> {
            // Following is offered only for another user's reading.
            if (userId != LoginUserPreferences.getUid()) {
                followUser(userId);
            }
        });
    }

    /**
     * 关注用户
     */
    private void followUser(int userId) {
        // Without loaded content the follow state is unknown, so nothing is sent.
        if (readContent == null) return;
        showProgressBar();
        // followType 0 sends optType 1, and any other type sends 2; the fan count then moves by
        // one, so 5 fans become 6 on 1 and 4 on 2.
        int optType = readContent.getFollowType() == 0 ? 1 : 2;
        viewModel.followUser(userId, optType, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer resultButtonType) {
                hideBaseFrameView();
                // The button state comes from the type the server returns, not from optType.
                readContent.setFollowType(resultButtonType);
                readContent.setFansTotal(
                        optType == 1 ? readContent.getFansTotal() + 1 :
                                readContent.getFansTotal() - 1);
                setFollowBtnStatus();
                // Broadcasts code 3242 with this class's simple name as the body so other screens
                // can react to the change.
                EventBusUtils.post(new MessageEvent<>(PublicReadAct.this.getClass().getSimpleName(), 3242));
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    private void setFollowBtnStatus() {
        if (readContent == null) return;
        // Zero fans gives empty text; any positive count is formatted and followed by the follow
        // label.
        StringBuilder builder = new StringBuilder();
        if (readContent.getFansTotal() > 0) {
            builder.append(StringUtils.formatNumbers(readContent.getFansTotal())).append("人关注");
        }
        binding.layoutReadPublic.tvFollowNumber.setText(builder);
        // Types 0, 1 and 2 each set the text, color and background; any other value leaves the
        // button as it was.
        switch (readContent.getFollowType()) {
            case 0:
                binding.layoutReadPublic.tvFollowStatus.setText("关注");
                binding.layoutReadPublic.tvFollowStatus.setTextColor(getResources().getColor(R.color.color_AB5525));
                binding.layoutReadPublic.tvFollowStatus.setBackgroundResource(R.drawable.bg_radius8_db8648);
                break;
            case 1:
                binding.layoutReadPublic.tvFollowStatus.setText("已关注");
                binding.layoutReadPublic.tvFollowStatus.setTextColor(getResources().getColor(R.color.white));
                binding.layoutReadPublic.tvFollowStatus.setBackgroundResource(R.drawable.bg_radius8_e95d31);
                break;
            case 2:
                binding.layoutReadPublic.tvFollowStatus.setText("互相关注");
                binding.layoutReadPublic.tvFollowStatus.setTextColor(getResources().getColor(R.color.white));
                binding.layoutReadPublic.tvFollowStatus.setBackgroundResource(R.drawable.bg_radius8_e95d31);
                break;
        }
    }

    private void shareRecord(HistoryRecord historyRecord) {
        String userName = readContent.getUserName();
        String createTime = readContent.getCreateTime();
        // At most the first 20 characters of the chapter names go into the title: 35 characters
        // give the first 20, and 8 give all 8.
        String str = historyRecord.getChapterNames().substring(0, Math.min(historyRecord.getChapterNames().length(), 20));
        // The mini-program path carries the group, task, user and record ids from the content,
        // plus mode=share.
        StringBuilder link = new StringBuilder("packages/group/pages/readLetter/read/detail/index?groupId=");
        link.append(readContent.getGroupId())
                .append("&taskId=").append(readContent.getReadTaskId())
                .append("&userId=").append(readContent.getUserId())
                .append("&id=").append(readContent.getId())
                .append("&mode=share");
        // The title is user name, creation time, the reading word and the chapter excerpt; the
        // description is empty and the cover is the one loadData copied into the record.
        WebTools.shareMiniProgram(context, userName + createTime + "朗读" + str, "",
                historyRecord.getEbookShareCover(),
                ConstantUrl.BaseUrlType.app_h5.getUrl(),
                link.toString());
    }

    /**
     * 推送录音到阿里云
     */
    private void publishToOSS() {
        // The "oss" tag is cleared both when the upload succeeds and when it fails.
        showProgressBar("oss");
        // The local recording is uploaded under the given bucket and prefix; on success the
        // metadata is sent to the server, and on failure a retry dialog appears.
        new AliOssUtil2("diantai2019", "record/voice/").uploadFile(historyRecord.getFilePath(), new AliOssUploadCallBack2() {
            @Override
            public void onSuccess(ArrayList<String> ossUrls) {
                super.onSuccess(ossUrls);
                // The upload callback switches to the UI thread before touching views and calling
                // the view model.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideBaseFrameView("oss");
                        ApiMap map = new ApiMap();
                        map.put("ebookChapterIds", historyRecord.getEbookChapterIds());
                        map.put("ebookId", historyRecord.getEbookId());
                        map.put("groupId", historyRecord.getGroupId());
                        map.put("isEarphone", 0);
                        map.put("musicId", historyRecord.getMusicId());
                        List<AudioUrl> audioUrls = new ArrayList<>();
                        AudioUrl audioUrl = new AudioUrl();
                        // Only the first uploaded URL is used, wrapped in a one-entry AudioUrl
                        // list with the recorded duration, the same JSON shape loadData parses
                        // back.
                        audioUrl.setReadAudio(ossUrls.get(0));
                        audioUrl.setAudioDuration(historyRecord.getReadDuration());
                        audioUrls.add(audioUrl);
                        map.put("readAudioUrl", JSON.toJSONString(audioUrls));
                        map.put("readDuration", historyRecord.getReadDuration());
                        map.put("readTaskId", historyRecord.getReadTaskId());
                        publishRecord(map);
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                // On failure the dialog shows the upload message; retry starts the whole upload
                // again from the local file.
                super.onFail(msg);
                hideBaseFrameView("oss");
                CustomDialog.newInstance()
                        .setTitle("上传失败，是否重试？")
                        .setMessage(msg)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideBaseFrameView();
                            }
                        })
                        .setPositiveButton("重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideBaseFrameView();
                                publishToOSS();
                            }
                        }).show(getSupportFragmentManager(), "record");
            }
        });
    }

    /**
     * 向后台推送一条录音
     */
    private void publishRecord(ApiMap map) {
        // The "publish" tag is cleared on both success and failure.
        showProgressBar("publish");
        viewModel.publishRecord(map, new ResponseObserver<PublishRecordResult>() {
            @Override
            public void onSuccess(PublishRecordResult result) {
                hideBaseFrameView("publish");
                //移除历史记录
                for (HistoryRecord record : records) {
                    // The first local entry with the same task id is removed and the list saved;
                    // the break ends the loop right after the removal, so iteration never goes on
                    // over a changed list.
                    if (record.getReadTaskId() == historyRecord.getReadTaskId()) {
                        records.remove(record);
                        SharedPreUtil.putHistoryRecord(records);
                        break;
                    }
                }
                // The record takes the server id and the logged-in user as owner, so the reopened
                // screen loads it as the user's own published reading.
                historyRecord.setId(result.getId());
                historyRecord.setUserId(LoginUserPreferences.getUid());
                // Code 3251 carries the updated record to subscribers before this screen is
                // replaced.
                EventBusUtils.post(new MessageEvent<>(historyRecord, 3251));
                LogUtils.d("dbg", "-------发布读书--------");
                // Reopens this activity with hasPublish true and the same group, then closes the
                // recording view.
                RepositoryFactory.getLoginContext(context).toPublicReadAct(historyRecord, true, groupId);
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
     * 重制录制状态
     */
    private void resetRecordStatus() {
        //删除录音文件
        File file = new File(historyRecord.getFilePath());
        // The recording file is deleted only when it exists, so a missing file does not stop the
        // reset.
        if (file.exists()) {
            file.delete();
        }
        //删除缓存
        List<HistoryRecord> records = SharedPreUtil.getHistoryRecord();
        // This is a fresh copy of the stored list, separate from the records field; removal uses
        // HistoryRecord equality, and the list is saved back either way.
        if (records.contains(historyRecord)) {
            records.remove(historyRecord);
        }
        SharedPreUtil.putHistoryRecord(records);
        // Code 3250 carries the discarded record to subscribers.
        EventBusUtils.post(new MessageEvent<>(historyRecord, 3250));
        //重新录制
        RepositoryFactory.getLoginContext(context).toBookReadAct(
                readContent.getEbook().getId(), readContent.getEbook().getEbookName(), groupId,
                readContent.getChaptersIdsArray(), readContent.getReadTaskId(), 0);
        // Closes this screen after opening book-read for the same book, chapters and task.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback pauses whenever the screen is no longer visible.
        binding.layoutMusic.musicPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears down the activity.
        binding.layoutMusic.musicPlayer.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        //发表评论或者回复，更新评论数量
        if (messageEvent.getCode() == 3252) {
            // The event body is read as the new comment total, not as an increment.
            int commentNumber = (Integer) messageEvent.getMessageBody();
            readContent.setCommentTotal(commentNumber);
            updateDiscuss(readContent);
        }
    }
}
