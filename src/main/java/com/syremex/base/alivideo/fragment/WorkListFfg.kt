/*
 * Fragment shell for a work list: it supplies the frg_work_list layout, a WorkListViewModel bound
 * to itself and a variable id of 0, and adds no behavior of its own.
 */
package com.syremex.base.alivideo.fragment

import com.syremex.base.R
import com.syremex.base.alivideo.viewmodel.WorkListViewModel
import com.syremex.base.base.fragment.BaseFragment
import com.syremex.base.databinding.FrgWorkListBinding

class WorkListFfg() : BaseFragment<FrgWorkListBinding, WorkListViewModel>() {

    override fun getLayoutId(): Int{
        return R.layout.frg_work_list
    }
    override fun getVariableId(): Int{
        return 0
    }
    override fun createFragmentViewModel(): WorkListViewModel{
        return WorkListViewModel(this)
    }


}
