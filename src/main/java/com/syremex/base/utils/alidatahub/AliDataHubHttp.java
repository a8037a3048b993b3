/*
 * Queues tracking and error records in a local Room table and uploads them in batches to DataHub
 * over HTTPS, choosing one of three project/topic pairs by a type index from 0 to 2. saveData
 * inserts a row and bumps a per-type counter, and calls post when the counter reaches maxCount;
 * initTimer also calls post every 20 seconds, cycling through the three types. post reads the rows
 * for one type, signs the request with an HMAC-SHA1 Authorization header and sends it
 * asynchronously, and it deletes the rows only after a response arrives. A single loading flag is
 * shared by all types, so only one upload is in flight at a time.
 */
package com.syremex.base.utils.alidatahub;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.core.Environment;
import com.syremex.base.room.RoomOpenHelper;
import com.syremex.base.room.entity.AliEventEntity;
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

/**
 * 阿里埋点上报
 */

public class AliDataHubHttp {
    private static AliDataHubHttp instance;
    public static final int maxCount = 50;//上传的数据达到该条数时，主动调用一次新增方法
    private static final long period = 20 * 1000;
    /**
     * Indexed by the type passed to post: 0 is TYPE_EVENT, 1 is TYPE_ERROR and 2 is NEW_TYPE_EVENT
     * in AliDataHubTools. The release and test arrays, and the topic arrays below, must keep this
     * order and each hold three entries.
     */
    private final String[] projectNames_release = {"elmerex_frontend_track", "elmerex_error_log", "elmerex_track"};
    private final String[] projectNames_test = {"elmerex_frontend_track_dev", "elmerex_error_log", "elmerex_track_test"};
    private final String[] topicNames_release = {"frontend_track_", "elmerex_error_log", "elmerex_track_topic"};
    private final String[] topicNames_test = {"frontend_track_", "elmerex_error_log", "elmerex_track_test_topic"};
    private final String contentType = "application/json;charset=UTF-8";
    private Timer timer = null;
    /**
     * Type that the next timer tick will upload; it cycles 0, 1, 2, so each type is posted once
     * every 60 seconds.
     */
    private int lastTimerType = 0;

    private String getProjectName(int type) {
        String name;
        // INIT_TYPE 3 selects the release names and any other value selects the test names; a type
        // outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        if (ConstantCode.INIT_TYPE == 3) {//release版
            name = projectNames_release[type];
        } else {
            name = projectNames_test[type];
        }
        return name;
    }

    private String getTopicName(int type) {
        String name;
        if (ConstantCode.INIT_TYPE == 3) {//release版
            name = topicNames_release[type];
        } else {
            name = topicNames_test[type];
        }
        return name;
    }

    /**
     * Built from the same project and topic as the canonical resource signed in post, so the URL
     * and the signature stay in step.
     */
    private String getUrl(int type) {
        return "https://dh-cn-beijing.aliyuncs.com/projects/" + getProjectName(type) + "/topics/" + getTopicName(type) + "/shards";
    }

    /**
     * Created lazily on the first upload and reused for every later one.
     */
    private OkHttpClient client;
    /**
     * Rows saved per type since that type was last posted; saveData compares it with maxCount and
     * post resets it.
     */
    private int[] count = new int[]{0, 0, 0};
    private AtomicBoolean loading = new AtomicBoolean(false);//正在上传
    /**
     * Cleared and refilled at each post with one string array per stored row.
     */
    private List<String[]> datas = new ArrayList<>();//这次要上传的对象数据

    /**
     * 初始化一个定时器，保证在有网络的情况下正常上报
     */
    public synchronized void initTimer() {
        try {
            // Because of the null check and the synchronized method, repeated calls schedule only
            // one timer per instance.
            if (timer == null) {
                timer = new Timer();
                // The first run comes after 20 seconds and then repeats every 20 seconds on the
                // timer's own thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AliDataHubHttp.getSingleInstance().post(lastTimerType);
                        // The type advances after posting, so the sequence runs 0, 1, 2, 0 and so
                        // on.
                        lastTimerType = ++lastTimerType % 3;
                    }
                }, period, period);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存数据到表中，维护表数据，达到一定条数上传一次
     *
     * @param data 各数据
     */
    public synchronized void saveData(final String data, final int index) {
        try {
            // The row is stored first, so it survives even if the upload below is skipped or
            // fails.
            RoomOpenHelper.INSTANCE.aliEvent_insert(new AliEventEntity(data, index));

            int max = maxCount;
            // Example: the 50th save of type 1 since its last post calls post(1). If an upload is
            // already running, post returns before resetting the counter, so every later save of
            // that type tries again until one gets through.
            if (++count[index] >= max) {
                AliDataHubHttp.getSingleInstance().post(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    private AliDataHubHttp() {
    }

    public synchronized void post() {
        post(AliDataHubTools.TYPE_EVENT);
    }

    public synchronized void postError() {
        post(AliDataHubTools.TYPE_ERROR);
    }

    public synchronized void post(final int index) {
        // One flag covers all three types. While any upload is pending, calls for every type
        // return at once, and the timer or a later save has to try again.
        if (loading.get()) {//正在上传
            return;
        }
        // The count is reset before the query, so rows saved while this upload runs start a fresh
        // count toward maxCount.
        count[index] = 0;
        loading.set(true);

        try {
            final List<AliEventEntity> entities = new ArrayList<>();

            try {
                List<AliEventEntity> queryList = RoomOpenHelper.INSTANCE.aliEvent_query(index);
                if (queryList.size() > 0) {
                    entities.addAll(queryList);
                }
            } catch (Exception e) {
                e.printStackTrace();
                //查询出现异常时直接全部舍弃
                RoomOpenHelper.INSTANCE.aliEvent_deleteAll();
                loading.set(false);
                return;
            }

            // When no rows are stored for this type, the flag is cleared so the next trigger can
            // run.
            if (entities.isEmpty()) {
                loading.set(false);
                return;
            }

            //拼接参数
            datas.clear();
            boolean needPostToServer = false;
            for (AliEventEntity entity : entities) {
                datas.add(entity.getJsonArrayString());
                // The batch is sent if at least one row is not an upload-failure record; any
                // failure records then travel along with it.
                if (!entity.getJson().contains("UPLOAD_DATEHUB_FAIL")) {
                    needPostToServer = true;
                }
            }
            // When every row records an earlier upload failure, nothing is sent. Once more than 10
            // such rows pile up (11 is the first count that qualifies), they are deleted.
            if (!needPostToServer) {
                loading.set(false);
                if (entities.size() > 10) {
                    //上报错误日志，直接删除不上报
                    RoomOpenHelper.INSTANCE.aliEvent_delete(entities);
                }
                return;
            }

            if (Environment.isDebug()) {
                LogUtils.d("AliDataHub", "post url:" + getUrl(index));
                LogUtils.d("AliDataHub", "post data:" + JSON.toJSONString(datas));
            }

            // The Date header must be close to the server clock. When NetWorkUtil reports a skew
            // of more than 60 seconds, for example a difference of 90000 ms, the header uses
            // device time plus 90 seconds instead of device time alone.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            if (Math.abs(NetWorkUtil.getTimeDifference()) > 60 * 1000) {
                //根据与服务器的时间差，得出服务器时间
                long millis = System.currentTimeMillis() + NetWorkUtil.getTimeDifference();
                calendar.setTimeInMillis(millis);
            }

            String stringDate = format.format(calendar.getTime());
            // Cuts anything after the GMT zone name, so a trailing offset such as GMT+00:00
            // becomes GMT. If GMT is missing, lastIndexOf gives -1 and gmtEnd is 2, so nothing is
            // cut; if the string already ends in GMT, gmtEnd equals the length and the string is
            // also left alone.
            int gmtEnd = stringDate.lastIndexOf("GMT") + 3;
            if (gmtEnd > 10 && gmtEnd < stringDate.length() - 1) {
                stringDate = stringDate.substring(0, gmtEnd);
            }

            final String method = "POST";
            final String date = stringDate;
            final String headers = "x-datahub-client-version:1.1";
            final String canonicalResource = "/projects/" + getProjectName(index) + "/topics/" + getTopicName(index) + "/shards";
            // Joins the method, content type, date, client-version header and resource with
            // newlines. Each value must equal what the request below actually sends, or the
            // signature will not match.
            String stringToSign = method + "\n"
                    + contentType + "\n"
                    + date + "\n"
                    + headers + "\n"
                    + canonicalResource;

            String signature = StringUtils.HmacSHA1Encrypt(stringToSign, Environment.getAppConfig().getAliBuryingPointSecret_decode());// SECRET为您DataHub账号的密钥
            // The header takes the form DATAHUB, a space, the access id, a colon and the
            // signature.
            String auth = "DATAHUB " + Environment.getAppConfig().getAliBuryingPointId_decode() + ":" + signature;// KEY_ID为您Datahub账号的appID

            //拼接参数
            final List<Map<String, Object>> records = new ArrayList<>();
            for (String[] str : datas) {
                Map<String, Object> map = new HashMap<>();
                map.put("Data", str);
                records.add(map);
            }

            Map<String, Object> params = new LinkedHashMap<>();
            params.put("Action", "pub");
            params.put("Records", records);

            RequestBody requestBody = RequestBody.create(
                    MediaType.parse(contentType),
                    new Gson().toJson(params));

            if (client == null) {
                if (Environment.isDebug()) {
                    client = new OkHttpClient()
                            .newBuilder()
                            .addInterceptor(HttpTools.makeHttpLoggingInterceptor())
                            .build();
                } else {
                    client = new OkHttpClient()
                            .newBuilder()
                            .build();
                }
            }

            // These header values repeat the ones fed into stringToSign.
            Request request = new Request.Builder()
                    .addHeader("x-datahub-client-version", "1.1")
                    .addHeader("Date", date)
                    .addHeader("Authorization", auth)
                    .addHeader("Content-Type", contentType)
                    .url(getUrl(index))
                    .post(requestBody)
                    .build();

            Call call = client.newCall(request);
            // The call runs asynchronously, so loading stays set and entities stays referenced
            // until one of these callbacks clears the flag or deletes the rows.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (Environment.isDebug()) {
                        LogUtils.d("AliDataHub", "onFailure");
                        e.printStackTrace();
                    }
                    // After a network failure the rows stay in the table, so a later post sends
                    // them again. The failure itself is reported as a new event whose code marks
                    // it as an upload failure, which the filter above recognises.
                    loading.set(false);
                    AliDataHubTools
                            .newEventBuilder()
                            .setP_11_evt_code("UPLOAD_DATEHUB_FAIL")
                            .setP_15_evt_name("上报数据失败")
                            .setP_10_opt_targetpage(e.toString())
                            .post();//上报该错误日志
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        if (Environment.isDebug()) {
                            LogUtils.d("AliDataHub", "onResponse:" + JSON.toJSONString(response));
                        }
                        // Any response, whatever its status code, deletes exactly the rows read
                        // for this batch; rows saved in the meantime remain.
                        RoomOpenHelper.INSTANCE.aliEvent_delete(entities);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Closing the response releases its connection, and loading is cleared even if
                    // the deletion threw.
                    response.close();
                    loading.set(false);
                }
            });
        } catch (Exception e) {
            // Any other exception, such as a signing error, also clears the flag so that uploads
            // are not blocked for good.
            e.printStackTrace();
            loading.set(false);
        }
    }
}
