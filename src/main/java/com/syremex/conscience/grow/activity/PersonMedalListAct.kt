/*
 * Shows the current user's badges in a list. The LeadershipModel passed in the intent supplies
 * myBadgeVOList to PersonalMedalAdapter, which backs rcMedal. The title bar's back button finishes
 * the screen. The view model is created, but this screen makes no network call.
 */
package com.syremex.conscience.grow.activity

import android.os.Bundle

import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.model.grow.LeadershipModel
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActivityPersonalMedalListLayoutBinding
import com.syremex.conscience.grow.adapter.PersonalMedalAdapter
import com.syremex.conscience.grow.viewmodel.PersonalHomepageViewModel

class PersonMedalListAct :
    BaseActivity<ActivityPersonalMedalListLayoutBinding, PersonalHomepageViewModel>() {

    override fun getLayoutId() = R.layout.activity_personal_medal_list_layout

    override fun getVariableId() = 0

    override fun createViewModel(): PersonalHomepageViewModel = PersonalHomepageViewModel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }


    private fun initView() {
        binding.titleBar.titleContent.text = "我的徽章"
        binding.titleBar.rlBack.setOnClickListener { finish() }
        // The caller must put a LeadershipModel under the "LeadershipModel" key; the non-null cast
        // fails otherwise.
        val leadershipModel = intent.getSerializableExtra("LeadershipModel") as LeadershipModel
        val adapter = PersonalMedalAdapter(this, leadershipModel.myBadgeVOList)
        binding.rcMedal.adapter = adapter

    }
}
