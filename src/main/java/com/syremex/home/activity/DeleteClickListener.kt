/*
 * Handles the delete button in selection mode: with no checked rows it shows a toast, otherwise it
 * collects the requestId of each checked row and opens a confirmation dialog whose confirm button
 * runs DeleteConfirmListener.
 */
package com.syremex.home.activity

import android.view.View
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.dialog.CustomDialog

class DeleteClickListener(val act: AiYangmingAct) : View.OnClickListener {

    override fun onClick(view: View?) {
        val checkedList = act.adapter.getCheckedList()
        if (checkedList.isEmpty()) {
            ToastUtil.showToast(act._this, "请选择要删除的内容")
            return
        }
        val list = checkedList.map { it.requestId }

        CustomDialog.newInstance()
            .setMessage("确定要删除已选内容吗？删除后，将无法恢复，请谨慎选择")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", DeleteConfirmListener(this, list, checkedList))
            .show(act.supportFragmentManager, null)
    }
}
