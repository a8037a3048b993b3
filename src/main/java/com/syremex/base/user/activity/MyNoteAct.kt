/*
 * Shows the signed-in user's notes in a paged, pull-to-refresh list and lets each note be shared,
 * switched between the two visibility states or deleted. Refresh and load-more both call getData
 * with a page index; page 1 replaces the adapter's items and later pages append to them. Tapping a
 * row opens ShareNoteHandleDialog, and its type callback chooses among sharing, a visibility
 * confirm or a delete confirm. A successful edit or delete patches the adapter row in place
 * instead of reloading. The message event with code 3273 also patches a row's content in place.
 */
package com.syremex.base.user.activity

import android.os.Bundle
import android.view.View
import com.syremex.base.R
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.databinding.MyNoteBinding
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.user.MyNoteModel
import com.syremex.base.user.adapter.MyNoteItemAdapter
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.base.widget.dialog.ShareNoteDialog
import com.syremex.base.widget.dialog.ShareNoteHandleDialog
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView

class MyNoteAct : BaseActivity<MyNoteBinding, ActViewModel>() {

    /**
     * Assigned in onCreate; any use before that, including an early message event, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MyNoteItemAdapter

    override fun getLayoutId(): Int {
        return R.layout.my_note
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    override fun initWindow() {
        super.initWindow()
        // Requires the base class to have created mImmersionBar before this point; a null value
        // throws here.
        mImmersionBar!!.init()
    }


    override fun onMessageEvent(messageEvent: MessageEvent<*>) {
        super.onMessageEvent(messageEvent)
        when (messageEvent.code) {
            // a note was edited elsewhere: update its content in the list
            3273 -> {
                // A null bundle skips the update entirely.
                messageEvent.bundle?.apply {
                    // getInt yields 0 when the key is absent, so only a note whose id is 0 would
                    // then be matched.
                    val noteId = getInt("noteId")
                    val content = getString("content")
                    // Only the first item with that id is updated; if nothing matches, nothing
                    // happens.
                    mAdapter.items.firstOrNull {
                        it.id == noteId
                    }?.apply {
                        val index = mAdapter.items.indexOf(this)
                        // A missing content value keeps the old text, but the row is still
                        // refreshed.
                        content?.let {
                            this@apply.content = it
                        }
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleContent.text = "我的笔记"
        binding.titleBar.rlBack.setOnClickListener {
            finish()
        }
        // The adapter is created and attached before the listeners are registered and before
        // start() runs, so that getData finds mAdapter set.
        mAdapter = MyNoteItemAdapter(this)
        binding.rfView.setAdapter(mAdapter)
        binding.rfView.setEmptyText("暂无数据")
        binding.rfView.setOnRefreshListener(object :
            RefreshRecyclerView.OnRefreshListener {
            // Both refresh and load-more call the same loader; getData treats index 1 as a fresh
            // first page.
            override fun refresh(index: Int) {
                getData(index)
            }

            override fun loadMore(index: Int) {
                getData(index)
            }
        })

        mAdapter.setClickSuccessListener(object :
            MyNoteItemAdapter.OnItemClickSuccessListener {
            override fun onItemClickSuccess(myNoteModel: MyNoteModel, position: Int) {
                // The handle dialog receives the note's id and dataFlag through its arguments
                // bundle.
                ShareNoteHandleDialog().apply {
                    val bundle = Bundle()
                    bundle.putInt("id", myNoteModel.id)
                    bundle.putInt("dataFlag", myNoteModel.dataFlag)
                    arguments = bundle
                    setItemListener(object : ShareNoteHandleDialog.OnItemClickListener {
                        override fun onHandleItemClickSuccess(type: Int) {
                            // 1 opens the share dialog, 2 changes visibility and 3 deletes; any
                            // other type does nothing.
                            when (type) {
                                1 -> {
                                    ShareNoteDialog().apply {
                                        setItemHomeRecommend(myNoteModel)
                                        show(
                                            this@MyNoteAct.supportFragmentManager,
                                            "dialogShareNote",
                                        )
                                    }
                                }
                                2 -> {
                                    // The new flag flips the current one: 1 becomes 2, and any
                                    // other value (for example 0 or 2) becomes 1.
                                    val dataFlag = if (myNoteModel.dataFlag != 1) {
                                        1
                                    } else {
                                        2
                                    }
                                    // The prompt reads from the current flag, so a note with
                                    // dataFlag 1 is asked to become private and then gets flag 2.
                                    val message = if (myNoteModel.dataFlag == 1) {
                                        "确定将该条设置为私有吗？"
                                    } else {
                                        "确定将该条设置为公开吗？"
                                    }
                                    CustomDialog.newInstance()
                                        .setTitle("温馨提示")
                                        .setMessage(
                                            message,
                                        )
                                        .setPositiveButton(
                                            "确定",
                                            View.OnClickListener {
                                                // The existing content is sent back unchanged, so
                                                // this call changes only the flag.
                                                this@MyNoteAct.viewModel.editNoteSave(
                                                    myNoteModel.content,
                                                    myNoteModel.id,
                                                    dataFlag,
                                                    object : ResponseObserver<Boolean>() {
                                                        override fun onSuccess(t: Boolean?) {
                                                            ToastUtil.showToast(
                                                                this@MyNoteAct.context,
                                                                "编辑成功",
                                                            )
                                                            // Updates by the position captured when the row was
                                                            // tapped, not by id; if the list shifted in the
                                                            // meantime, a different row is changed.
                                                            mAdapter.items[position].dataFlag =
                                                                dataFlag
                                                            // Only this row is redrawn, so it shows its new
                                                            // visibility state without a reload.
                                                            mAdapter.notifyItemChanged(position)
                                                        }

                                                        override fun onFail(rxError: RxError?) {
                                                            ToastUtil.showToast(
                                                                this@MyNoteAct.context,
                                                                rxError?.mes,
                                                            )
                                                        }
                                                    },
                                                )
                                            },
                                        )
                                        .setNegativeButton("取消", View.OnClickListener {
                                        })
                                        .show(
                                            this@MyNoteAct.supportFragmentManager,
                                            "dialogStatus",
                                        )
                                }
                                3 -> {
                                    // Deletion runs only after the user confirms; cancelling
                                    // closes the dialog with no request.
                                    CustomDialog.newInstance().setTitle("温馨提示").setMessage("确定删除该条笔记吗？")
                                        .setPositiveButton(
                                            "确定",
                                            View.OnClickListener {
                                                this@MyNoteAct.viewModel.removeNote(myNoteModel.id,object : ResponseObserver<Boolean>() {
                                                    override fun onSuccess(t: Boolean?) {
                                                        ToastUtil.showToast(this@MyNoteAct.context, "删除成功")
                                                        // Removes by the captured position too; on failure
                                                        // the item stays and only a toast is shown.
                                                        mAdapter.remove(position)
                                                    }

                                                    override fun onFail(rxError: RxError?) {
                                                        ToastUtil.showToast(this@MyNoteAct.context, "删除失败")
                                                    }
                                                })
                                            },
                                        ).setNegativeButton(
                                            "取消",
                                            View.OnClickListener {

                                            },
                                        )
                                        .show(
                                            this@MyNoteAct.supportFragmentManager,
                                            "dialog",
                                        )
                                }
                            }
                        }
                    })
                }.show(this@MyNoteAct.supportFragmentManager, "dialogShare")
            }
        })

        // Called last, after the adapter and every listener are attached.
        binding.rfView.start()
    }


    /**
     * Loads page index with 20 records per page. For example, index 1 replaces the whole list and
     * index 2 appends records 21–40.
     */
    fun getData(index: Int) {
        viewModel.courseNotePage(
            index,
            20,
            object : ResponseObserver<ListModel<MyNoteModel>>() {
                override fun onSuccess(t: ListModel<MyNoteModel>?) {
                    // A null response or null records throws here, so neither the adapter nor
                    // finishLoadData is updated.
                    val list = t?.records!!
                    if (index == 1) {
                        mAdapter.replace(list)
                    } else {
                        mAdapter.append(list)
                    }
                    // The second argument is true when the returned page had no records, for
                    // example when the last page has already been loaded.
                    binding.rfView.finishLoadData(
                        true,
                        t!!.records.isEmpty(),
                    )
                }

                override fun onFail(rxError: RxError?) {
                    ToastUtil.showToast(context, rxError?.mes)
                    // On failure the current items are left as they are, and the loading state is
                    // ended with the empty flag set to false.
                    binding.rfView.finishLoadData(true, false)
                }
            },
        )
    }
}
