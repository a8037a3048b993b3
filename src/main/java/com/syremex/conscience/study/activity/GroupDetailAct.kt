/*
 * Shows the detail screen for one group, whose id comes from the launching intent. Each successful
 * group-info load fills the header, the member avatars, the role-dependent join/edit/exit button
 * and the tab pager. It also starts a chain of requests: today's courses first, then the daily
 * read tasks when the group enables them, and after each step the wrapper around both is shown or
 * hidden. Scrolling the collapsing header fades in the status bar and title bar. Child-screen
 * results, pull-to-refresh and event-bus codes re-run parts of this chain. The loaded group is
 * kept in a private field and in the companion's shared groupInfo, and onResume restores the
 * shared one from the private copy.
 */
package com.syremex.conscience.study.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.syremex.base.alivideo.util.CourseUtil
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.constant.ConstantUrl
import com.syremex.base.event.MessageEvent
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.group.CheckCourseIsAuthority
import com.syremex.base.model.group.GroupInfoModel
import com.syremex.base.model.user.EveryDayReadTaskPageModel
import com.syremex.base.model.user.TodayCourseTimetableModel
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.GlideUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.base.webview.WebTools
import com.syremex.base.widget.UserAvatar
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.base.widget.dialog.DialogPublishType
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActGroupDetailBinding
import com.syremex.conscience.databinding.GroupTaskReadItemBinding
import com.syremex.conscience.study.DynamicsFragment
import com.syremex.conscience.study.PublicReadFragment
import com.syremex.conscience.study.StudyDataFragment
import com.syremex.conscience.study.adapter.GroupReadTaskItemAdapter
import kotlin.properties.Delegates

class GroupDetailAct : BaseActivity<ActGroupDetailBinding?, ActViewModel?>() {
    /**
     * Set true only when the current user is the group's leader, and false on the apply-to-join
     * path. It is read when the member count is tapped, so it passes the latest value to
     * GroupUserListAct.
     */
    var isBellowMe = false
    /**
     * Assigned from the intent in onCreate. The notNull delegate throws if anything reads it
     * earlier, and the private setter keeps other classes from changing it.
     */
    var groupId: Int by Delegates.notNull()
        private set
    /**
     * Request code for the group edit screen. An OK result from that screen reloads the group
     * info.
     */
    val REQUEST_CODE = 1
    /**
     * Request code for the publish screen. An OK result switches to the first tab and posts event
     * code 3277.
     */
    val REQUEST_CODE_2 = 2
    /**
     * Parallel to titles: the fragment at an index belongs to the title at the same index.
     * initTabs adds and removes from both lists together so they stay aligned.
     */
    private val views = ArrayList<Fragment?>()
    private val titles = ArrayList<String?>()
    /**
     * Stays null until the first initTabs call builds it. Later calls only notify it.
     */
    private var adapter: BaseFragmentPagerAdapter? = null

    override fun createViewModel(): ActViewModel? {
        return ActViewModel(this)
    }

    override fun initWindow() {
        // The status bar starts transparent with light font. The header's offset listener later
        // replaces its color and icon mode as the page scrolls.
        mImmersionBar = ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false, 0.5f)
        mImmersionBar!!.init()
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code has its own reaction, and a result other than RESULT_OK does nothing.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                getGroupInfo(groupId)
            }
        } else if (requestCode == REQUEST_CODE_2) {
            if (resultCode == RESULT_OK) {
                binding!!.tabLayout.setCurrentTab(0)
                EventBusUtils.post(MessageEvent<Any>(3277))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_group_detail
    }

    override fun getVariableId(): Int {
        return 0
    }

    /**
     * Built in onCreate. toggleIcon, updateTodayTaskVisibility and the read-task callbacks use it,
     * so they must not run before onCreate.
     */
    private lateinit var groupReadItemAdapter: GroupReadTaskItemAdapter

    /**
     * Null until the first successful load. While it is null, the share button ignores taps.
     */
    private var loadedGroupInfo: GroupInfoModel? = null

    override fun onResume() {
        super.onResume()
        // The companion's groupInfo is shared by every instance of this screen, so on return this
        // screen's own group is written back into it.
        loadedGroupInfo?.let { groupInfo = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding!!.rlTitleBarParent.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            statusbarHeight
        binding!!.rlTitleBarParent.requestLayout()
        binding!!.ivBack.setOnClickListener { view: View? -> finish() }
        // The text labels forward their taps to the matching icons, so each pair shares one
        // handler.
        binding!!.root.findViewById<View>(R.id.tv_back_word).setOnClickListener { binding!!.ivBack.performClick() }
        binding!!.root.findViewById<View>(R.id.tv_share_word).setOnClickListener { binding!!.ivShare.performClick() }
        binding!!.root.findViewById<View>(R.id.tv_publish_word).setOnClickListener { binding!!.imgPublishIcon.performClick() }
        // A missing extra yields group id 0.
        groupId = intent.getIntExtra("groupId", 0)
        binding!!.tabLayout.setTextsize(16f, 18f)

        binding!!.ivShare.setOnClickListener { view: View? ->
            val info = loadedGroupInfo ?: return@setOnClickListener
            WebTools.shareMiniProgram(
                context,
                "这是一个有思想有深度的小组，快来加入吧。", "", info.groupLogo,
                ConstantUrl.BaseUrlType.app_h5.url, "pages/team/detail/index?groupId=" + groupId
            )
        }
        binding!!.imgPublishIcon.setOnClickListener { view: View? ->
            val type = DialogPublishType()
            // The dialog's public-read option follows the settings of the group held in the
            // companion.
            type.showPublicRead = groupInfo.showPublicRead()
            // Choice 1 opens the book list through the login context, using this groupId and 0.
            // Choice 2 opens GroupPublishInfo for a result under REQUEST_CODE_2.
            type.setPublishTypeListener { type1: Int ->
                if (type1 == 1) {
                    val intent = Intent(context, GroupPublishInfo::class.java)
                    intent.putExtra("groupId", groupId)
                    RepositoryFactory.getLoginContext(context).toBookListAct(groupId, 0)
                } else if (type1 == 2) {
                    val intent = Intent(context, GroupPublishInfo::class.java)
                    intent.putExtra("groupId", groupId)
                    startActivityForResult(intent, REQUEST_CODE_2)
                }
            }
            type.show(supportFragmentManager, "dialogPublishType")
        }

        binding!!.ivExpandToggle.setOnClickListener { view: View? -> toggleIcon() }

        // Only pull-to-refresh is used. getGroupInfo ends the refresh indicator on both success
        // and failure.
        binding!!.smartRefreshLayout.setEnableLoadMore(false)
        binding!!.smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            getGroupInfo(groupId)
            // The event depends on the current page index: 0 posts 3277, 1 posts 3278 and 2 posts
            // 3279. Any other index posts nothing. The tab at each index depends on which tabs
            // initTabs created.
            when (binding!!.viewpager.currentItem) {
                0 -> EventBusUtils.post(MessageEvent<Any>(3277))
                1 -> EventBusUtils.post(MessageEvent<Any>(3278))
                2 -> EventBusUtils.post(MessageEvent<Any>(3279))
            }
        }
        // Must come after groupId is read, because the adapter is given that id.
        groupReadItemAdapter = GroupReadTaskItemAdapter(context, groupId)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding!!.llReader.layoutManager = layoutManager
        binding!!.llReader.adapter = groupReadItemAdapter
        // Read before layout, so it may be 0. The listener keeps the largest top it sees and runs
        // the fade only once the tab bar has a positive top.
        var tabTop = binding!!.tabLayoutParent.top.toFloat()
        // Fade the status bar and title bar in as the header scrolls up
        binding!!.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                tabTop = Math.max(tabTop, binding!!.tabLayoutParent.top.toFloat())
                if (tabTop > 0) {
                    // Scroll fraction of the header, clamped to 1: the header scrolls until the
                    // tab bar stands below the title bar. Example: a scroll range of 400 and
                    // verticalOffset -200 give 0.5, and an alpha of 127.
                    val progress = Math.min(
                        Math.abs((verticalOffset / appBarLayout.totalScrollRange.toFloat()).toDouble()), 1.0
                    ).toFloat()
                    // The status bar and the title bar get the same alpha so they read as one
                    // band. If the scroll range is 0, the division gives NaN. Math.min keeps NaN
                    // and toInt turns it into 0, so both bars stay clear and the white icons stay.
                    BarUtils.setStatusBarColor(
                        window,
                        ColorUtils.setAlphaComponent(
                            ContextCompat.getColor(context, R.color.color_F5F7FA),
                            (255 * progress).toInt()
                        )
                    )
                    binding!!.rlTitleBarParent.setBackgroundColor(
                        ColorUtils.setAlphaComponent(
                            ContextCompat.getColor(context, R.color.color_F5F7FA),
                            (255 * progress).toInt()
                        )
                    )
                    // Past 0.8, an alpha above 204, the bar is light enough for dark icons, the
                    // visible title and the light status bar mode. Below that, the white icons sit
                    // on the transparent header.
                    if (progress > 0.8) {
                        binding!!.ivBack.setImageResource(R.drawable.ic_back_renrerix)
                        binding!!.ivShare.setImageResource(R.drawable.ic_share_black)
                        binding!!.tvTitle.visibility = View.VISIBLE
                        BarUtils.setStatusBarLightMode(_this, true)
                    } else {
                        binding!!.ivBack.setImageResource(R.drawable.ic_back_white)
                        binding!!.ivShare.setImageResource(R.drawable.ic_share)
                        binding!!.tvTitle.visibility = View.GONE
                        BarUtils.setStatusBarLightMode(_this, false)
                    }
                }
            }
        })

        // The first load runs last, because its callbacks use the listeners and the adapter set up
        // above.
        getGroupInfo(groupId)
    }
    enum class IconStatus {
        EXPANDED, COLLAPSED
    }

    /**
     * Holds every read task from the last load. itemsNotExpand holds at most the first two, and
     * both lists are refilled together on each load.
     */
    private val itemsExpand = ObservableArrayList<EveryDayReadTaskPageModel>()
    private val itemsNotExpand = ObservableArrayList<EveryDayReadTaskPageModel>()

    /**
     * Starts collapsed. The value survives reloads, so a reload shows the list that matches the
     * current icon.
     */
    private var iconStatus: IconStatus = GroupDetailAct.IconStatus.COLLAPSED

    /**
     * Swaps the icon and the adapter's list, then stores the state returned by the when. If a
     * branch throws, the assignment never runs and the old state stays.
     */
    private fun toggleIcon() {
        try {
            iconStatus = when (iconStatus) {
                GroupDetailAct.IconStatus.COLLAPSED -> {
                    binding!!.ivExpandToggle.setImageResource(R.drawable.ic_group_retract)
                    groupReadItemAdapter.replace(itemsExpand)
                    GroupDetailAct.IconStatus.EXPANDED
                }

                GroupDetailAct.IconStatus.EXPANDED -> {
                    binding!!.ivExpandToggle.setImageResource(R.drawable.ic_group_expand)
                    groupReadItemAdapter.replace(itemsNotExpand)
                    GroupDetailAct.IconStatus.COLLAPSED
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only from getTodayTask's callbacks, so the course rows are already rebuilt when the
     * wrapper visibility is checked. When the group's read switch is not 1, no request is made.
     */
    fun getEveryDataReadTask() {
        if (groupInfo.groupReadSwitch == 1) {
            viewModel!!.getEveryDayReadTask(
                groupId,
                object : ResponseObserver<List<EveryDayReadTaskPageModel?>?>() {
                    override fun onSuccess(data: List<EveryDayReadTaskPageModel?>?) {
                        // A null result changes nothing, not even the wrapper visibility.
                        if (data == null) return
                        itemsExpand.clear()
                        itemsNotExpand.clear()
                        itemsExpand.addAll(data)
                        // Example: 5 tasks put tasks 0 and 1 in the collapsed list and show the
                        // expand row. With 2 tasks both lists match and the expand row is hidden.
                        if (data.size > 2) {
                            itemsNotExpand.add(data[0])
                            itemsNotExpand.add(data[1])
                        } else {
                            itemsNotExpand.addAll(data)
                        }
                        if (data.isEmpty()) {
                            binding!!.llReadTask.visibility = View.GONE
                        } else {
                            binding!!.llReadTask.visibility = View.VISIBLE
                            if (iconStatus == GroupDetailAct.IconStatus.COLLAPSED) {
                                groupReadItemAdapter.replace(itemsNotExpand)
                            } else if (iconStatus == GroupDetailAct.IconStatus.EXPANDED) {
                                groupReadItemAdapter.replace(itemsExpand)
                            }
                            binding!!.llExpand.visibility = if (data.size > 2) View.VISIBLE else View.GONE
                        }
                        updateTodayTaskVisibility()
                    }

                    // Only the read-task block is hidden. The adapter keeps its earlier items, and
                    // updateTodayTaskVisibility counts those items.
                    override fun onFail(rxError: RxError?) {
                        binding!!.llReadTask.visibility = View.GONE
                        updateTodayTaskVisibility()
                    }
                })
        } else {
            binding!!.llReadTask.visibility = View.GONE
            updateTodayTaskVisibility()
        }
    }

    fun updateTodayTaskVisibility() {
        // The wrapper hides only when there are no course rows and the adapter holds no tasks.
        // Either one alone keeps it visible.
        if (binding!!.llCourse.childCount == 0 && groupReadItemAdapter.items.size == 0) {
            binding!!.llWrapper.visibility = View.GONE
        } else {
            binding!!.llWrapper.visibility = View.VISIBLE
        }
    }

    fun getTodayTask() {
        // When the dynamic scope is non-zero and the user is not a member, the empty state is
        // shown and neither request is made.
        if (groupInfo.groupDynamicScope != 0 && !groupInfo.isGroupUser()) {
            binding!!.rlEmpty.visibility = View.VISIBLE
            binding!!.llWrapper.visibility = View.GONE
            return
        }
        binding!!.rlEmpty.visibility = View.GONE
        viewModel!!.getTodayCourse(
            groupInfo.courseId,
            object : ResponseObserver<List<TodayCourseTimetableModel>>() {
                override fun onSuccess(data: List<TodayCourseTimetableModel>) {
                    // The rows are cleared first so that repeated loads do not stack duplicate
                    // rows.
                    binding!!.llCourse.removeAllViews()
                    if (!data.isEmpty()) {
                        binding!!.llTaskWrapper.visibility = View.VISIBLE
                        binding!!.viewLine.visibility = View.VISIBLE
                        for (model in data) {
                            // Inflated without a parent, so the row's root layout attributes are
                            // not applied as params. addView gives it the container's default
                            // params.
                            val taskReadItemBinding = DataBindingUtil.inflate<GroupTaskReadItemBinding>(
                                LayoutInflater.from(context), R.layout.group_task_read_item, null, false
                            )
                            // Reuses the read-task row layout for a course: chapters are hidden,
                            // the button text is set and the plain typeface is used.
                            taskReadItemBinding.tvChapters.visibility = View.GONE
                            taskReadItemBinding.tvToRead.text = "去听课"
                            taskReadItemBinding.tvBookName.typeface = Typeface.DEFAULT
                            taskReadItemBinding.tvBookName.text = model.resourceTitle
                            // Each row's listener captures its own model, so it plays that course
                            // and timetable entry.
                            taskReadItemBinding.tvToRead.setOnClickListener { view: View? ->
                                CourseUtil.toPlayAct(
                                    context,
                                    model.courseId,
                                    model.courseTimetableId
                                )
                            }
                            binding!!.llCourse.addView(taskReadItemBinding.root)
                        }
                    } else {
                        binding!!.llTaskWrapper.visibility = View.GONE
                        binding!!.viewLine.visibility = View.GONE
                    }
                    // The read-task load is chained after the course load on both success and
                    // failure. That way its wrapper check sees the final course row count.
                    getEveryDataReadTask()
                }

                override fun onFail(rxError: RxError?) {
                    binding!!.llTaskWrapper.visibility = View.GONE
                    binding!!.viewLine.visibility = View.GONE
                    getEveryDataReadTask()
                }
            })
    }

    /**
     * Keeps the tab order as dynamics, public read, study data. Missing enabled tabs are added and
     * disabled ones are removed, so tabs that still apply keep their fragments across reloads.
     * Example: the first load with all three enabled gives [dynamics, public read, study data]. A
     * later load with public read off removes index 1, leaving [dynamics, study data].
     */
    fun initTabs(data: GroupInfoModel) {
        if (data.showDynamic()) {
            if (!titles.contains("动态")) {
                val fragment = DynamicsFragment.newInstance(groupId)
                titles.add(0, "动态")
                // Dynamics is always at index 0, which is why its removal uses removeAt(0).
                views.add(0, fragment)
            }
        } else {
            if (titles.contains("动态")) {
                titles.remove("动态")
                views.removeAt(0)
            }
        }
        if (data.showPublicRead()) {
            if (!titles.contains("共读")) {
                val fragment = PublicReadFragment.newInstance(groupId)
                // Placed directly after dynamics when that tab exists, otherwise first.
                titles.add(if (titles.contains("动态")) 1 else 0, "共读")
                views.add(if (titles.contains("动态")) 1 else 0, fragment)
            }
        } else {
            if (titles.contains("共读")) {
                // The view is removed by index before the title, because indexOf needs the title
                // still in the list.
                views.removeAt(titles.indexOf("共读"))
                titles.remove("共读")
            }
        }

        if (data.showStudyData()) {
            if (!titles.contains("学习数据")) {
                titles.add("学习数据")
                // Created only when the tab is first added, with the courseId of that load.
                val fragment = StudyDataFragment.newInstance(groupId, data.courseId)
                views.add(fragment)
            }
        } else {
            if (titles.contains("学习数据")) {
                views.removeAt(titles.indexOf("学习数据"))
                titles.remove("学习数据")
            }
        }

        // The first call hands the views list and 1 to a new adapter. Later calls only notify it
        // of the changed lists.
        if (adapter == null) {
            adapter = BaseFragmentPagerAdapter(
                supportFragmentManager,
                views, 1
            )
            binding!!.viewpager.adapter = adapter
        } else {
            adapter!!.notifyItemChanged()
        }
        if (titles.isNotEmpty()) {
            // Binding the tab strip is skipped when there are no titles.
            binding!!.tabLayout.setViewPager(binding!!.viewpager, titles.toTypedArray<String?>())
        }
        // getGroupInfo calls getTodayTask before initTabs, so this assignment sets the empty
        // state's final visibility on a successful load.
        binding!!.rlEmpty.visibility = if (titles.size == 0) View.VISIBLE else View.GONE
        binding!!.tabLayout.visibility = if (titles.size < 1) View.GONE else View.VISIBLE
        // 如果只有一个tab切换爱按钮居左显示。否则居中。
        if (titles.size == 1) {
            binding!!.tabLayoutParent.gravity = Gravity.START
        } else {
            binding!!.tabLayoutParent.gravity = Gravity.CENTER
        }
    }

    /**
     * 获取小组信息
     */
    fun getGroupInfo(groupId: Int) {
        // The group is stored in the companion and in the field before getTodayTask, because
        // getTodayTask and its callbacks read the companion's groupInfo.
        viewModel!!.getGroupInfo(1, groupId, object : ResponseObserver<GroupInfoModel>() {
            override fun onSuccess(data: GroupInfoModel) {
                binding!!.smartRefreshLayout.finishRefresh()
                binding!!.tvTitle.text = data.groupName
                groupInfo = data
                loadedGroupInfo = data
                getTodayTask()

                binding!!.tvGroupName.text = data.groupName
                binding!!.txGroupUser.text = "组长：" + data.leaderUserName
                // A blank area or industry hides its label. The placeholder text is set but never
                // shown.
                if (!TextUtils.isEmpty(data.areaName)) {
                    binding!!.txGroupArea.text = data.areaName
                    binding!!.txGroupArea.visibility = View.VISIBLE
                } else {
                    binding!!.txGroupArea.text = "暂无地区"
                    binding!!.txGroupArea.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(data.groupIndustry)) {
                    binding!!.txGroupIndustry.text = data.groupIndustry
                    binding!!.txGroupIndustry.visibility = View.VISIBLE
                } else {
                    binding!!.txGroupIndustry.text = "暂无行业"
                    binding!!.txGroupIndustry.visibility = View.GONE
                }
                binding!!.txGroupIntroduce.text = data.groupIntroduce
                // The member count is the size of the returned member list.
                binding!!.groupAccount.text = "成员：" + data.groupMemberList.size
                GlideUtils.getInstance(_this).setImage(data.groupLogo).setCircleTransformation(false, 2, -0x1).setError(R.drawable.ic_avatar_default).setPlaceholder(R.drawable.ic_avatar_default).setRoundTransformation(6).into(binding!!.groupLogo)

                // The listener is replaced on every load. It takes the leader id from this load's
                // data and reads isBellowMe when tapped.
                binding!!.groupAccountLayout.setOnClickListener { view: View? ->
                    val intent = Intent(
                        context, GroupUserListAct::class.java
                    )
                    intent.putExtra("groupId", groupId)
                    intent.putExtra("isBellowMe", isBellowMe)
                    intent.putExtra("leaderId", data.leaderUserId)
                    startActivity(intent)
                }
                initTabs(data)

                // Only members get the publish icon, and its text label copies the icon's
                // visibility.
                if (data.isGroupUser()) {
                    binding!!.imgPublishIcon.visibility = View.VISIBLE
                } else {
                    binding!!.imgPublishIcon.visibility = View.GONE
                }
                binding!!.root.findViewById<View>(R.id.tv_publish_word).visibility = binding!!.imgPublishIcon.visibility

                // At most six avatars are added. From the second on, a -5dp start margin makes
                // them overlap. Example: 10 members give six 20dp avatars, five of them
                // overlapping the one before by 5dp.
                if (data.groupMemberList.isNotEmpty()) {
                    binding!!.userAvatar.removeAllViews()
                    binding!!.userAvatar.visibility = View.VISIBLE
                    for (i in 0..<data.groupMemberList.size) {
                        if (i < 6) {
                            val avatar = UserAvatar(context)
                            avatar.load(data.groupMemberList.get(i).userId.toString(), true, 4, -0x173b64)
                            val layoutParams = LinearLayout.LayoutParams(
                                ScreenUtil.dp2px(context, 20f),
                                ScreenUtil.dp2px(context, 20f)
                            )
                            if (i > 0) {
                                layoutParams.marginStart = ScreenUtil.dp2px(context, -5f)
                            }
                            avatar.layoutParams = layoutParams
                            binding!!.userAvatar.addView(avatar)
                        }
                    }
                } else {
                    binding!!.userAvatar.visibility = View.GONE
                }

                binding!!.tvJoin.visibility = View.VISIBLE
                // The button depends on the user's role: the leader edits the group, a member can
                // leave, and anyone else sees pending or can apply.
                if (LoginUserPreferences.getUid() == groupInfo.leaderUserId) {
                    binding!!.tvJoin.text = "编辑"
                    isBellowMe = true
                    binding!!.tvJoin.setOnClickListener { view: View? ->
                        val intent = Intent(context, GroupCreateEdit::class.java)
                        intent.putExtra("groupId", groupId)
                        startActivityForResult(intent, REQUEST_CODE)
                    }
                } else {
                    if (data.isGroupUser()) {
                        binding!!.tvJoin.text = "退出"
                        binding!!.tvJoin.setOnClickListener { view: View? ->
                            CustomDialog.newInstance()
                                .setTitle("提示")
                                .setMessage("确定退出该学习小组吗？")
                                .setPositiveButton(
                                    "确定"
                                ) { v: View? ->
                                    viewModel!!.applyExitGroup(groupId, object : ResponseObserver<Boolean?>() {
                                        override fun onSuccess(aBoolean: Boolean?) {
                                            ToastUtil.showToast(context, "退出成功")
                                            // Posts code 3270 before closing the screen.
                                            EventBusUtils.postCode(3270)
                                            finish()
                                        }

                                        override fun onFail(rxError: RxError?) {
                                            ToastUtil.showToast(context, rxError?.mes)
                                        }
                                    })
                                }
                                .setNegativeButton(
                                    "取消"
                                ) { v: View? -> }
                                .show(supportFragmentManager, "dialog")
                        }
                    } else {

                        //申请加入
                        if (data.joinGroupIsExamine) {
                            // While an application is pending, the button shows pending and its
                            // click listener is removed.
                            binding!!.tvJoin.text = "审核中"
                            binding!!.tvJoin.setOnClickListener(null)
                        } else {
                            binding!!.tvJoin.text = "申请加入"
                            isBellowMe = false
                            binding!!.tvJoin.setOnClickListener { view: View? ->
                                viewModel!!.applyJoinGroupNew(groupId, 1, object : ResponseObserver<CheckCourseIsAuthority?>() {
                                    override fun onSuccess(t: CheckCourseIsAuthority?) {
                                        // With course authority, the group is marked pending
                                        // locally and reloaded. Without it, a dialog shows the
                                        // error message and offers to open the course detail for
                                        // goodsId.
                                        if(t?.isCourseAuthority == true){
                                            ToastUtil.showToast(context, "申请成功")
                                            data.joinGroupIsExamine = true
                                            binding!!.tvJoin.text = "审核中"
                                            getGroupInfo(groupId)
                                        }else{
                                            CustomDialog.newInstance()
                                                    .setMessage(t?.errorMsg).setNegativeButton("暂不购买",null).setPositiveButton("去购买",object : View.OnClickListener{
                                                        override fun onClick(v: View?) {
                                                            if (t != null) {
                                                                RepositoryFactory.getLoginContext(context).toCourseDetail(context, t.goodsId)
                                                            }
                                                        }
                                                    })
                                                    .show(supportFragmentManager,null)
                                        }
                                    }

                                    override fun onFail(rxError: RxError?) {
                                        ToastUtil.showToast(context, rxError?.mes)
                                    }
                                })
                            }
                        }
                    }
                    // Applies to every non-leader and replaces the button text when the member
                    // count equals the limit. Only the text changes, and the listener set above
                    // stays.
                    if (data.groupToplimit == data.groupMemberList.size) {
                        binding!!.tvJoin.text = "满员"
                    }
                }
            }

            // On failure the refresh indicator stops and the message is toasted, and the screen
            // keeps what it showed before.
            override fun onFail(rxError: RxError) {
                binding!!.smartRefreshLayout.finishRefresh()
                ToastUtil.showToast(context, rxError.mes)
            }
        })
    }

    override fun onMessageEvent(messageEvent: MessageEvent<*>) {
        super.onMessageEvent(messageEvent)
        // Code 3272 reloads the whole group. Code 3276 switches to tab index 1 and reloads only
        // today's tasks, using the group already held in the companion.
        if (messageEvent.code == 3272) {
            getGroupInfo(groupId)
        } else if (messageEvent.code == 3276) {
            binding!!.tabLayout.setCurrentTab(1)
            getTodayTask()
        }
    }

    companion object {
        /**
         * Shared through the companion, so it holds the group of whichever instance of this
         * screen last loaded or resumed.
         */
        lateinit var groupInfo: GroupInfoModel
    }
}
