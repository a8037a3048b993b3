/*
 * Shows a user's own homepage inside a zone: a header with avatar, name, student number, an
 * editable self-introduction and up to four medals, above a paged, refreshable list of content the
 * user published. initView reads the intent extras into prefType, prefIdInt, courseIdInt and
 * provinceCode, builds zoneAdapter and loads page 1. onResume requests the leadership header again
 * on every resume, and updateView redraws it. Each successful content load fills zoneAdapter,
 * attaches it to the list, measures tvContentTop and hooks the AppBar offset listener, which fades
 * the status bar and toolbar to white as the header scrolls away. initListener routes adapter
 * clicks to navigation, sharing, liking or reporting, and VoicePlayer is stopped on pause and
 * refresh and released on destroy.
 */
package com.syremex.conscience.grow.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.syremex.base.alivideo.util.CourseUtil
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.constant.ConstantUrl
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.grow.LeadershipModel
import com.syremex.base.model.grow.MyBadgeModel
import com.syremex.base.model.grow.TopZoneParent
import com.syremex.base.model.grow.ZoneContent
import com.syremex.base.model.video.LikeBean
import com.syremex.base.utils.MapUtil
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.utils.voice.VoicePlayer
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActivityPersonalHomepageBinding
import com.syremex.conscience.grow.adapter.MyMedalAdapter
import com.syremex.conscience.grow.adapter.ZoneAdapter
import com.syremex.conscience.grow.dialog.ZoneContentShareDialog
import com.syremex.conscience.grow.viewmodel.PersonalHomepageViewModel
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.min

/**
 * Binds ActivityPersonalHomepageBinding and creates its PersonalHomepageViewModel with this
 * activity. Every network call goes through that view model and reports back through a
 * ResponseObserver.
 */
class PersonalHomepageAct : BaseActivity<ActivityPersonalHomepageBinding, PersonalHomepageViewModel>() {

    /**
     * 领导力所属类型
     */
    private var prefType: String? = "0"

    /**
     * 专区id
     */
    var prefIdInt: Int = 0

    /**
     * 课程id
     */
    private var courseIdInt: Int = 0
    /**
     * Top of the tvMyContent title in pixels. It is set right before the offset listener is
     * attached, and the listener divides the AppBar offset by it to get the fade fraction.
     */
    var tvContentTop = 0f
    /**
     * Read from the "provinceCode" extra and passed with prefIdInt to the share dialog and to
     * every analytics event on this page.
     */
    var provinceCode: String? = ""
    /**
     * Created in initView before initListener and the first request run. Because it is lateinit,
     * reading it any earlier throws.
     */
    lateinit var zoneAdapter: ZoneAdapter
    override fun getLayoutId(): Int = R.layout.activity_personal_homepage

    override fun getVariableId(): Int = 99

    /**
     * Built in initView but only added to the AppBar inside the content-load success callback,
     * after tvContentTop has been measured.
     */
    lateinit var offsetChangedListener: AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>

    override fun createViewModel(): PersonalHomepageViewModel {
        return PersonalHomepageViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }


    /**
     * Runs on the first resume right after onCreate and on each return to the screen, so the
     * header is always reloaded with the ids initView read.
     */
    override fun onResume() {
        super.onResume()
        getLeadershipInfo(courseIdInt, prefIdInt, prefType!!)
    }

    /**
     * Dark status-bar icons stay readable while the bar fades from transparent to white over the
     * header.
     */
    override fun initWindow() {
        super.initWindow()
        mImmersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.5f)
        mImmersionBar.init()
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        // All extras arrive as strings. The ids are parsed to Int below, and a missing extra gives
        // 0; courseId is trimmed before parsing, so surrounding spaces are accepted.
        prefType = intent.getStringExtra("type")
        val mPrefId = intent.getStringExtra("prefId")
        val mCourseId = intent.getStringExtra("courseId")
        provinceCode = intent.getStringExtra("provinceCode")

        // Posts the page-enter analytics event with the zone id and province before anything is
        // loaded.
        AliDataHubTools.newTopicEventBuilder()
            .setConventional(
                "GROWTH_MY_PAGE", "ENTER", "", ""
            ).setP_25_params(
                MapUtil.getInstance()
                    .putZonePublicValue(mPrefId?.toInt() ?: 0, provinceCode)
                    .end()
            ).post()

        /**
         * 专区id
         */
        prefIdInt = mPrefId?.toInt() ?: 0

        /**
         * 课程id
         */
        courseIdInt = mCourseId?.trim()?.toInt() ?: 0
        binding.rlBack.setOnClickListener {
            finish()
        }
        // Created before the first request so that the success callback has an adapter to fill and
        // initListener has one to attach handlers to.
        zoneAdapter = ZoneAdapter(this,1)
        // First load: page 1 with 10 items per page. The id argument is always passed as 0 from
        // this screen.
        getPublishContentBySelf(prefIdInt, 0, 1, 10)
        binding.recycleView.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            // Playback is stopped before a refresh, so audio from an item in the old list does not
            // keep playing while the list is replaced.
            override fun refresh(page: Int) {
                VoicePlayer.getInstance().stop()
                getPublishContentBySelf(prefIdInt, 0, page, 10)
            }

            // RefreshRecyclerView supplies the next page number; the page size stays 10, the same
            // size the success handler uses to detect the last page.
            override fun loadMore(page: Int) {
                getPublishContentBySelf(prefIdInt, 0, page, 10)
            }

        })
        // Fraction of the fade = |offset| / tvContentTop, capped at 1. For example, offset -150
        // with tvContentTop 300 gives 0.5, so alpha 127; at -300 or beyond the bars are fully
        // white (255).
        offsetChangedListener =
            AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> { layout, verticalOffset ->
                val alpha = min(
                    abs(verticalOffset.toFloat() / tvContentTop),
                    1f
                )
                // The status bar and toolbar get the same alpha so they fade together as one white
                // strip.
                BarUtils.setStatusBarColor(
                    window,
                    ColorUtils.setAlphaComponent(
                        resources.getColor(R.color.white), (alpha * 255).toInt()
                    )
                )
                binding.toolbar.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                        resources.getColor(R.color.white),
                        (alpha * 255).toInt()
                    )
                )
            }
        // Runs after zoneAdapter exists, because it registers the click callbacks on that adapter.
        initListener()
    }

    private fun initListener() {
        zoneAdapter.setOnItemClickListener(object : ZoneAdapter.OnItemClickListener {
            override fun onUserClick(zoneContent: ZoneContent?) {
                // Opens the profile of the author of the tapped item by its userId.
                RepositoryFactory.getLoginContext(context).toUserInfoAct(zoneContent!!.userId)
            }

            // The share dialog gets this page's name plus the zone id and province so it can log
            // the share against this page.
            override fun onShareClick(zoneContent: ZoneContent?, position: Int) {
                ZoneContentShareDialog()
                    .setPage_name("GROWTH_MY_PAGE")
                    .setDate(zoneContent, prefIdInt, provinceCode)
                    .show(supportFragmentManager, "share")
            }

            override fun onItemClick(zoneContent: ZoneContent) {
                // Routes a tap by contentLinkType, reading contentLinkUrl as an id or a URL
                // depending on the case. Values other than 1 to 6 do nothing.
                when (zoneContent.contentLinkType) {
                    1 -> {
                        // Type 1: contentLinkUrl holds a course id, parsed to Int. An empty value
                        // is ignored.
                        if (!StringUtils.isEmpty(zoneContent.contentLinkUrl)) {
                            RepositoryFactory.getLoginContext(context)
                                .toCourseDetail(context, zoneContent.contentLinkUrl.toInt())
                        }
                    }
                    // Type 2: contentLinkUrl is opened as a web page with a null title. No
                    // emptiness check is made here.
                    2 -> {
                        RepositoryFactory.getLoginContext(context)
                            .toWebViewAct(context, null, zoneContent.contentLinkUrl)
                    }
                    // Types 3 and 4: the course-ware detail is fetched first, behind a progress
                    // bar, and the player opens only once it arrives.
                    3, 4 -> {
                        if (!StringUtils.isEmpty(zoneContent.contentLinkUrl)) {
                            showProgressBar()
                            viewModel.getCourseWareDetail(
                                0,
                                zoneContent.contentLinkUrl.toInt(),
                                object : ResponseObserver<CourseWareDetail>() {
                                    // The overlay is hidden before navigating so it is not left
                                    // showing when the user comes back.
                                    override fun onSuccess(courseWareDetail: CourseWareDetail?) {
                                        hideBaseFrameView()
                                        CourseUtil.toPlayAct(
                                            context,
                                            zoneContent.contentLinkUrl.toInt(),
                                            courseWareDetail
                                        )
                                    }

                                    // On failure the overlay is hidden and the server message is
                                    // shown; the screen stays where it is.
                                    override fun onFail(rxError: RxError) {
                                        hideBaseFrameView()
                                        ToastUtil.showToast(context, rxError.mes)
                                    }
                                })
                        }
                    }
                    // Type 5 joins a room using the item's meetingId and meetingNo, with a fixed 1
                    // as the third argument.
                    5 -> {
                        RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(
                            zoneContent.meetingId,
                            zoneContent.meetingNo,
                            1
                        )
                    }
                    // Type 6 joins another kind of room. The meetingId is passed as a string,
                    // along with a bundle carrying sceneSign = 1.
                    6 -> {
                        val bundle = Bundle()
                        bundle.putInt("sceneSign", 1)
                        RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(
                            zoneContent.meetingId.toString(), zoneContent.meetingNo, 1, bundle
                        )
                    }
                }
            }

            // Missing zone or topic ids fall back to 0, and a null province falls back to "".
            override fun onTopicClick(zoneContent: ZoneContent?) {
                RepositoryFactory.getLoginContext(context).toTopicListAct(
                    zoneContent?.prefectureId ?: 0,
                    zoneContent?.topicId ?: 0,
                    zoneContent!!.prefTopicTitle,
                    zoneContent.provinceCode ?: ""
                )
            }

            // Opens the discussion detail with false as the last flag, then logs a comment-click
            // event carrying the topic title, author id and meeting id.
            override fun onDiscussClick(zoneContent: ZoneContent, position: Int) {
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(
                    zoneContent.id, zoneContent.prefectureId.toString(),
                    zoneContent.provinceCode.toString(), false
                )

                AliDataHubTools.newTopicEventBuilder()
                    .setConventional(
                        "GROWTH_MY_PAGE", "CLICK", "COMMENT", "评论"
                    ).setP_25_params(
                        MapUtil.getInstance()
                            .putZonePublicValue(prefIdInt, provinceCode)
                            .put("label", zoneContent.prefTopicTitle)
                            .put("owner_uid", zoneContent.userId.toString())
                            .put("meet_id", zoneContent.meetingId.toString())
                            .end()
                    ).post()
            }

            // Asks for the opposite of the current state: 1 when not yet liked, 0 when liked. The
            // -1, 4 and 0 arguments are fixed for this screen.
            override fun onLikeClick(zoneContent: ZoneContent, position: Int) {
                viewModel.giveLike(
                    -1, zoneContent.id,
                    (if (!zoneContent.isLikeFlag) 1 else 0),
                    4, 0, zoneContent.prefContentType,
                    object : ResponseObserver<LikeBean>() {
                        // The row is updated from the server's likeStatus, not from the requested
                        // value. For example, likeTotal 5 with status 1 becomes 6, and with any
                        // other status becomes 4. The update is written into the adapter's list at
                        // position.
                        override fun onSuccess(likeBean: LikeBean?) {
                            (zoneAdapter.getListData()[position] as ZoneContent).setLikeFlag(likeBean?.likeStatus == 1)
                            (zoneAdapter.getListData()[position] as ZoneContent).setLikeTotal(
                                if (likeBean?.likeStatus == 1) zoneContent.likeTotal + 1 else zoneContent.likeTotal - 1
                            )
                            // Redraws only the tapped row, so the list keeps its scroll position.
                            zoneAdapter.notifyItemChanged(position)
                            ToastUtil.showToast(
                                context,
                                if (likeBean?.likeStatus == 1) "点赞成功" else "已取消点赞"
                            )

                            AliDataHubTools.newTopicEventBuilder()
                                .setConventional(
                                    "GROWTH_MY_PAGE", "CLICK", "LIKE", "点赞"
                                ).setP_25_params(
                                    MapUtil.getInstance()
                                        .putZonePublicValue(prefIdInt, provinceCode)
                                        .put("label", zoneContent.prefTopicTitle)
                                        .put("owner_uid", zoneContent.userId.toString())
                                        .put(
                                            "like_status",
                                            if (likeBean!!.likeStatus == 1) "点赞" else "取消点赞"
                                        )
                                        .put("meet_id", zoneContent.meetingId.toString())
                                        .end()
                                ).post()
                        }

                        // On failure only a toast is shown, and the row's like state is left
                        // unchanged.
                        override fun onFail(rxError: RxError) {
                            ToastUtil.showToast(context, rxError.mes)
                        }
                    })
            }

            // Taps on top-zone entries, meeting banners and discussion-detail links are ignored on
            // this page.
            override fun onTopClick(topZone: TopZoneParent.TopZone?) {
            }

            override fun onMeetingClick(meetingInfo: TopZoneParent.MeetingInfo?) {
            }

            // The report page URL is built from reportZoneContent with the item's id added as the
            // "id" value.
            override fun onReportClick(zoneContent: ZoneContent?, position: Int) {
                RepositoryFactory.getLoginContext(context).toWebViewAct(
                    context, null, ConstantUrl.reportZoneContent.put("id", zoneContent!!.id).url()
                )
            }

            override fun onDisDetailClick(zoneContent: ZoneContent?) {
            }
        })
    }


    /**
     * 我发布的信息
     *
     * @param pageNum  页码
     * @param pageSiz  单页大小
     */
    fun getPublishContentBySelf(
        prefId: Int,
        id: Int,
        pageNum: Int,
        pageSiz: Int
    ) {
        // Uses onSuccessEnableNull so that a null body still reaches this handler; onSuccess is
        // left empty because all handling happens here.
        viewModel.getPublishContentBySelf(
            prefId, id, pageNum, pageSiz, object :
                ResponseObserver<ListModel<ZoneContent>>() {
                override fun onSuccessEnableNull(zoneContentListModel: ListModel<ZoneContent>?): Boolean {
                    hideBaseFrameView()
                    // The empty-state text is set before checking the result, so an empty page
                    // shows it.
                    binding.recycleView.setEmptyText("暂无相关内容")
                    // A page counts as the last one when it returns fewer than 10 records. For
                    // example, 7 records pass true as the second argument, and 10 records pass
                    // false so that loading more stays possible.
                    if (zoneContentListModel!=null && zoneContentListModel.size > 0) {
                            zoneAdapter.setListData(zoneContentListModel.records, pageNum)
                        binding.recycleView.finishLoadData(
                            true,
                            zoneContentListModel.records.size < 10
                        )
                    }else{
                        // A null or empty result finishes loading with false as the second
                        // argument.
                        binding.recycleView.finishLoadData(true, false)
                    }
                    // The adapter is set again on every successful response, including load-more
                    // pages.
                    binding.recycleView.setAdapter(zoneAdapter)

                    // Measured here because the list and header have been laid out by the time a
                    // response arrives, so the title's top is known for the fade.
                    tvContentTop = binding.tvMyContent.top.toFloat()
                    binding.appbarLayout.addOnOffsetChangedListener(offsetChangedListener)
                    return true
                }

                override fun onSuccess(t: ListModel<ZoneContent>?) {

                }

                override fun onFail(rxError: RxError?) {
                    hideBaseFrameView()
                    // The retry button reloads page 1 of the same zone from scratch, whatever page
                    // had failed.
                    showErrorView(rxError!!.errorCode, View.OnClickListener {
                        hideProgressBar()
                        getPublishContentBySelf(
                            prefId, 0, 1, 10
                        )
                    })
                    // Ends the refresh or load-more animation with false as both arguments after
                    // an error.
                    binding.recycleView.finishLoadData(false, false)
                }

            })
    }

    /**
     * 领导力信息（我的主页）
     *
     * @param courseId 课程id
     * @param prefId  专区id
     */
    private fun getLeadershipInfo(courseId: Int, prefId: Int, type: String) {
        // Failures are ignored, so the header keeps whatever it last showed, or stays empty on the
        // first load.
        viewModel.leadershipMyHomepage(courseId, prefId, type,
            object : ResponseObserver<LeadershipModel?>() {
                override fun onSuccess(leadershipModel: LeadershipModel?) {
                    leadershipModel?.let { updateView(it) }
                }

                override fun onFail(rxError: RxError?) {
                }
            })

    }

    /**
     * 我的主页--更新界面展示
     *
     * @param leadershipModel
     */
    private fun updateView(leadershipModel: LeadershipModel?) {
        if (leadershipModel == null) {
            return
        }
        // The avatar is loaded from the userId string, with a stroke width of 0dp and white as the
        // color.
        binding.imgAvatar.loadStroke(
            leadershipModel.userId.toString(),
            true,
            ScreenUtil.dip2px(this, 0f),
            R.color.white
        )
        binding.txtName.text = leadershipModel.userFullName

        // An empty leadershipNo leaves only the label, rather than printing "null".
        binding.txtCode.text =
            String.format(
                "学员编号：%s",
                if (TextUtils.isEmpty(leadershipModel.leadershipNo)) "" else leadershipModel.leadershipNo
            )

        //个人简介文字拼接编辑图标
        val text1: String = if (TextUtils.isEmpty(leadershipModel.selfIntroduction)) {
            "介绍一下你自己，让大家更好的了解你... 编辑"
        } else {
            // The space before the word 编辑 gives the edit icon a character to replace, so no
            // letter of the introduction is covered. The placeholder text above ends the same way.
            leadershipModel.selfIntroduction + " 编辑"
        }
        // The span string must keep the " 编辑" ending from both branches, because the span offsets
        // below count back from its length.
        val spanBuilder = SpannableString(text1)
        // The icon is sized to 13dp square so it sits in line with the introduction text.
        val d: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_modify_meeting)
        d!!.setBounds(
            0, 0, ScreenUtil.dip2px(this, 13f),
            ScreenUtil.dip2px(this, 13f)
        )
        // The icon spans only the appended space (length - 3), before the word.
        val span: ImageSpan = ImageSpan(d)
        spanBuilder.setSpan(
            span,
            text1.length - 3, text1.length - 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click span covers the icon and its word, so they open the editor, not the
        // introduction text.
        spanBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@PersonalHomepageAct, EditProduceActivity::class.java)
                intent.putExtra("introduce", leadershipModel.selfIntroduction)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, text1.length - 3, text1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //暂无勋章不用显示
        if (leadershipModel.myBadgeVOList == null || leadershipModel.myBadgeVOList.size <= 0) {
            // Both the medal count and the more arrow are hidden when the badge list is null or
            // empty.
            binding.txtMedalCount.visibility = View.GONE
            binding.imgMoreMedal.visibility = View.GONE
        } else {
            binding.txtMedalCount.visibility = View.VISIBLE
            binding.imgMoreMedal.visibility = View.VISIBLE
        }
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // stops the tapped range from flashing a colored background.
        binding.txtIntroduce.highlightColor = resources.getColor(android.R.color.transparent)
        binding.txtIntroduce.movementMethod = LinkMovementMethod.getInstance()
        binding.txtIntroduce.setText(spanBuilder)

        // The count uses the full badge list size, even though at most four medals are shown. For
        // example, 6 badges display "共6枚".
        binding.txtMedalCount.text = String.format("共%d枚", leadershipModel.myBadgeVOList?.size ?: 0)

        // The guard is repeated here because the click listener is set even when there are no
        // badges. The whole model is passed so the medal list screen can show every badge.
        binding.rlMoreMedal.setOnClickListener(View.OnClickListener {
            if (leadershipModel.myBadgeVOList == null || leadershipModel.myBadgeVOList.size <= 0) {
                return@OnClickListener
            }
            val intent = Intent(
                this@PersonalHomepageAct,
                PersonMedalListAct::class.java
            )
            intent.putExtra("LeadershipModel", leadershipModel as Serializable)
            startActivity(intent)
        })
        // A new horizontal layout manager is set on every header update.
        val manager = LinearLayoutManager(this.context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rcMedal.setLayoutManager(manager)
        if (leadershipModel.myBadgeVOList != null && leadershipModel.myBadgeVOList.size > 0) {
            binding.txtMedalEmpty.visibility = View.GONE
            // Shows at most the first four badges. For example, 6 badges give a subList of indices
            // 0 to 3, which is a view of the original list.
            val medalList: List<MyBadgeModel> = if (leadershipModel.myBadgeVOList.size > 4) {
                leadershipModel.myBadgeVOList.subList(0, 4)
            } else {
                leadershipModel.myBadgeVOList
            }
            val adapter = MyMedalAdapter(
                this,
                medalList,
                object : MyMedalAdapter.OnItemClick {
                    override fun onclick(model: MyBadgeModel) {
                        // The medal dialog gets its display name as name + numberName + "徽章", the
                        // owner's full name and the badge description, all passed as fragment
                        // arguments.
                        val mMeDialogFragment = LeadershipMedalDialogFragment()
                        val bundle = Bundle()
                        bundle.putString(
                            "medal_front_url",
                            model.frontUrl
                        )
                        bundle.putString(
                            "medal_name",
                            model.name + model.numberName + "徽章"
                        )
                        bundle.putInt("user_id", model.userId)
                        bundle.putString(
                            "user_name",
                            leadershipModel.userFullName
                        )
                        bundle.putString(
                            "badge_desc",
                            model.badgeDesc
                        )
                        mMeDialogFragment.arguments = bundle
                        mMeDialogFragment.show(
                            supportFragmentManager,
                            "medal_dialog"
                        )
                    }

                }
            )
            binding.rcMedal.setAdapter(adapter)
        } else {
            // With no badges, the empty text replaces the medal row.
            binding.txtMedalEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Audio from any list item stops whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        VoicePlayer.getInstance().stop()
    }

    /**
     * The shared player is released before super.onDestroy, when this screen ends.
     */
    override fun onDestroy() {
        VoicePlayer.getInstance().release()
        super.onDestroy()
    }

}
