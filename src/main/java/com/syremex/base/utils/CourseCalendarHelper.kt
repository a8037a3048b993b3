package com.syremex.base.utils

/**
 * 课表使用的日历帮助类
 */
