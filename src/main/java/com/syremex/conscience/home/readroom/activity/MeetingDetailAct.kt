/*
 * Shows one meeting content item in detail: it reads the item id, list position and expand flag
 * from the launching intent, then fetches the item and its comment pages through the view model.
 * The loaded item builds the topic, Q&A, lecturer, guest and picture sections and is kept in
 * detailInfo, which the like, share and picture handlers read. A successful like toggle updates
 * detailInfo locally and is then posted on the event bus with position and dataId; share choices
 * are posted the same way. Comments load page by page into the refresh list, and an incoming event
 * for the same dataId restarts that list and collapses the header.
 */
package com.syremex.conscience.home.readroom.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.company.activity.CommentV2Activity
import com.syremex.base.event.MessageEvent
import com.syremex.base.imageselector.PreviewActivity
import com.syremex.base.model.enterprise.CommentListItem
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.meeting.TrtcHomeContentItemBean
import com.syremex.base.model.video.LikeBean
import com.blankj.utilcode.util.ClickUtils
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.MapUtil
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.base.widget.UserAvatar
import com.syremex.base.widget.ViewPagerEx
import com.syremex.base.widget.dialog.ShareMeetingContentDialog
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActivityMeetingDetailBinding
import com.syremex.conscience.home.readroom.adapter.MeetingDisDetailAdapter
import com.syremex.conscience.home.readroom.adapter.TrtcHomeAdapter

class MeetingDetailAct : BaseActivity<ActivityMeetingDetailBinding, ActViewModel>() {


    /**
     * List position from the intent, defaulting to 0. It is not shown; it is only forwarded to the
     * comment editor and put in the bundles of posted events.
     */
    private var position = 0
    /**
     * Id of the item, defaulting to 0. It drives the detail and comment queries, likes and
     * analytics, and it filters incoming events in onMessageEvent.
     */
    private var dataId = 0
    /**
     * Wanted app bar state, defaulting to true. It is applied once, after the first successful
     * detail load.
     */
    private var expandContent = true


    /**
     * Reads the same keys that actionStart writes, so renaming a key on one side alone silently
     * falls back to the defaults.
     */
    override fun loadParas() {
        super.loadParas()
        position = intent.getIntExtra("position", 0)
        dataId = intent.getIntExtra("id", 0)
        expandContent = intent.getBooleanExtra("expandContent", true)
    }

    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_detail
    }

    override fun getVariableId(): Int {
        return 0
    }

    /**
     * Assigned only in loadDetail's success callback. The like and share handlers do nothing until
     * it is set. The picture-click handler reads it directly, so it assumes the detail has loaded.
     */
    private lateinit var detailInfo: TrtcHomeContentItemBean
    /**
     * initView runs first because it creates the adapter that loadDiscussList's callback fills.
     * The detail and first comment page (index 1) are then requested, and the pager listener and
     * click handlers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadDetail(dataId)
        loadDiscussList(1)
        initViewpager()
        initListener()
        binding.titleBar.titleContent.text = "详情"
        // Analytics "ENTER" event for this page, carrying dataId as a string under the neirong_id
        // key.
        AliDataHubTools.newTopicEventBuilder().setP_3_act_class("ENTER")
            .setP_4_current_page("MEET_DETAIL_PAGE")
            .setP_25_params(MapUtil.getInstance().put("neirong_id", dataId.toString()).end()).post()
    }

    /**
     * Created in initView; comment pages are written into it by loadDiscussList.
     */
    private lateinit var adapter: MeetingDisDetailAdapter
    /**
     * Holds the total from the latest non-null comment page and is shown by setCommentTotal.
     */
    private var commentTotal = 0
    /**
     * The same value goes to the comment editor, the comment list query and giveLike, so all three
     * calls agree.
     */
    private var commentType = 25
    /**
     * True until the first successful detail load applies expandContent, so later loads leave the
     * user's app bar position alone.
     */
    private var isInit = true
    private fun initListener() {
        // Debounced so quick repeated taps open the comment editor only once.
        ClickUtils.applySingleDebouncing(
            binding.llEdit, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    CommentV2Activity.open(
                        context,
                        dataId,
                        commentType,
                        -1,
                        0,
                        position,
                        100,
                        null
                    )
                }
            }
        )
        ClickUtils.applySingleDebouncing(
            binding.tvLike, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!::detailInfo.isInitialized) return
                    showProgressBar()
                    // Asks for the opposite of the current state: likeFlag 1 requests 0, anything
                    // else requests 1. A progress bar covers the request until either callback
                    // hides it.
                    viewModel.giveLike(
                        -1,
                        dataId,
                        if (detailInfo.likeFlag == 1) 0 else 1,
                        commentType,
                        1,
                        0,
                        object : ResponseObserver<LikeBean>() {
                            override fun onSuccess(likeBean: LikeBean?) {
                                hideBaseFrameView()
                                // The server's likeStatus is taken as the new flag, and the count
                                // is adjusted locally by one instead of refetched. Example:
                                // likeTotal 5 and a returned status 1 give 6; a returned status 0
                                // gives 4.
                                detailInfo.likeFlag = likeBean!!.likeStatus
                                if (detailInfo.likeFlag == 1) {
                                    detailInfo.likeTotal = detailInfo.likeTotal + 1
                                } else {
                                    detailInfo.likeTotal = detailInfo.likeTotal - 1
                                }
                                // Overwrites the returned count with the local total, so the
                                // posted event carries the number shown on this page.
                                likeBean.likes = detailInfo.likeTotal
                                setLikeTotal()
                                ToastUtil.showToast(
                                    context,
                                    if (detailInfo.likeFlag == 1) "点赞成功" else "已取消点赞"
                                )
                                // Posts event code 3260 with the like result and a bundle holding
                                // position and dataId.
                                var messageEvent = MessageEvent(likeBean, 3260)
                                val bundle = Bundle()
                                bundle.putInt("position", position)
                                bundle.putInt("dataId", dataId)
                                messageEvent.bundle = bundle
                                EventBusUtils.post(messageEvent)
                            }

                            // On failure detailInfo is left unchanged, so the button keeps its
                            // previous state and count.
                            override fun onFail(rxError: RxError) {
                                hideBaseFrameView()
                                ToastUtil.showToast(context, rxError.mes)
                            }
                        }
                    )
                }

            }
        )
        ClickUtils.applySingleDebouncing(
            binding.tvShare, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The dialog receives the loaded detail item, so sharing waits until
                    // detailInfo is set.
                    if (!::detailInfo.isInitialized) return
                    ShareMeetingContentDialog
                        .newInstance()
                        .setContentItem(detailInfo)
                        .setClickListener(object : ShareMeetingContentDialog.WechatShareClickListener {
                            // Both share targets post event code 3271 with the same position and
                            // dataId bundle, then the same analytics click event.
                            override fun onWechatClick() {

                                val bundle = Bundle()
                                bundle.putInt("position", position)
                                bundle.putInt("dataId", dataId)
                                val messageEvent =
                                    MessageEvent<Any>(3271)
                                messageEvent.bundle = bundle
                                EventBusUtils.post(messageEvent)

                                AliDataHubTools.newTopicEventBuilder()
                                    .setP_3_act_class("CLICK")
                                    .setP_4_current_page("MEET_DETAIL_PAGE")
                                    .setP_5_click_target("SHARE")
                                    .setP_6_click_target_value("分享")
                                    .setP_25_params(
                                        MapUtil.getInstance().put("neirong_id", dataId.toString())
                                            .end()
                                    ).post()


                            }

                            override fun onWechatCircleClick() {

                                val bundle = Bundle()
                                bundle.putInt("position", position)
                                bundle.putInt("dataId", dataId)
                                val messageEvent =
                                    MessageEvent<Any>(3271)
                                messageEvent.bundle = bundle
                                EventBusUtils.post(messageEvent)

                                AliDataHubTools.newTopicEventBuilder()
                                    .setP_3_act_class("CLICK")
                                    .setP_4_current_page("MEET_DETAIL_PAGE")
                                    .setP_5_click_target("SHARE")
                                    .setP_6_click_target_value("分享")
                                    .setP_25_params(
                                        MapUtil.getInstance().put("neirong_id", dataId.toString())
                                            .end()
                                    ).post()


                            }

                        }).show(supportFragmentManager, null)
                }
            }
        )
    }

    private fun initView() {
        binding.titleBar.rlBack.setOnClickListener {
            finish()
        }

        adapter = MeetingDisDetailAdapter(context)
        binding.rvDiscuss.apply {
            this.setAdapter(this@MeetingDetailAct.adapter)
        }
        // Refresh and load-more both go through loadDiscussList with the page index supplied by
        // the list.
        binding.rvDiscuss.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun refresh(pageIndex: Int) {
                loadDiscussList(pageIndex)
            }

            override fun loadMore(pageIndex: Int) {
                loadDiscussList(pageIndex)
            }
        })

        // setCompoundDrawables draws nothing unless bounds are set, so each icon is sized to 24dp
        // square first. Both icons are skipped if the resource cannot be loaded.
        var drawable = ContextCompat.getDrawable(context, R.drawable.ic_selector_heart_black)
        if (drawable != null) {
            drawable.setBounds(
                0,
                0,
                ScreenUtil.dp2px(context, 24f),
                ScreenUtil.dp2px(context, 24f)
            )
            binding.tvLike.compoundDrawablePadding = ScreenUtil.dip2px(context, 4f)
            binding.tvLike.setCompoundDrawables(drawable, null, null, null)
        }
        var drawable1 = ContextCompat.getDrawable(context, R.drawable.ic_share_circle_black)
        if (drawable1 != null) {
            drawable1.setBounds(
                0,
                0,
                ScreenUtil.dp2px(context, 24f),
                ScreenUtil.dp2px(context, 24f)
            )
            binding.tvShare.compoundDrawablePadding = ScreenUtil.dip2px(context, 4f)
            binding.tvShare.setCompoundDrawables(drawable1, null, null, null)
        }
    }


    /**
     * Shows a progress bar, fetches the item and fills every detail section from it. On failure it
     * shows an error view whose retry calls this method again with the same id.
     */
    fun loadDetail(id: Int) {
        showProgressBar()
        viewModel.queryPublishDetail(id, object : ResponseObserver<TrtcHomeContentItemBean>() {
            override fun onSuccess(t: TrtcHomeContentItemBean?) {
                hideBaseFrameView()
                // Assigned before anything else in the callback, because setLikeTotal and the
                // section builders below read it.
                detailInfo = t!!
                binding.tvDiscuss.visibility = View.VISIBLE
                setLikeTotal()
                binding.speciaName.text = if (!detailInfo.specialName.isNullOrEmpty()) detailInfo.specialName else ""
                binding.meetingDateTime.text = TrtcHomeAdapter.getTimeStr(
                    detailInfo.beginTimeStamp,
                    detailInfo.endTimeStamp
                )
                // Each section is hidden when its list is null or empty. Otherwise rows are built
                // from an ArrayList copy of the list.
                if (detailInfo.queAnsVOList == null || detailInfo.queAnsVOList.isEmpty()) {
                    binding.themeListView.visibility = View.GONE
                } else {
                    addThemmView(ArrayList(detailInfo.queAnsVOList))
                }

                if (detailInfo.lecturerList == null || detailInfo.lecturerList.isEmpty()) {
                    binding.meetingTeacherView.visibility = View.GONE
                } else {
                    // Type 2 selects the lecturer background in addTextViews; guests below pass 1.
                    addTextViews(
                        2,
                        ArrayList(detailInfo.lecturerList),
                        binding.teacherLayout
                    )
                }

                if (detailInfo.guestList == null || detailInfo.guestList.isEmpty()) {
                    binding.meetingJbView.visibility = View.GONE
                } else {
                    addTextViews(
                        1,
                        ArrayList(detailInfo.guestList),
                        binding.flVip
                    )
                }

                if (detailInfo.pictureUrlList == null || detailInfo.pictureUrlList.isEmpty()) {
                    binding.viewpager.visibility = View.GONE
                } else {
                    binding.viewpager.visibility = View.VISIBLE
                }

                binding.meetingDetailView.visibility = View.VISIBLE
                // Data is passed to the pager even when it was hidden above for a null or empty
                // picture list.
                binding.viewpager.setDatas(detailInfo.pictureUrlList, 0, true)
                if (isInit) {
                    binding.appbarlayout.setExpanded(expandContent)
                    isInit = false
                }
            }

            override fun onFail(rxError: RxError?) {
                hideBaseFrameView()
                ToastUtil.showToast(context, rxError?.mes)
                // errorCode falls back to 0 when no error object is given.
                showErrorView(rxError?.errorCode ?: 0) {
                    loadDetail(id)
                }
            }

        })
    }

    /**
     * Loads one page of comments for dataId. The page index decides in the adapter whether the
     * list is replaced or extended.
     */
    private fun loadDiscussList(pageIndex: Int) {
        viewModel.getCommentList(
            dataId,
            commentType,
            pageIndex,
            object : ResponseObserver<ListModel<CommentListItem>>() {
                // Left empty; the response is handled in onSuccessEnableNull, which also receives
                // a null body.
                override fun onSuccess(t: ListModel<CommentListItem>?) {
                }

                // A null body skips the adapter and count updates but still ends the loading state
                // and sets the empty text. Returning true is this override's result for every
                // response.
                override fun onSuccessEnableNull(t: ListModel<CommentListItem>?): Boolean {
                    if (t != null) {
                        adapter.setList(t.records, pageIndex)
                        commentTotal = t.total
                        setCommentTotal()
                    }
                    // The second argument is true when there is no body or the page has no
                    // records, e.g. a page 3 with 0 records.
                    binding.rvDiscuss.finishLoadData(
                        true,
                        t == null || t.records.size == 0
                    )
                    binding.rvDiscuss.setEmptyText("暂无评论内容")
                    return true
                }

                // Ends loading as unsuccessful, with the same second argument as a page without
                // records.
                override fun onFail(rxError: RxError) {
                    binding.rvDiscuss.finishLoadData(false, true)
                }
            })

    }

    /**
     * Example: commentTotal 12 gives the label 评论（12） with full-width parentheses.
     */
    private fun setCommentTotal() {
        val text = StringBuilder("评论（")
        text.append(commentTotal)
        text.append("）")
        binding.tvDiscuss.text = text
    }

    /**
     * Selected state follows likeFlag == 1. A count of 0 shows the placeholder label; any other
     * count goes through StringUtils.formatNumbers.
     */
    fun setLikeTotal() {
        detailInfo?.let {
            binding.tvLike.isSelected = it.likeFlag == 1//是否已点赞
            binding.tvLike.text = if (it.likeTotal == 0) "点赞" else StringUtils.formatNumbers(it.likeTotal)
        }
    }

    private fun initViewpager() {
        // The pager is the screen width minus 30dp, at 16:9. Example: on a 1080px screen at
        // density 3, 1080 − 90 = 990 wide, and 990 × 9 / 16 = 556 high after integer division.
        val imageWidth = getScreenWidth() - ScreenUtil.dip2px(_this, 30f)
        val imageHeight = imageWidth * 9 / 16
        binding.viewpager.layoutParams.height = imageHeight
        binding.viewpager.requestLayout()
        binding.viewpager.setViewPagerExListener(object : ViewPagerEx.ViewPagerExListener<String?> {
            // Builds one rounded, centre-inside image page per URL, using the same size as the
            // pager.
            override fun getPagerView(obj: String?): View {
                val image = ImageView(_this)
                image.layoutParams = LinearLayout.LayoutParams(imageWidth, imageHeight)
                RoundViewUtil.setRound(image, 6)
                GlideUtils
                    .getInstance(_this)
                    .setImage(obj)
                    .setScaleType(CenterInside())
                    .into(image)
                return image
            }

            override fun onPageSelected(position: Int, obj: String?) {}
            // Opens the preview on the full picture list, starting at the tapped index.
            override fun onPagerClickListener(position: Int, obj: String?) {
                PreviewActivity.open(
                    context,
                    detailInfo.pictureUrlList,
                    position,
                    false
                )
            }
        })
    }


    /**
     * Appends one vertical block per Q&A item to themeListView: a bold question label padded 10dp
     * horizontally and 5dp vertically, followed by the answer text.
     */
    fun addThemmView(items: List<TrtcHomeContentItemBean.ItemQuestion>) {

        val padding = ScreenUtil.dip2px(context, 10f)
        val padding2 = ScreenUtil.dip2px(context, 5f)
        for (item in items) {
            val selfLayout = LinearLayout(this)
            val selfLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            selfLayout.layoutParams = selfLayoutParams
            selfLayout.orientation = LinearLayout.VERTICAL

            //问
            var question = TextView(this)
            question.text = item.question
            var questionParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            question.layoutParams = questionParams

            question.textSize = 15f
            question.setPadding(padding, padding2, padding, padding2)
            question.setBackgroundResource(R.drawable.radius_right_bottom_bg)
            question.setTextColor(question.getResources().getColor(R.color.color_255C8C))
            question.setTypeface(null, Typeface.BOLD)

            //答
            var answer = TextView(this)
            answer.text = item.answer
            var answerParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            answerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The top margin is converted from 10dp, while the bottom margin of 20 is raw pixels.
            answerParams.setMargins(0, ScreenUtil.dp2px(_this, 10f), 0, 20)
            answer.layoutParams = answerParams
            // setLineHeight exists only from API 28, so older devices use a 1.2 line spacing
            // multiplier instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                answer.lineHeight = ScreenUtil.dp2px(_this, 25f)
            } else {
                answer.setLineSpacing(1f, 1.2f)
            }
            answer.textSize = 15f
            answer.setTextColor(ContextCompat.getColor(answer.context, R.color.color_333333))


            //addview
            selfLayout.addView(question)
            selfLayout.addView(answer)

            //将自定义的组件添加进themelistview中
            binding.themeListView.addView(selfLayout)
        }

    }


    /**
     * Adds one rounded chip per person to layout: the avatar in a 20dp square box, then the name.
     * Type 1 picks one background, and any other value picks the other.
     */
    fun addTextViews(type: Int, items: List<TrtcHomeContentItemBean.ItemGuest>, layout: ViewGroup) {
        for (item in items) {
            val selfLayout = LinearLayout(this)
            val selfLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            selfLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Margins and padding here are raw pixels, not dp, so chip spacing varies with screen
            // density.
            selfLayoutParams.setMargins(0, 0, 10, 6)
            selfLayout.layoutParams = selfLayoutParams
            selfLayout.setPadding(20, 6, 20, 6)
            selfLayout.gravity = Gravity.CENTER
            selfLayout.orientation = LinearLayout.HORIZONTAL
            if (type == 1) {
                selfLayout.setBackgroundResource(R.drawable.bg_e5e5ff_radius40)
            } else {
                selfLayout.setBackgroundResource(R.drawable.bg_e5f3ff_radius40)
            }

            //头像
            val avatar = UserAvatar(this)
            avatar.load(item.userId)


            val text = TextView(this)
            text.text = item.userName
            val textParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            text.layoutParams = textParams
            text.textSize = 14f

            //将头像放进固定尺寸的容器
            var avatarLayout = LinearLayout(this)
            var avatarParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            avatarParams.width = ScreenUtil.dpTopx(avatarLayout.context, 20f)
            avatarParams.height = ScreenUtil.dpTopx(avatarLayout.context, 20f)
            avatarLayout.layoutParams = avatarParams

            avatarLayout.addView(avatar)
            selfLayout.addView(avatarLayout)
            selfLayout.addView(text)
            layout.addView(selfLayout)
        }

    }

    /**
     * Handles event code 3256 only when its bundle's dataId equals this page's dataId. It restarts
     * the comment list and collapses the app bar to show it.
     */
    override fun onMessageEvent(messageEvent: MessageEvent<*>?) {
        super.onMessageEvent(messageEvent)
        if (messageEvent != null) {
            if (messageEvent.code == 3256) {
                val bundle = messageEvent.bundle
                if (bundle != null) {
                    // This local value shadows the field, which is why the comparison uses
                    // this.dataId.
                    val dataId = bundle.getInt("dataId", 0)
                    if (this.dataId == dataId) {
                        binding.rvDiscuss.start()
                        binding.appbarlayout.setExpanded(false)
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun actionStart(context: Context, id: Int, expandContent: Boolean, position: Int) {
            val intent = Intent(context, MeetingDetailAct::class.java)
            intent.putExtra("id", id)
            intent.putExtra("position", position)
            intent.putExtra("expandContent", expandContent)
            context.startActivity(intent)
        }

    }


}
