/*
 * Gson response bean, extending BMNetResult, for room info lookups: a "secret" boolean and a
 * "result" string, each exposed through a plain getter and setter.
 */
package cn.dalsano.boommeeting.net.bean;

import com.google.gson.annotations.SerializedName;

public class BMRoomInfoResult extends BMNetResult {

    @SerializedName("secret")
    private boolean secret;
    @SerializedName("result")
    private String result;

    public boolean isSecret() {
        return secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
