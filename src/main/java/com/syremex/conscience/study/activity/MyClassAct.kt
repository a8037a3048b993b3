/*
 * Shows the user's class screen: a title bar whose back button closes the activity, and a single
 * MyClassFragment in the frame container.
 */
package com.syremex.conscience.study.activity

import android.os.Bundle
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActMyclassBinding
import com.syremex.conscience.study.MyClassFragment

/**
 * 我的班级
 */
class MyClassAct : BaseActivity<ActMyclassBinding, ActViewModel>() {
    override fun createViewModel(): ActViewModel = ActViewModel(this)

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    override fun getLayoutId(): Int = R.layout.act_myclass

    override fun getVariableId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.rlBack.setOnClickListener {
            finish()
        }
        binding.titlebar.titleContent.text = "我的班级"
        // replace removes any fragment already in frame, including one restored after recreation,
        // so copies never stack. commitNow applies the change before onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame, MyClassFragment())
            .commitNowAllowingStateLoss()
    }
}
