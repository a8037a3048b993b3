/*
 * Lists interaction posts in one of two modes, chosen by the extras that open puts on the intent.
 * A nonzero topicId gives topic mode, with a share button, a join button and pageType 2. A zero
 * topicId gives personal mode, which uses the logged-in user's id and pageType 3. onCreate depends
 * on loadParas having already filled topicId, topicTitle, userId and courseId, and it builds the
 * adapter only after pageType is settled. Every page of posts goes through loadInteraction: page 1
 * replaces the adapter's rows and later pages are appended.
 */
package com.syremex.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.netimpl.ApiMap
import com.syremex.base.constant.ConstantUrl
import com.syremex.base.event.MessageEvent
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.course.CheckUserCanPublishTopicVM
import com.syremex.base.model.course.ItemInteractionBean
import com.syremex.base.model.course.TopicShareInfoMV
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.widget.dialog.ShareTopicDialog
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.course.actviewmodel.ClassRoomVM
import com.syremex.course.adapter.InteractionAdapter
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.ActivityClassTopicListBinding

class ClassTopicListActivity:BaseActivity<ActivityClassTopicListBinding, ClassRoomVM>() {
        /**
         * Zero selects personal mode and nonzero selects topic mode, and the value is sent as
         * topicId in every list request.
         */
        var topicId = 0
        var adapter: InteractionAdapter? = null
        var topicTitle = ""
        /**
         * Nonzero only in personal mode, so each request filters by either the topic or the user,
         * never both.
         */
        private var userId = 0
        private var courseId = 0
        /**
         * The default is always overwritten in onCreate before the adapter is built.
         */
        private var pageType = 2

        companion object {
            /**
             * The extra keys must match the ones loadParas reads, or the activity falls back to
             * zero or an empty title.
             */
            fun open(context: Context, topicId: Int, courseId: Int, topicTitle: String) {
                val intent = Intent(context, ClassTopicListActivity::class.java)
                intent.putExtra("topicId", topicId)
                intent.putExtra("topicTitle", topicTitle)
                intent.putExtra("courseId", courseId)
                context.startActivity(intent)
            }
        }

        override fun loadParas() {
            super.loadParas()
            topicTitle = intent.getStringExtra("topicTitle") ?: ""
            topicId = intent.getIntExtra("topicId", 0)
            // For example, topicId 0 gives userId = the stored uid, while topicId 15 gives userId
            // 0.
            userId = if (topicId == 0) LoginUserPreferences.getUid() else 0
            courseId = intent.getIntExtra("courseId", 0)
        }

        override fun getVariableId(): Int {
            return 0
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_class_topic_list
        }

        override fun createViewModel(): ClassRoomVM {
            return ClassRoomVM(this)
        }

        override fun initWindow() {
            super.initWindow()
            mImmersionBar.init()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (topicId != 0) {
                binding.titleBar.ivBarRight.visibility = View.VISIBLE
                binding.titleBar.ivBarRight.setImageResource(R.drawable.ic_share_black)
                // the word beside the share icon takes its tap
                binding.titleBar.tvRight.text = "分享"
                binding.titleBar.tvRight.setOnClickListener { binding.titleBar.ivBarRight.performClick() }
                // An empty title shows the fixed fallback text, and a title such as Kotlin is
                // shown as #Kotlin#.
                binding.titleBar.titleContent.text =
                    if (topicTitle.isEmpty()) "话题列表" else "#$topicTitle#"
                binding.titleBar.ivBarRight.setOnClickListener {
                    // Share info is fetched again on every tap, and the dialog appears only on
                    // success, with a URL built from classTopic plus this topicId.
                    viewModel.getTopicShareInfo(topicId, object : ResponseObserver<TopicShareInfoMV>() {
                            override fun onSuccess(t: TopicShareInfoMV?) {
                                ShareTopicDialog()
                                    .setItemHomeRecommend(t)
                                    .setUrl(ConstantUrl.classTopic.put("topicId", topicId).url())
                                    .show(supportFragmentManager, "shareTopic")
                            }

                            override fun onFail(rxError: RxError?) {
                                ToastUtil.showToast(context, rxError?.mes)
                            }
                        })
                }

                binding.tvJoinTopic.setOnClickListener {
                    // The server decides whether joining is allowed, and a null result silently
                    // does nothing.
                    viewModel.checkUserCanPublishTopic(topicId, object : ResponseObserver<CheckUserCanPublishTopicVM?>() {
                            override fun onSuccess(res: CheckUserCanPublishTopicVM?) {
                                if (res != null) {
                                CreateClassInteraction.open(context, res.classGroupId, res.courseId, topicId, topicTitle)
                                }
                            }

                            override fun onFail(rxError: RxError?) {
                                ToastUtil.showToast(context, rxError?.mes)
                            }
                        })
                }

                // This must be set before the adapter below is created, because pageType is passed
                // to its constructor.
                pageType = 2
            } else {
                binding.titleBar.ivBarRight.visibility = View.GONE
                binding.titleBar.titleContent.text = "我的内容"
                binding.tvJoinTopic.visibility = View.GONE
                pageType = 3
            }

            binding.titleBar.rlBack.setOnClickListener {
                finish()
            }

            // The adapter gets pageType and courseId only at construction, so later changes to
            // them would not reach it.
            adapter =
                InteractionAdapter(this@ClassTopicListActivity, binding.rvContent, pageType, courseId).apply {
                    setHideTitle(true)
                    setMatchparent(true)
                }
            binding.rvContent.setAdapter(adapter)
            binding.rvContent.setEmptyText("暂无数据")
            binding.rvContent.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
                // Refresh and load-more share one call, and the page index alone decides between
                // replacing and appending; neither shows the progress bar.
                override fun refresh(index: Int) {
                    loadInteraction(false, index, topicId, userId)
                }

                override fun loadMore(index: Int) {
                    loadInteraction(false, index, topicId, userId)
                }
            })

            // Only the first load and the error retry show the progress bar.
            loadInteraction(true, 1, topicId, userId)

            // Reads the title text set in the branch above, so this must stay after it.
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("TOPIC_LIST_PAGE")
                .setP_3_act_class("ENTER")
                .setP_8_evt_name("进入话题列表页")
                .putP_25_param("topic_name", binding.titleBar.titleContent.text.toString())
                .post()
        }

        /**
         * The topicId and userId parameters shadow the fields of the same name, and the retry
         * passes the same values back in.
         */
        fun loadInteraction(showProgress: Boolean, index: Int, topicId: Int, userId: Int) {
            if (showProgress) {
                showProgressBar()
            }
            viewModel.loadInteractionList(
                ApiMap().apply {
                    put("dataId", courseId)
                    put("dataType", 1)
                    // Pages are 10 records long and counted from 1.
                    put("pageNum", index)
                    put("pageSize", 10)
                    put("showLimit", 1)
                    put("subDataId", 0)
                    put("topFlag", 0)
                    put("topicId", topicId)
                    put("userId", userId)
                },
                object : ResponseObserver<ListModel<ItemInteractionBean>?>() {
                    override fun onSuccess(t: ListModel<ItemInteractionBean>?) {
                        hideBaseFrameView()
                        // On page 1 the second finishLoadData argument is always false. On later
                        // pages it is true only when the returned page is empty, for example when
                        // page 3 comes back with 0 records.
                        if (index == 1) {
                            adapter?.replace(t!!.records)
                            binding.rvContent.finishLoadData(
                                true,
                                false
                            )
                        } else {
                            adapter?.addAll(t!!.records)
                            binding.rvContent.finishLoadData(
                                true,
                                t!!.records.isEmpty()
                            )
                        }
                        // The join button is decided again after every successful load, so it can
                        // hide again. In topic mode onCreate never shows it, so this is the only
                        // place it appears.
                        if (topicId != 0 && t != null && t.topicFlag == 1) {
                            binding.tvJoinTopic.visibility = View.VISIBLE
                        } else {
                            binding.tvJoinTopic.visibility = View.GONE
                        }
                    }

                    override fun onFail(rxError: RxError) {
                        hideBaseFrameView()

                        // Retrying reloads the same page index with the progress bar shown.
                        showErrorView(rxError.errorCode) { view: View? ->
                            loadInteraction(
                                true,
                                index,
                                topicId,
                                userId
                            )
                        }
                    }
                })
        }

        override fun onMessageEvent(messageEvent: MessageEvent<*>?) {
            super.onMessageEvent(messageEvent)
            // Null events are ignored, and the adapter sees every other event before the code
            // check below.
            if (messageEvent == null) {
                return
            }
            adapter?.onMessageEvent(messageEvent)

            when (messageEvent.code) {
                // Code 3285 calls start on the list, and all other codes only reach the adapter.
                3285 -> binding.rvContent.start()
            }
        }
    }
