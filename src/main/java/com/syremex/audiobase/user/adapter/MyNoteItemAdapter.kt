/*
 * Binds each MyNoteModel to a note row showing its content, course and resource titles, creation
 * time and a rounded course image. Tapping the more icon hands the item and its position to a
 * listener registered through setClickSuccessListener. Tapping the course block requests
 * courseware detail on the io scheduler and handles the result on the main thread. On success it
 * opens playback through CourseUtil; on failure it shows the error message.
 */
package com.syremex.audiobase.user.adapter

import android.content.Context
import com.renrerix.ui.utils.GlideUtils
import com.syremex.audiobase.R
import com.syremex.audiobase.alivideo.util.CourseUtil
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.audiobase.base.network.repository.RepositoryFactory
import com.syremex.audiobase.databinding.AudiomoudleMyNoteItemBinding
import com.syremex.base.model.user.MyNoteModel
import com.syremex.audiobase.utils.ToastUtil
import com.syremex.base.model.course.CourseWareDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyNoteItemAdapter(context: Context) :
    BaseBindingAdapter<MyNoteModel, AudiomoudleMyNoteItemBinding>(context) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.audiomoudle_my_note_item
    }

    override fun onBindItem(
        binding: AudiomoudleMyNoteItemBinding,
        item: MyNoteModel?,
        position: Int
    ) {
        // Does nothing if the item is null or no listener has been set.
        binding.ivMore.setOnClickListener {
            item?.let {
                onItemClickSuccessListener?.onItemClickSuccess(item, position)
            }
        }
        // For a null item each text field is set to null, which clears text left over from a
        // recycled row.
        binding.tvContent.text = item?.content
        binding.tvCourse.text = item?.courseTitle
        binding.tvCourseDesc.text = item?.resourceTitle
        binding.tvTime.text=item?.createTime
        // The same default square drawable is shown while the image loads and when loading fails.
        GlideUtils.getInstance(context).setImage(item?.courseImgUrl).setRoundTransformation()
            .setPlaceholder(R.drawable.ic_default_square)
            .setError(R.drawable.ic_default_square).into(binding.courseIcon)
        binding.llCourse.setOnClickListener {
            item?.let {
                // Each tap starts a new request; on success the item's courseTimetableId goes to
                // the player together with the fetched detail, which may be null.
                RepositoryFactory.getEnterpriseRepo(context)
                    .getCourseWareDetail(it.courseId, it.courseTimetableId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseObserver<CourseWareDetail?>() {
                        override fun onSuccess(data: CourseWareDetail?) {
                            CourseUtil.toPlayAct(
                                context,
                                it.courseTimetableId,
                                data,
                            )
                        }

                        override fun onFail(rxError: RxError?) {
                            ToastUtil.showToast(context, rxError?.mes)
                        }
                    })
            }
        }
    }

    /**
     * Stays null until setClickSuccessListener is called, so binding rows works without one.
     */
    private var onItemClickSuccessListener: OnItemClickSuccessListener? = null
    fun setClickSuccessListener(onItemClickSuccess: OnItemClickSuccessListener) {
        onItemClickSuccessListener = onItemClickSuccess
    }

    /**
     * Callback that receives the tapped note and its adapter position.
     */
    interface OnItemClickSuccessListener {
        fun onItemClickSuccess(myNoteModel: MyNoteModel?, position: Int)
    }

}
