/*
 * Shows a bottom-anchored, full-width dialog whose wheel picker lists course titles fetched from
 * the enterprise repository, and reports the chosen course to a listener the caller supplies.
 * onCreated starts the fetch on an IO thread and fills the picker on the main thread. courseData
 * stays uninitialized until that fetch succeeds, so the submit button checks for it. A courseId
 * argument preselects the matching entry, and onDestroyView disposes the pending request.
 */
package com.syremex.base.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.syremex.base.R
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.databinding.DialogCourseBinding
import com.syremex.base.model.user.GroupCourseModel
import com.renrerix.ui.utils.ScreenUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DialogCourse : BaseDialogFragment<DialogCourseBinding>() {

    /**
     * Set by setCourseListener; while it is null, the submit button does nothing and the dialog
     * stays open.
     */
    private var courseListener: ((GroupCourseModel) -> Unit)? = null

    fun setCourseListener(courseListener: (GroupCourseModel) -> Unit) {
        this.courseListener = courseListener
    }

    /**
     * Assigned only in onSuccess, including for an empty result, so its initialized state shows
     * that a load has finished.
     */
    private lateinit var courseData: List<GroupCourseModel>

    private var courseDisposable: Disposable? = null

    override fun getContentView(): Int {
        return R.layout.dialog_course
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun resizeDialogFragment() {
        dialog?.run {
            setCancelable(setCancelable())
            setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            // The window background is made transparent so the layout's own background shows, and
            // the window is pinned to the bottom at full screen width with its current height.
            window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val lp: WindowManager.LayoutParams = attributes
                lp.gravity = Gravity.BOTTOM

                lp.width = ScreenUtil.getScreenWidth(this@DialogCourse.context)

                setLayout(lp.width, lp.height)
            }
        }
    }


    override fun onCreated(view: View, savedInstanceState: Bundle?) {

        courseDisposable = RepositoryFactory.getEnterpriseRepo(context)
            .hasActivityGroupCourseList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<List<GroupCourseModel>>() {
                override fun onSuccess(data: List<GroupCourseModel>) {
                    data.run {
                        val courseNames = mutableListOf<String>()
                        forEach {
                            courseNames.add(it.courseTitle)
                        }
                        // Stored before the empty check. With no courses, submit then sees
                        // courseData initialized, but getOrNull(0) returns null and nothing is
                        // sent.
                        courseData = data
                        if (isEmpty()) return

                        // Labels are set before maxValue so each index has a title: three courses
                        // give labels for indices 0 to 2 and a maxValue of 2.
                        binding.numberPicker.displayedValues = courseNames.toTypedArray()
                        binding.numberPicker.wrapSelectorWheel = false
                        binding.numberPicker.maxValue = size - 1
                        binding.numberPicker.minValue = 0

                        // Bundle.getInt gives 0 when the key is absent, so courseId is null only
                        // when no arguments were passed, and then no entry is preselected.
                        val courseId = arguments?.getInt("courseId")
                        courseId?.let {

                            val index = this.indexOfFirst {
                                return@indexOfFirst it.id == courseId
                            }

                            binding.numberPicker.value = index
                        }
                    }
                }

                override fun onFail(rxError: RxError?) {

                }

            })

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.numberPicker.selectionDividerHeight = 1
        }
        binding.dialogHead.dialogTitleText.text = "所属课程"
        /// 点击取消
        binding.dialogHead.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.dialogHead.btnSubmit.setOnClickListener {
            if (courseListener != null && ::courseData.isInitialized) {
                // The picker value works as an index into courseData because the labels were built
                // from that list in the same order.
                val item = courseData.getOrNull(binding.numberPicker.value) ?: return@setOnClickListener
                courseListener?.invoke(item)
                dismiss()
            }
        }

    }

    override fun onDestroyView() {
        // Disposing here keeps a response that arrives after the view is gone from reaching
        // onSuccess and the binding.
        courseDisposable?.dispose()
        super.onDestroyView()
    }
}
