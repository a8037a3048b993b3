/*
 * Builds a month-paged calendar over the network date and the 365 days before it, starting
 * collapsed to the selected day's week and animating open or shut. Each month is padded with
 * disabled cells to a 6×7 grid and gets its own grid view and adapter at the same index. Selection
 * is tracked by identity; the adapter that drew it is kept so the old page is redrawn when another
 * page's day is picked. When paging settles, course data for the current page's full date range is
 * fetched once and merged into its cells.
 */
package com.syremex.base.utils

import com.renrerix.ui.utils.ScreenUtil

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.syremex.base.R
import com.syremex.base.base.adapter.ListPagerAdapter
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.databinding.LayoutCourseCalendarBinding
import com.syremex.base.model.course.CourseCalendarItem
import com.syremex.base.widget.NoScrollGridView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale

/**
 * 课表使用的日历帮助类
 */
class CourseCalendarHelper(private val context: Context) {

    /**
     * Real days in range, oldest first, ending with the start date; 366 entries once built.
     */
    private val dateList = ArrayList<CourseCalendarDataItem>()
    /**
     * One grid per month page, at the same index as calendarList and firstDayList.
     */
    private val views = ArrayList<GridView>()
    /**
     * Month pages; after padding each holds exactly 42 cells, Monday first.
     */
    private val calendarList = ArrayList<ArrayList<CourseCalendarDataItem>>()
    private val calendar = Calendar.getInstance(Locale.CHINA)
    /**
     * First real day of each page, used for titles; for the oldest page this need not be day 1,
     * but its year and month are right.
     */
    private val firstDayList = ArrayList<CourseCalendarDataItem>()
    /**
     * Maps Calendar.DAY_OF_WEEK (1 = Sunday … 7 = Saturday) to 1 = Monday … 7 = Sunday; index 0 is
     * unused.
     */
    private val weekData = arrayOf(0, 7, 1, 2, 3, 4, 5, 6)
    /**
     * Page indices with a request in flight, so settling twice on a page doesn't fetch it twice.
     */
    private val loadingPosition = ArrayList<Int>()

    private lateinit var binding: LayoutCourseCalendarBinding
    private lateinit var selectedDate: CourseCalendarDataItem
    /**
     * Adapter of the page that last drew or picked the selected day; redrawn when selection moves
     * to another page.
     */
    private var selectedAdapter: CalendarItemAdapter? = null
    private var animator: ValueAnimator? = null
    private var clickListener: ((CourseCalendarDataItem) -> Unit)? = null

    /**
     * Negative pager margins that clip the 6-row grid to the selected week when collapsed; the
     * animator scales these.
     */
    private var marginTop = 0
    private var marginBottom = 0
    private var itemWidth = 0
    private var textViewWidth = 0
    private var calendarTitleHeight = 0
    private var calendarBottomTipHeight = 0
    /**
     * Index of the month page holding the initial selected date.
     */
    private var defaultPosition = 0

    /**
     * All building runs at construction, so selectedDate is set before setClickListener reads it.
     */
    init {
        initCalendar()
    }

    fun setClickListener(listener: (CourseCalendarDataItem) -> Unit) {
        clickListener = listener
        // Fires at once with the current selection, so the caller gets the initial day without a
        // click.
        listener(selectedDate)
    }

    private fun initCalendar() {
        // Seven square columns across the screen less 40dp; e.g. 1080px with 40dp = 120px gives
        // (1080 - 120) / 7 = 137px cells.
        itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40f)) / 7
        textViewWidth = itemWidth * 2 / 3
        calendarTitleHeight = ScreenUtil.dip2px(context, 30f)
        calendarBottomTipHeight = ScreenUtil.dip2px(context, 20f)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_course_calendar, null, false)
        // Tall enough for six week rows of square cells.
        binding.viewpager.layoutParams.height = itemWidth * 6
        binding.viewpager.requestLayout()

        initCalendarData()
    }

    private fun initCalendarData() {
        calendar.timeInMillis = NetWorkUtil.getNetTime()
        dateList.add(makeCalendarData(calendar))
        selectedDate = dateList[0]

        // Steps back one day at a time and prepends, so the list is oldest first with the start
        // date last.
        for (i in 1..365) {
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            dateList.add(0, makeCalendarData(calendar))
        }
        makeMonthData()
    }

    private fun makeMonthData() {
        // Groups runs of consecutive days by month number; the oldest and newest runs can share a
        // month number but stay separate pages, because only a change starts a new group.
        var month = -1
        var monthList = ArrayList<CourseCalendarDataItem>()
        dateList.forEach {
            if (month == -1) {
                month = it.month
            }
            if (month == it.month) {
                monthList.add(it)
            } else {
                calendarList.add(monthList)
                monthList = ArrayList()
                monthList.add(it)
                month = it.month
            }
            if (selectedDate === it) {
                // calendarList.size is the index the current group gets once it is added.
                defaultPosition = calendarList.size
            }
            // A group of size 1 was just started, so its first day goes to the title list.
            if (monthList.size == 1) {
                firstDayList.add(monthList[0])
            }
        }
        calendarList.add(monthList)

        // Back-fills the oldest page to day 1 with disabled days; e.g. a range starting on the
        // 17th adds 16 cells.
        if (calendarList[0][0].day != 1) {
            calendar.timeInMillis = calendarList[0][0].timeMillis
            for (i in calendarList[0][0].day - 1 downTo 1) {
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                calendarList[0].add(0, makeCalendarData(calendar).apply { enable = false })
            }
        }

        // Forward-fills the newest page to its month's last day with disabled days, so dates after
        // the range can't be picked.
        calendar.timeInMillis = calendarList.last().last().timeMillis
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (calendarList.last().last().day < maxDay) {
            for (i in calendarList.last().last().day + 1..maxDay) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                val item = makeCalendarData(calendar).apply { enable = false }
                calendarList.last().add(item)
            }
        }

        calendarList.forEach {
            // Pads each page to start on Monday; e.g. a first cell on Wednesday (week 3) gets 2
            // leading cells.
            if (it[0].week != 1) {
                calendar.timeInMillis = it[0].timeMillis
                for (i in it[0].week - 1 downTo 1) {
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    // Padding cells are new objects, distinct from the same date on the
                    // neighbouring page, so identity selection never matches them.
                    it.add(0, makeCalendarData(calendar).apply { enable = false })
                }
            }
            // Pads the end to 42 cells (6 weeks); at most 6 leading cells plus 31 days is 37, so
            // this always fits.
            if (it.size < 42) {
                calendar.timeInMillis = it.last().timeMillis
                for (i in 42 downTo it.size + 1) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                    it.add(makeCalendarData(calendar).apply { enable = false })
                }
            }
        }

        makeViews()
    }

    private fun makeViews() {
        calendarList.forEach { list ->
            val view = NoScrollGridView(context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.numColumns = 7
            // Transparent selector, so only the adapter's drawing marks the selection.
            view.selector = ColorDrawable(view.context.resources.getColor(R.color.transparent))
            view.adapter = CalendarItemAdapter(view.context, list)
            view.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                    if (view.adapter.getItem(position) === selectedDate) {
                        return
                    }
                    // Disabled padding cells ignore clicks.
                    if ((view.adapter.getItem(position) as CourseCalendarDataItem).enable) {
                        selectedDate = view.adapter.getItem(position) as CourseCalendarDataItem
                        clickListener?.invoke(selectedDate)
                        (view.adapter as CalendarItemAdapter).notifyDataSetChanged()
                        // Redraws the page that held the old selection so its highlight clears,
                        // then tracks this page's adapter.
                        if (view.adapter != selectedAdapter) {
                            selectedAdapter?.notifyDataSetChanged()
                            selectedAdapter = view.adapter as CalendarItemAdapter
                        }
                    }
                }
            }
            views.add(view)
        }
        binding.viewpager.adapter = ListPagerAdapter(*views.toTypedArray())
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Title comes from the page's first real day, never from padding.
                binding.tvTitle.text =
                    "${firstDayList[position].year}年${firstDayList[position].month}月"
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Fetches only once paging settles, not on every scroll frame.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    loadData()
                }
            }
        })
        // The listener is already attached, so onPageSelected sets the title when this changes the
        // page; loadData is called directly for the first page.
        binding.viewpager.currentItem = defaultPosition
        loadData()

        binding.ivTitleLeft.setOnClickListener {
            binding.viewpager.arrowScroll(View.FOCUS_LEFT)
        }
        binding.ivTitleRight.setOnClickListener {
            binding.viewpager.arrowScroll(View.FOCUS_RIGHT)
        }
        binding.ivOpen.setOnClickListener {
            openCalendar()
        }

        // Collapsed start: shift the grid up by the selected row and trim the rows below it. E.g.
        // cell 17 is row 2, so topMargin = -2·itemWidth and bottomMargin = -(5·itemWidth -
        // 2·itemWidth) = -3·itemWidth, leaving one row visible.
        marginTop = getSelectedTopMargin()
        marginBottom = -(itemWidth * 5 - -marginTop)

        // Title and tips rows start hidden; opening grows them.
        binding.llClendarTitle.layoutParams.height = 0
        binding.llCalendarTips.layoutParams.height = 0
        (binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams).topMargin = marginTop
        (binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            marginBottom
        binding.viewpager.requestLayout()
    }

    private fun openCalendar() {
        // Rotation 0 means collapsed, so the animation runs from the current margins; otherwise
        // the collapse target is recomputed from the selected day's row on the current page.
        marginTop = if (binding.ivOpen.rotation == 0f) {
            (binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        } else {
            getSelectedTopMargin()
        }
        marginBottom = if (binding.ivOpen.rotation == 0f) {
            (binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        } else {
            -(itemWidth * 5 - -marginTop)
        }

        LogUtils.d("debug_anim", "marginTop: $marginTop")
        LogUtils.d("debug_anim", "rotation: ${binding.ivOpen.rotation}")
        // Built once; its listener reads marginTop and marginBottom on each frame, so reassigning
        // them above retargets later runs.
        if (animator == null) {
            // Value v runs 1→0: margins scale by v, while rotation and the title and tips heights
            // scale by 1 - v.
            animator = ValueAnimator.ofFloat(1f, 0f)
            animator?.duration = 300
            animator?.addUpdateListener {
                LogUtils.d("debug_anim", "addUpdateListener: ${it.animatedValue}")
                binding.ivOpen.rotation = (1 - it.animatedValue as Float) * 180
                binding.llClendarTitle.layoutParams.height =
                    (calendarTitleHeight * (1 - it.animatedValue as Float)).toInt()
                binding.llCalendarTips.layoutParams.height =
                    (calendarBottomTipHeight * (1 - it.animatedValue as Float)).toInt()
                (binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    (marginTop * it.animatedValue as Float).toInt()
                (binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    (marginBottom * it.animatedValue as Float).toInt()
                binding.viewpager.requestLayout()
            }
        }
        // start() (1→0) expands and enables swiping; reverse() (0→1) collapses to the selected
        // week and disables it.
        if (binding.ivOpen.rotation == 0f) {
            animator?.start()
            binding.viewpager.setScroll(true)
        } else {
            animator?.reverse()
            binding.viewpager.setScroll(false)
        }
    }

    private fun getSelectedTopMargin(): Int {
        // Looks only on the current page; if the selected day isn't there, getPosition gives -1
        // and the first row is used.
        val adapter = views[binding.viewpager.currentItem].adapter as CalendarItemAdapter
        val position = adapter.getPosition(selectedDate)
        if (position < 7) {
            return 0
        } else {
            // Negated row times cell height; e.g. position 17 → row 2 → -2·itemWidth.
            return -(position / 7) * itemWidth
        }
    }

    fun getCalendarView(): View {
        return binding.root
    }

    private fun makeCalendarData(calendar: Calendar): CourseCalendarDataItem {
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so +1 gives 1–12.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val week = weekData[calendar.get(Calendar.DAY_OF_WEEK)]
        return CourseCalendarDataItem(year, month, day, week, calendar.timeInMillis)
    }

    private fun loadData() {
        val currentPosition = binding.viewpager.currentItem
        // Skips pages in flight or already loaded; the loaded flag lives on each page's first
        // cell.
        if (!loadingPosition.contains(currentPosition)
            && !calendarList[currentPosition].first().loadDataSuccessed) {
            loadingPosition.add(currentPosition)
            // Requests the page's whole shown span, from first to last cell including padding, as
            // yyyy-MM-dd strings.
            RepositoryFactory.getEnterpriseRepo(context)
                .studyCalendar(
                    StringUtils.formatDate(calendarList[currentPosition].first().timeMillis, "yyyy-MM-dd"),
                    StringUtils.formatDate(calendarList[currentPosition].last().timeMillis, "yyyy-MM-dd")
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<List<CourseCalendarItem>>() {
                    // currentPosition is captured, so results go to the page that asked even after
                    // further swiping.
                    override fun onSuccess(t: List<CourseCalendarItem>?) {
                        loadingPosition.remove(currentPosition)
                        // An empty result still marks the page loaded, so it isn't requested
                        // again, but nothing is redrawn.
                        calendarList[currentPosition].first().loadDataSuccessed = true
                        if (!t.isNullOrEmpty()) {
                            calendarList[currentPosition].forEach {
                                // Matches cells by date string; padding cells get flags too.
                                t.forEach { data ->
                                    if (data.belongDate == StringUtils.formatDate(it.timeMillis, "yyyy-MM-dd")) {
                                        it.hasCourse = true
                                        it.isStudy = data.studyStatus
                                    }
                                }
                            }
                            val gridView = views[currentPosition]
                            (gridView.adapter as CalendarItemAdapter).notifyDataSetChanged()
                        }
                    }

                    override fun onFail(rxError: RxError?) {
                        // Only clears the in-flight mark, so the next settle on this page retries.
                        loadingPosition.remove(currentPosition)
                    }
                })
        }
    }

    /**
     * 日历item
     */
    inner class CalendarItemAdapter(var context: Context, var list: ArrayList<CourseCalendarDataItem>) : BaseAdapter() {

        /**
         * Identity search; returns -1 when the item isn't on this page, including when the same
         * date appears there only as padding.
         */
        fun getPosition(itemData: CourseCalendarDataItem): Int {
            list.forEachIndexed { index, it ->
                if (it === itemData) {
                    return index
                }
            }
            return -1
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new cell is built on every call; convertView is not used.
            val layout = RelativeLayout(context)
            layout.layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
            layout.gravity = Gravity.CENTER
            val textView = TextView(context)
            textView.layoutParams = ViewGroup.MarginLayoutParams(textViewWidth, textViewWidth)
            textView.setTextColor(textView.context.resources.getColor(R.color.color_8C551A))
            textView.gravity = Gravity.CENTER
            textView.textSize = 16f
            textView.text = "${list[position].day}"
            layout.addView(textView)
            if (list[position].enable) {
                // Drawing the selected cell records this adapter, so after the first draw the
                // click handler knows which page to clear.
                if (list[position] === selectedDate) {
                    textView.setTextColor(context.resources.getColor(R.color.white))
                    textView.setBackgroundResource(R.drawable.bg_circle_d5551e)
                    selectedAdapter = this
                } else {
                    textView.setTextColor(context.resources.getColor(R.color.color_926031))
                    if (list[position].hasCourse) {
                        // An isStudy of 1 gets bg_ring_d5551e; any other value with a course gets
                        // bg_ring_f2e2d3.
                        if (list[position].isStudy == 1) {
                            textView.setBackgroundResource(R.drawable.bg_ring_d5551e)
                        } else {
                            textView.setBackgroundResource(R.drawable.bg_ring_f2e2d3)
                        }
                    } else {
                        textView.background = null
                    }
                }
            } else {
                // Disabled cells get lighter text and at most the bg_ring_f2e2d3 ring, and are
                // never drawn as selected.
                if (list[position].hasCourse) {
                    textView.setBackgroundResource(R.drawable.bg_ring_f2e2d3)
                } else {
                    textView.background = null
                }
                textView.setTextColor(context.resources.getColor(R.color.color_F0DABF))
            }
            return layout
        }

        override fun getItem(position: Int): CourseCalendarDataItem {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            // The cell's timestamp serves as its id; each cell on a page is a different day.
            return list[position].timeMillis
        }

        override fun getCount(): Int {
            return list.size
        }
    }
}
