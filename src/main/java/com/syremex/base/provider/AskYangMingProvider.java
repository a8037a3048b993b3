/*
 * Drives a home-screen widget that shows one image and opens a screen when tapped. The first
 * placement starts a three-hourly WorkManager job. Each update compares the current widget ids
 * with the ids saved in shared preferences. When a new id appears, it shows a placeholder image
 * and runs a one-time fetch. The worker's result comes back through refreshData, which loads the
 * image, rounds its corners and pushes it to all instances. A static RemoteViews holds the click
 * intent between calls, and onDisabled clears it along with the saved ids and the scheduled work.
 */
package com.syremex.base.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.fastjson.JSON;
import com.syremex.base.R;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;

import java.util.concurrent.TimeUnit;

public class AskYangMingProvider extends AppWidgetProvider {
    public static final String TAG = "AskYangMingProvider";
    /**
     * Shared by all instances and calls in the process. onDisabled sets it to null, and
     * refreshData rebuilds it for each loaded image.
     */
    private static RemoteViews remoteViews;
    /**
     * Set by onEnabled and read once by the next onUpdate. That first update skips queueing a
     * one-time fetch because the periodic job has just been enqueued.
     */
    public static boolean enableIsWork = false;
    public AskYangMingProvider() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //这个是广播的唯一入口
        super.onReceive(context, intent);

        LogUtils.d(TAG, "onReceive--------" + intent.toString());
        String action = intent.getAction();

        // super.onReceive has already sent standard update broadcasts to onUpdate. This branch
        // handles an update broadcast carrying a true HomeAct extra by looking up every placed
        // instance by class name and updating them all, so the sender needs no widget ids.
        if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            boolean isHome = intent.getBooleanExtra("HomeAct", false);
            if (isHome) {
                AppWidgetManager appWidgetManager = ProviderUtil.getWidgetManager(context);
                int[] appWidgetIds = ProviderUtil.getAppWidgetIds(context, AskYangMingProvider.class.getName());
                onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        //当该广播接收器第一次添加到屏幕的时候调用该方法。在第一次添加的时候，如果要进行一些初始化操作可以在这里执行。
        super.onEnabled(context);
        enableIsWork = true;
        // REPLACE swaps out any earlier job with the same unique name, so repeated enabling never
        // leaves two periodic refreshes running.
        PeriodicWorkRequest ask_widget_refresh = new PeriodicWorkRequest.Builder(AskYangMingWork.class, 3, TimeUnit.HOURS)
                .addTag("ask_widget_refresh")
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "ask_widget_refresh",
                ExistingPeriodicWorkPolicy.REPLACE,
                ask_widget_refresh);
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        //对应更新广播
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtils.d(TAG, "onUpdate currentTime == " + System.currentTimeMillis());
        //校验数据准确性
        if (appWidgetManager == null || appWidgetIds == null || appWidgetIds.length == 0) {
            LogUtils.d(TAG, "onUpdate error, appWidgetManager=" + appWidgetManager + " appWidgetIds=" + appWidgetIds);
            return;
        }

        // A change means some incoming id is not among the saved ids. For example, with saved [5]
        // and incoming [5, 7], id 7 is unsaved and isChange is true. With incoming [5] alone,
        // isChange stays false and the placeholder is not pushed again. On a change, the full
        // current id list from the manager is saved, not just the incoming ids.
        boolean isChange;
        int[] localAppWidgetIds = SharedPreUtil.getIntArray(TAG);
        if (localAppWidgetIds != null) {
            isChange = false;
            for (int appWidgetId : appWidgetIds) {
                boolean isSaved = false;
                for (int localId : localAppWidgetIds) {
                    if (localId == appWidgetId) {
                        isSaved = true;
                        break;
                    }
                }
                if (!isSaved) {
                    isChange = true;
                    SharedPreUtil.putIntArray(TAG, ProviderUtil.getAppWidgetIds(context, AskYangMingProvider.class.getName()));
                    LogUtils.d(TAG, "--------localAppWidgetIds != null--------SharedPreUtil appWidgetIds == " + JSON.toJSONString(SharedPreUtil.getIntArray(TAG)));
                    break;
                }
            }
        } else {
            isChange = true;
            SharedPreUtil.putIntArray(TAG, ProviderUtil.getAppWidgetIds(context, AskYangMingProvider.class.getName()));
            LogUtils.d(TAG, "--------localAppWidgetIds == null--------SharedPreUtil appWidgetIds == " + JSON.toJSONString(SharedPreUtil.getIntArray(TAG)));
        }

        // New instances get the default image at once so they don't sit empty while the fetch
        // runs.
        if (isChange) {
            createRemoteViews(context);
            remoteViews.setImageViewResource(R.id.iv_cover, R.drawable.ic_default_widget_1_1);
            submitRender(appWidgetManager, appWidgetIds, remoteViews);
        }

        // Every update except the one right after onEnabled queues a one-time AskYangMingWork, so
        // the image is fetched again outside the three-hour cycle.
        if (enableIsWork) {
            enableIsWork = false;
        } else {
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(AskYangMingWork.class)
                    .build();
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest);
        }
    }


    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        //移除桌面小组件时触发广播
        super.onDeleted(context, appWidgetIds);

        // Re-reads the ids that are still placed, so a later onUpdate treats only ids it has not
        // seen as new.
        SharedPreUtil.putIntArray(TAG, ProviderUtil.getAppWidgetIds(context, AskYangMingProvider.class.getName()));
        LogUtils.d(TAG, "--------onDeleted--------SharedPreUtil appWidgetIds == " + JSON.toJSONString(SharedPreUtil.getIntArray(TAG)));
    }

    @Override
    public void onDisabled(Context context) {
        //该定向接收器的最后一个实例从屏幕移除的时候触发。
        //所以，在最后一个实例移除的时候，需要清除所有数据，停止后台服务等，不要留垃圾在手机上。
        super.onDisabled(context);

        // Clearing the saved ids means the next placement counts as a change and shows the
        // placeholder again.
        remoteViews = null;
        SharedPreUtil.putIntArray(TAG, null);
        WorkManager.getInstance(context).cancelAllWorkByTag("ask_widget_refresh");
    }

    /**
     * Builds the views only once. Later calls reuse the same object; refreshData drops it first so
     * each loaded image is set on fresh views.
     */
    private static void createRemoteViews(Context context) {
        if (remoteViews == null) {
            LogUtils.d(TAG, "createRemoteViews");
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_consult);
            Intent toYangMing = new Intent("AiYangmingAct");
            toYangMing.setPackage(context.getPackageName());
            toYangMing.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent;
            // From API 31, a PendingIntent must state its mutability. Older versions use
            // FLAG_UPDATE_CURRENT so the intent stored under request code 0 is refreshed.
            if (Build.VERSION.SDK_INT >= 31) {
                pendingIntent = PendingIntent.getActivity(context, 0, toYangMing, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, toYangMing, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(R.id.iv_cover, pendingIntent);
        }
    }

    public static void refreshData(Context context, String imgUrl, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        createRemoteViews(context);
        // The bitmap is requested at 200 by 200. If loading fails, nothing is pushed and the
        // widget keeps its current image.
        GlideUtils.loadImgWithBitmap(context, imgUrl, 200, 200, new GlideUtils.LoadImageListener() {
            @Override
            public void onSuccessed(Object obj, String uri) {
                // Dropping the cached views and rebuilding them gives each image fresh RemoteViews
                // that carry only the click intent and the new bitmap.
                remoteViews = null;
                createRemoteViews(context);
                // The corner radius is 8dp converted to pixels for this device.
                remoteViews.setImageViewBitmap(R.id.iv_cover, cropToSquare((Bitmap) obj, ScreenUtil.dip2px(context, 8f)));
                submitRender(appWidgetManager, appWidgetIds, remoteViews);
            }

            @Override
            public void onFailed() {

            }
        });
    }


    /**
     * With null ids the call does nothing. Exceptions from the manager are only logged, so a
     * failed push never reaches the caller.
     */
    private static void submitRender(AppWidgetManager appWidgetManager, int[] appWidgetIds, RemoteViews remoteViews) {
        if (appWidgetIds != null) {
            try {
                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
            } catch (Exception e) {
                LogUtils.d(TAG, e.toString());
            }

        }
    }

    /**
     * The result side is the smaller of 200 and the source's shorter side. The code draws a
     * rounded rectangle, then paints the source with SRC_IN, so pixels show only inside the
     * rounded shape. The same rect is used as source and destination, so the top-left square of
     * the source is kept without scaling. For example, a 300 by 250 source gives a 200 by 200
     * result showing its top-left 200 by 200 pixels.
     */
    public static Bitmap cropToSquare(Bitmap source, int radius) {
        int size = Math.min(200, Math.min(source.getWidth(), source.getHeight()));
        // 创建一个正方形 Bitmap
        Bitmap square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(square);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // 绘制圆角背景
        Rect sq = new Rect(0, 0, size, size);
        RectF rectF = new RectF(sq);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, radius, radius, paint); // 设置圆角半径

        // 绘制源 Bitmap 到 正方形 Bitmap 中
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, sq, sq, paint);

        return square;
    }
}
