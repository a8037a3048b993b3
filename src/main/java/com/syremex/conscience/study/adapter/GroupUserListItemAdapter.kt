/*
 * Binds group members to rows and lets removable members be taken out of the group after a
 * confirmation dialog. setIsBellowMe stores the two values that decide which rows show the remove
 * handle. It does not notify the adapter, so rows bound earlier keep the old values until they are
 * rebound. A click opens a CustomDialog through the supplied FragmentManager. Confirming calls
 * removeMember off the main thread, and on success the member is removed from items, the removal
 * is animated and a MessageEvent is posted.
 */
package com.syremex.conscience.study.adapter

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.group.GroupUserItemModel
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.conscience.R
import com.syremex.conscience.databinding.GroupUserListItemBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @ClassName:      GroupUserListItemAdapter
 * @Description:    作用描述（删除）
 */
class GroupUserListItemAdapter(context: Context, var fragmentManager: FragmentManager) :
    BaseBindingAdapter<GroupUserItemModel, GroupUserListItemBinding>(context) {
    /**
     * With the defaults false and -1, the handle is hidden on every row until setIsBellowMe passes
     * true.
     */
    private var isBellowMe = false
    private var leaderId = -1
    fun setIsBellowMe(isBellowMe: Boolean, leaderId: Int) {
        this.isBellowMe = isBellowMe
        this.leaderId = leaderId
    }

    override fun onBindItem(
        binding: GroupUserListItemBinding, item: GroupUserItemModel, position: Int
    ) {
        binding.userLogo.load(item.userId)
        binding.txUserName.text = item.userName
        binding.txCreateTime.text = item.createTime
        // The handle is shown only on removable rows and hidden on every other row.
        if (isBellowMe && item.userId != leaderId) {
            binding.txUserHandle.text = "移除"
            binding.txUserHandle.visibility = View.VISIBLE
        } else {
            binding.txUserHandle.visibility = View.GONE
        }
        // The divider is hidden for the last item (or an invalid position)
        if (items.isEmpty() || position < 0 || position >= items.size || items.size - 1 == position) {
            // With 3 items, only position 2 takes this branch, while positions 0 and 1 show the
            // divider.
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
        }
        // The listener is set on every row, including rows whose handle is GONE, where it cannot
        // be clicked.
        binding.txUserHandle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val dialog: CustomDialog = CustomDialog.newInstance()
                    .setTitle("温馨提示").setMessage("确定将该学员移除小组吗？")
                    .setPositiveButton("确定", object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Runs only after the positive button is pressed, and sends 1, the
                            // item's groupId and its userId. The negative button does nothing.
                            RepositoryFactory.getEnterpriseRepo(context)
                                .removeMember(1, item.groupId, item.userId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : ResponseObserver<Any>() {
                                    override fun onFail(rxError: RxError?) {
                                        ToastUtil.showToast(context, rxError?.mes)
                                    }

                                    override fun onSuccessEnableNull(t: Any?): Boolean {
                                        ToastUtil.showToast(context, "已移除")
                                        // The index is looked up again instead of using the bound
                                        // position, because earlier removals shift positions. A
                                        // result of -1 means the item is no longer in the list, so
                                        // the removal is skipped.
                                        val index = items.indexOf(item)
                                        if (index >= 0) {
                                            items.removeAt(index)
                                            notifyItemRemoved(index)
                                        }

                                        // The event is posted even when the item was not found in
                                        // items. It carries the removed member's userId under the
                                        // "dataId" key.
                                        val messageEvent = MessageEvent(item, 3272)
                                        val bundle = Bundle()
                                        bundle.putInt("dataId", item.userId)
                                        messageEvent.bundle = bundle
                                        EventBusUtils.post(messageEvent)

                                        return true
                                    }

                                    override fun onSuccess(t: Any) {}
                                })
                        }
                    }).setNegativeButton("取消", object : View.OnClickListener {
                        override fun onClick(v: View) {}
                    })
                // The dialog is shown through the FragmentManager passed to the constructor, under
                // the tag "dialogRemove".
                dialog.show(fragmentManager, "dialogRemove")
            }
        })
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.group_user_list_item
    }
}
