/*
 * Hosts the work list layout and builds a WorkListViewModel from itself, adding nothing beyond the
 * base fragment; its variableId is 0.
 */
package com.syremex.audiobase.alivideo.fragment

import com.syremex.audiobase.R
import com.syremex.base.alivideo.viewmodel.WorkListViewModel
import com.syremex.base.base.fragment.BaseFragment
import com.syremex.audiobase.databinding.AudiomoudleFrgWorkListBinding

class WorkListFfg :
    BaseFragment<AudiomoudleFrgWorkListBinding, WorkListViewModel>() {
    override val layoutId: Int
        get() = R.layout.audiomoudle_frg_work_list
    override val variableId: Int
        get() = 0

    override fun createFragmentViewModel(): WorkListViewModel = WorkListViewModel(this)

}
