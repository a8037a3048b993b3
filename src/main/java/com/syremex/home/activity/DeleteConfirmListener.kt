/*
 * Deletes the confirmed rows on the server by requestId. On success it removes the same item
 * objects from the adapter, shows the greeting if the list is now empty, and leaves selection
 * mode; on failure the rows stay selected and a toast appears. The progress bar shown at the start
 * is hidden in both cases.
 */
package com.syremex.home.activity

import android.view.View
import com.syremex.base.model.AiYangmingItemData
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools

class DeleteConfirmListener(
    private val outer: DeleteClickListener,
    private val ids: List<String>,
    private val list: List<AiYangmingItemData>
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        outer.act.showProgressBar()
        AliDataHubTools.newTopicEventBuilder()
            .setP_3_act_class("CLICK")
            .setP_4_current_page("AI_STORAGE_BOX")
            .setP_8_evt_name("删除问题（点击删除后，弹窗里的删除）")
            .setP_5_click_target("DELETE_QUESTION")
            .post()

        outer.act.viewModel.delByIds(ids, object : ResponseObserver<Any>() {
            override fun onSuccess(t: Any) {
                ToastUtil.showToast(outer.act._this, "删除成功")
                // Removes the item objects captured when delete was clicked, not the ids sent to
                // the server.
                outer.act.adapter.items.removeAll(list.toSet())
                if (outer.act.adapter.items.isEmpty()) {
                    outer.act.binding.tvTips.visibility = View.VISIBLE
                }
                outer.act.cancelDelete()
                outer.act.hideProgressBar()
            }

            override fun onFail(rxError: RxError?) {
                ToastUtil.showToast(outer.act._this, rxError?.mes)
                outer.act.hideProgressBar()
            }
        })
    }
}
