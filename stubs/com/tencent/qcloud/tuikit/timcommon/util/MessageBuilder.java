// Stand-in for the forked TIMCommon's message builder (MessageBuilder): merges MessageCustomData into a message's cloud custom data (JSON).
package com.tencent.qcloud.tuikit.timcommon.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.MessageCustomData;

public class MessageBuilder {

    /**
     * The fields of customData are written over the same keys of the message's existing JSON;
     * other keys stay.
     */
    public static void mergeCloudCustomData(V2TIMMessage message, MessageCustomData customData) {
        if (message == null || customData == null) {
            return;
        }
        JSONObject json = null;
        if (!TextUtils.isEmpty(message.getCloudCustomData())) {
            try {
                json = JSON.parseObject(message.getCloudCustomData());
            } catch (Exception e) {
                json = null;
            }
        }
        if (json == null) {
            json = new JSONObject();
        }
        json.putAll((JSONObject) JSON.toJSON(customData));
        message.setCloudCustomData(json.toJSONString());
    }
}
