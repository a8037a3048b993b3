/*
 * Holds a link message read from a custom IM message's JSON payload. onProcessMessage decodes the
 * payload bytes, parses the outer object, then parses its "data" string as a second JSON object
 * and copies four fields in through the setters. The string getters swap a null for an empty
 * string and store it, so readers never get null. The content text doubles as the message's
 * display summary.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class RzylinkMessageBean extends TUIMessageBean {
    /**
     * Read with getIntValue, so a missing key gives 0; the view holder treats 0 as a web link and
     * 1 as a mini program.
     */
    private int linkPushType;

    public int getLinkPushType() {
        return linkPushType;
    }

    public void setLinkPushType(final int linkPushType) {
        this.linkPushType = linkPushType;
    }

    private String linkText;

    public String getLinkText() {
        // Lazy null replacement; the same pattern is used by the other two string getters.
        if (linkText == null) {
            linkText = "";
        }
        return linkText;
    }

    public void setLinkText(final String linkText) {
        this.linkText = linkText;
    }

    private String linkPushUrl;

    public String getLinkPushUrl() {
        if (linkPushUrl == null) {
            linkPushUrl = "";
        }
        return linkPushUrl;
    }

    public void setLinkPushUrl(final String linkPushUrl) {
        this.linkPushUrl = linkPushUrl;
    }

    private String linkContentText;

    public String getLinkContentText() {
        if (linkContentText == null) {
            linkContentText = "";
        }
        return linkContentText;
    }

    public void setLinkContentText(final String linkContentText) {
        this.linkContentText = linkContentText;
    }

    @Override
    public String onGetDisplayString() {
        return getLinkContentText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            if (v2TIMMessage.getCustomElem() != null
                    && v2TIMMessage.getCustomElem().getData() != null) {
                // The payload bytes are decoded with the platform default charset.
                final JSONObject jsonObject = JSON.parseObject(new String(v2TIMMessage.getCustomElem().getData()));
                if (jsonObject != null && !jsonObject.isEmpty()) {
                    // "data" holds a nested JSON string, hence the second parse; if it is empty,
                    // all four fields keep their current values.
                    final JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                    if (data != null && !data.isEmpty()) {
                        setLinkPushType(data.getIntValue("linkPushType"));

                        setLinkText(data.getString("linkText"));

                        setLinkPushUrl(data.getString("linkPushUrl"));

                        setLinkContentText(data.getString("linkContentText"));
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or format failure is only logged, so a bad payload leaves the bean with
            // default values instead of failing message processing.
            e.printStackTrace();
        }
    }
}
