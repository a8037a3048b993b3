/*
 * Searches the plain-text clipboard for codes made of one capital letter followed by fourteen
 * digits. It checks them with the enterprise repository and shows a dialog for using them when the
 * check succeeds. It is skipped for a missing or destroyed activity and when the user is logged in
 * under a company. A string that failed with a positive error code is remembered in shared
 * preferences, so the same clipboard is not checked again.
 */
package com.syremex.audiomodule.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.syremex.audiobase.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.order.CheckPukListModel;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiomodule.BaseActivity.BaseActivity;
import com.syremex.audiomodule.dialog.UsePukDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipBoardTools {

    /**
     * The letter set leaves out I, L and O. A letter followed by fifteen digits still matches on
     * its first fifteen characters.
     */
    private static Pattern pattern = Pattern.compile("[ABCDEFGHJKMNPQRSTUVWXYZ]{1}[0-9]{14}");

    public static void checkPuk(BaseActivity mActivity) {
        if (mActivity == null || mActivity.isDestroyed()) return;
        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
            return;
        }

        // The clipboard is read on the UI thread; the network call below then runs on the io
        // scheduler and reports back on the main thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                ClipboardManager cmb = (ClipboardManager) BaseApplication._application.getSystemService(BaseApplication._application.CLIPBOARD_SERVICE);
                if (cmb == null) return;
                try {
                    if (cmb.getPrimaryClipDescription() == null || !cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
                        return;
                    ClipData clipData = cmb.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() != 0) {
                        ClipData.Item items = clipData.getItemAt(0);
                        if (items != null && items.getText() != null) {


                            Matcher matcher = pattern.matcher(items.getText());
                            StringBuilder stringBuffer = new StringBuilder();
                            // Each match is appended with a trailing comma: "A12345678901234 x
                            // B98765432109876" builds "A12345678901234,B98765432109876," and the
                            // final comma is removed next.
                            while (matcher.find()) {
                                stringBuffer.append(items.getText().subSequence(matcher.start(), matcher.end()));
                                stringBuffer.append(',');
                            }

                            if (stringBuffer.length() <= 0) return;

                            stringBuffer.deleteCharAt(stringBuffer.length() - 1);

                            String item = SharedPreUtil.getString("clipBoardPuk");
                            // Skips text identical to the last remembered failure.
                            if (item != null && stringBuffer.toString().equals(item)) return;

                            // Bound to the activity's lifecycle, so the result is dropped once
                            // that lifecycle ends.
                            RepositoryFactory.getEnterpriseRepo(mActivity).checkCodeList(0, null, stringBuffer.toString())
                                    .compose(mActivity.bindToLifecycle())
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ResponseObserver<CheckPukListModel>() {
                                        @Override
                                        public void onSuccess(CheckPukListModel checkPukListModel) {
                                            UsePukDialog usePukDialog = new UsePukDialog(mActivity, checkPukListModel, stringBuffer.toString());
                                            usePukDialog.show(mActivity.getSupportFragmentManager(), UsePukDialog.fragmentTag);
                                        }

                                        @Override
                                        public void onFail(RxError e) {
                                            // Only failures with a positive error code are
                                            // remembered; other failures are retried the next time
                                            // the same text is found.
                                            if (e.getErrorCode() > 0) {
                                                SharedPreUtil.putString("clipBoardPuk", stringBuffer.toString());
                                            }
                                            ToastUtil.showToast(mActivity, e.getMes());
                                        }
                                    });
                        }

                    }
                } catch (Exception e) {
                    // Any exception while reading or matching the clipboard is printed and
                    // otherwise ignored.
                    e.printStackTrace();
                }
            }
        });


    }
}
