/*
 * Edits a class group's contact settings: an on/off switch plus name, phone, time and remark
 * fields. The screen first shows a placeholder built from the extras passed to open, then replaces
 * it with the stored settings fetched through the view model. Flipping the switch saves at once
 * without checks, while the save button requires a name and phone and then closes the screen. The
 * ignoreCheck flag stops the switch listener from reacting to the app's own setChecked calls. The
 * isFixPhone flag lets the phone watcher reformat the text without formatting it again inside the
 * nested call.
 */
package com.syremex.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ClassLinkInfo;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.PhoneNumberTools;
import com.syremex.base.utils.ToastUtil;
import com.syremex.course.actviewmodel.ClassCallMeVM;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityClassCallmeBinding;

public class ClassCallMeSettingAct extends BaseActivity<ActivityClassCallmeBinding, ClassCallMeVM> {
    private int classGroupId;
    private ClassLinkInfo info;
    private int goodsId;
    private int isLink;

    /**
     * Returns without starting anything when the context is null or either id is not positive;
     * isLink is passed on unchecked.
     */
    public static void open(Context context, int classGroupId, int goodsId, int isLink) {
        if (context == null || classGroupId <= 0 || goodsId <= 0)
            return;
        Intent intent = new Intent(context, ClassCallMeSettingAct.class);
        intent.putExtra("classGroupId", classGroupId);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("isLink", isLink);
        context.startActivity(intent);
    }


    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_callme;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to 0, so they fail the check below and the activity closes at
        // once.
        classGroupId = getIntent().getIntExtra("classGroupId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        isLink = getIntent().getIntExtra("isLink", 0);
        if (classGroupId <= 0 || goodsId <= 0) {
            finish();
            return;
        }
        // Order matters: initIU creates the placeholder info that updateUI reads, and info is
        // still null before that; getInfo then replaces it asynchronously.
        initIU();
        updateUI();
        getInfo();
    }

    private void initIU() {
        binding.titlebar.titleContent.setText("消息推送设置");
        binding.titlebar.imgBack.setOnClickListener(v -> finish());
        info = new ClassLinkInfo();
        info.setIsLink(isLink);
        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText at the end of this method fires afterTextChanged again; this branch
                // handles that nested call by only restoring the cursor, clamped to the new
                // length, so the text is not formatted endlessly.
                if (isFixPhone) {
                    isFixPhone = false;
                    binding.edPhone.setSelection(Math.min(phoneCursorIndex, s.length()));
                    return;
                }
                isFixPhone = true;
                String str = PhoneNumberTools.formatWithSpace(s.toString());
                // A cursor at the end is stored as Integer.MAX_VALUE, which Math.min in the nested
                // call clamps to the formatted length, so the cursor stays at the end.
                if (binding.edPhone.getSelectionStart() == binding.edPhone.getText().length()) {
                    phoneCursorIndex = Integer.MAX_VALUE;
                } else {
                    // This index is measured in the unformatted text and is applied to the
                    // formatted text during the nested call.
                    phoneCursorIndex = binding.edPhone.getSelectionStart();
                    if (str.length() > phoneCursorIndex && s.length() > phoneCursorIndex) {
                        String str1 = s.toString().substring(0, phoneCursorIndex);
                        String str2 = str.substring(0, phoneCursorIndex);
                        if (!str2.equals(str1)) {
                            if (str2.contains(str1)) {
                                phoneCursorIndex--;
                            } else if (str1.contains(str2)) {
                                phoneCursorIndex++;
                            }
                        }
                    }
                }
                binding.edPhone.setText(str);
            }
        });
        binding.tvSave.setOnClickListener(v -> {
            saveData(false);
        });
        // setChecked fires this listener, so ignoreCheck consumes exactly one callback that the
        // code caused itself, either in updateUI or when a failed save reverts the switch.
        binding.switchMsg.setOnCheckedChangeListener((v, isChecked) -> {
            if (ignoreCheck) {
                ignoreCheck = false;
                return;
            }
            saveData(true);
        });
    }

    /**
     * Shared between the outer and nested afterTextChanged calls and between the switch listener
     * and the code that sets the switch.
     */
    private int phoneCursorIndex = 0;
    private boolean isFixPhone = false;
    private boolean ignoreCheck = false;

    private void updateUI() {
        binding.edName.setText(info.getLinkName());
        binding.edPhone.setText(info.getLinkPhone());
        binding.edTime.setText(info.getLinkTime());
        binding.edDesc.setText(info.getLinkRemark());
        // setChecked with an unchanged value fires no callback, so setting ignoreCheck then would
        // leave it raised and swallow the user's next real toggle; the comparison avoids that.
        if ((binding.switchMsg.isChecked() ? 1 : 0) != info.getIsLink()) {
            ignoreCheck = true;
            binding.switchMsg.setChecked(info.getIsLink() == 1);
        }
        // The fields and the save button are visible only while the switch is on.
        binding.llContent.setVisibility(binding.switchMsg.isChecked() ? View.VISIBLE : View.GONE);
        binding.tvSave.setVisibility(!binding.switchMsg.isChecked() ? View.GONE : View.VISIBLE);
    }

    private void getInfo() {
        viewModel.getLinkInfo(classGroupId, new ResponseObserver<ClassLinkInfo>() {
            @Override
            public void onSuccess(ClassLinkInfo s) {
                // The server copy replaces the placeholder wholesale, so the isLink extra only
                // shows until this arrives or if the request fails.
                info = s;
                updateUI();
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    private void saveData(boolean isFromCheck) {
        ApiMap map = new ApiMap();
        map.put("classesId", classGroupId);
        map.put("isLink", binding.switchMsg.isChecked() ? 1 : 0);
        String name = binding.edName.getText().toString().trim();
        // The phone is passed through PhoneNumberTools.toIntString before validation and upload,
        // rather than being sent as the spaced display text.
        String phone = PhoneNumberTools.toIntString(binding.edPhone.getText().toString());
        // Saves triggered by the switch skip the name and phone checks, so the switch can be
        // turned off with empty fields; the empty values are still sent.
        if (!isFromCheck) {
            if (name.length() <= 0) {
                ToastUtil.showToast(_this, "请输入姓名");
                return;
            }
            if (phone.length() <= 0) {
                ToastUtil.showToast(_this, "请输入手机号");
                return;
            }
        }

        map.put("linkName", name);
        map.put("linkPhone", phone);
        map.put("linkTime", binding.edTime.getText().toString());
        map.put("linkRemark", binding.edDesc.getText().toString());
        showProgressBar();
        // onSuccess is left empty; completion is handled in onSuccessEnableNull instead.
        viewModel.updateLinkInfo(map, new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object s) {

            }

            @Override
            public boolean onSuccessEnableNull(Object t) {
                hideProgressBar();
                // Posts 3100 when the switch is on and 3099 when it is off.
                EventBusUtils.post(new MessageEvent<>(binding.switchMsg.isChecked() ? 3100 : 3099));
                // A save from the switch stays on screen and only refreshes visibility; a save
                // from the button shows a toast and closes the activity.
                if (isFromCheck) {
                    binding.llContent.setVisibility(binding.switchMsg.isChecked() ? View.VISIBLE : View.GONE);
                    binding.tvSave.setVisibility(!binding.switchMsg.isChecked() ? View.GONE : View.VISIBLE);
                } else {
                    ToastUtil.showToast(_this, "保存成功");
                    finish();
                }
                return true;
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
                // A failed toggle flips the switch back, setting ignoreCheck first so the revert
                // does not start another save.
                if (isFromCheck) {
                    ignoreCheck = true;
                    binding.switchMsg.setChecked(!binding.switchMsg.isChecked());
                }
            }
        });
    }
}
