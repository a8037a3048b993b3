/*
 * Lets the user write a square post (title, body with #topics, and either up to nine pictures or
 * one video) and then publishes it, saves it as a draft, or previews it. Initial data comes from a
 * saved draft when one is passed, otherwise from the individual intent extras. Publishing is a
 * chain: video posts first upload their thumbnails, then uploadPic uploads the media files and
 * builds the content blocks, and publishContent sends them with the title and the topics parsed
 * from the body. The picture, video and thumbnail lists are shared fields that the adapter, upload
 * steps and draft saving all read, so their contents change as the chain runs.
 */
package com.syremex.audiobase.square.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.syremex.audiobase.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.databinding.AudiomoudleActContentPublishBinding;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.audiobase.imageselector.SelectorVideoActivity;
import com.syremex.base.imageselector.entry.Image;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.course.ContentInfo;
import com.syremex.base.model.square.TopicSquare;
import com.syremex.base.room.entity.SquarePublishCacheEntity;
import com.syremex.base.square.adapter.AdapterChoiceEnd;
import com.syremex.base.square.util.SquareUtil;
import com.syremex.base.square.view.CachePopWindow;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PhoneNumberTools;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.audiobase.utils.SquareContent;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentPublishAct extends BaseActivity<AudiomoudleActContentPublishBinding, ActViewModel> {

    /**
     * Shows thumbnails in video mode and picture paths otherwise, plus an "add" tile that reports
     * the string "add" on click.
     */
    private AdapterChoiceEnd adapter;
    /**
     * Local picture paths; in video mode uploadPic overwrites it with the video file paths before
     * uploading.
     */
    private ArrayList<String> pictureList;
    private ArrayList<Image> videoList;
    private String title;
    private String content;
    /**
     * Chooses the whole flow: selector request code and limit, thumbnail upload, and content block
     * type 3 versus 2.
     */
    private boolean isVideo;

    /**
     * Non-null only when the page was opened from a draft; its id is reused on save and it is
     * deleted after a successful publish.
     */
    private SquarePublishCacheEntity cacheEntity;
    private CachePopWindow cachePopWindow;
    /**
     * Local thumbnail file paths, one per video frame that decoded; after upLoadThumb succeeds it
     * holds the upload results instead.
     */
    private ArrayList<String> videoThumbList;
    /**
     * A topic is "#" plus 1 to 20 ASCII letters, digits, underscores or CJK ideographs, so "#abc
     * def" matches "#abc", and a 25-letter word after "#" matches only its first 20 letters.
     */
    private final String matchStr = "#[a-zA-Z0-9\\u4e00-\\u9fa5_]{1,20}";

    /**
     * Draft entry point; the null lists and empty content are ignored because onCreate reads
     * everything from the draft when it is present.
     */
    public static void open(Context context, SquarePublishCacheEntity cacheEntity) {
        open(context, null, null, "", false, cacheEntity);
    }

    /**
     * A non-null pictureList must really be an ArrayList, because it is cast rather than copied
     * before being put in the intent.
     */
    public static void open(Context context, List<String> pictureList, ArrayList<Image> videoList, String content, boolean isVideo, SquarePublishCacheEntity cacheEntity) {
        Intent intent = new Intent(context, ContentPublishAct.class);
        intent.putParcelableArrayListExtra("video", videoList);
        intent.putExtra("isVideo", isVideo);
        intent.putStringArrayListExtra("images", pictureList == null ? new ArrayList<>() : (ArrayList<String>) pictureList);
        intent.putExtra("content", content);
        intent.putExtra("cacheEntity", cacheEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_act_content_publish;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    /**
     * While the keyboard is up the title-bar publish button and topic row show and the bottom
     * publish bar hides; when it goes down the top controls hide at once and the bar returns 200
     * ms later.
     */
    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar
                .keyboardEnable(true)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    binding.titleBar.tvRight.setVisibility(isPopup ? View.VISIBLE : View.GONE);
                    binding.rlTopic.setVisibility(isPopup ? View.VISIBLE : View.GONE);
                    if (isPopup) {
                        binding.llPublish.setVisibility(View.GONE);
                    } else {
                        binding.llPublish.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.llPublish.setVisibility(View.VISIBLE);
                            }
                        }, 200);
                    }
                })
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("PUBLISH_PAGE")
                .setP_8_evt_name("进入发布页")
                .post();
        // A draft takes precedence over the separate extras; note that only the draft path
        // restores a title, and video mode is then inferred from a non-empty video list.
        cacheEntity = (SquarePublishCacheEntity) getIntent().getSerializableExtra("cacheEntity");
        if (cacheEntity != null) {
            pictureList = cacheEntity.getImageList();
            videoList = cacheEntity.getVideos();
            title = cacheEntity.getTitle();
            content = cacheEntity.getContent();
            isVideo = videoList != null && !videoList.isEmpty();
        } else {
            pictureList = getIntent().getStringArrayListExtra("images");
            videoList = getIntent().getParcelableArrayListExtra("video");
            content = getIntent().getStringExtra("content");
            isVideo = getIntent().getBooleanExtra("isVideo", false);

        }
        // Both lists are made non-null here because the click, upload and back handlers call
        // size() and isEmpty() on them without checks.
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        // Thumbnails must exist before initView, which hands videoThumbList to the adapter.
        if (isVideo) {
            getThumbList(videoList);
        }

        if (pictureList == null) {
            pictureList = new ArrayList<>();
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.titleBar.tvRight.getLayoutParams();
        params.height = ScreenUtil.dp2px(context, 24);
        params.width = ScreenUtil.dp2px(context, 60);
        binding.titleBar.rlBack.setOnClickListener(view -> backPressed());
        binding.titleBar.tvRight.setText("发布");
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.tvRight.setBackgroundResource(R.drawable.bg_btn_status_enable_radius12_db2424);
        binding.edContent.requestFocus();
        binding.tvLookForward.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_jing_hao);
        if (drawable != null) {
            drawable.setBounds(0, 0, ScreenUtil.dp2px(context, 16), ScreenUtil.dp2px(context, 16));
            binding.tvRecommendTopic.setCompoundDrawables(drawable, null, null, null);
            binding.tvRecommendTopic.setCompoundDrawablePadding(ScreenUtil.dp2px(context, 4));
        }
        // initView runs before initListener, so the prefilled text appended there does not reach
        // the text watcher and is highlighted explicitly instead.
        initView();
        getRecommendTopic();
        initListener();
    }

    private void initListener() {
        adapter.setOnPictureClickListener(new AdapterChoiceEnd.PictureClickListener() {
            @Override
            public void onPictureClick(String str, int position) {
                // The add tile asks for one video (request 18) or for the remaining picture slots
                // (request 16), e.g. with 4 pictures already chosen it allows 9 - 4 = 5 more.
                if (str.equals("add")) {
                    //如果是添加按钮
                    ImageSelectorActivity.openActivity(ContentPublishAct.this, isVideo ? 18 : 16, isVideo ? 1 : 9 - pictureList.size(), null, "下一步", isVideo);
                } else {
                    if (isVideo) {
                        ArrayList<Image> listImg = new ArrayList<>();
                        listImg.addAll(videoList);
                        SelectorVideoActivity.openActivity(ContentPublishAct.this, listImg, videoList, true, 1, position);
                    } else {
                        PreviewActivity.open(context, pictureList, position, true);
                    }
                }
            }
        });
        binding.tvOver.setOnClickListener(view -> ScreenUtil.hideInput(this));
        // Inserts "#" at the cursor of whichever field has focus (the body when the title does
        // not) and places the cursor just after it; the min guards against a length filter
        // refusing the insert.
        binding.tvRecommendTopic.setOnClickListener(view -> {
            int index;
            Editable text;
            if (binding.edTitle.isFocused()) {
                index = binding.edTitle.getSelectionStart();
                text = binding.edTitle.getText();
            } else {
                index = binding.edContent.getSelectionStart();
                text = binding.edContent.getText();
            }
            text.insert(index, "#");
            Selection.setSelection(text, Math.min(index + 1, text.length()));
        });

        // Both publish buttons run the same chain, debounced to one click per 500 ms; video posts
        // go through upLoadThumb, which falls back to uploadPic when there are no thumbnails.
        ClickUtils.applySingleDebouncing(binding.tvNext, 500, view -> {
            if (isVideo) {
                upLoadThumb();
            } else {
                uploadPic();
            }
        });
        ClickUtils.applySingleDebouncing(binding.titleBar.tvRight, 500, view -> {
            if (isVideo) {
                upLoadThumb();
            } else {
                uploadPic();
            }
        });
        ClickUtils.applySingleDebouncing(binding.tvNote, 500, view -> CustomDialog.newInstance()
                .setMessage("确认保存笔记至草稿箱吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", view1 -> {
                    // Passes the draft's id when editing an existing draft and 0 otherwise; event
                    // 3308 is posted only in the latter case.
                    SquareUtil.saveCacheData(pictureList, videoList, binding.edTitle.getText().toString(), binding.edContent.getText().toString(), isVideo, cacheEntity == null ? 0 : cacheEntity.getId());
                    ToastUtil.showToast(context, "保存成功");
                    if (cacheEntity == null) {
                        EventBusUtils.post(new MessageEvent<>(3308));
                    }
                    finish();
                }).show(getSupportFragmentManager(), null));
        ClickUtils.applySingleDebouncing(binding.tvLookForward, 500, view -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("PUBLISH_PAGE")
                    .setP_5_click_target("PREVIEW")
                    .setP_8_evt_name("预览")
                    .setP_25_params(MapUtil
                            .getInstance()
                            .put("content_type", "图文")
                            .end())
                    .post();
            // The preview page receives a SquareContent built from the live fields, with topics
            // parsed by getTopicList and the local picture paths.
            Bundle bundle = new Bundle();
            SquareContent squareContent = new SquareContent();
            squareContent.setContent(binding.edContent.getText().toString());
            squareContent.setTitle(binding.edTitle.getText().toString());
            squareContent.setTopicList(getTopicList());
            squareContent.setUserName(LoginUserPreferences.getUserFullName());
            squareContent.setUserId(LoginUserPreferences.getUid());
            squareContent.setPictureList(pictureList);
            bundle.putSerializable("squareContent", squareContent);
            bundle.putBoolean("hideTabBar", true);
            AudioModuleHelper.openWebView(context, "file:///android_asset/dist/index.html#/square/detail/0", null, bundle);
        });
        binding.edContent.addTextChangedListener(new CustomTextWatcher() {
            private boolean isDeleting = false;
            private boolean isAdding = false;
            private int lastLength = 0;

            // A removal is detected when more characters are replaced than inserted, and an
            // addition the other way round; equal counts set both flags false.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                lastLength = s.length();
                isDeleting = count > after;
                isAdding = count < after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            // highlightTopics may replace the text, which re-enters this watcher; a replacement of
            // equal length sets both flags false, so no further replace happens and the loop ends.
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                highlightTopics(s, isDeleting, isAdding);
            }
        });
    }

    /**
     * Rebuilds all topic colouring on a span-free copy of the text, then writes it back only when
     * the edit changed the length, which keeps the recursive watcher call from replacing again.
     */
    private void highlightTopics(Editable s, boolean isDeleting, boolean isAdding) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(s);
        spannable.clearSpans();

        Matcher matcher = Pattern.compile(matchStr).matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // A topic must be followed by a space or the end of text; e.g. "#abc!" gets a space
            // inserted, becomes "#abc !", the span covers 0 to 5, and matching resumes after the
            // space.
            if (end < spannable.length() && spannable.charAt(end) != ' ') {
                spannable.insert(end, " ");
                end += 1;
                matcher.region(end, spannable.length());
            }

            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_07408E)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Writing the copy back is the only way the inserted spaces and new spans reach the edit
        // field.
        if (isDeleting || isAdding) {
            s.replace(0, s.length(), spannable);
        }

        if (isDeleting) {
            handleDeletion(s);
        }
    }

    /**
     * When a deletion leaves the cursor exactly at the end of a topic, the whole topic is selected
     * so the next delete removes it in one step; e.g. deleting the space in "hi #abc " leaves the
     * cursor at 7 and selects 3 to 7.
     */
    private void handleDeletion(Editable s) {
        int cursorPosition = binding.edContent.getSelectionStart();
        Matcher matcher = Pattern.compile(matchStr).matcher(s);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            if (cursorPosition == end) {
                Selection.setSelection(s, start, end);
                break;
            }
        }
    }

    /**
     * Collects each topic in the body without its "#", e.g. "#abc #x1 hi" yields "abc" and "x1";
     * duplicates are kept and the title is not scanned.
     */
    private ArrayList<TopicSquare> getTopicList() {
        ArrayList<TopicSquare> topicList = new ArrayList<>();
        String content = binding.edContent.getText().toString();
        String topicPattern = matchStr;

        Matcher matcher = Pattern.compile(topicPattern).matcher(content);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            start = start + 1;
            if (start < end) {
                String topic = content.substring(start, end);
                TopicSquare topicSquare = new TopicSquare();
                topicSquare.setTitle(topic);
                topicList.add(topicSquare);
            }
        }

        return topicList;
    }


    /**
     * On success the recommendation row is cleared and refilled with one chip per topic; failures
     * leave the row as it was.
     */
    private void getRecommendTopic() {
        viewModel.squareTopicRecommend(0, 2, new ResponseObserver<List<TopicSquare>>() {
            @Override
            public void onSuccess(List<TopicSquare> topicLists) {
                binding.llTopicRecommend.removeAllViews();
                for (TopicSquare square : topicLists) {

                    TextView textView = new TextView(context);
                    textView.setText(String.format("#%s", square.getTitle()));
                    textView.setTextColor(getResources().getColor(R.color.color_999999));
                    textView.setTextSize(11);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.bg_f5_radius15);
                    int paddingHor = ScreenUtil.dp2px(context, 10);
                    int paddingVer = ScreenUtil.dp2px(context, 4);
                    textView.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Only the first chip has no left margin; each later chip gets 8 dp.
                    params.leftMargin = ScreenUtil.dp2px(context, topicLists.indexOf(square) == 0 ? 0 : 8);
                    textView.setOnClickListener(view -> {
                        // The appended text ends with a space, so highlightTopics need not insert
                        // one; the chip removes itself so each recommendation can be added only
                        // once.
                        binding.edContent.append(String.format("#%s ", square.getTitle()));
                        binding.llTopicRecommend.removeView(textView);
                    });
                    binding.llTopicRecommend.addView(textView, params);
                }

            }

            @Override
            public void onFail(RxError rxError) {

            }
        });
    }

    private void initView() {
        // Caps the title at 20 characters and the body at 2000, each with its own prompt when the
        // limit is hit.
        PhoneNumberTools.lengthFilter(context, binding.edTitle, 20, "最多输入20字");
        PhoneNumberTools.lengthFilter(context, binding.edContent, 2000, "最多输入2000字");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPicture.setLayoutManager(linearLayoutManager);
        adapter = new AdapterChoiceEnd(context, isVideo);
        adapter.setAddBtnIsWhite(true);
        adapter.setShowSelectForeground(false);
        binding.rvPicture.setAdapter(adapter);
        // In video mode the adapter shows thumbnail files, not the video paths themselves.
        adapter.setPictureList(isVideo ? videoThumbList : pictureList);
        if (!StringUtils.isEmpty(title)) {
            binding.edTitle.append(title);
        }
        if (!StringUtils.isEmpty(content)) {
            binding.edContent.append(content);
        }
        // isAdding is true so the colouring is written back into the prefilled body.
        highlightTopics(binding.edContent.getText(), false, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New pictures are appended to both the field and the adapter, keeping the two in step,
        // and are also posted with event 3300.
        if (resultCode == RESULT_OK && requestCode == 16) {
            ArrayList<String> picturePaths = data.getStringArrayListExtra("select_image_result");
            if (picturePaths != null && !picturePaths.isEmpty()) {
                pictureList.addAll(picturePaths);
                adapter.appendPicture(picturePaths);
                // 通知新添加的图片
                EventBusUtils.post(new MessageEvent<>(picturePaths, 3300));
            }
        } else if (requestCode == 18 && data != null) {
            videoList.clear();
            videoList.addAll(data.getParcelableArrayListExtra("select_image_result_video"));
            getThumbList(videoList);
            adapter.setPictureList(videoThumbList);
        }
    }

    /**
     * Reuses one list instance, clearing it in place, and adds a thumbnail for each video whose
     * frame nearest time 0 decodes; videos that fail are skipped, so the list can be shorter than
     * videoList. Each retriever is released in finally, even after an error.
     */
    private ArrayList<String> getThumbList(ArrayList<Image> videoList) {
        if (videoThumbList == null) {
            videoThumbList = new ArrayList<>();
        } else {
            videoThumbList.clear();
        }
        if (videoList == null || videoList.isEmpty()) {
            return videoThumbList;
        }
        for (Image image : videoList) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(image.getPath());
                Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (bitmap != null) {
                    // The file name is made unique with the current time in milliseconds.
                    videoThumbList.add(PicTools.saveBitmap(bitmap, "thumb" + System.currentTimeMillis(), false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return videoThumbList;
    }


    /**
     * With no thumbnails the video is uploaded without a cover; otherwise the thumbnails are
     * uploaded first and their returned paths replace the local ones before uploadPic runs.
     */
    private void upLoadThumb() {
        if (videoThumbList == null || videoThumbList.isEmpty()) {
            uploadPic();
        } else {
            showProgressBar();
            AliOssUtil2 ossUtil2 = new AliOssUtil2("diantai2019", "square/picture/");
            ossUtil2.uploadFiles(videoThumbList, new AliOssUploadCallBack2() {
                @Override
                public void onSuccess(ArrayList<String> filePaths) {
                    super.onSuccess(filePaths);
                    // Upload callbacks may arrive off the main thread, so view and list updates
                    // are posted to the UI thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideBaseFrameView();
                            videoThumbList.clear();
                            videoThumbList.addAll(filePaths);
                            uploadPic();
                        }
                    });
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                    ThreadUtils.runOnUiThread(() -> {
                        hideBaseFrameView();
                        ToastUtil.showToast(context, "上传失败");
                    });
                }
            });
        }
    }

    /**
     * Builds the content blocks in order: a text block (type 1) when the body is non-empty, then
     * after upload one media block whose paths are joined into one string, with type 3 and the
     * first thumbnail as cover for video or type 2 and no cover for pictures.
     */
    private void uploadPic() {
        String content = binding.edContent.getText().toString();
        List<ContentInfo> dataList = new ArrayList<>();
        if (!StringUtils.isEmpty(content)) {
            ContentInfo contentInfo = new ContentInfo(content, 1, 0, 0, "");
            dataList.add(contentInfo);
        }
        // Publishing needs at least one picture or video; text alone is refused with a toast
        // before anything is uploaded.
        if (pictureList.isEmpty() && videoList.isEmpty()) {
            ToastUtil.showToast(context, isVideo ? "请选择要发布的视频" : "请选择要发布的图片");
            return;
        }
        // The upload reads pictureList, so in video mode it is refilled with the video paths.
        if (isVideo) {
            pictureList.clear();
            for (Image image : videoList) {
                pictureList.add(image.getPath());
            }
        }
        AliOssUtil2 ossUtil2 = new AliOssUtil2("diantai2019", "square/picture/");
        showProgressBar();
        ossUtil2.uploadFiles(pictureList, new AliOssUploadCallBack2() {
            @Override
            public void onSuccess(ArrayList<String> filePaths) {
                super.onSuccess(filePaths);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideBaseFrameView();
                        ContentInfo contentInfo = new ContentInfo(StringUtils.listToString(filePaths), isVideo ? 3 : 2, 0, 0, videoThumbList != null && !videoThumbList.isEmpty() ? videoThumbList.get(0) : "");
                        dataList.add(contentInfo);
                        publishContent(dataList);
                    }
                });
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                ThreadUtils.runOnUiThread(() -> {
                    if (isVideo) {
                        // upLoadThumb may already have replaced the thumbnails with upload
                        // results, so local thumbnails are rebuilt from videoList before the user
                        // retries.
                        getThumbList(videoList);
                    }
                    hideBaseFrameView();
                    ToastUtil.showToast(context, "上传失败");
                });
            }
        });
    }

    /**
     * Sends the title, the content blocks and the topics parsed from the body at send time; on
     * success it hides progress, shows a toast and posts event 3301 but does not finish the page.
     */
    private void publishContent(List<ContentInfo> dataList) {
        showProgressBar();
        String title = binding.edTitle.getText().toString();
        ArrayList<TopicSquare> topicList = getTopicList();
        viewModel.contentPublish(0, 0, 2, 1, null, dataList, title, topicList, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer s) {
                hideBaseFrameView();
                ToastUtil.showToast(context, "发布成功");
                EventBusUtils.post(new MessageEvent<>(3301));
            }

            @Override
            public void onFail(RxError rxError) {
                // Same reason as in uploadPic: thumbnails are rebuilt so a retry starts from local
                // files.
                if (isVideo) {
                    getThumbList(videoList);
                }
                hideBaseFrameView();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * Three cases: a page opened from a draft always offers exit or save over that draft; a new
     * page with no media, title or body just finishes; any other new page offers clear or save as
     * a new draft, which also posts 3308.
     */
    private void backPressed() {
        if (cacheEntity != null) {
            if (cachePopWindow == null) {
                // The popup is created once and reused; its labels and listener are set again on
                // every back press, since they differ between the draft and new-post cases.
                cachePopWindow = new CachePopWindow(this, binding.rlContainer);
            }
            cachePopWindow.setName("直接退出", "保存草稿");
            cachePopWindow.setListener(new CachePopWindow.ItemClickListener() {
                @Override
                public void onClearClick() {
                    finish();
                }

                @Override
                public void onCacheClick() {
                    SquareUtil.saveCacheData(pictureList, videoList, binding.edTitle.getText().toString(), binding.edContent.getText().toString(), isVideo, cacheEntity == null ? 0 : cacheEntity.getId());
                    ToastUtil.showToast(context, "保存成功");
                    finish();
                }
            });
            cachePopWindow.showAsDropDown(binding.titleBar.rlBack, ScreenUtil.dip2px(context, 12), ScreenUtil.dip2px(context, -12));
        } else if (pictureList.isEmpty() && videoList.isEmpty() && StringUtils.isEmpty(binding.edTitle.getText().toString())
                && StringUtils.isEmpty(binding.edContent.getText().toString())) {
            finish();
        } else {
            if (cachePopWindow == null) {
                cachePopWindow = new CachePopWindow(this, binding.rlContainer);
            }
            cachePopWindow.setName("清空内容", "存草稿箱");
            cachePopWindow.setListener(new CachePopWindow.ItemClickListener() {
                @Override
                public void onClearClick() {
                    finish();
                }

                @Override
                public void onCacheClick() {
                    SquareUtil.saveCacheData(pictureList, videoList, binding.edTitle.getText().toString(), binding.edContent.getText().toString(), isVideo, cacheEntity == null ? 0 : cacheEntity.getId());
                    //通知草稿已保存
                    EventBusUtils.post(new MessageEvent<>(3308));
                    ToastUtil.showToast(context, "保存成功");
                    finish();
                }
            });
            cachePopWindow.showAsDropDown(binding.titleBar.rlBack, ScreenUtil.dip2px(context, 12), ScreenUtil.dip2px(context, -12));
        }
    }

    /**
     * The system back action goes through the same draft prompt as the title-bar back button.
     */
    @Override
    public void onBackPressed() {
        backPressed();
    }

    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Code 3301 is the one publishContent posts after a successful publish; here the source
        // draft, if any, is deleted, event 3261 is posted with value 2, and navigation goes to the
        // home screen.
        if (messageEvent.getCode() == 3301) {
            // 发布成功后删除草稿
            if (cacheEntity != null) {
                SquareUtil.deleteCacheData(cacheEntity);
            }
            EventBusUtils.post(new MessageEvent<>(2, 3261));
            RepositoryFactory.getLoginContext(context).toHomeAct(context);
        }
    }
}
