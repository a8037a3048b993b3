/*
 * Lets the user edit either the description or the name of a class group in one shared text field,
 * with the mode picked by the type value: "desc" selects description mode and any other value
 * selects name mode. onViewCreated sets up the field for that mode (length limit, hint, prefilled
 * text, focus, soft keyboard) and the commit button. A text watcher then keeps the button enabled
 * only while the input meets that mode's minimum length. Committing sends name, description and
 * avatar together through the view model, re-sending the unedited values unchanged. On success it
 * posts events and navigates back.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.course.activity.ClassManagerAct;
import com.syremex.course.frgviewmodel.ClassNameAndDescViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgClassNameDescBinding;

public class ClassNameAndDescFrg extends BaseLoginActFragment<FrgClassNameDescBinding, ClassNameAndDescViewModel> {
    /**
     * Group being edited, set only by the two-argument constructor; when it is null onViewCreated
     * stops before configuring the view.
     */
    private RoleOfClass.CommonClass commonClass;
    /**
     * Compared against "desc" both here and in the text watcher, so null or any other value means
     * name mode.
     */
    private String type;
    /**
     * Host activity cast to ClassManagerAct, used for the title and for showing the keyboard; a
     * different host type makes the cast throw ClassCastException.
     */
    private ClassManagerAct activity;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_class_name_desc;
    }

    @Override
    protected int getVariableId() {
        return BR.nameAndDesc;
    }

    /**
     * Keeps the group and mode in fields through the constructor rather than in the arguments
     * Bundle.
     */
    public static ClassNameAndDescFrg newInstance(RoleOfClass.CommonClass commonClass, String type) {
        return new ClassNameAndDescFrg(commonClass, type);
    }

    public ClassNameAndDescFrg() {
    }

    public ClassNameAndDescFrg(RoleOfClass.CommonClass commonClass, String type) {
        this.commonClass = commonClass;
        this.type = type;
    }

    @Override
    protected ClassNameAndDescViewModel createFragmentViewModel() {
        return new ClassNameAndDescViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no group there is nothing to prefill or submit, so the field keeps its layout
        // defaults and the commit button gets no listener.
        if(commonClass == null) return;
        activity = (ClassManagerAct) this.getActivity();
        // One-slot filter array filled by whichever branch runs; setFilters replaces any filters
        // the field already had.
        InputFilter[] filters = new InputFilter[1];
        if ("desc".equals(type)) {
            if (activity != null) {
                activity.setTitle("共学目标");
            }
            // Description mode turns the single field into a larger box: 120dp tall, 12dp side and
            // 16dp vertical padding, text starting at the top-start corner.
            binding.edtNameOrDesc.getLayoutParams().height = ScreenUtil.dp2px(context, 120);
            binding.edtNameOrDesc.setPadding(ScreenUtil.dp2px(context, 12),
                    ScreenUtil.dp2px(context, 16), ScreenUtil.dp2px(context, 12),
                    ScreenUtil.dp2px(context, 16));
            binding.edtNameOrDesc.setGravity(Gravity.START);
            // Description input is capped at 60 characters; typed or pasted text past that is cut
            // off.
            filters[0] = new InputFilter.LengthFilter(60);
            binding.edtNameOrDesc.setFilters(filters);
            binding.edtNameOrDesc.setHint("请输入共学目标，限60个字以内");
            // The length filter is installed before this call, so a stored description longer than
            // 60 characters is shown cut to its first 60.
            binding.edtNameOrDesc.setText(commonClass.getClassesDesc());
            binding.edtNameOrDesc.findFocus();
            binding.edtNameOrDesc.setFocusable(true);
            binding.edtNameOrDesc.setFocusableInTouchMode(true);
            // Making the field focusable and requesting focus first lets showInPut open the
            // keyboard on it.
            binding.edtNameOrDesc.requestFocus();
            SoftUtil.showInPut(activity, binding.edtNameOrDesc);
            binding.tvCommit.setOnClickListener(view1 -> {
                String s = binding.edtNameOrDesc.getText().toString();
                // Only the description is new here; the stored name and avatar are sent back as
                // they are.
                commit("desc", commonClass.getClassesName(), s, commonClass.getClassAvatar());
            });
        } else {
            if (activity != null) {
                activity.setTitle("设置名称");
            }
            // Name input is capped at 12 characters, and with the 2-character check on commit an
            // accepted name is 2 to 12 characters long.
            filters[0] = new InputFilter.LengthFilter(12);
            binding.edtNameOrDesc.setFilters(filters);
            binding.edtNameOrDesc.setHint("请输入2-12个字的名称");
            binding.edtNameOrDesc.setText(commonClass.getClassesName());
            binding.edtNameOrDesc.findFocus();
            binding.edtNameOrDesc.setFocusable(true);
            binding.edtNameOrDesc.setFocusableInTouchMode(true);
            binding.edtNameOrDesc.requestFocus();
            SoftUtil.showInPut(activity, binding.edtNameOrDesc);
            binding.tvCommit.setOnClickListener(view12 -> {
                String s = binding.edtNameOrDesc.getText().toString();
                // This check is still needed: the watcher is added after the initial setText, so
                // until the user edits, the button's enabled state comes from the layout and not
                // from the text length.
                if (s.length() < 2) {
                    ToastUtil.showToast(context, "名称最少为两个字");
                    return;
                } else {
                    //提交名称
                    commit("name", s, commonClass.getClassesDesc(), commonClass.getClassAvatar());
                }
            });
        }
        // The watcher is registered after the text is prefilled, so it reacts only to the user's
        // later edits.
        binding.edtNameOrDesc.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if ("desc".equals(type)) {
                    // Description needs at least one character, while a name needs two: typing "A"
                    // disables the button and "AB" enables it.
                    binding.tvCommit.setEnabled(s.toString().length() > 0);
                } else {
                    binding.tvCommit.setEnabled(s.toString().length() >= 2);
                }
            }
        });
    }

    /**
     * The type parameter shadows the field and decides which event is posted; the progress bar
     * shown here is hidden again in onFail or onSuccessEnableNull.
     */
    private void commit(String type, String name, String desc, String pic) {
        showProgressBar();

        viewModel.updateClassGroupInfo(commonClass.getClassesId(), name, desc, pic, new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(context, error.getMes());
            }

            @Override
            public boolean onSuccessEnableNull(Object object) {
                hideProgressBar();
                EventBusUtils.post(new MessageEvent<>(3021));
                if (type.equals("desc")) {
                    EventBusUtils.post(new MessageEvent<>(desc, 3085));
                } else {
                    EventBusUtils.post(new MessageEvent<>(name, 3084));

                }
                getActListener().backFrg();
                return true;
            }
        });

    }
}
