/*
 * Keeps the server-side mixed stream of a meeting room in step with the room's stream list.
 * updateMixStream runs on the supplied LooperExecutor and checks that the room, its view models
 * and the local user's permission allow mixing. It then compares the current stream models with
 * the snapshot saved on the previous call. On a change it builds a list of Stream records,
 * serializes it with Gson and sends it through mixdispose with action MIX_DOING, then passes the
 * same list to the meeting handle listener as a TYPE_MIX invoke. mixdispose can also be called
 * directly with other actions.
 */
package cn.dalsano.boommeeting.sdk;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boomcore.utils.PermissionUtil;
import cn.dalsano.boommeeting.net.DisposeDataListener;
import cn.dalsano.boommeeting.net.RequestParams;
import cn.dalsano.boommeeting.opensdk.ObserverAdapter;
import cn.dalsano.boommeeting.opensdk.bean.ResponseBase;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;
import cn.dalsano.boommeeting.opensdk.http.BoomHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomService;
import cn.dalsano.boommeeting.opensdk.http.SDKErrorCode;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//云合流 启动、更新、结束 相关云合流状态 开始结束 支持
public class MixStreamHelper {


    private static final String TAG = "MixStream：";
    LooperExecutor mExecutor;

    public MixStreamHelper(LooperExecutor executor) {
        mExecutor = executor;
    }

    /**
     * Copies of the stream models from the previous updateMixStream pass, used only for change
     * detection; the list is read and rewritten inside the executor task.
     */
    private List<BMStreamModel> proBmStreamModelLists = new ArrayList<>();


    /**
     * 合流相关
     */
    public void updateMixStream() {           // 当前方法 不在主线程所调用
        // All of the work, including every read and write of proBmStreamModelLists, happens inside
        // this task, so passes are handled in the order the executor runs them.
        mExecutor.execute(() -> {
            BMRoom bmRoom = BMRoom.getInstance();
            if (bmRoom == null) {
                return;
            }
            if (!bmRoom.isInWorkShops()) {
                return;
            }
            BMParticipantVM participantVM = bmRoom.getBMParticipantVM();
            if (participantVM == null) {
                return;
            }
            BMRoomStateVM roomStateVM = bmRoom.getBMRoomStateVM();
            if (roomStateVM == null) {
                return;
            }
            BMStreamModelVM streamModelVM = bmRoom.getBMStreamModelVM();
            if (streamModelVM == null) {
                return;
            }
            // Both permission checks compare enum ordinals: the task goes on only when the local
            // user's ordinal is no greater than MASTER's and below MANAGER's.
            if (participantVM.getLocalBMUser().getPermission().ordinal() > BCConstant.BCUserPermission.MASTER.ordinal()) {
                //如果权限小于主持人 不更新
                return;
            }
            BMUser localUser = participantVM.getLocalBMUser();
            if (localUser.getPermission().ordinal() >= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                return;  //本地是管理员或更低权限，不合流
            }
            List<BMStreamModel> bmStreamModelList = streamModelVM.getBMStreamModelList();
            if (bmStreamModelList == null) {
                return;
            }
            int size = bmStreamModelList.size();
            boolean isNeedMix = false;
            BMLogCat.d(TAG + "updateMixStream");

            // 1.判断是否需要重新合流
            if (proBmStreamModelLists.size() != bmStreamModelList.size()) {
                isNeedMix = true;
            }

            if (!isNeedMix) {
                // 2.检查那个用户流的状态发生了变化, 简单的比较应该能覆盖大部分情况
                for (int i = 0; i < size; i++) {
                    BMStreamModel oldModel = proBmStreamModelLists.get(i);
                    BMStreamModel newModel = bmStreamModelList.get(i);
                    if (!newModel.equals(oldModel)) {
                        isNeedMix = true;
                        break;
                    }
                }
            }

            List<Stream> streamsArr = new ArrayList<>();
            BMStreamModel localModel = streamModelVM.getLocalBMStreamModel();
            // 合英的流需要把共享屏幕的流单独画面 3.把共享屏幕的流加入进去
            for (Map.Entry<String, BMBoomStream> entry : localModel.getBmUser().getStreams().entrySet()) {
                BMBoomStream value = entry.getValue();
                if (value.isScreen()) {
                    Stream stream = getStream(localModel);
                    stream.streamId = value.getStreamID();
                    stream.video = value.isVideoEnable() ? "1" : "0";
                    stream.audio = value.isAudioEnable() ? "1" : "0";
                    stream.isSubStream = true;
                    streamsArr.add(stream);
                }
            }
            // 4.把本地流和所有远端的流加在一起
            for (int i = 0; i < size; i++) {
                BMStreamModel streamModel = bmStreamModelList.get(i);
                // Models whose user is flagged isMix are left out of the request.
                if (!streamModel.getBmUser().isMix()) {
                    Stream stream = getStream(streamModel);
                    streamsArr.add(stream);
                }
            }

            // 5.发送请求
            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null && isNeedMix) {

                mixdispose(MixAction.MIX_DOING, GsonUtils.gsonString(streamsArr), new DisposeDataListener() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        BMLogCat.d(TAG + "mix start.onSuccess : " + responseObj);
                    }

                    @Override
                    public void onFailure(Object reasonObj) {

                        BMLogCat.d(TAG + "mix start.onFailure : " + reasonObj);
                    }
                });
                //上次正在合流的通知
                StreamMain streamMain = new StreamMain();
                streamMain.roomid = roomStateVM.getRoomId();
                streamMain.myuserid = localUser.getUserId();
                streamMain.isConference = bmRoom.isInWorkShops();
                // Hands the same serialized list to the host's meeting handle listener right after
                // the request is subscribed, before its reply arrives.
                BMRoom.getInstance().getOnMeetingHandleListener().onInvokeMethod(null, OnMeetingHandleListener.TypeInvokeMethod.TYPE_MIX, GsonUtils.gsonString(streamsArr), null);
            }

            // 6.拷贝一份新的流列表用来做对比
            proBmStreamModelLists.clear();
            // The snapshot is replaced on every pass that got past the guards, whether or not a
            // request was sent; each model is stored through deepCopy.
            for (int i = 0; i < bmStreamModelList.size(); i++) {
                BMStreamModel model = bmStreamModelList.get(i);
                proBmStreamModelLists.add(model.deepCopy());
            }
        });
    }

    /**
     * @return 以云端要求的数据结构封装
     */
    private Stream getStream(BMStreamModel model) {
        // Builds one request Stream from a model. Audio and video become "1" or "0", isMaster
        // comes from switchIsMaster, and permission is the string PermissionUtil gives for the
        // model's permission. jointime is always the same fixed value.
        BMUser user = model.getBmUser();
        Stream stream = new Stream();
        stream.streamId = model.getStreamId();
        stream.userId = user.getUserId();
        stream.permission = PermissionUtil.getInstance().getPermissionStr(model.getPermission());
        stream.realname = model.getNickName();
        stream.jointime = 99999999999L;
        stream.isMaster = switchIsMaster(user);
        stream.audio = model.isAudioEnable() ? "1" : "0";
        stream.video = !model.isVideoEnable() ? "0" : "1";
        stream.isScreenShare = (model.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN);

        // A screen-type model whose user pos contains any of the four listed substrings is also
        // flagged as a sub stream; other screen models keep isSubStream false.
        if ((user.getPos().contains("app_toupingma") || user.getPos().contains("android") || user.getPos().contains("device") || user.getPos().contains("ios"))
                && model.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
            stream.isSubStream = true;
        }
        return stream;
    }

    /**
     * Maps the user's permission to the isMaster code: 1 for MASTER, 0 for MANAGER, and -1 for any
     * other permission or for a null user.
     */
    private int switchIsMaster(BMUser user) {
        if (user == null) {
            return -1;
        } else if (user.getPermission() == BCConstant.BCUserPermission.MASTER) {
            return 1;
        } else if (user.getPermission() == BCConstant.BCUserPermission.MANAGER) {
            return 0;
        }
        return -1;
    }

    /**
     * 发送请求 doing end 同接口
     */
    public void mixdispose(String action, String streams, final DisposeDataListener onEndListener) {
        // Returns silently, with no listener call, when the room or a view model is missing or the
        // local permission ordinal is above MASTER's.
        BMRoom bmRoom = BMRoom.getInstance();
        if (bmRoom == null) {
            return;
        }
        BMParticipantVM participantVM = bmRoom.getBMParticipantVM();
        if (participantVM == null) {
            return;
        }
        BMRoomStateVM roomStateVM = bmRoom.getBMRoomStateVM();
        if (roomStateVM == null) {
            return;
        }
        if (participantVM.getLocalBMUser().getPermission().ordinal() > BCConstant.BCUserPermission.MASTER.ordinal()) {
            //如果权限小于主持人 不更新
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Body fields sent as JSON: the action, the already serialized streams string and the room
        // id.
        params.put("action", action);
        params.put("streams", streams);
        params.put("room", roomStateVM.getRoomId());

        RequestParams requestParams = new RequestParams();
        requestParams.put("Authorization", ResponseRoomTokenInfo.getCacheJwtToken());

        BMLogCat.d(TAG + "mixdispose" + GsonUtils.gsonString(params));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.gsonString(params));
        BoomHttpUtils.createService(BoomService.class).customize(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverAdapter<ResponseBase<Object>>() {

                    @Override
                    public void onNext(ResponseBase<Object> responseBase) {
                        BMLogCat.d(TAG + " + mixEnd.onSuccess : " + responseBase);
                        // The listener's onSuccess runs on the main thread, and only when the
                        // response code equals SDKErrorCode.SUCCESS; any other code calls neither
                        // listener method.
                        if (responseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            if (onEndListener != null) {
                                onEndListener.onSuccess(responseBase.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BMLogCat.d(TAG + " + mixEnd.onFailure : " + e.getMessage());
                        if (onEndListener != null) {
                            // Transport errors call onFailure with null, so no error detail
                            // reaches the listener.
                            onEndListener.onFailure(null);
                        }
                    }
                });
    }


    /**
     * One entry of the stream list that the mix request carries, serialized by Gson under these
     * public field names.
     */
    public static class Stream {
        public String streamId;
        public String userId;
        public String permission;
        public String realname;
        public long jointime;
        public int isMaster;
        public String audio;
        public String video;
        public boolean isScreenShare; // 是否为共享屏幕流
        public boolean isSubStream; // 是否为小窗

        @Override
        public String toString() {
            return "Stream{" + "streamId='" + streamId + '\'' + ", userId='" + userId + '\'' +
                    ", permission='" + permission + '\'' + ", realname='" + realname + '\'' +
                    ", jointime=" + jointime + ", isMaster=" + isMaster + ", audio='" + audio + '\'' +
                    ", video='" + video + '\'' + ", isScreenShare='" + isScreenShare + '\'' + ", isSubStream='" + isSubStream + '\'' + '}';
        }
    }

    /**
     * Room id, local user id and conference flag together with a stream list, printable through
     * toString.
     */
    public static class StreamMain {
        public String roomid;
        public String myuserid;
        public boolean isConference;
        public List<Stream> streamsArr = new ArrayList<>();

        @Override
        public String toString() {
            return "StreamMain{" + "roomid='" + roomid + '\'' + ", myuserid='" + myuserid + '\'' + ", isConference=" + isConference + ", streamsArr=" + streamsArr + '}';
        }
    }

}
