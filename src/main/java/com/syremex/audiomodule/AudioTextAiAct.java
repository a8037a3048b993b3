/*
 * Hosts the AI chat fragment in a panel that fills 80% of the screen height and can be swiped to
 * close. The intent extras go unchanged to the fragment as its arguments. Through the shared
 * audioTextAiFrg reference, the fragment is asked whether a swipe may start and whether back is
 * consumed, and it is told to scroll to the latest message when the keyboard opens. The keyboard
 * height becomes bottom padding on the panel, so the chat content is pushed up above the keyboard.
 */
package com.syremex.audiomodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renrerix.ui.widget.SwipeRelativelayoutEx;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.audiomodule.databinding.DialogTextAiBinding;
import com.syremex.audiomodule.fragment.AudioTextAiFrg;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.audiomodule.viewmodel.ActViewModel;

/**
 * AI对话 界面
 */
public class AudioTextAiAct extends BaseActivity<DialogTextAiBinding, ActViewModel> {
    private static final String TAG = "AudioTextAiDialog";
    private int originalHeight; // 原始高度
    /**
     * Set by initFragment from onCreate. It stays null only if the container holds a fragment of
     * another type, and then swipes are refused and back uses the default close.
     */
    private AudioTextAiFrg audioTextAiFrg;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_text_ai;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    /**
     * Starts the screen with the given bundle copied into the intent extras, which later become
     * the fragment's arguments.
     */
    public static void open(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AudioTextAiAct.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.fitsSystemWindows(true).statusBarColor(com.syremex.audiobase.R.color.black_40).statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置原始高度
        originalHeight = (int)(getScreenHeight() * 0.8f);
        // For example, a 2400px tall screen gives a 1920px panel.
        binding.rlParent.getLayoutParams().height = originalHeight;
        binding.rlParent.requestLayout();

        binding.rlParent.setListener(new SwipeRelativelayoutEx.SwipeToCloseListener() {
            @Override
            public void onClose() {
                binding.rlParent.setVisibility(View.GONE);
                finish();
            }

            @Override
            public boolean canHandleSwipe() {
                // Refusing the swipe while the list is scrolled down or the record button is held
                // keeps list scrolling and recording from being taken as a close gesture.
                return audioTextAiFrg != null && audioTextAiFrg.recyclerviewIsTop() && !audioTextAiFrg.isHoldingRecordBtn(); // 判断 RecyclerView 是否在顶部
            }
        });
        // Posted so it runs after the panel has been attached and laid out, so the 62dp drag
        // region is converted and applied then.
        binding.rlParent.post(new Runnable() {
            @Override
            public void run() {
                //设置顶部可滑动区域高度，单位：像素
                binding.rlParent.setTopViewHeight(ScreenUtil.dip2px(_this, 62));
            }
        });

        // Clicks that reach the root view close the screen.
        binding.getRoot().setOnClickListener(view -> finish());

        // 显示 Fragment
        initFragment();


        // 监听键盘显示/隐藏，调整 rlParent 的底部内边距
        setupKeyboardListener();
    }

    // 监听键盘显示/隐藏，调整 rlParent 的底部内边距
    private void setupKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                LogUtils.d("onSoftInputChanged", "height:" + height);
                // The keyboard height is reduced by 30dp before use, so a 900px keyboard at
                // density 3 gives 900 - 90 = 810px of bottom padding. A height of 0, when the
                // keyboard hides, resets the padding to zero.
                if (height > 0) {
                    // 键盘弹出，动态调整高度
                    height -= ScreenUtil.dip2px(_this, 30);
                }
                binding.rlParent.setPadding(0, 0, 0, height);
                if (height > 0){ //键盘弹起，聊天列表保持在底部，即使识别完用语音输入
                    if (audioTextAiFrg != null) {
                        // The scroll waits 100ms so the new padding is laid out before the list
                        // moves to the bottom.
                        binding.rlParent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (audioTextAiFrg != null) {
                                    audioTextAiFrg.scrollToBottom();
                                }
                            }
                        }, 100);

                    }
                }
            }
        });
    }

    private void initFragment() {
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice; commitAllowingStateLoss lets the replace go through even after state
        // was saved.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_text_ai_frg);
        if (fragment == null) {
            audioTextAiFrg = new AudioTextAiFrg();
            audioTextAiFrg.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_text_ai_frg, audioTextAiFrg).commitAllowingStateLoss();
        } else if (fragment instanceof AudioTextAiFrg) {
            audioTextAiFrg = (AudioTextAiFrg) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // 先判断是否消耗了back事件
        if (audioTextAiFrg != null && audioTextAiFrg.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

}
