/*
 * Uploads tracking records stored through TrtcRoomOpenHelper to an Alibaba Cloud DataHub topic
 * chosen by record type, using a signed POST over OkHttp. Records arrive through saveData, which
 * stores each one and starts an upload of that type once 50 have accumulated; initTimer adds a
 * repeating task that uploads one type every 10 s, cycling 0, 1, 2. The shared loading flag allows
 * a single upload at a time across all types: it is set before any work and cleared on every exit,
 * including the asynchronous callbacks. Stored records are deleted only after the server answers,
 * so a failed request leaves them for a later round.
 */
package com.syremex.trtcbase.utils.alidatahub;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.syremex.base.constant.ConstantCode;
import com.syremex.trtcbase.core.TrtcEnvironment;
import com.syremex.trtcbase.room.TrtcRoomOpenHelper;
import com.syremex.trtcbase.room.entity.TrtcAliEventEntity;
import com.syremex.trtcbase.trtc.TrtcHelper;
import com.syremex.base.utils.HttpTools;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.StringUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AliDataHubHttp {

    /**
     * Used both as the timer's first delay and as its interval.
     */
    private static final long period = 10 * 1000L;// 周期，间隔时间

    /**
     * Indexed by type (0 event, 1 error, 2 new event); release names are chosen when
     * ConstantCode.INIT_TYPE is 3, test names otherwise.
     */
    private final String[] projectNames_release = {"elmerex_frontend_track", "elmerex_error_log", "elmerex_track"};
    private final String[] projectNames_test = {"elmerex_frontend_track_dev", "elmerex_error_log", "elmerex_track_test"};

    private final String[] topicNames_release = {"frontend_track_", "elmerex_error_log", "elmerex_track_topic"};
    private final String[] topicNames_test = {"frontend_track_", "elmerex_error_log", "elmerex_track_test_topic"};
    private final String contentType = "application/json;charset=UTF-8";
    private OkHttpClient client;

    /**
     * Reused buffer holding each stored record's data array for the batch being built; cleared at
     * the start of every batch.
     */
    private List<String[]> datas;
    public static final int maxCount = 50;

    /**
     * Records saved per type since that type's last upload started; a type outside 0..2 throws
     * ArrayIndexOutOfBoundsException here and in the name arrays.
     */
    private int[] count = {0, 0, 0};
    /**
     * True while a batch is being read, sent or awaiting its HTTP callback.
     */
    private AtomicBoolean loading;


    private String getProjectName(int type) {
        if (ConstantCode.INIT_TYPE == 3) {
            return projectNames_release[type];
        } else {
            return projectNames_test[type];
        }
    }

    private String getTopicName(int type) {
        if (ConstantCode.INIT_TYPE == 3) {
            return topicNames_release[type];
        } else {
            return topicNames_test[type];
        }
    }

    private String getUrl(int type) {
        // Example: type 1 in release resolves to the path
        // /projects/elmerex_error_log/topics/elmerex_error_log/shards.
        return "https://dh-cn-beijing.aliyuncs.com/projects/" + getProjectName(type) + "/topics/" + getTopicName(type) + "/shards";
    }

    private AliDataHubHttp() {
        loading = new AtomicBoolean(false);
        datas = new ArrayList<>();
    }

    private static AliDataHubHttp instance;

    public static AliDataHubHttp getSingleInstance() {
        if (instance == null) {
            synchronized (AliDataHubHttp.class) {
                if (instance == null) {
                    instance = new AliDataHubHttp();
                }
            }
        }
        return instance;
    }

    private Timer timer = null;
    /**
     * Type the timer uploads next; it advances after each tick.
     */
    private int lastTimerType = 0;


    /**
     * Only the first call creates the Timer; later calls leave the running schedule untouched.
     * Ticks run on the Timer's own thread and go through the synchronized post.
     */
    public synchronized void initTimer() {
        try {
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        getSingleInstance().post(lastTimerType);
                        // Pre-increment followed by modulo keeps the value in 0..2, e.g. 2 becomes
                        // 3 % 3 = 0.
                        lastTimerType = ++lastTimerType % 3;
                    }
                }, period, period);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void saveData(String data, int type) {
        try {
            TrtcRoomOpenHelper.INSTANCE.aliEvent_insert(new TrtcAliEventEntity(data, type));
            // The record is stored before it is counted, so it survives even if the upload below
            // is skipped.
            count[type]++;
            // If an upload is already running, post returns without resetting the counter, so each
            // further save of this type tries again until an upload starts.
            if (count[type] >= AliDataHubHttp.maxCount) {
                getSingleInstance().post(type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public synchronized void post() {
        post(AliDataHubTools.TYPE_EVENT);
    }

    public synchronized void postError() {
        post(AliDataHubTools.TYPE_ERROR);
    }

    public synchronized void post(int type) {
        if (loading.get()) return;
        // The counter is reset only once the loading check has passed.
        count[type] = 0;
        loading.set(true);
        try {
            List<TrtcAliEventEntity> list = new ArrayList<>();
            try {
                List<TrtcAliEventEntity> data = TrtcRoomOpenHelper.INSTANCE.aliEvent_query(type);
                if (data.size() > 0) {
                    list.addAll(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed read calls aliEvent_deleteAll and gives up on this round.
                TrtcRoomOpenHelper.INSTANCE.aliEvent_deleteAll();
                loading.set(false);
                return;
            }
            if (list.isEmpty()) {
                loading.set(false);
                return;
            }

            datas.clear();

            // A batch is sent only if at least one record is not an upload-failure report (code
            // UPLOAD_DATEHUB_FAIL, posted from onFailure below); when sent, any failure reports
            // travel along with it.
            boolean isEventPost = false;
            for (TrtcAliEventEntity temp : list) {
                datas.add(temp.getJsonArrayString());
                if (!temp.getJson().contains("UPLOAD_DATEHUB_FAIL")) { //上报过滤条件，不包含"UPLOAD_DATEHUB_FAIL"状态的事件才能继续上报
                    isEventPost = true;
                }
            }

            // Batch made only of failure reports: it is not sent; more than 10 are deleted, 10 or
            // fewer stay stored. Example: 12 such records are dropped, 8 are kept for a later
            // batch.
            if (!isEventPost) {
                loading.set(false);
                if (list.size() > 10) { //不超过10条跳过不删除本地数据
                    TrtcRoomOpenHelper.INSTANCE.aliEvent_delete(list);
                }
                return;
            }

            if (TrtcEnvironment.isDebug()) {
                LogUtils.d("AliDataHub", "post url（trtc）:" + getUrl(type));
                LogUtils.d("AliDataHub", "post data（trtc）:" + JSON.toJSONString(datas));
            }

            Calendar cd = Calendar.getInstance();
            // English weekday and month names in GMT; this string serves both the Date header and
            // the signature.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            if (Math.abs(NetWorkUtil.getTimeDifference()) > 60 * 1000) { // 时间差大于60s才修改时间
                // Offsets of 60 s or less are ignored and the device clock is used.
                cd.setTimeInMillis(System.currentTimeMillis() + NetWorkUtil.getTimeDifference());
            }

            String dateUTC = sdf.format(cd.getTime());
            // Cuts text after "GMT" only when at least two characters follow it; if "GMT" is
            // absent, lastIndexOf gives -1, GMTEnd is 2 and the text is left alone.
            int GMTEnd = dateUTC.lastIndexOf("GMT") + 3;
            if (GMTEnd > 10 && GMTEnd < dateUTC.length() - 1) {
                dateUTC = dateUTC.substring(0, GMTEnd);
            }

            // 格式化字符串
            String stringToSign = "POST" + "\n" + contentType + "\n" + dateUTC + "\n" + "x-datahub-client-version:1.1" + "\n" + "/projects/" + getProjectName(type) + "/topics/" + getTopicName(type) + "/shards";
            // HMAC-SHA1 over method, content type, date, version header and resource path; the
            // request below sends the same dateUTC in its Date header, since the server checks the
            // signature against that header.
            String signature = StringUtils.HmacSHA1Encrypt(stringToSign, TrtcHelper.getAliBuryingPointSecret_decode());
            String authorization = "DATAHUB" + " " + TrtcHelper.getAliBuryingPointId_decode() + ":" + signature;

            // 入参
            List<Map<String, Object>> temp = new ArrayList<>();

            for (String[] datum : datas) {
                Map<String, Object> map = new HashMap<>();
                map.put("Data", datum);//采样数据
                temp.add(map);
            }

            // LinkedHashMap keeps Action before Records in the JSON; each record becomes {"Data":
            // <its array>}.
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("Action", "pub");
            data.put("Records", temp);

            String dataStr = new Gson().toJson(data);

            RequestBody body = RequestBody.create(MediaType.parse(contentType), dataStr);
            // The client is built on first use and reused; debug builds add a logging interceptor.
            if (client == null) {
                if (TrtcEnvironment.isDebug()) {
                    client = new OkHttpClient().newBuilder()
                            .addInterceptor(HttpTools.makeHttpLoggingInterceptor())
                            .build();
                } else {
                    client = new OkHttpClient().newBuilder().build();
                }
            }
            Request request = new Request.Builder()
                    .addHeader("x-datahub-client-version", "1.1")
                    .addHeader("Date", dateUTC)
                    .addHeader("Authorization", authorization)
                    .addHeader("Content-Type", contentType)
                    .url(getUrl(type))
                    .post(body)
                    .build();
            // Asynchronous: post returns and releases its lock while loading stays true until one
            // of the callbacks clears it.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (TrtcEnvironment.isDebug()) {
                        LogUtils.d("AliDataHub", "onFailure（trtc）");
                        e.printStackTrace();
                    }
                    // Records stay stored for a later retry, and an error report with code
                    // UPLOAD_DATEHUB_FAIL is posted.
                    loading.set(false);
                    // 上报数据失败
                    AliDataHubTools.newErrorBuilder().setP_3_evt_code("UPLOAD_DATEHUB_FAIL")
                            .setP_4_evt_name("上报数据失败")
                            .setP_7_evt_json(e.toString())
                            .post();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        if (TrtcEnvironment.isDebug()) {
                            LogUtils.d("AliDataHub", "onResponse（trtc）:" + JSON.toJSONString(response));
                        }
                        // Any HTTP response, whatever its status, counts as delivered: the batch's
                        // records are deleted.
                        TrtcRoomOpenHelper.INSTANCE.aliEvent_delete(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    response.close();
                    loading.set(false);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            // Clears the flag when building the request failed, so later uploads are not blocked.
            loading.set(false);
        }
    }
}
