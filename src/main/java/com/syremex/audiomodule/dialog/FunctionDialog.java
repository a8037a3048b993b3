/*
 * Shows a bottom-sheet dialog with one tappable row per pendant item and six playback speed
 * buttons, and reports the user's choice through OnFunctionClickListener before closing. Callers
 * set it up with the chained setters before the view is created, because onCreated reads listData
 * to build the rows and currentMultiple to preselect a speed button. A row tap sends its item to
 * onClick, and a speed tap sends the button's value to onSpeedChange. currentSelectedTextView
 * holds the highlighted button for both the preselection and the click handler. Window width
 * depends on isNeedFullScreen, which onCreated turns on.
 */
package com.syremex.audiomodule.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.audiomodule.BaseDialog.BaseBottomSheetDialogFragment;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.databinding.AudiomoudleDialogFunctionBinding;
import com.syremex.audiomodule.viewmodel.ActivityViewModel;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.Arrays;
import java.util.List;

//功能弹窗：挂件列表与倍速选择
public class FunctionDialog extends BaseBottomSheetDialogFragment<AudiomoudleDialogFunctionBinding> implements View.OnClickListener {
    //是否需要全屏显示
    private boolean isNeedFullScreen = false;
    private ActivityViewModel viewModel;
    private CourseWareDetail courseWareDetail;
    private String whereFrom;
    /**
     * Speed value passed to onSpeedChange. It starts at 1.0 and is changed only by onClick, not by
     * currentMultiple.
     */
    private float selectedMultipleIndex = 1.0f;
    private List<VideoLivePendantItem> listData;
    private OnFunctionClickListener onFunctionClickListener;
    private boolean isSpeedChange = false;
    /**
     * Incoming playback speed, used only to choose which button starts highlighted.
     */
    private float currentMultiple = 1.0f;
    /**
     * The highlighted speed button. It stays null when currentMultiple matches none of the six
     * values.
     */
    private TextView currentSelectedTextView;

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_function;
    }

    /**
     * listData must be non-null by the time the view is created, since initView calls size() on
     * it.
     */
    public FunctionDialog setListData(List<VideoLivePendantItem> listData, ActivityViewModel viewModel, CourseWareDetail courseWareDetail, float currentMultiple) {
        this.listData = listData;
        this.viewModel = viewModel;
        this.courseWareDetail = courseWareDetail;
        this.currentMultiple = currentMultiple;
        return this;
    }

    public FunctionDialog setWhereFrom(String from) {
        this.whereFrom = from;
        return this;
    }

    public FunctionDialog setOnFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.onFunctionClickListener = onFunctionClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreated(View v, Bundle savedInstanceState) {
        // After this, any call to resizeDialogFragment sizes the window to the full screen width
        // instead of 80dp narrower.
        isNeedFullScreen = true;

        //点击空白区域取消弹窗
        binding.rlContainer.setOnClickListener(v1 -> dismissAllowingStateLoss());

        // Empties the container so it holds only the rows that initView adds.
        binding.llContentContainer.removeAllViews();
        initView();
    }

    private void initView() {
        // Adds one 48dp-high row per item in list order. An empty list adds no rows, but the speed
        // buttons are still wired.
        for (int i = 0; i < listData.size(); i++) {
            VideoLivePendantItem item = listData.get(i);
            TextView tv = new TextView(context);
            tv.setText(item.getPendantName());
            tv.setTextColor(ContextCompat.getColor(context, R.color.SW_B10));
            tv.setTextSize(14);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tv.setHeight(ScreenUtil.dip2px(context, 48));
            // Each row captures its own item. The listener is read at tap time, and the dialog
            // closes whether or not a listener is set.
            tv.setOnClickListener(v -> {
                if (onFunctionClickListener != null) {
                    onFunctionClickListener.onClick(item);
                }
                dismissAllowingStateLoss();
            });
            binding.llContentContainer.addView(tv);
        }
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        // All six speed buttons share this dialog's onClick, which tells them apart by view id.
        binding.tvMultiple05.setOnClickListener(this);
        binding.tvMultiple125.setOnClickListener(this);
        binding.tvMultiple15.setOnClickListener(this);
        binding.tvMultiple20.setOnClickListener(this);
        binding.tvMultiple10.setOnClickListener(this);
        binding.tvMultiple075.setOnClickListener(this);
        initMultiple();
    }

    private void initMultiple() {
        //设置默认选中的倍速
        if (currentMultiple == 0.5f) {
            currentSelectedTextView = binding.tvMultiple05;
        } else if (currentMultiple == 0.75f) {
            currentSelectedTextView = binding.tvMultiple075;
        } else if (currentMultiple == 1.0f) {
            currentSelectedTextView = binding.tvMultiple10;
        } else if (currentMultiple == 1.25f) {
            currentSelectedTextView = binding.tvMultiple125;
        } else if (currentMultiple == 1.5f) {
            currentSelectedTextView = binding.tvMultiple15;
        } else if (currentMultiple == 2.0f) {
            currentSelectedTextView = binding.tvMultiple20;
        }
        if (currentSelectedTextView != null) {
            currentSelectedTextView.setSelected(true);
        }

        // Order matters here: every button after the first gets the computed left margin.
        List<TextView> textViews = Arrays.asList(
                new TextView[]{
                        binding.tvMultiple05,
                        binding.tvMultiple075,
                        binding.tvMultiple10,
                        binding.tvMultiple125,
                        binding.tvMultiple15,
                        binding.tvMultiple20,
                });

        //按屏幕剩余宽度均分倍速按钮之间的间距
        binding.tvMultiple20.post(new Runnable() {
            @Override
            public void run() {
                int totalWidth = 0;
                for (TextView textView : textViews) {
                    totalWidth += textView.getWidth();
                    LogUtils.d("totalTextViewWidth", textView.getWidth() + "");
                }
                // Spreads the leftover width over the five gaps. With a 1080px screen, six 100px
                // buttons, 87dp = 261px at density 3, and a 120px label, this gives (1080 - 600 -
                // 261 - 120) / 5 = 19px after integer division.
                int margin = (ScreenUtil.getScreenWidth(context) - totalWidth - ScreenUtil.dip2px(context, 87) - binding.tvMultiple.getWidth()) / (textViews.size() - 1);
                // Starts at index 1 so the first button keeps its own margin and spacing goes only
                // between buttons.
                for (int i = 1; i < textViews.size(); i++) {
                    TextView textView = textViews.get(i);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    params.setMargins(margin, 0, 0, 0);
                    textView.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    protected void resizeDialogFragment() {
        super.resizeDialogFragment();
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Lets the window extend past the screen bounds, and the transparent background leaves
            // only the layout visible.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lps = window.getAttributes();
            if (isNeedFullScreen) {
                lps.width = ScreenUtil.getScreenWidth(context);
            } else {
                lps.width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 80);
            }
            // Only the width changes; the height is taken from the window's current attributes.
            window.setLayout(lps.width, lps.height);
        }
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Clears the old highlight before the tapped button becomes the current one.
        if (currentSelectedTextView != null) {
            currentSelectedTextView.setSelected(false);
        }
        int id = v.getId();
        if (id == R.id.tv_multiple_05) {
            currentSelectedTextView = binding.tvMultiple05;
            selectedMultipleIndex = 0.5f;
        } else if (id == R.id.tv_multiple_075) {
            currentSelectedTextView = binding.tvMultiple075;
            selectedMultipleIndex = 0.75f;
        } else if (id == R.id.tv_multiple_125) {
            currentSelectedTextView = binding.tvMultiple125;
            selectedMultipleIndex = 1.25f;
        } else if (id == R.id.tv_multiple_15) {
            currentSelectedTextView = binding.tvMultiple15;
            selectedMultipleIndex = 1.5f;
        } else if (id == R.id.tv_multiple_10) {
            currentSelectedTextView = binding.tvMultiple10;
            selectedMultipleIndex = 1.0f;
        } else if (id == R.id.tv_multiple_20) {
            currentSelectedTextView = binding.tvMultiple20;
            selectedMultipleIndex = 2.0f;
        }
        if (currentSelectedTextView != null) {
            currentSelectedTextView.setSelected(true);
        }
        //回调切换倍速
        if (onFunctionClickListener != null) {
            onFunctionClickListener.onSpeedChange(selectedMultipleIndex);
        }
        dismiss();
    }

    /**
     * Callers implement both methods. onClick receives the tapped pendant item, and onSpeedChange
     * receives one of 0.5, 0.75, 1.0, 1.25, 1.5 or 2.0.
     */
    public interface OnFunctionClickListener {
        void onClick(VideoLivePendantItem bean);

        void onSpeedChange(float multiple);
    }
}
