/*
 * Holds app-wide runtime settings as static state, chiefly the base URLs of the API, cloud,
 * enterprise, chat and CRM services. The URL fields start as production defaults. setServerFlag
 * asks the server for a gray-scale flag, and initialUrl rebuilds each URL from a host table
 * indexed by ConstantCode.INIT_TYPE, any host override stored in test_choose_url, and that flag.
 * loadAppConfig then fetches and caches the app configuration, posting events when it changes. A
 * separate mantle state drives a grayscale paint filter on views, and the rest caches device, OS,
 * version and channel data and reads or writes small preference flags.
 */
package com.syremex.base.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiManager;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.AppConfig;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicBoolean;

public class Environment {

    /**
     * Compile-time switch that is always true, so every ternary on it in this class takes its
     * first branch.
     */
    private static final boolean use_apis_baseUrl = true;
    private static final boolean needServerFlag = true;

    private static final String baseUrl_release = use_apis_baseUrl ?
            "https://apis.course-app.example" : "https://apis.course-app.example/v1/";          //正式服

    /**
     * Computed once at class load, reading ConstantCode.INIT_TYPE at that moment; initialUrl
     * overwrites these later, so code that copies them will not see later URL changes.
     */
    public static String API_BASE_URL = get_tetralogy_baseUrl();        //默认值是正式服地址
    public static String BaseUrlCloud = get_cloud_baseUrl();            //企业云平台 （默认值是正式服地址）
    public static String BaseUrlEnterprise = get_elmerex_baseUrl();      //默认值是正式服地址
    public static String BaseUrlCRM = get_crm_baseUrl();                //crm（默认值是正式服地址）
    /**
     * Copies the enterprise default; initialUrl sets it again from BaseUrlEnterprise on its flag
     * path.
     */
    public static String BaseUrlChatAi = BaseUrlEnterprise;             //ai问答，跟随企业地址

    /**
     * Flag segment used when neither the server reply nor the stored grayScale value supplies one.
     */
    private final static String UrlFlag_defValue = "s1";

    /**
     * Lets only one initialUrl run at a time; a call made while another is running returns at once
     * and does nothing, it is not queued.
     */
    private static AtomicBoolean isUrlIniting = new AtomicBoolean(false);

    /**
     * -1 means the server never reported a state; while it stays -1, setGrayApp leaves views
     * untouched.
     */
    private static int mantleSwitch = -1;//遮罩开关   0：关  1：开

    public static boolean isTestUser()
    {
        // getChannel never returns null, so this comparison cannot throw.
        return getChannel().equals("build");
    }

    public static boolean isExamine()
    {
        // getAppConfig never returns null, so the config switch can be read directly here.
        return (!isDebug() && getAppConfig().isSimpleAuthSwitch());
    }

    public static boolean isTestMode(String versionParam)
    {
        if ( Environment.isTestUser() && isDebug())
        {
            return true;
        }
        return false;
    }

    /**
     * 设置遮罩
     */
    public static void setMantle(int state)
    {
        // Only a real change posts event 3103, and a first 0 while still unset is ignored, so a
        // never-grayed app keeps -1. Example: -1 → 0 is ignored, -1 → 1 posts, then 1 → 0 posts.
        if(mantleSwitch == state)
        {
            return;
        }
        if(mantleSwitch == -1 && state == 0)
        {
            return;
        }
        mantleSwitch = state;

        EventBusUtils.post(new MessageEvent<Integer>(3103));
    }

    public static void setGrayApp(View view)
    {
        if(mantleSwitch == -1)
        {
            return;
        }

        if(view != null)
        {
            try
            {
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                // Saturation 0 renders the layer grayscale and 1 keeps original colors, so running
                // this again after the state drops to 0 restores color.
                float saturation = (mantleSwitch == 1) ? 0 : 1;
                cm.setSaturation(saturation);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                // A hardware layer drawn with this paint applies the color filter to everything
                // the view draws, children included.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private static String _osVersion;
    private static String _deviceName;

    public static String getDeviceName()
    {
        // Cached after the first success; if encoding throws, the field stays null and the next
        // call retries. URL encoding turns the space between brand and model into a plus sign.
        if (_deviceName == null)
        {
            try {
                _deviceName = URLEncoder.encode(Build.BRAND + " " + Build.MODEL, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return _deviceName;
    }

    /**
     * True for INIT_TYPE 1, 2 and 3; for other indices no gray-scale request is made and the URLs
     * carry no flag segment.
     */
    public static boolean isNeedServerFlag()
    {
        if (ConstantCode.INIT_TYPE == 3
                || ConstantCode.INIT_TYPE == 1
                || ConstantCode.INIT_TYPE == 2)
        {
            return true;
        }
        return false;
    }

    /**
     * Without a flag the config loads directly; with one, loadAppConfig runs from the callback
     * only after initialUrl, so the config request follows the URL rebuild.
     */
    public static void setServerFlag()
    {
        if (!isNeedServerFlag())
        {
            loadAppConfig();
            return;
        }

        RepositoryFactory.getHomeRepo(BaseApplication._application).grayScale()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResponseObserver<String>()
                {
                    @Override
                    public boolean onSuccessEnableNull(String response)
                    {
                        // An empty reply counts as a request to clear the stored flag, so reply ""
                        // leads to the default s1. isUpApiHost is false, so the API is reset only
                        // if a URL changed.
                        initialUrl(false, StringUtils.isEmpty(response), response);
                        loadAppConfig();
                        return true;
                    }

                    @Override
                    public void onFail(RxError error)
                    {
                        // A failed request also clears the stored flag, so later calls without a
                        // reply use s1.
                        initialUrl(false, true, null);
                        loadAppConfig();
                    }

                    @Override
                    public void onSuccess(String response) {

                    }
                });
    }

    /**
     * Last config from the server, possibly null. getAppConfig replaces null with an empty
     * AppConfig and stores it, so a later server null then counts as a change.
     */
    private static AppConfig appConfig;

    public static AppConfig getAppConfig()
    {
        if(appConfig == null)
        {
            appConfig = new AppConfig();
        }

        return appConfig;
    }

    public static void loadAppConfig()
    {
        RepositoryFactory.getEnterpriseRepo(BaseApplication._application)
                .appConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResponseObserver<AppConfig>() {
                    @Override
                    public void onFail(RxError error) {

                    }

                    @Override
                    public void onSuccess(AppConfig response) {

                    }

                    @Override
                    public boolean onSuccessEnableNull(AppConfig config)
                    {
                        // A change is null versus non-null in either direction, or two configs
                        // whose toString results differ; both null is no change.
                        boolean isChange = config == null && appConfig != null ||
                                (config != null && appConfig == null) ||
                                (appConfig != null && config != null && !appConfig.toString().equals(config.toString()));
                        appConfig = config;

                        if (isChange)
                        {
                            // Posted only on a detected change and after the new config is stored,
                            // so listeners reading getAppConfig see it.
                            EventBusUtils.post(new MessageEvent<Boolean>(3274));
                        }
                        // Uses postStick rather than post, and fires on every successful load
                        // while the guide is unfinished (0) and a user token exists.
                        if (appConfig != null && appConfig.getGuideFinished() == 0 && !StringUtils.isEmpty(LoginUserPreferences.getUserToken()))
                        {
                            EventBusUtils.postStick(new MessageEvent<Boolean>(3299));
                        }

                        return true;
                    }
                });
    }

    /**
     * With the server flag the bare host is returned, because initialUrl appends the flag segment
     * and /v1/ itself; otherwise the version path is already included.
     */
    private static String get_tetralogy_baseUrl() {
        return isNeedServerFlag() ? "https://apis.course-app.example" : (use_apis_baseUrl ?
                "https://apis.course-app.example/v1/" : "https://apis.course-app.example");
    }

    private static String get_cloud_baseUrl()
    {
        return use_apis_baseUrl ? "https://apis.course-app.example" : "https://www.course-app.example";
    }

    private static String get_elmerex_baseUrl()
    {
        return use_apis_baseUrl ? "https://apis.course-app.example" : "https://www.course-app.example";
    }

    private static String get_crm_baseUrl()
    {
        return use_apis_baseUrl ? "https://crm.course-app.example" : "https://crm.course-app.example";
    }

    /**
     * Rebuilds every base URL for the current INIT_TYPE. Without a server flag it assigns them and
     * resets the API only when isUpApiHost is set. With one, it picks a flag (cleared, given or
     * stored, else s1), inserts it, and resets the API when asked or when any of the three main
     * URLs changed.
     */
    public static void initialUrl(boolean isUpApiHost, boolean isClearGrayScale, String grayScale)
    {
        if (isUrlIniting.compareAndSet(false, true))
        {
            // Snapshot of the old values, compared at the end to decide whether resetApi must run.
            String API_BASE_URL_Temp = API_BASE_URL;
            String BaseUrlCloudTemp = BaseUrlCloud;
            String BaseUrlEnterpriseTemp = BaseUrlEnterprise;

            // Indexed by ConstantCode.INIT_TYPE; entry 3 reuses the helper that produced the
            // field's default, so production yields the same host as at class load.
            String [] arr_url_prefix_names = new String[]
                    {"",
                            isNeedServerFlag() ? "https://apitest.course-app-cn.example" :
                                    (use_apis_baseUrl ? "https://server-test-v1.course-app-cn.example/v1/" : "https://server-test-v1.course-app-cn.example/"),          //测试服
                            "https://apis-tiyan.course-app-cn.example",          //体验服
                            get_tetralogy_baseUrl(),                 //正式服
                            "https://apidev.course-app-cn.example/v1/",          //开发服
                            "https://server-test001.course-app.example/v1/", //测试服
                            "https://server-tiyan001.course-app.example/v1/"};//体验服
            // Each URL is rebuilt from the array rather than from its current value, so repeated
            // calls never stack flag segments; the fields get only whole URLs (a gray-scale reply runs
            // this on an io thread while the main thread reads them).
            String api = testHost(arr_url_prefix_names[ConstantCode.INIT_TYPE]);

            // Cloud hosts carry no version path; only the API URL gets /v1/ appended further down.
            arr_url_prefix_names = new String[]
                    {"",
                            isNeedServerFlag() ? "https://apitest.course-app-cn.example" :
                                    (use_apis_baseUrl ? "https://api-test.course-app.example" : "https://www.course-app.example"),          //测试服
                            "https://apis-tiyan.course-app-cn.example",          //体验服
                            get_cloud_baseUrl(),                     //线上正式服
                            "https://apidev.course-app-cn.example",              //开发服
                            "https://api-test001.course-app.example",        //测试服
                            "https://api-tiyan001.course-app.example"};      //体验服
            String cloud = testHost(arr_url_prefix_names[ConstantCode.INIT_TYPE]);

            arr_url_prefix_names = new String[]
                    {"",
                            !isNeedServerFlag() ? "https://api-test.course-app.example" :
                                    use_apis_baseUrl ? "https://apitest.course-app-cn.example" : "https://www.course-app.example",          //测试服
                            "https://apis-tiyan.course-app-cn.example",          //体验服
                            get_elmerex_baseUrl(),                    //正式服
                            "https://apidev.course-app-cn.example",              //开发服
                            "https://api-test001.course-app.example",        //测试服
                            "https://api-tiyan001.course-app.example"};      //体验服
            String enterprise = testHost(arr_url_prefix_names[ConstantCode.INIT_TYPE]);

            // CRM has a URL at every index, including 0. It is assigned at once on both paths,
            // never gets a flag segment and is left out of the reset comparison.
            arr_url_prefix_names = new String[]
                    {"https://crm-test.course-app-cn.example",          //测试服
                            "https://crm-test.course-app-cn.example",          //测试服
                            "https://crm-test.course-app-cn.example",          //体验服
                            get_crm_baseUrl(),                    //正式服
                            "https://crm-test.course-app-cn.example",              //开发服
                            "https://crm-test.course-app-cn.example",        //测试服
                            "https://crm-test.course-app-cn.example"};      //体验服
            BaseUrlCRM = testHost(arr_url_prefix_names[ConstantCode.INIT_TYPE]);

            // No-flag path: the URLs are used as built, and neither the reply nor the stored flag
            // is consulted.
            if (!isNeedServerFlag())
            {
                API_BASE_URL = api;
                BaseUrlCloud = cloud;
                BaseUrlEnterprise = enterprise;
                if (isUpApiHost)
                {
                    ApiManager.resetApi();
                }
                // The guard is released before each return so the next call can run.
                isUrlIniting.set(false);
                return;
            }

            String urlFlag = null;

            // Flag priority: a clear request wipes the stored value, a non-empty reply is used and
            // stored for later calls, and otherwise the stored value is reused. Any empty result
            // then becomes s1.
            if (isClearGrayScale)
            {
                SharedPreUtil.putString("grayScale", null);
            }
            else if(!StringUtils.isEmpty(grayScale))
            {
                urlFlag = grayScale;
                SharedPreUtil.putString("grayScale", grayScale);
            }
            else
            {
                urlFlag = SharedPreUtil.getString("grayScale", null);
            }
            if(StringUtils.isEmpty(urlFlag))
            {
                urlFlag = UrlFlag_defValue;
            }

            // Example with host H and flag s2: the API becomes H/s2/v1/, while cloud and
            // enterprise become H/s2/. With INIT_TYPE 1 the flag is left out, giving H/v1/ and H/.
            if(ConstantCode.INIT_TYPE != 1)
            {
                API_BASE_URL = api + "/" + urlFlag + (Environment.use_apis_baseUrl ? "/v1/" : "/");
                BaseUrlCloud = cloud + "/" + urlFlag + "/";
                BaseUrlEnterprise = enterprise + "/" + urlFlag + "/";
            }
            else
            {
                API_BASE_URL = api + (Environment.use_apis_baseUrl ? "/v1/" : "/");
                BaseUrlCloud = cloud + "/";
                BaseUrlEnterprise = enterprise + "/";
            }

            // Chat follows the enterprise URL so both change together.
            BaseUrlChatAi = BaseUrlEnterprise;

            // Without a caller request and with all three URLs unchanged, resetApi is skipped; a
            // new flag such as s1 → s2 changes them and triggers it.
            if(!isUpApiHost && API_BASE_URL_Temp.equals(API_BASE_URL) && BaseUrlCloudTemp.equals(BaseUrlCloud) && BaseUrlEnterpriseTemp.equals(BaseUrlEnterprise))
            {
                isUrlIniting.set(false);
                return;
            }
            ApiManager.resetApi();
            isUrlIniting.set(false);
        }
    }

    public static String getOSVersion()
    {
        if (_osVersion == null)
        {
            try {
                _osVersion = URLEncoder.encode(Build.VERSION.RELEASE, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return _osVersion;
    }

    private static int versionCode;
    private static String versionName;

    public static boolean isDebug()
    {
        // Hard-wired false; isTestMode therefore always returns false and isExamine depends only
        // on the config switch.
        return false;
    }

    public static int getVersionCode()
    {
        // Zero means not yet loaded; if the lookup fails the field stays 0 and each later call
        // retries.
        if (versionCode != 0)
        {
            return versionCode;
        }

        try
        {
            final Context context = BaseApplication._application;

            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static String getVersionName()
    {
        if (versionName == null)
        {
            try {
                Context _context = BaseApplication._application;
                PackageManager packManager = _context.getPackageManager();
                PackageInfo packInfo = packManager.getPackageInfo(_context.getPackageName(), PackageManager.GET_CONFIGURATIONS);

                // URL-encoded like the device name and OS version; a failed lookup leaves null, so
                // later calls retry.
                versionName = URLEncoder.encode(packInfo.versionName, "utf-8");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return versionName;
    }

    public static boolean networkEnable()
    {
        ConnectivityManager connMgr = (ConnectivityManager)
                BaseApplication._application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connMgr != null) {
            networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Requires an active network that is both connected and in state CONNECTED; a
                // missing connectivity service or no active network gives false.
                if(networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED)
                {
                    return true;
                }
            }
        }

        return false;
    }

    public static String _channel;

    /**
     * null 时下次 getChannel 重新读取 manifest 中的渠道
     */
    public static void setChannel(String channel)
    {
        _channel = channel;
    }

    public static String getChannel()
    {
        // Read from the ZHUGE_CHANNEL meta-data once and cached. Without an application or a
        // meta-data entry, the finally block caches an empty string, so a returned value is never
        // null.
        if (_channel == null)
        {
            try
            {
                if(BaseApplication._application != null)
                {
                    ApplicationInfo appInfo = BaseApplication._application.getPackageManager()
                            .getApplicationInfo(BaseApplication._application.getPackageName(), PackageManager.GET_META_DATA);
                    Object value = appInfo.metaData.get("ZHUGE_CHANNEL");
                    if(value != null)
                    {
                        _channel = value.toString();
                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            finally
            {
                if(_channel == null)
                {
                    _channel = "";
                }
            }
        }

        return _channel;
    }

    //保存申请加入群聊的状态
    public static void saveGroupApplyState(Context mContext, boolean applyState) {
        // Kept in a preference file per user id, so each user has a separate flag. apply updates
        // memory at once and writes to disk later, so a listener of event 3010 calling
        // hasGroupApply sees the new value.
        SharedPreferences.Editor edit = mContext.getSharedPreferences("group_apply_state_"+ LoginUserPreferences.getInt("id"), Context.MODE_PRIVATE).edit();
        edit.putBoolean("state", applyState);
        edit.apply();
        EventBusUtils.post(new MessageEvent<Boolean>(3010));
    }

    //是否有加入群聊的申请
    public static boolean hasGroupApply(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("group_apply_state_"+ LoginUserPreferences.getInt("id"), Context.MODE_PRIVATE);
        return sp.getBoolean("state",false);
    }


    /**
     * Stores the chosen environment index under urlType, then calls ConstantCode.initApp;
     * readTestUrl returns it, or 0 when never written.
     */
    public static void writeTestUrl(Context context,int type){

        SharedPreferences mPrefs = context.getSharedPreferences("test_choose_url", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putInt("urlType", type);

        editor.apply();

        ConstantCode.initApp();

    }

    /**
     * 测试地址：test_choose_url 里存了 host（如 http://127.0.0.1:8080）时，接口换到该 host，路径不变；ws 地址换到 wsHost（如 ws://127.0.0.1:8081）
     */
    public static String testHost(String url)
    {
        // The override key is wsHost for URLs starting with ws and host otherwise, read from the
        // same test_choose_url file writeTestUrl uses.
        String host = BaseApplication._application.getSharedPreferences("test_choose_url", Context.MODE_PRIVATE).getString(url.startsWith("ws") ? "wsHost" : "host", null);
        return StringUtils.isEmpty(host) ? url : url.replaceFirst("^\\w+://[^/]+", host);
    }

    public static int readTestUrl(Context context){

        SharedPreferences mPrefs = context.getSharedPreferences("test_choose_url", Context.MODE_PRIVATE);

        return mPrefs.getInt("urlType", 0);

    }


    public static String intToIpAddress(long ip)

    {

        StringBuffer sb = new StringBuffer();

        sb.append(ip&0xFF)

                .append(".")

                .append((ip >> 8) & 0xFF)

                .append(".")

                .append((ip >> 16) & 0xFF)

                .append(".")

                .append((ip >> 24) & 0xFF);

        return sb.toString();

    }

    private static String agree_policy_key = "agree_policy";
    public static boolean hasAgreementPolicy()
    {
        return SharedPreUtil.getBoolean(agree_policy_key);
    }
    public static void setAgreementPolicy(boolean isAgree)
    {
        SharedPreUtil.putBoolean(agree_policy_key, isAgree);
    }

    private static String first_Launcher_Key = "first_launcher";
    public static boolean isFirstLauncher()
    {
        return isFirstLauncher(null);
    }
    /**
     * The key is the prefix plus first_launcher; a null prefix becomes the text "null", which is
     * what the no-argument overloads use.
     */
    public static boolean isFirstLauncher(String partyUniqueFlag)
    {
        int isFirst = SharedPreUtil.getInt(partyUniqueFlag + first_Launcher_Key);
        // True only when the counter is exactly 1. setFirstLauncher moves it 0 → 1 → 2 and then
        // leaves it at 2, so this holds between the first and second calls.
        if (isFirst == 1)
            return true;
        return false;
    }

    private static void setFirstLauncher()
    {
        setFirstLauncher(null);
    }
    public static void setFirstLauncher(String partyUniqueFlag)
    {
        int isFirst = SharedPreUtil.getInt(partyUniqueFlag + first_Launcher_Key, 0);
        if (isFirst == 0)
            SharedPreUtil.putInt(partyUniqueFlag + first_Launcher_Key, 1);
        else if (isFirst == 1)
            SharedPreUtil.putInt(partyUniqueFlag + first_Launcher_Key, 2);
    }

    public static boolean isTourist_huawei()
    {
        // True only when canReport is stored as 1; when the key is absent it reads as 0.
        return SharedPreUtil.getInt("canReport", 0) == 1;
    }

    public static boolean isTourist()
    {
        return SharedPreUtil.getInt("canReport", 0) == 1;
    }
}
