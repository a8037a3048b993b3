/*
 * Runs a chat screen where the user sends a typed or recorded question, and the reply is filled
 * into the same list row. Both paths add a new row at adapter index 0 and point reloadIndex at it.
 * A recording is uploaded first through uploadVoiceFile, whose callback stores the remote URL and
 * calls initClient; typed text calls initClient at once. initClient opens a WebSocketClientEx that
 * reports to AiYangmingHandler, sendMsg builds the request from adapter.items[reloadIndex], and
 * notifyItemText redraws that row. currentState, reloadIndex and errorTime are public so the
 * listener classes below can change them.
 */
package com.syremex.home.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.websocket.WebSocketClientEx
import com.syremex.base.constant.ConstantCode
import com.syremex.base.core.Environment
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.AiPageInfo
import com.syremex.base.model.AiYangmingItemData
import com.blankj.utilcode.util.ClickUtils
import com.renrerix.ui.utils.FontFamilyUtils
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.MapUtil
import com.syremex.base.utils.NetWorkUtil
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.SharedPreUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.utils.alioss.AliOssUtil2
import com.syremex.base.utils.voice.AiyangmingVoiceView
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.home.R
import com.syremex.home.adapter.AiYangmingAdapter
import com.syremex.home.databinding.ActivityAiYangmingBinding
import com.syremex.home.dialog.ShareAiBoxDialog
import com.syremex.home.dialog.ShareAiYangmingDialog

import java.net.URISyntaxException
import java.util.Timer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Placeholder for a reply row before any answer text arrives; SwitchVoiceListener sets it on new
 * voice rows, while the other paths write the same text inline.
 */
const val hint = "正在思考中…"

const val errorHint = "连接失败，请重新生成"

const val errorHint_left = "语音无法识别"

const val toastTxt = "正在回复中…"

class AiYangmingAct : BaseActivity<ActivityAiYangmingBinding,ActViewModel>(){
    companion object{
        @JvmStatic
        fun open(context: Context,from:Int,pageType:Int,id:Int){
            val intent= Intent(context,AiYangmingAct::class.java)
            intent.putExtra("from",from)
            intent.putExtra("pageType",pageType)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }
    }
    private var from = 0
    /**
     * pageType 0 gives the fixed title and teacher background; any other value fetches title and
     * avatar through getAiPageInfo, and only value 1 switches background, icons and storage-box
     * analytics. It is also sent as modelType with every request.
     */
    var pageType = 0
    private var enterPosition = 0
    private var id = 0
    lateinit var adapter: AiYangmingAdapter
    /**
     * Set while a history page request is in flight, so scroll events do not start a second one.
     */
    private var isLoadingList: Boolean = false

    /**
     * Read once when the activity is constructed; the ivOpenVoice toggle flips it, saves it under
     * the same key, and passes it to setMetu and as closeStatus.
     */
    private var voiceStatus = SharedPreUtil.getBoolean("voiceStatus",false)
    /**
     * Stays empty until getAiPageInfo succeeds; ShareAiBoxDialog receives whatever is held at
     * click time.
     */
    private var pageInfo = AiPageInfo()

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_yangming
    }

    override fun createViewModel(): ActViewModel? {
        return ActViewModel(_this)
    }

    override fun initWindow() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(true)
            .statusBarDarkFont(false).init()
    }

    override fun loadParas() {
        super.loadParas()
        from = intent.getIntExtra("from",0)
        pageType = intent.getIntExtra("pageType",0)
        enterPosition = intent.getIntExtra("enterPosition",0)
        id = intent.getIntExtra("id",0)
    }

    /**
     * initUI must run first because loadList and intVoice use the adapter and views it prepares;
     * the history request starts before page info or analytics are sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initTimer()
        loadList()
        intVoice()
        // Analytics: pageType 0 posts one ENTER event tagged by whether from is 0; other types
        // post a storage-box event only for enterPosition 1, 2 or 3, each carrying id under a
        // different key.
        if (pageType == 0){
            AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("YANGMING_TEACHER_PAGE")
                .setP_25_params(
                    MapUtil.getInstance().put("source_type",if(from==0)"其他" else "小组件").end()
                )
                .post()

            binding.pageTitle.visibility = View.VISIBLE
            binding.ivAvatar.visibility = View.VISIBLE
        }else{
            getPageIngo()
            if (enterPosition == 1){
                AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("ENTER")
                    .setP_4_current_page("AI_STORAGE_BOX")
                    .setP_8_evt_name("AI收纳箱")
                    .setP_25_params(
                        MapUtil.getInstance()
                            .put("enter_position","广告位")
                            .put("banner_id",id.toString())
                            .end()
                    )
                    .post()
            }else if (enterPosition == 2){
                AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("ENTER")
                    .setP_4_current_page("AI_STORAGE_BOX")
                    .setP_8_evt_name("AI收纳箱")
                    .setP_25_params(
                        MapUtil.getInstance()
                            .put("enter_position","挂件")
                            .put("pendant_id",id.toString())
                            .end()
                    )
                    .post()
            }else if (enterPosition == 3){
                AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("ENTER")
                    .setP_4_current_page("AI_STORAGE_BOX")
                    .setP_8_evt_name("AI收纳箱")
                    .setP_25_params(
                        MapUtil.getInstance()
                            .put("enter_position","首页-卡片")
                            .put("jump_type",id.toString())
                            .end()
                    )
                    .post()
            }
        }
    }

    /**
     * Fills title and avatar from the server, using the box avatar as placeholder and error image.
     * On failure nothing changes, and pageInfo keeps its empty default.
     */
    private fun getPageIngo(){
        viewModel.getAiPageInfo(object :ResponseObserver<AiPageInfo>(){
            override fun onSuccess(t: AiPageInfo?) {
                t?.let {
                    GlideUtils.getInstance(context).setImage(it.aiPic).
                        setPlaceholder(R.drawable.ic_ai_box_avatar)
                        .setError(R.drawable.ic_ai_box_avatar)
                        .into(binding.ivAvatar)

                    binding.pageTitle.text = it.aiName
                    binding.pageTitle.visibility = View.VISIBLE
                    binding.ivAvatar.visibility = View.VISIBLE
                    pageInfo = it
                }
            }

            override fun onFail(rxError: RxError?) {

            }

        })
    }

    /**
     * The icon shows the opposite state: the close-voice image when voiceStatus is true, the
     * open-voice image otherwise.
     */
    private fun intVoice(){
        if (voiceStatus)
            binding.ivOpenVoice.setImageResource(R.drawable.ic_ai_box_close_voice)
        else
            binding.ivOpenVoice.setImageResource(R.drawable.ic_ai_box_open_voice)
    }

    /**
     * Sets up the views once: it places the title bar below the transparent status bar from
     * initWindow, rounds the input controls, and wires the adapter callbacks and buttons.
     */
    private fun initUI(){
        (binding.llTitleView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = getStatusbarHeight()

        binding.llTitleView.requestLayout()

        RoundViewUtil.setRound(binding.etInput,7)
        RoundViewUtil.setRound(binding.tvDel,7)
        RoundViewUtil.setRound(binding.tvVoiceButton,7)

        binding.ivBack.setOnClickListener { finish() }
        findViewById<View>(R.id.tv_back_word).setOnClickListener { binding.ivBack.performClick() }

        // Keeps the background at a 1500 by 2374 aspect; for a 1080 px wide screen the height is
        // 1080*2374/1500 = 1709 after integer division.
        binding.ivBg.layoutParams.height = getScreenWidth()*2374/1500
        binding.ivBg.requestLayout()

        (binding.recyclerview.layoutParams as ViewGroup.MarginLayoutParams).topMargin = binding.ivBg.layoutParams.height * 9/14
        // The list margin set above is 9/14 of the background height, 1709*9/14 = 1098 in that
        // example; the keyboard listener below recalculates the same value.
        binding.recyclerview.requestLayout()

        adapter = AiYangmingAdapter(_this,pageType)
        adapter.setOnItemClickListener {
            // Sharing is ignored during a recording; pageType 1 shares with pageInfo and posts an
            // analytics event, other types use the plain share dialog.
            if (isReCording)return@setOnItemClickListener
            ScreenUtil.hideSoftInput(binding.etInput, _this)
            if (pageType == 1){
                ShareAiBoxDialog(it,pageInfo).show(supportFragmentManager,"")
                AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("AI_STORAGE_BOX")
                    .setP_8_evt_name("分享回答")
                    .setP_5_click_target("SHARE_ANSWER")
                    .post()
            }else{
                ShareAiYangmingDialog(it).show(supportFragmentManager,"")
            }


        }
        adapter.setOnItemCopyClickListener {
            if (pageType == 1){
                AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("AI_STORAGE_BOX")
                    .setP_8_evt_name("复制回答")
                    .setP_5_click_target("COPY_ANSWER")
                    .post()
            }
        }
        adapter.setOnItemCopyQuestionClickListener {
            if (pageType == 1){
                AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("AI_STORAGE_BOX")
                    .setP_8_evt_name("复制问题")
                    .setP_5_click_target("COPY_QUESTION")
                    .post()
            }
        }
        // Regenerates the answer for a row. It is refused while recording, while an earlier client
        // has not completed, when currentState is not ready, or without network.
        adapter.setOnItemReloadClickListener { item, index ->
            if (isReCording)return@setOnItemReloadClickListener
            if (webSocketClientEx != null && !webSocketClientEx!!.isComplate()) return@setOnItemReloadClickListener
            if (currentState == ready){

                if (!NetWorkUtil.isAvailable(_this)){
                    ToastUtil.showToast(_this, "网络连接失败，请检查您的网络")
                    return@setOnItemReloadClickListener
                }

                // The row becomes the target of sendMsg and notifyItemText, and its old answer is
                // cleared so the thinking hint shows during the new request.
                reloadIndex = index
                adapter.items[reloadIndex].loading = true
                adapter.items[reloadIndex].outPut = ""
                adapter.items[reloadIndex].hintLeft = "正在思考中…"
                notifyItemText(true,false)

                // A voice row with no text and no fileUrl, because its upload never finished, is
                // uploaded again from its local file, and UploadVoiceCallback then calls
                // initClient. Other rows reconnect directly and resend their stored text or URL
                // with the same requestId.
                if (adapter.items[reloadIndex].inPut.isNullOrEmpty() && adapter.items[reloadIndex].fileUrl.isNullOrEmpty()){
                    var filePath = adapter.items[reloadIndex].filePath
                    uploadVoiceFile(filePath!!)
                    return@setOnItemReloadClickListener
                }

                initClient()

            }else{
                ToastUtil.showToast(_this, "正在回复中…")
            }
        }
        // Enters selection mode only when no reply is in progress: the input bar and title are
        // swapped for the delete bar and selection title until cancelDelete reverses them.
        adapter.setOnItemLongClickListener {
            if (currentState!=ready) {
                ToastUtil.showToast(_this, "正在回答中，请稍后")
                return@setOnItemLongClickListener
            }
            adapter.changeItemStatus(it)
            checkStatus = true
            binding.rlBottomDel.visibility = View.VISIBLE
            binding.llTitleView.visibility = View.GONE
            binding.rlCheckStatusTitle.visibility = View.VISIBLE
            (binding.rlCheckStatusTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin = getStatusbarHeight()
            binding.rlBottom.visibility = View.GONE
            adapter.notifyDataSetChanged()
        }
        binding.tvCancel.setOnClickListener {
            cancelDelete()
        }
        // Deleting the checked rows is handled by DeleteClickListener, which asks for confirmation
        // first.
        binding.tvDel.setOnClickListener(DeleteClickListener(this))

        // Refused unless currentState is ready; otherwise the new value goes to the current client
        // through setMetu, is shown by intVoice and is saved to preferences.
        binding.ivOpenVoice.setOnClickListener{
            if (currentState!=ready) {
                ToastUtil.showToast(_this, "正在回答中，请稍后")
                return@setOnClickListener
            }
            voiceStatus = !voiceStatus
            webSocketClientEx?.let {
                it.setMetu(voiceStatus)
            }
            intVoice()
            SharedPreUtil.putBoolean("voiceStatus",voiceStatus)
        }
        findViewById<View>(R.id.tv_open_voice_word).setOnClickListener { binding.ivOpenVoice.performClick() }

        // reverseLayout is true, so index 0, where new rows are inserted, sits at the bottom, and
        // the last index is the oldest row at the top.
        binding.recyclerview.layoutManager = LinearLayoutManager(_this, RecyclerView.VERTICAL,true)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager?.let {
                        // When scrolling stops with the top row (the last adapter position) fully
                        // visible, the next older history page is requested.
                        if (it.findLastCompletelyVisibleItemPosition() == it.itemCount - 1) {
                            loadList()
                        }
                    }
                }

            }
        })

        RoundViewUtil.setRound(binding.tvTips,10)
        // Only pageType 0 shifts its layout for the soft keyboard; the listener runs on every
        // global layout pass.
        if (pageType == 0){
            binding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                binding.rootView. getWindowVisibleDisplayFrame(r)
                // The visible frame ends above the root's height when the keyboard covers part of
                // the window.
                if (binding.rootView.height > r.bottom){
                    // With a 1709 px background, prompt = -1709/5 = -341, the list margin becomes
                    // 1098 - 341 = 757, and the tips margin becomes 1709*3/4 - 341 = 1281 - 341 =
                    // 940.
                    val prompt = - binding.ivBg.layoutParams.height/5
                    // Each margin is written and laid out again only when it differs, because
                    // requestLayout causes another layout pass and so another call of this
                    // listener.
                    if ((binding.ivBg.layoutParams as ViewGroup.MarginLayoutParams).topMargin!=prompt) {
                        (binding.ivBg.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            prompt
                        binding.ivBg.requestLayout()
                    }

                    val recyclerview = binding.ivBg.layoutParams.height * 9/14 - binding.ivBg.layoutParams.height/5
                    if ((binding.recyclerview.layoutParams as ViewGroup.MarginLayoutParams).topMargin!=recyclerview) {
                        (binding.recyclerview.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            recyclerview
                        binding.recyclerview.requestLayout()
                    }

                    if (binding.tvTips.visibility == View.VISIBLE){
                        val tips = binding.ivBg.layoutParams.height *3/4 - binding.ivBg.layoutParams.height/5
                        if ((binding.tvTips.layoutParams as ViewGroup.MarginLayoutParams).topMargin!=tips) {
                            (binding.tvTips.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                tips
                            binding.tvTips.requestLayout()
                        }
                    }
                }else{
                    // Keyboard hidden: the unshifted margins are restored, which are 0, 1098 and
                    // 1281 in the same example.
                    if ((binding.ivBg.layoutParams as ViewGroup.MarginLayoutParams).topMargin!=0) {
                        (binding.ivBg.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                        binding.ivBg.requestLayout()
                    }

                    val recyclerview =binding.ivBg.layoutParams.height * 9/14
                    if ((binding.recyclerview.layoutParams as ViewGroup.MarginLayoutParams).topMargin!=recyclerview) {
                        (binding.recyclerview.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            recyclerview
                        binding.recyclerview.requestLayout()
                    }

                    if (binding.tvTips.visibility == View.VISIBLE){
                        val tips = binding.ivBg.layoutParams.height *3/4
                        if ((binding.tvTips.layoutParams as ViewGroup.MarginLayoutParams).topMargin!=tips) {
                            (binding.tvTips.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                tips
                            binding.tvTips.requestLayout()
                        }
                    }

                }

            }

        }else{
            (binding.tvTips.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ScreenUtil.dip2px(_this,140f)
            // Other page types put the greeting 140 dp from the top (set above) and restyle it;
            // their margins do not follow the keyboard.
            binding.tvTips.setBackgroundColor(Color.parseColor("#EAFBFF"))
            binding.tvTips.setTextColor(context.resources.getColor(R.color.color_1C3756))
            binding.tvTips.textSize = 20f
            binding.tvTips.text = "你好，有什么我可以帮助你的吗？"
            binding.tvTips.requestLayout()
        }

        binding.tvTips.typeface = FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI)
        // Debounced text send. It does nothing while the record view is showing, during a
        // recording, while a previous client is incomplete, or for blank input; a state other than
        // ready shows a toast instead.
        ClickUtils.applySingleDebouncing(binding.ivSendText){
            if (binding.tvVoiceButton.visibility==View.VISIBLE) return@applySingleDebouncing
            if (isReCording) return@applySingleDebouncing
            if (webSocketClientEx != null && !webSocketClientEx!!.isComplate()) return@applySingleDebouncing
            if (currentState == ready){
                if (!binding.etInput.text.toString().isNotBlank()){
                    return@applySingleDebouncing
                }
                ScreenUtil.hideSoftInput(binding.etInput, _this)
                // Input with no Chinese character is rejected before any network check.
                if (!StringUtils.containsChinese(binding.etInput.text.toString())){
                    ToastUtil.showToast(_this, "没有识别的文字")
                    return@applySingleDebouncing
                }
                if (!NetWorkUtil.isAvailable(_this)){
                    ToastUtil.showToast(_this, "网络连接失败，请检查您的网络")
                    return@applySingleDebouncing
                }

                if (binding.tvTips.visibility == View.VISIBLE)binding.tvTips.visibility = View.GONE

                // The new row is built from the typed text with an empty answer; inserting it at 0
                // places it at the bottom of the reversed list.
                var item = AiYangmingItemData(System.currentTimeMillis(), binding.etInput.getText().toString(),"",true)
                item.isNewData = true
                item.hintLeft ="正在思考中…"
                adapter.append(0,item)

                // reloadIndex must point at the new row before initClient, since sendMsg and
                // notifyItemText read adapter.items[reloadIndex].
                reloadIndex = 0

                binding.etInput.getText().clear()

                binding.recyclerview.smoothScrollToPosition(0)

                initClient()
            }else{
                ToastUtil.showToast(_this, "正在回复中…")
            }

        }
        findViewById<View>(R.id.tv_send_text_word).setOnClickListener { binding.ivSendText.performClick() }

        // The voice button switches between the text field and the record view; see
        // VoiceButtonClickListener.
        ClickUtils.applySingleDebouncing(binding.ivSendVoice,VoiceButtonClickListener(this))
        findViewById<View>(R.id.tv_send_voice_word).setOnClickListener { binding.ivSendVoice.performClick() }

        // pageType 1 replaces the background height and list margin computed above: the background
        // fills the parent, and the list starts 120 px below the status bar.
        if (pageType == 1){
            binding.ivBg.setImageResource(R.drawable.ic_ai_box_bg)
            binding.ivBg.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.ivBg.requestLayout()
            (binding.recyclerview.layoutParams as ViewGroup.MarginLayoutParams).topMargin = getStatusbarHeight() + 120
            binding.ivSendText.setImageResource(R.drawable.ic_ai_box_send)
            binding.ivSendVoice.setImageResource(R.drawable.ic_ai_box_voice)
        }else{
            binding.pageTitle.text = "阳明先生"
            binding.ivBg.setImageResource(R.drawable.ic_ai_yangming_bg)
        }

        switchVoiceUI()
    }

    private var checkStatus = false

    /**
     * Leaves selection mode and clears every checked flag; it is called by the cancel button and
     * after a successful delete.
     */
    fun cancelDelete(){
        checkStatus = false
        binding.rlBottomDel.visibility = View.GONE
        binding.rlBottom.visibility = View.VISIBLE
        binding.llTitleView.visibility = View.VISIBLE
        binding.rlCheckStatusTitle.visibility = View.GONE
        adapter.setCheckStatus(checkStatus)
        adapter.resetAllItemsCheckedStatus()
    }

    /**
     * If the record view is showing but microphone permission has been withdrawn, this click
     * switches back to text input.
     */
    override fun onResume() {
        super.onResume()
        if (binding.tvVoiceButton.visibility == View.VISIBLE && !PermissionUtils.isGranted(
                Manifest.permission.RECORD_AUDIO
            )
        )
            binding.ivSendVoice.performClick()
    }

    private fun switchVoiceUI(){
        binding.tvVoiceButton.setListener(SwitchVoiceListener(this) )
        binding.tvVoiceButton.setCallBack(object : AiyangmingVoiceView.VoiceStateCallBack{
            // Recording may start only when currentState is ready and there is either no client or
            // the last client reports complete.
            override fun IsPossibleRecording(): Boolean {
                //空闲状态下，连接未建立或者上一次回答已经结束
                return if(currentState == ready && (webSocketClientEx==null || (webSocketClientEx != null && webSocketClientEx!!.isComplate()))){
                    true
                }else{
                    false
                }
            }
            override fun onRecodingStateChanged(isRecoding: Boolean) {
                this@AiYangmingAct.isReCording = isRecoding
            }
        })
    }

    /**
     * hasMoreData turns false after the first empty page; loadListIndex is the 1-based number of
     * the next page to request.
     */
    private var hasMoreData = true
    private var loadListIndex = 1

    /**
     * Requests the next history page for pageType and appends it after the rows already shown,
     * which places it above them in the reversed list; any non-empty page also hides the greeting.
     */
    private fun loadList(){
        if (isLoadingList) {
            return
        }
        isLoadingList = true
        if (!hasMoreData){
            return
        }
        viewModel.talkbyUser(pageType,loadListIndex,object : ResponseObserver<List<AiYangmingItemData>>(){
            override fun onSuccess(t: List<AiYangmingItemData>?) {
                if (!t.isNullOrEmpty()){
                    if (binding.tvTips.visibility == View.VISIBLE)binding.tvTips.visibility = View.GONE
                    loadListIndex++
                    adapter.append(t)
                }else{
                    hasMoreData = false
                }
                isLoadingList = false
            }

            override fun onFail(rxError: RxError?) {
                ToastUtil.showToast(_this, rxError?.mes)
                isLoadingList = false
            }
        })
    }

    private lateinit var timer : Timer


    /**
     * Index of the row currently being answered, or -1 when idle; resetState sets it back to -1.
     */
    var reloadIndex = -1

    private var ossClient: AliOssUtil2? = null

    /**
     * Records the start time in errorTime, shows the progress bar on the main thread, and uploads
     * the local recording; UploadVoiceCallback continues with initClient or a retry dialog.
     */
    fun uploadVoiceFile(path:String) {
        errorTime = System.currentTimeMillis()
        GlobalScope.launch(Dispatchers.Main) {
            showProgressBar()
        }
        // The uploader is created on first use and reused for later recordings and retries.
        if (ossClient == null){
            ossClient = AliOssUtil2("YOUR_OSS_BUCKET","aiyangming/voice/android/")
        }
        ossClient!!.uploadFile(path,UploadVoiceCallback(this,path))
    }


    var webSocketClientEx: WebSocketClientEx? = null


    /**
     * Values held in currentState; sending, reloading, recording, selecting and the voice toggle
     * all require ready. initClient sets conneting, SwitchVoiceListener sets uploadVoiceFile, and
     * resetState and recording errors set ready.
     */
    val ready = 1
    private val conneting = 2
    val sending = 3
    var isReCording = false
    val receiving = 5
    val receiver_end = 6
    val uploadVoiceFile = 7
    var currentState = ready

    /**
     * Checked by resetState: while it holds any text, the state is not reset.
     */
    var stringBuffer = StringBuffer()
    var errorTime: Long = -1

    /**
     * Clears the loading flag of the current row (row 0 when reloadIndex is -1) and returns to
     * ready, but only when stringBuffer is empty; otherwise only the first log line is written.
     */
    fun resetState(tag:String) {
        LogUtils.d("webSocket_", "resetState $tag currentState:$currentState")
        if (stringBuffer.length == 0) {
            LogUtils.d("webSocket_", "resetState")
            adapter.items[getCurrentPosition()].loading = false
            reloadIndex = -1
            currentState = ready
        }
    }

    /**
     * Each call builds a new WebSocketClientEx that reports to handler and replaces the stored
     * reference; currentState becomes conneting first.
     */
    fun initClient() {
        try {
            errorTime = System.currentTimeMillis()
            LogUtils.d("webSocket_", "connect……")
            currentState = conneting
            // INIT_TYPE 3 selects the first host and any other value the second, and the chosen
            // host is passed to Environment.testHost.
            webSocketClientEx = WebSocketClientEx(Environment.testHost(if (ConstantCode.INIT_TYPE == 3) "ws://ws.service-a.example" else "ws://ws.service-b.example"), handler)
            webSocketClientEx?.let {
                it.setMetu(voiceStatus)
            }
            webSocketClientEx?.connect()
        } catch (e: URISyntaxException) {
            // A malformed address ends here, and resetState returns to ready if nothing is
            // buffered.
            e.printStackTrace()
            resetState("initClient catch")
        }
    }

    /**
     * Created with the looper of the thread that constructs the activity, which is the main
     * thread, so the client's messages are handled there.
     */
    private val handler: Handler = AiYangmingHandler(this, Looper.myLooper()!!)

    /**
     * Builds the request for adapter.items[reloadIndex], so reloadIndex must be a valid index; an
     * out-of-range index or a send error is caught and passed to resetState.
     */
    fun sendMsg(){
        try {
            val jsonObject = JSONObject()
            jsonObject.put("userId", LoginUserPreferences.getUid())
            // Rows without typed text are voice rows: type 1 sends the uploaded fileUrl, type 0
            // sends the text.
            if (adapter.items[reloadIndex].inPut.isNullOrEmpty()){
                jsonObject.put("type", 1)
                jsonObject.put("message", adapter.items[reloadIndex].fileUrl)
            }else{
                jsonObject.put("type", 0)
                jsonObject.put("message", adapter.items[reloadIndex].inPut)
            }

            jsonObject.put("modelType", pageType)
            jsonObject.put("requestId", adapter.items[reloadIndex].requestId)
            // closeStatus is 1 when voiceStatus is true, matching the value given to setMetu.
            jsonObject.put("closeStatus", if (voiceStatus) 1 else 0)

            webSocketClientEx?.let { it.send(jsonObject.toJSONString()) }

            LogUtils.d("webSocket_", "send" + jsonObject.toJSONString())
        } catch (e: Exception) {
            e.printStackTrace()
            resetState("sendMsg catch")
        }
    }

    /**
     * Updates the answer (left) or question (right) of the row at reloadIndex directly on its
     * bound TextViews, found by the tag tvLeft- or tvRight- plus the item id, instead of rebinding
     * the row.
     */
    fun notifyItemText(left:Boolean,right:Boolean){
        if(left) {
            val tvLeft = binding.recyclerview. findViewWithTag<TextView>("tvLeft-" + adapter.items[reloadIndex].id)
            tvLeft?.setText(adapter.items[reloadIndex].outPut)
            tvLeft?.setHint(adapter.items[reloadIndex].hintLeft)
            // A row that is not on screen now (still scrolling in, or kept in the list's cache) is bound again from its item.
            if (tvLeft == null) adapter.notifyItemChanged(reloadIndex)
        }
        if (right){
            val tvRight = binding.recyclerview. findViewWithTag<TextView>("tvRight-" + adapter.items[reloadIndex].id)
            tvRight?.setText(adapter.items[reloadIndex].inPut)
            tvRight?.setHint(adapter.items[reloadIndex].hintRight)
        }
    }

    /**
     * Falls back to row 0 when no row is selected.
     */
    private fun getCurrentPosition(): Int {
        return if (reloadIndex<0){
            0
        }else{
            reloadIndex
        }
    }

    /**
     * Daemon timer that runs AiYangmingTimerTask at once and then every 200 ms until onDestroy
     * cancels it.
     */
    private fun initTimer() {
        timer =Timer(true)
        timer.schedule(AiYangmingTimerTask(this), 0, 200)
    }

    /**
     * Stops the timer and destroys any open client; errors during this cleanup are only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            timer.cancel()
            timer.purge()
            if (webSocketClientEx != null && webSocketClientEx != null) {
                webSocketClientEx?.destory()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getVariableId(): Int {
        return 0
    }

}
