/*
 * Shows the list of a class's students who have not joined it, filtered by the current province
 * and city, and lets the user pick a different city. onCreate reads the course and class ids and
 * then asks the view model for the user's learning location. On success the location row and a
 * single-tab pager are built around an UnJoinClassUserFrg. Tapping the location row loads the city
 * list into a ChooseCityDialog. A pick there updates the stored location and posts a MessageEvent.
 * The public getters expose whatever location was set last.
 */
package com.syremex.course.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.UserLocation;
import com.syremex.base.model.enterprise.ItemCityInfo;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.ChooseCityDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.course.fragment.UnJoinClassUserFrg;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActUnJoinClassBinding;

import java.util.ArrayList;
import java.util.List;

public class UnJoinClassAct extends BaseActivity<ActUnJoinClassBinding, ActViewModel> {
    /**
     * These location fields start from the logged-in user's stored names. A successful location
     * query replaces them, and so does each pick in the city dialog. The area codes stay null
     * until one of those two succeeds.
     */
    private String provinceName;
    private String cityName;
    private int courseId;
    private int classId;
    private String provinceAreaCode;
    private String cityAreaCode;

    @Override
    protected int getLayoutId() {
        return R.layout.act_un_join_class;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 0. Both ids are passed unchanged into the list fragment.
        courseId = getIntent().getIntExtra("courseId", 0);
        classId = getIntent().getIntExtra("classId", 0);
        // These stored names only serve until queryUserLocation succeeds and overwrites them.
        provinceName = LoginUserPreferences.getUser().getProvinceName();
        cityName = LoginUserPreferences.getUser().getCityName();

        binding.title.titleContent.setText("未加班学员");
        binding.title.rlBack.setOnClickListener(v -> finish());

        // The tabs and pager are built only after this query succeeds, so the screen shows no list
        // until then.
        queryUserLocation();

        // City data is fetched again on every tap, right before the dialog opens.
        binding.llLocation.setOnClickListener(v -> loadCityData());
    }

    private void queryUserLocation() {
        showProgressBar();
        viewModel.queryUserProvinceCity(new ResponseObserver<UserLocation>() {
            @Override
            public void onSuccess(UserLocation userLocation) {
                hideBaseFrameView();
                provinceName = userLocation.getLearnProvinceName();
                cityName = userLocation.getLearnCityName();
                provinceAreaCode = userLocation.getLearnProvinceAreaCode();
                cityAreaCode = userLocation.getLearnCityAreaCode();
                // The location row is made visible only once a location has been received.
                binding.llLocation.setVisibility(View.VISIBLE);
                binding.tvCity.setText(cityName);

                List<String> titleList = new ArrayList<>();  // tab标题
                List<Fragment> fragmentList = new ArrayList<>(); //Fragment集合
                titleList.add("全部");
                // There is only one tab. Its fragment gets the location values and ids as they are
                // at this moment, plus a fixed 0. Later changes to these fields do not change its
                // arguments.
                fragmentList.add(UnJoinClassUserFrg.newInstance(provinceName, cityName, courseId, classId, 0, provinceAreaCode, cityAreaCode));
                //ViewPager添加适配器
                BaseFragmentPagerAdapter fragAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                binding.vpInvite.setAdapter(fragAdapter);
                binding.tabLayout.setViewPager(binding.vpInvite, titleList.toArray(new String[]{}));
                //设置默认打开第一项
                binding.vpInvite.setCurrentItem(0);
                // Every tab title view gets a 20dp left margin and full height. The cast needs
                // each title view's layout params to be RelativeLayout params, and requestLayout
                // applies the new values.
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tabLayout.getTitleView(i).getLayoutParams();
                    params.leftMargin = ScreenUtil.dip2px(context, 20);
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    binding.tabLayout.getTitleView(i).setLayoutParams(params);
                    binding.tabLayout.getTitleView(i).requestLayout();
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                // The error view's retry action runs the whole location query again, and on
                // success the pager setup runs again too.
                showErrorView(error.getErrorCode(), v -> queryUserLocation());
            }
        });
    }

    private void loadCityData() {
        showProgressBar();
        viewModel.queryCityList(new ResponseObserver<List<ItemCityInfo>>() {
            @Override
            public void onSuccess(List<ItemCityInfo> itemCityInfos) {
                hideBaseFrameView();
                // A new dialog is created for each successful fetch. It is given the current
                // province and city names.
                new ChooseCityDialog(itemCityInfos, new ChooseCityDialog.ChooseCityListener() {
                    @Override
                    public void onSelected(ItemCityInfo provinceInfo, int position) {
                        provinceName = provinceInfo.getName();
                        // position indexes the chosen city in the province's child list. The city
                        // name and area code both come from that same child entry.
                        cityName = provinceInfo.getChildList().get(position).getName();
                        provinceAreaCode = provinceInfo.getAreaCode();
                        cityAreaCode = provinceInfo.getChildList().get(position).getAreaCode();
                        binding.tvCity.setText(cityName);
                        // The fields and label are set before the event is posted, so code that
                        // handles event 3309 and reads the getters sees the new selection.
                        EventBusUtils.post(new MessageEvent<>(3309));
                    }
                }).setProvinceName(provinceName, cityName).show(getSupportFragmentManager(), "chooseCityDialog");
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                // On failure only a toast appears, and the current location is left unchanged.
                ToastUtil.showToast(_this, error.getMes());
            }
        });
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceAreaCode() {
        return provinceAreaCode;
    }

    public String getCityAreaCode() {
        return cityAreaCode;
    }
}
