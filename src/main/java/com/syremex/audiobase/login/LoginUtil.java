/*
 * Switches the locally saved login company after checking the requested id against the user's
 * stored company list, and calls the ClickListener's switchSuccess when the switch is accepted.
 */
package com.syremex.audiobase.login;

import android.content.Context;

import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.audiobase.utils.ToastUtil;

import java.util.List;

public class LoginUtil {
    public interface ClickListener {
        void switchSuccess();
    }

    /**
     * 按本地保存的企业数据切换登录企业
     */
    public static void switchLoginByLocal(Context context, int companyId, ClickListener listener) {
        int curCompanyId = LoginUserPreferences.getCurrentLoginCompanyId();
        // Id 0 or the current id succeeds at once with nothing saved.
        if (companyId == 0 || curCompanyId == companyId) {//companyId==0 一直会跳到当前选好的企业
            if (listener != null)
                listener.switchSuccess();
            return;
        }

        // Id -1 saves a blank company record carrying id -1, clearing the current selection.
        if (companyId == -1){ //直接将当前值清空
            CompanyBean companyBean = new CompanyBean();
            companyBean.setCompanyId(-1);//保存当前登录的企业id
            companyBean.setCompanyName("");//保存当前登录的企业名称
            companyBean.setCompanyUserName("");//保存当前登录的企业用户名
            companyBean.setLogoUrl("");//保存当前登录的企业logo
            companyBean.setDeptName("");
            LoginUserPreferences.saveCompanyLogin(companyBean);
            if (listener != null) {
                listener.switchSuccess();
            }

            return;
        }

        List<CompanyBean> companyBeanList = LoginUserPreferences.getUser().getCompanyInfoVOList();
        if (companyBeanList != null && companyBeanList.size() > 0) {
            // The first company whose id matches is saved as the current login company.
            for (CompanyBean item : companyBeanList) {
                if (companyId == item.getCompanyId()) { //验证通过后替换登录数据
                    //保存企业内容
                    LoginUserPreferences.saveCompanyLogin(item);

                    if (listener != null) {
                        listener.switchSuccess();
                    }
                    return;
                }
            }
        }
        // Reached when the list is null, empty or has no match; the user sees a toast and the
        // listener is not called.
        ToastUtil.showToast(context, "你不是该企业下的用户，无法跳转");
    }
}
