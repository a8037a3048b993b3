/*
 * Hosts a single JoinedFrg meeting list under a title bar whose back button closes the screen,
 * passing the fragment the province code taken from the launching intent.
 */
package com.syremex.conscience.grow.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActMeetinglistBinding;
import com.syremex.conscience.grow.fragment.JoinedFrg;
import com.syremex.conscience.grow.viewmodel.JoinViewModel;

public class MeetingListAct extends BaseActivity<ActMeetinglistBinding, BaseViewModel> {

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected JoinViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_meetinglist;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titlebar.titleContent.setText("会议列表");
        binding.titlebar.imgBack.setOnClickListener(v -> finish());

        // Defaults to 0 when the intent has no provinceCode extra; the value goes straight to the
        // fragment's constructor.
        int provinceCode = getIntent().getIntExtra("provinceCode", 0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps in the fragment under the tag meetinglist, so anything already in
        // fl_fragment is removed rather than stacked.
        transaction.replace(R.id.fl_fragment,new JoinedFrg(provinceCode),"meetinglist");
        transaction.commit();
    }
}
