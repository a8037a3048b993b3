/*
 * Reports an AI score for the local user to the server. allDentify starts a periodic RxJava
 * interval that calls scoreReporting with a score of 0; calling it again first disposes any
 * running interval. stopAIIdentify disposes it. scoreReporting divides the score by ten to one
 * decimal and caps it at 10. It stores the result via BMRoom and posts it, wrapped in a JSON
 * envelope with the room topic, through BoomService. The static Disposable fields are the shared
 * state that lets a later call cancel an earlier loop.
 */
package cn.dalsano.boommeeting.sdk.bean;

import android.content.Context;

import cn.dalsano.boommeeting.net.RequestParams;
import cn.dalsano.boommeeting.opensdk.ObserverAdapter;
import cn.dalsano.boommeeting.opensdk.bean.AIInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseBase;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;
import cn.dalsano.boommeeting.opensdk.http.BoomHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomService;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AIIdentifyInterfaceManager {

    private static final String TAG = "AIIdentifyInterfaceManager";

    /**
     * Private because only static members are used.
     */
    private AIIdentifyInterfaceManager() {
    }

    private static ExecutorService executorService;

    /**
     * Handle of the running interval, kept so the next allDentify or stopAIIdentify can cancel it.
     */
    private static Disposable subscribe;
    private static Disposable subscribeTimer;

    /**
     * 定时上报AI识别分数
     */
    public static void allDentify(final Context context,
                                  final BMParticipantVM user,
                                  final BMRoomStateVM mBMRoomStateVM,
                                  final boolean isOpenAI) {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        // Disposing first stops repeated calls from stacking several reporting loops.
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (subscribeTimer != null) {
            subscribeTimer.dispose();
        }
        // The first tick comes after 1 second and then every 10 seconds, on the io scheduler. Each
        // tick reports a score of 0 with an empty label for the given user and room.
        subscribe = Flowable.interval(1, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        BMLogCat.d(AIIdentifyInterfaceManager.TAG);
                        BMLogCat.d(AIIdentifyInterfaceManager.TAG + "：isOpenAI：" + isOpenAI);
                        AIIdentifyInterfaceManager.scoreReporting(0, "", user, mBMRoomStateVM);
                    }
                });
    }

    // 停止AI识别定时上报
    public static void stopAIIdentify() {
        BMLogCat.d(AIIdentifyInterfaceManager.TAG + "：stopAIIdentify");
        // Nulling after dispose lets a later allDentify see that nothing is running.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        if (subscribeTimer != null) {
            subscribeTimer.dispose();
            subscribeTimer = null;
        }
    }

    /**
     * 上传ai识别数值到服务器
     */
    public static void scoreReporting(final float score, String label, final BMParticipantVM user, final BMRoomStateVM mBMRoomStateVM) {
        Map<String, Object> paramsJson = new HashMap<>();
        List<String> list = new ArrayList<>();
        // Single topic "send-AI-score/<roomId>", so the report is addressed per room.
        list.add("send-AI-score/" + mBMRoomStateVM.getRoomId());
        paramsJson.put("topics", list);
        paramsJson.put("method", "send-score");

        // US symbols make the decimal separator '.', which Float.parseFloat accepts on the next
        // line whatever the device locale is.
        DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));

        // Example: score 87 gives "8.7" and 8.7. Score 123 gives 12.3, which the next line caps to
        // 10. Score 0 gives 0.0.
        float newscore = Float.parseFloat(df.format(score / 10));
        newscore = newscore > 10 ? 10 : newscore;
        // The AIInfo is serialized to a JSON string and sent as the string value of the "data"
        // field inside the outer JSON.
        String data = GsonUtils.gsonString(new AIInfo(newscore, user.getLocalBMUser().isAttendee(),
                mBMRoomStateVM.getRoomId(), user.getLocalBMUser().getUserId()));
        BMLogCat.d(TAG + " + 计算前: " + score);
        BMLogCat.d(TAG + " + 计算后: " + newscore);
        BMLogCat.d(TAG + " + label: " + label);

        // Stored before the request, so the local value changes even if the upload fails.
        BMRoom.getInstance().setAIScore(newscore);

        paramsJson.put("data", data);

        RequestParams requestParams = new RequestParams();
        requestParams.put("Authorization", ResponseRoomTokenInfo.getCacheJwtToken());
        BMLogCat.d("AIIdentifyInterfaceManager" + "scoreReporting" + GsonUtils.gsonString(paramsJson));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.gsonString(paramsJson));

        BoomService service = BoomHttpUtils.createService(BoomService.class);
        // The request runs on io and its callbacks on the main thread. Success and failure are
        // both only logged, with no retry.
        service.reportAIScore(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<Object>>() {
                    @Override
                    public void onNext(ResponseBase<Object> object) {
                        BMLogCat.d(AIIdentifyInterfaceManager.TAG + " + scoreReporting.onSuccess : " + object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BMLogCat.d(AIIdentifyInterfaceManager.TAG + " + scoreReporting.onFailure : " + e.getMessage());
                    }
                });
    }

}
