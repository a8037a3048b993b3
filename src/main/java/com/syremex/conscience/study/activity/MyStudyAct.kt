/*
 * Shows the learning screen as a two-page ViewPager, with TodayStudyNewFragment at index 0 and
 * MyCourseFragment at index 1. Two tab TextViews switch pages by setting currentItem. Every page
 * change, whether from a tap or a swipe, goes through onPageSelected to refreshTabUI, which
 * restyles both tabs. The opening page comes from defaultPosition in the intent's "params" bundle,
 * and a debounced record button opens a web page.
 */
package com.syremex.conscience.study.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.constant.ConstantUrl
import com.blankj.utilcode.util.ClickUtils
import com.syremex.base.webview.WebViewActivity
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActMystudyBinding
import com.syremex.conscience.study.MyCourseFragment
import com.syremex.conscience.study.TodayStudyNewFragment
import androidx.fragment.app.Fragment

/**
 * 我的学习
 */
class MyStudyAct : BaseActivity<ActMystudyBinding, ActViewModel>() {
    override fun createViewModel(): ActViewModel = ActViewModel(this)

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    override fun getLayoutId(): Int = R.layout.act_mystudy

    override fun getVariableId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // the word beside the back icon takes its tap
        binding.root.findViewById<View>(R.id.tv_back_word).setOnClickListener { binding.ivBack.performClick() }
        val fragments = ArrayList<Fragment>()
        fragments.add(TodayStudyNewFragment())
        fragments.add(MyCourseFragment())
        binding.vpStudy.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        binding.vpStudy.offscreenPageLimit = 2
        binding.vpStudy.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                refreshTabUI(i)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        binding.tvMystudy.setOnClickListener { binding.vpStudy.currentItem = 0 }
        binding.tvAllcourse.setOnClickListener { binding.vpStudy.currentItem = 1 }
        // Debouncing stops rapid taps from opening several WebView screens.
        ClickUtils.applySingleDebouncing(binding.rlRecord, View.OnClickListener {
            //学习记录
            WebViewActivity.open(context, ConstantUrl.learnRecord.url())
        })

        val bundle = intent.getBundleExtra("params")
        // A missing bundle gives 0, and so does a bundle without the key, because getInt defaults
        // to 0.
        val defaultPosition = bundle?.getInt("defaultPosition") ?: 0
        binding.vpStudy.currentItem = defaultPosition
        // Setting currentItem to 0 when the pager is already on 0 does not call onPageSelected, so
        // the tabs are styled directly here.
        refreshTabUI(defaultPosition)
    }

    /**
     * For i = 0, tvMystudy gets the white rounded background and color_991200, while tvAllcourse
     * has its background cleared and gets color_BA937E. i = 1 does the reverse, and any other
     * value leaves both tabs unselected.
     */
    private fun refreshTabUI(i: Int) {
        binding.tvMystudy.setBackgroundResource(if (i == 0) R.drawable.bg_radius15_white else 0)
        binding.tvAllcourse.setBackgroundResource(if (i == 1) R.drawable.bg_radius15_white else 0)
        binding.tvMystudy.setTextColor(resources.getColor(if (i == 0) R.color.color_991200 else R.color.color_BA937E))
        binding.tvAllcourse.setTextColor(resources.getColor(if (i == 1) R.color.color_991200 else R.color.color_BA937E))
    }
}
