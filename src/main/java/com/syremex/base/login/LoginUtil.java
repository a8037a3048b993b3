/*
 * Switches the locally stored login company to a given id and reports success through a callback.
 * Id 0, or the id already in use, succeeds at once and saves nothing. Id -1 saves a placeholder
 * company with empty fields. Any other id is looked up in the user's company list and saved if
 * found; if it is not found, a toast says the user is not in that company and the listener is not
 * called.
 */
package com.syremex.base.login;

import android.content.Context;

import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.utils.ToastUtil;

import java.util.List;

public class LoginUtil {

    public static void switchLoginByLocal(Context context, int companyId, ClickListener listener) {
        int myCompanyId = LoginUserPreferences.getCurrentLoginCompanyId();
        // 0 means there is no target company: nothing is saved, and success is still reported.
        if (companyId != 0) {
            if (myCompanyId != companyId) {
                // -1 is checked before the list is searched, so it succeeds even if no company in
                // the list has that id.
                if (companyId == -1) {
                    CompanyBean bean = new CompanyBean();
                    bean.setCompanyId(-1);
                    bean.setCompanyName("");
                    bean.setCompanyUserName("");
                    bean.setLogoUrl("");
                    bean.setDeptName("");
                    LoginUserPreferences.saveCompanyLogin(bean);
                    if (listener != null) {
                        listener.switchSuccess();
                    }
                    return;
                }

                // The user record is used directly, so a logged-in user must be stored before this
                // line runs.
                List<CompanyBean> list = LoginUserPreferences.getUser().getCompanyInfoVOList();
                if (list != null && list.size() > 0) {
                    // The first matching id wins; for example, companyId 12 with list ids [5, 12]
                    // saves the second entry.
                    for (CompanyBean bean : list ) {
                        if (companyId == bean.getCompanyId()) {
                            LoginUserPreferences.saveCompanyLogin(bean);
                            if (listener != null) {
                                listener.switchSuccess();
                            }
                            return;
                        }
                    }
                }

                // Reached for a null or empty list, or when no id matches; the listener is not
                // called.
                ToastUtil.showToast(context,"你不是该企业下的用户，无法跳转");
            } else {
                if (listener != null) {
                    listener.switchSuccess();
                }
            }
        } else {
            if (listener != null) {
                listener.switchSuccess();
            }
        }
    }

    /**
     * Only success is reported; a failed switch shows just the toast.
     */
    public interface ClickListener {

        void switchSuccess();
    }
}
