/*
 * Shows a course's group list by placing a MyGroupFragment in fl_container, with arguments
 * groupType 2 and the courseId passed in the launching intent. onCreate reads courseId and sets up
 * the title bar before calling initView, so the fragment's arguments carry the received id. If the
 * fragment manager already holds a fragment in the container, as it does after the activity is
 * recreated, initView reuses that one instead of adding a second.
 */
package com.syremex.conscience.study.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActivityCourseGroupBinding
import com.syremex.conscience.study.MyGroupFragment

/**
 * 课程小组界面
 */
class CourseGroupAct : BaseActivity<ActivityCourseGroupBinding, ActViewModel>() {
    private var courseId = 0

    private lateinit var fragment: Fragment

    override fun createViewModel(): ActViewModel = ActViewModel(this)

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    override fun getLayoutId(): Int = R.layout.activity_course_group

    override fun getVariableId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves courseId at 0, and 0 is then passed to the fragment.
        courseId = intent.getIntExtra("courseId", 0)
        binding.titleBar.titleContent.text = "课程小组"
        binding.titleBar.rlBack.setOnClickListener {
            finish()
        }
        initView()
    }

    /**
     * 展示界面
     */
    fun initView() {
        // After recreation the FragmentManager restores the earlier fragment into fl_container, so
        // adding another here would stack two copies.
        val existing = supportFragmentManager.findFragmentById(R.id.fl_container)
        if (existing != null) {
            fragment = existing
            return
        }
        fragment = MyGroupFragment()
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.remove(fragment)
        }
        val bundle = Bundle()
        bundle.putInt("groupType", 2)
        bundle.putInt("courseId", courseId)
        fragment.arguments = bundle
        transaction.add(R.id.fl_container, fragment)
        transaction.show(fragment)
        // This commit can still run after the state is saved, in which case the transaction may be
        // lost on a later restore.
        transaction.commitAllowingStateLoss()
    }
}
