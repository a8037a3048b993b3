/*
 * Shows a screen where the user writes the message for an order's course gift and then shares it.
 * On create it reads the order number and course title from the intent and requests share info
 * through the view model. When that arrives it sizes the theme card, loads the theme image and
 * builds two rows of single-select suggestion tags, and the first tag is preselected into both the
 * preview text and the edit box. Tapping the preview switches to edit mode and opens the keyboard,
 * and a layout listener switches back when the keyboard closes. The share button posts the message
 * and then opens a share dialog.
 */
package com.syremex.course.activity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.order.ExchangeCodeShareModel;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.ShareGoodsThemeDialog;
import com.syremex.course.actviewmodel.GoodsThemeViewModel;
import com.syremex.course.utils.TopRoundedCornersTransformation;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityGoodsThemeBinding;

import java.util.ArrayList;
import java.util.List;

public class GoodsThemeActivity extends BaseActivity<ActivityGoodsThemeBinding, GoodsThemeViewModel> {

    /**
     * Set true once the keyboard is seen open, so the switch back to preview mode runs only on the
     * open-to-closed change and not on every layout pass.
     */
    private boolean isKeyboardShow = false;
    /**
     * The single selected tag across both rows, shared by every generateTags call so that
     * selecting a tag in one row clears the selection in the other.
     */
    private TextView selectedTag;
    private String orderId;
    private int selectPosition = 0;
    /**
     * Kept from the share-info load so the share click can read the theme image; while it is null
     * an empty image string is sent to the dialog.
     */
    private ExchangeCodeShareModel exchangeCodeShareModel;
    private String title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_theme;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected GoodsThemeViewModel createViewModel() {
        return new GoodsThemeViewModel(this);
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when an extra is absent; orderId is sent to both the
        // share-info and the share-message requests.
        orderId = getIntent().getStringExtra("orderNo");
        title = getIntent().getStringExtra("courseTitle");
        // The request is asynchronous, so listeners below are attached before the data and tags
        // exist.
        loadShareInfo();
        initListener();
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("COURSE_GIFT")
                .setP_3_act_class("ENTER")
                .setP_8_evt_name("进入页面")
                .post();
    }

    private void loadShareInfo() {
        viewModel.getExchangeCodeShareInfo(orderId, new ResponseObserver<ExchangeCodeShareModel>() {
            @Override
            public void onSuccess(ExchangeCodeShareModel model) {
                // A null model leaves the card, image and tags unpopulated without any message;
                // only a failure shows a toast.
                if (model != null) {
                    exchangeCodeShareModel = model;
                    initView(model);
                    initThemeTag(model);
                }
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(GoodsThemeActivity.this, e.getMes());
            }
        });
    }

    private void initThemeTag(ExchangeCodeShareModel model) {
        if (model == null || model.getReceiveDescList() == null) {
            return;
        }
        List<String> row1 = new ArrayList<>();
        List<String> row2 = new ArrayList<>();
        // Both rows are filled before any tags are built, so row1's tags are always added first
        // and its first tag gets the default selection.
        splitArrayToTwoRows(model.getReceiveDescList(), row1, row2);
        generateTags(row1, binding.llRow1);
        generateTags(row2, binding.llRow2);
    }

    /**
     * Fills row1 with the first half and row2 with the rest; null or empty input leaves both lists
     * empty.
     */
    private void splitArrayToTwoRows(List<String> mContent, List<String> row1, List<String> row2) {
        if (mContent == null || mContent.size() == 0) return;
        // 计算每行大致应该放置的元素个数

        int avgCount = (mContent.size() + 1) / 2;
        for (int i = 0; i < mContent.size(); i++) {
            if (i < avgCount) {
                row1.add(mContent.get(i));
            } else {
                row2.add(mContent.get(i));
            }
        }
    }

    /**
     * Inflates one tag view per string into the given row; an empty group adds nothing, so
     * group.get(0) is never reached.
     */
    private void generateTags(List<String> group, LinearLayout layout) {
        for (String tagContent : group) {// 循环生成标签 TextView
            final TextView themeTag = (TextView) LayoutInflater.from(this).inflate(R.layout.item_theme_text_tag,
                    layout, false);
            themeTag.setText(tagContent);
            // Click handler gives single-select behaviour: the previous tag is deselected, this
            // one is selected and remembered, and its text replaces both the preview and the edit
            // box.
            themeTag.setOnClickListener(v -> {// 设置标签点击事件，单选效果
                if (selectedTag != null) {
                    selectedTag.setText(String.format("%s", selectedTag.getText()));
                    selectedTag.setSelected(false); // 取消之前选中标签的选中状态
                }
                themeTag.setText(tagContent);
                themeTag.setSelected(true); // 设置当前点击标签为选中状态
                selectedTag = themeTag; // 记录当前选中的标签
                binding.txtTheme.setText(selectedTag.getText());
                // Setting the edit text fires the TextWatcher, which refreshes the length counter
                // and the share button state.
                binding.etTheme.setText(selectedTag.getText());
            });
            // Preselects only while nothing is selected yet and only the tag matching the row's
            // first string; after row1's first tag is chosen, selectedTag is non-null so row2 gets
            // no default.
            if (selectedTag == null && tagContent.equals(group.get(0))) {
                themeTag.setSelected(true);
                selectedTag = themeTag;
                themeTag.setText(tagContent);
                binding.txtTheme.setText(selectedTag.getText());
                binding.etTheme.setText(selectedTag.getText());
            }
            layout.addView(themeTag); // 将标签添加到当前行的LinearLayout中
        }

    }


    /**
     * Sizes the card and image from screen width and loads the theme image, then adds a scroll
     * listener that shifts the info panel.
     */
    private void initView(ExchangeCodeShareModel model) {
        binding.txtTitle.setVisibility(View.GONE);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Card width is screen width minus 80dp, and height keeps a 295:396 ratio. Example: on a
        // 1080px screen at 3x density, width is 1080−240=840, height 840*396/295=1127, image
        // height 840*176/295=501. Multiplying before dividing keeps integer truncation to the last
        // step.
        int width = screenWidth - ScreenUtil.dip2px(this, 80);
        int height = width * 396 / 295;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlTheme.getLayoutParams();
        layoutParams.height = height;
        binding.rlTheme.setLayoutParams(layoutParams);

        int imgWidth = width * 176 / 295;
        RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) binding.imgTheme.getLayoutParams();
        imgLayoutParams.height = imgWidth;
        binding.imgTheme.setLayoutParams(imgLayoutParams);
        // The image is requested only for a non-empty theme image string; it is centre-cropped,
        // then given rounded top corners of radius 10.
        if (model != null && !model.getOrderThemeImg().isEmpty()) {
            Glide.with(this).load(model.getOrderThemeImg())
                    .centerCrop()
                    .transform(new TopRoundedCornersTransformation(context, 10))
                    .into(binding.imgTheme);
        }
        // The scroll listener API needs level 23 or later; older devices keep a fixed margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.svThemeInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.svThemeInfo.getLayoutParams();
                    // A scroll position drop of more than 5px clears the left margin and a rise of
                    // more than 5px sets it to 20dp; moves of 5px or less keep the current margin.
                    if ((oldScrollY - scrollY) > 5) {
                        layoutParam.leftMargin = 0;
                    } else if ((scrollY - oldScrollY) > 5) {
                        layoutParam.leftMargin = ScreenUtil.dip2px(GoodsThemeActivity.this, 20);
                    }
                    binding.svThemeInfo.setLayoutParams(layoutParam);
                }
            });
        }

    }

    private void initListener() {
        binding.rlThemeContentText.setOnClickListener(v -> {
            editStatus();
        });
        binding.imgBack.setOnClickListener(v -> {
            finish();
        });
        // Detects the soft keyboard from layout changes, because the keyboard itself reports no
        // open or close event here.
        binding.rlContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.rlContent.getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.rlContent.getRootView().getHeight();
                // The hidden height is root view height minus the visible frame's bottom. Example:
                // root 2000px and visible bottom 1200 give 800, above 15% (300), so the keyboard
                // counts as shown.
                int keypadHeight = screenHeight - r.bottom;
                // 键盘显示
                if (keypadHeight > screenHeight * 0.15) {
                    isKeyboardShow = true;
                } else {
                    // Restores preview mode only on the shown-to-hidden change, which also copies
                    // the edited text into the preview.
                    if (isKeyboardShow) {
                        isKeyboardShow = false;
                        uneditedStatus();
                    }

                }
            }
        });
        binding.etTheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length out of 50.
                binding.txtThemeEdtTip.setText(String.format("%s/50", s.length()));
                // Under 2 characters the share button is dimmed and made unclickable and the
                // minimum-length hint shows; 2 or more restores it.
                if (binding.etTheme.getText().length() < 2) {
                    binding.txtShare.setAlpha(0.4f);
                    binding.txtShare.setClickable(false);
                    binding.txtMinChar.setVisibility(View.VISIBLE);
                } else {
                    binding.txtShare.setAlpha(1f);
                    binding.txtShare.setClickable(true);
                    binding.txtMinChar.setVisibility(View.GONE);
                }
                if (s.length() >= 50)
                    ToastUtil.showToast(GoodsThemeActivity.this, "最多输入50个字");
            }
        });
        binding.txtShare.setOnClickListener(v -> {
            // Sends the current edit text with the order id and the logged-in user's id.
            viewModel.addShareMessage(binding.etTheme.getText().toString(), orderId, LoginUserPreferences.getUid(), new ResponseObserver<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    // A null reply is treated as 0 and passed to the dialog together with the
                    // image, message text, order id and course title.
                    int min = 0;
                    if (integer != null) {
                        min = integer;
                    }
                    String image = "";
                    if (exchangeCodeShareModel != null) {
                        image = exchangeCodeShareModel.getOrderThemeImg();
                    }
                    ShareGoodsThemeDialog.newInstance()
                            .setContentItem(image, binding.etTheme.getText().toString(),orderId, min, title)
                            .show(getSupportFragmentManager(), "share_theme");
                }

                @Override
                public void onFail(RxError e) {
                    ToastUtil.showToast(context, e.getMes());
                }
            });
        });
    }

    /**
     * Switches to edit mode: hides the preview and tips, shows the edit box and the title, lifts
     * the content by 9dp, gives the title bar a white background and opens the keyboard.
     */
    private void editStatus() {
        binding.rlThemeContentText.setVisibility(View.GONE);
        binding.rlThemeContentEdit.setVisibility(View.VISIBLE);
        binding.etTheme.requestFocus();
        binding.etTheme.setFocusable(true);
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.txtTitle.setText("赠送课程给好友");
        binding.txtTip.setVisibility(View.GONE);
        binding.rlSelectTip.setVisibility(View.GONE);
        binding.rlContent.setTranslationY(-ScreenUtil.dip2px(this, 9));
        binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        SoftKeyBoardUtil.showKeyBoard(getWindow());
        // Posted so the cursor is moved to the end of the text after the focus and keyboard
        // changes have been applied.
        binding.etTheme.post(()->{
            binding.etTheme.setSelection(binding.etTheme.getText().length());
        });
    }


    /**
     * Undoes editStatus and copies the edited text into the preview; the selected tag stays marked
     * even if the text no longer matches it.
     */
    private void uneditedStatus() {
        binding.rlThemeContentText.setVisibility(View.VISIBLE);
        binding.rlThemeContentEdit.setVisibility(View.GONE);
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtTip.setVisibility(View.VISIBLE);
        binding.rlSelectTip.setVisibility(View.VISIBLE);
        binding.rlContent.setTranslationY(0);
        binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.txtTheme.setText(binding.etTheme.getText());
    }
}
