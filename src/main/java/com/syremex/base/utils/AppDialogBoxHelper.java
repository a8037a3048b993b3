/*
 * Fetches the pop-up windows set up for one page type and shows at most two per call, limiting
 * each item to a monthly show count kept in a SharedPreferences file named "pop_win_dialog". A
 * caller gets an instance through newInstance, may set a DialogFilter, then calls start.
 * Construction records the current month and year and prunes old counter entries before any
 * request is made. start requests the list on an IO thread and picks the items to show on the main
 * thread. It raises each chosen item's counter, logs an analytics event with the item's JSON, and
 * opens a PopWinDialog.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.PopWinDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class AppDialogBoxHelper {

    private DialogType type;
    private Context context;
    private FragmentManager fragmentManager;
    private PopWinDialog dialog;

    /**
     * month_now runs from 1 to 12 because Calendar.MONTH counts from 0. Both values are fixed at
     * construction, so a helper kept past a month change still writes keys with the old month.
     */
    private int month_now;
    private int year_now;

    private DialogFilter dialogFilter;
    private SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * @param context 上下文
     * @param fragmentManager fragment管理者
     * @param type 弹框类型
     * @return
     */
    public static AppDialogBoxHelper newInstance(Context context, FragmentManager fragmentManager, DialogType type){
        return new AppDialogBoxHelper(context, fragmentManager, type);
    }

    private AppDialogBoxHelper(Context context, FragmentManager fragmentManager, DialogType type){
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.type = type;
        init();
    }

    /**
     * The preferences helper must be created before removePopWinCache runs, since the cleanup
     * reads every stored key through it.
     */
    private void init(){
        Calendar calendar = Calendar.getInstance();
        this.month_now = calendar.get(Calendar.MONTH) + 1;
        this.year_now = calendar.get(Calendar.YEAR);
        this.sharedPreferencesHelper = new SharedPreferencesHelper(context,"pop_win_dialog");
        removePopWinCache();
    }

    public AppDialogBoxHelper setDialogFilter(DialogFilter dialogFilter){
        this.dialogFilter = dialogFilter;
        return this;
    }

    /**
     * Keys take the form id@month@year, so article 42 in month 3 of year Y gives "42@3@Y". Counts
     * therefore restart each calendar month, and removePopWinCache can split the month and year
     * back out.
     */
    private String getHistoryKey(int articleId){
        return articleId + "@" + this.month_now + "@" + this.year_now;
    }

    public void start(){
        RepositoryFactory.getEnterpriseRepo(this.context)
                .getPopWinInfo(type.getTypeValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<PopWinBean>>() {
                    @Override
                    public void onSuccess(List<PopWinBean> popWinInfo) {
                        // A null or empty list shows nothing, and failures reaching onFail are
                        // ignored.
                        if(popWinInfo != null && popWinInfo.size() > 0){
                            int showCount = 0;
                            for (int i = 0, len = popWinInfo.size(); i < len; i++){
                                // Items the filter rejects are skipped without touching their
                                // counter.
                                if (dialogFilter != null && !dialogFilter.dialogEnable(popWinInfo.get(i))) {
                                    continue;
                                }
                                String key = getHistoryKey(popWinInfo.get(i).getId());
                                int popCount = sharedPreferencesHelper.getInt(key, 0);
                                // An item qualifies while this month's count is below its allowed
                                // count. showCount caps the dialogs per call at two. A third
                                // qualifying item ends the loop before its counter is written, so
                                // it stays eligible for the next call.
                                if(popCount < popWinInfo.get(i).getCount()){
                                    showCount ++;
                                    if(showCount > 2) break;
                                    // The counter is raised before the dialog is shown, so a
                                    // display is counted even if the user never dismisses it.
                                    sharedPreferencesHelper.putInt(getHistoryKey(popWinInfo.get(i).getId()), popCount + 1);
                                    showPopWinDialog(popWinInfo.get(i));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(RxError rxError) {

                    }
                });
    }

    /**
     * Removes keys that are empty, have fewer than three @-separated parts, have a non-positive
     * month or year, lie in a later month than now, or are three or more months old. Months are
     * compared by adding 12 for each elapsed year. If now is month 2 and a key is month 11 of the
     * previous year, then 14 - 11 = 3 and the key is removed; a key for month 12 gives 2 and is
     * kept.
     */
    private void removePopWinCache(){
        // 计算3个月的时长
        int interval = 3;
        Map<String, Object> map = (Map<String, Object>) sharedPreferencesHelper.getAll();
        for(Map.Entry<String, Object> entry : map.entrySet()) {
            String key  = entry.getKey();
            if (TextUtils.isEmpty(key)) {
                sharedPreferencesHelper.remove(key);
                continue;
            }
            String[] array = key.split("@");
            if (array.length < 3) {
                sharedPreferencesHelper.remove(key);
                continue;
            }
            int month = StringUtils.toInt(array[1], 0);
            int year = StringUtils.toInt(array[2], 0);
            if (month <= 0 || year <= 0 || (this.year_now < year || (this.year_now == year && this.month_now < month))) {
                sharedPreferencesHelper.remove(key);
                continue;
            }
            int cur_month = this.month_now;
            if (year < this.year_now) {
                cur_month += 12 * (this.year_now - year);
            }
            if (cur_month - month >= interval) {
                sharedPreferencesHelper.remove(key);
            }
        }
    }

    /**
     * Each call replaces the dialog field, so it refers only to the latest pop-up. The dialog gets
     * the bean and the numeric page type as arguments and is non-cancelable, so back presses and
     * outside touches do not close it.
     */
    private void showPopWinDialog(PopWinBean popWinBean){
        String message = JSONObject.toJSONString(popWinBean);
        AliDataHubTools
                .newEventBuilder()
                .setP_15_evt_name("弹窗信息")
                .setP_11_evt_code("POP_MESSAGE")
                .setP_13_evt_type("user")
                .setP_8_opt_referpage(message)
                .post();
        dialog = new PopWinDialog(this.context);
        Bundle bundle = new Bundle();
        bundle.putSerializable("popWinBean",popWinBean);
        bundle.putInt("type",type.typeValue);
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "appDialogBox");
    }

    /**
     * Personal and enterprise constants share the values 1 to 7, so the server request and the
     * dialog's "type" argument carry the same number for both kinds. Only the constant chosen
     * differs.
     */
    public enum DialogType {
        HOME_PAGE_TYPE(1),                      // 个人首页
        GOODS_DETAIL_PAGE_TYPE(2),              // 个人商品详情页
        COURSE_PLAY_PAGE_TYPE(3),               // 个人点播播放页
        LIVE_PAGE_TYPE(4),                      // 个人直播页
        STUDY_PAGE_TYPE(5),                     // 个人学习页
        MY_CENTER_PAGE_TYPE(6),                 // 个人我的页面
        CLASS_PAGE_TYPE(7),                     // 个人班级页

        ENTERPRISE_HOME_PAGE_TYPE(1),           // 企业首页
        ENTERPRISE_GOODS_DETAIL_PAGE_TYPE(2),   // 企业商品详情页
        ENTERPRISE_COURSE_PLAY_PAGE_TYPE(3),    // 企业点播播放页
        ENTERPRISE_LIVE_PAGE_TYPE(4),           // 企业直播页
        ENTERPRISE_STUDY_PAGE_TYPE(5),          // 企业学习页
        ENTERPRISE_MY_CENTER_PAGE_TYPE(6),      // 企业我的页面
        ENTERPRISE_CLASS_PAGE_TYPE(7);          // 企业班级页

        private int typeValue = 0;
        DialogType(int typeValue) {
            this.typeValue = typeValue;
        }
        public int getTypeValue() {
            return typeValue;
        }


        /**
         * Chooses the live or on-demand player type, using the enterprise constant when the
         * logged-in company id is above zero.
         */
        public static DialogType getPlayerType(boolean isLive) {
            if (isLive) {
                return LoginUserPreferences.getCurrentLoginCompanyId() > 0 ? ENTERPRISE_LIVE_PAGE_TYPE : LIVE_PAGE_TYPE;
            }
            else {
                return LoginUserPreferences.getCurrentLoginCompanyId() > 0 ? ENTERPRISE_COURSE_PLAY_PAGE_TYPE : COURSE_PLAY_PAGE_TYPE;
            }
        }
    }

    /**
     * Returning false from dialogEnable drops an item before its show count is checked.
     */
    public interface DialogFilter {
        boolean dialogEnable(PopWinBean popWinBean);
    }
}
