/*
 * Dialog for choosing one of three homework levels, "a", "b" and "c", whose rows map to entries 0,
 * 1 and 2 of hwSettingInfos. The caller must pass the list with setHwSettingInfos before showing.
 * On recreation from saved state the list is gone, so the dialog closes itself. init fills the
 * rows and preselects the flagged entry, and row clicks keep level, workModelId and workModelName
 * in step. Confirming posts the choice on the event bus with code 3229, sends it to the server
 * through setHwLevel, and dismisses without waiting for the reply.
 */
package com.syremex.course.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.HwSettingInfo;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.DialogHwLevelSettingLayoutBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HwSettingSettingDialog extends BaseDialogFragment<DialogHwLevelSettingLayoutBinding> {
    /**
     * Bundle keys under which the confirmed choice is posted with event 3229.
     */
    public static final String HW_LEVEL = "level";
    public static final String HW_WORK_MODEL_ID = "work_model_id";
    public static final String HW_WORK_MODEL_NAME = "work_model_name";

    /**
     * Stays "a" when no entry is flagged as selected.
     */
    private String level = "a";
    private int workModelId;
    private String workModelName;
    private List<HwSettingInfo> hwSettingInfos;
    private int courseId;

    @Override
    protected int getContentView() {
        return R.layout.dialog_hw_level_setting_layout;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // The list is held only in a field, so after recreation it is null and the dialog cannot
        // be filled.
        if (savedInstanceState != null && hwSettingInfos == null) {
            dismiss();
            return;
        }
        init();
        initListener();
    }

    private void init() {
        // A non-empty list must hold at least three entries, read by index into rows A, B and C.
        if (hwSettingInfos != null && hwSettingInfos.size() != 0) {
            binding.txtALevel.setText(hwSettingInfos.get(0).getTitle());
            binding.txtBLevel.setText(hwSettingInfos.get(1).getTitle());
            binding.txtCLevel.setText(hwSettingInfos.get(2).getTitle());

            binding.txtADesc.setText(hwSettingInfos.get(0).getDesc());
            binding.txtBDesc.setText(hwSettingInfos.get(1).getDesc());
            binding.txtCDesc.setText(hwSettingInfos.get(2).getDesc());

            // The first entry with selectFlag 1 wins, and its own level string picks the
            // highlighted row; with none flagged, no row is highlighted and workModelId stays 0.
            for (HwSettingInfo hwSettingInfo : hwSettingInfos) {
                if (hwSettingInfo.getSelectFlag() == 1) {
                    level = hwSettingInfo.getLevel();
                    workModelId = hwSettingInfo.getWorkModelId();
                    workModelName = hwSettingInfo.getWorkModelName();
                    setLevelSelect(hwSettingInfo.getLevel());
                    break;
                }
            }
        }

    }

    /**
     * 设置作业参数信息
     * @param hwSettingInfos
     * @param courseId
     */
    public void setHwSettingInfos(List<HwSettingInfo> hwSettingInfos, int courseId) {
        // Must run before the dialog is shown, since onCreated reads these fields.
        this.hwSettingInfos = hwSettingInfos;
        this.courseId = courseId;
    }

    private void initListener() {
        // Each row sets the highlight, the level letter and the model id and name from its
        // matching list index.
        binding.rlALevel.setOnClickListener(view -> {
            setLevelSelect("a");
            level = "a";
            workModelId = hwSettingInfos.get(0).getWorkModelId();
            workModelName = hwSettingInfos.get(0).getWorkModelName();
        });
        binding.rlBLevel.setOnClickListener(view -> {
            setLevelSelect("b");
            level = "b";
            workModelId = hwSettingInfos.get(1).getWorkModelId();
            workModelName = hwSettingInfos.get(1).getWorkModelName();
        });
        binding.rlCLevel.setOnClickListener(view -> {
            setLevelSelect("c");
            level = "c";
            workModelId = hwSettingInfos.get(2).getWorkModelId();
            workModelName = hwSettingInfos.get(2).getWorkModelName();
        });

        binding.txtCancel.setOnClickListener(view -> {
            dismiss();
        });

        //确认
        binding.txtSubmit.setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            bundle.putString(HW_LEVEL, level);
            bundle.putInt(HW_WORK_MODEL_ID, workModelId);
            bundle.putString(HW_WORK_MODEL_NAME, workModelName);
            // Posted before the request is sent, so receivers see the choice even if the server
            // call fails.
            EventBusUtils.post(new MessageEvent<>(bundle, 3229));

            // Captured now because the dialog is dismissed before the reply arrives, when
            // getActivity could return null.
            final Activity activity = getActivity();
            setHwLevel(courseId, level, workModelId, workModelName, new ResponseObserver<String>() {
                @Override
                public void onSuccess(String message) {
                    // An empty success message shows no toast.
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(activity, message);
                    }

                }

                @Override
                public void onFail(RxError exception) {
                    ToastUtil.showToast(activity, exception.getMes());
                }
            });

            dismiss();

        });
    }


    /**
     * 设置分层作业选择
     * @param level
     */
    private void setLevelSelect(String level) {
        // Any other value leaves all three rows unchanged.
        if ("a".equals(level)) {
            binding.imgALevel.setSelected(true);
            binding.imgBLevel.setSelected(false);
            binding.imgCLevel.setSelected(false);
        } else if ("b".equals(level)) {
            binding.imgALevel.setSelected(false);
            binding.imgBLevel.setSelected(true);
            binding.imgCLevel.setSelected(false);
        } else if ("c".equals(level)) {
            binding.imgALevel.setSelected(false);
            binding.imgBLevel.setSelected(false);
            binding.imgCLevel.setSelected(true);
        }

    }

    /**
     * 设置作业分层
     * @param courseId
     * @param workModelId
     * @param listener
     */
    public void setHwLevel(int courseId, String level, int workModelId, String workModelName, ResponseObserver<String> listener) {
        // The request runs on the io scheduler and the observer is called back on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .setHwLevel(courseId, level, workModelId, workModelName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
