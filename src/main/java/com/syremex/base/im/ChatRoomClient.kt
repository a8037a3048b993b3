/*
 * Keeps one shared instant-messaging session that several live-room screens use at once, each
 * registered by a flag in the callBacks map. addImListener registers the SDK listeners once and
 * then logs in. Logging in joins the group, and a joined group then starts its view and like
 * counters, member list and history loading. Incoming messages are looked up by group ID and go to
 * that bean's queue or listeners. Outgoing text goes through publish, which only sends once both
 * login and group join have finished. Several calls treat the flag as the group ID, so a bean's
 * flag and groupId must match for every path to find it.
 */
package com.syremex.base.im

import com.alibaba.fastjson.JSON
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.timcommon.bean.MessageCustomData
import com.tencent.qcloud.tuikit.timcommon.util.MessageBuilder
import com.syremex.base.BaseApplication
import com.syremex.base.constant.ConstantCode
import com.syremex.base.core.Environment
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.mqqt.MessageBean
import com.syremex.base.utils.LogUtils
import com.syremex.base.widget.UserAvatar
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue

/**
 * Only reachable through instance(), so every screen shares the same listeners, login state and
 * bean map.
 */
class ChatRoomClient private constructor() {
    /**
     * Becomes true once login finds the SDK user logged in or a login succeeds; publish checks it
     * before sending anything.
     */
    private var isLoginSuccessed = false
    /**
     * Beans keyed by flag. SDK callbacks look them up by group ID, so a lookup with any other key
     * finds nothing and that event is dropped for the bean.
     */
    private val callBacks: HashMap<String, TIMmessageServiceBean> = HashMap()
    val TAG = "trtc-im"
    val groupCounterKeyPv: String = "pv"
    val groupCounterKeyLike: String = "like"

    /**
     * Created once on the first initImClient call. A non-null value also marks that the group
     * listener has been added.
     */
    private var v2TIMAdvancedMsgListener: V2TIMAdvancedMsgListener? = null
    /**
     * Tracked apart from the listener object because destoryIM removes the listener but keeps the
     * object, so the next initImClient adds it again.
     */
    private var isMsgListenerAdded = false

    companion object {
        @Volatile
        private var instance: ChatRoomClient? = null

        /**
         * Double-checked locking. The volatile field makes sure a thread that skips the lock still
         * sees a fully built instance.
         */
        fun instance(): ChatRoomClient {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ChatRoomClient()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Stops a second login from starting while one is pending. It is cleared in both the success
     * and the error callback.
     */
    private var isLogining = false

    /**
     * A second bean with the same flag replaces the first without destroying it, then login and
     * group join run again for that flag.
     */
    fun addImListener(listener: TIMmessageServiceBean) {
        callBacks[listener.flag] = listener
        initImClient(listener.flag)
    }

    /**
     * Quitting uses the flag as the group ID. The bean is destroyed after it leaves the map, so
     * later callbacks for this flag find nothing.
     */
    fun removeImListener(flag: String, quit: Boolean) {
        if (quit) {
            quitGroup(flag)
        }
        if (callBacks.containsKey(flag)) {
            val bean = callBacks.remove(flag)
            bean?.destroy()
        }
    }

    fun pauseQueue(flag: String?){
        val bean = callBacks[flag]
        bean?.pauseQueue()
    }

    fun isPaused(flag: String?):Boolean{
        val bean = callBacks[flag]
        return bean?.isPaused()?:false
    }

    fun resumeQueue(flag: String?){
        val bean = callBacks[flag]
        bean?.resumeQueue()
    }


    fun getQueue(flag: String?): ArrayBlockingQueue<MessageBean>? {
        val bean = callBacks[flag]
        return bean?.messageQueueHelper?.queue
    }

    /**
     * Type 2 messages reach the queue only for beans marked standalone live. With no bean for the
     * flag, the message is dropped.
     */
    fun offer(flag: String?, message: MessageBean) {
        val bean = callBacks[flag]
        if (bean?.isStandaloneLive != true && message.getType() == 2) {
            return
        }
        bean?.messageQueueHelper?.offer(message)
    }

    /**
     * Returns the SDK message ID, or null when nothing was sent. A null return may start a login
     * or group join that the caller must wait out before it retries.
     */
    fun publish(flag: String, text: String): String? {
        LogUtils.e(TAG, "publish flag:" + flag)
        // Login ends in joinGroup, so one later retry may still return null until the join has
        // finished.
        if (!isLoginSuccessed) {
            //在登录
            login(flag)
            LogUtils.e(TAG, "publish login")
            return null;
        }
        val callback = callBacks[flag]
        if (callback == null) {
            LogUtils.e(TAG, "publish : bean == null")
            return null;
        }
        // Set by joinGroupSuccessed, either after a join succeeds or after the error code treated
        // as already joined.
        if (!callback.joinGroupSuccessed) {
            //在进群
            joinGroup(flag)
            LogUtils.e(TAG, "publish joinGroup")
            return null
        }
        LogUtils.e(TAG, "publish:" + text)
        val messageManager: V2TIMMessageManager = V2TIMManager.getMessageManager()
        val v2TIMMessage: V2TIMMessage = messageManager.createTextMessage(text)
        // Attaches the course timetable, sender name and group to the message's cloud custom data
        // so receivers can parse them from the message.
        val data = MessageCustomData();
        data.setBusinessType(1)
        data.setCourseTimetableId(callback.courseTimetableId)
        data.setUserName(LoginUserPreferences.getUserFullName())
        data.setGroupID(callback.groupId)
        MessageBuilder.mergeCloudCustomData(v2TIMMessage, data)


        // Sent to the bean's group with no single receiver. The result is only logged, so a failed
        // send does not change the returned ID.
        val messageId = messageManager.sendMessage(v2TIMMessage, null, callback.groupId, 2, false, null, object :
            V2TIMSendCallback<V2TIMMessage?> {
            override fun onSuccess(message: V2TIMMessage?) {
                LogUtils.d(TAG, "publish onSuccess:" + message);
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                LogUtils.e(TAG, "publish onError: text:" + text + " , code:" + errorCode + " , desc:" + errorMessage)
            }

            override fun onProgress(progress: Int) {

            }
        })
        return messageId
    }

    /**
     * Registers the SDK listeners on the first call and then logs in for the flag. Later calls
     * only add the message listener back if destoryIM removed it, then log in again.
     */
    private fun initImClient(
        flag: String,
    ) {
        if (v2TIMAdvancedMsgListener == null) {
            v2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage) {
                    super.onRecvNewMessage(msg)
                    // Only the first message received for a group is stored as lastTimMsg, which
                    // getHistroyList then uses as its paging anchor.
                    if (callBacks[msg.getGroupID()]?.lastTimMsg == null) {
                        callBacks[msg.getGroupID()]?.lastTimMsg = msg
                    }
                    val message = MessageBeanUtil.parseMessage(msg)
                    if (message != null) {
                        // Drops the user's own messages unless they are type 2, which still go
                        // through offer and its standalone check.
                        if (message.getUid() == LoginUserPreferences.getUid() && message.getType() != 2) {

                        } else {
                            offer(msg.getGroupID(), message)
                        }
                    }
                    LogUtils.d(TAG, "onRecvNewMessage:" + msg)
                }

                // The revoke event has no group ID here, so every registered bean gets a
                // liveDelete message with the revoked ID.
                override fun onRecvMessageRevoked(msgID: String?, operateUser: V2TIMUserFullInfo?, reason: String?) {
                    if (callBacks.isEmpty()) {
                        return
                    }

                    for (bean in callBacks.values) {
                        val messageBean = MessageBean()
                        messageBean.setOper("liveDelete")
                        messageBean.setUuId(msgID)
                        bean.callBack.setMessage(messageBean)
                    }
                }
            }
            // Added inside the first-time block, so it is registered once per process. destoryIM
            // does not remove it.
            V2TIMManager.getInstance().addGroupListener(object : V2TIMGroupListener() {
                override fun onMemberEnter(groupID: String?, memberList: List<V2TIMGroupMemberInfo>?) {
                    // The false argument marks a live join event, while getMemberlist passes true
                    // for its full member query. The uid and name lists below are only built for
                    // logging.
                    callBacks[groupID]?.let {
                        it.onlineCountListener?.onMemberEnter(groupID, memberList, false)
                    }
                    val uids = ArrayList<String?>()
                    val names = ArrayList<String?>()
                    if (memberList?.size ?: 0 > 0) {
                        val v2TIMGroupMemberFullInfoList = memberList //存储群成员的变量
                        for (v2TIMGroupMemberFullInfo in v2TIMGroupMemberFullInfoList!!) {
                            uids.add(v2TIMGroupMemberFullInfo.userID)
                            names.add(v2TIMGroupMemberFullInfo.nickName)
                        }
                    }
                    LogUtils.e(TAG, "onMemberEnter groupID:" + groupID + " , onSuccess uids: " + uids)
                    LogUtils.e(TAG, "onMemberEnter groupID:" + groupID + " , onSuccess names: " + names)
                }

                // Only the pv and like keys are forwarded. For example, a pv counter moving to 57
                // in group G calls onlineCount(G, 57) on G's bean.
                override fun onGroupCounterChanged(groupID: String?, key: String?, newValue: Long) {
                    super.onGroupCounterChanged(groupID, key, newValue)
                    LogUtils.d(TAG, "onGroupCounterChanged groupID:" + groupID + " , key:" + key + " , newValue:" + newValue)
                    if (callBacks.isEmpty()) return
                    if (key == groupCounterKeyPv) {
                        callBacks[groupID]?.let {
                            it.onlineCountListener?.onlineCount(groupID, newValue.toLong())
                        }
                    } else if (key == groupCounterKeyLike) {
                        callBacks[groupID]?.let {
                            it.onlineCountListener?.onlikeCountChanged(groupID, newValue)
                        }
                    }
                }

                override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                }
            })
        }
        if (!isMsgListenerAdded) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener)
            isMsgListenerAdded = true
        }

        // Runs on every registration, even when the listeners already exist, so each flag gets its
        // own login check and join.
        login(flag)
    }

    /**
     * Skips the member query for a flag whose bean was removed while join callbacks were still
     * pending.
     */
    fun getOnlineUser(groupId: String) {
        if (!callBacks.containsKey(groupId)) {
            //如果中间销毁过，下次就不需要去获取了
            return
        }
        getMemberlist(groupId)
    }

    private fun getMemberlist(groupId: String) {
        // Asks for all member roles starting from sequence 0, so only the first page the SDK
        // returns is delivered.
        V2TIMManager.getGroupManager()
            .getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult?> {
                override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult?) {
                    LogUtils.e(TAG, "getGroupMemberList groupID:" + groupId + " , onSuccess")
                    callBacks[groupId]?.let {
                        it.onlineCountListener?.onMemberEnter(groupId, v2TIMGroupMemberInfoResult?.memberInfoList, true)
                    }
                    val uids = ArrayList<String?>()
                    val names = ArrayList<String?>()
                    if (v2TIMGroupMemberInfoResult?.memberInfoList?.size ?: 0 > 0) {
                        val v2TIMGroupMemberFullInfoList = v2TIMGroupMemberInfoResult?.memberInfoList //存储群成员的变量
                        for (v2TIMGroupMemberFullInfo in v2TIMGroupMemberFullInfoList!!) {
                            uids.add(v2TIMGroupMemberFullInfo.userID)
                            names.add(v2TIMGroupMemberFullInfo.nickName)
                        }
                    }
                    LogUtils.e(TAG, "getGroupMemberList groupID:" + groupId + " , onSuccess uids: " + uids)
                    LogUtils.e(TAG, "getGroupMemberList groupID:" + groupId + " , onSuccess names: " + names)
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    LogUtils.e(TAG, "getGroupMemberList groupID:" + groupId + " , onError code: " + errorCode + " , desc: " + errorMessage)
                }
            })
    }

    /**
     * If the SDK already reports a logged-in user, it goes straight to joinGroup. Otherwise it
     * logs in with the user's uid and this bean's sign.
     */
    private fun login(
        flag: String,
    ) {
        if (!TUILogin.isUserLogined()) {
            // A caller that arrives while another flag's login is pending returns here without
            // joining. Only the flag that started the login joins on success, and others join
            // later through publish or a new registration.
            if (isLogining) return
            isLogining = true
            TUILogin.login(BaseApplication._application, ConstantCode.trtc_sdkAppId, LoginUserPreferences.getUid().toString(), callBacks[flag]?.sign, object : TUICallback() {
                override fun onSuccess() {
                    isLogining = false
                    isLoginSuccessed = true
                    LogUtils.e(TAG, "TUIChat Login onSuccess")
                    setUserInfo()
                    //登录成功后设置用户信息，头像等
                    joinGroup(flag)
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    LogUtils.e(TAG, "TUIChat Login error,code:" + errorCode + ",msg:" + errorMsg)
                    isLogining = false
                }
            })
        } else {
            isLoginSuccessed = true
            joinGroup(flag)
        }
    }

    /**
     * Sets the nickname and avatar URL of the logged-in user. Failure is only logged and does not
     * stop the join.
     */
    private fun setUserInfo(
    ) {
        val info = V2TIMUserFullInfo()
        info.nickname = LoginUserPreferences.getUserFullName()
        info.faceUrl = UserAvatar.makeAvatarUrl(LoginUserPreferences.getUid())
        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.e(TAG, "setSelfInfo onSuccess")
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                LogUtils.e(TAG, "setSelfInfo error,code:" + errorCode + ",msg:" + errorMessage)
            }
        })
    }

    /**
     * The join uses the bean's groupId, but every step after it uses the flag.
     */
    private fun joinGroup(
        flag: String,
    ) {
        //登录成功后加入群组

        V2TIMManager.getInstance().joinGroup(callBacks[flag]?.groupId, "live", object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.e(TAG, "TUIChat joinGroup onSuccess:" + flag)
                joinGroupSuccessed(flag)

            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                LogUtils.e(TAG, "TUIChat joinGroup onError:" + flag + " , code:" + errorCode + " , desc:" + errorMessage)
                // Besides success, only this one error code is treated as joined. Any other error
                // leaves joinGroupSuccessed false, and publish later retries the join.
                if (errorCode == 10013) {
                    joinGroupSuccessed(flag)
                }
            }
        })
    }

    /**
     * Marks the bean as joined, then starts these requests without ordering between them: raise pv
     * by 1, read like, load members if an online listener exists, and load history if a history
     * listener exists.
     */
    private fun joinGroupSuccessed(flag: String) {
        callBacks[flag]?.joinGroupSuccessed = true

        // The map in the callback holds the counter after the increase, so the viewer's own entry
        // is already counted in the onlineCount value.
        V2TIMManager.getGroupManager().increaseGroupCounter(flag, groupCounterKeyPv, 1L, object : V2TIMValueCallback<Map<String, Long>?> {
            override fun onSuccess(t: Map<String, Long>?) {
                if (Environment.isDebug()) LogUtils.d(TAG, "increaseGroupCounter groupID:" + flag + " , key:" + groupCounterKeyPv + " , value:" + 1 + " , onSuccess: " + JSON.toJSONString(t))
                if (t != null && t.containsKey(groupCounterKeyPv)) {
                    val value = t[groupCounterKeyPv]
                    value?.let {
                        callBacks[flag]?.let { c ->
                            c.onlineCountListener?.onlineCount(flag, it)
                        }
                    }
                }
            }

            override fun onError(errorCode: Int, errorMessage: String?) {}
        });

        // Only reads the like counter to seed the display. The log line below reuses the pv
        // wording.
        V2TIMManager.getGroupManager().getGroupCounters(flag, listOf(groupCounterKeyLike), object : V2TIMValueCallback<Map<String, Long>?> {
            override fun onSuccess(t: Map<String, Long>?) {
                if (Environment.isDebug()) LogUtils.d(TAG, "increaseGroupCounter groupID:" + flag + " , key:" + groupCounterKeyPv + " , value:" + 1 + " , onSuccess: " + JSON.toJSONString(t))
                if (t != null && t.containsKey(groupCounterKeyLike)) {
                    val value = t[groupCounterKeyLike]
                    value?.let {
                        callBacks[flag]?.let { c ->
                            c.onlineCountListener?.onlikeCountChanged(flag, it)
                        }
                    }
                }
            }

            override fun onError(errorCode: Int, errorMessage: String?) {}
        });

        if (callBacks[flag]?.onlineCountListener != null) {
            getOnlineUser(flag)
        }

        if (callBacks[flag]?.onImLoadHistoryListener != null) {
            getHistroyList(flag)
        }
    }

    /**
     * Adds zan to the like counter. The new total comes back through onlikeCountChanged, and other
     * members get it through onGroupCounterChanged.
     */
    fun addZan(flag: String, zan: Long) {
        V2TIMManager.getGroupManager().increaseGroupCounter(flag, groupCounterKeyLike, zan, object : V2TIMValueCallback<Map<String, Long>?> {
            override fun onSuccess(t: Map<String, Long>?) {
                if (Environment.isDebug()) LogUtils.d(TAG, "increaseGroupCounter groupID:" + flag + " , key:" + groupCounterKeyLike + " , value:" + 1 + " , onSuccess: " + JSON.toJSONString(t))
                if (t != null && t.containsKey(groupCounterKeyLike)) {
                    val value = t[groupCounterKeyLike]
                    value?.let {
                        callBacks[flag]?.let { c ->
                            c.onlineCountListener?.onlikeCountChanged(flag, it)
                        }
                    }
                }
            }

            override fun onError(errorCode: Int, errorMessage: String?) {}
        });
    }

    private fun quitGroup(
        flag: String,
    ) {
        V2TIMManager.getInstance().quitGroup(flag, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.e(TAG, "TUIChat quitGroup onSuccess:" + flag)
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                LogUtils.e(TAG, "TUIChat quitGroup onError:" + flag + " , code:" + errorCode + " , desc:" + errorMessage)
            }
        })
    }

    /**
     * Destroys and clears every bean, then removes the message listener and resets its flag so
     * initImClient adds it again. The listener object and login state stay.
     */
    fun destoryIM() {
        if (callBacks.size > 0) {
            for (bean in callBacks.values) {
                bean.destroy()
            }
            callBacks.clear()
        }

        v2TIMAdvancedMsgListener?.let {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(it)
            isMsgListenerAdded = false
        }
    }

    /**
     * Loads 20 older messages before the bean's lastTimMsg. With no anchor, the SDK starts from
     * the newest message.
     */
    fun getHistroyList(groupId: String?) {
        groupId ?: return
        if (callBacks.isEmpty()) {
            return
        }
        if (callBacks[groupId]?.onImLoadHistoryListener == null) return
        LogUtils.d(TAG, "getHistroyList groupId:" + groupId)
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 20, callBacks[groupId]?.lastTimMsg, object : V2TIMValueCallback<List<V2TIMMessage>?> {
            override fun onError(code: Int, desc: String) {
                callBacks[groupId]?.let {
                    it.onImLoadHistoryListener?.getMoreLiveMsgFail(groupId, null)
                }
                LogUtils.d(TAG, "getHistroyList onError: code:" + code + " , desc:" + desc)
            }

            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                if (v2TIMMessages.isNullOrEmpty()) {
                    callBacks[groupId]?.let {
                        it.onImLoadHistoryListener?.getMoreLiveMsgSuc(groupId, null)
                    }
                    LogUtils.d(TAG, "getHistroyList onSuccess isNullOrEmpty")
                    return
                }
                // Moves the anchor to the last message of this page, so the next call continues
                // from there.
                callBacks[groupId]?.let {
                    it.lastTimMsg = v2TIMMessages[v2TIMMessages.size - 1]
                }
                val list = ArrayList<MessageBean>()
                for (tIMMessage in v2TIMMessages) {
                    // Leaves out revoked messages. Operation messages are kept only when the bean
                    // accepts their oper, or when the bean is gone.
                    if (tIMMessage != null && tIMMessage.revokerInfo == null) {
                        val message = MessageBeanUtil.parseMessage(tIMMessage)
                        if (message != null) {
                            val oper = message.getOper()
                            if (!oper.isNullOrEmpty()) {//指令消息是否需要合并到消息一起显示
                                if (callBacks[groupId]?.containsHistoryOper(message.getOper()) != false) {
                                    list.add(message)
                                }
                            } else {
                                list.add(message)
                            }
                        }
                    }
                }
                // When every message in a page was filtered out, the next page is fetched at once.
                // For example, 20 operation messages that are all rejected lead to a new request
                // from the moved anchor, and this repeats until something is kept or an empty page
                // ends it with null.
                if (list.isEmpty()) {
                    getHistroyList(groupId)
                    return
                } else {
                    callBacks[groupId]?.let {
                        it.onImLoadHistoryListener?.getMoreLiveMsgSuc(groupId, list)
                    }
                }
            }
        })
    }
}
