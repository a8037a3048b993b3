package com.syremex.base.im;

import com.alibaba.fastjson.JSON;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.UserAvatar;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.MessageCustomData;

/**
 * 直播间IM消息转成 {@link MessageBean}：文本消息是聊天，自定义消息按 msgContentType 转成指令(oper)。
 */
public class MessageBeanUtil {

    /**
     * 自定义消息类型与指令(oper)的对应
     */
    public enum MsgContentTypeEnum {
        //直播下单消息
        LIVE_BUY_GOODS("buy"),
        //直播后台给用户的消息
        LIVE_SEND_ADMIN_MSG("");

        private final String oper;

        MsgContentTypeEnum(String oper) {
            this.oper = oper;
        }

        public static String get(String msgContentType) {
            for (MsgContentTypeEnum type : values()) {
                if (type.name().equals(msgContentType)) {
                    return type.oper;
                }
            }
            return "";
        }
    }

    /**
     * 不是文本或自定义消息时返回 null
     */
    public static MessageBean parseMessage(V2TIMMessage msg) {
        if (msg == null) {
            return null;
        }
        MessageBean messageBean;
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && msg.getTextElem() != null) {
            messageBean = new MessageBean();
            messageBean.setMsg(msg.getTextElem().getText());
            messageBean.setUid(StringUtils.toInt(msg.getSender(), 0));
            messageBean.setUname(msg.getNickName());
            if (!StringUtils.isEmpty(msg.getCloudCustomData())) {
                MessageCustomData data = JSON.parseObject(msg.getCloudCustomData(), MessageCustomData.class);
                if (data != null) {
                    messageBean.setUname(data.getUserName());
                    messageBean.setCourseTimetableId(data.getCourseTimetableId());
                }
            }
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && msg.getCustomElem() != null
                && msg.getCustomElem().getData() != null) {
            ImCustomBean customBean = JSON.parseObject(new String(msg.getCustomElem().getData()), ImCustomBean.class);
            if (customBean == null || customBean.getContent() == null) {
                return null;
            }
            ImCustomBean.Content content = customBean.getContent();
            messageBean = new MessageBean();
            messageBean.setOper(customBean.getMsgContentTypeValue());
            messageBean.setType(content.getType());
            messageBean.setUid(content.getUserId());
            messageBean.setUserId(content.getUserId());
            messageBean.setUname(content.getUserName());
            messageBean.setMsg("buy".equals(messageBean.getOper()) ? content.getBuyMsg() : content.getMsgContent());
            messageBean.setIsTop(content.getIsTop());
            messageBean.setTopSecond(content.getTopSecond());
            messageBean.setGotoType(content.getGotoType());
            messageBean.setGotoVal(content.getGotoVal());
            messageBean.setGoodsId(StringUtils.toInt(content.getGoodsId(), 0));
            messageBean.setGoodsName(content.getGoodsName());
            messageBean.setGoodsSmallImg(content.getGoodsSmallImg());
            messageBean.setGoodsLinkAddr(content.getGoodsLinkAddr());
            messageBean.setGoodsCount(content.getGoodsCount());
            messageBean.setSalePrice(content.getSalePrice());
            messageBean.setShopBagGoodsType(content.getShopBagGoodsType());
            messageBean.setCourseTimetableId(content.getCourseTimetableId());
            messageBean.setDateType(content.getDateType());
            messageBean.setUserIds(content.getUserIds());
            messageBean.setUserTotal(content.getUserTotal());
        } else {
            return null;
        }
        messageBean.setUuId(msg.getMsgID());
        messageBean.setImGroupId(msg.getGroupID());
        messageBean.setImageUrl(UserAvatar.makeAvatarUrl(messageBean.getUid()));
        return messageBean;
    }
}
