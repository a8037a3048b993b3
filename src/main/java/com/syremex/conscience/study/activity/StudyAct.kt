/*
 * Hosts a single StudyFragment under a titled bar with a back button, passing it the selectTag
 * string from the launching intent. loadParas stores that extra, and initView copies it into the
 * fragment's arguments. initView must therefore see selectTag after loadParas has run, or it
 * passes null. Any fragment already in the container is removed first, so only one stays shown.
 */
package com.syremex.conscience.study.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActivityCourseGroupBinding
import com.syremex.conscience.study.StudyFragment

class StudyAct : BaseActivity<ActivityCourseGroupBinding, ActViewModel>() {
    /**
     * Null when the intent carries no selectTag extra.
     */
    private var selectTag: String? = null
    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_group
    }

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    override fun loadParas() {
        super.loadParas()
        selectTag = intent.getStringExtra("selectTag")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleContent.setText("学习")
        binding.titleBar.rlBack.setOnClickListener {
            this.finish()
        }
        initView()
    }


    private lateinit var fragment: Fragment
    fun initView() {

        fragment = StudyFragment()
        val bundle = Bundle()
        bundle.putString("selectTag", selectTag)
        fragment.arguments = bundle
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // A fragment may already be in the container, for example one the fragment manager
        // restored when the activity was recreated, so it is removed before adding the new one.
        val previous = supportFragmentManager.findFragmentById(R.id.fl_container)
        if (previous != null) {
            ft.remove(previous)
        }
        ft.add(R.id.fl_container, fragment)
        ft.show(fragment)
        // Commits even after the activity state has been saved, so the transaction may be lost on
        // restore rather than throwing.
        ft.commitAllowingStateLoss()
    }
}
