/*
 * Holds one day cell of the course calendar: its date, weekday (1 Monday to 7 Sunday), timestamp
 * and mutable display flags.
 */
package com.syremex.base.utils

data class CourseCalendarDataItem(
    var year: Int,
    var month: Int,
    var day: Int,
    var week: Int,
    var timeMillis: Long
) {
    var enable: Boolean // 是否有效日期
        = true

    /**
     * Only the first cell of each month page gets this set, and it marks the whole page as
     * fetched.
     */
    var loadDataSuccessed // 是否已经加载过
            : Boolean = false
    var hasCourse // 日期当中是否有课程
            : Boolean = false
    var isStudy = 0 //	是否为学习日期

    override fun toString(): String {
        return "year=" + year + ", " +
                "month=" + month + ", " +
                "day=" + day + ", " +
                "week=" + week + ", " +
                "enable=" + enable
    }
}
