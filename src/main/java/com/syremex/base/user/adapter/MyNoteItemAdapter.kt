/*
 * Binds each note in a list to a row showing its text, course and resource titles, creation time
 * and a rounded course image. The more icon hands the row's note and position to a listener
 * registered through setClickSuccessListener. Tapping the course block fetches the courseware
 * detail for the note's course and timetable ids on the io scheduler. It then opens the player
 * with that detail on the main thread, or shows the error as a toast.
 */
package com.syremex.base.user.adapter

import android.content.Context
import android.view.View
import com.syremex.base.R
import com.syremex.base.alivideo.util.CourseUtil
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.databinding.MyNoteItemBinding
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.user.MyNoteModel
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.ToastUtil

class MyNoteItemAdapter(context: Context) :
    BaseBindingAdapter<MyNoteModel, MyNoteItemBinding>(context) {
    /**
     * Null until setClickSuccessListener is called, so taps on the more icon do nothing before
     * that.
     */
    private var onItemClickSuccessListener: MyNoteItemAdapter.OnItemClickSuccessListener? = null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.my_note_item;
    }

    /**
     * Listeners are set anew on every bind, so a recycled row acts on its latest item; the
     * position passed on is the one captured at bind time.
     */
    override fun onBindItem(binding: MyNoteItemBinding, item: MyNoteModel?, position: Int) {
        binding.ivMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A null item makes the tap a no-op.
                item?.let {
                    onItemClickSuccessListener?.onItemClickSuccess(it, position)
                }
            }
        })
        // The word 更多 beside the icon takes taps for it.
        binding.root.findViewById<View>(R.id.tv_more).setOnClickListener { binding.ivMore.performClick() }

        binding.tvContent.text = item?.content
        binding.tvCourse.text = item?.courseTitle
        binding.tvCourseDesc.text = item?.resourceTitle
        binding.tvTime.text = item?.createTime
        GlideUtils.getInstance(context).setImage(item?.courseImgUrl)
            .setRoundTransformation()
            .setPlaceholder(R.drawable.ic_default_square)
            .setError(R.drawable.ic_default_square)
            .into(binding.courseIcon)

        binding.llCourse.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                item?.let {
                    // The request is subscribed on the io scheduler and observed on the main
                    // thread, so both callbacks below run on the main thread.
                    RepositoryFactory.getEnterpriseRepo(context).getCourseWareDetail(item.courseId, item.courseTimetableId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(object : ResponseObserver<CourseWareDetail?>() {
                            override fun onSuccess(detail: CourseWareDetail?) {
                                // detail is passed through as received, including when it is null.
                                CourseUtil.toPlayAct(context, item.courseTimetableId, detail)
                            }

                            override fun onFail(rxError: RxError?) {
                                ToastUtil.showToast(context, rxError?.mes)
                            }
                        })
                }
            }
        })
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setClickSuccessListener(onItemClickSuccess: OnItemClickSuccessListener) {
        onItemClickSuccessListener = onItemClickSuccess
    }

    interface OnItemClickSuccessListener {
        fun onItemClickSuccess(myNoteModel: MyNoteModel, position: Int);
    }



}
