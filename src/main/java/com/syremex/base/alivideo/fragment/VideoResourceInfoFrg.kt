/*
 * Shows a course ware's resource description as HTML in a web view, taking the CourseWareDetail
 * from the fragment's "detail" argument once the view exists. If there is no argument or no
 * detail, the web view is left empty.
 */
package com.syremex.base.alivideo.fragment

import android.os.Bundle
import android.view.View

import com.syremex.base.R
import com.syremex.base.alivideo.viewmodel.ResourceViewModel
import com.syremex.base.base.fragment.BaseFragment
import com.syremex.base.databinding.FrgVideoResourceBinding
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.webview.WebTools

class VideoResourceInfoFrg() : BaseFragment<FrgVideoResourceBinding, ResourceViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.frg_video_resource
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createFragmentViewModel(): ResourceViewModel {
        return ResourceViewModel(this)
    }

    private var wareDetail: CourseWareDetail? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            wareDetail = requireArguments().getSerializable("detail") as CourseWareDetail?
        }
        init()
    }

    private fun init() {
        if (wareDetail != null) {
            var html = "<html>" + wareDetail!!.resourceDesc + "</html>"
            // Every occurrence is rewritten, so "padding:0px" also becomes "padding:10px".
            html = html.replace("padding:0", "padding:10")
            WebTools.initWebViewWithHtmlText(context, binding!!.webView)
            // With a null base URL, relative links in the HTML resolve against about:blank.
            binding!!.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }
}
