/*
 * Builds a reading poster for one history record and lets the user send it to either of two WeChat
 * targets or save it to the gallery. onCreated first fills the poster from local data with
 * placeholder metrics, then asks the view model for share statistics and, on success, redraws the
 * book name and metrics from the response. Each button captures the share container as a bitmap,
 * writes it to a file, saves or shares it, then closes the dialog. Without a history record the
 * dialog closes at once; without a BaseActivity host no statistics are fetched and the
 * placeholders stay.
 */
package readbook.reader.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.DialogReadbookSharePosterBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.read.EbookShareInfo;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.read.PublicReadContent;
import com.syremex.base.utils.BlurUtils;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import readbook.reader.viewmodel.ReadBookReaderViewModel;

/**
 * 阅读海报分享弹窗。
 */
public class ReadBookSharePosterDialog extends BaseDialogFragment<DialogReadbookSharePosterBinding> {

    private static final String TAG = "readbookSharePoster";

    private HistoryRecord historyRecord;
    private PublicReadContent readContent;
    private ReadBookReaderViewModel viewModel;

    public static ReadBookSharePosterDialog newInstance() {
        return new ReadBookSharePosterDialog();
    }

    /**
     * Returns without showing when a fragment with this tag is already attached, so repeated taps
     * cannot stack two posters.
     */
    public static void show(FragmentManager fragmentManager, HistoryRecord historyRecord, PublicReadContent readContent) {
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        newInstance()
                .setHistoryRecord(historyRecord)
                .setReadContent(readContent)
                .show(fragmentManager, TAG);
    }

    public ReadBookSharePosterDialog setHistoryRecord(HistoryRecord historyRecord) {
        this.historyRecord = historyRecord;
        return this;
    }

    public ReadBookSharePosterDialog setReadContent(PublicReadContent readContent) {
        this.readContent = readContent;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_readbook_share_poster;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // The view model needs a BaseActivity; in any other host it stays null and loadShareInfo
        // returns early.
        if (getActivity() instanceof BaseActivity) {
            viewModel = new ReadBookReaderViewModel((BaseActivity) getActivity());
        }
        RoundViewUtil.setRound(binding.rlTitle, 16, RoundViewUtil.RoundPosition.top);
        RoundViewUtil.setRound(binding.rlShareContainer, 16);
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // Types 0 and 1 choose the target in sharePic; the save button passes -1 with isSave true,
        // so that value never reaches sharePic.
        binding.llWechatShare.setOnClickListener(v -> screenShot(0, false));
        binding.llCircleShare.setOnClickListener(v -> screenShot(1, false));
        binding.llSavepic.setOnClickListener(v -> screenShot(-1, true));
        // Order matters: bindContent writes placeholder metrics first, so the poster is complete
        // even if the request below fails.
        bindContent();
        loadShareInfo();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fullScreen(false).fitsSystemWindows(false)
                .statusBarDarkFont(true, 1.0f)
                .navigationBarEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    private void bindContent() {
        // A null record cannot produce a poster, so the dialog closes; loadShareInfo then also
        // returns early on the same check.
        if (historyRecord == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.useravatar.load(LoginUserPreferences.getUid());
        binding.tvUserName.setText(LoginUserPreferences.getUserFullName());
        // Date and weekday come from the same source time, so they always describe one day.
        binding.tvDate.setText(formatPosterDate(resolveCreateTime()));
        binding.tvWeek.setText(formatPosterWeek(resolveCreateTime()));
        applyShareInfo(null);
        binding.ivBookCover.load(resolveBookCover());
        // Blurring is posted to the root's queue so it runs after the current layout pass, when
        // the background and card views have sizes.
        binding.flPosterRoot.post(() -> BlurUtils.blurViewLocation(
                binding.ivPosterBg,
                binding.ivBlurCard,
                20,
                8f
        ));
    }

    private void loadShareInfo() {
        if (historyRecord == null || viewModel == null) {
            return;
        }
        // Asynchronous; the reply may arrive after the view is destroyed, which is why binding is
        // checked before applying it.
        viewModel.getEbookShareInfo(historyRecord.getEbookId(), historyRecord.getId(), new ResponseObserver<EbookShareInfo>() {
            @Override
            public void onSuccess(EbookShareInfo response) {
                if (binding != null) {
                    applyShareInfo(response);
                }
            }

            @Override
            public void onFail(RxError error) {
            }
        });
    }

    /**
     * Called with null for placeholders: the book name from the record, both durations as 1 minute
     * and the days left blank. With a response, an empty server book name still falls back to the
     * record's name.
     */
    private void applyShareInfo(EbookShareInfo shareInfo) {
        String bookName = shareInfo == null || StringUtils.isEmpty(shareInfo.getEbookName())
                ? resolveBookName()
                : shareInfo.getEbookName();
        binding.tvBookName.setText("《" + bookName + "》");
        int todayReadDuration = shareInfo == null ? 1 : resolveMinimumDisplayMinutes(shareInfo.getTodayReadDuration());
        int totalReadDuration = shareInfo == null ? 1 : resolveMinimumDisplayMinutes(shareInfo.getTotalReadDuration());
        binding.tvMetricTodayDuration.setText(buildMetricValueText(formatDurationHoursMinutes(todayReadDuration)));
        binding.tvMetricTotalDuration.setText(buildMetricValueText(formatDurationHoursMinutes(totalReadDuration)));
        binding.tvMetricTotalDays.setText(shareInfo == null ? "" : buildMetricValueText(formatDaysText(shareInfo.getTotalReadDay())));
    }

    /**
     * Converts seconds to whole minutes, rounded down, with a floor of 1: 59 gives 1, 125 gives 2,
     * and a negative value gives 1.
     */
    private int resolveMinimumDisplayMinutes(int durationSeconds) {
        return Math.max(1, Math.max(durationSeconds, 0) / 60);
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
        // The file name is the prefix plus the current time to the second.
        String picPath = PicTools.saveBitmap(bitmap,
                "readbook_share_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"),
                false);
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
     * Prefers the read content's creation time, then the record's; an empty result makes parseDate
     * use the current time.
     */
    private String resolveCreateTime() {
        if (readContent != null && !StringUtils.isEmpty(readContent.getCreateTime())) {
            return readContent.getCreateTime();
        }
        return historyRecord == null ? "" : historyRecord.getCreateTime();
    }

    /**
     * Empty only without a record; a record without a book name yields a fixed default title.
     */
    private String resolveBookName() {
        if (historyRecord == null) {
            return "";
        }
        if (!StringUtils.isEmpty(historyRecord.getEbookName())) {
            return historyRecord.getEbookName();
        }
        return "好书共读";
    }

    private String resolveChapterName() {
        if (historyRecord != null && !StringUtils.isEmpty(historyRecord.getChapterNames())) {
            return historyRecord.getChapterNames();
        }
        return "今天也在认真读一本好书";
    }

    private String resolveBookCover() {
        if (historyRecord == null) {
            return "";
        }
        return historyRecord.getEbookCover();
    }

    /**
     * 把指标值里的数字单独加粗放大，单位保持原样式。
     */
    private CharSequence buildMetricValueText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // \d+ matches each whole run of digits, so 12小时5分钟 gets two spans, on 12 and on 5; the
        // size 24 is in dp because the second argument is true, and the unit characters keep the
        // view's own style.
        Matcher matcher = Pattern.compile("\\d+").matcher(text);
        while (matcher.find()) {
            builder.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#6A3800")),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            builder.setSpan(
                    new AbsoluteSizeSpan(24, true),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            builder.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return builder;
    }

    /**
     * Splits minutes into hours and a remainder and leaves out zero parts: 125 gives 2小时5分钟, 120
     * gives 2小时, 45 gives 45分钟; 0 or a negative value falls back to 1分钟.
     */
    private String formatDurationHoursMinutes(int totalMinutes) {
        int safeMinutes = Math.max(0, totalMinutes);
        int hours = safeMinutes / 60;
        int minutes = safeMinutes % 60;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append("小时");
        }
        if (minutes > 0) {
            builder.append(minutes).append("分钟");
        }
        if (builder.length() == 0) {
            builder.append("1分钟");
        }
        return builder.toString();
    }

    /**
     * Never shows fewer than one day: 0 or a negative count gives 1天.
     */
    private String formatDaysText(int days) {
        return Math.max(1, days) + "天";
    }

    private String formatPosterDate(String rawDate) {
        Date date = parseDate(rawDate);
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(date);
    }

    private String formatPosterWeek(String rawDate) {
        Date date = parseDate(rawDate);
        if (date == null) {
            return "";
        }
        // Locale.CHINA keeps the weekday name in Chinese whatever the device language is.
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(date);
    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss; an empty or unparseable string falls back to the current time,
     * so the poster always shows some date.
     */
    private Date parseDate(String rawDate) {
        if (StringUtils.isEmpty(rawDate)) {
            return new Date();
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(rawDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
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
