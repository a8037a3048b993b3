/*
 * Gson response bean, extending BMNetResult, for the check of whether a user id is bound to the
 * room in session. "binded" is carried as a string ("true"/"false") while "joined" is a real
 * boolean. "result" is a free-form string, and each field has a plain getter and setter.
 */
package cn.dalsano.boommeeting.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * description: 判断 用户id 是否在上课的实训室绑定关系
 */
public class BMCheckIdResult extends BMNetResult {

    // true ，false
    @SerializedName("binded")
    private String binded;
    @SerializedName("result")
    private String result;
    // true 表示已经在上课队列
    @SerializedName("joined")
    private boolean joined;

    public String getBinded() {
        return binded;
    }

    public void setBinded(String binded) {
        this.binded = binded;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }
}
