/*
 * Shows a bottom-anchored, screen-wide picker of courses loaded from the enterprise repository,
 * and passes the confirmed course to a callback. onCreated starts the request on an IO thread and
 * fills the NumberPicker on the main thread once it succeeds. The loaded list is kept in
 * courseData, and the confirm button indexes it by the picker's value. The request's Disposable is
 * kept so onDestroyView can cancel it.
 */
package com.syremex.audiobase.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syremex.audiobase.R
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.audiobase.base.network.repository.RepositoryFactory
import com.syremex.audiobase.databinding.AudiomoudleDialogCourseBinding
import com.syremex.base.model.user.GroupCourseModel
import com.renrerix.ui.utils.ScreenUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 描述: 所属课程选择弹窗
 */
class DialogCourse : BaseDialogFragment<AudiomoudleDialogCourseBinding>() {

    /**
     * Set through setCourseListener. While it is null, the confirm button does nothing and the
     * dialog stays open.
     */
    private var courseListener: ((GroupCourseModel) -> Unit)? = null

    /**
     * Assigned only when the request succeeds, so the confirm handler checks isInitialized before
     * reading it.
     */
    private lateinit var courseData: List<GroupCourseModel>

    private var courseDisposable: Disposable? = null

    override fun getContentView(): Int {
        return R.layout.audiomoudle_dialog_course
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun resizeDialogFragment() {
        dialog?.apply {
            // Inside apply, the inner no-argument calls resolve to this fragment's overrides,
            // which both return true, and the outer calls go to the Dialog setters.
            setCancelable(setCancelable())
            setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
                attributes.apply {
                    val width = ScreenUtil.getScreenWidth(this@DialogCourse.context)
                    gravity = Gravity.BOTTOM
                    this.width = width
                    setLayout(this.width, height)
                }
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        val enterpriseRepo = RepositoryFactory.getEnterpriseRepo(context)
        courseDisposable = enterpriseRepo.hasActivityGroupCourseList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<MutableList<GroupCourseModel>>() {
                override fun onSuccess(obj: MutableList<GroupCourseModel>) {
                    val displayData = ArrayList<String>()
                    for (growthSource in obj) {
                        displayData.add(growthSource.courseTitle)
                    }
                    // Stored before the empty check so the confirm handler can see an empty list;
                    // getOrNull then yields null and nothing is delivered.
                    courseData = obj
                    // An empty list would make maxValue -1, so the picker is left unconfigured.
                    if (obj.isEmpty()) return
                    // displayedValues and the min–max range both come from obj, so there is one
                    // label for each index from 0 to size - 1.
                    binding.numberPicker.displayedValues = displayData.toTypedArray()
                    binding.numberPicker.apply {
                        wrapSelectorWheel = false
                        maxValue = obj.size - 1
                        minValue = 0
                    }
                    // Bundle.getInt returns 0 for a missing key, so only a null arguments bundle
                    // skips preselection.
                    val courseId = arguments?.getInt("courseId")
                    courseId?.let {
                        // No match gives -1. With wrapping off, NumberPicker clamps it to 0, which
                        // selects the first course.
                        val position = obj.indexOfFirst { it.id == courseId }
                        binding.numberPicker.apply {
                            value = position
                        }
                    }
                }

                override fun onFail(rxError: RxError?) {

                }
            })

        // selectionDividerHeight exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.numberPicker.selectionDividerHeight = 1
        }

        binding.dialogHead.dialogTitleText.text = "所属课程"

        binding.dialogHead.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.dialogHead.btnSubmit.setOnClickListener {
            if (courseListener != null && ::courseData.isInitialized) {
                // getOrNull guards against a picker value that falls outside the loaded list.
                val data = courseData.getOrNull(binding.numberPicker.value) ?: return@setOnClickListener
                courseListener?.invoke(data)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Disposing here stops a late response from writing to the binding of a destroyed view.
        courseDisposable?.dispose()
        super.onDestroyView()
    }

    fun setCourseListener(courseListener: (model: GroupCourseModel) -> Unit) {
        this.courseListener = courseListener
    }
}
