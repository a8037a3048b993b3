/*
 * Connects the chapter list to a text-selection menu, routing list callbacks, scrolling and screen
 * taps to the menu helper and the four menu buttons to clipboard, dialogs or listeners. The
 * constructor builds the helper and adapter, hands both to the list and binds the buttons. Adapter
 * selection callbacks relabel the collect button, then forward the tapped text view to the helper.
 * The helper holds the current selection, and every button action reads the text from it and ends
 * by resetting it, even when nothing was selected. The Activity feeds its touch stream into
 * handleDispatchTouchEvent, which tells a still tap from a drag before it closes the menu.
 */
package readbook.reader;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.audiomodule.BaseDialog.BaseBottomSheetDialogFragment;
import com.syremex.audiomodule.data.AudioTextUnderLineIndex;
import com.syremex.audiomodule.dialog.ShareFeelingDialog;
import com.syremex.audiomodule.widget.AnimatedUnderlineTextView;
import com.syremex.base.R;
import com.syremex.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import readbook.reader.adapter.ReadBookChapterAdapter;
import readbook.reader.dialog.ReadBookShareTextDialog;
import readbook.reader.model.ReadBookChapterItem;
import readbook.reader.widget.ReadBookSelectionMenuHelper;

/**
 * 阅读页正文控制器，负责：
 *   1. 列表 adapter 和 LinearLayoutManager 的初始化
 *   2. 选段菜单的按钮点击（复制 / 分享 / 体会 / 收藏）
 *   3. 选段菜单的显隐联动（helper）
 *   4. 滚动事件转发给 helper
 *   5. dispatchTouchEvent 里"在菜单外轻点时收起选段菜单"的判断
 *
 * Activity 这边只调：setData / handleDispatchTouchEvent / resetSelectionMenu / onDestroy 就行。
 */
public class ReadBookContentController implements ReadBookChapterAdapter.TextSelectionListener {

    /**
     * Receives a submitted thought: anchorText is the passage the dialog was opened with, and
     * feeling and sendToHomepage are passed on unchanged from the dialog's submit callback.
     */
    public interface OnThoughtSubmitListener {
        void onSubmit(String anchorText, String feeling, int sendToHomepage);
    }

    /**
     * Receives the selected text when the collect button is tapped with a non-empty selection;
     * while unset, that button only closes the menu.
     */
    public interface OnCollectClickListener {
        void onCollect(String content);
    }

    private final RxAppCompatActivity activity;
    private final RecyclerView recyclerView;
    private final ReadBookSelectionMenuHelper selectionMenuHelper;
    private final ReadBookChapterAdapter adapter;
    /**
     * Label of the collect button, rewritten to "收藏" or "取消收藏" by the selection callbacks below.
     */
    private final TextView underlineTextView;

    private OnCollectClickListener onCollectClickListener;
    private OnThoughtSubmitListener onThoughtSubmitListener;

    /**
     * Tap state kept between ACTION_DOWN and ACTION_UP, with raw screen coordinates so the check
     * does not depend on which view received the event.
     */
    private boolean pendingClearSelection;
    private float pendingClearDownX;
    private float pendingClearDownY;

    /**
     * The helper and adapter must exist before initRecyclerView, which hands both to the adapter
     * and attaches the scroll listener.
     */
    public ReadBookContentController(RxAppCompatActivity activity,
                                     RecyclerView recyclerView,
                                     ViewGroup selectionMenuContainer,
                                     ViewGroup readContentContainer,
                                     TextView underlineTextView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.underlineTextView = underlineTextView;
        this.selectionMenuHelper = new ReadBookSelectionMenuHelper(selectionMenuContainer, readContentContainer);
        this.adapter = new ReadBookChapterAdapter();
        initRecyclerView();
        initMenuClicks(selectionMenuContainer);
    }

    private void initRecyclerView() {
        // A LinearLayoutManager already set on the list is kept; any other or missing layout
        // manager is replaced.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
        adapter.setTextSelectionListener(this);
        adapter.setSelectionMenuHelper(selectionMenuHelper);
        recyclerView.setAdapter(adapter);
        // Each scroll state change (idle, dragging, settling) is forwarded to the helper, which
        // decides what the menu does while the list moves.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                selectionMenuHelper.onScrollStateChanged(newState);
            }
        });
    }

    /** 把菜单上 4 个按钮的点击处理落到数据/浮窗上。 */
    private void initMenuClicks(ViewGroup selectionMenuContainer) {
        // findViewById returns null for an id missing from this menu layout, so each button is
        // bound only if present.
        View llCopy = selectionMenuContainer.findViewById(R.id.ll_menu_copy);
        View llShare = selectionMenuContainer.findViewById(R.id.ll_menu_share);
        View llExperience = selectionMenuContainer.findViewById(R.id.ll_menu_experience);
        View llUnderline = selectionMenuContainer.findViewById(R.id.ll_menu_underline);

        if (llCopy != null) {
            llCopy.setOnClickListener(v -> copySelectedContent());
        }
        if (llShare != null) {
            llShare.setOnClickListener(v -> shareSelectedContent());
        }
        if (llExperience != null) {
            // The menu is reset whether or not the dialog opens; the text was already copied into
            // a String, so clearing the selection does not affect the dialog.
            llExperience.setOnClickListener(v -> {
                CharSequence content = getSelectedContent();
                if (content != null && content.length() > 0) {
                    showExperienceDialog(content.toString());
                }
                // 这里直接清空选段菜单。
                resetSelectionMenu();
            });
        }
        if (llUnderline != null) {
            llUnderline.setOnClickListener(v -> {
                CharSequence content = getSelectedContent();
                if (content != null && content.length() > 0 && onCollectClickListener != null) {
                    onCollectClickListener.onCollect(content.toString());
                }
                // 这里同样先收起菜单。
                resetSelectionMenu();
            });
        }
    }

    /**
     * Bar styling is applied when the dialog is created and destroyed when it closes.
     * onThoughtSubmitListener is read at submit time, so a listener set after the dialog opened is
     * still used.
     */
    private void showExperienceDialog(String anchorText) {
        ShareFeelingDialog shareFeelingDialog = new ShareFeelingDialog().setListData(activity, anchorText);
        shareFeelingDialog.setOnDialogCreateListener(dialog -> ImmersionBar.with(dialog)
                .statusBarColor(R.color.color_FFFCF7)
                .statusBarDarkFont(true, 1f)
                .fullScreen(true)
                .navigationBarEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_FFFCF7)
                .init());

        shareFeelingDialog.setOnDialogCloseListener(new ShareFeelingDialog.OnDialogCloseListener() {
            @Override
            public void onClose(BaseBottomSheetDialogFragment dialog) {
                ImmersionBar.destroy(dialog);
            }
        });
        shareFeelingDialog.setOnSubmitListener((content, flag) -> {
            if (onThoughtSubmitListener != null) {
                onThoughtSubmitListener.onSubmit(anchorText, content, flag);
            }
        });
        shareFeelingDialog.show(activity.getSupportFragmentManager(), "feelingDialog");
    }

    public void setOnCollectClickListener(OnCollectClickListener listener) {
        this.onCollectClickListener = listener;
    }

    public void setOnThoughtSubmitListener(OnThoughtSubmitListener listener) {
        this.onThoughtSubmitListener = listener;
    }

    /**
     * The list is handed straight to the adapter, which owns the displayed data.
     */
    public void setData(List<ReadBookChapterItem> list) {
        adapter.setData(list);
    }

    public void resetSelectionMenu() {
        selectionMenuHelper.resetSelection();
    }

    /**
     * Cleanup here consists only of resetting the selection through the helper.
     */
    public void onDestroy() {
        resetSelectionMenu();
    }

    /**
     * 选段菜单显示时，用户在需要收起菜单的位置轻点（按下到抬起之间未滑动），则收起菜单。
     * 这个方法在 Activity.dispatchTouchEvent 里被调用，始终返回 false，不拦截事件。
     */
    public boolean handleDispatchTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        // Example with a touch slop of 8: DOWN at (100, 500) while the helper reports a
        // dismissable spot sets pending; MOVE to (104, 503) stays within slop, and UP there asks
        // the helper again and resets. A MOVE to (100, 520) exceeds slop, clears pending and the
        // UP is ignored.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pendingClearSelection = selectionMenuHelper.shouldClearSelection(ev);
                pendingClearDownX = ev.getRawX();
                pendingClearDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pendingClearSelection && isTouchMoved(ev)) {
                    pendingClearSelection = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pendingClearSelection && !isTouchMoved(ev) && selectionMenuHelper.shouldClearSelection(ev)) {
                    resetSelectionMenu();
                }
                pendingClearSelection = false;
                break;
            // A cancelled gesture never counts as a tap.
            case MotionEvent.ACTION_CANCEL:
                pendingClearSelection = false;
                break;
            default:
                break;
        }
        // Never consumes, so the Activity continues its normal dispatch to the list and the menu.
        return false;
    }

    private boolean isTouchMoved(MotionEvent ev) {
        // The slop is density-scaled; movement counts only when one axis strictly exceeds it.
        int touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        return Math.abs(ev.getRawX() - pendingClearDownX) > touchSlop
                || Math.abs(ev.getRawY() - pendingClearDownY) > touchSlop;
    }

    private CharSequence getSelectedContent() {
        // 复制 / 分享 / 体会 / 收藏 统一走 helper 拿真实选中文本。
        return selectionMenuHelper.getSelectedContent();
    }

    /**
     * An empty selection just closes the menu. The clip is labelled "readbook" and the toast
     * appears only when the clipboard service was obtained.
     */
    private void copySelectedContent() {
        CharSequence content = getSelectedContent();
        if (content == null || content.length() == 0) {
            resetSelectionMenu();
            return;
        }
        ClipboardManager clipboardManager =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("readbook", content));
            ToastUtil.showToast(activity, "已复制");
        }
        resetSelectionMenu();
    }

    private void shareSelectedContent() {
        CharSequence content = getSelectedContent();
        if (content == null || content.length() == 0) {
            resetSelectionMenu();
            return;
        }
        // 分享时打开文字分享弹窗。
        if (activity instanceof FragmentActivity) {
            // The share dialog gets the selected text and the page title as its source.
            ReadBookShareTextDialog.show(
                    ((FragmentActivity) activity).getSupportFragmentManager(),
                    content.toString(),
                    resolveShareSourceTitle());
        }
        resetSelectionMenu();
    }

    /**
     * Returns the trimmed text of the view with id tv_title, or an empty string when that view or
     * its text is absent.
     */
    private String resolveShareSourceTitle() {
        TextView titleView = activity.findViewById(R.id.tv_title);
        if (titleView == null) {
            return "";
        }
        CharSequence titleText = titleView.getText();
        return titleText == null ? "" : titleText.toString().trim();
    }

    // ================= TextSelectionListener 实现：纯菜单联动 =================

    @Override
    public void onMenuShow(AnimatedUnderlineTextView aduTv) {
        // 显示选段菜单时，把下划线按钮切到“收藏”。
        underlineTextView.setText("收藏");
        // The label is changed before the helper shows the menu for this view.
        selectionMenuHelper.onMenuShow(aduTv);
    }

    @Override
    public void onMenuDestroy(AnimatedUnderlineTextView aduTv) {
        selectionMenuHelper.onMenuDestroy(aduTv);
    }

    @Override
    public void onDeleteMenuShow(AnimatedUnderlineTextView aduTv,
                                 int deleteLineIndex,
                                 List<AudioTextUnderLineIndex> selfUnderlineList) {
        // 点到已收藏片段时联动成“取消收藏”，并显示移除菜单。
        underlineTextView.setText("取消收藏");
        selectionMenuHelper.onDeleteMenuShow(aduTv);
    }

    @Override
    public void onCharClick(AnimatedUnderlineTextView aduTv, int clickLineIndex) {
        // 点击文字时，下划线按钮显示为“取消收藏”。
        underlineTextView.setText("取消收藏");
        selectionMenuHelper.onCharClick(aduTv);
    }

    @Override
    public void showFullPop(AnimatedUnderlineTextView aduTv, int clickLineIndex, String clickLineText,
                            AudioTextUnderLineIndex tempIndex, ArrayList<AudioTextUnderLineIndex> selfUnderlineList) {
        // 菜单显隐仍由 helper 按点击文字的方式处理。
        selectionMenuHelper.onCharClick(aduTv);
    }
}
