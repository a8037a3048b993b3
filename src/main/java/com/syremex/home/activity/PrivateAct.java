/*
 * Screen for running the app version request under different channel values. A spinner writes the
 * chosen channel into Environment, and the button starts the version check. Each result, failure
 * or null response is appended as a timestamped entry to a log column inside a scroll view, which
 * then scrolls to the newest entry.
 */
package com.syremex.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.core.Environment;
import com.syremex.base.model.CheckVersionInfo;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.home.R;
import com.syremex.home.databinding.ActPrivateBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PrivateAct extends BaseActivity<ActPrivateBinding, ActViewModel> {


    @Override
    protected int getLayoutId() {
        return R.layout.act_private;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSpinner();
        binding.button.setOnClickListener(v -> checkVersion());
    }


    private void initSpinner() {
        // Channel names offered in the spinner; the last entry is turned into a null channel when
        // selected.
        String[] items = new String[]{"build", "update", "huawei", "honor",
                "xiaomi", "vivo", "oppo", "h5", "null"};
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes straight into items because the adapter was built from this
                // same array.
                String item = items[position];
                if (item.equals("null")) {
                    item = null;
                }
                // Takes effect as soon as it is selected, so every later checkVersion call uses
                // this channel.
                Environment.setChannel(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void checkVersion() {
        // The request runs on the io scheduler and the callbacks run on the main thread, which
        // showLog needs because it adds views.
        RepositoryFactory.getEnterpriseRepo(this).checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CheckVersionInfo>() {
                    @Override
                    public void onSuccess(CheckVersionInfo checkVersionInfo) {
                        // A null payload is logged as text instead of being serialized, so the log
                        // still shows that the call returned.
                        if(checkVersionInfo == null){
                            showLog("checkVersionInfo == null");
                            return;
                        }
                        // fastjson turns the whole response object into JSON so all its fields
                        // appear in the log.
                        showLog(JSON.toJSONString(checkVersionInfo));
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        // Logs only the error's message, not the full error object.
                        showLog("rxError: " + rxError.getMes());
                    }
                });
    }

    private void showLog(String log) {
        TextView textView = new TextView(context);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.RZY_B30));
        // The timestamp is taken when the entry is shown, not when the request was sent, and is
        // formatted to the second.
        String time = StringUtils.timestamp_to_string(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss");
        textView.setText(time + "\n" + log);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtil.dip2px(this, 10);
        binding.llLogroot.addView(textView, params);
        // Scrolling is posted so that the new view has been laid out first; scrolling right away
        // could stop short of it.
        binding.scrollview.post(() -> binding.scrollview.fullScroll(View.FOCUS_DOWN));
    }
}
