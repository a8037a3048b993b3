/*
 * A screen shows a horizontal list of service entries and lets the user call one. open puts the
 * ServiceInfo list into the intent under "servers". loadParas reads it back into list, and
 * initView gives it to a ServerAdapter. A call click opens a PhoneDialog with the entry's phone
 * number. The window is drawn full screen with a transparent status bar, so onCreate moves the
 * title bar down to clear it.
 */
package com.syremex.base.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.ActivityServersBinding;
import com.syremex.base.model.offline.ServiceInfo;
import com.syremex.base.user.adapter.ServerAdapter;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.PhoneDialog;

import java.util.ArrayList;
import java.util.List;

public class ServersAct extends BaseActivity<ActivityServersBinding, ActViewModel> {

    /**
     * This holds whatever open passed. It is null if the activity was started without the
     * "servers" extra, since getSerializableExtra returns null for a missing key.
     */
    private List<ServiceInfo> list;
    private ServerAdapter adapter;

    /**
     * remark:跳转
     *
     * @param context:Context
     */
    public static void open(Context context, ArrayList<ServiceInfo> list) {
        Intent intent = new Intent(context, ServersAct.class);
        // An ArrayList is passed because it is Serializable. The key must stay "servers" to match
        // loadParas.
        intent.putExtra("servers", list);
        context.startActivity(intent);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // The cast is unchecked. If the extra holds another type, the ClassCastException appears
        // only when elements are read as ServiceInfo.
        list = (List<ServiceInfo>) getIntent().getSerializableExtra("servers");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_servers;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.server;
    }

    @Override
    public void initWindow() {
        // super is not called, so this replaces the base bar setup. fullScreen with a transparent
        // status bar lets content draw beneath it.
        mImmersionBar = ImmersionBar.with(this)
                .fullScreen(true)      //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ViewGroup.MarginLayoutParams) binding.titleBar.titleBar.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context);
        binding.titleBar.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        initView();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvServers.setLayoutManager(manager);
        adapter = new ServerAdapter(context);
        binding.rvServers.setAdapter(adapter);

        // The list is given to the adapter before the listener is set. Clicks need the listener,
        // not the list order.
        adapter.setList(list);
        adapter.setListener(new ServerAdapter.ServerClickListener() {
            @Override
            public void onCall(ServiceInfo serviceInfo) {
                // A new dialog is created for each click, and it shows the number from the clicked
                // entry.
                PhoneDialog.newInstance().setPhonenumber(serviceInfo.getPhone()).show(getSupportFragmentManager(), null);
            }
        });
    }
}
