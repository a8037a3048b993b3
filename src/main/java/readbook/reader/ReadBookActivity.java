/*
 * An Android screen that shows an EPUB book in one of two modes: reading, where the user browses
 * chapters and picks some, and recording, where the user reads the picked chapters aloud over
 * optional background music. Static starters pack the book and ids into the intent, loadParas
 * reads them back, and onCreate builds the views before loadContent fetches book detail if needed,
 * then downloads and parses the EPUB on a worker thread and hands mapped rows to the content
 * controller. In read mode, confirming a chapter selection launches a new record-mode instance of
 * this screen. In record mode, starting asks for the microphone, creates or reuses a read task,
 * then starts the recorder, whose status, duration and amplitude callbacks drive the panel, wave
 * animation and music playback. Finishing opens a preview dialog that either uploads and publishes
 * the recording or resets everything for a retake, and drafts are saved along the way.
 */
package readbook.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.databinding.ActivityReadbookRecordBinding;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.EBookChapter;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.read.Music;
import com.syremex.base.model.read.PublishRecordResult;
import com.syremex.base.model.read.ReadTask;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.BottomListDialog;
import com.syremex.base.widget.music.PlayerView;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import readbook.EbookDetailBean;
import readbook.epub.EpubDownloadManager;
import readbook.epub.ParsedEpubBook;
import readbook.epub.ParsedEpubTocItem;
import readbook.reader.dialog.ReadBookCatalogDialog;
import readbook.reader.dialog.ReadBookRecordPreviewDialog;
import readbook.reader.model.ReadBookChapterItem;
import readbook.reader.model.ReadBookChapterMapper;
import readbook.reader.model.ReadBookDraftHelper;
import readbook.reader.viewmodel.ReadBookReaderViewModel;

/**
 * 阅读/拾音页面。
 */
public class ReadBookActivity extends BaseActivity<ActivityReadbookRecordBinding, ReadBookReaderViewModel> {

    /**
     * Screen modes carried in the intent; loadParas falls back to MODE_READ when the extra is
     * missing, and isRecordMode gates every recording and music feature.
     */
    public static final int MODE_READ = 1;
    public static final int MODE_RECORD = 2;

    /**
     * Intent extra keys written by startRead and startRecord and read back in loadParas, so each
     * key must stay identical in both places.
     */
    private static final String EXTRA_MODE = "extra_mode";
    private static final String EXTRA_BOOK = "extra_book";
    private static final String EXTRA_GROUP_ID = "extra_group_id";
    private static final String EXTRA_CHAPTER_IDS = "extra_chapter_ids";
    private static final String EXTRA_TASK_ID = "extra_task_id";
    private static final String EXTRA_COURSE_TIMETABLE_ID = "extra_course_timetable_id";
    /**
     * Hysteresis for the voice wave: it appears only after RECORD_AMPLITUDE_SHOW_CONFIRM_COUNT
     * consecutive readings at or above the show threshold, and disappears at or below the hide
     * threshold. Readings in between only reset the counter.
     */
    private static final int RECORD_AMPLITUDE_SHOW_THRESHOLD = 1800;
    private static final int RECORD_AMPLITUDE_HIDE_THRESHOLD = 900;
    private static final int RECORD_AMPLITUDE_SHOW_CONFIRM_COUNT = 2;
    /**
     * Remote wave animation; initView switches to the bundled raw animation if this fails to load.
     */
    private static final String RECORD_WAVE_LOTTIE_URL = "https://cdn.example/lottie/wave.json";
    /**
     * Label for the recording limit: 40 * 60 = 2400 seconds, which formatRecordDuration renders as
     * "40:00". It is built once when the class initializes.
     */
    private static final String RECORD_DURATION_TOTAL = formatRecordDuration(40 * 60);

    private int mode = MODE_READ;
    private EBook eBook;
    private int groupId;
    private int readTaskId;
    private int courseTimetableId;
    /**
     * Raw chapter ids from the record intent, null in read mode. They pick which chapters are
     * mapped and are also converted to integers when a read task is created.
     */
    private ArrayList<String> chapterIdStr;
    /**
     * chapters and displayItems are replaced together, on the UI thread only, once parsing ends.
     * chapters feeds the catalog and the draft's ids and names, while displayItems holds the
     * recycler rows that findChapterPosition searches.
     */
    private final List<EBookChapter> chapters = new ArrayList<>();
    private final List<ReadBookChapterItem> displayItems = new ArrayList<>();
    /**
     * Cached background music list; while it is empty, showMusicList loads it first and then opens
     * the picker.
     */
    private final List<Music> musicList = new ArrayList<>();
    private ParsedEpubBook parsedBook;

    /**
     * Task fetched by queryTask; createDraft prefers its id over readTaskId.
     */
    private ReadTask readTask;
    /**
     * Current draft; createDraft replaces it, and resetRecordStatus removes it and sets it to
     * null.
     */
    private HistoryRecord historyRecord;
    private ReadBookContentController contentController;
    private ReadBookRecordHelper recordHelper;
    private PlayerView musicPlayer;
    /**
     * Keeps the "add music" tip to one showing until resetRecordStatus clears it.
     */
    private boolean musicTipShown;
    /**
     * State for the amplitude hysteresis in renderRecordAmplitude; the counter holds consecutive
     * readings at or above the show threshold.
     */
    private boolean recordVoiceAnimationVisible;
    private int amplitudeShowHitCount;
    /**
     * Posted by showMusicTipIfNeeded to hide the tip after 3 seconds; it is removed when music
     * gets selected and in onDestroy, and it checks binding because it may run late.
     */
    private final Runnable hideMusicTipRunnable = () -> {
        if (binding != null) {
            binding.rlMusicTip.setVisibility(View.GONE);
        }
    };

    /**
     * Read mode with task id 0; prepareRecordTaskAndStart treats 0 as "no task yet" and creates
     * one.
     */
    public static void startRead(@NonNull Context context, @Nullable EBook eBook, int groupId) {
        startRead(context, eBook, groupId, 0);
    }

    /**
     * Returns without launching when the book is invalid. The new-task flag is added when the
     * caller is not an Activity, which Android requires before starting an Activity from another
     * kind of Context.
     */
    public static void startRead(@NonNull Context context, @Nullable EBook eBook, int groupId, int taskId) {
        if (!canOpenBook(context, eBook)) {
            return;
        }
        Intent intent = new Intent(context, ReadBookActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_READ);
        intent.putExtra(EXTRA_BOOK, eBook);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Record mode also carries the selected chapter ids, which may be null, and the course
     * timetable id that is later passed to the publish helper.
     */
    public static void startRecord(@NonNull Context context, @Nullable EBook eBook, int groupId,
                                   @Nullable ArrayList<String> chapterIds, int taskId,
                                   int courseTimetableId) {
        if (!canOpenBook(context, eBook)) {
            return;
        }
        Intent intent = new Intent(context, ReadBookActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_RECORD);
        intent.putExtra(EXTRA_BOOK, eBook);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putStringArrayListExtra(EXTRA_CHAPTER_IDS, chapterIds);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        intent.putExtra(EXTRA_COURSE_TIMETABLE_ID, courseTimetableId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A null book or an id of 0 or less shows a toast and blocks the launch.
     */
    private static boolean canOpenBook(@NonNull Context context, @Nullable EBook eBook) {
        if (eBook == null || eBook.getId() <= 0) {
            ToastUtil.showToast(context, "书籍信息不存在");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_readbook_record;
    }

    @Override
    protected ReadBookReaderViewModel createViewModel() {
        return new ReadBookReaderViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Missing ints default to 0 and the mode to MODE_READ, and eBook may come back null;
        // onCreate checks that case.
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_READ);
        eBook = (EBook) getIntent().getSerializableExtra(EXTRA_BOOK);
        groupId = getIntent().getIntExtra(EXTRA_GROUP_ID, 0);
        chapterIdStr = getIntent().getStringArrayListExtra(EXTRA_CHAPTER_IDS);
        readTaskId = getIntent().getIntExtra(EXTRA_TASK_ID, 0);
        courseTimetableId = getIntent().getIntExtra(EXTRA_COURSE_TIMETABLE_ID, 0);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_FFFCF7)
                .statusBarDarkFont(true, 1f)
                .navigationBarEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_FFFCF7);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing here, before any setup, lets the rest of the code dereference eBook without
        // null checks.
        if (eBook == null) {
            ToastUtil.showToast(this, "书籍信息不存在");
            finish();
            return;
        }
        // Posts a fixed set of event codes on the event bus each time this page is created.
        EventBusUtils.postCode(3297);
        EventBusUtils.post(new MessageEvent<>(0, 3035));
        EventBusUtils.post(new MessageEvent<>(0, 3209));
        EventBusUtils.post(new MessageEvent<>(3296));
        EventBusUtils.post(new MessageEvent<>(3323));
        EventBusUtils.post(new MessageEvent<>(3345));
        // Keeps the screen awake while the user reads or records.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Drops the chapter selection and music choice stored by earlier sessions before the views
        // read any state.
        clearReadSessionCache();
        // Order matters: initView creates contentController, which loadContent later fills, and
        // the record helper is built before the player because the player's prepared listener
        // reads it through shouldAutoPlaySelectedMusic.
        initView();
        initRecordHelper();
        initPlayer();
        initListener();
        loadContent();
        // Preloads music without opening the picker, so the first tap on the music button can show
        // the list at once.
        if (isRecordMode()) {
            loadMusicList(false);
        }
        // Analytics page-enter event tagged with the book id.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("READING_PAGE")
                .setP_3_act_class("ENTER")
                .setP_8_evt_name("进入页面")
                .putP_25_param("book_id", String.valueOf(eBook.getId()))
                .post();
    }

    private boolean isRecordMode() {
        return mode == MODE_RECORD;
    }

    private void initView() {
        binding.lottieView.setAnimationFromUrl(RECORD_WAVE_LOTTIE_URL);
        // Falls back to the bundled raw animation if the remote one fails.
        binding.lottieView.setFailureListener(result -> binding.lottieView.setAnimation(R.raw.readbook_wave));
        // Hidden until renderRecordAmplitude confirms that the user is speaking.
        binding.lottieView.setVisibility(View.GONE);
        setupBottomContainerInsetHandling();
        // A LinearLayoutManager is needed for onCatalogClick to scroll a chapter to the top with
        // offset 0.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        contentController = new ReadBookContentController(
                this,
                binding.recyclerView,
                binding.popmenu.llPopmenu,
                binding.flRecyclerviewParent,
                binding.popmenu.tvUnderline);
        contentController.setOnCollectClickListener(this::addEbookCollect);
        contentController.setOnThoughtSubmitListener(this::addEbookThought);
        ClickUtils.applySingleDebouncing(binding.ivBack, v -> onBackPressed());
        ClickUtils.applySingleDebouncing(binding.ivCatalog, v -> showCatalog(false));
        ClickUtils.applySingleDebouncing(binding.tvMusic, v -> showMusicList());
        ClickUtils.applySingleDebouncing(binding.ivMusic, v -> showMusicList());
        // Record mode starts with the panel hidden through updateRecordState(false) and the
        // duration at "0:00/40:00"; read mode turns the start button into "select chapters" and
        // never shows the record views.
        if (isRecordMode()) {
            binding.tvTitle.setText(eBook != null ? eBook.getEbookName() : "读书");
            binding.tvStartReadText.setText("开始诵读");
            binding.ivStartReadIcon.setVisibility(View.VISIBLE);
            binding.ivStartReadIcon.setImageResource(R.drawable.ic_rzy_mic_white);
            binding.ivStartReadIcon.clearColorFilter();
            updateRecordState(false);
            binding.tvDuration.setText(buildRecordDurationText(0));
            updateTopActionViews();
        } else {
            binding.tvTitle.setText(eBook != null ? eBook.getEbookName() : "读书");
            binding.llRecordPanel.setVisibility(View.GONE);
            binding.llRecordStatus.setVisibility(View.GONE);
            binding.viewBottomLine.setVisibility(View.VISIBLE);
            binding.btnStartRead.setVisibility(View.VISIBLE);
            binding.tvStartReadText.setText("选择诵读章节");
            binding.ivStartReadIcon.setVisibility(View.GONE);
            updateTopActionViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateBottomContainerMargin();
    }

    /**
     * Recomputes the bottom margin on every inset change, and once more after the first layout
     * pass, when the navigation bar state is known. Insets are returned unchanged so child views
     * still receive them.
     */
    private void setupBottomContainerInsetHandling() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, insets) -> {
            updateBottomContainerMargin();
            return insets;
        });
        binding.getRoot().post(() -> {
            updateBottomContainerMargin();
            ViewCompat.requestApplyInsets(binding.getRoot());
        });
    }

    /**
     * The bottom margin is 0 while the navigation bar is visible and 12dp otherwise. Writing the
     * layout params only when the value changes avoids a relayout on every inset callback.
     */
    private void updateBottomContainerMargin() {
        if (binding == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.bottomContainer.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        int bottomMargin = ScreenUtil.isBottomBarVisible(this)
                ? 0
                : ScreenUtil.dip2px(this, 12f);
        if (marginLayoutParams.bottomMargin == bottomMargin) {
            return;
        }
        marginLayoutParams.bottomMargin = bottomMargin;
        binding.bottomContainer.setLayoutParams(marginLayoutParams);
    }

    /**
     * Exists only in record mode, so recordHelper stays null in read mode and later code checks
     * it. Duration callbacks arrive in seconds and update the "m:ss/40:00" label.
     */
    private void initRecordHelper() {
        if (!isRecordMode()) {
            return;
        }
        recordHelper = new ReadBookRecordHelper(this);
        recordHelper.setRecordStatusListener(this::renderRecordStatus);
        recordHelper.setRecordDurationListener(second -> binding.tvDuration.setText(buildRecordDurationText(second)));
        recordHelper.setRecordAmplitudeListener(this::renderRecordAmplitude);
    }

    /**
     * The player exists only in record mode. Auto-play is off so selecting music does not start it
     * on its own; when a track is prepared, it plays only if shouldAutoPlaySelectedMusic allows
     * it.
     */
    private void initPlayer() {
        if (!isRecordMode()) {
            return;
        }
        musicPlayer = new PlayerView(this);
        musicPlayer.setCompactRecordMode(true);
        musicPlayer.setPlayerAuto(false);
        musicPlayer.setOnPreparedListener(mediaPlayer -> {
            if (shouldAutoPlaySelectedMusic()) {
                musicPlayer.startRecord();
            }
        });
        musicPlayer.setBtnClickListener(new PlayerView.BtnClickListener() {
            @Override
            public void addMusicClick() {
                showMusicList();
            }
        });
        // Music and play-status callbacks are posted with runOnUiThread because
        // updateTopActionViews changes views.
        musicPlayer.setOnMusicChangeListener(music -> runOnUiThread(this::updateTopActionViews));
        musicPlayer.setPlayStatusChangeListener(status -> runOnUiThread(this::updateTopActionViews));
        updateTopActionViews();
    }

    private void clearReadSessionCache() {
        if (eBook != null && eBook.getId() > 0) {
            // Per-book selection key, built from the book id.
            SharedPreUtil.removeJson("select_book" + eBook.getId());
        }
        SharedPreUtil.removeJson("read_music");
    }

    private void initListener() {
        // In record mode the start button requests the microphone and starts recording; in read
        // mode it opens the catalog in select mode.
        ClickUtils.applySingleDebouncing(binding.btnStartRead, v -> {
            if (isRecordMode()) {
                ensureRecordPermissionAndStart();
            } else {
                showCatalog(true);
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("READING_PAGE")
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("选择读书章节")
                        .setP_5_click_target("SELECT_READING_CHAPTER")
                        .post();
            }
        });
        ClickUtils.applySingleDebouncing(binding.btnRecordAction, v -> {
            if (!isRecordMode()) {
                return;
            }
            // Cycles the recorder: START pauses, PAUSE resumes, STOP starts again and syncs music.
            // Pause and resume rely on the status callback to sync music.
            if (recordHelper.getRecordStatus() == ReadBookRecordHelper.STATUS_START) {
                recordHelper.pauseRecord();
            } else if (recordHelper.getRecordStatus() == ReadBookRecordHelper.STATUS_PAUSE) {
                recordHelper.resumeRecord();
            } else if (recordHelper.getRecordStatus() == ReadBookRecordHelper.STATUS_STOP) {
                recordHelper.startRecord();
                syncMusicPlaybackForRecordStatus();
            }
        });
        ClickUtils.applySingleDebouncing(binding.btnRecordFinish, v -> {
            if (!isRecordMode()) {
                return;
            }
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("READING_PAGE")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("结束录音")
                    .setP_5_click_target("END_RECORDING")
                    .post();
            // When already stopped, only the preview is shown. From 10 seconds on, finishRecord
            // stops the recorder and saves a draft, and a STATUS_STOP report to renderRecordStatus
            // opens the preview. A 9-second take gets a toast and keeps recording.
            if (recordHelper.getRecordStatus() == ReadBookRecordHelper.STATUS_STOP) {
                showRecordPreviewDialog();
            } else if (recordHelper.getDuration() >= 10) {
                finishRecord();
            } else {
                ToastUtil.showToast(this, "录制时间不能小于10秒");
            }
        });
    }

    private void loadContent() {
        // With no EPUB URL, the detail is fetched first, and loadEbookDetail calls back into
        // loadContent once it has filled the URL.
        if (TextUtils.isEmpty(eBook.getEpubUrl())) {
            loadEbookDetail();
            return;
        }
        loadEpubAndRender();
    }

    private void loadEbookDetail() {
        showProgressBar();
        viewModel.ebookDetail(eBook.getId(), new ResponseObserver<EbookDetailBean>() {
            @Override
            public void onSuccess(EbookDetailBean ebookDetailBean) {
                // Only non-empty names and covers overwrite the book; the share cover is filled
                // from the cover only when it is empty. epubUrl is copied as is, so an empty value
                // leads to the error branch below.
                if (ebookDetailBean != null) {
                    if (eBook != null) {
                        if (!TextUtils.isEmpty(ebookDetailBean.getEbookName())) {
                            eBook.setEbookName(ebookDetailBean.getEbookName());
                        }
                        if (!TextUtils.isEmpty(ebookDetailBean.getEbookCover())) {
                            eBook.setEbookCover(ebookDetailBean.getEbookCover());
                            if (TextUtils.isEmpty(eBook.getEbookShareCover())) {
                                eBook.setEbookShareCover(ebookDetailBean.getEbookCover());
                            }
                        }
                        eBook.setEpubUrl(ebookDetailBean.getEpubUrl());
                    }
                    if (!TextUtils.isEmpty(ebookDetailBean.getEbookName())) {
                        binding.tvTitle.setText(ebookDetailBean.getEbookName());
                    }
                }
                // When the URL is still empty, an error view with retry is shown instead of
                // calling loadContent, so there is no fetch loop.
                if (eBook == null || TextUtils.isEmpty(eBook.getEpubUrl())) {
                    ToastUtil.showToast(ReadBookActivity.this, "书籍地址不存在");
                    hideBaseFrameView();
                    showErrorView(0, v -> loadEbookDetail());
                    return;
                }
                loadContent();
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(ReadBookActivity.this, rxError.getMes());
                hideBaseFrameView();
                // Retry runs the detail request again.
                showErrorView(rxError.getErrorCode(), v -> loadEbookDetail());
            }
        });
    }

    private void loadEpubAndRender() {
        showProgressBar();
        // The EPUB is downloaded and parsed off the main thread. Chapters are built into a local
        // list on the worker. chapters, parsedBook and displayItems are only published inside
        // runOnUiThread.
        new Thread(() -> {
            try {
                EpubDownloadManager manager = new EpubDownloadManager();
                ParsedEpubBook parsedEpubBook = manager.loadParsedBook(this, eBook.getId(), eBook.getEpubUrl());
                List<EBookChapter> loadedChapters = new ArrayList<>();
                // Record mode with a directory-id list maps only the chosen chapters; otherwise
                // every chapter id in the table of contents is mapped in order.
                if (isRecordMode() && ReadBookChapterMapper.isDirectoryIdList(chapterIdStr)) {
                    loadedChapters.addAll(ReadBookChapterMapper.buildChaptersByDirectoryIds(parsedEpubBook, chapterIdStr, eBook.getId()));
                } else {
                    List<String> directoryIds = collectAllTocDirectoryIds(parsedEpubBook);
                    loadedChapters.addAll(ReadBookChapterMapper.buildChaptersByDirectoryIds(parsedEpubBook, directoryIds, eBook.getId()));
                }
                // The third argument is true only in read mode.
                List<ReadBookChapterItem> items = ReadBookChapterMapper.map(loadedChapters, parsedEpubBook, !isRecordMode());
                runOnUiThread(() -> {
                    hideBaseFrameView();
                    chapters.clear();
                    chapters.addAll(loadedChapters);
                    parsedBook = parsedEpubBook;
                    displayItems.clear();
                    displayItems.addAll(items);
                    if (contentController != null) {
                        contentController.setData(displayItems);
                    }
                });
            } catch (Exception e) {
                // Record mode gets only a toast; the retry error view is for read mode.
                runOnUiThread(() -> {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, "电子书解析失败");
                    if (!isRecordMode()) {
                        showErrorView(0, v -> loadContent());
                    }
                });
            }
        }).start();
    }

    /**
     * Depth-first, parent before children: a table of contents A(A1, A2), B yields A, A1, A2, B.
     * Items with empty ids are skipped, and a null book gives an empty list.
     */
    private static List<String> collectAllTocDirectoryIds(@Nullable ParsedEpubBook parsedBook) {
        ArrayList<String> ids = new ArrayList<>();
        if (parsedBook == null) {
            return ids;
        }
        for (ParsedEpubTocItem item : parsedBook.getTocItems()) {
            collectTocDirectoryIdsRecursive(item, ids);
        }
        return ids;
    }

    private static void collectTocDirectoryIdsRecursive(@Nullable ParsedEpubTocItem tocItem,
                                                        @NonNull List<String> ids) {
        if (tocItem == null) {
            return;
        }
        if (!TextUtils.isEmpty(tocItem.getChapterId())) {
            ids.add(tocItem.getChapterId());
        }
        for (ParsedEpubTocItem child : tocItem.getChildren()) {
            collectTocDirectoryIdsRecursive(child, ids);
        }
    }

    /**
     * Checks locally before the request. Success needs a returned value above 0; a null or 0
     * result gets the failure toast.
     */
    private void addEbookCollect(@Nullable String collectContent) {
        if (eBook == null || eBook.getId() <= 0 || TextUtils.isEmpty(collectContent)) {
            ToastUtil.showToast(this, "收藏失败");
            return;
        }
        viewModel.addEbookCollect(collectContent, eBook.getId(), new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer != null && integer > 0) {
                    ToastUtil.showToast(ReadBookActivity.this, "已收藏");
                } else {
                    ToastUtil.showToast(ReadBookActivity.this, "收藏失败");
                }
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(ReadBookActivity.this, "收藏失败");
            }
        });
    }

    /**
     * Both the quoted text and the thought must be non-empty. Type 2 is sent as 0 and any other
     * type passes through unchanged, so type 1 stays 1 and type 2 becomes 0.
     */
    private void addEbookThought(@Nullable String collectContent,
                                 @Nullable String thought,
                                 int type) {
        if (eBook == null || eBook.getId() <= 0
                || TextUtils.isEmpty(collectContent)
                || TextUtils.isEmpty(thought)) {
            ToastUtil.showToast(this, "发布失败");
            return;
        }
        int targetType = type == 2 ? 0 : type;
        viewModel.addEbookThought(collectContent, eBook.getId(), targetType, thought,
                new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (integer != null && integer > 0) {
                            // Clears the stored "feel_content" text once the thought is accepted.
                            com.syremex.base.utils.SharedPreUtil.putString("feel_content", "");
                            ToastUtil.showToast(ReadBookActivity.this, "发布成功");
                        } else {
                            ToastUtil.showToast(ReadBookActivity.this, "发布失败");
                        }
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(ReadBookActivity.this, "发布失败");
                    }
                });
    }

    /**
     * Does nothing until parsing has filled chapters, so taps before then are ignored. selectMode
     * makes chapters selectable, and the dialog gets a distinct tag per mode.
     */
    private void showCatalog(boolean selectMode) {
        if (chapters.isEmpty()) {
            return;
        }
        new ReadBookCatalogDialog()
                .setBookId(eBook.getId())
                .setSelectable(selectMode)
                .setChapters(chapters)
                .setTocItems(parsedBook == null ? null : parsedBook.getTocItems())
                .setCatalogListener(new ReadBookCatalogDialog.CatalogListener() {
                    @Override
                    public void onCatalogClick(String chapterId, EBookChapter chapter) {
                        // Ids unknown to displayItems are ignored.
                        int position = findChapterPosition(chapterId);
                        if (position < 0) {
                            return;
                        }
                        // Posted to the list's queue so the scroll runs on a later pass of the
                        // main loop; offset 0 puts the chapter's first row at the top.
                        binding.recyclerView.post(() -> {
                            if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                                ((LinearLayoutManager) binding.recyclerView.getLayoutManager())
                                        .scrollToPositionWithOffset(position, 0);
                            } else {
                                binding.recyclerView.scrollToPosition(position);
                            }
                        });
                    }

                    @Override
                    public void onConfirm(List<String> chapterIds) {
                        // Read mode launches a separate record-mode instance with the chosen ids
                        // and this screen's group, task and timetable ids; this instance stays
                        // open.
                        if (!isRecordMode()) {
                            startRecord(ReadBookActivity.this, eBook, groupId, new ArrayList<>(chapterIds), readTaskId, courseTimetableId);
                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_4_current_page("READING_PAGE")
                                    .setP_3_act_class("CLICK")
                                    .setP_8_evt_name("确认读书")
                                    .setP_5_click_target("CONFIRM_READING")
                                    .post();
                        }
                    }
                })
                .show(getSupportFragmentManager(), selectMode ? "selectChapter" : "catalog");
    }

    /**
     * Linear search over displayItems by selection id; returns -1 for a null id or when nothing
     * matches.
     */
    private int findChapterPosition(@Nullable String chapterId) {
        if (chapterId == null) {
            return -1;
        }
        for (int i = 0; i < displayItems.size(); i++) {
            if (chapterId.equals(displayItems.get(i).getSelectionId())) {
                return i;
            }
        }
        return -1;
    }

    private void prepareRecordTaskAndStart() {
        // An existing task id is queried directly; otherwise a task is created with the numeric
        // chapter ids, book, join flag 1 and group, and the returned id is stored before querying.
        // On failure only a toast appears and recording does not start.
        if (readTaskId != 0) {
            queryTask(true);
            return;
        }
        ApiMap apiMap = new ApiMap();
        apiMap.put("chapterIdList", getChapterIdsArray());
        apiMap.put("ebookId", eBook.getId());
        apiMap.put("joinFlag", 1);
        apiMap.put("groupId", groupId);
        viewModel.addReadTask(apiMap, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                readTaskId = integer;
                queryTask(true);
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    private void ensureRecordPermissionAndStart() {
        // Granted leads to task setup and recording. A temporary denial shows a toast, while a
        // permanent denial shows nothing here.
        PermissionUtil.showMicPermissionDialog(this, getSupportFragmentManager(), new PermissionUtil.PermissionListener() {
            @Override
            public void onGranted() {
                prepareRecordTaskAndStart();
            }

            @Override
            public void onDenied(boolean permanentlyDenied) {
                if (!permanentlyDenied) {
                    ToastUtil.showToast(ReadBookActivity.this, "未开启麦克风权限，无法开始诵读");
                }
            }

            @Override
            public void showMsg() {
            }
        });
    }

    /**
     * Stores the fetched task, and starts recording only when startRead is true.
     */
    private void queryTask(boolean startRead) {
        viewModel.queryReadTask(readTaskId, new ResponseObserver<ReadTask>() {
            @Override
            public void onSuccess(ReadTask readTask) {
                ReadBookActivity.this.readTask = readTask;
                if (startRead) {
                    startRead();
                }
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    private void startRead() {
        // Shows the record panel before the recorder starts, then brings music in line with the
        // new status.
        updateRecordState(true);
        recordHelper.startRecord();
        syncMusicPlaybackForRecordStatus();
    }

    /**
     * Swaps the start button for the record panel and status row when recording, and back again;
     * in read mode it does nothing.
     */
    private void updateRecordState(boolean recording) {
        if (!isRecordMode()) {
            return;
        }
        binding.btnStartRead.setVisibility(recording ? View.GONE : View.VISIBLE);
        binding.llRecordPanel.setVisibility(recording ? View.VISIBLE : View.GONE);
        binding.llRecordStatus.setVisibility(recording ? View.VISIBLE : View.GONE);
        binding.viewBottomLine.setVisibility(recording ? View.GONE : View.VISIBLE);
    }

    /**
     * Read mode shows the catalog icon and hides every music control. Record mode hides the
     * catalog; with music selected, it shows the cover with its playing state and cancels the tip,
     * otherwise it shows the "add music" label and the one-time tip.
     */
    private void updateTopActionViews() {
        if (!isRecordMode()) {
            binding.ivCatalog.setVisibility(View.VISIBLE);
            binding.tvMusic.setVisibility(View.GONE);
            binding.ivMusic.setVisibility(View.GONE);
            binding.rlMusicTip.setVisibility(View.GONE);
            binding.ivMusic.setPlaying(false);
            return;
        }
        binding.ivCatalog.setVisibility(View.GONE);
        boolean selected = musicPlayer != null && musicPlayer.getMusic() != null;
        binding.tvMusic.setVisibility(selected ? View.GONE : View.VISIBLE);
        binding.ivMusic.setVisibility(selected ? View.VISIBLE : View.GONE);
        if (selected) {
            binding.rlMusicTip.removeCallbacks(hideMusicTipRunnable);
            binding.rlMusicTip.setVisibility(View.GONE);
            bindTopMusicCover(musicPlayer.getMusic());
            binding.ivMusic.setPlaying(isMusicPlaying());
        } else {
            binding.ivMusic.setDefaultCover();
            binding.ivMusic.setPlaying(false);
            showMusicTipIfNeeded();
        }
    }

    private void bindTopMusicCover(@Nullable Music music) {
        if (music == null) {
            binding.ivMusic.setDefaultCover();
            return;
        }
        binding.ivMusic.setMusicCover(music.getMusicCoverUrl());
    }

    private boolean isMusicPlaying() {
        return musicPlayer != null && musicPlayer.getPlayStatus() == PlayerView.STATUS_START;
    }

    /**
     * Maps the recorder status to labels and icons. Pause and stop also hide the wave, stop also
     * opens the preview, and any other status clears both icons. The wave is never shown here,
     * since only renderRecordAmplitude shows it. Music is synced last for every status.
     */
    private void renderRecordStatus(int status) {
        if (status == ReadBookRecordHelper.STATUS_START) {
            binding.tvRecordActionText.setText("暂停录音");
            binding.tvRecordFinishText.setText("结束录音");
            binding.ivRecordActionIcon.setImageResource(R.drawable.ic_rzy_pause_record_red);
            binding.ivRecordActionIcon.clearColorFilter();
            binding.ivRecordFinishIcon.setImageResource(R.drawable.ic_rzy_finish_reaord_white);
            binding.ivRecordFinishIcon.clearColorFilter();
        } else if (status == ReadBookRecordHelper.STATUS_PAUSE) {
            binding.lottieView.cancelAnimation();
            binding.lottieView.setVisibility(View.GONE);
            binding.tvRecordActionText.setText("继续录音");
            binding.tvRecordFinishText.setText("结束录音");
            binding.ivRecordActionIcon.setImageResource(R.drawable.ic_rzy_mic_white);
            binding.ivRecordActionIcon.setColorFilter(getResources().getColor(R.color.RZY_BrandRed));
            binding.ivRecordFinishIcon.setImageResource(R.drawable.ic_rzy_finish_reaord_white);
            binding.ivRecordFinishIcon.clearColorFilter();
        } else if (status == ReadBookRecordHelper.STATUS_STOP) {
            binding.lottieView.cancelAnimation();
            binding.lottieView.setVisibility(View.GONE);
            binding.tvRecordActionText.setText("继续录音");
            binding.tvRecordFinishText.setText("结束录音");
            binding.ivRecordActionIcon.setImageResource(R.drawable.ic_rzy_mic_white);
            binding.ivRecordActionIcon.setColorFilter(getResources().getColor(R.color.RZY_BrandRed));
            binding.ivRecordFinishIcon.setImageResource(R.drawable.ic_rzy_finish_reaord_white);
            binding.ivRecordFinishIcon.clearColorFilter();
            showRecordPreviewDialog();
        } else {
            binding.lottieView.cancelAnimation();
            binding.lottieView.setVisibility(View.GONE);
            binding.ivRecordActionIcon.setImageDrawable(null);
            binding.ivRecordFinishIcon.setImageDrawable(null);
        }
        syncMusicPlaybackForRecordStatus();
    }

    /**
     * Trace: readings 2000, 2000 show the wave on the second; 1200 resets the counter but leaves
     * the wave visible; 800 hides it. Any status other than START hides it at once.
     */
    private void renderRecordAmplitude(int amplitude) {
        if (!isRecordMode() || binding == null || recordHelper == null) {
            return;
        }
        if (recordHelper.getRecordStatus() != ReadBookRecordHelper.STATUS_START) {
            hideRecordVoiceAnimation();
            return;
        }
        if (amplitude >= RECORD_AMPLITUDE_SHOW_THRESHOLD) {
            amplitudeShowHitCount++;
            if (!recordVoiceAnimationVisible && amplitudeShowHitCount >= RECORD_AMPLITUDE_SHOW_CONFIRM_COUNT) {
                showRecordVoiceAnimation();
            }
            return;
        }
        if (amplitude <= RECORD_AMPLITUDE_HIDE_THRESHOLD) {
            amplitudeShowHitCount = 0;
            hideRecordVoiceAnimation();
            return;
        }
        amplitudeShowHitCount = 0;
    }

    /**
     * Resetting the counter means that after a hide, two fresh loud readings are needed again.
     */
    private void showRecordVoiceAnimation() {
        recordVoiceAnimationVisible = true;
        amplitudeShowHitCount = 0;
        binding.lottieView.setVisibility(View.VISIBLE);
        if (!binding.lottieView.isAnimating()) {
            binding.lottieView.playAnimation();
        }
    }

    /**
     * Clears the state before the binding check, so the flags stay consistent even after the views
     * are gone.
     */
    private void hideRecordVoiceAnimation() {
        recordVoiceAnimationVisible = false;
        amplitudeShowHitCount = 0;
        if (binding == null) {
            return;
        }
        binding.lottieView.cancelAnimation();
        binding.lottieView.setVisibility(View.GONE);
    }

    /**
     * Stops an active recording, then saves the take as a draft.
     */
    private void finishRecord() {
        prepareRecordOutputForSave();
        createDraft();
    }

    /**
     * Removes the previous draft before building a new one, so each take leaves at most one draft.
     * Both chapter id fields hold the comma-joined selection ids of chapters. The task id prefers
     * the fetched task, and musicId is 0 when no music is selected.
     */
    private void createDraft() {
        prepareRecordOutputForSave();
        if (historyRecord != null) {
            ReadBookDraftHelper.removeDraft(historyRecord);
        }
        historyRecord = ReadBookDraftHelper.createBaseDraft();
        historyRecord.setEbookId(eBook.getId());
        historyRecord.setEbookName(eBook.getEbookName());
        historyRecord.setEbookCover(eBook.getEbookCover());
        historyRecord.setEbookShareCover(eBook.getEbookShareCover());
        historyRecord.setEbookChapterIds(getChapterIdsString());
        historyRecord.setEpubChapterIds(getChapterIdsString());
        historyRecord.setEpubUrl(eBook.getEpubUrl());
        historyRecord.setChapterNames(getChapterNames());
        historyRecord.setReadDuration(recordHelper.getDuration());
        historyRecord.setReadTaskId(readTask == null ? readTaskId : readTask.getId());
        historyRecord.setGroupId(groupId);
        historyRecord.setFilePath(recordHelper.getFilePath());
        historyRecord.setMusicId(musicPlayer == null || musicPlayer.getMusic() == null ? 0 : musicPlayer.getMusic().getId());
        historyRecord.setCreateTime(StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        ReadBookDraftHelper.saveDraft(historyRecord);
    }

    /**
     * Saves a draft first, so a failed upload still leaves the take in the draft box. The helper
     * reports progress under tags and hands back the request map only on upload success.
     */
    private void publishToOSS() {
        createDraft();
        ReadBookRecordPublishHelper.uploadAndBuildPublishMap(this, historyRecord, courseTimetableId,
                new ReadBookRecordPublishHelper.ProgressCallback() {
                    @Override
                    public void onStart(@NonNull String tag) {
                        showProgressBar(tag);
                    }

                    @Override
                    public void onStop(@NonNull String tag) {
                        hideBaseFrameView(tag);
                    }

                    @Override
                    public void onUploadFail(@NonNull String message) {
                        ToastUtil.showToast(context, message);
                    }

                    @Override
                    public void onUploadSuccess(@NonNull ApiMap apiMap) {
                        publishRecord(apiMap);
                    }
                });
    }

    /**
     * On success, the server id goes onto the record before its audio is cached and its draft
     * removed; then the success screen opens and this one finishes.
     */
    private void publishRecord(ApiMap apiMap) {
        showProgressBar("publish");
        viewModel.publishRecord(apiMap, new ResponseObserver<PublishRecordResult>() {
            @Override
            public void onSuccess(PublishRecordResult publishRecordResult) {
                hideBaseFrameView("publish");
                historyRecord.setId(publishRecordResult.getId());
                ReadBookAudioCacheHelper.cachePublishedAudio(historyRecord);
                ReadBookDraftHelper.removeDraft(historyRecord);
                ReadBookSaveSuccessActivity.start(ReadBookActivity.this, historyRecord);
                finish();
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView("publish");
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * Replaces the cache, treating a null list as empty. The picker opens only when asked and the
     * list is non-empty, so an empty response cannot loop through showMusicList. Failures are
     * silent.
     */
    private void loadMusicList(boolean showAfterLoaded) {
        viewModel.getMusicList(new ResponseObserver<List<Music>>() {
            @Override
            public void onSuccess(List<Music> list) {
                musicList.clear();
                if (list != null) {
                    musicList.addAll(list);
                }
                if (showAfterLoaded && !musicList.isEmpty()) {
                    showMusicList();
                }
            }

            @Override
            public void onFail(RxError rxError) {
            }
        });
    }

    private void showMusicList() {
        if (!isRecordMode()) {
            return;
        }
        if (musicList.isEmpty()) {
            loadMusicList(true);
            return;
        }
        // Selecting a track sets auto-play from the recorder status before the track is handed
        // over, so the prepared listener can use it.
        BottomListDialog.newInstance(context)
                .setTitle("添加背景音乐")
                .setListData(musicList)
                .setCurrentMusic(musicPlayer == null ? null : musicPlayer.getMusic())
                .setCurrentMusicPlaying(isMusicPlaying())
                .setListener(music -> {
                    if (musicPlayer != null) {
                        musicPlayer.setPlayerAuto(shouldAutoPlaySelectedMusic());
                        musicPlayer.setPlayerMusic(music);
                    }
                    updateTopActionViews();
                })
                .show(getSupportFragmentManager(), "musicList");
    }

    /**
     * Music may auto-play before recording starts (IDLE) or while recording (START), but not while
     * paused or stopped.
     */
    private boolean shouldAutoPlaySelectedMusic() {
        if (!isRecordMode() || recordHelper == null) {
            return false;
        }
        int recordStatus = recordHelper.getRecordStatus();
        return recordStatus == ReadBookRecordHelper.STATUS_IDLE || recordStatus == ReadBookRecordHelper.STATUS_START;
    }

    /**
     * Music follows the recorder: during START a selected track is started if it is not playing,
     * and in every other status a playing track is paused.
     */
    private void syncMusicPlaybackForRecordStatus() {
        if (!isRecordMode() || musicPlayer == null || recordHelper == null) {
            return;
        }
        int recordStatus = recordHelper.getRecordStatus();
        if (recordStatus == ReadBookRecordHelper.STATUS_START) {
            if (musicPlayer.getMusic() != null && musicPlayer.getPlayStatus() != PlayerView.STATUS_START) {
                musicPlayer.startRecord();
            }
            return;
        }
        if (musicPlayer.getPlayStatus() == PlayerView.STATUS_START) {
            musicPlayer.pause();
        }
    }

    /**
     * Stops only an active recording (START or PAUSE); idle and stopped recorders are left alone.
     */
    private void prepareRecordOutputForSave() {
        if (!isRecordMode() || recordHelper == null) {
            return;
        }
        int status = recordHelper.getRecordStatus();
        if (status == ReadBookRecordHelper.STATUS_START || status == ReadBookRecordHelper.STATUS_PAUSE) {
            recordHelper.stopRecord();
        }
    }

    /**
     * Retake path: deletes the recorded file, resets the player and recorder, drops the draft,
     * clears the tip flag so the tip can show again, and restores the start-button layout.
     */
    private void resetRecordStatus() {
        File file = new File(recordHelper.getFilePath());
        if (file.exists()) {
            file.delete();
        }
        if (musicPlayer != null) {
            musicPlayer.resetPlayerView();
        }
        recordHelper.resetRecord();
        if (historyRecord != null) {
            ReadBookDraftHelper.removeDraft(historyRecord);
        }
        historyRecord = null;
        musicTipShown = false;
        binding.tvDuration.setText(buildRecordDurationText(0));
        updateRecordState(false);
        updateTopActionViews();
    }

    /**
     * For example, 125 seconds gives "2:05/40:00".
     */
    private static String buildRecordDurationText(int durationSeconds) {
        return formatRecordDuration(durationSeconds) + "/" + RECORD_DURATION_TOTAL;
    }

    /**
     * Minutes without padding and seconds padded to two digits: 125 gives "2:05" and 2400 gives
     * "40:00". Negative input is clamped to 0 and gives "0:00".
     */
    private static String formatRecordDuration(int durationSeconds) {
        int safeDuration = Math.max(durationSeconds, 0);
        return (safeDuration / 60) + ":" + String.format("%02d", safeDuration % 60);
    }

    private void showRecordPreviewDialog() {
        if (!isRecordMode() || recordHelper == null) {
            return;
        }
        // Both the finish button and a STOP status can ask for the preview; the tag check keeps it
        // to one dialog.
        if (getSupportFragmentManager().findFragmentByTag("readbookPreview") != null) {
            return;
        }
        new ReadBookRecordPreviewDialog()
                .setFilePath(recordHelper.getFilePath())
                .setDurationSeconds(recordHelper.getDuration())
                .setPreviewListener(new ReadBookRecordPreviewDialog.PreviewListener() {
                    @Override
                    public void onSave() {
                        publishToOSS();
                    }

                    @Override
                    public void onRerecord() {
                        resetRecordStatus();
                    }
                })
                .show(getSupportFragmentManager(), "readbookPreview");
    }

    private void showMusicTipIfNeeded() {
        if (musicTipShown) {
            return;
        }
        // Marks the tip as shown before displaying it. Removing the pending hide first keeps it
        // from stacking, so the tip stays for a full 3 seconds.
        musicTipShown = true;
        binding.rlMusicTip.removeCallbacks(hideMusicTipRunnable);
        binding.rlMusicTip.setVisibility(View.VISIBLE);
        binding.rlMusicTip.postDelayed(hideMusicTipRunnable, 3000L);
    }

    /**
     * Each intent id is converted with StringUtils.toInt, passing 0 as the fallback; a null list
     * gives an empty array.
     */
    private ArrayList<Integer> getChapterIdsArray() {
        ArrayList<Integer> apiChapterIds = new ArrayList<>();
        if (chapterIdStr == null) {
            return apiChapterIds;
        }
        for (String value : chapterIdStr) {
            apiChapterIds.add(StringUtils.toInt(value, 0));
        }
        return apiChapterIds;
    }

    /**
     * Comma-joined with no trailing comma: ids a, b, c give "a,b,c", and an empty list gives "".
     */
    private String getChapterIdsString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chapters.size(); i++) {
            builder.append(chapters.get(i).getSelectionId());
            if (i != chapters.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private String getChapterNames() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chapters.size(); i++) {
            builder.append(chapters.get(i).getChapterName());
            if (i != chapters.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @Override
    public void onBackPressed() {
        // Record mode intercepts back once recording has moved past IDLE or any time has been
        // counted.
        if (shouldHandleRecordBackPressed()) {
            handleRecordBackPressed();
            return;
        }
        super.onBackPressed();
    }

    private boolean shouldHandleRecordBackPressed() {
        return isRecordMode() && recordHelper != null
                && (recordHelper.getDuration() > 0 || recordHelper.getRecordStatus() != ReadBookRecordHelper.STATUS_IDLE);
    }

    private void handleRecordBackPressed() {
        // Takes of 10 seconds or more are saved as a draft with a toast before leaving; shorter
        // takes are not saved as a draft, and the screen closes in both cases.
        if (recordHelper != null && recordHelper.getDuration() >= 10) {
            createDraft();
            ToastUtil.showToast(this, "已保存到草稿箱");
            super.onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses an active recording when the page leaves the foreground; the status callback then
        // pauses the music too.
        if (isRecordMode() && recordHelper != null && recordHelper.getRecordStatus() == ReadBookRecordHelper.STATUS_START) {
            recordHelper.pauseRecord();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Gives the content controller every touch before normal dispatch, and leaves the dispatch
        // result unchanged.
        if (contentController != null) {
            contentController.handleDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending tip hide and stops the cover's playing state while the binding still
        // exists.
        if (binding != null) {
            binding.rlMusicTip.removeCallbacks(hideMusicTipRunnable);
            binding.ivMusic.setPlaying(false);
        }
        super.onDestroy();
        if (contentController != null) {
            contentController.onDestroy();
        }
        // Stops any recorder not already stopped, ignoring errors raised during teardown, then
        // releases the player.
        if (isRecordMode() && recordHelper != null && recordHelper.getRecordStatus() != ReadBookRecordHelper.STATUS_STOP) {
            try {
                recordHelper.stopRecord();
            } catch (Exception ignored) {
            }
        }
        if (musicPlayer != null) {
            musicPlayer.onDestroy();
            musicPlayer = null;
        }
    }

    private void resetSelectionMenu() {
        if (contentController != null) {
            contentController.resetSelectionMenu();
        }
    }
}
