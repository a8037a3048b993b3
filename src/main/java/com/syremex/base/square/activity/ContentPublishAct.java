/*
 * Hosts the square post composer, which fills the title, body and media strip either from a saved
 * draft entity or from intent extras and colours #topic tags as the user types. Publishing runs in
 * stages. In video mode upLoadThumb first uploads frame thumbnails, then uploadPic uploads the
 * media files, and publishContent sends the text, media paths and body topics through the view
 * model. pictureList, videoList and videoThumbList are shared by these stages and by the
 * draft-saving paths in initListener and backPressed. On success publishContent posts event 3301,
 * which onMessageEvent answers by deleting the source draft and routing home.
 */
package com.syremex.base.square.activity;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ActContentPublishBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.imageselector.SelectorVideoActivity;
import com.syremex.base.imageselector.entry.Image;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ContentInfo;
import com.syremex.base.model.square.TopicSquare;
import com.syremex.base.room.entity.SquarePublishCacheEntity;
import com.syremex.base.square.adapter.AdapterChoiceEnd;
import com.syremex.base.square.util.SquareUtil;
import com.syremex.base.square.view.CachePopWindow;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PhoneNumberTools;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SquareContent;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 发布广场动态
 */
public class ContentPublishAct extends BaseActivity<ActContentPublishBinding, ActViewModel> {

    /**
     * Horizontal media strip: it shows pictureList paths in image mode or videoThumbList paths in
     * video mode, and reports taps, including its "add" entry.
     */
    private AdapterChoiceEnd adapter;
    /**
     * Selects video mode: request code 18 instead of 16, thumbnail upload before media upload,
     * content type 3 instead of 2, and a hidden preview button. From a draft it is derived from
     * the draft's video list, otherwise read from the extra.
     */
    private boolean isVideo;
    /**
     * Local image paths; in video mode uploadPic overwrites it with the video file paths just
     * before uploading.
     */
    private ArrayList<String> pictureList;
    private ArrayList<Image> videoList;
    /**
     * Thumbnail file paths built by getThumbList; after a successful upLoadThumb it holds the
     * uploaded paths instead, and the failure callbacks rebuild it from videoList.
     */
    private ArrayList<String> videoThumbList;
    private String title;
    private String content;
    /**
     * Non-null only when opened from a draft; it decides the back-press menu labels, the id passed
     * when saving, and whether publishing deletes the draft.
     */
    private SquarePublishCacheEntity cacheEntity;
    private CachePopWindow cachePopWindow;
    /**
     * A topic is # followed by 1 to 20 ASCII letters, digits, underscores or CJK ideographs;
     * "#旅行abc" matches as a whole, while "# x" does not match because a space follows #.
     */
    private final String matchStr = "#[a-zA-Z0-9\\u4e00-\\u9fa5_]{1,20}";

    public static void open(Context context, SquarePublishCacheEntity cacheEntity) {
        // Opens a draft for editing; onCreate then takes everything from the entity and ignores
        // the other extras.
        open(context, null,null,"", false, cacheEntity);
    }

    public static void open(Context context,
                            List<String> picList,
                            ArrayList<Image> videos,
                            String content,
                            boolean isVideo,
                            SquarePublishCacheEntity cacheEntity) {
        Intent intent = new Intent(context, ContentPublishAct.class);
        intent.putParcelableArrayListExtra("video", videos);
        intent.putExtra("isVideo",isVideo);
        // picList is cast, so callers must pass an ArrayList or null; null becomes an empty list,
        // so the extra is always present.
        intent.putStringArrayListExtra("images", picList != null ? (ArrayList<String>) picList : new ArrayList<>());
        intent.putExtra("content", content);
        intent.putExtra("cacheEntity", cacheEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_content_publish;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // While the keyboard is up, the title bar publish button and topic row are shown and the
        // bottom bar is hidden; when it closes, the reverse, with the bar shown 200 ms later.
        mImmersionBar
                .keyboardEnable(true)
                .setOnKeyboardListener((keyboardEnable, keyboardHeight) -> {
                    binding.titleBar.tvRight.setVisibility(keyboardEnable ? View.VISIBLE : View.GONE);
                    binding.rlTopic.setVisibility(keyboardEnable ? View.VISIBLE : View.GONE);
                    if(keyboardEnable){
                        binding.llPublish.setVisibility(View.GONE);
                    }else {
                        // 延时显示按钮条
                        binding.llPublish.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.llPublish.setVisibility(View.VISIBLE);
                            }
                        }, 200);
                    }
                }).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("PUBLISH_PAGE")
                .setP_8_evt_name("进入发布页")
                .post();
        // A draft wins over all other extras, and isVideo is recomputed from its video list rather
        // than read from the flag.
        cacheEntity = (SquarePublishCacheEntity) getIntent().getSerializableExtra("cacheEntity");
        if (cacheEntity != null) {
            pictureList = cacheEntity.getImageList();
            videoList = cacheEntity.getVideos();
            title = cacheEntity.getTitle();
            content = cacheEntity.getContent();
            isVideo = videoList!=null && !videoList.isEmpty();
        } else {
            pictureList = getIntent().getStringArrayListExtra("images");
            videoList = getIntent().getParcelableArrayListExtra("video");
            content = getIntent().getStringExtra("content");
            isVideo = getIntent().getBooleanExtra("isVideo",false);
        }
        // The lists are made non-null because later code calls isEmpty, addAll and size on them
        // without checks.
        if(videoList == null){
            videoList = new ArrayList<>();
        }
        if(isVideo){
            // Thumbnails are built synchronously here, before initView hands videoThumbList to the
            // adapter.
            getThumbList(videoList);
        }
        if(pictureList == null){
            pictureList = new ArrayList<>();
        }
        // Sizes the title bar button to 60 by 24 dp for the publish label set below.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBar.tvRight.getLayoutParams();
        layoutParams.height = ScreenUtil.dp2px(context, 24);
        layoutParams.width = ScreenUtil.dp2px(context, 60);
        binding.titleBar.rlBack.setOnClickListener(v -> backPressed());
        binding.titleBar.tvRight.setText("发布");
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.tvRight.setBackgroundResource(R.drawable.bg_btn_status_enable_radius12_db2424);
        binding.edContent.requestFocus();
        binding.tvLookForward.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_jing_hao);
        if (drawable != null) {
            drawable.setBounds(0, 0, ScreenUtil.dp2px(context, 16), ScreenUtil.dp2px(context, 16));
            binding.tvRecommendTopic.setCompoundDrawables(drawable,null,null,null);
            binding.tvRecommendTopic.setCompoundDrawablePadding(ScreenUtil.dp2px(context, 4));
        }
        // initView must run before initListener, which dereferences the adapter created there.
        initView();
        getRecommendTopic();
        initListener();
    }

    private void initListener() {
        adapter.setOnPictureClickListener(new AdapterChoiceEnd.PictureClickListener() {
            @Override
            public void onPictureClick(String uri, int position) {
                // The "add" entry opens the selector with request code 18 and a limit of 1 video,
                // or code 16 and a limit of 9 minus the images already picked, e.g. 3 picked
                // leaves 6.
                if (uri.equals("add")) {
                    ImageSelectorActivity.openActivity(ContentPublishAct.this,isVideo ? 18: 16, isVideo ? 1 : 9 - pictureList.size(),null,"下一步",isVideo);
                } else {
                    if(isVideo){
                        // The video previewer gets a copy of videoList together with videoList
                        // itself and the tapped position.
                        ArrayList<Image> videos = new ArrayList<>();
                        videos.addAll(videoList);
                        SelectorVideoActivity.openActivity(ContentPublishAct.this,videos,videoList,true,1,position);
                    }else {
                        PreviewActivity.open(context, pictureList, position, true);
                    }
                }
            }
        });
        binding.tvOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideInput(ContentPublishAct.this);
            }
        });
        // 点击话题按钮
        binding.tvRecommendTopic.setOnClickListener(v ->{
            // Inserts # at the caret of whichever field has focus, defaulting to the body, and
            // puts the caret after it; Math.min keeps the caret within the text if the insert did
            // not lengthen it.
            int index = !binding.edTitle.isFocused() ? binding.edContent.getSelectionStart() : binding.edTitle.getSelectionStart();
            Editable editable = !binding.edTitle.isFocused() ? binding.edContent.getText() : binding.edTitle.getText();
            editable.insert(index,"#");
            Selection.setSelection(editable, Math.min(index + 1, editable.length()));
        });
        // The bottom next button and the title bar button start the same publish chain; debouncing
        // drops repeat taps within 500 ms.
        ClickUtils.applySingleDebouncing(binding.tvNext, 500, v -> {
            if (isVideo) {
                upLoadThumb();
            } else {
                uploadPic();
            }
        });
        ClickUtils.applySingleDebouncing(binding.titleBar.tvRight, 500, v -> {
            if (isVideo) {
                upLoadThumb();
            } else {
                uploadPic();
            }
        });

        ClickUtils.applySingleDebouncing(binding.tvNote, 500, v -> {
            CustomDialog.newInstance()
                    .setMessage("确认保存笔记至草稿箱吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", dialog -> {
                        // 草稿箱
                        SquareUtil.saveCacheData(pictureList, videoList, binding.edTitle.getText().toString(),
                                binding.edContent.getText().toString(), isVideo, cacheEntity == null ? 0 : cacheEntity.getId());
                        ToastUtil.showToast(context, "保存成功");
                        // 新建的内容保存草稿后发送通知
                        if(cacheEntity == null){
                            EventBusUtils.post(new MessageEvent(3308));
                        }
                        finish();
                    }).show(getSupportFragmentManager(), null);
        });

        ClickUtils.applySingleDebouncing(binding.tvLookForward, 500, v -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("PUBLISH_PAGE")
                    .setP_5_click_target("PREVIEW")
                    .setP_8_evt_name("预览")
                    .setP_25_params(MapUtil.getInstance()
                            .put("content_type","图文")
                            .end())
                    .post();
            // The preview is built from the current fields, the body topics and local image paths,
            // and handed to a bundled web page; the button is hidden in video mode.
            Bundle bundle = new Bundle();
            SquareContent content = new SquareContent();
            content.setContent(binding.edContent.getText().toString());
            content.setTitle(binding.edTitle.getText().toString());
            content.setTopicList(getTopicList());
            content.setUserName(LoginUserPreferences.getUserFullName());
            content.setUserId(LoginUserPreferences.getUid());
            content.setPictureList(pictureList);
            bundle.putSerializable("squareContent", content);
            bundle.putBoolean("hideTabBar", true);
            WebViewActivity.open(context, "file:///android_asset/dist/index.html#/square/detail/0", null, bundle);
        });
        binding.edContent.addTextChangedListener(new CustomTextWatcher() {
            // count > after marks a deletion and count < after an addition; a same-length
            // replacement sets neither, so highlightTopics does not write the text back.
            private boolean isDeleting = false;
            private boolean isAdding = false; // 新增标志，用于检测是否正在添加文字
            private int lastLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                lastLength = s.length();
                // 检测是否正在删除文字
                isDeleting = count > after;
                isAdding = count < after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Runs after every edit to the body only; the title field gets no highlighting.
                highlightTopics(s, isDeleting, isAdding);
            }
        });
    }


    /**
     * Rebuilds the text with one colour span per topic and adds a space after any topic directly
     * followed by a non-space. Example: in "#猫!" the match is "#猫" ending at 2; since '!' is not a
     * space, the text becomes "#猫 !" and the span covers 0 to 3, including the space.
     */
    private void highlightTopics(Editable s, boolean isDeleting, boolean isAdding) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        // Copied spans are dropped so colour comes only from the current matches.
        ssb.clearSpans(); // 清除之前的格式
        // 正则表达式匹配 #话题
        Pattern pattern = Pattern.compile(matchStr);
        Matcher matcher = pattern.matcher(ssb);
        // 遍历所有匹配项并应用格式
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (end < ssb.length() && ssb.charAt(end) != ' ') {
                ssb.insert(end, " ");
                end++;
                // The region restarts matching just after the inserted space, using the builder's
                // new length.
                matcher.region(end, ssb.length());
            }
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_07408E)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 删除或添加后重设文本
        if (isDeleting || isAdding) {
            // Replacing s re-enters the watcher. If a space was added, the inner pass is an
            // addition and runs once more, finds every space already present, replaces equal
            // lengths, sets neither flag and stops.
            s.replace(0, s.length(), ssb);
        }
        // 处理删除逻辑
        if (isDeleting) {
            // After a deletion, if the caret sits exactly at the end of a topic, the whole topic
            // is selected, so the next delete removes it as a unit. For example, deleting the
            // space from "#猫 " leaves "#猫" with the caret at 2, which is the match's end, so 0 to
            // 2 is selected.
            handleDeletion(s);
        }
    }

    /**
     * 处理删除逻辑
     */
    private void handleDeletion(Editable s) {

        int selectionStart = binding.edContent.getSelectionStart();
        Pattern pattern = Pattern.compile(matchStr);
        Matcher matcher = pattern.matcher(s);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (selectionStart == end) {
                Selection.setSelection(s, start, end);
                break;
            }

        }
    }


    /**
     * Collects topic names without the leading # from the body only, in order and with duplicates
     * kept, e.g. "去#旅行 看#猫" gives 旅行 and 猫; the title is not scanned.
     */
    private ArrayList<TopicSquare> getTopicList(){
        ArrayList<TopicSquare> topicList = new ArrayList<>();
        String content = binding.edContent.getText().toString();
        Pattern pattern = Pattern.compile(matchStr);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            int start = matcher.start() + 1;
            int end = matcher.end();
            if (start < end) {
                String topic = content.substring(start, end);
                TopicSquare square = new TopicSquare();
                square.setTitle(topic);
                topicList.add(square);
            }
        }
        return topicList;
    }

    /**
     * 获取推荐话题
     */
    private void getRecommendTopic() {
        // Each returned topic becomes a chip; on failure the row is left unchanged.
        viewModel.squareTopicRecommend(0,2, new ResponseObserver<List<TopicSquare>>() {
            @Override
            public void onSuccess(List<TopicSquare> topicLists) {
                binding.llTopicRecommend.removeAllViews();
                for (TopicSquare square: topicLists) {
                    TextView textView = new TextView(context);
                    textView.setText(String.format("#%s", square.getTitle()));
                    textView.setTextColor(getResources().getColor(R.color.color_999999));
                    textView.setTextSize(11);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.bg_f5_radius15);
                    textView.setPadding(ScreenUtil.dp2px(context, 10), ScreenUtil.dp2px(context, 4),
                            ScreenUtil.dp2px(context, 10), ScreenUtil.dp2px(context, 4));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Only the first chip has no left margin; the others are spaced 8 dp apart.
                    layoutParams.leftMargin = ScreenUtil.dp2px(context, topicLists.indexOf(square) == 0 ? 0 : 8);
                    textView.setOnClickListener(v -> {
                        // The trailing space closes the topic, so highlightTopics inserts none;
                        // the chip then removes itself and cannot be added twice from this row.
                        binding.edContent.append(String.format("#%s ", square.getTitle()));
                        binding.llTopicRecommend.removeView(textView);
                    });
                    binding.llTopicRecommend.addView(textView, layoutParams);
                }
            }
            @Override
            public void onFail(RxError e) {

            }
        });
    }


    private void initView() {
        // Caps the title at 20 and the body at 2000 characters through the shared helper, with the
        // given hint messages.
        PhoneNumberTools.lengthFilter(context, binding.edTitle, 20, "最多输入20字");
        PhoneNumberTools.lengthFilter(context, binding.edContent, 2000, "最多输入2000字");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPicture.setLayoutManager(linearLayoutManager);
        adapter = new AdapterChoiceEnd(context, isVideo);
        adapter.setAddBtnIsWhite(true);
        adapter.setShowSelectForeground(false);
        binding.rvPicture.setAdapter(adapter);
        // The adapter gets thumbnails in video mode and image paths otherwise.
        adapter.setPictureList(isVideo ? videoThumbList: pictureList);
        if (!StringUtils.isEmpty(title)) {
            binding.edTitle.append(title);
        }
        if (!StringUtils.isEmpty(content)) {
            binding.edContent.append(content);
        }
        // The watcher is attached only later in initListener, so restored text gets no watcher
        // pass; this forced pass with isAdding true colours and spaces it and writes it back.
        highlightTopics(binding.edContent.getText(), false, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取选择的图片
        if (resultCode == RESULT_OK && requestCode == 16) {
            List<String> selectImages = data.getStringArrayListExtra("select_image_result");
            if (selectImages != null && !selectImages.isEmpty()) {
                pictureList.addAll(selectImages);
                adapter.appendPicture(selectImages);
                EventBusUtils.post(new MessageEvent(selectImages,3300));
            }
        } else if(requestCode == 18 && data != null) {
            videoList.clear();
            videoList.addAll(data.getParcelableArrayListExtra("select_image_result_video"));
            getThumbList(videoList);
            adapter.setPictureList(videoThumbList);
        }
    }


    /**
     * Reuses one list object, cleared in place, so holders of videoThumbList see the new contents.
     * For each video it grabs the sync frame nearest time 0, saves it through PicTools and adds
     * the returned path. A video whose frame is null or throws is skipped, so the result can be
     * shorter than the input, and each retriever is released in finally.
     */
    private ArrayList<String> getThumbList( ArrayList<Image> videoLists) {
        if(videoThumbList == null){
            videoThumbList = new ArrayList<>();
        }else {
            videoThumbList.clear();
        }
        if (videoLists != null && !videoLists.isEmpty()) {
            for (Image image : videoLists) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(image.getPath());
                    Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (bitmap != null) {
                        videoThumbList.add(PicTools.saveBitmap(bitmap, "thumb" + System.currentTimeMillis(), false));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (java.io.IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return videoThumbList;
    }

    /**
     * 封面上传
     */
    private void upLoadThumb(){
        // Without thumbnails it goes straight to uploadPic, which then publishes an empty cover.
        // Otherwise the uploaded paths replace the local ones, so uploadPic uses an uploaded path
        // as the cover.
        if(videoThumbList == null || videoThumbList.isEmpty()){
            uploadPic();
        }else {
            showProgressBar();
            AliOssUtil2 aliOssUtil = new AliOssUtil2("diantai2019", "square/picture/");
            aliOssUtil.uploadFiles(videoThumbList, new AliOssUploadCallBack2() {
                @Override
                public void onSuccess(ArrayList<String> pathList) {
                    super.onSuccess(pathList);
                    // Upload callbacks post UI work to the main thread through ThreadUtils before
                    // touching views or lists.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideBaseFrameView();
                            videoThumbList.clear();
                            videoThumbList.addAll(pathList);
                            // The progress view is hidden here, and uploadPic shows it again for
                            // the media upload.
                            uploadPic();
                        }
                    });
                }

                @Override
                public void onFail(String err) {
                    super.onFail(err);
                    ThreadUtils.runOnUiThread(() -> {
                        hideBaseFrameView();
                        ToastUtil.showToast(context, "上传失败");
                    });
                }
            });
        }

    }

    //多张图片上传
    private void uploadPic() {
        // Non-empty body text becomes a type 1 entry, and after upload the media becomes one type
        // 2 (images) or type 3 (video) entry whose paths are joined by StringUtils.listToString.
        final String content = binding.edContent.getText().toString();
        List<ContentInfo> dataList = new ArrayList<>();
        if (!StringUtils.isEmpty(content)) {
            dataList.add(new ContentInfo(content, 1, 0, 0,""));
        }
        // The empty-media check comes before any upload, and its message depends on the mode.
        if (pictureList.isEmpty() && videoList.isEmpty()) {
            ToastUtil.showToast(context, isVideo ? "请选择要发布的视频" : "请选择要发布的图片");
            return;
        }
        // In video mode the video files are uploaded by replacing pictureList with their paths.
        if(isVideo){
            pictureList.clear();
            for (Image video : videoList) {
                pictureList.add(video.getPath());
            }
        }
        AliOssUtil2 aliOssUtil = new AliOssUtil2("diantai2019", "square/picture/");
        showProgressBar();
        aliOssUtil.uploadFiles(pictureList, new AliOssUploadCallBack2() {
            @Override
            public void onSuccess(ArrayList<String> pathList) {
                super.onSuccess(pathList);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideBaseFrameView();
                        // The cover is the first thumbnail, an uploaded path after upLoadThumb, or
                        // an empty string when there is none.
                        ContentInfo picture = new ContentInfo(StringUtils.listToString(pathList), isVideo ? 3 : 2, 0, 0,videoThumbList !=null && !videoThumbList.isEmpty() ? videoThumbList.get(0) : "");
                        dataList.add(picture);
                        publishContent(dataList);
                    }
                });
            }

            @Override
            public void onFail(String err) {
                super.onFail(err);
                ThreadUtils.runOnUiThread(() -> {
                    if (isVideo) {
                        // Rebuilds local thumbnails because upLoadThumb replaced them with
                        // uploaded paths; the next attempt uploads them again.
                        getThumbList(videoList);
                    }
                    hideBaseFrameView();
                    ToastUtil.showToast(context, "上传失败");
                });
            }
        });
    }


    //发布
    private void publishContent(final List<ContentInfo> dataList) {
        showProgressBar();
        String temTitle = binding.edTitle.getText().toString();
        // The fixed arguments 0, 0, 2, 1 and null pass through unchanged, and the topics are read
        // from the body at this moment. On success nothing here closes the screen; that is left to
        // the 3301 handling in onMessageEvent.
        viewModel.contentPublish(0, 0, 2, 1, null, dataList, temTitle,getTopicList(),new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer response) {
                hideBaseFrameView();
                ToastUtil.showToast(context, "发布成功");
                EventBusUtils.post(new MessageEvent<>(3301));
            }

            @Override
            public void onFail(RxError e) {
                if (isVideo) {
                    // Same reset as in uploadPic, so a retry starts from local thumbnails.
                    getThumbList(videoList);
                }
                hideBaseFrameView();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    /**
     * From a draft it always offers exit or save back. New content with empty lists and empty
     * fields finishes at once; otherwise it offers clear or save, and only that save posts 3308.
     * One popup is reused, but its labels and listener are reset on each press.
     */
    private void backPressed() {
        // 从草稿箱进入时，退出前提示是否保存回草稿箱
        if(cacheEntity != null){
            if (cachePopWindow == null) {
                cachePopWindow = new CachePopWindow(ContentPublishAct.this, binding.rlContainer);
            }
            cachePopWindow.setName("直接退出", "保存草稿");
            cachePopWindow.setListener(new CachePopWindow.ItemClickListener() {
                @Override
                public void onClearClick() {
                    finish();
                }

                @Override
                public void onCacheClick() {
                    SquareUtil.saveCacheData(pictureList, videoList, binding.edTitle.getText().toString(),
                            binding.edContent.getText().toString(), isVideo, cacheEntity == null ? 0 : cacheEntity.getId());
                    ToastUtil.showToast(context, "保存成功");
                    finish();
                }
            });
            // The popup drops below the back button, offset 12 dip right and 12 dip up.
            cachePopWindow.showAsDropDown(binding.titleBar.rlBack, ScreenUtil.dip2px(context, 12), ScreenUtil.dip2px(context, -12));
        }else {
            // 判断是否存在已编辑了内容，有则提示
            if(pictureList.isEmpty() && videoList.isEmpty() && StringUtils.isEmpty(binding.edTitle.getText().toString())
                    && StringUtils.isEmpty(binding.edContent.getText().toString())){
                finish();
                return;
            }
            if (cachePopWindow == null) {
                cachePopWindow = new CachePopWindow(ContentPublishAct.this, binding.rlContainer);
            }
            cachePopWindow.setName("清空内容", "存草稿箱");
            cachePopWindow.setListener(new CachePopWindow.ItemClickListener() {
                @Override
                public void onClearClick() {
                    finish();
                }

                @Override
                public void onCacheClick() {
                    // 草稿箱
                    SquareUtil.saveCacheData(pictureList, videoList, binding.edTitle.getText().toString(),
                            binding.edContent.getText().toString(), isVideo, cacheEntity == null ? 0 : cacheEntity.getId());
                    EventBusUtils.post(new MessageEvent(3308));
                    ToastUtil.showToast(context, "保存成功");
                    finish();
                }
            });
            cachePopWindow.showAsDropDown(binding.titleBar.rlBack, ScreenUtil.dip2px(context, 12), ScreenUtil.dip2px(context, -12));
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // On a successful publish the source draft, if any, is deleted, event 3261 carrying 2 is
        // posted, and the login context routes to the home screen.
        if (messageEvent.getCode() == 3301) {
            if (cacheEntity != null) {
                SquareUtil.deleteCacheData(cacheEntity);
            }
            EventBusUtils.post(new MessageEvent(2,3261));
            RepositoryFactory.getLoginContext(context).toHomeAct(context);
        }
    }
}
