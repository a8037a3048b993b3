/*
 * Shows one read-aloud record: the book text for the chapters it covers plus its audio, in either
 * draft or published mode. start packs the record and mode into the intent, loadParas reads them
 * back, and onCreate builds the controllers before loadData fills them. Book text may first need a
 * detail request to get the epub address. It is then parsed off the main thread and mapped into
 * chapter items for the content controller. Published mode also fetches the public content before
 * binding remote audio, while a draft binds its local recording at once. Drafts can be re-recorded
 * or uploaded and published, and published records can be shared or continued.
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

import androidx.core.view.ViewCompat;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.databinding.ActivityMyReadRecordDetailBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.read.AudioUrl;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.EBookChapter;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.read.PublicReadContent;
import com.syremex.base.model.read.PublishRecordResult;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import readbook.EbookDetailBean;
import readbook.epub.EpubDownloadManager;
import readbook.epub.ParsedEpubBook;
import readbook.reader.dialog.ReadBookSharePosterDialog;
import readbook.reader.model.ReadBookChapterItem;
import readbook.reader.model.ReadBookChapterMapper;
import readbook.reader.model.ReadBookDraftHelper;
import readbook.reader.model.ReadBookParsedChapterSelector;
import readbook.reader.viewmodel.ReadBookReaderViewModel;

/**
 * 作品详情页
 * 草稿展示本地书籍内容与本地音频；已发布展示公开内容并可分享。
 */
public class MyReadRecordDetailActivity extends BaseActivity<ActivityMyReadRecordDetailBinding, ReadBookReaderViewModel> {

    /**
     * Intent key for the serialized record; start writes it and loadParas reads it back.
     */
    private static final String EXTRA_RECORD = "extra_record";
    /**
     * Intent key for the mode flag; when it is absent, loadParas falls back to draft mode.
     */
    private static final String EXTRA_PUBLISHED = "extra_published";

    /**
     * Comes from the intent and is later mutated in place: loadEbookDetail fills name, cover and
     * epub address, and publishRecord sets the server id.
     */
    private HistoryRecord historyRecord;
    private boolean published;
    /**
     * Stays null in draft mode and until loadPublishedDetail succeeds, so every reader except
     * resolveAudioPath checks it for null.
     */
    private PublicReadContent readContent;
    private ReadBookContentController contentController;
    private ReadBookAudioPreviewController previewController;

    /**
     * 按草稿或已发布状态启动作品详情页
     */
    public static void start(Context context, HistoryRecord record, boolean published) {
        // Refuses to launch without a record or with a non-positive ebook id, showing a toast
        // instead.
        if (record == null || record.getEbookId() <= 0) {
            ToastUtil.showToast(context, "书籍信息不存在");
            return;
        }
        Intent intent = new Intent(context, MyReadRecordDetailActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_PUBLISHED, published);
        // Starting an activity from a non-activity context such as an application or service
        // context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_read_record_detail;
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
    public void initWindow() {
        super.initWindow();
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_FFFCF7)
                .statusBarDarkFont(true, 1.0f)
                .navigationBarEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_FFFCF7);
        mImmersionBar.init();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // If the extra is missing this is null, and loadData then closes the page.
        historyRecord = (HistoryRecord) getIntent().getSerializableExtra(EXTRA_RECORD);
        published = getIntent().getBooleanExtra(EXTRA_PUBLISHED, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before loadData, because loadData drives the two controllers that
        // initView creates.
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView();
        loadData();
    }

    private void initView() {
        setupBottomPanelInsetHandling();
        // 初始化阅读内容控制器
        (contentController = new ReadBookContentController(this,
                binding.rvContent,
                binding.popmenu.llPopmenu,
                binding.flRecyclerviewParent,
                binding.popmenu.tvUnderline
        )).setOnCollectClickListener(this::addEbookCollect);
        // Both excerpt callbacks send their requests with the ebook id taken from the record.
        contentController.setOnThoughtSubmitListener(this::addEbookThought);
        // 初始化音频预览控制器（草稿与已发布均复用）
        previewController = new ReadBookAudioPreviewController(this,
                binding.ivPlayStatus, binding.seekBar, binding.tvDurationProgress, null);
        // 顶部按钮事件
        ClickUtils.applySingleDebouncing(binding.ivBack, v -> finish());
        // Sharing needs the published content, so the button is hidden for drafts.
        binding.ivShare.setVisibility(published ? View.VISIBLE : View.GONE);
        ClickUtils.applySingleDebouncing(binding.ivShare, v -> shareRecord());
        // 底部入口
        binding.llDraftActions.setVisibility(published ? View.GONE : View.VISIBLE);
        binding.btnContinueRead.setVisibility(published ? View.VISIBLE : View.GONE);
        ClickUtils.applySingleDebouncing(binding.btnContinueRead, v -> continueRead());
        ClickUtils.applySingleDebouncing(binding.btnRerecord, v -> confirmRerecord());
        ClickUtils.applySingleDebouncing(binding.btnPublish, v -> publishToOSS());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume because navigation bar visibility can change while the page
        // is in the background.
        updateBottomPanelMargin();
    }

    /**
     * 适配手势导航与虚拟导航栏的底部边距
     */
    private void setupBottomPanelInsetHandling() {
        // The listener only recalculates the margin and returns the insets unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            updateBottomPanelMargin();
            return windowInsets;
        });
        // Posted so the first calculation runs after the root is attached. The request then makes
        // the insets listener fire as well.
        binding.getRoot().post(() -> {
            updateBottomPanelMargin();
            ViewCompat.requestApplyInsets(binding.getRoot());
        });
    }

    /**
     * 根据底部虚拟按键/手势栏是否可见调整底部按钮边距
     */
    private void updateBottomPanelMargin() {
        // Guards calls that arrive before binding exists, such as inset callbacks.
        if (binding == null) {
            return;
        }
        ViewGroup.LayoutParams params = binding.bottomPanel.getLayoutParams();
        // Only margin-capable layout params can carry a bottom margin; any other parent layout is
        // left alone.
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
        // No extra gap when the system bottom bar already takes space; otherwise a 12dp gap keeps
        // the buttons off the screen edge.
        int bottomMargin = ScreenUtil.isBottomBarVisible(this) ? 0 : ScreenUtil.dip2px(this, 12.0f);
        // Skips setLayoutParams when nothing changed, avoiding a relayout on every inset or resume
        // callback.
        if (layoutParams.bottomMargin == bottomMargin) {
            return;
        }
        layoutParams.bottomMargin = bottomMargin;
        binding.bottomPanel.setLayoutParams(layoutParams);
    }

    private void loadData() {
        // Without a record nothing can be shown, so the page closes immediately.
        if (historyRecord == null) {
            finish();
            return;
        }
        binding.tvTitle.setText(resolveBookTitle());
        // Both branches end in renderBookContent; the first only adds a detail request to obtain
        // the epub address.
        if (TextUtils.isEmpty(historyRecord.getEpubUrl())) {
            loadEbookDetail();
        } else {
            renderBookContent();
        }
        // Published audio lives on the server and is bound only after loadPublishedDetail returns,
        // while a draft's local file can be bound now.
        if (published) {
            loadPublishedDetail();
        } else {
            initPreviewPlayer();
        }
    }

    /**
     * 本地缺少书籍 epubUrl 时，补拉详情后再渲染阅读内容。
     */
    private void loadEbookDetail() {
        showProgressBar("epub");
        viewModel.ebookDetail(historyRecord.getEbookId(), new ResponseObserver<EbookDetailBean>() {
            @Override
            public void onSuccess(EbookDetailBean data) {
                // A null response leaves the record untouched, so the empty-address check below
                // then shows the error view.
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getEbookName())) {
                        historyRecord.setEbookName(data.getEbookName());
                    }
                    if (!TextUtils.isEmpty(data.getEbookCover())) {
                        historyRecord.setEbookCover(data.getEbookCover());
                        // The share cover is set from the same image as the regular cover.
                        historyRecord.setEbookShareCover(data.getEbookCover());
                    }
                    // Overwritten even when the response carries an empty address; the check below
                    // then stops rendering.
                    historyRecord.setEpubUrl(data.getEpubUrl());
                    if (!TextUtils.isEmpty(data.getEbookName())) {
                        binding.tvTitle.setText(data.getEbookName());
                    }
                }
                if (TextUtils.isEmpty(historyRecord.getEpubUrl())) {
                    hideBaseFrameView("epub");
                    ToastUtil.showToast(MyReadRecordDetailActivity.this, "书籍地址不存在");
                    // The retry action reruns the whole detail request.
                    showErrorView(0, v -> loadEbookDetail());
                    return;
                }
                renderBookContent();
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("epub");
                ToastUtil.showToast(MyReadRecordDetailActivity.this, error.getMes());
                // Shows the server error code on the error view, with a retry that repeats the
                // request.
                showErrorView(error.getErrorCode(), v -> loadEbookDetail());
            }
        });
    }

    private int resolveUserId() {
        // A record without a user id (0) falls back to the logged-in user's id.
        int userId = historyRecord == null ? 0 : historyRecord.getUserId();
        if (userId == 0) {
            userId = LoginUserPreferences.getUid();
        }
        return userId;
    }

    private String resolveBookTitle() {
        return historyRecord == null ? "" : historyRecord.getEbookName();
    }

    private void loadPublishedDetail() {
        showProgressBar("detail");
        viewModel.readContentInfo(historyRecord.getEbookId(), historyRecord.getGroupId(),
                historyRecord.getId(), historyRecord.getReadTaskId(), resolveUserId(),
                new ResponseObserver<PublicReadContent>() {
                    @Override
                    public void onSuccess(PublicReadContent data) {
                        hideBaseFrameView("detail");
                        readContent = data;
                        // Only fills the title when the record supplied none, so a local title
                        // always wins.
                        if (readContent != null && readContent.getEbook() != null
                                && TextUtils.isEmpty(binding.tvTitle.getText())) {
                            binding.tvTitle.setText(readContent.getEbook().getEbookName());
                        }
                        // With a null response no audio is bound, and the player stays empty.
                        if (readContent != null) {
                            initPreviewPlayer();
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        hideBaseFrameView("detail");
                        ToastUtil.showToast(MyReadRecordDetailActivity.this, error.getMes());
                    }
                });
    }

    private void renderBookContent() {
        showProgressBar("epub");
        // Download and parsing run on a plain worker thread; only view updates are posted back to
        // the UI thread.
        new Thread(() -> {
            try {
                ParsedEpubBook parsedBook = new EpubDownloadManager()
                        .loadParsedBook(this, historyRecord.getEbookId(), historyRecord.getEpubUrl());
                List<ReadBookChapterItem> items = buildDisplayItems(parsedBook);
                runOnUiThread(() -> {
                    hideBaseFrameView("epub");
                    // The controller is set to null in onDestroy, so a parse that finishes after
                    // the page closes is dropped here.
                    if (contentController != null) {
                        contentController.setData(items);
                    }
                });
            } catch (Exception exception) {
                runOnUiThread(() -> {
                    hideBaseFrameView("epub");
                    ToastUtil.showToast(this, "电子书解析失败");
                    showErrorView(0, v -> renderBookContent());
                });
            }
        }).start();
    }

    private List<ReadBookChapterItem> buildDisplayItems(ParsedEpubBook parsedBook) {
        List<String> selectedIds = resolveSelectedChapterIds();
        // Ids recognised as directory ids are mapped straight from the parsed book's directory;
        // any other ids or names go through the chapter selector instead.
        if (!selectedIds.isEmpty() && ReadBookChapterMapper.isDirectoryIdList(selectedIds)) {
            List<EBookChapter> selected = ReadBookChapterMapper.buildChaptersByDirectoryIds(
                    parsedBook, selectedIds, historyRecord.getEbookId());
            return ReadBookChapterMapper.map(selected, parsedBook, false);
        }
        List<EBookChapter> selectedChapters = buildChaptersFromParsedBook(parsedBook);
        return ReadBookChapterMapper.map(selectedChapters, parsedBook);
    }

    private List<String> resolveSelectedChapterIds() {
        List<String> result = new ArrayList<>();
        String chapterIds = historyRecord == null ? "" : historyRecord.getResolvedEpubChapterIds();
        if (TextUtils.isEmpty(chapterIds)) {
            return result;
        }
        // Splits on commas, skipping empty pieces and trimming the rest; for example "a, b,,c"
        // becomes [a, b, c].
        String[] idArray = chapterIds.split(",");
        for (String item : idArray) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            result.add(item.trim());
        }
        return result;
    }

    private List<EBookChapter> buildChaptersFromParsedBook(ParsedEpubBook parsedBook) {
        // Called only from the worker thread through buildDisplayItems; it passes ebook id 0 when
        // there is no record.
        int ebookId = historyRecord == null ? 0 : historyRecord.getEbookId();
        List<String> selectedIds = resolveSelectedChapterIds();
        String selectedNames = historyRecord == null ? "" : historyRecord.getChapterNames();
        return ReadBookParsedChapterSelector.selectChapters(parsedBook, ebookId, selectedIds, selectedNames);
    }

    /**
     * 草稿与已发布分别绑定录音文件与远端音频
     */
    private void initPreviewPlayer() {
        if (previewController == null) {
            return;
        }
        String rawPath = resolveAudioPath();
        // Published audio goes through the cache helper, which may return a local copy of the
        // remote file; a draft plays its recorded file path directly.
        String playablePath = published
                ? ReadBookAudioCacheHelper.resolvePlayablePath(historyRecord, rawPath)
                : rawPath;
        // The duration is multiplied by a long 1000, so for example 95 becomes 95000, without int
        // overflow.
        previewController.bind(playablePath, historyRecord.getReadDuration() * 1000L, false);
        if (published) {
            // Prefetching starts only after binding, using the raw remote address instead of the
            // resolved path.
            ReadBookAudioCacheHelper.prefetchPublishedAudio(historyRecord, rawPath);
        }
    }

    private String resolveAudioPath() {
        if (!published) {
            return historyRecord.getFilePath();
        }
        // The audio field holds a JSON array, and only its first entry's address is used; a null
        // or empty array yields an empty path.
        List<AudioUrl> audioUrls = JSON.parseArray(readContent.getReadAudioUrl(), AudioUrl.class);
        return audioUrls == null || audioUrls.isEmpty() ? "" : audioUrls.get(0).getReadAudio();
    }

    private void continueRead() {
        EBook ebook = resolveEbook();
        if (ebook == null) {
            return;
        }
        // Opens the book's chapter view for this record's group and closes the detail page.
        RepositoryFactory.getLoginContext(this).toBookChapter(ebook, historyRecord.getGroupId());
        finish();
    }

    private void confirmRerecord() {
        ReadBookRecordPublishHelper.showRerecordConfirm(getSupportFragmentManager(), this::resetRecordStatus);
    }

    private void resetRecordStatus() {
        // Removes the local recording, the stored draft and notifies listeners before starting a
        // fresh recording.
        File file = new File(historyRecord.getFilePath());
        if (file.exists()) {
            file.delete();
        }
        ReadBookDraftHelper.removeDraft(historyRecord);
        // Posts the record with event code 3250 for any subscriber listening for it.
        EventBusUtils.post(new MessageEvent<>(historyRecord, 3250));
        EBook ebook = resolveEbook();
        if (ebook == null) {
            finish();
            return;
        }
        ArrayList<String> selectedChapterIds = new ArrayList<>(resolveSelectedChapterIds());
        // When the record lists no chapter ids, the ids from the published content are used if
        // they were loaded.
        if (selectedChapterIds.isEmpty() && readContent != null) {
            selectedChapterIds = readContent.getChaptersIdsArray();
        }
        ReadBookActivity.startRecord(this, ebook, historyRecord.getGroupId(),
                selectedChapterIds, historyRecord.getReadTaskId(), 0);
        finish();
    }

    /**
     * 上传 OSS 并构建发布 map，上传成功后提交发布。
     */
    private void publishToOSS() {
        if (historyRecord == null) {
            return;
        }
        // The helper uploads the draft and reports through these callbacks; the progress bar is
        // shown and hidden by whatever tag the helper passes.
        ReadBookRecordPublishHelper.uploadAndBuildPublishMap(this, historyRecord, 0,
                new ReadBookRecordPublishHelper.ProgressCallback() {
                    @Override
                    public void onStart(String tag) {
                        showProgressBar(tag);
                    }

                    @Override
                    public void onStop(String tag) {
                        hideBaseFrameView(tag);
                    }

                    @Override
                    public void onUploadFail(String message) {
                        ToastUtil.showToast(MyReadRecordDetailActivity.this, message);
                    }

                    @Override
                    public void onUploadSuccess(ApiMap params) {
                        // Publishing is only requested after a successful upload, using the
                        // parameter map the helper built.
                        publishRecord(params);
                    }
                });
    }

    /**
     * 调用发布阅读内容接口，成功后打开发布成功页并关闭当前页面。
     */
    private void publishRecord(ApiMap params) {
        showProgressBar("publish");
        viewModel.publishRecord(params, new ResponseObserver<PublishRecordResult>() {
            @Override
            public void onSuccess(PublishRecordResult data) {
                hideBaseFrameView("publish");
                // The server id is stored first, so the cached audio, the event and the success
                // page all see the published record.
                historyRecord.setId(data.getId());
                ReadBookAudioCacheHelper.cachePublishedAudio(historyRecord);
                // A published record is no longer a draft, so its draft entry is removed.
                ReadBookDraftHelper.removeDraft(historyRecord);
                // Posts the record with event code 3251 for any subscriber listening for it.
                EventBusUtils.post(new MessageEvent<>(historyRecord, 3251));
                // Opens the success page and closes this one, so going back does not return to a
                // record that is no longer a draft.
                ReadBookSaveSuccessActivity.start(MyReadRecordDetailActivity.this, historyRecord);
                finish();
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("publish");
                ToastUtil.showToast(MyReadRecordDetailActivity.this, error.getMes());
            }
        });
    }

    /**
     * 提交收藏摘录，并提示收藏结果。
     */
    private void addEbookCollect(String collectContent) {
        int ebookId = historyRecord == null ? 0 : historyRecord.getEbookId();
        // Rejects a missing ebook id or empty excerpt locally, with the same toast as a failed
        // request.
        if (ebookId <= 0 || TextUtils.isEmpty(collectContent)) {
            ToastUtil.showToast(this, "收藏失败");
            return;
        }
        viewModel.addEbookCollect(collectContent, ebookId, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // The request counts as successful only when the returned value is a positive
                // number.
                if (data != null && data > 0) {
                    ToastUtil.showToast(MyReadRecordDetailActivity.this, "已收藏");
                } else {
                    ToastUtil.showToast(MyReadRecordDetailActivity.this, "收藏失败");
                }
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(MyReadRecordDetailActivity.this, "收藏失败");
            }
        });
    }

    private void addEbookThought(String collectContent, String thoughtContent, int collectType) {
        int ebookId = historyRecord == null ? 0 : historyRecord.getEbookId();
        // Needs both the excerpt and the user's thought text; otherwise it shows the failure toast
        // without a request.
        if (ebookId <= 0 || TextUtils.isEmpty(collectContent) || TextUtils.isEmpty(thoughtContent)) {
            ToastUtil.showToast(this, "发布失败");
            return;
        }
        viewModel.addEbookThought(collectContent, ebookId, collectType, thoughtContent,
                new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (data != null && data > 0) {
                            // After a successful post, the text stored under "feel_content" is
                            // replaced with an empty string.
                            SharedPreUtil.putString("feel_content", "");
                            ToastUtil.showToast(MyReadRecordDetailActivity.this, "发布成功");
                        } else {
                            ToastUtil.showToast(MyReadRecordDetailActivity.this, "发布失败");
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(MyReadRecordDetailActivity.this, "发布失败");
                    }
                });
    }

    private void shareRecord() {
        if (historyRecord == null) {
            return;
        }
        // In draft mode readContent is null and is passed on as is.
        ReadBookSharePosterDialog.show(getSupportFragmentManager(), historyRecord, readContent);
    }

    private EBook resolveEbook() {
        // Prefers the server's book object; otherwise builds one from the record's own fields.
        if (readContent != null && readContent.getEbook() != null) {
            return readContent.getEbook();
        }
        if (historyRecord == null) {
            return null;
        }
        EBook ebook = new EBook();
        ebook.setId(historyRecord.getEbookId());
        ebook.setEbookName(historyRecord.getEbookName());
        ebook.setEbookCover(historyRecord.getEbookCover());
        ebook.setEbookShareCover(historyRecord.getEbookShareCover());
        ebook.setEpubUrl(historyRecord.getEpubUrl());
        return ebook;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Lets the content controller see every touch before normal dispatch; it cannot consume
        // events, because the return value always comes from super.
        if (contentController != null) {
            contentController.handleDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (previewController != null) {
            // Pauses playback whenever the page leaves the screen.
            previewController.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases and clears both controllers so that late callbacks, such as the parsing thread,
        // find null and do nothing.
        if (previewController != null) {
            previewController.release();
            previewController = null;
        }
        if (contentController != null) {
            contentController.onDestroy();
            contentController = null;
        }
        super.onDestroy();
    }
}
