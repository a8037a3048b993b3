/*
 * Shows a bottom sheet for entering text and images, with its limits taken from intent extras, and
 * passes the result on through an event instead of an activity result. Typing updates the view
 * model's text and the publish button. Images returned by the selector go into the view model,
 * whose observed list drives the horizontal image strip. Publishing locks itself with the view
 * model's isPublishing flag, uploads any images first, then posts the text and the uploaded names
 * as JSON in an event with code 3401. The sheet stays open behind a progress bar until an event
 * with code 3402 reports the outcome.
 */
package com.syremex.base.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.renrerix.ui.widget.SwipeRelativelayoutEx;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ActivityContentInputBinding;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义内容输入页面
 */
public class ContentInputAct extends BaseActivity<ActivityContentInputBinding, ContentInputViewModel> {
    private static final String TAG = "ContentInputAct";
    // 键盘高度（用于计算展开后输入框高度）
    private int keyboardHeight;
    // 文本最大长度
    private int maxTextLength = 2000;
    // 文本最小长度
    private int minTextLength = 0;
    // 图片最大数量
    private int maxImageCount = 0;
    // 是否处于展开状态
    private boolean isExpanded = false;
    private ImageAdapter imageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_input;
    }

    @Override
    protected ContentInputViewModel createViewModel() {
        return new ContentInputViewModel();
    }

    @Override
    protected int getVariableId() {
        return BR.activity_content_input;
    }

    /**
     * 静态方法，开启 ContentInputAct
     */
    public static void open(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ContentInputAct.class);
        intent.putExtras(bundle);
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires a new task, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Without extras every limit keeps its field default. With extras, a missing key falls
        // back to 2000, 0 or 0, so images stay disabled unless maxImageCount is passed. Only the
        // text and image limits are copied into the view model; minTextLength stays here for the
        // publish button.
        if (getIntent().getExtras() != null) {
            maxTextLength = getIntent().getIntExtra("maxTextLength", 2000);
            minTextLength = getIntent().getIntExtra("minTextLength", 0);
            maxImageCount = getIntent().getIntExtra("maxImageCount", 0);
            viewModel.maxTextLength = maxTextLength;
            viewModel.maxImageCount = maxImageCount;
        }
    }

    @Override
    public void initWindow() {
        super.initWindow();
        //修改状态栏颜色
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black_40)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化下拉关闭
        initSwipeToClose();

        // 点击空白区域关闭
        binding.root.setOnClickListener(v -> finish());
        // The content panel swallows its own clicks, so only taps outside it reach the root
        // listener, which closes the page.
        binding.llContent.setOnClickListener(v -> {
            // 消费点击事件，防止穿透
        });

        // 初始化输入框
        initEditText();

        // 初始化图片区域
        initImageList();

        // 初始化按钮
        initButtons();

        // 初始化发布按钮状态
        updatePublishButtonState();

        // 设置键盘监听
        setupKeyboardListener();

        // With a limit below one, both the picker button and the image strip are hidden, so no
        // image can be picked.
        if (maxImageCount < 1) {
            binding.ivImage.setVisibility(View.GONE);
            binding.rvImages.setVisibility(View.GONE);
        }

        // 延迟一点再获取焦点和弹出键盘，确保布局已完成
        binding.etContent.post(() -> {
            binding.etContent.requestFocus();
            KeyboardUtils.showSoftInput(binding.etContent);
        });
    }

    /**
     * A completed swipe finishes the page, but the container asks canHandleSwipe first, so
     * dragging over scrolled text scrolls it instead of closing.
     */
    private void initSwipeToClose() {
        binding.rlParent.setListener(new SwipeRelativelayoutEx.SwipeToCloseListener() {

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public boolean canHandleSwipe() {
                return isEditTextAtTop();
            }
        });
        // The 62dp top height is applied in a posted runnable, like the focus request in onCreate,
        // so it runs after the container's first layout.
        binding.rlParent.post(() -> {
            binding.rlParent.setTopViewHeight(ScreenUtil.dip2px(_this, 62));
        });
    }

    /**
     * 判断 EditText 是否已滚动到顶部
     * 只有在顶部时才允许下拉关闭
     */
    private boolean isEditTextAtTop() {
        // A scrollY of 0 means the first line is showing; any scroll inside the field returns
        // false and blocks the close gesture.
        return binding.etContent.getScrollY() == 0;
    }

    /**
     * The filter reads maxTextLength as loaded from the extras, so loadParas must already have run
     * when this is called.
     */
    private void initEditText() {
        PhoneNumberTools.lengthFilter(this, binding.etContent, maxTextLength, "最多只能输入" + maxTextLength + "字");

        // 禁用震动反馈，优化输入体验
        binding.etContent.setHapticFeedbackEnabled(false);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit copies the whole text into the view model and re-evaluates the publish
                // button, so the button follows every keystroke and paste.
                String text = s.toString();
                viewModel.inputText.setValue(text);
                updatePublishButtonState();
            }
        });
    }

    private void initImageList() {
        // The adapter starts with the view model's list. Remove only asks the view model to drop
        // the item, and the observer below then pushes the changed list back into the adapter.
        imageAdapter = new ImageAdapter(viewModel.selectedImages.getValue(), position -> {
            viewModel.removeImage(position);
        });
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvImages.setAdapter(imageAdapter);
        viewModel.selectedImages.observe(this, images -> {
            imageAdapter.updateData(images);
        });
        // Each item gets a 4dp gap on its right edge only.
        binding.rvImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, ScreenUtil.dip2px(_this, 4), 0);
            }
        });
    }

    private void initButtons() {
        // 图片按钮
        binding.ivImage.setOnClickListener(v -> {
            if (!viewModel.canAddMoreImages()) {
                ToastUtil.showToast(this, "最多只能添加" + maxImageCount + "张图片");
                return;
            }
            List<String> mSelectedImages = viewModel.selectedImages.getValue();
            if (mSelectedImages == null) {
                mSelectedImages = new ArrayList<>();
            }
            // A copy of the selection is passed as the preselected list, and the selector's result
            // replaces the whole selection in onActivityResult. Request code 16 must match the
            // check there.
            ArrayList<String> imageList = new ArrayList<>(mSelectedImages);
            ImageSelectorActivity.openActivity(this, 16, maxImageCount, imageList, "完成");
        });

        // 展开按钮
        binding.ivExpand.setOnClickListener(v -> {
            toggleExpand();
        });

        // 发布按钮
        binding.tvPublish.setOnClickListener(v -> {
            publishContent();
        });
    }

    private void updatePublishButtonState() {
        // Only length counts: the trimmed text must reach minTextLength. With the default of 0 the
        // button is always enabled. With 10, the text "  hello " trims to 5 characters and leaves
        // the button disabled at half opacity.
        boolean hasContent = binding.etContent.getText().toString().trim().length() >= minTextLength;
        binding.tvPublish.setEnabled(hasContent);
        binding.tvPublish.setAlpha(hasContent ? 1.0f : 0.5f);
    }

    private void toggleExpand() {
        // This only swaps the flag and the icon; refreshInputHeight applies the height, and
        // keyboard changes also read the same flag.
        isExpanded = !isExpanded;
        if (isExpanded) {
            binding.ivExpand.setImageResource(R.drawable.ic_videotext_closefull);
        } else {
            binding.ivExpand.setImageResource(R.drawable.ic_videotext_full);
        }
        refreshInputHeight();
    }

    private int getInputFullHeight() {
        // The input gets the screen height minus the keyboard, a fixed 156dp for the surrounding
        // controls, and the image strip's current height. For example, with a 2000px screen, an
        // 800px keyboard, 468px for the 156dp and a 180px strip, it gets 552px. keyboardHeight is
        // 0 until the first keyboard callback.
        return getScreenHeight() - keyboardHeight - ScreenUtil.dip2px(_this, 48 + 100 + 8) - binding.rvImages.getHeight();
    }

    /**
     * 刷新输入框高度
     */
    private void refreshInputHeight() {
        // Expanded mode fixes the height and lifts the line cap, while collapsed mode wraps up to
        // 7 lines. requestLayout is needed because the layout params are changed in place.
        if (isExpanded) {
            binding.etContent.getLayoutParams().height = getInputFullHeight();
            binding.etContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            binding.etContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.etContent.setMaxLines(7);
        }
        binding.etContent.requestLayout();
    }

    /**
     * 设置键盘高度监听，根据键盘状态调整布局
     */
    private void setupKeyboardListener() {
        // Padding the container's bottom by the keyboard height keeps the sheet above the
        // keyboard. The input height is recomputed because the expanded height subtracts that
        // value.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            keyboardHeight = height;
            binding.rlParent.setPadding(0, 0, 0, height);
            refreshInputHeight();
        });
    }

    private void publishContent() {
        // 防止重复点击
        Boolean sending = viewModel.isPublishing.getValue();
        // A null flag counts as not publishing. While the flag is true every tap returns at once;
        // it is cleared only by an upload failure, a send exception or a 3402 reply without status
        // 1.
        if (sending != null && sending) {
            return;
        }

        String text = binding.etContent.getText().toString().trim();
        List<String> imagePaths = viewModel.selectedImages.getValue();

        // Publishing needs either text or at least one image. The minimum length only gates the
        // button, so empty text with images still goes through.
        if (text.isEmpty() && (imagePaths == null || imagePaths.isEmpty())) {
            ToastUtil.showToast(this, "请输入内容或选择图片");
            return;
        }

        viewModel.isPublishing.setValue(true);
        showProgressBar();
        // Local paths are uploaded first; the JSON carries the names returned by the upload
        // callback, not the paths.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            // 有图片，先上传再发送
            new AliOssUtil2("diantai2019", "square/picture/").uploadFiles(imagePaths, new AliOssUploadCallBack2() {
                @Override
                public void onSuccess(ArrayList<String> ossAliasList) {
                    super.onSuccess(ossAliasList);
                    // Both callbacks switch with runOnUiThread because the code that follows
                    // touches views and calls LiveData.setValue, which must run on the main
                    // thread.
                    runOnUiThread(() -> sendToH5(text, ossAliasList));
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                    runOnUiThread(() -> {
                        hideProgressBar();
                        viewModel.isPublishing.setValue(false);
                        ToastUtil.showToast(_this, "发布失败");
                    });
                }
            });
        } else {
            // 无图片，直接发送文字
            sendToH5(text, null);
        }
    }

    /**
     * 发送数据给 H5
     */
    private void sendToH5(String text, List<String> imageUrls) {
        try {
            // 构建 JSON 结果
            JSONObject result = new JSONObject();
            // The payload always has a text string and an images array, which is empty when there
            // are no names, e.g. {"text":"hi","images":[]}.
            result.put("text", text);

            JSONArray imagesArray = new JSONArray();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                imagesArray.addAll(imageUrls);
            }
            result.put("images", imagesArray);

            Bundle bundle = new Bundle();
            bundle.putString("result", result.toJSONString());
            // Posting does not close the page; it stays locked until onMessageEvent sees code
            // 3402.
            MessageEvent<Object> event = new MessageEvent<>(3401);
            event.setBundle(bundle);
            EventBusUtils.postStick(event);
        } catch (Exception e) {
            // An exception while building or posting unlocks the page in the same way as an upload
            // failure.
            e.printStackTrace();
            hideProgressBar();
            viewModel.isPublishing.setValue(false);
            ToastUtil.showToast(this, "发布失败");
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3402) {
            Bundle bundle = event.getBundle();
            // A missing bundle or key reads as status 0, so it takes the failure branch and
            // unlocks publishing for a retry.
            int status = bundle != null ? bundle.getInt("status", 0) : 0;
            if (status == 1) {
                // 发布成功
                ToastUtil.showToast(this, "发布成功");
                finish();
            } else {
                // 发布失败
                hideProgressBar();
                viewModel.isPublishing.setValue(false);
                ToastUtil.showToast(this, "发布失败");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the current selection. A non-empty one replaces it,
        // and maxImageCount is not re-applied here.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("select_image_result");
            if (result != null && !result.isEmpty()) {
                viewModel.setSelectedImages(result);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the listener registered in setupKeyboardListener stops its callback from
        // touching this page's views after destruction.
        super.onDestroy();
        // 移除键盘监听器，避免内存泄漏
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }
}
