/*
 * Shows a bottom-anchored, screen-wide picker dialog whose single wheel lists the root industries
 * loaded from the enterprise repository. onCreated starts the request on an IO thread and, back on
 * the main thread, fills the wheel, adds it to the layout and preselects the industry whose id
 * came in the "industry" argument. Submit hands the model at the wheel's selected index to the
 * callback from setIndusListener and closes the dialog. A failed load shows a toast and closes the
 * dialog.
 */
package com.syremex.audiobase.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.audiobase.R
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.audiobase.base.network.repository.RepositoryFactory
import com.syremex.audiobase.databinding.AudiomoudleDialogIndustriesBinding
import com.syremex.base.model.group.IndustriesModel
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.audiobase.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jsc.kit.wheel.base.IWheel
import jsc.kit.wheel.base.WheelItem
import jsc.kit.wheel.base.WheelItemView

/**
 * 选择行业
 */
class DialogIndustries : BaseDialogFragment<AudiomoudleDialogIndustriesBinding>() {
    /**
     * Set by setIndusListener; while it is null, submit neither reports a choice nor closes the
     * dialog.
     */
    private var industriesListener: ((IndustriesModel) -> Unit)? = null
    lateinit private var itemViewLeft: WheelItemView
    /**
     * Assigned only in onSuccess, in the same order as the wheel items, so a wheel index is also
     * an index into this list.
     */
    private lateinit var industriesData: List<IndustriesModel>

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_industries
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    /**
     * Applies the cancel flags from the two overrides, a transparent window background, bottom
     * gravity and full screen width; the height is left as the window already has it.
     */
    override fun resizeDialogFragment() {
        dialog?.let {
            it.setCancelable(setCancelable())
            it.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            val window = it.window
            window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
                val attributes = attributes
                attributes.gravity = Gravity.BOTTOM
                attributes.width = ScreenUtil.getScreenWidth(this@DialogIndustries.context)
                setLayout(attributes.width, attributes.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {

        //左侧
        itemViewLeft = WheelItemView(context)
        RepositoryFactory.getEnterpriseRepo(context)
            .getRootIndustries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<List<IndustriesModel>>() {
                override fun onSuccess(data: List<IndustriesModel>) {
                    val orgModels = data as List<IndustriesModel>?
                    val listLeft = ArrayList<String>()
                    var industryValue = 0;

                    for (mode in orgModels!!) {
                        listLeft.add(mode.name)
                    }
                    industriesData = orgModels
                    //初始化数据时，判断传过来的industry
                    val industry = arguments?.getInt("industry")
                    // A missing key in a present bundle reads as 0. An id that is not found gives
                    // indexOfFirst -1, which max turns into 0: with ids [3, 7, 9], industry 7
                    // selects index 1 and industry 5 falls back to index 0.
                    industry?.let {
                        industryValue =
                            Math.max(0, industriesData.indexOfFirst { it.id == industry })
                    }

                    itemViewLeft.setItemVerticalSpace(ScreenUtil.dip2px(context, 36f))
                    itemViewLeft.setTextSize(18f)
                    itemViewLeft.setShowCount(6)
                    itemViewLeft.getWheelView().setWheelRotationX(0f)

                    val array = Array<IWheel>(orgModels.size) {
                        //Wheel是一个接口，控件需要使用实现Wheel接口的数据
                        WheelItem(orgModels[it].name)
                    }
                    //设置初始化显示的数据，
                    itemViewLeft.setItems(array)
                    // The wheel is attached only once data has arrived, so until then the dialog
                    // shows no picker.
                    binding.llDialog.addView(itemViewLeft)
                    // 设置初始化选中项
                    itemViewLeft.setSelectedIndex(industryValue)
                }

                override fun onFail(error: RxError?) {
                    ToastUtil.showToast(this@DialogIndustries.context, error?.mes)
                    // Uses the state-loss-tolerant dismiss because this asynchronous callback can
                    // arrive after the fragment's state has been saved.
                    dismissAllowingStateLoss()
                }
            })

        //取消
        binding.dialogHead.dialogTitleText.setText("选择行业")
        binding.dialogHead.btnCancel.setOnClickListener {
            dismiss()
        }
        //确定
        binding.dialogHead.btnSubmit.setOnClickListener {
            // Until the industry list has loaded, submit does nothing.
            if (!::industriesData.isInitialized) return@setOnClickListener
            industriesListener?.let {
                var data = industriesData.get(itemViewLeft.getSelectedIndex())
                it.invoke(data)
                dismiss()
            }
        }
    }

    fun setIndusListener(industriesListener: ((IndustriesModel) -> Unit)) {
        this.industriesListener = industriesListener
    }

}
