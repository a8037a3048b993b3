/*
 * Gson target holding a single "no_calls" value, kept as a String exactly as received and exposed
 * through a plain getter and setter.
 */
package cn.dalsano.boommeeting.opensdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseCallInfo implements Serializable {

    @SerializedName("no_calls")
    private String noCalls;

    public String getNoCalls() {
        return noCalls;
    }

    public void setNoCalls(String noCalls) {
        this.noCalls = noCalls;
    }
}
