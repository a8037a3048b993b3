/*
 * Background job that requests widget info and, on success, passes its background URL to
 * AskYangMingProvider.refreshData for every placed instance. It is queued both by the provider's
 * periodic schedule and by its one-time requests on updates. The fetch runs on an io thread and
 * its result is handled on the main thread.
 */
package com.syremex.base.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.user.WidgetInfo;
import com.syremex.base.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AskYangMingWork extends Worker {

    public AskYangMingWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtils.d("GoldEveryDayProvider", "-----AskYangMingProvider-------执行了worker任务");

        // The request is only subscribed here, and doWork returns before the response arrives. The
        // image refresh therefore happens later in the success callback.
        RepositoryFactory.getEnterpriseRepo(getApplicationContext()).getWidgetInfo(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<WidgetInfo>() {
                    @Override
                    public void onSuccess(WidgetInfo data) {
                        // A null body or a failed request leaves the widget's image as it is.
                        if (data != null) {
                            // Widget ids are looked up at response time, so instances placed or
                            // removed while the request ran are handled.
                            AskYangMingProvider.refreshData(getApplicationContext(), data.getBgUrl(),
                                    ProviderUtil.getWidgetManager(getApplicationContext()),
                                    ProviderUtil.getAppWidgetIds(getApplicationContext(), AskYangMingProvider.class.getName()));
                        }
                    }

                    @Override
                    public void onFail(RxError rxError) {

                    }
                });

        // WorkManager always records success, whatever the request's outcome, so a failed fetch is
        // not retried by this job.
        return ListenableWorker.Result.success();
    }
}
