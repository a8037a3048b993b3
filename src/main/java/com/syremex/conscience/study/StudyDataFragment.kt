/*
 * Shows a group's listening statistics per unlocked course session and reading statistics per
 * fixed read period, as two paged lists that the user switches between. onViewCreated reads the
 * arguments, then initViewPager builds both lists, starts the reading list and requests the
 * unlocked timetable list, whose success handler picks the first session and starts the course
 * list. The arrows and the date picker change the selected position, refresh the header through
 * resetCourseData or resetReadData, then restart the list, whose listener fetches a page.
 * tabSelect is the shared state that decides which list every click, fetch callback and event acts
 * on.
 */
package com.syremex.conscience.study

import android.os.Bundle
import android.view.View
import com.syremex.base.base.fragment.BaseFragment
import com.syremex.base.base.model.FrgViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.group.StudyReadListenDataPageModel
import com.syremex.base.model.group.UnlockCourseTimetableIdListModel
import com.syremex.base.utils.NetWorkUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.conscience.R
import com.syremex.conscience.databinding.FragmentStudyDataBinding
import com.syremex.conscience.study.adapter.StudyDataItemAdapter
import com.syremex.conscience.study.dialog.ChooseReadTimeDialog

class StudyDataFragment : BaseFragment<FragmentStudyDataBinding, FrgViewModel>() {

    /**
     * 0 is the listening (course) tab and 1 is the reading tab; selectTab sets it.
     */
    internal var tabSelect = 0
    /**
     * Index into timeList of the displayed session; 0 matches the first entry the server returned.
     */
    internal var studyTimeSelectedPosition = 0
    /**
     * Index into ChooseReadTimeDialog.readTimes of the displayed read period.
     */
    internal var readTimeSelectedPosition = 0
    private var groupId = 0
    private var courseId = 0
    private var courseTotal = 0
    private var readTotal = 0
    /**
     * Replaced by the server list only when that list is non-empty, so it stays empty after a
     * failure or an empty response; the click handlers check for this.
     */
    internal var timeList: ArrayList<UnlockCourseTimetableIdListModel> = arrayListOf()
    /**
     * Header date shown until a non-empty timetable arrives, formatted from the network time.
     */
    private var currentCourseDate: String = StringUtils.formatDate(
        NetWorkUtil.getNetTime(),
        "yyyy/MM/dd"
    )
    /**
     * getReadBookData passes this title to formatDate with the yyyy/MM/dd input pattern.
     */
    private var currentReadDate = ChooseReadTimeDialog.readTimes[0].title

    override fun createFragmentViewModel(): FrgViewModel {
        return FrgViewModel(this)
    }

    private var views = java.util.ArrayList<RefreshRecyclerView>()
    private lateinit var courseAdapter: StudyDataItemAdapter
    private lateinit var readAdapter: StudyDataItemAdapter

    companion object {
        /**
         * When courseId is null it is left out of the bundle, and onViewCreated then reads the
         * default 0.
         */
        fun newInstance(groupId: Int, courseId: Int?): StudyDataFragment {
            val fragment = StudyDataFragment()
            val bundle = Bundle()
            bundle.putInt("groupId", groupId)
            if (courseId != null) {
                bundle.putInt("courseId", courseId)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Session id sent with the listening request; the handlers set it before rvCourse.start() so
     * the fetch uses the newly chosen session.
     */
    internal var courseTimeTableId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            groupId = it.getInt("groupId")
            courseId = it.getInt("courseId", 0)
        }

        // Creates the lateinit adapters before any fetch callback can use them.
        initViewPager()
        // "Prev" moves to a higher index and "next" to a lower one. updateDateStatus disables each
        // arrow at its end of the list, and the index checks skip clicks while the list is empty.
        binding.ivPrev.setOnClickListener {
            if (tabSelect == 0) {
                // Example: with 3 sessions and position 0 selected, prev moves to 1; at 2 the
                // target 3 is out of range and the click is ignored.
                val position = studyTimeSelectedPosition + 1
                if (position !in timeList.indices) return@setOnClickListener
                courseTimeTableId = timeList[position].id
                resetCourseData(position)
                binding.rvCourse.start()
            } else {
                // The read branch has no index check and relies on updateDateStatus disabling
                // ivPrev at the last read period; resetReadData filters out only negative
                // positions.
                resetReadData(readTimeSelectedPosition + 1)
                binding.rvRead.start()
            }
        }

        binding.ivNext.setOnClickListener {
            if (tabSelect == 0) {
                val position = studyTimeSelectedPosition - 1
                if (position !in timeList.indices) return@setOnClickListener
                courseTimeTableId = timeList[position].id
                resetCourseData(position)
                binding.rvCourse.start()
            } else {
                resetReadData(readTimeSelectedPosition - 1)
                binding.rvRead.start()
            }
        }

        binding.tvCurrentDate.setOnClickListener {
            if (tabSelect == 0) {
                if (timeList.isEmpty()) return@setOnClickListener
                // The dialog receives the current position and calls back with the chosen index.
                ChooseReadTimeDialog("听课时间", timeList, studyTimeSelectedPosition) {
                    resetCourseData(it)
                    courseTimeTableId = timeList[it].id
                    binding.rvCourse.start()
                }.show(childFragmentManager, "chooseStudyTime")
            } else {
                ChooseReadTimeDialog("读书时间",
                    ChooseReadTimeDialog.readTimes, readTimeSelectedPosition) {
                    resetReadData(it)
                    binding.rvRead.start()
                }.show(childFragmentManager, "chooseReadTime")
            }

        }

        binding.llRead.setOnClickListener {
            selectTab(1)
        }

        binding.llListen.setOnClickListener {
            selectTab(0)
        }
    }

    /**
     * Refreshes only the header for the course tab; it does not fetch. The count shown is
     * courseTotal from the last first page, so after a switch it shows the old count until the new
     * first page arrives and getListenData calls this again.
     */
    internal fun resetCourseData(position: Int) {
        if (position < 0) {
            return
        }
        if (studyTimeSelectedPosition != position) {
            studyTimeSelectedPosition = position
        }

        // With an empty timeList the previous date is kept; otherwise the session's yyyy-MM-dd
        // date is shown as yyyy/MM/dd.
        if (timeList.isNotEmpty()) {
            currentCourseDate = StringUtils.formatDate(
                timeList[studyTimeSelectedPosition].courseBeginTimeStr,
                "yyyy-MM-dd",
                "yyyy/MM/dd"
            )
        }

        binding.tvCurrentDate.text = currentCourseDate

        binding.tvTotalNumber.text = "小组听课人数" + StringUtils.formatNumbers(courseTotal) + "人"
        updateDateStatus(studyTimeSelectedPosition)
    }

    /**
     * Reading counterpart of resetCourseData; it indexes readTimes directly, so the position must
     * be below readTimes.size.
     */
    internal fun resetReadData(position: Int) {
        if (position < 0) {
            return
        }
        if (readTimeSelectedPosition != position) {
            readTimeSelectedPosition = position
        }

        currentReadDate = ChooseReadTimeDialog.readTimes[readTimeSelectedPosition].title
        binding.tvCurrentDate.text = currentReadDate
        binding.tvTotalNumber.text = "小组读书人数" + StringUtils.formatNumbers(readTotal) + "人"
        updateDateStatus(readTimeSelectedPosition)
    }

    /**
     * Example: with 3 sessions, position 2 disables prev and position 0 disables next. With an
     * empty timeList, size minus 1 is -1, so both arrows are disabled at position 0.
     */
    private fun updateDateStatus(position: Int) {
        if (tabSelect == 0) {
            binding.ivPrev.isEnabled = position < timeList.size - 1
            binding.ivNext.isEnabled = position > 0
        } else {
            binding.ivPrev.isEnabled = position < ChooseReadTimeDialog.readTimes.size - 1
            binding.ivNext.isEnabled = position > 0
        }
    }

    /**
     * Swaps the visible list, icons and colours, then rebuilds the header from the stored position
     * without refetching; each list keeps its loaded rows.
     */
    private fun selectTab(index: Int) {
        tabSelect = index
        binding.rvCourse.visibility = if (tabSelect == 0) View.VISIBLE else View.GONE
        binding.rvRead.visibility = if (tabSelect == 0) View.GONE else View.VISIBLE
        if (index == 0) {
            binding.ivListen.setImageResource(R.drawable.ic_group_listen_act)
            binding.ivRead.setImageResource(R.drawable.ic_group_read)
            binding.tvRead.setTextColor(resources.getColor(R.color.color_333333))
            binding.tvListen.setTextColor(resources.getColor(R.color.color_7E3819))
            resetCourseData(studyTimeSelectedPosition)
        } else {
            binding.ivListen.setImageResource(R.drawable.ic_group_listen)
            binding.ivRead.setImageResource(R.drawable.ic_group_read_act)
            binding.tvRead.setTextColor(resources.getColor(R.color.color_7E3819))
            binding.tvListen.setTextColor(resources.getColor(R.color.color_333333))
            resetReadData(readTimeSelectedPosition)
        }
    }

    /**
     * Pull-to-refresh is disabled on both lists, so loading comes only from start, startOnce and
     * load-more. Both callbacks fetch the page index the list passes.
     */
    private fun initViewPager() {
        views.add(binding.rvCourse)
        courseAdapter = StudyDataItemAdapter(context)
        binding.rvCourse.adapter = courseAdapter
        binding.rvCourse.setEmptyText("暂无听课数据")
        binding.rvCourse.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun refresh(index: Int) {
                getListenData(index)
            }

            override fun loadMore(index: Int) {
                getListenData(index)
            }
        })
        binding.rvCourse.refreshLayout.setEnableRefresh(false)

        views.add(binding.rvRead)
        readAdapter = StudyDataItemAdapter(context)
        binding.rvRead.adapter = readAdapter
        binding.rvRead.setEmptyText("暂无读书数据")
        binding.rvRead.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun refresh(index: Int) {
                getReadBookData(index)
            }

            override fun loadMore(index: Int) {
                getReadBookData(index)
            }
        })
        binding.rvRead.refreshLayout.setEnableRefresh(false)
        // The course list is started from the timetable callback, not here, so that
        // courseTimeTableId is set first. The read list starts at once because its period is known
        // locally.
        getUnlockCourseTimetableIdList(courseId)
        binding.rvRead.startOnce()
    }

    private fun getUnlockCourseTimetableIdList(courseId: Int) {
        viewModel.getUnlockCourseTimetableIdList(
            courseId,
            object : ResponseObserver<List<UnlockCourseTimetableIdListModel>>() {
                override fun onSuccess(t: List<UnlockCourseTimetableIdListModel>) {
                    if (t.isNotEmpty()) {
                        timeList = t as ArrayList<UnlockCourseTimetableIdListModel>
                        // The first session becomes the selection, consistent with
                        // studyTimeSelectedPosition starting at 0.
                        courseTimeTableId = t[0].id
                        currentCourseDate = StringUtils.formatDate(
                            t[0].courseBeginTimeStr,
                            "yyyy-MM-dd",
                            "yyyy/MM/dd"
                        )
                    }
                    binding.tvCurrentDate.text = currentCourseDate
                    // Runs even for an empty response, in which case the listening request goes
                    // out with courseTimeTableId still 0.
                    binding.rvCourse.startOnce()
                }

                override fun onFail(rxError: RxError?) {
                    rxError?.let { ToastUtil.showToast(context, it.mes) }
                    // timeList is still empty here, so this disables both arrows on the course
                    // tab.
                    if (tabSelect == 0) {
                        updateDateStatus(studyTimeSelectedPosition)
                    }
                }
            }
        )
    }

    /**
     * Page index 1 replaces the rows, stores the total and refreshes the header only if the read
     * tab is visible; any other index appends. Pages hold 20 rows and are keyed by the selected
     * read date, converted to yyyy-MM-dd.
     */
    fun getReadBookData(index: Int) {
        viewModel.groupReadBookDataPage(
            StringUtils.formatDate(currentReadDate, "yyyy/MM/dd", "yyyy-MM-dd"),
            groupId, index, 20,
            object : ResponseObserver<ListModel<StudyReadListenDataPageModel>>() {
                override fun onSuccess(t: ListModel<StudyReadListenDataPageModel>) {
                    if (index == 1) {
                        readAdapter.replace(t.records)
                        readTotal = t.total
                        if (tabSelect == 1) {
                            resetReadData(readTimeSelectedPosition)
                        }
                    } else {
                        readAdapter.append(t.records)
                    }
                    // The second argument tells the list whether this page came back empty.
                    binding.rvRead.finishLoadData(true, t.records.isEmpty())
                }

                override fun onFail(rxError: RxError?) {
                    binding.rvRead.finishLoadData(true, false)
                    ToastUtil.showToast(context, rxError!!.mes)
                }
            }
        )
    }

    /**
     * Same paging rules as getReadBookData, keyed by courseTimeTableId and writing courseTotal and
     * courseAdapter.
     */
    fun getListenData(index: Int) {
        viewModel.groupListenDataPage(
            courseTimeTableId,
            groupId, index, 20,
            object : ResponseObserver<ListModel<StudyReadListenDataPageModel>>() {
                override fun onSuccess(t: ListModel<StudyReadListenDataPageModel>) {
                    if (index == 1) {
                        courseAdapter.replace(t.records)
                        courseTotal = t.total
                        if (tabSelect == 0) {
                            resetCourseData(studyTimeSelectedPosition)
                        }
                    } else {
                        courseAdapter.append(t.records)
                    }

                    // The second argument tells the list whether this page came back empty.
                    binding.rvCourse.finishLoadData(true, t.records.isEmpty())
                }

                override fun onFail(rxError: RxError?) {
                    binding.rvCourse.finishLoadData(true, false)
                    ToastUtil.showToast(context, rxError!!.mes)
                }
            }
        )
    }

    /**
     * Event code 3279 reloads only the list of the visible tab; the hidden list keeps its old rows
     * until it is restarted.
     */
    override fun onMessageEvent(messageEvent: MessageEvent<*>?) {
        if (messageEvent != null && messageEvent.code == 3279) {
            if (tabSelect == 0) {
                binding.rvCourse.start()
            } else {
                binding.rvRead.start()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_study_data
    }

    override fun getVariableId(): Int {
        // Returns 0 as the binding variable id.
        return 0
    }
}
