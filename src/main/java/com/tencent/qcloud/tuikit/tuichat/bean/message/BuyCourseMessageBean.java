/*
 * Turns an IM custom message's JSON payload into an ImCustomBean, and fills in the sender name, id
 * and avatar URL from it. The display text is also taken from that bean. onProcessMessage parses
 * only while no bean exists, and containsType tells whether a content type is one of the two
 * listed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.syremex.base.im.ImCustomBean;
import com.syremex.base.widget.UserAvatar;

// 购买课程通知
public class BuyCourseMessageBean extends TUIMessageBean {
    private String msgContentType;
    private ImCustomBean customBean;
    private static final String types = "-LIVE_BUY_GOODS-LIVE_SEND_ADMIN_MSG-";

    /**
     * 消息是否为指定的类型
     */
    public static boolean containsType(String msgContentType){
        if(msgContentType == null || msgContentType.isEmpty()){
            return false;
        }
        // Wrapping the type in dashes matches whole entries only: "LIVE_BUY_GOODS" becomes
        // "-LIVE_BUY_GOODS-" and is found, while "LIVE" becomes "-LIVE-" and is not.
        return types.contains("-"+msgContentType+"-");
    }

    public String getMsgContentType() {
        // A null type is replaced with an empty string on first read, so the getter never returns
        // null.
        if(msgContentType == null){
            msgContentType  = "";
        }
        return msgContentType;
    }

    public void setMsgContentType(String msgContentType) {
        this.msgContentType = msgContentType;
    }

    public ImCustomBean getCustomBean() {
        return customBean;
    }

    @Override
    public String onGetDisplayString() {
        // Returns an empty string when nothing has been parsed or the bean has no content.
        if(customBean == null || customBean.getContent() == null){
            return "";
        }
        return customBean.getContent().getMsgContent();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if(customBean!=null){
            return;
        }
        // If JSON parsing throws, customBean stays null and a later call parses again; every
        // exception is only printed.
        try {
            if (v2TIMMessage.getCustomElem()!=null&&
                    v2TIMMessage.getCustomElem().getData()!=null){
                // The payload bytes are decoded with the platform default charset.
                String data = new String(v2TIMMessage.getCustomElem().getData());
                parserData(data);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void parserData(String data){
        if(data == null){
            return;
        }
        customBean = JSON.parseObject(data,ImCustomBean.class);

        if(customBean!=null && customBean.getContent()!=null){
            setRzyUserName(customBean.getContent().getUserName());
            setRzyUserId(String.valueOf(customBean.getContent().getUserId()));

            // Admin messages get a fixed avatar URL, and every other type gets one built from the
            // sender's user id.
            if(customBean.getMsgContentType().equals("LIVE_SEND_ADMIN_MSG")){
                setRzyUserAvatarUrl("https://resource.courses.example/apk/image/ic_admin_avatar.png");
            }else{
                setRzyUserAvatarUrl(UserAvatar.makeAvatarUrl(customBean.getContent().getUserId()));
            }
        }
    }
}
