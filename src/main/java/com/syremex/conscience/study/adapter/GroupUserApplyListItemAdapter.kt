/*
 * Binds each join request to a row with avatar, name and apply time, plus a handle whose state
 * follows the item's status. On a status 0 row a click sends an audit call on the io scheduler,
 * with results delivered on the main thread. On success the item becomes status 1, its row is
 * rebound and a MessageEvent carrying the item and its userId is posted. Status 1 rows show a
 * disabled handle, and a failure only shows a toast.
 */
package com.syremex.conscience.study.adapter

import android.content.Context
import android.os.Bundle
import android.view.View

import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.group.ApplyGroupUserModel
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.conscience.R
import com.syremex.conscience.databinding.GroupUserListItemBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @ClassName:      GroupUserApplyListItemAdapter
 * @Description:    作用描述（点击通过）
 */
class GroupUserApplyListItemAdapter(context: Context) :
    BaseBindingAdapter<ApplyGroupUserModel, GroupUserListItemBinding>(context) {

    /**
     * The click listener is attached only in the status 0 branch, so the status at bind time
     * decides whether a click can start the audit call.
     */
    override fun onBindItem(
        binding: GroupUserListItemBinding, item: ApplyGroupUserModel, position: Int
    ) {
        binding.userLogo.load(item.userId)
        binding.txUserName.text = item.userName
        binding.txCreateTime.text = item.applyTime



        // The handle is made visible on every row, whatever the status.
        binding.txUserHandle.visibility = View.VISIBLE

        if (item.status == 0) {
            binding.txUserHandle.text = "通过"
            binding.txUserHandle.isEnabled = true
            binding.txUserHandle.setOnClickListener {
                // The call is sent with 1, the item id and 1, and its callbacks run on the main
                // thread, so the view updates below need no thread switch.
                RepositoryFactory.getEnterpriseRepo(context)
                    .applyJoinGroupAudit(1, item.id, 1)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseObserver<Any>() {
                        override fun onFail(rxError: RxError?) {
                            ToastUtil.showToast(context, rxError?.mes)
                        }

                        // Setting status to 1 and calling notifyItemChanged rebinds the row, which
                        // then takes the status 1 branch and shows the disabled label.
                        override fun onSuccessEnableNull(t: Any?): Boolean {
                            val data: ApplyGroupUserModel = items[position] as ApplyGroupUserModel
                            data.status = 1
                            notifyItemChanged(position)

                            binding.txUserHandle.isEnabled = false


                            // The item's userId is added under the "dataId" key in the bundle.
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

        } else if (item.status == 1) {
            binding.txUserHandle.isEnabled = false
            binding.txUserHandle.text = "已通过"

        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.group_user_list_item
    }
}
