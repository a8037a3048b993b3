/*
 * An Android screen for composing and publishing course interaction content made of text, uploaded
 * pictures and chosen topics. onCreate wires the input, the picture grid and the submit button,
 * then initTopic builds the three topic lists, and getTopics fills them from the server. All three
 * lists work from the one shared selection list, topicIdList. Submitting runs uploadPic, which
 * uploads any pictures through AliOssUtil first and then calls submit. submit publishes through
 * the view model, posts an event and closes the screen on success.
 */
package com.syremex.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.course.ContentInfo
import com.syremex.base.model.course.TopicRecommend
import com.syremex.base.model.course.TopicRecommendItem
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alioss.AliOssUploadCallBack
import com.syremex.base.utils.alioss.AliOssUtil
import com.syremex.course.adapter.ClassInterActionTopicAdapter
import com.syremex.course.adapter.TopicMoreAdapter
import com.syremex.course.adapter.UploadImgAdapter
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.ActivityCreateInteractionBinding

/**
 * 发布课程互动内容（文字、图片、话题）的页面
 * */
class CreateClassInteraction :
    BaseActivity<ActivityCreateInteractionBinding, ActViewModel>() {

    /**
     * Holds the pictures the user picked. Whether its data is empty decides both the submit button
     * state and whether uploadPic uploads anything.
     */
    private lateinit var adapter: UploadImgAdapter
    private lateinit var topicAdapter: ClassInterActionTopicAdapter
    private lateinit var moreTopicMoreAdapter: TopicMoreAdapter
    private lateinit var selectTopicAdapter: ClassInterActionTopicAdapter
    private var classGroupId = 0
    /**
     * Read from the "courseId" extra and sent as the data id both when fetching topics and when
     * publishing.
     */
    private var dataId = 0
    private var topicId = 0
    /**
     * Gathers the recommended topics copied out of the server response, in order, and becomes the
     * data of the horizontal topicAdapter.
     */
    private var recommendList: MutableList<TopicRecommendItem> = ArrayList()
    private var moreTopic: MutableList<TopicRecommendItem> = ArrayList()
    private var topicTitle = ""
    /**
     * Fixed values sent to the server: dataType goes to both topicRecommend and contentPublish,
     * and showLimit only to contentPublish.
     */
    private val dataType = 1
    private val showLimit = 1
    /**
     * Tracks whether the hot topic list below the "more" toggle is currently shown.
     */
    var moreTopicStatus = false
    /**
     * The selected topics. This same list object is handed to topicAdapter, moreTopicMoreAdapter
     * and selectTopicAdapter, and submit turns it into the topic ids it publishes.
     */
    private val topicIdList: MutableList<TopicRecommendItem> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_create_interaction
    }

    /**
     * 获取ViewModel的实例
     */
    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    /**
     * 获取BR的id
     */
    override fun getVariableId(): Int {
        return 0
    }

    override fun initWindow() {
        mImmersionBar = ImmersionBar.with(this)
            .statusBarColor(com.syremex.base.R.color.transparent)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true, 0.5f)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, height ->
                if (isPopup) {
                    binding.btnSubmit.visibility = View.GONE
                } else {
                    binding.btnSubmit.visibility = View.VISIBLE
                }
            }
        mImmersionBar.init()
    }

    private fun initTopic() {
        val lm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTopic.layoutManager = lm
        topicAdapter = ClassInterActionTopicAdapter(context, 1)
        topicAdapter.setSelectedTopicIdList(topicIdList)
        binding.rvTopic.adapter = topicAdapter
        // Tapping a recommended topic toggles its membership in the shared selection. Only the
        // selected-topics row is refreshed here.
        topicAdapter.setOnItemClickListener(object :
            ClassInterActionTopicAdapter.OnItemClickListener {
            override fun onItemClick(topic: TopicRecommendItem, pos: Int) {
                if (topicIdList.contains(topic)) {
                    topicIdList.remove(topic)
                } else {
                    topicIdList.add(topic)
                }
                selectTopicAdapter.notifyDataSetChanged()
            }
        })
        moreTopicMoreAdapter = TopicMoreAdapter(context)
        moreTopicMoreAdapter.setSelectedTopicIdList(topicIdList)
        binding.rvTopicMore.layoutManager = LinearLayoutManager(context)
        binding.rvTopicMore.adapter = moreTopicMoreAdapter
        // The hot topic list toggles selection the same way as the recommended row.
        moreTopicMoreAdapter.setOnItemClickListener(object : TopicMoreAdapter.OnItemClickListener {
            override fun onItemClick(topic: TopicRecommendItem, position: Int) {
                if (topicIdList.contains(topic)) {
                    topicIdList.remove(topic)
                } else {
                    topicIdList.add(topic)
                }
                selectTopicAdapter.notifyDataSetChanged()
            }
        })
        binding.rvSelectTopic.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        selectTopicAdapter = ClassInterActionTopicAdapter(context, 2)
        // Tapping a chip in the selected row removes it. The list is handed to the other two
        // adapters again and all three are refreshed, so the deselection also shows in the
        // recommended and hot lists. A null topic is ignored.
        selectTopicAdapter.setOnItemClickListener(object :
            ClassInterActionTopicAdapter.OnItemClickListener {
            override fun onItemClick(topic: TopicRecommendItem?, position: Int) {
                if (topic != null) {
                    topicIdList.remove(topic)
                    topicAdapter.setSelectedTopicIdList(topicIdList)
                    selectTopicAdapter.notifyDataSetChanged()
                    moreTopicMoreAdapter.setSelectedTopicIdList(topicIdList)
                    topicAdapter.notifyDataSetChanged()
                    moreTopicMoreAdapter.notifyDataSetChanged()
                }
            }
        })
        binding.rvSelectTopic.adapter = selectTopicAdapter
        selectTopicAdapter.setData(topicIdList)
    }


    /**
     * Reads the extras written by open. Missing ints fall back to 0 and a missing title to "", so
     * the fallback topic in getTopics is only created when a non-zero topicId and a non-empty
     * title were both passed.
     */
    override fun loadParas() {
        super.loadParas()
        classGroupId = intent.getIntExtra("classGroupId", 0)
        dataId = intent.getIntExtra("courseId", 0)
        topicId = intent.getIntExtra("topicId", 0)
        topicTitle = intent.getStringExtra("topicTitle") ?: ""
    }

    /**
     * The picture adapter has to exist before updateSubmitState reads adapter.data. initTopic also
     * has to run before getTopics, because the topics callback uses the lateinit topic adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.imgBack.setOnClickListener {
            finish()
        }
        binding.btnSubmit.setOnClickListener { uploadPic() }
        binding.titlebar.titleContent.text = "发布内容"
        adapter = UploadImgAdapter(this, binding.gridview) {
            updateSubmitState()
        }
        binding.etInputmsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Shows the untrimmed length against 2000, so 15 typed characters display as
                // "15/2000".
                binding.tvInputNum.text = s.length.toString() + "/2000"
                updateSubmitState()
            }
        })
        // Each tap flips the hot list's visibility. Scrolling is posted so it runs after layout
        // has made room for the newly shown list.
        binding.tvMore.setOnClickListener {
            moreTopicStatus = !moreTopicStatus
            binding.rvTopicMore.visibility = if (moreTopicStatus) View.VISIBLE else View.GONE
            if (moreTopicStatus) {
                binding.scrollView.post {
                    binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
                }
            }
        }
        updateSubmitState()
        initTopic()
        getTopics()
    }


    /**
     * Builds the content list in a fixed order: the trimmed text as type 1 (skipped if blank),
     * then one type 2 entry holding all uploaded picture paths joined by StringUtils.listToString.
     * For example, "hi" plus two pictures gives two entries. With no pictures it submits straight
     * away, without any upload.
     */
    private fun uploadPic() {
        showProgressBar()
        val text = binding.etInputmsg.text.toString().trim()
        val contentList: MutableList<ContentInfo> = ArrayList()
        if (!StringUtils.isEmpty(text)) {
            contentList.add(ContentInfo(text, 1, 0, 0, ""))
        }
        if (adapter.data.isEmpty()) {
            submit(contentList)
            return
        }
        val util = AliOssUtil()
        util.uploadFile(adapter.data, adapter.dataAndSize, object : AliOssUploadCallBack() {
            override fun onSuccess(serviceFilePaths: ArrayList<String?>?) {
                super.onSuccess(serviceFilePaths)
                val content = ContentInfo(StringUtils.listToString(serviceFilePaths), 2, 0, 0, "")
                contentList.add(content)
                submit(contentList)
            }

            override fun onFail(msg: String?) {
                super.onFail(msg)
                // The failure callback switches to the UI thread before it hides the progress view
                // and shows the message.
                runOnUiThread {
                    hideBaseFrameView()
                    ToastUtil.showToast(_this, "" + msg)
                }
            }
        })
    }

    /**
     * Fills the topic lists. A recommended topic whose id equals topicId is preselected and clears
     * flag, so a hot topic with the same id is not added a second time. For example, with topicId
     * 7 present in both lists, only the recommended item is selected. If neither list contains it,
     * an item is built from the passed id and title.
     */
    private fun getTopics() {
        viewModel.topicRecommend(dataId, dataType, object :
            ResponseObserver<TopicRecommend>() {
            override fun onSuccess(t: TopicRecommend) {
                var flag = true
                t.run {
                    // Inside t.run, the unqualified recommendList resolves to the response's list
                    // because the receiver shadows the activity field. That is why the add targets
                    // this@CreateClassInteraction explicitly.
                    for (topic in recommendList) {
                        if (topic.id == topicId) {
                            topicIdList.add(topic)
                            flag = false
                        }
                        this@CreateClassInteraction.recommendList.add(topic)
                    }
                    for (topic in hotList) {
                        if (topic.id == topicId && flag) {
                            topicIdList.add(topic)
                        }
                    }
                    if (topicIdList.isEmpty() && topicId != 0 && topicTitle != "") {
                        val item  = TopicRecommendItem()
                        item.id = topicId
                        item.title = topicTitle
                        topicIdList.add(item)
                    }
                    // The "more" toggle is made visible only when the response has hot topics.
                    if(hotList.isNotEmpty()){
                        binding.tvMore.visibility = View.VISIBLE
                    }
                    moreTopic.addAll(hotList)
                }
                topicAdapter.setData(recommendList)
                moreTopicMoreAdapter.append(moreTopic)
                moreTopicMoreAdapter.notifyDataSetChanged()
                topicAdapter.notifyDataSetChanged()
                selectTopicAdapter.notifyDataSetChanged()
            }

            // A failure is ignored, so the topic lists stay unfilled.
            override fun onFail(rxError: RxError?) {

            }

        })
    }

    /**
     * Enabled when there is any text (untrimmed) or at least one picture. With both empty, it is
     * disabled.
     */
    private fun updateSubmitState() {
        binding.btnSubmit.isEnabled =
            !(binding.etInputmsg.text.isEmpty() && adapter.data.isEmpty())
    }

    /**
     * Publishes the content with the selected topic ids in selection order. On success it hides
     * the progress view, posts MessageEvent 3285, shows a toast and finishes. On failure it only
     * hides the progress view and shows the server message, so the user can try again.
     */
    internal fun submit(jsonArray: List<ContentInfo?>) {
        val topicIds = mutableListOf<Int>()
        topicIdList.forEach { item ->
            topicIds.add(item.id)
        }
        viewModel.contentPublish(dataId,
            classGroupId,
            dataType,
            showLimit,
            topicIds,
            jsonArray,
            null,
            null,
            object : ResponseObserver<Int>() {
                /**
                 * 结果成功信息回调
                 */
                override fun onSuccess(t: Int?) {
                    hideBaseFrameView()
                    EventBusUtils.post(MessageEvent<Any>(3285))
                    ToastUtil.showToast(_this, "发布成功")
                    finish()
                }

                /**
                 * 结果错误信息回调
                 *
                 * @param rxError 错误 model
                 */
                override fun onFail(rxError: RxError?) {
                    hideBaseFrameView()
                    ToastUtil.showToast(_this, rxError?.mes)
                }
            })
    }

    /**
     * 选取图片的回调
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data Intent
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only a successful result with data for request code 16 is handled. Its
        // "select_image_result" list is handed to the picture adapter.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        if (data == null) return
        if (requestCode == 16) {
            val list = data.getStringArrayListExtra("select_image_result")
            adapter.setData(list)
        }
    }

    companion object {
        /**
         * Starts this screen. topicTitle is only put when it is non-null, and loadParas treats an
         * absent title as "".
         */
        fun open(context: Context, classGroupId: Int, dataId: Int, topicId: Int, topicTitle: String? = null) {
            val intent = Intent(context, CreateClassInteraction::class.java)
            intent.putExtra("classGroupId", classGroupId)
            intent.putExtra("courseId", dataId)
            intent.putExtra("topicId", topicId)
            if(topicTitle!=null) intent.putExtra("topicTitle", topicTitle)
            context.startActivity(intent)
        }
    }


}
