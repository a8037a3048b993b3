/*
 * Reads the plain-text clipboard, pulls out codes matching a fixed pattern, and sends them to the
 * enterprise repository for checking, showing a UsePukDialog with the result. Nothing runs when
 * the activity is gone or the logged-in company id is positive. A joined code string that drew a
 * server error with a positive code is saved under "clipBoardPuk", and an identical string is not
 * sent again. The request is bound to the activity lifecycle, so it is disposed with the activity.
 */
package com.syremex.audiobase.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.model.order.CheckPukListModel;
import com.syremex.base.widget.dialog.UsePukDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.syremex.base.utils.SharedPreUtil;

public class ClipBoardTools {
    /**
     * Matches one uppercase letter from the listed set (I, L and O are absent) followed by exactly
     * 14 digits, for example A12345678901234.
     */
    private static Pattern pattern = Pattern.compile("[ABCDEFGHJKMNPQRSTUVWXYZ]{1}[0-9]{14}");

    public static void checkPuk(BaseActivity baseActivity) {
        if (baseActivity == null || baseActivity.isDestroyed()) {
            return;
        }
        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The clipboard is read on the UI thread through the application context.
                final ClipboardManager clipboard = (ClipboardManager) AudioModuleManager._application.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null) {
                    return;
                }
                try {
                    // Only clips that declare plain text are read.
                    if (clipboard.getPrimaryClipDescription() == null || !clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        return;
                    }
                    ClipData clipData = clipboard.getPrimaryClip();
                    if (clipData == null || clipData.getItemCount() == 0) {
                        return;
                    }
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item == null || item.getText() == null) {
                        return;
                    }
                    // Every non-overlapping match in the first clip item is appended followed by a
                    // comma. For "x A12345678901234 B00000000000000", this gives
                    // "A12345678901234,B00000000000000" once the trailing comma is dropped below.
                    Matcher matcher = pattern.matcher(item.getText());
                    StringBuilder stringBuilder = new StringBuilder();
                    while (matcher.find()) {
                        stringBuilder.append(item.getText().subSequence(matcher.start(), matcher.end()));
                        stringBuilder.append(',');
                    }
                    if (stringBuilder.length() <= 0) {
                        return;
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    String puk = SharedPreUtil.getString("clipBoardPuk");
                    // The check compares the whole joined string, so a different set or order of
                    // codes is sent again.
                    if (puk == null || !stringBuilder.toString().equals(puk)) {
                        RepositoryFactory.getEnterpriseRepo(baseActivity)
                                .checkCodeList(0, null, stringBuilder.toString())
                                .compose(baseActivity.bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResponseObserver<CheckPukListModel>() {
                                    @Override
                                    public void onSuccess(CheckPukListModel checkPukListModel) {
                                        UsePukDialog usePukDialog = new UsePukDialog(baseActivity, checkPukListModel, stringBuilder.toString());
                                        usePukDialog.show(baseActivity.getSupportFragmentManager(), UsePukDialog.fragmentTag);
                                    }

                                    @Override
                                    public void onFail(RxError error) {
                                        // Only errors with a positive code are remembered. For
                                        // other codes the same clipboard text is checked again on
                                        // the next call, and the toast shows in both cases.
                                        if (error.getErrorCode() > 0) {
                                            SharedPreUtil.putString("clipBoardPuk", stringBuilder.toString());
                                        }
                                        ToastUtil.showToast(baseActivity, error.getMes());
                                    }
                                });
                    }

                } catch (Exception e) {
                    // Any exception while reading the clipboard or building the request is printed
                    // and swallowed.
                    e.printStackTrace();
                }

            }
        });
    }
}
