/*
 * Shows a courseware resource description as HTML inside a web view. The detail object comes from
 * the fragment arguments under the key "detail" and is read in onViewCreated after the base setup.
 * init then wraps its text in html tags, widens inline padding and loads it into the web view.
 * Without arguments or a detail, nothing is loaded.
 */
package com.syremex.audiobase.alivideo.fragment

import android.os.Bundle
import android.view.View
import com.syremex.audiobase.R
import com.syremex.base.alivideo.viewmodel.ResourceViewModel
import com.syremex.base.base.fragment.BaseFragment
import com.syremex.audiobase.databinding.AudiomoudleFrgVideoResourceBinding
import com.syremex.base.webview.WebTools
import com.syremex.base.model.course.CourseWareDetail

class VideoResourceInfoFrg :
    BaseFragment<AudiomoudleFrgVideoResourceBinding, ResourceViewModel>() {

    private var wareDetail: CourseWareDetail? = null
    override val layoutId: Int
        get() = R.layout.audiomoudle_frg_video_resource
    override val variableId: Int
        get() = 0

    override fun createFragmentViewModel(): ResourceViewModel = ResourceViewModel(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            wareDetail =
                requireArguments().getSerializable("detail") as CourseWareDetail?
        }
        init()
    }


    private fun init() {
        wareDetail?.let {
            var repData = it.resourceDesc
            // Every occurrence of the text padding:0 becomes padding:10, so padding:0px turns into
            // padding:10px.
            repData = ("<html>" + repData
                    + "</html>").replace("padding:0", "padding:10")
            WebTools.initWebViewWithHtmlText(context, binding.webView)
            binding.webView.loadDataWithBaseURL(null, repData, "text/html", "utf-8", null)
        }
    }

}
