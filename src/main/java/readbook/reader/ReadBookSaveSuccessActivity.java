/*
 * Shows the result page for a saved recording. It displays the duration split into minutes and
 * seconds, the book name and the record date, and offers a share-poster button plus back and
 * continue buttons that finish the page. The record is passed as a Serializable intent extra by
 * start and read back in loadParas. bindContent, called from onCreate, depends on that field
 * already being set. A missing record leaves the page unfilled and makes sharing do nothing.
 */
package readbook.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ActivityReadbookSaveSuccessBinding;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import readbook.reader.dialog.ReadBookSharePosterDialog;
import readbook.reader.viewmodel.ReadBookReaderViewModel;

/**
 * 保存成功页直接使用传入的 historyRecord，不在这里触发上传逻辑。
 */
public class ReadBookSaveSuccessActivity extends BaseActivity<ActivityReadbookSaveSuccessBinding, ReadBookReaderViewModel> {

    /**
     * Key shared by start, which writes the extra, and loadParas, which reads it.
     */
    private static final String EXTRA_RECORD = "extra_record";

    private HistoryRecord historyRecord;

    public static void start(Context context, HistoryRecord historyRecord) {
        Intent intent = new Intent(context, ReadBookSaveSuccessActivity.class);
        intent.putExtra(EXTRA_RECORD, historyRecord);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_readbook_save_success;
    }

    @Override
    protected ReadBookReaderViewModel createViewModel() {
        return new ReadBookReaderViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Yields null if the extra is absent. bindContent and shareRecord both guard against that
        // case.
        historyRecord = (HistoryRecord) getIntent().getSerializableExtra(EXTRA_RECORD);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 1f)
                .navigationBarEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.RZY_R_B97);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and continue reading do the same thing: they close this page.
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvShare.setOnClickListener(v -> shareRecord());
        binding.tvContinueRead.setOnClickListener(v -> finish());
        bindContent();
    }

    private void bindContent() {
        if (historyRecord == null) {
            return;
        }
        // A negative duration is clamped to 0 before it is split. For example, 125 s gives 2 min
        // and 5 s. 120 s shows minutes only, with the seconds views hidden. 0 s hides both pairs.
        int readDuration = Math.max(historyRecord.getReadDuration(), 0);
        int totalMin = readDuration / 60;
        int totalS = readDuration % 60;

        if (totalMin > 0) {
            FontFamilyUtils.setFontFamily(binding.tvDurationValueMin, FontFamilyUtils.FontType.FONT_HONOR_MEDIUM);
            binding.tvDurationValueMin.setText(String.valueOf(totalMin));
            binding.tvDurationValueMin.setVisibility(View.VISIBLE);
            binding.tvDurationUnitMin.setVisibility(View.VISIBLE);
        } else {
            binding.tvDurationValueMin.setVisibility(View.GONE);
            binding.tvDurationUnitMin.setVisibility(View.GONE);
        }

        if (totalS > 0) {
            FontFamilyUtils.setFontFamily(binding.tvDurationValueS, FontFamilyUtils.FontType.FONT_HONOR_MEDIUM);
            binding.tvDurationValueS.setText(String.valueOf(totalS));
            binding.tvDurationValueS.setVisibility(View.VISIBLE);
            binding.tvDurationUnitS.setVisibility(View.VISIBLE);
        } else {
            binding.tvDurationValueS.setVisibility(View.GONE);
            binding.tvDurationUnitS.setVisibility(View.GONE);
        }

        // An empty book label and an empty date string are set as "" rather than hiding the views.
        binding.tvBookValue.setText(getBookDisplayName());
        binding.tvRecordDateValue.setText(formatRecordDate(historyRecord.getCreateTime()));
    }

    private void shareRecord() {
        if (historyRecord == null) {
            return;
        }

        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("READING_PAGE")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("分享")
                .setP_5_click_target("SHARE_POSTER")
                .post();
        // The third argument is passed as null.
        ReadBookSharePosterDialog.show(getSupportFragmentManager(), historyRecord, null);
    }

    /**
     * Builds duration text such as 125 → "2分钟5秒". A zero or negative value becomes "0秒". The
     * variable named totalMin actually holds the clamped seconds.
     */
    private CharSequence buildDurationText(int readDuration) {
        int totalMin = Math.max(readDuration, 0);
        int min = totalMin / 60;
        int sec = totalMin % 60;
        StringBuilder sb = new StringBuilder();
        if (min > 0) {
            sb.append(min).append("分钟");
        }
        if (sec > 0) {
            sb.append(sec).append("秒");
        }
        if (sb.length() == 0) {
            sb.append("0秒");
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(sb.toString());
        // Each run of digits gets a size of 24 dp (AbsoluteSizeSpan with dip=true) and bold style,
        // while the unit text keeps the view's own style.
        Matcher matcher = Pattern.compile("\\d+").matcher(spannable.toString());
        while (matcher.find()) {
            spannable.setSpan(new AbsoluteSizeSpan(24, true), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private String getBookDisplayName() {
        // Prefers the ebook name and falls back to the chapter names. If both are empty the label
        // is "". Both getters must return non-null strings, because isEmpty is called on them
        // directly.
        if (!historyRecord.getEbookName().isEmpty()) {
            return "《" + historyRecord.getEbookName() + "》";
        }
        String chapterNames = historyRecord.getChapterNames();
        return chapterNames.isEmpty() ? "" : "《" + chapterNames + "》";
    }

    private String formatRecordDate(String createTime) {
        // An empty time is returned as "" without calling the formatter. Otherwise "yyyy-MM-dd
        // HH:mm:ss" input is reformatted as "yyyy/MM/dd HH:mm".
        if (createTime.isEmpty()) {
            return "";
        }
        return StringUtils.formatDate(createTime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm");
    }
}
