/*
 * Shows a full-width dialog pinned to the bottom of the screen, where the user picks a province
 * from a number picker. The chosen ProvinceInfoModel goes to the listener. onCreated loads the
 * province list from the enterprise repository on an IO thread, then fills the picker on the main
 * thread. Until that load succeeds, areaData stays uninitialized and submit does nothing. An
 * optional "area" argument holding an area code preselects the matching entry, and cancel or a
 * successful submit dismisses the dialog.
 */
package com.syremex.base.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.syremex.base.R
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.databinding.DialogAreaBinding
import com.syremex.base.model.group.ProvinceInfoModel
import com.renrerix.ui.utils.ScreenUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 地区选择
 */
class DialogArea : BaseDialogFragment<DialogAreaBinding>() {
    /**
     * Set through setAreaListener, and submit is ignored while it is null.
     */
    private var areaListener: ((area: ProvinceInfoModel) -> Unit)? = null
    /**
     * Assigned only in onSuccess, and its indexes match the picker's values.
     */
    private lateinit var areaData: List<ProvinceInfoModel>

    override fun getContentView(): Int {
        return R.layout.dialog_area
    }

    /**
     * Gives the window a transparent background, bottom gravity and the screen width, while the
     * height keeps the window's current attribute value.
     */
    override fun resizeDialogFragment() {
        dialog?.let {
            it.setCancelable(setCancelable())
            it.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            if (it.window != null) {
                it.window!!.setBackgroundDrawableResource(R.color.transparent)

                val params = it.window!!.attributes
                params.gravity = Gravity.BOTTOM
                params.width = ScreenUtil.getScreenWidth(context)
                it.window!!.setLayout(params.width, params.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        RepositoryFactory.getEnterpriseRepo(context).queryAllProvinceForMini()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<List<ProvinceInfoModel>>() {
                override fun onSuccess(data: List<ProvinceInfoModel>) {
                    val provinceList = mutableListOf<String>()
                    data.forEach {
                        provinceList.add(it.provinceName)
                    }
                    areaData = data
                    binding.numberPicker.displayedValues = provinceList.toTypedArray()
                    binding.numberPicker.wrapSelectorWheel = false
                    // Picker values run from 0 to size - 1, so the selected value indexes straight
                    // into areaData.
                    binding.numberPicker.maxValue = data.size - 1
                    binding.numberPicker.minValue = 0
                    val selectArea = arguments?.getString("area")
                    if (selectArea != null) {
                        // indexOfFirst returns -1 when no entry has that area code. With
                        // wrapSelectorWheel off, NumberPicker clamps that value to the first
                        // entry.
                        val position = data.indexOfFirst {
                            it.areaCode == selectArea
                        }
                        binding.numberPicker.value = position
                    }
                }

                override fun onFail(rxError: RxError) {
                    context?.let { Toast.makeText(it, "获取地区失败", Toast.LENGTH_SHORT).show() }
                }
            })

        // selectionDividerHeight exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.numberPicker.selectionDividerHeight = 1
        }

        binding.dialogHead.dialogTitleText.text = "选择地区"

        binding.dialogHead.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.dialogHead.btnSubmit.setOnClickListener {
            // The isInitialized check matters because tapping submit before the list loads would
            // otherwise throw on the lateinit areaData.
            if (areaListener != null && ::areaData.isInitialized) {
                val selectedData = areaData[binding.numberPicker.value]
                areaListener?.invoke(selectedData)
                dismiss()
            }
        }
    }

    fun setAreaListener(areaListener: ((area: ProvinceInfoModel) -> Unit)) {
        this.areaListener = areaListener
    }
    /**
     * Read by resizeDialogFragment to set the dialog's cancel behavior.
     */
    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }
}
