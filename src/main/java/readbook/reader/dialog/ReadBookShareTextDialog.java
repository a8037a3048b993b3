/*
 * Renders selected book text as a quote card with the current user, today's date, the quote and
 * the book title over a theme background. The user can share the card to either of two WeChat
 * targets or save it to the gallery. The three inputs are set through chained setters from show,
 * written to the saved-instance bundle and read back in onCreate, so the card survives recreation.
 * Each button captures the share container, writes the bitmap to a file, saves or shares it, then
 * closes the dialog.
 */
package readbook.reader.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.R;
import com.syremex.base.databinding.DialogReadbookShareTextBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import readbook.ReadBookShareThemeHelper;

/**
 * 阅读选中文本分享弹窗。
 */
public class ReadBookShareTextDialog extends BaseDialogFragment<DialogReadbookShareTextBinding> {
    private static final String TAG = "readbookShareText";
    private static final String KEY_SELECTED_CONTENT = "selectedContent";
    private static final String KEY_SOURCE_TITLE = "sourceTitle";
    private static final String KEY_THEME_INDEX = "themeIndex";

    private String selectedContent;
    private String sourceTitle;
    /**
     * Defaults to -1, the value the three-argument show passes; it is always resolved through
     * ReadBookShareThemeHelper before use.
     */
    private int themeIndex = -1;

    /**
     * Overload that uses theme index -1.
     */
    public static void show(FragmentManager fragmentManager, String selectedContent, String sourceTitle) {
        show(fragmentManager, selectedContent, sourceTitle, -1);
    }

    public static void show(FragmentManager fragmentManager, String selectedContent, String sourceTitle, int themeIndex) {
        // Returns without showing when a dialog with this tag is already attached, so repeated
        // taps cannot open two cards.
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        new ReadBookShareTextDialog()
                .setSelectedContent(selectedContent)
                .setSourceTitle(sourceTitle)
                .setThemeIndex(themeIndex)
                .show(fragmentManager, TAG);
    }

    public ReadBookShareTextDialog setSelectedContent(String selectedContent) {
        this.selectedContent = selectedContent;
        return this;
    }

    public ReadBookShareTextDialog setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
        return this;
    }

    public ReadBookShareTextDialog setThemeIndex(int themeIndex) {
        this.themeIndex = themeIndex;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation; each key falls back to the value already in the field when it
        // is absent.
        if (savedInstanceState != null) {
            selectedContent = savedInstanceState.getString(KEY_SELECTED_CONTENT, selectedContent);
            sourceTitle = savedInstanceState.getString(KEY_SOURCE_TITLE, sourceTitle);
            themeIndex = savedInstanceState.getInt(KEY_THEME_INDEX, themeIndex);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SELECTED_CONTENT, selectedContent);
        outState.putString(KEY_SOURCE_TITLE, sourceTitle);
        outState.putInt(KEY_THEME_INDEX, themeIndex);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_readbook_share_text;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        RoundViewUtil.setRound(binding.rlTitle, 16, RoundViewUtil.RoundPosition.top);
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.llWechatShare.setOnClickListener(v -> screenShot(0, false));
        binding.llCircleShare.setOnClickListener(v -> screenShot(1, false));
        binding.llSavepic.setOnClickListener(v -> screenShot(-1, true));
        // Theme and text both come from fields restored in onCreate, so a recreated dialog shows
        // the same card.
        bindTheme();
        bindContent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1.0f)
                .navigationBarEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onDestroyView() {
        // Releases the ImmersionBar state bound to this fragment in onCreated.
        super.onDestroyView();
        ImmersionBar.destroy(this);
    }

    private void bindContent() {
        // The avatar is keyed by the user id as a string; 0.8 dp is converted to pixels and passed
        // with the semi-transparent white color.
        binding.useravatar.load(String.valueOf(LoginUserPreferences.getUid()), true, ScreenUtil.dip2px(context, 0.8f), getResources().getColor(R.color.white_50));
        binding.tvUserName.setText(LoginUserPreferences.getUserFullName());
        // The date comes from the clock when the view is built, not from the quote, so a recreated
        // dialog can show a later day.
        Date currentDate = new Date();
        binding.tvDay.setText(new SimpleDateFormat("dd", Locale.getDefault()).format(currentDate));
        binding.tvYearMonth.setText(new SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(currentDate));
        binding.tvQuoteContent.setText(resolveSelectedContent());
        binding.tvSource.setText(resolveSourceTitle());
    }

    private void bindTheme() {
        // Background and top image use the same resolved index, so they always come from one
        // theme.
        int resolvedThemeIndex = ReadBookShareThemeHelper.resolveThemeIndex(themeIndex);
        binding.ivPosterBg.setImageResource(ReadBookShareThemeHelper.getTextBgResId(resolvedThemeIndex));
        binding.ivTopBg.setImageResource(ReadBookShareThemeHelper.getTopImageResId(resolvedThemeIndex));
    }

    private String resolveSelectedContent() {
        // A null or empty selection shows a blank quote instead of the text null.
        if (TextUtils.isEmpty(selectedContent)) {
            return "";
        }
        return selectedContent;
    }

    private String resolveSourceTitle() {
        // Wraps the title in 《》; a missing title yields an empty line rather than empty brackets.
        if (!TextUtils.isEmpty(sourceTitle)) {
            return "《" + sourceTitle + "》";
        }
        return "";
    }

    private void screenShot(int type, boolean isSave) {
        // The capture is asynchronous; a null bitmap shows a toast and leaves the dialog open.
        PicTools.screenshot(binding.rlShareContainer, bitmap -> {
            if (bitmap == null) {
                ToastUtil.showToast(getActivity(), "获取图片失败");
                return;
            }
            share(bitmap, type, isSave);
        });
    }

    private void share(Bitmap bitmap, int type, boolean isSave) {
        // The file name is the text-share prefix plus the current time to the second.
        String picPath = PicTools.saveBitmap(bitmap,
                "readbook_share_text_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (isSave) {
            // The toast appears only when the gallery copy returns 0; the dialog closes after any
            // save or share.
            if (PicTools.savePicFileToGellery(getActivity(), picPath) == 0) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), picPath, type);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Full-screen, transparent and undimmed window anchored to the bottom; back and outside taps
     * cancel it.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.dimAmount = 0f;
            window.setAttributes(layoutParams);
        }
    }
}
