/*
 * Shows one class-interaction post, chosen by the "id" intent extra, with its author header, body
 * blocks (text, image grid or voice clip), topic tags, like and comment counts, and a paged
 * comment list under a single tab. onCreate reads the id, wires the bottom-bar actions, builds the
 * comment list and then requests the post. Both the post response and every comment page end in
 * updateContentUI, which redraws the body from zoneContent and the latest totalCount. Comments
 * load 30 per page: page 1 replaces the list and later pages append. The event bus drives two
 * codes: receiving 3286 reloads page 1, and a successful delete posts 3285 and closes the screen.
 */
package com.syremex.course.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.adapter.ListPagerAdapter
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.constant.ConstantUrl
import com.syremex.base.event.MessageEvent
import com.syremex.base.imageselector.PreviewActivity
import com.syremex.base.model.course.ItemInteractionBean
import com.syremex.base.model.enterprise.CommentListItem
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.grow.ZoneContent
import com.blankj.utilcode.util.ClickUtils
import com.syremex.corebase.event.EventBusUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.TopicViewUtils
import com.syremex.base.utils.voice.VoicePlayer
import com.syremex.base.utils.voice.VoicePlayerView
import com.syremex.base.widget.ZoneImageGridlayout
import com.syremex.base.widget.dialog.ShareClassInteractionDialog
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.course.adapter.ClassInteractionAdapter
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.ActivityClassInteractionDetailBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClassInteractionDetailAct : BaseActivity<ActivityClassInteractionDetailBinding?, ActViewModel?>() {
    private var contentInfo: ItemInteractionBean? = null
    /**
     * Set only by a successful getContentInfo response. The discuss, share and avatar listeners
     * read it, and the share listener returns early while it is still null.
     */
    var zoneContent: ItemInteractionBean? = null
    /**
     * Post id taken from the intent extra "id", defaulting to 0. The post request and every
     * comment page request send it.
     */
    private var id = 0
    private var recyclerViewDis: RefreshRecyclerView? = null
    private var adapterDis: ClassInteractionAdapter? = null
    /**
     * Total from the latest comment page, starting at 0. It drives the tab label and the discuss
     * counter.
     */
    private var totalCount = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_class_interaction_detail
    }

    override fun createViewModel(): ActViewModel? {
        return ActViewModel(this)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initWindow() {
        mImmersionBar = ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .statusBarDarkFont(true, 0.5f)
        mImmersionBar!!.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first because it sets id, which the post request and the comment
        // requests both send.
        initView()
        initListener()
        initRecycleView()
        getContentInfo()
    }

    private fun getContentInfo() {
        // On failure only a toast is shown and the body stays empty. On success the same response
        // is stored in both fields before the redraw.
        viewModel!!.getContentInfo(id, object : ResponseObserver<ItemInteractionBean>() {
            public override fun onFail(e: RxError) {
                ToastUtil.showToast(context, e.mes)
            }

            public override fun onSuccess(t: ItemInteractionBean) {
                contentInfo = t
                zoneContent = t
                updateContentUI()
            }
        })
    }

    private fun initRecycleView() {
        recyclerViewDis = RefreshRecyclerView(this)
        recyclerViewDis!!.setHeighMatchParent()
        recyclerViewDis!!.setEmptyText("暂无评论")
        adapterDis = ClassInteractionAdapter(context, this)
        recyclerViewDis!!.setAdapter(adapterDis)
        // Refresh and load-more both go through loadCommentList with the index the list supplies.
        // An index of 1 replaces the data and any other index appends to it.
        recyclerViewDis!!.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            public override fun refresh(index: Int) {
                loadCommentList(index)
            }

            public override fun loadMore(index: Int) {
                loadCommentList(index)
            }
        })
        val titleList: MutableList<String?> = ArrayList<String?>()
        val list: MutableList<View?> = ArrayList<View?>()
        titleList.add("评论")

        list.add(recyclerViewDis)
        // The pager holds a single page, this list, and the tab layout gets the matching single
        // title. setTabText later relabels tab 0.
        val adapter = ListPagerAdapter(*list.toTypedArray<View?>())
        binding!!.viewpager.setAdapter(adapter)
        binding!!.viewpager.addOnPageChangeListener(ViewPagerChangeListener(list))
        binding!!.tablayout.setViewPager(binding!!.viewpager, titleList.toTypedArray<String?>())
        (list.get(0) as RefreshRecyclerView)
            .startOnce()
    }

    private fun setTabText() {
        if (totalCount > 0) {
            val commentCharSequenceCount =
                SpannableString("评论" + "(" + StringUtils.formatNumbers(totalCount.toLong(), "万") + ")")
            // The 0.7 size span starts at index 2, right after the two-character label, so only
            // the bracketed count is shrunk. For example, with totalCount 5 the text is the label
            // plus "(5)", and the span covers indices 2 to 5.
            commentCharSequenceCount.setSpan(RelativeSizeSpan(0.7f), 2, commentCharSequenceCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding!!.tablayout.setTabText(0, commentCharSequenceCount)
        } else {
            binding!!.tablayout.setTabText(0, "评论")
        }
    }

    private fun initListener() {
        // Discuss and avatar taps are debounced, while share uses a plain click listener.
        ClickUtils.applySingleDebouncing(binding!!.llDiscuss, object : View.OnClickListener {
            public override fun onClick(v: View) {
                InteractionDiscussWriteAct.open(context, zoneContent)
            }
        })
        val listener = ZanClickListener(this)
        ClickUtils.applySingleDebouncing(binding!!.llZan, listener)

        binding!!.llShare.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                val zoneContent = zoneContent ?: return
                val shareDialog = ShareClassInteractionDialog().setItemHomeRecommend(zoneContent)
                // The shared link fills the classTopicDetail template with the current post's id
                // as the "id" parameter.
                val shareUrl = ConstantUrl.classTopicDetail
                    .put("id", zoneContent!!.getId())
                    .url()
                shareDialog.setUrl(shareUrl)
                    .show(supportFragmentManager, "shareInteraction")
            }
        })

        val moreClickListener = MoreClickListener(this)
        binding!!.ivMore.setOnClickListener(moreClickListener)
        // the word beside the more icon takes its tap
        binding!!.root.findViewById<View>(R.id.tv_more_word).setOnClickListener { binding!!.ivMore.performClick() }

        ClickUtils.applySingleDebouncing(binding!!.ivUser, object : View.OnClickListener {
            public override fun onClick(v: View) {
                // Opens the profile page of the post's author, looked up by userId.
                RepositoryFactory.getLoginContext(context)
                    .toUserInfoAct(zoneContent!!.userId)
            }
        })
    }

    fun delete(id: Int) {
        // Both outcomes hide the progress view. Only success posts the event and closes the
        // screen; a failure keeps the screen open and shows the error toast.
        showProgressBar()
        RepositoryFactory.getEnterpriseRepo(context)
            .interactionDelete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<Int?>() {
                public override fun onFail(e: RxError) {
                    hideBaseFrameView()
                    ToastUtil.showToast(context, e.mes)
                }

                public override fun onSuccess(t: Int?) {
                    hideBaseFrameView()
                    EventBusUtils.postCode(3285)
                    finish()
                }
            })
    }

    /**
     * This runs after the content loads and again after every comment page. Until the content
     * has arrived only the tab text is updated.
     */
    private fun updateContentUI() {
        // The tab label is refreshed before the null check, so a comment page that arrives before
        // the post still updates the count.
        setTabText()

        val contentInfo = zoneContent ?: return
        // The author header is hidden only when the userId is 0 and the name is empty. Either
        // value alone keeps the header shown.
        if (contentInfo!!.getUserId() == 0 && StringUtils.isEmpty(contentInfo.getUserName())) {
            binding!!.llTitle.setVisibility(View.GONE)
            binding!!.ivUser.setVisibility(View.GONE)
        } else {
            binding!!.llTitle.setVisibility(View.VISIBLE)
            binding!!.ivUser.setVisibility(View.VISIBLE)
            binding!!.ivUser.loadCircle(contentInfo.getUserId())
            binding!!.tvName.setText(contentInfo.getUserName())
            binding!!.tvTime.setText(contentInfo.getCreateTimeStr())
        }

        // The body is rebuilt on every call, including after each comment page. Without clearing
        // it first, each page load would add a second copy of every block.
        binding!!.llContent.removeAllViews()
        for (contentData in contentInfo.getContentList()) {
            // Blocks whose type is not 1, 2 or 4 add no view.
            if (contentData.type == 1) {
                val content = SpannableStringBuilder()
                content.append(contentData.content)
                val tvContent = TextView(context)
                tvContent.setTextSize(14f)
                tvContent.gravity = Gravity.CENTER_VERTICAL
                tvContent.setIncludeFontPadding(false)
                tvContent.setTextColor(context.resources.getColor(R.color.color_333333))
                tvContent.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6f))
                tvContent.setLineSpacing(3f, 1f)
                tvContent.setText(content)
                tvContent.setTextIsSelectable(true)
                binding!!.llContent.addView(tvContent)
            } else if (contentData.type == 2) {
                //image
                val layout = ZoneImageGridlayout(context)
                binding!!.llContent.addView(layout)
                // The grid is given the screen width minus 78dp. For example, on a 1080 px screen
                // at density 3, 78dp is 234 px, which leaves 846 px.
                layout.setParentWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 78f))
                layout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6f))
                layout.setUrls(contentData.content)
                layout.setOnImgClick(object : ZoneImageGridlayout.OnImgClick {
                    public override fun onImgClick(imglist: ArrayList<String?>?, position: Int) {
                        PreviewActivity.open(context, imglist, position, false)
                    }
                })
            } else if (contentData.type == 4) {//语音
                val voicePlayerView = VoicePlayerView(context)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The height is fixed at 36dp while the width stays wrap_content.
                layoutParams.height = ScreenUtil.dip2px(context, 36f)
                voicePlayerView.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6f))
                // The player gets this activity, the clip's time, its content and its size.
                voicePlayerView.setVoiceData(this, contentData.getTime(), contentData.getContent(),contentData.size)
                binding!!.llContent.addView(voicePlayerView, layoutParams)
            }
        }

        // 更新评论数和点赞数
        binding!!.tvDiscuss.setText(if (totalCount > 0) StringUtils.formatNumbers(totalCount.toLong(), "万") + "条" else "评论")
        binding!!.tvZan.setText(
            if (contentInfo.getLikeTotal() > 0)StringUtils.formatNumbers(
                contentInfo.getLikeTotal().toLong(), "万"
            ) else "点赞"
        )
        // The like icon shows as selected only when likeFlag equals 1.
        binding!!.ivZan.setSelected(contentInfo.getLikeFlag() == 1)
        // With no topics the container is hidden. Otherwise its old tag views are removed first,
        // because this method runs again on each comment page.
        if (contentInfo.topicVOS.size>0) {
            binding!!.flTopic.removeAllViews()
            TopicViewUtils.addTopicView(context, binding!!.flTopic, contentInfo.topicVOS)
        } else {
            binding!!.flTopic.setVisibility(View.GONE)
        }
    }

    private fun onContentItemClick(contentData: ZoneContent?) {
        if (contentData!!.contentLinkType == 1 && !StringUtils.isEmpty(contentData.contentLinkUrl)) {
            RepositoryFactory.getLoginContext(context)
                .toCourseDetail(
                    context,
                    StringUtils.toInt(contentData.contentLinkUrl, 0)
                )
        }
    }

    private fun loadCommentList(index: Int) {
        // Requests pages of 30 comments for the current post id, at the given page index.
        viewModel!!.getCommentList(
            id,
            30,
            index,
            object : ResponseObserver<ListModel<CommentListItem>>() {
                public override fun onFail(e: RxError) {
                    hideProgressBar()
                    ToastUtil.showToast(_this, e.mes)
                    // A failed load reports false to the list, and the second flag stays false.
                    recyclerViewDis!!.finishLoadData(false, false)
                }


                public override fun onSuccess(t: ListModel<CommentListItem>) {
                    hideProgressBar()
                    // Index 1 means a fresh first page, so it replaces the adapter data; any other
                    // index appends.
                    if (index == 1) {
                        adapterDis?.replace(t.records)
                    } else {
                        adapterDis?.append(t.records)
                    }
                    // The total is stored before updateContentUI so the tab label and discuss
                    // counter show the new value.
                    totalCount = t.total
                    updateContentUI()
                    // An empty or null page sets the second flag of finishLoadData to true. A page
                    // with records leaves it false.
                    if (t.records != null && t.records.size > 0) {
                        recyclerViewDis!!.finishLoadData(true, false)
                    } else {
                        recyclerViewDis!!.finishLoadData(true, true)
                    }
                }
            })
    }

    private fun initView() {
        id = getIntent().getIntExtra("id", 0)
        binding!!.tvTitle.setText("内容详情")
        binding!!.ivBack.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View) {
                finish()
            }
        })
        // the word beside the back icon takes its tap
        binding!!.root.findViewById<View>(R.id.tv_back_word).setOnClickListener { binding!!.ivBack.performClick() }
    }

    override fun onPause() {
        super.onPause()
        // The voice player is a shared instance, so playback is stopped whenever this screen
        // pauses.
        VoicePlayer.getInstance()
            .stop()
    }

    override fun onDestroy() {
        // The shared player is released before the base class tears the activity down.
        VoicePlayer.getInstance()
            .release()
        super.onDestroy()
    }

    override fun onMessageEvent(messageEvent: MessageEvent<*>) {
        super.onMessageEvent(messageEvent)
        // Code 3286 reloads comments from page 1, selects the comment tab and collapses the app
        // bar.
        if (messageEvent.getCode() == 3286) {
            loadCommentList(1)
            binding!!.tablayout.setCurrentTab(0)
            binding!!.appbarlayout.setExpanded(false)
        }
    }
}
