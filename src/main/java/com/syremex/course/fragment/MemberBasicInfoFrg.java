/*
 * Shows one member's basic details. The fields are filled only when a MessageEvent with code 3082
 * arrives carrying a MemberInfoBean; onViewCreated adds nothing beyond the base setup. setData
 * copies the text fields into the layout and rebuilds the course chips from the bean's SKU list.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.LearnCourse;
import com.syremex.base.model.course.MemberInfoBean;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.course.frgviewmodel.BasicInformationModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgMemberBasicInformationBinding;

public class MemberBasicInfoFrg extends BaseFragment<FrgMemberBasicInformationBinding,BasicInformationModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.frg_member_basic_information;
    }

    @Override
    protected int getVariableId() {
        return BR.info;
    }

    @Override
    protected BasicInformationModel createFragmentViewModel() {
        return new BasicInformationModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Other codes go only to the base handler. Until a 3082 event arrives, the views show
        // their layout defaults.
        if (messageEvent.getCode() == 3082) {
            setData((MemberInfoBean) messageEvent.getMessageBody());
        }
    }

    /**
     * Each call overwrites every text view, so the latest 3082 event fully defines what is shown.
     */
    private void setData(MemberInfoBean memberInfoBean){
        binding.tvName.setText(memberInfoBean.getUserFullName());
        binding.tvTeamName.setText(memberInfoBean.getTeamName());
        binding.tvRole.setText(memberInfoBean.getUserRoleStr());
        binding.tvStudyTime.setText(memberInfoBean.getStudyTime());
        binding.tvJoinTime.setText(memberInfoBean.getJoinClassTime());
        binding.tvAge.setText(memberInfoBean.getAgeClass());
        // Each call replaces the chips: existing children of flCourse are removed, then one chip per SKU is added.
        binding.flCourse.removeAllViews();
        for (LearnCourse courseList : memberInfoBean.getSkuList()) {
            // Each chip has 13sp text with a matching colour and background. Its padding is 8dp
            // horizontal and 6dp vertical, converted to pixels through ScreenUtil so spacing
            // matches across screen densities.
            TextView textView = new TextView(context);
            textView.setText(courseList.getSkuName());
            textView.setTextSize(13);
            textView.setTextColor(getResources().getColor(R.color.color_8C551A));
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.bg_color_8c551a);
            textView.setPadding(ScreenUtil.dp2px(context,8),ScreenUtil.dp2px(context,6),
                    ScreenUtil.dp2px(context,8),ScreenUtil.dp2px(context,6));
            binding.flCourse.addView(textView);
        }
    }
}
