/*
 * Shows a bottom sheet that loads the root industry list from the enterprise repository and lets
 * the user pick one on a wheel, then reports it to a callback. onCreated starts the request on the
 * io scheduler and handles the result on the main thread. On success it stores the list, builds
 * the wheel, adds it to llDialog and preselects the industry named by the industry argument. On
 * failure it shows the error and closes. Submit reads industriesData at the wheel's selected
 * index, so it relies on the success path having run.
 */
package com.syremex.base.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.base.R
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.databinding.DialogIndustriesBinding
import com.syremex.base.model.group.IndustriesModel
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jsc.kit.wheel.base.WheelItem
import jsc.kit.wheel.base.WheelItemView

//选择行业名
class DialogIndustries : BaseDialogFragment<DialogIndustriesBinding>() {
    /**
     * Set only in onSuccess, which is why the submit handler checks isInitialized before reading
     * it.
     */
    private lateinit var industriesData: List<IndustriesModel>
    private var industriesListener: ((IndustriesModel) -> Unit)? = null
    /**
     * Created before the request so it exists when onSuccess configures it; it joins the layout
     * only after data arrives.
     */
    private lateinit var itemViewLeft: WheelItemView
    override fun getContentView(): Int {
        return R.layout.dialog_industries
    }

    override fun resizeDialogFragment() {
        dialog?.run {
            setCancelable(setCancelable())
            setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val attrs = attributes
                //修改dialog显示的位置
                attrs.gravity = Gravity.BOTTOM
                //自定义宽度
                attrs.width = ScreenUtil.getScreenWidth(this@DialogIndustries.context)
                window?.setLayout(attrs.width, attrs.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        itemViewLeft = WheelItemView(context)
        RepositoryFactory.getEnterpriseRepo(context)
            .getRootIndustries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<List<IndustriesModel>>() {
                override fun onSuccess(data: List<IndustriesModel>) {
                    val groupTypeName = data.map { it.name }
                    industriesData = data
                    // id is null only when there are no arguments. An id missing from the list
                    // gives index -1, which max turns into 0. For example, industry 7 with no
                    // matching entry selects the first row.
                    val id = arguments?.getInt("industry")
                    val curIndex = if (id == null) 0 else  {
                        val index = industriesData.indexOfFirst { it.id == id }
                        Math.max(0, index)
                    }
                    itemViewLeft.setItemVerticalSpace(ScreenUtil.dip2px(context, 36f))
                    itemViewLeft.setTextSize(18f)
                    itemViewLeft.setShowCount(6)
                    itemViewLeft.wheelView.setWheelRotationX(0f)
                    itemViewLeft.setItems(Array(industriesData.size) { WheelItem(industriesData[it].name) })
                    binding.llDialog.addView(itemViewLeft)
                    // The selection is set after setItems and addView, so the index refers to the
                    // items just loaded.
                    itemViewLeft.setSelectedIndex(curIndex)
                }

                override fun onFail(rxError: RxError?) {
                    ToastUtil.showToast(context, rxError?.mes)
                    // The failure arrives asynchronously, possibly after the state was saved;
                    // dismissAllowingStateLoss permits that, where dismiss would throw.
                    dismissAllowingStateLoss()
                }
            })
        binding.dialogHead.dialogTitleText.text = "选择行业"
        binding.dialogHead.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.dialogHead.btnSubmit.setOnClickListener {
            // Until the industry list has loaded, submit does nothing.
            if (!::industriesData.isInitialized) return@setOnClickListener
            // Without a listener, submit neither reports a choice nor closes the dialog.
            industriesListener?.let {
                val selectedGroupType = industriesData[itemViewLeft.selectedIndex]
                it(selectedGroupType)
                dismiss()
            }
        }
    }

    fun setIndusListener(industriesListener: (IndustriesModel) -> Unit) {
        this.industriesListener = industriesListener
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }
}
