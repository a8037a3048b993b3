/*
 * Builds the menu for the content detail's more button and acts on the chosen entry: the current
 * owner sees delete and report, everyone else sees only report. Report opens a web page for the
 * content, and delete asks for confirmation before it calls the activity's delete with the content
 * id.
 */
package com.syremex.course.activity

import android.view.View
import com.syremex.base.constant.ConstantUrl
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.webview.WebViewActivity
import com.syremex.base.widget.dialog.CustomBottomDialog
import com.syremex.base.widget.dialog.CustomDialog

/**
 * 内容详情右上角更多：本人可删除，均可举报
 */
internal class MoreClickListener(private val activity: ClassInteractionDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Until the activity has loaded zoneContent, a tap does nothing and no menu opens.
        val content = activity.zoneContent ?: return
        val listData: MutableList<String> = ArrayList()
        // Ownership is decided by comparing the content's userId with the logged-in uid at tap
        // time, so the menu follows the current login.
        if (content.userId == LoginUserPreferences.getUid()) {
            listData.add("删除")
        }
        listData.add("举报")
        // The handler matches the picked label, not its index, because report sits at index 1 for
        // the owner and at index 0 for others.
        CustomBottomDialog.newInstance()
            .setListData(listData)
            .showCancel(true)
            .setListener { where ->
                if (listData[where] == "举报") {
                    // The content id is added to the report URL as its id parameter.
                    WebViewActivity.open(activity, ConstantUrl.reportZoneContent.put("id", content.id).url(), null)
                } else if (listData[where] == "删除") {
                    CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessage("确定删除该内容?")
                        .setPositiveButton("确定") { activity.delete(content.id) }
                        .setNegativeButton("取消", null)
                        .show(activity.supportFragmentManager, "del")
                }
            }
            .show(activity.supportFragmentManager, null)
    }
}
