/*
 * Describes a custom screen layout for a live stream: a layout code, an optional background image,
 * whether user names show, and an ordered list of items, each naming a user and a picture source.
 * isAvailable checks this data before use. The item count must meet the minimum for the layout
 * code, and every item must be non-null with source 1 or 2. A source 1 item must carry a positive
 * user id, and at most one item may have source 2. Each failed check logs its reason and returns
 * false.
 */
package com.syremex.base.model.meeting;

import com.syremex.base.utils.LogUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 腾讯ｔｒｔｃ 自定义布局显示数据
 */
public class TrtcSwitchFirstScreenMode implements Serializable {
    /**
     * 是否显示UID
     */
    private Boolean showUserName;
    private String backgroundImageUrl;
    private int layout;
    private List<ModeItem> users;

    /**
     * A null flag reads as true and is stored, so names show unless false was set explicitly.
     */
    public Boolean getShowUserName() {
        if (showUserName == null) {
            //默认展示
            showUserName = true;
        }
        return showUserName;
    }

    public void setShowUserName(Boolean showUserName) {
        this.showUserName = showUserName;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public String getBackgroundImageUrl() {
        if (backgroundImageUrl == null) {
            backgroundImageUrl = "";
        }
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    /**
     * This may return null; isAvailable treats null and empty alike as unusable.
     */
    public List<ModeItem> getUsers() {
        return users;
    }

    public void setUsers(List<ModeItem> users) {
        this.users = users;
    }

    /**
     * 是否可以使用数据
     * @return true 可使用  false 不可使用
     */
    public boolean isAvailable() {
        //数据非空
        if (users == null || users.isEmpty()) {
            LogUtils.e("tencent_trtc", "自定义布局数据异常 users == null || users.isEmpty()");
            return false;
        }
        //判断数量
        switch (layout) {
            // Minimum item counts by layout code: 1 needs one item, which the emptiness check
            // already ensures. Codes 2, 3 and 8 need two; 4, 5, 9 and 10 need three; 6 needs four.
            // Any other code, 7 included, is rejected.
            case 1:
                //单人布局，不限数量
                break;
            case 2:
            case 3:
            case 8:
                //至少2人
                if (users.size() >= 2) {
                    break;
                }
                LogUtils.e("tencent_trtc", "自定义布局数据异常 layout:" + layout + ", users.size():" + users.size());
                return false;
            case 4:
            case 5:
            case 9:
            case 10:
                //至少3人
                if (users.size() >= 3) {
                    break;
                }
                LogUtils.e("tencent_trtc", "自定义布局数据异常 layout:" + layout + ", users.size():" + users.size());
                return false;
            case 6:
                //至少4人
                if (users.size() >= 4) {
                    break;
                }
                LogUtils.e("tencent_trtc", "自定义布局数据异常 layout:" + layout + ", users.size():" + users.size());
                return false;
            default:
                //未知布局
                LogUtils.e("tencent_trtc", "自定义布局数据异常 layout:" + layout);
                return false;
        }

        //判断UID是否存在
        //判断共享要是否超过一个
        int shareStreamCount = 0;
        // Items are checked in list order, and the method stops at the first bad one. Only sources
        // 1 and 2 pass, so an item with source 0 makes the layout unusable. Example: layout 2 with
        // items (source 1, user 5), (source 2) and (source 2) passes the count check. The third
        // item then raises shareStreamCount to 2, and the method returns false.
        for (ModeItem item : users) {
            if (item == null) {
                LogUtils.e("tencent_trtc", "自定义布局数据异常 item == null");
                return false;
            }

            //检查渠道类型是否正确
            if (item.getSource() == 1 || item.getSource() == 2) {
                //正确数据
            } else {
                LogUtils.e("tencent_trtc", "自定义布局数据异常 item.getSource() != 1 && item.getSource() != 2");
                return false;
            }

            if (item.getSource() == 1) {
                if (item.getUserId() > 0) {
                    //正确数据
                } else {
                    LogUtils.e("tencent_trtc", "自定义布局数据异常 item.getSource() == 1 && item.getUserId() <= 0");
                    return false;
                }
            }
            if (item.getSource() == 2) {
                //课件流自增1
                shareStreamCount += 1;
            }

            if (shareStreamCount <= 1) {
                //正确数据
            } else {
                LogUtils.e("tencent_trtc", "自定义布局数据异常 shareStreamCount > 1");
                return false;
            }
        }

        return true;
    }

    /**
     * 自定义布局元素
     */
    public class ModeItem implements Serializable{
        /**
         * 用户ID
         */
        private int userId;
        /**
         * 画面类型
         * 0 是摄像头
         * 1 是屏幕分享流
         * 2 是课件流
         */
        private int source;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * 画面类型
         * 0 是摄像头
         * 1 是屏幕分享流
         * 2 是课件流
         */
        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }
    }
}
