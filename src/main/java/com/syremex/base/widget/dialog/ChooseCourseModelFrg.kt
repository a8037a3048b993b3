/*
 * Walks the user through course plan steps one at a time in the same dialog. Each step shows a
 * description and radio-style option rows, and OK saves the chosen option to the server before
 * moving on. The builder, submit and checkAndClose share currentPosition, the current selection
 * and the per-step defaults. After the last step the dialog closes, or, when reopening was
 * requested with both ids set, first fetches the course ware detail and opens the video player.
 * Defaults, ids and the listener must be set before showing, as onCreated builds the first step.
 */
package com.syremex.base.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.syremex.base.R
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.databinding.DialogChooseCourseModelBinding
import com.syremex.base.databinding.ItemChooseCourseModelBinding
import com.syremex.base.model.course.ItemChooseCourseModel
import com.syremex.base.utils.LogUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.ToastUtil
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.base.model.course.CourseWareDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each element of list is one step. The list must not be empty, because the first step is read by
 * index without a check.
 */
class ChooseCourseModelFrg(var list: List<ItemChooseCourseModel>):
    BaseDialogFragment<DialogChooseCourseModelBinding>() {

    /**
     * For the system, when it rebuilds the dialog: the list, the step shown and the settings come
     * back from the saved state. The listener comes only from the caller and is not saved, so a
     * rebuilt dialog saves each choice without telling it.
     */
    constructor() : this(emptyList())

    internal var currentPosition = 0
    private var selected: ImageView? = null
    /**
     * Option value of the picked row. It is null until a row is picked or a default matches, and
     * it is cleared at each new step.
     */
    private var selectedOption: String? = null
    internal var selectedListener: OnCourseModelSelectedListener? = null

    // 默认选中项的位置 -> 选项值
    private val defaultSelectedOptions = mutableMapOf<Int, String>()

    // 课程计划切换相关参数
    private var courseId = 0
    private var courseWareId = 0
    private var shouldReopenPlayAct = false
    private var isFromPlanSwitch = false

    override fun getContentView(): Int {
        return R.layout.dialog_choose_course_model
    }

    override fun onCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The current selection is not part of the saved state, so after a rebuild the step shows
        // only its default option, if any.
        if (savedInstanceState != null) {
            @Suppress("UNCHECKED_CAST")
            list = savedInstanceState.getSerializable("list") as List<ItemChooseCourseModel>
            currentPosition = savedInstanceState.getInt("currentPosition")
            @Suppress("UNCHECKED_CAST")
            defaultSelectedOptions.putAll(savedInstanceState.getSerializable("defaultSelectedOptions") as Map<Int, String>)
            courseId = savedInstanceState.getInt("courseId")
            courseWareId = savedInstanceState.getInt("courseWareId")
            shouldReopenPlayAct = savedInstanceState.getBoolean("shouldReopenPlayAct")
        }
        binding.tvBtnOk.setOnClickListener { submit() }
        // Cancel skips the step without saving and advances like a success. It marks the step
        // cancelled, so the last step will not reopen the player.
        binding.tvBtnCancel.setOnClickListener { checkAndClose(true) }

        RoundViewUtil.setRound(binding.tvBtnOk, 5)
        RoundViewUtil.setRound(binding.rootview, 16)



        makeContentList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into ArrayList and HashMap because the Bundle needs Serializable values. The
        // writes succeed only if the items themselves are Serializable.
        outState.putSerializable("list", ArrayList(list))
        outState.putInt("currentPosition", currentPosition)
        outState.putSerializable("defaultSelectedOptions", HashMap(defaultSelectedOptions))
        outState.putInt("courseId", courseId)
        outState.putInt("courseWareId", courseWareId)
        outState.putBoolean("shouldReopenPlayAct", shouldReopenPlayAct)
    }

    override fun resizeDialogFragment() {
        val dialog = getDialog()
        if (dialog != null) {
            dialog.setCancelable(setCancelable())
            dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent)
                val params = window.attributes
                // The dialog is 64dp narrower than the screen, so 1080px at density 3 gives 1080 -
                // 192 = 888px. The height stays as the window already had it.
                params.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(
                    getContext(),
                    64f
                )
                window.setLayout(params.width, params.height)
            }
        }
    }

    /**
     * 设置默认选中项
     * @param position 列表位置（0开始）
     * @param option 默认选中的选项值
     * @return 当前Fragment实例，支持链式调用
     */
    fun setDefaultSelectedOption(position: Int, option: String): ChooseCourseModelFrg {
        // Keyed by step index. The default applies only if some option on that step has exactly
        // this value; otherwise nothing is preselected.
        defaultSelectedOptions[position] = option
        return this
    }

    /**
     * 设置选择监听器
     */
    fun setOnCourseModelSelectedListener(listener: OnCourseModelSelectedListener): ChooseCourseModelFrg {
        this.selectedListener = listener
        return this
    }

    /**
     * 设置课程ID
     */
    fun setCourseId(courseId: Int): ChooseCourseModelFrg {
        this.courseId = courseId
        return this
    }

    /**
     * 设置课件ID
     */
    fun setCourseWareId(courseWareId: Int): ChooseCourseModelFrg {
        this.courseWareId = courseWareId
        return this
    }

    /**
     * 设置是否需要重新打开PlayAct
     */
    fun setShouldReopenPlayAct(shouldReopenPlayAct: Boolean): ChooseCourseModelFrg {
        this.shouldReopenPlayAct = shouldReopenPlayAct
        return this
    }

    private fun submit() {
        if (selectedOption.isNullOrEmpty()) {
            ToastUtil.showToast(context, "请选择具体方案！")
            return
        }

        // Both callbacks hide the progress dialog. On failure the step stays on screen, so the
        // user can submit again.
        ProgressBarDialog.show(context)

        val id = list[currentPosition].id
        // Captured before the request so the callback reports what was sent, even if the user taps
        // another row meanwhile.
        val currentSelectedOption = selectedOption

        RepositoryFactory.getEnterpriseRepo(context).coursePlanSave(id, currentSelectedOption)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<Int>() {
                override fun onFail(rxError: RxError) {
                    ProgressBarDialog.disMiss()
                }

                override fun onSuccess(response: Int) {
                    ProgressBarDialog.disMiss()
                    // 通知监听器
                    currentSelectedOption?.let { option ->
                        selectedListener?.onCourseModelSelected(currentPosition, id, option)
                    }
                    // checkAndClose runs after the listener, so the listener got the index of the
                    // saved step rather than the next one.
                    checkAndClose(false)
                }
            })
    }

    internal fun checkAndClose(isCancel: Boolean) {
        // With three steps, finishing the third moves currentPosition from 2 to 3, equal to the
        // list size, which ends the flow. Any smaller value builds the next step.
        currentPosition++
        if (currentPosition == list.size) {
            // 检查是否需要重新打开PlayAct
            if (shouldReopenPlayAct && courseId > 0 && courseWareId > 0 && !isCancel) {
                // 重新获取课程详情，然后打开PlayAct
                RepositoryFactory.getEnterpriseRepo(context)
                    .getCourseWareDetail(courseId, courseWareId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseObserver<CourseWareDetail>() {
                        // The dialog is dismissed whether this detail request succeeds or fails,
                        // so it never stays open on the last step.
                        override fun onSuccess(response: CourseWareDetail) {
                            // 设置fromPlanSwitch标识，表示从方案切换打开
                            response.setFromPlanSwitch(true)

                            // 跳转到PlayAct
                            RepositoryFactory.getLoginContext(context).toVideoPlayAct(
                                context, response,
                                0, 0
                            )
                            dismiss()
                        }

                        override fun onFail(rxError: RxError) {
                            LogUtils.e("ChooseCourseModelFrg", "获取课程详情失败: ${rxError.mes}")
                            dismiss()
                        }
                    })
            } else {
                dismiss()
            }
        } else {
            makeContentList()
        }
    }

    /**
     * Rebuilds the option rows for currentPosition from scratch. It resets the selection first, so
     * a choice from the previous step cannot be submitted.
     */
    private fun makeContentList() {
        // 保存当前位置
        val savedPosition = currentPosition
        selected = null
        selectedOption = null

        // 更新UI显示
        binding.tvBtnCancel.visibility =
            if (list[currentPosition].schemePopAllowClose == 1 || courseId > 0) View.VISIBLE else View.GONE
        // The Cancel button set just above shows when the step has schemePopAllowClose 1 or a
        // course id was set. With both at 0, the user cannot skip the step.
        binding.tvToptips.text = list[currentPosition].schemeDesc

        binding.llContent.removeAllViews()

        // 获取当前位置的默认选中选项
        val defaultOption = defaultSelectedOptions[savedPosition]

        for (item in list[savedPosition].optionList) {
            val itemBinding = DataBindingUtil.inflate<ItemChooseCourseModelBinding>(
                layoutInflater,
                R.layout.item_choose_course_model,
                binding.llContent, true
            )

            itemBinding.tvTitle.text = item.title
            itemBinding.tvDesc.text = item.desc

            // 如果设置了默认选中项且匹配，则默认选中
            if (defaultOption != null && item.option == defaultOption) {
                itemBinding.ivRadio.isSelected = true
                selected = itemBinding.ivRadio
                selectedOption = item.option
            }

            // Tapping a row unselects only the remembered radio, keeping at most one row marked,
            // and makes this row's option the one submitted.
            itemBinding.root.setOnClickListener {
                selected?.isSelected = false
                itemBinding.ivRadio.isSelected = true
                selected = itemBinding.ivRadio
                selectedOption = item.option
            }
        }
    }

    /**
     * 课程模式选择监听器接口
     */
    interface OnCourseModelSelectedListener {
        /**
         * Called once for each step saved to the server, with the step index, that step's item id
         * and the chosen option value.
         */
        fun onCourseModelSelected(position: Int, coursePlanId: Int, selectedOption: String)
    }
}
