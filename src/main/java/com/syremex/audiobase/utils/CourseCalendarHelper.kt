/*
 * Builds a swipeable month calendar covering today and the 365 days before it, reports the
 * selected day to a listener, and loads course marks for each month on demand. Construction runs
 * initCalendar, initCalendarData, makeMonthData and makeViews in that order, and each step relies
 * on the lists the one before it filled. Every month page is a 6×7 grid padded with disabled days
 * from neighbouring months. The pager starts collapsed to the selected day's row using negative
 * margins, and openCalendar animates between that state and the full grid. loadData fetches the
 * current page's course data when paging comes to rest, and the adapter redraws from the updated
 * items.
 */
package com.syremex.audiobase.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.syremex.audiobase.R
import com.syremex.base.base.adapter.ListPagerAdapter
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.audiobase.base.network.repository.RepositoryFactory
import com.syremex.audiobase.databinding.AudiomoudleLayoutCourseCalendarBinding
import com.syremex.base.model.course.CourseCalendarItem
import com.syremex.base.widget.NoScrollGridView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.CourseCalendarDataItem
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.NetWorkUtil
import com.syremex.base.utils.StringUtils

class CourseCalendarHelper(private var context: Context) {

    private var clickListener: ((CourseCalendarDataItem) -> Unit)? = null

    /**
     * The listener is called at once with the current selection, which is today's item until the
     * user taps a day, because init has already set selectedDate.
     */
    fun setClickListener(listener: (CourseCalendarDataItem) -> Unit) {
        clickListener = listener
        clickListener?.invoke(selectedDate)
    }

    /**
     * Holds 366 consecutive days in ascending order, with today last.
     */
    private val dateList = mutableListOf<CourseCalendarDataItem>()
    /**
     * Compared by identity (===) throughout, so it must be one of the item objects held in the
     * lists, not an equal copy.
     */
    private lateinit var selectedDate: CourseCalendarDataItem
    /**
     * Cell side in pixels, shared by the grid cells, the pager height and the collapse margins.
     */
    private var itemWidth = 0
    private var textViewWidth = 0
    private lateinit var binding: AudiomoudleLayoutCourseCalendarBinding
    private val views = mutableListOf<GridView>()
    /**
     * One list per month page, padded to exactly 42 cells; its index equals the pager position and
     * the index in views.
     */
    private val calendarList = arrayListOf<ArrayList<CourseCalendarDataItem>>()
    private val calendar = Calendar.getInstance(Locale.CHINA)
    /**
     * First real day of each month, captured before padding, so the titles use the month itself
     * and not the padding days.
     */
    private val firstDayList = mutableListOf<CourseCalendarDataItem>()
    /**
     * Indexed by Calendar.DAY_OF_WEEK (1 = Sunday … 7 = Saturday), this gives Monday = 1 … Sunday
     * = 7, so grids start on Monday.
     */
    private val weekData = arrayOf(0, 7, 1, 2, 3, 4, 5, 6) //位置关系调整。周日，周一...
    private var defaultPosition = 0
    private var animator: ValueAnimator? = null
    private var marginTop = 0
    private var marginBottom = 0
    private var calendarTitleHeight = 0
    private var calendarBottomTipHeight = 0
    private var selectedAdapter: CalendarItemAdapter? = null
    /**
     * Pages with a request in flight, so that repeated idle events do not start duplicate
     * requests.
     */
    private val loadingPosition = mutableListOf<Int>()

    init {
        initCalendar()
    }

    private fun initCalendar() {
        // Example: a 1080 px screen at density 3 gives (1080 − 120) / 7 = 137 px per cell.
        itemWidth =
            (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40f)) / 7
        textViewWidth= itemWidth*2/3
        calendarTitleHeight = ScreenUtil.dip2px(context, 30f)
        calendarBottomTipHeight = ScreenUtil.dip2px(context, 20f)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.audiomoudle_layout_course_calendar,
            null,
            false
        )
        // Six rows are enough for any month laid out as 42 cells.
        binding.viewpager.layoutParams.height = itemWidth * 6
        binding.viewpager.requestLayout()

        initCalendarData()
    }

    private fun initCalendarData() {
        // Today comes from NetWorkUtil.getNetTime rather than the device clock.
        calendar.timeInMillis = NetWorkUtil.getNetTime()
        dateList.add(makeCalendarData(calendar))
        selectedDate = dateList[0]
        // Walks back one day at a time, inserting each day at the front, so dateList ends up in
        // ascending order.
        for (i in 1..365) {
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            dateList.add(0, makeCalendarData(calendar))
        }
        makeMonthData()
    }


    private fun makeMonthData() {

        // A new month starts whenever the month number changes from the previous day. The range
        // covers only 366 consecutive days, so a month number can only match across adjacent days
        // of the same month.
        var month = -1
        var list = arrayListOf<CourseCalendarDataItem>()
        dateList.forEach {
            if (month == -1) {
                month = it.month
            }
            if (month == it.month) {
                list.add(it)
            } else {
                calendarList.add(list)
                list = arrayListOf()
                list.add(it)
                month = it.month
            }
            // Identity check against today's item, once its month has been started.
            // calendarList.size is the index the month being built will get, so defaultPosition
            // is today's page.
            if (selectedDate === it) {
                defaultPosition = calendarList.size
            }

            // A size of 1 means the current day opened a month, so each month adds exactly one
            // entry and firstDayList stays aligned with the page indices.
            if (list.size == 1) {
                firstDayList.add(list[0])
            }
        }

        calendarList.add(list)

        //补齐月份之前的日期
        if (calendarList[0][0].day != 1) {
            calendar.timeInMillis = calendarList[0][0].timeMillis
            for (i in calendarList[0][0].day - 1 downTo 1) {
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                calendarList[0].add(0, makeCalendarData(calendar).apply {
                    enable = false
                })
            }
        }

        //补齐月份之后的日期
        calendar.timeInMillis = calendarList.last().last().timeMillis
        val actualMaximum: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (calendarList.last().last().day < actualMaximum) {
            for (i in calendarList.last().last().day + 1..actualMaximum) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                calendarList.last().add(makeCalendarData(calendar).apply {
                    enable = false
                })
            }
        }


        //补齐第一周的日期
        calendarList.forEach { data ->
            if (data[0].week != 1) {
                calendar.timeInMillis = data[0].timeMillis
                for (i in data[0].week - 1 downTo 1) {
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    data.add(0, makeCalendarData(calendar).apply {
                        enable = false
                    })
                }
            }
            //省略后几行和不足的行需要补齐日期
            if (data.size < 42) {
                calendar.timeInMillis = data.last().timeMillis
                for (i in 42 downTo data.size + 1) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                    data.add(makeCalendarData(calendar).apply {
                        enable = false
                    })
                }
            }
        }


        makeViews()
    }

    private fun makeViews() {
        calendarList.forEach { data ->
            views.add(CalendarItemAdapter(context, data).let { adapter ->
                NoScrollGridView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Seven columns, together with the 42 cells, put each date at row position / 7
                    // and column position % 7.
                    numColumns = 7
                    selector=ColorDrawable(this.context.resources.getColor(R.color.transparent))
                    this.adapter = adapter
                    // Taps on the current selection or on disabled padding days are ignored.
                    // Otherwise the selection moves, the listener is told, and this page is
                    // redrawn.
                    setOnItemClickListener{parent, view, position, id ->
                        if (selectedDate === (adapter.getItem(position) as CourseCalendarDataItem)) {
                            return@setOnItemClickListener
                        }
                        if (false == (adapter.getItem(position) as CourseCalendarDataItem).enable) {
                            return@setOnItemClickListener
                        }
                        selectedDate = adapter.getItem(position) as CourseCalendarDataItem
                        clickListener?.invoke(selectedDate)
                        (this.adapter as CalendarItemAdapter).notifyDataSetChanged()

                        // The page that held the old highlight is redrawn so its circle clears. It
                        // is then recorded as this page, which getView also does whenever it draws
                        // the selected cell.
                        if (this.adapter != selectedAdapter) {
                            selectedAdapter?.notifyDataSetChanged()
                            selectedAdapter = this.adapter as CalendarItemAdapter
                        }
                    }



                }
            })
        }
        // Pages are the prebuilt grids in month order, so the pager position indexes calendarList,
        // views and firstDayList alike.
        binding.viewpager.adapter = ListPagerAdapter(*views.toTypedArray())
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so data loads only after a swipe
                // settles, not for the pages passed on the way.
                if (state == 0) {
                    loadData()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tvTitle.text = firstDayList[position].year.toString() + "年" + firstDayList[position].month + "月"
            }

        })
        // Opens on today's month, and loads it directly because setting currentItem here does not
        // bring the pager to the idle state.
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


        marginTop = getSelectedTopMargin()
        // The two margins together hide five of the six rows. For a selection in row 2 with 137 px
        // cells, marginTop = −274 and marginBottom = −(685 − 274) = −411, which sums to −685 and
        // leaves one row showing.
        marginBottom = -(itemWidth * 5 - -marginTop)


        // The title and tips rows start at zero height to match the collapsed grid; the animator
        // grows them when the calendar opens.
        binding.llClendarTitle.layoutParams.height = 0
        binding.llCalendarTips.layoutParams.height = 0
        (binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams).topMargin = marginTop
        (binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = marginBottom
        binding.viewpager.requestLayout()
    }

    private fun openCalendar() {
        // Rotation 0 means collapsed. In that case the margins already in place are reused. When
        // the calendar is open, they are computed again from the selection, which may have moved
        // to another row or page since it was collapsed.
        marginTop = if (binding.ivOpen.rotation == 0F) {
            (binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        } else {
            getSelectedTopMargin()
        }
        marginBottom = if (binding.ivOpen.rotation == 0F) {
            (binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        } else {
            -(itemWidth * 5 - -marginTop)
        }
        LogUtils.d("debug_anim", "marginTop: " + marginTop)
        LogUtils.d("debug_anim", "rotation: " + binding.ivOpen.rotation)

        // The animator is built once. Its update listener reads marginTop and marginBottom on
        // every frame, so the values set above take effect on each run.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(1F, 0F).apply {
                duration = 300
                addUpdateListener{
                    LogUtils.d("debug_anim", "addUpdateListener: " + it.animatedValue)
                    // At value 1 the calendar is collapsed (rotation 0, zero heights, full
                    // negative margins). At value 0 it is fully open (rotation 180, full heights,
                    // zero margins).
                    binding.ivOpen.rotation = 180 * (1 - it.animatedValue as Float)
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
        }

        // Opening runs 1→0 and allows swiping. Collapsing plays it in reverse and locks the pager,
        // so months can only be changed while the calendar is open.
        if (binding.ivOpen.rotation == 0F) {
            animator?.start()
            binding.viewpager.setScroll(true)
        } else {
            animator?.reverse()
            binding.viewpager.setScroll(false)
        }
    }

    /**
     * Returns the negative offset that scrolls the selected row to the top of the pager, taken
     * from the page currently shown.
     */
    private fun getSelectedTopMargin(): Int {
        val adapter =
            views.get(binding.viewpager.currentItem).adapter as CalendarItemAdapter

        val position = adapter.getPosition(selectedDate)
        // Row 0 needs no offset. So does a selection that is not on this page, since getPosition
        // returns −1 for it. Otherwise, position 17 gives row 2 and an offset of −2 × itemWidth.
        return if (position < 7) {
            0
        } else {
            -(position / 7) * itemWidth
        }

    }

    fun getCalendarView(): View {

        return binding.root
    }

    //日历内部类
    inner class CalendarItemAdapter(
        var context: Context,
        var list: ArrayList<CourseCalendarDataItem>
    ) : BaseAdapter() {

        /**
         * Searches by identity rather than equality, because the selection and the cells are the
         * same objects.
         */
        fun getPosition(itemData: CourseCalendarDataItem): Int {
            list.forEachIndexed { index, it ->
                if (it === itemData) {
                    return index
                }
            }
            return -1
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): CourseCalendarDataItem {

            return list.get(position)
        }

        override fun getItemId(position: Int): Long {

            return list.get(position).timeMillis
        }

        /**
         * A new cell is built on every call. The convertView is never reused, and the styling
         * below always starts from default attributes.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            return RelativeLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(itemWidth,itemWidth)
                gravity=Gravity.CENTER
                addView(
                    TextView(context).apply {
                        layoutParams = ViewGroup.MarginLayoutParams(textViewWidth,textViewWidth)
                        setTextColor(this.context.resources.getColor(R.color.color_8C551A))

                        gravity = Gravity.CENTER
                        textSize = 16f
                        text = list.get(position).day.toString()

                        // Enabled days are drawn as filled (selected), ringed by study status (has
                        // a course) or plain. Disabled padding days keep a pale text colour and
                        // still show a ring when a course falls on them.
                        if (list.get(position).enable) {
                            if (list.get(position) === selectedDate) {
                                setTextColor(context.resources.getColor(R.color.white))
                                setBackgroundResource(R.drawable.bg_circle_d5551e)
                                selectedAdapter = this@CalendarItemAdapter
                            } else {
                                setTextColor(context.resources.getColor(R.color.color_926031))
                                if (list.get(position).hasCourse) {
                                    if (list.get(position).isStudy == 1) {
                                        setBackgroundResource(R.drawable.bg_ring_d5551e)
                                    }else{
                                        setBackgroundResource(R.drawable.bg_ring_f2e2d3)
                                    }
                                }else{
                                    background = null
                                }
                            }
                        } else {
                            if (list.get(position).hasCourse) {
                                setBackgroundResource(R.drawable.bg_ring_f2e2d3)
                            }else{
                                background = null
                            }
                            setTextColor(context.resources.getColor(R.color.color_F0DABF))
                        }
                    })
            }
        }
    }

    private fun makeCalendarData(calendar: Calendar): CourseCalendarDataItem {
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val weekNum = calendar[Calendar.DAY_OF_WEEK]
        // Calendar.MONTH counts from 0, so 1 is added so that the values match the title and the
        // API dates.
        return CourseCalendarDataItem(
            year,
            month + 1,
            day,
            weekData[weekNum],
            calendar.timeInMillis
        )
    }


    /**
     * The callback captures currentPosition, so results land on the page that asked for them even
     * if the user swipes away before they arrive.
     */
    private fun loadData() {
        val currentPosition = binding.viewpager.currentItem
        // The loaded flag lives on the page's first cell, which after padding may be a disabled
        // day from the previous month.
        if (loadingPosition.contains(currentPosition) || calendarList[currentPosition].first().loadDataSuccessed) {
            return
        }
        loadingPosition.add(currentPosition)
        // The requested range runs from the first to the last grid cell, so padding days are
        // fetched as well and can show rings.
        RepositoryFactory.getEnterpriseRepo(context)
            .studyCalendar(
                StringUtils.formatDate(calendarList[currentPosition].first().timeMillis, "yyyy-MM-dd"),
                StringUtils.formatDate(calendarList[currentPosition].last().timeMillis, "yyyy-MM-dd")
            )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<List<CourseCalendarItem>>() {
                override fun onSuccess(t: List<CourseCalendarItem>?) {
                    loadingPosition.remove(currentPosition)
                    // The page is marked loaded even for an empty result, so it is never requested
                    // again. Only a failure leaves it open to a retry.
                    calendarList[currentPosition].first().loadDataSuccessed = true
                    if (t == null || t.isEmpty()) {
                        return
                    }
                    // Matches each cell with each item by comparing the same yyyy-MM-dd text. A
                    // cell matched by several items keeps the study status of the last one.
                    calendarList[currentPosition].forEach { it ->
                        t.forEach { courseCalendarItem ->
                            if (courseCalendarItem.belongDate == StringUtils.formatDate(
                                    it.timeMillis,
                                    "yyyy-MM-dd"
                                )
                            ) {
                                it.hasCourse = true
                                it.isStudy=courseCalendarItem.studyStatus
                            }
                        }
                    }
                    // The page's own adapter is redrawn so the new rings appear.
                    val adapter = views.get(currentPosition).adapter as CalendarItemAdapter

                    adapter.notifyDataSetChanged()
                }

                // Clearing the in-flight mark lets the next idle event on this page request it
                // again.
                override fun onFail(rxError: RxError?) {
                    loadingPosition.remove(currentPosition)

                }

            })
    }
}
