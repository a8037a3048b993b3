/*
 * Starts and stops cloud recording of a room by posting a JSON body of the form {"room": roomId}
 * to the record-start or record-end endpoint of BoomService. Each call subscribes on the RxJava io
 * scheduler and delivers its result on the Android main thread. The methods therefore return at
 * once and never report back to their caller. Both outcomes are only logged, except that a
 * successful end also reports recording status 0 to WindowManger for the current participant view
 * model.
 */
package cn.dalsano.boommeeting.sdk;

import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.opensdk.ObserverAdapter;
import cn.dalsano.boommeeting.opensdk.bean.ResponseBase;
import cn.dalsano.boommeeting.opensdk.http.BoomHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomService;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//云录制 启动和停止
public class CloudRecordHelper {

    private static final String TAG = "CloudRecordHelper:";
    LooperExecutor mExecutor;

    public CloudRecordHelper(LooperExecutor executor) {
        mExecutor = executor;
    }

    //开始云录制
    public void cloudRecordStart(String roomId){
        Map<String, String> params = new HashMap<>();
        params.put("room", roomId);
        BMLogCat.d(TAG + "cloudRecordStart" + GsonUtils.gsonString(params));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.gsonString(params));
        // The network call runs on the io scheduler, while onNext and onError run on the main
        // thread, so code added inside them may touch the UI.
        BoomHttpUtils.createService(BoomService.class).recordStart(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<Object>>() {

                    @Override
                    public void onNext(ResponseBase<Object> responseBase) {
                        // Called for any parsed response, whatever its code field holds; no
                        // success code is checked before logging.
                        BMLogCat.d(TAG + " + cloudRecordStart.onSuccess : " + responseBase);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BMLogCat.d(TAG + " + cloudRecordStart.onFailure : " + e.getMessage());
                    }
                });
    }
    //结束云录制
    public void cloudRecordEnd(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("room", roomId);
        BMLogCat.d(TAG + "cloudRecordEnd" + GsonUtils.gsonString(params));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.gsonString(params));
        BoomHttpUtils.createService(BoomService.class).recordEnd(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<Object>>() {

                    @Override
                    public void onNext(ResponseBase<Object> responseBase) {
                        BMLogCat.d(TAG + " + cloudRecordEnd.onSuccess : " + responseBase);
                        // Only the end path pushes status 0 to WindowManger, on the main thread
                        // and after the server replied; a failed end request leaves that status as
                        // it was.
                        WindowManger.getInstance().reportCloudRecord(BMRoom.getInstance().getBMParticipantVM(),0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BMLogCat.d(TAG + " + cloudRecordEnd.onFailure : " + e.getMessage());
                    }
                });
    }

}
