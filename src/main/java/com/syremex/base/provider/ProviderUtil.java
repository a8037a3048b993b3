/*
 * Static helpers that reach the system AppWidgetManager and list widget ids for one provider
 * class.
 */
package com.syremex.base.provider;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * 桌面小组件工具
 */
public class ProviderUtil {

    public static AppWidgetManager getWidgetManager(Context context) {
        return AppWidgetManager.getInstance(context);
    }

    /**
     * 该 provider 已添加到桌面的小组件 id
     */
    public static int[] getAppWidgetIds(Context context, String providerClassName) {
        // providerClassName is paired with the context's package name to form the provider's
        // component.
        return getWidgetManager(context).getAppWidgetIds(new ComponentName(context, providerClassName));
    }
}
