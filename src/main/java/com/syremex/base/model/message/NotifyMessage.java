/*
 * Holds one page of server messages: the paging numbers, a server time string and a list of
 * Messages records. The list and string getters replace null with empty values, so a response that
 * leaves those out still reads as an empty page instead of causing a NullPointerException.
 * Messages is a non-static inner class, so creating one in code needs an existing NotifyMessage
 * instance to enclose it.
 */
package com.syremex.base.model.message;

import java.util.ArrayList;
import java.util.List;

public class NotifyMessage {
    private int total; // 总消息未读条数
    private int current;// 当前页面

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public String getStandardTime() {
        return standardTime == null ? "" : standardTime;
    }

    public int getSize() {
        return size;
    }

    /**
     * When records is null, returns a new empty ArrayList that is not stored, and a fresh one on
     * each call. Adding to that list therefore leaves the model unchanged, so items have to be
     * attached through setRecords. With records unset, getRecords().size() is 0.
     */
    public List<Messages> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }

    private String standardTime; // 服务器返回的标准时间

    private int size; // 每页显示数量
    private List<Messages> records; // 消息列表


    public void setTotal(int total) {
        this.total = total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setStandardTime(String standardTime) {
        this.standardTime = standardTime;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setRecords(List<Messages> records) {
        this.records = records;
    }

    /**
     * Every String getter returns "" for null, while the int and long fields read as 0 when unset.
     * For example, a record with no createTime reports 0, and one with no gotoValue reports "".
     */
    public class Messages {
        private int id; //消息id
        private String title;// 标题
        private String content; // 消息内容
        private String img; // 图标 url
        private long createTime; // 创建时间 时间戳
        private String showTime; // 显示时间 格式化的
        private int userId; // 用户id
        private int status; // 读取 1： 未读 2： 是已读
        private int gotoType; // 跳转子页面类型
        private String gotoValue; // 跳转子页面url

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getShowTime() {
            return showTime == null ? "" : showTime;
        }

        public int getUserId() {
            return userId;
        }

        public int getStatus() {
            return status;
        }

        public int getGotoType() {
            return gotoType;
        }

        public String getGotoValue() {
            return gotoValue == null ? "" : gotoValue;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setGotoType(int gotoType) {
            this.gotoType = gotoType;
        }

        public void setGotoValue(String gotoValue) {
            this.gotoValue = gotoValue;
        }
    }

}
