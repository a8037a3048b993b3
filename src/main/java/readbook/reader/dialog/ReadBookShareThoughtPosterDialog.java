/*
 * Shows a full-screen, bottom-anchored poster for one reading thought: its date, book title,
 * thought text, avatar, user name and a QR code that links to a preview of the thought. The
 * thought item must be set before the view is created, and show() does this in the right order.
 * Each bottom button screenshots the poster container and writes the bitmap to a file. It then
 * either copies that file to the gallery or passes its path to the WeChat share helper, and closes
 * the dialog.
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

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogReadbookShareThoughtPosterBinding;
import com.syremex.base.model.read.MyEbookThoughtItem;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReadBookShareThoughtPosterDialog extends BaseDialogFragment<DialogReadbookShareThoughtPosterBinding> {
    private static final String TAG = "readbookShareThoughtPoster";
    /**
     * This field is the only place the item is kept; if it is still null when bindContent runs,
     * the dialog dismisses itself instead of binding.
     */
    private MyEbookThoughtItem thoughtItem;
    public static void show(FragmentManager fragmentManager, MyEbookThoughtItem thoughtItem) {
        // Guards against double taps: while a fragment tagged TAG is attached, a second call
        // returns without creating another dialog.
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        // The item is set before show() so that it is already there when onCreated calls
        // bindContent.
        new ReadBookShareThoughtPosterDialog().setThoughtItem(thoughtItem).show(fragmentManager, TAG);
    }
    public ReadBookShareThoughtPosterDialog setThoughtItem(MyEbookThoughtItem thoughtItem) {
        this.thoughtItem = thoughtItem;
        return this;
    }
    @Override
    protected int getContentView() {
        return R.layout.dialog_readbook_share_thought_poster;
    }
    @Override
    protected void onCreated(View root, Bundle savedInstanceState) {
        RoundViewUtil.setRound(binding.rlTitle, 16, RoundViewUtil.RoundPosition.top);
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // share type: 0 = WeChat friend, 1 = WeChat moments
        binding.llWechatShare.setOnClickListener(v -> screenShot(0, false));
        binding.llCircleShare.setOnClickListener(v -> screenShot(1, false));
        // Type -1 is never read, because savePic true sends share() down the gallery branch.
        binding.llSavepic.setOnClickListener(v -> screenShot(-1, true));
        bindContent();
    }
    private void bindContent() {
        if (thoughtItem == null) {
            dismissAllowingStateLoss();
            return;
        }
        // An empty or unparseable time falls back to the current moment, so the date views are
        // always filled.
        Date date = parseDate(thoughtItem.getCreateTime());
        binding.tvDay.setText(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
        // The month is always the full English month name plus the year, upper-cased, whatever the
        // device locale; the day above is the two-digit day of the month.
        binding.tvMonthYear.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(date).toUpperCase(Locale.ENGLISH));
        binding.tvBookName.setText(buildBookName(thoughtItem.getEbookName()));
        binding.tvThoughtContent.setText(resolveThoughtContent());
        binding.useravatar.load(thoughtItem.getUserId());
        binding.tvUserName.setText(resolveUserName());
        // The QR target is the preview URL with this thought's id and a fixed type of 1.
        String qrCodeUrl = ConstantUrl.notes_quote_preview.put("id", thoughtItem.getId())
                .put("type", 1).url();
        try {
            // Draws a 60dp square QR code on a transparent background, with a margin of zero
            // pixels passed as a string; on a WriterException the trace is printed and the view is
            // left without an image.
            binding.ivQrCode.setImageBitmap(EncodingHandler.makeQRImage(qrCodeUrl,
                    ScreenUtil.dip2px(context, 60.0F),
                    ScreenUtil.dip2px(context, 60.0F),
                    String.valueOf(ScreenUtil.dip2px(context, 0.0F)),
                    getResources().getColor(R.color.transparent)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
    private String resolveThoughtContent() {
        if (!TextUtils.isEmpty(thoughtItem.getThoughtContent())) {
            return thoughtItem.getThoughtContent();
        }
        // A missing thought text is replaced by a fixed default sentence, so the poster never
        // shows an empty body.
        return "读书心得，与你分享。";
    }
    private String resolveUserName() {
        return TextUtils.isEmpty(thoughtItem.getUserName()) ? "书友" : thoughtItem.getUserName();
    }
    private String buildBookName(String ebookName) {
        // The book name is always wrapped in Chinese title brackets, with a fixed default title
        // used when the name is empty.
        return "《" + (TextUtils.isEmpty(ebookName) ? "好书共读" : ebookName) + "》";
    }
    private void screenShot(final int shareType, final boolean savePic) {
        // Only the poster container is captured, not the buttons. The result arrives through the
        // callback, and a null bitmap shows a failure toast and leaves the dialog open.
        PicTools.screenshot(binding.rlShareContainer, bitmap -> {
            if (bitmap == null) {
                ToastUtil.showToast(getActivity(), "获取图片失败");
                return;
            }
            share(bitmap, shareType, savePic);
        });
    }
    private void share(Bitmap bitmap, int sharType, boolean savePic) {
        // The file name ends in a timestamp down to the second.
        String imgPath = PicTools.saveBitmap(bitmap, "readbook_share_thought_" +
                StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (savePic) {
            // The success toast appears only when the gallery copy returns 0; the dialog is
            // dismissed whether the copy succeeds or not.
            if (PicTools.savePicFileToGellery(getActivity(), imgPath) == 0) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), imgPath, sharType);
        }
        dismissAllowingStateLoss();
    }
    private Date parseDate(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return new Date();
        }
        try {
            // The expected format is year-month-day, a space, then 24-hour hours, minutes and
            // seconds, parsed in the default locale.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(createTime);
        } catch (ParseException e) {
            return new Date();
        }
    }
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
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }
}
