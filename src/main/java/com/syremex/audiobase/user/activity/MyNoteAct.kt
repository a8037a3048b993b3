/*
 * Shows the user's notes in a paged pull-to-refresh list and lets each note be shared, switched
 * between two visibility flags, or deleted through dialogs. Pages are loaded by getData through
 * the view model's courseNotePage call: page 1 replaces the adapter contents and later pages are
 * appended. Clicking an item opens an action dialog whose reported type (1, 2 or 3) leads either
 * to a share dialog or to a confirm dialog, whose positive button calls the view model and then
 * updates the clicked adapter row. Event-bus messages with code 3273 patch the content of one note
 * already in the list.
 */
package com.syremex.audiobase.user.activity

import android.os.Bundle
import com.syremex.audiobase.R
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.audiobase.databinding.AudiomoudleMyNoteBinding
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.user.MyNoteModel
import com.syremex.audiobase.user.adapter.MyNoteItemAdapter
import com.syremex.audiobase.utils.ToastUtil
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.audiobase.widget.dialog.ShareNoteDialog
import com.syremex.audiobase.widget.dialog.ShareNoteHandleDialog
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.corebase.event.MessageEvent

class MyNoteAct : BaseActivity<AudiomoudleMyNoteBinding, ActViewModel>() {

    /**
     * Set in onCreate and lateinit, so onMessageEvent and getData depend on onCreate having run
     * before they use it.
     */
    lateinit var mAdapter: MyNoteItemAdapter

    override fun getLayoutId(): Int {
        return R.layout.audiomoudle_my_note
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    override fun onMessageEvent(messageEvent: MessageEvent<*>) {
        super.onMessageEvent(messageEvent)
        // Note content edited elsewhere
        if (messageEvent.code == 3273){
            // Bundle.getInt returns 0 when "noteId" is absent, so only a note whose id is 0 would
            // then match.
            val bundle = messageEvent.bundle ?: return
            val noteId = bundle.getInt("noteId")
            val content = bundle.getString("content")
            for (mDatum in mAdapter.items) {
                if (mDatum.id!= noteId) continue
                val index = mAdapter.items.indexOf(mDatum)
                // A null content leaves the note text unchanged, but the matching row is still
                // redrawn.
                if (content!=null) {
                    mDatum.content = content
                }
                mAdapter.notifyItemChanged(index)
                // Stops after the first note whose id matches, so at most one row changes per
                // event.
                break
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 标题部分
        binding.titleBar.titleContent.text = "我的笔记"
        binding.titleBar.rlBack.setOnClickListener { finish() }
        // The adapter is created before setAdapter and before the click listener is attached,
        // because both need it.
        mAdapter = MyNoteItemAdapter(this)
        binding.rfView.setAdapter(mAdapter)
        binding.rfView.setEmptyText("暂无数据")
        // Refresh and load-more share getData and use the page index that the refresh view passes
        // in; getData tells them apart only by whether that index is 1.
        binding.rfView.setOnRefreshListener(
            object : RefreshRecyclerView.OnRefreshListener {
                override fun refresh(index: Int) {
                    getData(index)
                }
                override fun loadMore(index: Int) {
                    getData(index)
                }
            }
        )
        mAdapter.setClickSuccessListener(object : MyNoteItemAdapter.OnItemClickSuccessListener {
            override fun onItemClickSuccess(myNoteModel: MyNoteModel, position: Int) {
                // The action dialog receives the note's id and dataFlag as arguments and reports
                // the chosen action back as a type number.
                val dialogHandle = ShareNoteHandleDialog()
                val bundle = Bundle()
                bundle.putInt("id",myNoteModel.id)
                bundle.putInt("dataFlag", myNoteModel.dataFlag)
                dialogHandle.arguments = bundle
                dialogHandle.setItemListener(object : ShareNoteHandleDialog.OnItemClickListener{
                    override fun onHandleItemClickSuccess(type: Int) {
                        when(type){
                            1->{//分享笔记
                                val dialogShare = ShareNoteDialog()
                                dialogShare.setItemHomeRecommend(myNoteModel)
                                dialogShare.show(supportFragmentManager, "dialogShareNote")
                            }
                            2->{//设为私有或公开
                                // The new flag toggles between 1 and 2. A note with flag 1 is sent
                                // 2, and any other value, such as 2 or 0, is sent 1. The
                                // confirmation message is picked by the same test.
                                val dataFlag = if (myNoteModel.dataFlag == 1){
                                    2
                                }else{
                                    1
                                }
                                val msg = if (myNoteModel.dataFlag == 1){
                                    "确定将该条设置为私有吗？"
                                }else{
                                    "确定将该条设置为公开吗？"
                                }
                                val dialogStatus = CustomDialog.newInstance().setTitle("温馨提示").setMessage(msg)
                                dialogStatus.setPositiveButton("确定") {
                                    // 做修改
                                    viewModel.editNoteSave(myNoteModel.content, myNoteModel.id,
                                        dataFlag ,object : ResponseObserver<Boolean>() {
                                        // The note's content and id are sent unchanged, and only
                                        // the flag differs. The adapter is updated only after the
                                        // server call succeeds, using the position captured when
                                        // the item was clicked.
                                        override fun onSuccess(t: Boolean?) {
                                            ToastUtil.showToast(context, "编辑成功")
                                            // Only the flag changes locally; the rest of the model
                                            // keeps its earlier values.
                                            mAdapter.items[position].dataFlag = dataFlag
                                            mAdapter.notifyItemChanged(position)
                                        }

                                        override fun onFail(rxError: RxError?) {
                                            ToastUtil.showToast(context, rxError?.mes)
                                        }
                                    })
                                }.setNegativeButton("取消") {
                                }.show(supportFragmentManager, "dialogStatus")
                            }
                            3->{//删除该笔记
                                val dialog = CustomDialog.newInstance().setTitle("温馨提示").setMessage("确定删除该条笔记吗？")
                                dialog.setPositiveButton("确定") {
                                    // 做删除
                                    viewModel.removeNote(myNoteModel.id, object :ResponseObserver<Boolean>() {
                                        override fun onSuccess(t: Boolean?) {
                                            ToastUtil.showToast(context, "删除成功")
                                            // Removes the row at the position captured when the
                                            // item was clicked.
                                            mAdapter.remove(position)
                                        }

                                        override fun onFail(rxError: RxError?) {
                                            ToastUtil.showToast(context, "删除失败")
                                        }
                                    })
                                }.setNegativeButton("取消") {
                                }.show(supportFragmentManager, "dialog")
                            }
                        }
                    }
                })
                dialogHandle.show(supportFragmentManager, "dialogShare")
            }
        })
        // Runs after the adapter and both listeners have been attached.
        binding.rfView.start()
    }

    /**
     * 加载数据
     * */
    fun getData(index: Int) {
        // Asks the view model for page index with a page size of 20 records.
        viewModel.courseNotePage(index, 20, object : ResponseObserver<ListModel<MyNoteModel>>() {
                override fun onSuccess(t: ListModel<MyNoteModel>?) {
                    if (index == 1) {
                        mAdapter.replace(t?.records!!)
                    } else {
                        mAdapter.append(t?.records!!)
                    }
                    // The second argument is true when the returned page has no records.
                    binding.rfView.finishLoadData(true, t.records.isEmpty())
                }

                override fun onFail(rxError: RxError?) {
                    ToastUtil.showToast(context, rxError?.mes)
                    // On failure the list keeps what it already shows, and the view is told that
                    // loading has finished, with false as the second argument.
                    binding.rfView.finishLoadData(true, false)
                }
            })
    }

}
