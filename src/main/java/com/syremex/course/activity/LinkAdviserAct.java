/*
 * Lists a course's advisers as cards in a paging carousel and lets the user pick a service city to
 * reload them. onCreate closes when courseId is not positive, otherwise builds the carousel and
 * loads with areaId 0. Each load stores its result, or an empty ItemAdviserInfo, in adviserInfos,
 * which makeItemView reads for every card's city label. An empty adviser list gets one placeholder
 * card and shows the hotline button. Tapping a card's city label fetches the city list, and the
 * chosen city's id becomes areaId before loading again.
 */
package com.syremex.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.ItemAdviserInfo;
import com.syremex.base.model.enterprise.ItemCityInfo;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.dialog.ChooseCityDialog;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.course.actviewmodel.ClassCallMeVM;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityLinkAdviserBinding;
import com.syremex.usercenter.databinding.ItemAdviserinfoBinding;

import java.util.List;

public class LinkAdviserAct extends BaseActivity<ActivityLinkAdviserBinding, ClassCallMeVM> {

    /**
     * Replaced by every load and read by makeItemView, so setData fills it before handing the list
     * to the carousel.
     */
    private ItemAdviserInfo adviserInfos;
    private int courseId;
    /**
     * Stays 0 until a city is chosen; onFail uses that to tell the first load from a city reload.
     */
    private int areaId;

    public static void open(Context context, int courseId) {
        Intent intent = new Intent(context, LinkAdviserAct.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_adviser;
    }

    @Override
    protected ClassCallMeVM createViewModel() {
        return new ClassCallMeVM(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
        // Replaces the base window setup without calling super, using dark status bar icons.
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.courseId = getIntent().getIntExtra("courseId", 0);
        // A missing extra reads as 0, so the screen closes before any request.
        if (this.courseId <= 0) {
            finish();
            return;
        }
        initUI();
        loadAdviserList();
    }

    private void initUI() {
        binding.ivBack.setOnClickListener(v -> finish());
        // the word beside the back icon takes its tap
        binding.getRoot().findViewById(R.id.tv_back_word).setOnClickListener(v -> binding.ivBack.performClick());
        binding.tvCallHotline.setOnClickListener(v ->
        PhoneDialog.newInstance().setPhonenumber("400-000-0000").show(getSupportFragmentManager(), "hotline"));
        binding.viewpager.setWarpContentHeight();
        // Pages are built by makeItemView; selecting or tapping a page does nothing.
        binding.viewpager.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<ItemAdviserInfo.PersonList>() {
            @Override
            public View getPagerView(ItemAdviserInfo.PersonList data) throws Exception {
                return makeItemView(data);
            }

            @Override
            public void onPageSelected(int position, ItemAdviserInfo.PersonList data) throws Exception {
            }

            @Override
            public void onPagerClickListener(int position, ItemAdviserInfo.PersonList data) throws Exception {
            }
        });
        binding.viewpager.close_InfiniteLoop();
        binding.viewpager.set_ShowMoreItem(30, 30, 16, 0.9f, 0.8f);
    }

    private View makeItemView(ItemAdviserInfo.PersonList data) {
        // Each page inflates its own binding, so tapping any card's city label opens the picker.
        ItemAdviserinfoBinding b = (ItemAdviserinfoBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_adviserinfo, null, false);
        b.tvLocal.setText("服务地区：" + this.adviserInfos.getCityName());
        b.tvLocal.setOnClickListener(v -> loadCityData());
        // A non-positive id shows only the empty layout with the city label.
        if (data.getId() <= 0) {
            b.llContent.setVisibility(View.GONE);
            b.llEmpty.setVisibility(View.VISIBLE);
        } else {
            b.llContent.setVisibility(View.VISIBLE);
            b.llEmpty.setVisibility(View.GONE);
            b.avatar.load(String.valueOf(data.getUserId()), true, ScreenUtil.dip2px(_this, 1), 0xff824926);
            b.tvName.setText(data.getUserName());
            // An empty contact time blanks the text but keeps the row; an empty remark hides it.
            if (StringUtils.isEmpty(data.getServiceTimeStr())) {
                b.tvTime.setText("");
            } else {
                b.tvTime.setText("联系时间：" + data.getServiceTimeStr());
            }
            if (StringUtils.isEmpty(data.getRemark())) {
                b.tvDesc.setVisibility(View.GONE);
            } else {
                b.tvDesc.setVisibility(View.VISIBLE);
                b.tvDesc.setText(data.getRemark());
            }
            // The call button shows a phone dialog for that adviser's number.
            b.tvCall.setOnClickListener(v ->
            PhoneDialog.newInstance().setPhonenumber(data.getPhone()).show(getSupportFragmentManager(), "call"));
        }
        return b.getRoot();
    }

    private void loadCityData() {
        showProgressBar();
        viewModel.queryCityList(new ResponseObserver<List<ItemCityInfo>>() {
            @Override
            public void onSuccess(List<ItemCityInfo> list) {
                hideProgressBar();
                ChooseCityDialog.show(list, getSupportFragmentManager(), new ChooseCityDialog.ChooseCityListener() {
                    @Override
                    public void onSelected(ItemCityInfo pitem, int index) {
                        // The area id is the child city at the picked index under the chosen
                        // parent city.
                        areaId = pitem.getChildList().get(index).getId();
                        loadAdviserList();
                    }
                });
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(_this, error.getMes());
            }
        });

    }

    private void loadAdviserList() {
        showProgressBar();
        viewModel.getAdviserList(this.areaId, this.courseId, new ResponseObserver<ItemAdviserInfo>() {
            @Override
            public boolean onSuccessEnableNull(ItemAdviserInfo data) {
                hideProgressBar();
                setAdviserInfos(data);
                setData();
                return true;
            }

            @Override
            public void onSuccess(ItemAdviserInfo data) {

            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(_this, error.getMes());
                // Only when no city has been picked yet does a failure fill the carousel with
                // empty info; after a city reload fails, the previous cards stay.
                if (areaId <= 0) {
                    setAdviserInfos(null);
                    setData();
                }
            }

            private void setData() {
                // An empty list gets one child from newChild so the carousel still has a page, and
                // the hotline button appears.
                if (adviserInfos.getPersonList().isEmpty()) {
                    adviserInfos.getPersonList().add(adviserInfos.newChild());
                    binding.tvCallHotline.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCallHotline.setVisibility(View.GONE);
                }
                binding.viewpager.setDatas(adviserInfos.getPersonList());
            }
        });

    }

    /**
     * Null becomes a fresh ItemAdviserInfo so setData and makeItemView always have an object to
     * read.
     */
    private void setAdviserInfos(ItemAdviserInfo infos) {
        this.adviserInfos = infos;
        if (infos == null) {
            this.adviserInfos = new ItemAdviserInfo();
        }
    }
}
