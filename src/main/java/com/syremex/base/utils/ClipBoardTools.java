/*
 * Searches plain-text clipboard content for codes made of one listed capital letter followed by 14
 * digits. It asks the enterprise repository to check the codes it finds and shows a UsePukDialog
 * with the result. checkPuk works on the UI thread, and only for a live activity when no company
 * is logged in. A code string that fails with a positive error code is stored under
 * "clipBoardPuk", so the same clipboard text is not checked again.
 */
package com.syremex.base.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.order.CheckPukListModel;
import com.syremex.base.widget.dialog.UsePukDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipBoardTools {
    /**
     * The letter class leaves out I, L and O. Matches may sit inside longer text.
     */
    private static Pattern pattern = Pattern.compile("[ABCDEFGHJKMNPQRSTUVWXYZ]{1}[0-9]{14}");


    public static void checkPuk(BaseActivity baseActivity){
        // Returns early for a null or destroyed activity and whenever the logged-in company id is
        // above zero.
        if (baseActivity == null || baseActivity.isDestroyed() || LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboardManager = (ClipboardManager) BaseApplication._application.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager == null) {
                    return;
                }
                try {
                    // Only plain-text clips are read, and only their first item is used.
                    if (clipboardManager.getPrimaryClipDescription() != null && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        ClipData clipData = clipboardManager.getPrimaryClip();
                        if (clipData == null || clipData.getItemCount() == 0) {
                            return;
                        }
                        ClipData.Item item = clipData.getItemAt(0);
                        if (item == null || item.getText() == null){
                            return;
                        }
                        Matcher matcher = pattern.matcher(item.getText());
                        StringBuilder stringBuilder = new StringBuilder();
                        // All matches are collected and joined with commas, so "A12345678901234
                        // and B98765432109876" becomes "A12345678901234,B98765432109876" once the
                        // trailing comma is removed below.
                        while(matcher.find()){
                            stringBuilder.append(item.getText().subSequence(matcher.start(),matcher.end()));
                            stringBuilder.append(',');
                        }
                        if (stringBuilder.length() <= 0) {
                            return;
                        }
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                        String pukString = stringBuilder.toString();
                        //验证puk，只有为有效的时候才提示
                        String lastPuk = SharedPreUtil.getString("clipBoardPuk");
                        // A string equal to the stored one is not sent again.
                        if(lastPuk != null && pukString.equals(lastPuk)){
                            //这次输入的puk与上次一致，不提示
                            return;
                        }

                        // bindToLifecycle ties the request to the activity's lifecycle, so the
                        // subscription ends with the activity.
                        RepositoryFactory.getEnterpriseRepo(baseActivity)
                                .checkCodeList(0, null, pukString)
                                .compose(baseActivity.bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResponseObserver<CheckPukListModel>() {
                                    @Override
                                    public void onSuccess(CheckPukListModel checkPukListModel) {
                                        // Success does not store the string, so the same clipboard
                                        // text can bring up the dialog again on a later check.
                                        new UsePukDialog(baseActivity,checkPukListModel,pukString).show(baseActivity.getSupportFragmentManager(), UsePukDialog.fragmentTag);
                                    }

                                    @Override
                                    public void onFail(RxError rxError) {
                                        // Only a positive error code records the string, while
                                        // other failures leave it to be checked again. Every
                                        // failure shows the error message as a toast.
                                        if (rxError.getErrorCode() > 0) {
                                            //只要查到了puk就收进来，下次不再进行验证
                                            SharedPreUtil.putString("clipBoardPuk",pukString);
                                        }
                                        ToastUtil.showToast(baseActivity,rxError.getMes());
                                    }

                                });

                    }
                } catch (Exception e) {
                    // Any exception thrown while reading or matching the clipboard is printed and
                    // otherwise ignored.
                    e.printStackTrace();
                }
            }
        });

    }

}
