package com.syremex.base.provider;

import android.appwidget.AppWidgetProvider;

/**
 * 每日金句桌面小组件: 由 AddWidgetAct 请求固定到桌面; 内容更新由系统广播驱动, 本组件没有自己的数据请求
 */
public class GoldEveryDayProvider extends AppWidgetProvider {
}
