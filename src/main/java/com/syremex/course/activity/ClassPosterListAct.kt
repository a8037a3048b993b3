/*
 * Shows a class's posters in a two-column staggered grid, loaded page by page from the view model,
 * and opens a poster manager screen whose successful return reloads the list. The three ids come
 * from the launching intent in onCreate and are forwarded unchanged to the manager, but only
 * classGroupId selects which posters are loaded. The refresh view drives paging by calling getList
 * for both pull-to-refresh and load-more, and getList reports back through finishLoadData.
 * onCreate assigns the adapter before start() triggers the first load, because getList's callbacks
 * write through that field.
 */
package com.syremex.course.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.model.course.ClassPosterListModel
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.course.adapter.ClassPosterItemAdapter
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.ActivityClassPosterListBinding

class ClassPosterListAct : BaseActivity<ActivityClassPosterListBinding, ActViewModel>() {
    private var adapter: ClassPosterItemAdapter? = null
    var classGroupId =0
    var courseId = 0
    var classNo = 0
    /**
     * The same code is checked in onActivityResult, so only a RESULT_OK return from the manager
     * launched here reloads the list.
     */
    private val REQUEST_CODE = 1
    override fun getLayoutId(): Int = R.layout.activity_class_poster_list
    override fun getVariableId(): Int = 0
    override fun createViewModel(): ActViewModel = ActViewModel(this)
    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the list after returning from the poster manager
        if (requestCode==REQUEST_CODE&&resultCode== Activity.RESULT_OK){
            binding.refreshView.start()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to 0, and that 0 is then sent in the request and forwarded to
        // the manager.
        classGroupId =intent.getIntExtra("classGroupId",0)
        courseId =intent.getIntExtra("courseId",0)
        classNo =intent.getIntExtra("classNo",0)
        binding.llPosterManage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@ClassPosterListAct, ClassPosterManageAct::class.java)
                intent.putExtra("classGroupId",classGroupId)
                intent.putExtra("courseId",courseId)
                intent.putExtra("classNo",classNo)
                startActivityForResult(intent,REQUEST_CODE)
            }
        })
        binding.rlBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
            }
        })
        binding.refreshView.apply {
            setStaggeredGridLayoutManager(2,RecyclerView.VERTICAL)
            // Stored in the field as well as set on the view, because getList's callbacks fill the
            // list through the field.
            this@ClassPosterListAct.adapter = ClassPosterItemAdapter(this@ClassPosterListAct, supportFragmentManager)
            setAdapter(this@ClassPosterListAct.adapter)
            setEmptyText("暂无海报")
            setOnRefreshListener(
                object : RefreshRecyclerView.OnRefreshListener {
                    // Refresh and load-more share getList, and the page number alone decides
                    // between replacing and appending.
                    override fun refresh(pageNum: Int) {
                        getList(pageNum)
                    }

                    override fun loadMore(pageNum: Int) {
                        getList(pageNum)
                    }
                })
            start()
        }
    }
    fun getList(pageNum: Int) {
        viewModel.classPosterList(classGroupId,
            pageNum, 10, object : ResponseObserver<ListModel<ClassPosterListModel>>() {
                override fun onSuccess(t: ListModel<ClassPosterListModel>) {
                    // Page 1 replaces the contents, so a pull-to-refresh drops pages loaded
                    // earlier, while later pages are appended.
                    if (pageNum == 1) {
                        adapter?.replace(t.records)
                    } else {
                        adapter?.append(t.records)
                    }
                    // The second argument is true when this page came back empty, for example a
                    // page 4 with zero records.
                    binding.refreshView.finishLoadData(true, t.records.isEmpty())
                }

                override fun onFail(rxError: RxError?) {
                    // A failure passes true for both flags, the same as an empty successful page,
                    // and leaves the current items untouched.
                    binding.refreshView.finishLoadData(true, true)
                }
            })
    }
}
