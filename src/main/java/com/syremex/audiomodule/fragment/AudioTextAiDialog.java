/*
 * Shows a bottom-anchored, full-screen dialog that hosts a single AudioTextAiFrg child in the
 * fl_text_ai_frg container. onViewCreated sizes the root swipe layout to 80% of the screen height
 * and wires swipe-to-close, which is allowed only when the child permits it. It then adds the
 * child fragment and a global-layout listener that pads the root by the keyboard height whenever
 * the keyboard appears. showDialog and hideDialog check isShowing first, so repeated calls do
 * nothing.
 */
package com.syremex.audiomodule.fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.renrerix.ui.widget.SwipeRelativelayoutEx;
import com.syremex.audiobase.widget.dialog.BaseDialogFragment;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.databinding.DialogTextAiBinding;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.model.course.CourseWareDetail;

/**
 * AI对话Dialog+全屏模式
 * <p>
 * 特性：
 * - 全屏Dialog
 * - 点击屏幕其他区域关闭dialog
 * - 包含AudioTextAiFrg
 */
public class AudioTextAiDialog extends BaseDialogFragment<DialogTextAiBinding> {
    private static final String TAG = "AudioTextAiDialog";

    public void setCourseWareDetail(CourseWareDetail v) {
        courseWareDetail = v;
    }

    // 单个Fragment
    private AudioTextAiFrg audioTextAiFrg;

    private CourseWareDetail courseWareDetail;

    /**
     * Holds the last keyboard state the layout listener saw; padding is updated only when a newly
     * measured state differs, so it changes once per show or hide rather than on every layout
     * pass.
     */
    private boolean isKeyboardVisible = false;  // 键盘是否显示
    /**
     * Holds 80% of the screen height, set in onViewCreated; for example, a 2000px screen gives
     * 1600px.
     */
    private int originalHeight;                 // 原始高度

    public static AudioTextAiDialog newInstance() {
        return new AudioTextAiDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 设置键盘模式：调整布局大小并默认隐藏键盘
        Window window = dialog.getWindow();
        if (window != null) {
            // ADJUST_RESIZE lets the window shrink when the keyboard opens, and STATE_HIDDEN keeps
            // the keyboard closed when the dialog first appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return dialog;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_text_ai;
    }

    @Override
    protected boolean setGravityBottom() {
        return true;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // 空实现，使用onViewCreated
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isNeedFullScreen(true);

        // 保存原始高度
        originalHeight = (int) (ScreenUtil.getScreenHeight(getActivity()) * 0.8f);

        // 设置初始高度
        binding.rlParent.getLayoutParams().height = originalHeight;
        // Changing the layout params object directly does not trigger a new pass, so requestLayout
        // is needed for the new height to apply.
        binding.rlParent.requestLayout();

        binding.rlParent.setListener(new SwipeRelativelayoutEx.SwipeToCloseListener() {
            @Override
            public void onClose() {
                hideDialog();
            }

            @Override
            public boolean canHandleSwipe() {
                // Returns false while audioTextAiFrg is null, while the child reports its list is
                // not at the top, or while the record button is held, so a drag there is not taken
                // as a close gesture.
                return audioTextAiFrg != null
                        && audioTextAiFrg.recyclerviewIsTop()
                        && !audioTextAiFrg.isHoldingRecordBtn();
            }
        });

        // Deferred until after the first layout pass, because flTextAiFrg.getTop() is still 0
        // before the view has been laid out.
        binding.rlParent.post(new Runnable() {
            @Override
            public void run() {
                binding.rlParent.setTopViewHeight(binding.flTextAiFrg.getTop());
            }
        });

        // 初始化Fragment
        initFragment();

        // 设置键盘监听
        setupKeyboardListener();
    }

    /**
     * 设置键盘监听
     */
    private void setupKeyboardListener() {
        if (getView() == null) return;

        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getView() == null || getActivity() == null) return;

                android.graphics.Rect r = new android.graphics.Rect();
                getView().getWindowVisibleDisplayFrame(r);

                int screenHeight = ScreenUtil.getScreenHeight(getActivity());
                // Screen height minus the bottom of the visible frame; for example, a 2000px
                // screen with the visible bottom at 1200 gives 800, which is above the 300px
                // threshold, so the keyboard counts as shown.
                int keyboardHeight = screenHeight - r.bottom;

                // 键盘显示的阈值（通常超过屏幕高度的15%就是键盘）
                boolean isKeyboardShown = keyboardHeight > screenHeight * 0.15;

                if (isKeyboardShown != isKeyboardVisible) {
                    isKeyboardVisible = isKeyboardShown;
                    updateDialogHeight(keyboardHeight);
                }
            }
        });
    }

    /**
     * 更新Dialog高度
     */
    private void updateDialogHeight(int keyboardHeight) {
        if (binding == null || binding.rlParent == null) return;

        if (isKeyboardVisible) {
            // Bottom padding equal to the keyboard height keeps the content of the fixed-height
            // root above the keyboard; when the keyboard hides, the padding resets to 0.
            binding.rlParent.setPadding(0, 0, 0, keyboardHeight);
        } else {
            binding.rlParent.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();

        // 检查Fragment是否已存在
        if (fragmentManager.findFragmentById(R.id.fl_text_ai_frg) == null) {
            audioTextAiFrg = new AudioTextAiFrg();

            // 传递参数
            if (getArguments() != null) {
                // The child receives the same arguments Bundle that this dialog was given.
                audioTextAiFrg.setArguments(getArguments());
            }

            // 添加Fragment
            fragmentManager.beginTransaction()
                    .replace(R.id.fl_text_ai_frg, audioTextAiFrg)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 点击外部关闭Dialog
            dialog.setCancelable(true);
            // Setting these here lets a tap outside the dialog cancel it.
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    public void showDialog(FragmentManager fragmentManager) {
        // isShowing is false until the Dialog exists, so the first call shows the dialog and later
        // calls made while it is visible are ignored.
        if (fragmentManager != null && !isShowing()) {
            show(fragmentManager, "AudioTextAiDialog");
        }
    }

    @Override
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void hideDialog() {
        if (isShowing()) {
            // Uses the state-loss variant so that dismissing after the host has saved its state
            // does not throw.
            dismissAllowingStateLoss();
        }
    }

}
