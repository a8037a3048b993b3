/*
 * Shows a full-width dialog at the bottom of the screen for choosing a province. On creation it
 * loads the province list on an IO thread, fills a NumberPicker with the names on the main thread,
 * and preselects the entry whose areaCode equals the "area" argument. Submit passes the chosen
 * ProvinceInfoModel to the listener and closes the dialog. Until the list has loaded, or while no
 * listener is set, submit does nothing.
 */
package com.syremex.audiobase.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.syremex.audiobase.R
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.audiobase.base.network.repository.RepositoryFactory
import com.syremex.audiobase.databinding.AudiomoudleDialogAreaBinding
import com.syremex.base.model.group.ProvinceInfoModel
import com.renrerix.ui.utils.ScreenUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DialogArea : BaseDialogFragment<AudiomoudleDialogAreaBinding>() {
    /**
     * Assigned only on a successful load; its indices line up with the picker values.
     */
    private lateinit var areaData: List<ProvinceInfoModel>
    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_area
    }

    /**
     * Applies the cancel flags from the overrides below, clears the window background, and docks
     * the window at the bottom at full screen width, keeping the current height.
     */
    override fun resizeDialogFragment() {
        dialog?.run {
            setCancelable(setCancelable())
            setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            val window = window?.also {
                it.setBackgroundDrawableResource(R.color.transparent)
            }
            window?.apply {
                val params = attributes
                // 底部全宽显示 dialog
                params.gravity = Gravity.BOTTOM
                params.width = (ScreenUtil.getScreenWidth(this@DialogArea.context))
                setLayout(params.width, params.height)
            }
        }
    }

    private var areaListener: ((area: ProvinceInfoModel) -> Unit)? = null
    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        RepositoryFactory.getEnterpriseRepo(context).queryAllProvinceForMini()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<List<ProvinceInfoModel>?>() {
                // Names are added in list order, so picker value n selects list[n]; three
                // provinces, for example, give values 0 to 2. A null list throws at the non-null
                // assertion.
                override fun onSuccess(list: List<ProvinceInfoModel>?) {
                    val data = mutableListOf<String>()
                    list!!.forEach {
                       var  item = it.provinceName
                        data.add(item)
                    }
                    areaData=list
                    binding.numberPicker.displayedValues = data.toTypedArray()
                    binding.numberPicker.wrapSelectorWheel=false
                    binding.numberPicker.maxValue = list.size-1
                    binding.numberPicker.minValue = 0
                    val area = arguments?.getString("area")
                    area?.let { str ->
                        val index = list.indexOfFirst { item -> item.areaCode == str }
                        binding.numberPicker.value= index
                    }


                }

                override fun onFail(rxError: RxError?) {
                    // The toast is skipped if the fragment no longer has a context.
                    context?.let { Toast.makeText(it, "获取地区失败", Toast.LENGTH_SHORT).show() }
                }
            })
        // selectionDividerHeight exists only from Android 10 (API 29), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.numberPicker.selectionDividerHeight=1
        }
        binding.dialogHead.dialogTitleText.text = "选择地区"
        binding.dialogHead.btnCancel.setOnClickListener { dismiss() }
        binding.dialogHead.btnSubmit.setOnClickListener {
            // Both a listener and loaded data are required; otherwise the tap is ignored and the
            // dialog stays open.
            areaListener?.takeIf { ::areaData.isInitialized }?.let { listener ->
                val item =
                    areaData[binding.numberPicker.value]
                listener.invoke(item)
                dismiss()
            }
        }
    }

    fun setAreaListener(areaListener: (area: ProvinceInfoModel) -> Unit) {
        this.areaListener = areaListener
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

}
