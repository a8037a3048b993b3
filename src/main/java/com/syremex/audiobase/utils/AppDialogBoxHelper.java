/*
 * Fetches the pop-up dialogs configured for one page type and shows those with showings left this
 * month. Construction records the current month and year and prunes old showing records from the
 * "pop_win_dialog" preferences; the caller may then add a DialogFilter and calls start. start
 * requests the list on an io thread, handles it on the main thread, counts each showing under an
 * id@month@year key, and shows at most two per call. Each dialog is reported as an event before it
 * appears.
 */
package com.syremex.audiobase.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.PopWinDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import com.syremex.base.utils.SharedPreferencesHelper;
import com.syremex.base.utils.StringUtils;

public class AppDialogBoxHelper {
    private Context context;
    private FragmentManager fragmentManager;
    private DialogType type;
    /**
     * Month is 1-based and, with the year, is fixed at construction, so keys written later still
     * use these values.
     */
    private int month_now;
    private int year_now;
    /**
     * Holds only the most recently shown dialog.
     */
    private PopWinDialog dialog;

    /**
     * Null means every returned entry is eligible.
     */
    private DialogFilter dialogFilter;

    public static AppDialogBoxHelper newInstance(Context context, FragmentManager fragmentManager, DialogType type) {
        return new AppDialogBoxHelper(context, fragmentManager, type);
    }

    private AppDialogBoxHelper(Context context, FragmentManager fragmentManager, DialogType type) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.type = type;
        init();
    }

    private void init() {
        Calendar cal = Calendar.getInstance();
        month_now = cal.get(Calendar.MONTH) + 1;
        year_now = cal.get(Calendar.YEAR);

        // Pruning runs in the constructor, before any start call reads the counts.
        removePopWinCache();
    }

    //添加只显示指定类型弹窗的过滤器，
    //会与请求返回的数据进行过滤，只显示你想要展示的类型数据
    public AppDialogBoxHelper setDialogFilter(DialogFilter dialogFilter) {
        // Read only when the response is handled, so it must be set before the response arrives,
        // normally before start.
        this.dialogFilter = dialogFilter;
        return this;
    }

    private String getHistoryKey(int id) {
        // removePopWinCache splits this key on @ and reads parts 1 and 2 back as month and year.
        return id + "@" + month_now + "@" + year_now;
    }

    /**
     * The page type's number selects the dialogs; failures are ignored and nothing is shown.
     */
    public void start() {
        RepositoryFactory.getEnterpriseRepo(context).getPopWinInfo(type.getTypeValue())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<PopWinBean>>() {
                    @Override
                    public void onSuccess(List<PopWinBean> popWinBean) {
                        // A null or empty response shows nothing.
                        if (popWinBean == null || popWinBean.size() <= 0) return;
                        int count = 0;
                        for (int i = 0; i < popWinBean.size(); i++) {
                            if (dialogFilter == null || dialogFilter.dialogEnable(popWinBean.get(i))) {
                                int currentCount = SharedPreferencesHelper.newInstance(context, "pop_win_dialog").getInt(getHistoryKey(popWinBean.get(i).getId()), 0);
                                // Each entry may be shown getCount() times per month: with a count
                                // of 1, the first start in a month shows it and stores 1, and
                                // later starts that month skip it.
                                if (currentCount < popWinBean.get(i).getCount()) {
                                    // Only entries that would be shown raise this count; the third
                                    // one ends the loop before its stored counter is raised, so it
                                    // is not charged a showing.
                                    count++;
                                    //一次性只能显示2个弹窗或小广告
                                    if (count > 2) return;
                                    // The counter is raised before the dialog is shown.
                                    SharedPreferencesHelper.newInstance(context, "pop_win_dialog").putInt(getHistoryKey(popWinBean.get(i).getId()), currentCount + 1);
                                    showPopWinDialog(popWinBean.get(i));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(RxError e) {

                    }
                });
    }

    //移除一定时间的显示记录
    private void removePopWinCache() {
        Map<String, ?> dialog_show = SharedPreferencesHelper.newInstance(context, "pop_win_dialog").getAll();
        for (Map.Entry<String, ?> entry : dialog_show.entrySet()) {
            int month_limit = month_now;
            String key = entry.getKey();
            // Empty keys, and keys with fewer than three @-separated parts, are dropped.
            if (TextUtils.isEmpty(key)) {
                SharedPreferencesHelper.newInstance(context, "pop_win_dialog").remove(key);
                continue;
            }
            String[] s = key.split("@");
            if (s.length < 3) {
                SharedPreferencesHelper.newInstance(context, "pop_win_dialog").remove(key);
                continue;
            }

            // Both parts are parsed with 0 as the default, and a value of 0 or below leads to
            // removal below.
            int mm = StringUtils.toInt(s[1], 0);
            int yyyy = StringUtils.toInt(s[2], 0);

            // Records dated after the current month are removed along with malformed ones.
            if (mm <= 0 || yyyy <= 0 ||
                    year_now < yyyy || (year_now == yyyy && month_now < mm)) {
                SharedPreferencesHelper.newInstance(context, "pop_win_dialog").remove(key);
                continue;
            }

            if (yyyy < year_now) { //跨年
                // A record from an earlier year is measured as if the current month were 12 months
                // later for each year back. Example: a record from month 11 checked in month 1 gives 13 - 11 = 2, so
                // it is kept. Checked in month 2 it gives 3, so it is removed.
                month_limit = month_now + 12 * (year_now - yyyy);
            }
            //限制历史记录时长
            int month_history_limit = 3;

            // Same-year example: a record from month 3 is removed when checked in month 6 (6 - 3 =
            // 3) and kept in month 5 (2).
            if (month_limit - mm >= month_history_limit) {
                SharedPreferencesHelper.newInstance(context, "pop_win_dialog").remove(key);
            }
        }
    }

    private void showPopWinDialog(PopWinBean popWinBean) {
        //上报信息
        String s = JSONObject.toJSONString(popWinBean);
        // The bean is reported as its JSON text before the dialog is built.
        AliDataHubTools.newEventBuilder()
                .setP_15_evt_name("弹窗信息").setP_11_evt_code("POP_MESSAGE")
                .setP_13_evt_type("user")
                .setP_8_opt_referpage(s).post();

        dialog = new PopWinDialog(context);
        Bundle data = new Bundle();
        data.putSerializable("popWinBean", popWinBean);
        // The dialog receives the page type's number, not the enum itself.
        data.putInt("type", type.typeValue);
        dialog.setArguments(data);
        // Not cancelable, so back presses or outside taps do not dismiss it.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "appDialogBox");
    }


    /**
     * Personal and enterprise entries share the numbers 1 to 7, so the request and the dialog see
     * only the page number, not the group.
     */
    public enum DialogType {
        //个人
        HOME_PAGE_TYPE(1), GOODS_DETAIL_PAGE_TYPE(2), COURSE_PLAY_PAGE_TYPE(3), LIVE_PAGE_TYPE(4),
        STUDY_PAGE_TYPE(5), MY_CENTER_PAGE_TYPE(6), CLASS_PAGE_TYPE(7),

        //企业
        ENTERPRISE_HOME_PAGE_TYPE(1), ENTERPRISE_GOODS_DETAIL_PAGE_TYPE(2), ENTERPRISE_COURSE_PLAY_PAGE_TYPE(3), ENTERPRISE_LIVE_PAGE_TYPE(4),
        ENTERPRISE_STUDY_PAGE_TYPE(5), ENTERPRISE_MY_CENTER_PAGE_TYPE(6), ENTERPRISE_CLASS_PAGE_TYPE(7);

        private int typeValue;

        DialogType(int typeValue) {
            this.typeValue = typeValue;
        }

        public int getTypeValue() {
            return typeValue;
        }

        /**
         * Picks the enterprise variant when the current login has a company id above 0, otherwise
         * the personal one; isLive chooses live versus course playback.
         */
        public static DialogType getPlayerType(boolean isLive) {
            if (isLive) {
                return LoginUserPreferences.getCurrentLoginCompanyId() > 0 ?
                        ENTERPRISE_LIVE_PAGE_TYPE : LIVE_PAGE_TYPE;
            } else {
                return LoginUserPreferences.getCurrentLoginCompanyId() > 0 ?
                        ENTERPRISE_COURSE_PLAY_PAGE_TYPE : COURSE_PLAY_PAGE_TYPE;
            }
        }
    }

    /**
     * Return true to keep an entry; rejected entries are skipped without touching their counters.
     */
    public interface DialogFilter {
        boolean dialogEnable(PopWinBean bean);
    }
}
