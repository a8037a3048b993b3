/*
 * Casts the current course media to a DLNA renderer found on the local network. searchTv saves the
 * title, URL and the local player's position and length, shows a device dialog and binds the UPnP
 * service. BrowseRegistryListener keeps deviceList in step with the registry and refreshes the
 * dialog. Choosing a device stores it, mutes local playback and sends SetAVTransportURI with
 * DIDL-Lite metadata built by pushMediaToRender and createItemMetadata. On success the state
 * becomes PLAY, a seek to the saved position follows and a start event is posted. stop works only
 * after that control point has been fetched.
 */
package com.syremex.base.cling;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.Formatter;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.cling.Utils.Utils;
import com.syremex.base.cling.manager.ManagerDLNA;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.ProtocolInfo;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.AudioItem;
import org.fourthline.cling.support.model.item.ImageItem;
import org.fourthline.cling.support.model.item.VideoItem;
import org.seamless.util.MimeType;

/**
 * mControlPoint 执行 SetAVTransportURI 成功之后，再执行 seek。
 */
public class ClingManeger {

    public static float clingBeforeVolume;
    public static enum UrlType{
        image,
        video,
        audio
    }

    /**
     * Created lazily by getSingleInstance and shared, so the device list, chosen device and
     * control point last across screens.
     */
    private static ClingManeger instance;
    private ManagerDLNA managerDLNA;// manage the connection
    private ControlPoint mControlPoint;// manage the action
    /**
     * Static transport state: PLAY after the URI is accepted, STOP after a successful stop, ERROR
     * after a failed set or stop. seek runs only in PLAY.
     */
    private static int curState;
    public UrlType curItemType;

    private static final int PLAY = 1;
    private static final int PAUSE = 2;
    private static final int STOP = 3;
    private static final int ERROR = 5;

    private static final int BUFFER = 4;
    private static final String DIDL_LITE_FOOTER = "</DIDL-Lite>";
    /**
     * createItemMetadata places exactly one item between this header and the footer.
     */
    private static final String DIDL_LITE_HEADER = "<?xml version=\"1.0\"?>" +
            "<DIDL-Lite " +
            "xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" " +
            "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" " +
            "xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" " +
            "xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\">";

    public static final ServiceType AV_TRANSPORT_SERVICE = new UDAServiceType("AVTransport");

    /**
     * duration holds the local player's position at the time of searchTv and is the seek target.
     * durationCount holds the total length, which goes into the res duration.
     */
    private String duration = "";
    private String durationCount = "";

    private static String TAG = "cling";
    private Device mDevice;
    private String mTestUrl;
    private String mTitle;

    private DevicesListDialog deviceDialog;
    /**
     * Copy-on-write iteration lets the registry listener add or remove devices while the list is
     * handed to the dialog, without a ConcurrentModificationException.
     */
    private List<Device> deviceList = new CopyOnWriteArrayList<>();

    /**
     * Double-checked creation keeps the lock off the path once the instance exists.
     */
    public static ClingManeger getSingleInstance() {
        if (instance == null) {
            synchronized (ClingManeger.class) {
                if (instance == null) {
                    instance = new ClingManeger();
                }
            }
        }
        return instance;
    }

    /**
     * The dialog's height depends on the orientation at creation, so a rotation dismisses it. The
     * state-loss variant avoids the exception a plain dismiss throws after state is saved.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (null != deviceDialog && deviceDialog.isAdded()) {
            deviceDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Returns without doing anything if any required argument is null or the URL is empty. title,
     * url and urlType are stored for the later push.
     */
    public void searchTv(BaseActivity baseActivity, AliyunVodPlayerView vodPlayerView, CourseWareDetail courseWareRes, UrlType urlType, String title, String url, Configuration config, ClingStartListener listener) {
        if (baseActivity == null || vodPlayerView == null
                || courseWareRes == null || urlType == null || StringUtils.isEmpty(url)) {
            return;
        }
        if (null != vodPlayerView) {
            // Both values are captured now, so casting resumes from where local playback was when
            // the dialog opened.
            duration = Formatter.getStringTime((int) vodPlayerView.getmCurrentPosition());
            durationCount = Formatter.getStringTime((int) vodPlayerView.getDuration());
        }
        mTitle = title;
        mTestUrl = url;
        curItemType = urlType;
        // The dialog is 280dp tall in portrait and 130dp in landscape.
        int height = ScreenUtil.dip2px(baseActivity, 280f);
        if (null != config && config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = ScreenUtil.dip2px(baseActivity, 130f);
        }
        deviceDialog = new DevicesListDialog(height);
        deviceDialog.show(baseActivity.getSupportFragmentManager(), "devices");
        // A null selection is ignored. Otherwise the device is stored, the listener gets its
        // friendly name, local playback is muted only if it is playing, the URI is pushed and the
        // dialog closes.
        deviceDialog.setListener((device) -> {
            if (Utils.isNull(device)) {
                return;
            }
            mDevice = device;
            if (null != listener) {
                listener.onStart(device.getDetails().getFriendlyName());
            }
            if(null != vodPlayerView && vodPlayerView.isPlaying()) {
                vodPlayerView.setMute(true);
            }
            setAVTransportURI(courseWareRes);
            deviceDialog.dismiss();
        });
        // Shows devices found by earlier searches at once, since deviceList persists across calls.
        refreshDevicesList();

        // Binding failures are only printed, so the dialog stays open with the devices already
        // known.
        try {
            bindUpnpServices();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindUpnpServices(){
        // A prepared manager is reused with its existing listener; otherwise a new manager and
        // connection are created.
        if (managerDLNA != null && managerDLNA.isServerPrepared()) {
            return;
        }
        managerDLNA = new ManagerDLNA(BaseApplication._application, new BrowseRegistryListener());
        managerDLNA.initConnection();
        // BIND_AUTO_CREATE starts the service if needed. Binding through the application context
        // ties the connection to the process rather than to an activity.
        BaseApplication._application.bindService(
                new Intent(BaseApplication._application, AndroidUpnpServiceImpl.class),
                managerDLNA.getServiceConnection(),
                Context.BIND_AUTO_CREATE
        );
    }

    /**
     * Stays true until a device has been chosen and setAVTransportURI has fetched the control
     * point.
     */
    private boolean clingUnable() {
        if (null == managerDLNA || null == mControlPoint) {
            return true;
        }
        return false;
    }

    //监听设备
    public class BrowseRegistryListener extends DefaultRegistryListener {
        @Override
        public void deviceAdded(Registry registry, final Device device) {
            super.deviceAdded(registry, device);
            LogUtils.e("cling", "addDevice");
            // The dialog is refreshed only while it is attached; otherwise the list just
            // accumulates for the next searchTv.
            deviceList.add(device);
            if (null != deviceDialog && deviceDialog.isAdded()) {
                refreshDevicesList();
            }
        }
        @Override
        public void deviceRemoved(Registry registry, final Device device) {
            super.deviceRemoved(registry, device);
            LogUtils.e("cling", "removeDevice");
            deviceList.remove(device);
            if (null != deviceDialog && deviceDialog.isAdded()) {
                refreshDevicesList();
            }
        }
    }

    /**
     * It is called from the SetAVTransportURI success callback, right after curState becomes PLAY.
     * A failed seek is ignored, so playback simply starts from the renderer's default position.
     */
    private void seek() {
        if (clingUnable()) {
            return;
        }
        if (curState != PLAY) {
            return;
        }
        Service avtService = mDevice.findService(AV_TRANSPORT_SERVICE);
        if (Utils.isNull(avtService)) {
            return;
        }
        if (Utils.isNull(mControlPoint)) {
            return;
        }
        mControlPoint.execute(new Seek(avtService, duration) {
            @Override
            public void success(ActionInvocation invocation) {
                super.success(invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

            }
        });
    }

    public void stop() {
        if (clingUnable()) {
            return;
        }
        // mDevice is non-null here, because clingUnable is false only after setAVTransportURI used
        // it.
        Service avtService = mDevice.findService(AV_TRANSPORT_SERVICE);
        if (Utils.isNull(avtService)) {
            return;
        }
        mControlPoint.execute(new Stop(avtService) {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                curState = ERROR;
                Log.e(TAG, "Stop failure");
            }
            @Override
            public void success(ActionInvocation invocation) {
                super.success(invocation);
                curState = STOP;
                Log.e(TAG, "Stop success");
            }
        });
    }

    private void setAVTransportURI(CourseWareDetail courseWareRes) {
        // The metadata is built before the service lookup, so it is computed even when the device
        // lacks AVTransport.
        String itemMetaData = pushMediaToRender(mTestUrl, "id", mTitle, durationCount, curItemType);
        Service avtService = mDevice.findService(AV_TRANSPORT_SERVICE);
        if (Utils.isNull(avtService)) {
            return;
        }
        // Fetching the control point here is what later makes clingUnable false for seek and stop.
        mControlPoint = managerDLNA.getControlPoint();
        if (Utils.isNull(mControlPoint)) {
            return;
        }
        mControlPoint.execute(new SetAVTransportURI(avtService, mTestUrl, itemMetaData) {
            @Override
            public void success(ActionInvocation invocation) {
                super.success(invocation);
                curState = PLAY;
                Log.e(TAG, "SetAVTransportURI success");
                seek();
                // The start event is posted after the seek request is queued, with the resource
                // id, course id and pushed URL.
                AliDataHubTools.newEventBuilder()
                        .setP_15_evt_name("投屏开始")
                        .setP_11_evt_code("PROJECT_SCREEN_START")
                        .setP_13_evt_type("user")
                        .setP_17_res_id(String.valueOf(courseWareRes.getResId()))
                        .setP_16_course_id(String.valueOf(courseWareRes.getCourseId()))
                        .setP_18_res_url(mTestUrl)
                        .post();
            }
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.e(TAG, "SetAVTransportURI error:" + defaultMsg);
                curState = ERROR;
            }
        });
    }


    private String pushMediaToRender(String localUrl, String id, String title, String duration,
                                     UrlType urlType) {
        // The size is 0, the MIME type is a wildcard and durationCount is the res duration.
        // Example: a video call gives a VideoItem with id "id", parent "0" and creator "unknow"
        // wrapping that res.
        long size = 0L;
        MimeType mimeType = new MimeType("*", "*");
        Res res = new Res(mimeType, size, duration, 0L, localUrl);
        String metadata;
        switch (urlType) {
            case image:
                ImageItem imageItem = new ImageItem(id, "0", title, "unknow", res);
                metadata = createItemMetadata(imageItem);
                break;
                case video:
                VideoItem videoItem = new VideoItem(id, "0", title, "unknow", res);
                metadata = createItemMetadata(videoItem);
                break;
            case audio:
                AudioItem audioItem = new AudioItem(id, "0", title, "unknow", res);
                metadata = createItemMetadata(audioItem);
                break;
            default:
                metadata = null;
                break;
        }
        Log.e(TAG, "metadata: " + metadata);
        return metadata;
    }
    private String createItemMetadata(DIDLObject object) {
        StringBuilder sb = new StringBuilder();
        sb.append(DIDL_LITE_HEADER);
        // restricted is written as 1 or 0 rather than true or false.
        sb.append(String.format("<item id=\"%s\" parentID=\"%s\" restricted=\"%s\">",
                object.getId(),
                object.getParentID(),
                object.isRestricted() ? "1" : "0"));
        sb.append(String.format("<dc:title>%s</dc:title>", escapeXml(object.getTitle())));

        String creator = object.getCreator();
        if (creator != null) {
            // Angle brackets in the creator become underscores instead of entities; in the shown
            // flow the creator is always "unknow".
            creator = creator.replaceAll("<", "_").replaceAll(">", "_");
        }
        sb.append(String.format("<upnp:artist>%s</upnp:artist>", creator));
        sb.append(String.format("<upnp:class>%s</upnp:class>", object.getClazz().getValue()));
        // dc:date is the phone's current local time when the metadata is built, not a date of the
        // media.
        sb.append(String.format("<dc:date>%s</dc:date>", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date())));
        Res item_res = object.getFirstResource();
        if (item_res != null) {
            // res property
            ProtocolInfo protocolInfo = item_res.getProtocolInfo();
            String protocolinfo = "";
            // Without protocol info the attribute is an empty string, leaving only spaces in its
            // place inside the res tag.
            if (protocolInfo != null) {
                protocolinfo = String.format(
                        "protocolInfo=\"%s:%s:%s:%s\"",
                        protocolInfo.getProtocol(),
                        protocolInfo.getNetwork(),
                        protocolInfo.getContentFormatMimeType(),
                        protocolInfo.getAdditionalInfo());
            }

            Log.e(TAG, "protocolinfo:" + protocolinfo);
            //res begin
            sb.append(String.format("<res %s %s %s>",
                    protocolinfo,
                    (item_res.getResolution() != null && item_res.getResolution().length() > 0) ? String.format("resolution=\"%s\"", item_res.getResolution()) : "resolution=\"\"",
                    (item_res.getDuration() != null && item_res.getDuration().length() > 0) ? String.format("duration=\"%s\"", item_res.getDuration()) : "duration=\"\""));
            // The URL is escaped as element text, e.g. "v.mp4?a=1&b=2" becomes
            // "v.mp4?a=1&amp;b=2".
            sb.append(escapeXml(item_res.getValue()));
            sb.append("</res>");
        }
        sb.append("</item>");
        sb.append(DIDL_LITE_FOOTER);
        return sb.toString();

    }

    private static String escapeXml(String s) {
        if (s == null) {
            return null;
        }
        // & is replaced first so entities made by later steps are not escaped again: "<a>" gives
        // "&lt;a&gt;", whereas replacing & last would give "&amp;lt;a&amp;gt;".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Called with the renderer's friendly name when the user picks a device, before the URI is
     * pushed.
     */
    public interface ClingStartListener {
        void onStart(String deviceName);
    }

    private void refreshDevicesList() {
        // The dialog is updated on the UI thread, and deviceDialog is read when the runnable runs,
        // so it must already have been created by searchTv.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deviceDialog.replaceData(deviceList);
            }
        });
    }
}
