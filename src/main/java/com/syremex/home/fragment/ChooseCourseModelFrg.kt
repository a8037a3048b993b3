/*
 * Steps the user through a list of course schemes, one at a time, asking for one option from each.
 * makeContentList draws the entry at currentPosition as tappable rows. submit saves the chosen
 * option through coursePlanSave, and both its success and the close button call checkAndClose,
 * which shows the next entry or dismisses after the last. The list and position survive a rebuild,
 * but the pending choice does not.
 */
package com.syremex.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.course.ItemChooseCourseModel
import com.syremex.base.utils.ToastUtil
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.base.widget.dialog.BaseDialogFragment
import com.syremex.base.widget.dialog.ProgressBarDialog
import com.syremex.home.R
import com.syremex.base.databinding.DialogChooseCourseModelBinding
import com.syremex.base.databinding.ItemChooseCourseModelBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * list must hold at least one entry, because makeContentList reads list[currentPosition] at once.
 */
class ChooseCourseModelFrg(var list: List<ItemChooseCourseModel>) : BaseDialogFragment<DialogChooseCourseModelBinding>() {

    /**
     * For the system, when it rebuilds the dialog: the list and the scheme shown come back from
     * the saved state.
     */
    constructor() : this(emptyList())

    /**
     * Index of the entry on screen; only checkAndClose moves it, by one each time.
     */
    private var currentPosition = 0
    /**
     * Cleared for every new entry; while it is null or empty, submit only shows a toast.
     */
    private var selectedOption: String? = null
    /**
     * Radio of the last tapped row, kept so the next tap can unselect it.
     */
    private var selected: ImageView? = null

    override fun getContentView(): Int {
        return R.layout.dialog_choose_course_model
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            @Suppress("UNCHECKED_CAST")
            list = savedInstanceState.getSerializable("list") as List<ItemChooseCourseModel>
            currentPosition = savedInstanceState.getInt("currentPosition")
        }
        binding.tvBtnOk.setOnClickListener {
            submit()
        }
        binding.ivClose.setOnClickListener {
            checkAndClose()
        }

        RoundViewUtil.setRound(binding.tvBtnOk, 5)
        RoundViewUtil.setRound(binding.rootview, 10)

        makeContentList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList so it can be stored as Serializable.
        outState.putSerializable("list", ArrayList(list))
        outState.putInt("currentPosition", currentPosition)
    }

    /**
     * The progress dialog closes on both outcomes; on failure the same entry stays up so the user
     * can try again.
     */
    private fun submit() {
        if (selectedOption == null || selectedOption!!.isEmpty()) {
            ToastUtil.showToast(context, "请选择具体方案！")
            return
        }
        ProgressBarDialog.show(context)
        RepositoryFactory.getEnterpriseRepo(getContext())
            .coursePlanSave(
                list[currentPosition].id,
                selectedOption
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<Int>() {
                override fun onSuccess(t: Int?) {
                    ProgressBarDialog.disMiss()
                    checkAndClose()
                }

                override fun onFail(rxError: RxError?) {
                    ProgressBarDialog.disMiss()
                }
            })
    }

    /**
     * Closing therefore skips an entry without saving. With 3 entries, leaving index 2 makes it 3,
     * equal to size, which dismisses.
     */
    private fun checkAndClose() {
        currentPosition++
        if (currentPosition == list.size) {
            dismiss()
        } else {
            makeContentList()
        }
    }

    private fun makeContentList() {
        selected = null
        selectedOption = null
        // The close button is shown only when schemePopAllowClose is 1; otherwise a choice must be
        // submitted to move on.
        binding.ivClose.visibility = if (list[currentPosition].schemePopAllowClose == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvToptips.text = list[currentPosition].schemeDesc
        // The old rows are cleared because inflating with attachToRoot true adds each new row to
        // llContent.
        binding.llContent.removeAllViews()
        list[currentPosition].optionList.forEach { item ->
            val itemBinding = DataBindingUtil.inflate<ItemChooseCourseModelBinding>(
                layoutInflater,
                R.layout.item_choose_course_model,
                binding.llContent,
                true
            )
            itemBinding.tvTitle.text = "方案${item.option}：${item.title}"
            itemBinding.tvDesc.text = item.desc
            // Each tap unselects the previous radio and records this option, so only one row stays
            // marked.
            itemBinding.root.setOnClickListener {
                selected?.isSelected = false
                selected = itemBinding.ivRadio
                selected?.isSelected = true
                selectedOption = item.option
            }
        }
    }

}
