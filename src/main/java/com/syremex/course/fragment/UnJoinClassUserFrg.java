/*
 * Lists the users who have not yet joined a given course class, filtered by region and user type,
 * and lets the viewer invite any of them. Arguments set by newInstance are read back in
 * onViewCreated and replace the login-profile defaults of the fields. Every load goes through
 * getUnJoinClassUser: the first load and region changes fetch page 1 with a progress bar, and
 * pull-to-refresh and load-more fetch the page number the list supplies. A message event with code
 * 3309 takes the region from the hosting UnJoinClassAct, resets paging and reloads.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.UnJoinClassUser;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.base.event.MessageEvent;
import com.syremex.course.activity.UnJoinClassAct;
import com.syremex.course.adapter.InviteHistoryAdapter;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgUnJoinClassBinding;

public class UnJoinClassUserFrg extends BaseFragment<FrgUnJoinClassBinding, FrgViewModel> {
    private int courseId, classId, userType;
    /**
     * The names default to the logged-in user's province and city, read when the fragment object
     * is built. The area codes start as null. All of them are replaced in onViewCreated whenever
     * arguments exist.
     */
    private String provinceName = LoginUserPreferences.getUser().getProvinceName(),
            cityName = LoginUserPreferences.getUser().getCityName(), provinceAreaCode;
    String cityAreaCode;

    // ADAPTER
    private InviteHistoryAdapter adapter;

    /**
     * Every value goes into the arguments Bundle so that it survives fragment recreation.
     * onViewCreated reads each key back under the same name.
     */
    public static UnJoinClassUserFrg newInstance(String provinceName, String cityName, int courseId,
                                                 int classId, int userType, String provinceAreaCode, String cityAreaCode) {
        UnJoinClassUserFrg frg = new UnJoinClassUserFrg();
        Bundle args = new Bundle();
        args.putString("provinceName", provinceName);
        args.putString("cityName", cityName);
        args.putInt("courseId", courseId);
        args.putInt("classId", classId);
        args.putInt("userType", userType);
        args.putString("provinceAreaCode", provinceAreaCode);
        args.putString("cityAreaCode", cityAreaCode);
        frg.setArguments(args);
        return frg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_un_join_class;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, courseId, classId and userType stay 0 and the region keeps its
        // defaults, so the first request is sent with those values.
        if (getArguments() != null) {
            provinceName = getArguments().getString("provinceName");
            cityName = getArguments().getString("cityName");
            courseId = getArguments().getInt("courseId");
            classId = getArguments().getInt("classId");
            userType = getArguments().getInt("userType");
            provinceAreaCode = getArguments().getString("provinceAreaCode");
            cityAreaCode = getArguments().getString("cityAreaCode");
        }

        adapter = new InviteHistoryAdapter(context, true);
        // Only invite clicks lead to an action; root clicks are ignored.
        adapter.setOnInviteClickListener(new InviteHistoryAdapter.OnInviteClickListener() {
            @Override
            public void onInviteClick(UnJoinClassUser model, int position) {
                inviteUser(model);
            }

            @Override
            public void onRootClick(int position) {

            }
        });

        binding.rvUser.setAdapter(adapter);
        binding.rvUser.setEmptyText("该地区没有未加班的学员");
        // Refresh and load-more share one path and differ only in the page number the list hands
        // over. Neither shows the full-screen progress bar.
        binding.rvUser.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNum) {
                getUnJoinClassUser(userType, pageNum, false);
            }

            @Override
            public void loadMore(int pageNum) {
                getUnJoinClassUser(userType, pageNum, false);
            }
        });

        // The initial load always asks for page 1 and shows the progress bar, which the callbacks
        // hide again.
        getUnJoinClassUser(userType, 1, true);
    }

    /**
     * 邀请学员
     */
    private void inviteUser(UnJoinClassUser model) {
        // The invite carries classId, courseId and the clicked user's id. On success only a toast
        // is shown, and the list is not reloaded, so the invited user stays visible.
        viewModel.inviteUser(classId, courseId, model.getUserId(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtil.showToast(context, "成功发起加班邀请，等待对方同意进班");
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * The page size is fixed at 20 and a trailing 0 is always sent. The userType parameter shadows
     * the field, and every caller passes that field.
     */
    private void getUnJoinClassUser(int userType, int index, boolean needLoading) {
        if (needLoading) {
            showProgressBar();
        }

        LogUtils.d("debug_class", "getUnJoinClassUser:"+courseId+","+classId+","+provinceName+","+cityName+","+index+","+20+","+userType+","+provinceAreaCode+","+cityAreaCode+","+0);
        viewModel.getUnJoinClassUser(courseId, classId, provinceName, cityName,
                index, 20, userType, provinceAreaCode, cityAreaCode, 0, new ResponseObserver<ListModel<UnJoinClassUser>>() {
                    @Override
                    public boolean onSuccessEnableNull(ListModel<UnJoinClassUser> model) {
                        hideBaseFrameView();
                        if (model != null) {
                            adapter.setData(model.getRecords(), index);
                        }
                        // The second flag is true when nothing came back. For example, a load-more
                        // for page 3 that returns zero records calls finishLoadData(true, true).
                        binding.rvUser.finishLoadData(true, model == null || model.getRecords().isEmpty());

                        return true;
                    }

                    @Override
                    public void onSuccess(ListModel<UnJoinClassUser> requestCurrentInviteModel) {

                    }

                    @Override
                    public void onFail(RxError rxError) {
                        // A failure also ends the loading state, with the second flag set to true,
                        // and then shows the server's message.
                        hideBaseFrameView();
                        binding.rvUser.finishLoadData(false, true);
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        // 地区变更后重新加载
        if (event.getCode() == 3309) {
            if (getActivity() != null && getActivity() instanceof UnJoinClassAct) {
                provinceName = ((UnJoinClassAct) getActivity()).getProvinceName();
                cityName = ((UnJoinClassAct) getActivity()).getCityName();
                provinceAreaCode = ((UnJoinClassAct) getActivity()).getProvinceAreaCode();
                cityAreaCode = ((UnJoinClassAct) getActivity()).getCityAreaCode();
            }

            // The pager index is reset before page 1 is fetched, so later load-more calls count
            // again from the first page. If the host is not UnJoinClassAct, the old region values
            // are reused.
            binding.rvUser.resetPagerIndex();
            getUnJoinClassUser(userType, 1, true);
        }
    }

}
