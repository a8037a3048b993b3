/*
 * Shows each class poster at a fixed size and offers share and delete actions. Share builds a new,
 * unattached ImageView scaled to the screen and hands it to a share dialog. Delete asks for
 * confirmation first, then calls classPosterDelete on an IO thread and handles the result on the
 * main thread. On success the item is removed from items and the list is notified; on failure the
 * error message is shown as a toast. Both dialogs are shown through the fragmentManager passed to
 * the constructor.
 */
package com.syremex.course.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.course.ClassPosterListModel
import com.syremex.base.utils.GlideUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.base.widget.dialog.ShareClassPosterDialog
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.ItemClassPosterBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class ClassPosterItemAdapter constructor(context: Context?, var fragmentManager: FragmentManager) :
    BaseBindingAdapter<ClassPosterListModel, ItemClassPosterBinding>(context) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_class_poster
    }

    override fun onBindItem(
        binding: ItemClassPosterBinding,
        item: ClassPosterListModel,
        position: Int
    ) {
        // Overwrites the layout size on every bind, so the poster is always 150x267dp whatever the
        // item layout declares.
        val headLayoutParams = binding.ivItemPoster.layoutParams
        //1.设置宽高，单位：dp ——> px
        headLayoutParams.height = ScreenUtil.dp2px(context, 267f)
        headLayoutParams.width = ScreenUtil.dp2px(context, 150f)

        //2.把lp放进ImageView的布局参数中
        binding.ivItemPoster.layoutParams = headLayoutParams
        GlideUtils.getInstance(context).setImage(item.posterUrl)
            .setError(R.drawable.ic_avatar_default)
            .setPlaceholder(R.drawable.ic_avatar_default).into(binding.ivItemPoster)
        // The listener is reattached on each bind so that it captures this row's current item.
        binding.tvHandlShare.setOnClickListener {
            //分享
            val width: Int = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 120f)
            val image = ImageView(context)
            val imgLp = RelativeLayout.LayoutParams(
                width,
                ((width * 1068.0f) / 600.0f).toInt()
            )
            image.layoutParams = imgLp
            GlideUtils.getInstance(image.context).setImage(item.posterUrl)
                .setError(R.drawable.ic_avatar_default)
                .setPlaceholder(R.drawable.ic_avatar_default).into(image)
            // The ImageView is not added to any parent here; it is handed to the dialog as a
            // standalone view.
            val dialog = ShareClassPosterDialog(image)
            dialog.show(fragmentManager, "dialogArea")
        }
        binding.tvHandlDelete.setOnClickListener {
            // The delete request is sent only after the user taps the positive button; the
            // negative button does nothing but close the dialog.
            CustomDialog.newInstance().setTitle("温馨提示").setMessage("确定删除该海报？")
                .setPositiveButton("确定", View.OnClickListener { view ->
                    RepositoryFactory.getEnterpriseRepo(context)
                        .classPosterDelete(item.id.toInt())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : ResponseObserver<Any>() {
                            // err may be null, in which case null is passed as the toast text.
                            override fun onFail(err: RxError?) {
                                ToastUtil.showToast(context, err?.mes)
                            }

                            override fun onSuccess(response: Any?) {
                            }

                            // List removal happens in this callback, which also handles a null
                            // response; onSuccess is left empty.
                            override fun onSuccessEnableNull(response: Any?): Boolean {
                                ToastUtil.showToast(context, "已移除")
                                // The position is looked up when the request succeeds rather than
                                // taken from the bound position, because earlier deletions shift
                                // rows. For example, if posters sit at 0, 1 and 2 and row 0 is
                                // deleted, the row bound at 2 is now at 1.
                                val index = items.indexOf(item)
                                // Must run after indexOf; if the item is no longer in items, index
                                // is -1 and no removal notice is sent.
                                items.remove(item)
                                // This is the item's current position in the list.
                                if (index >= 0) notifyItemRemoved(index)
                                return true
                            }
                        })
                })
                .setNegativeButton("取消", View.OnClickListener { })
                .show(fragmentManager, "deletePoster")
        }
    }

}
