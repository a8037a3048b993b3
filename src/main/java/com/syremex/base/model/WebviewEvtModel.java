/*
 * Holds five string values for a web page event: the link, a duration, the network, a finished
 * flag and a request start value. Each getter returns "" for null without changing the field, and
 * each setter stores its value unchanged.
 */
package com.syremex.base.model;

/**
 * WEB页面 &&& 点击事件
 * */
public class WebviewEvtModel {
    private String evtJsonHref;
    /**
     * The duration is kept as text, so any numeric use needs parsing, and an unset value reads as
     * "".
     */
    private String evtJsonDuration;
    private String evtJsonNetwork;
    /**
     * The finished state is a String rather than a boolean, so callers compare text, and "" means
     * it was never set.
     */
    private String evtJsonIsFinished;
    private String evtJsonRequestStart;//开始请求

    public String getEvtJsonHref() {
        if(evtJsonHref == null){
            return "";
        }
        return evtJsonHref;
    }

    public void setEvtJsonHref(String evtJsonHref) {
        this.evtJsonHref = evtJsonHref;
    }

    public String getEvtJsonDuration() {
        if(evtJsonDuration == null){
            return "";
        }
        return evtJsonDuration;
    }

    public void setEvtJsonDuration(String evtJsonDuration) {
        this.evtJsonDuration = evtJsonDuration;
    }

    public String getEvtJsonNetwork() {
        if(evtJsonNetwork == null){
            return "";
        }
        return evtJsonNetwork;
    }

    public void setEvtJsonNetwork(String evtJsonNetwork) {
        this.evtJsonNetwork = evtJsonNetwork;
    }

    public String getEvtJsonIsFinished() {
        if(evtJsonIsFinished == null){
            return "";
        }
        return evtJsonIsFinished;
    }

    public void setEvtJsonIsFinished(String evtJsonIsFinished) {
        this.evtJsonIsFinished = evtJsonIsFinished;
    }

    public String getEvtJsonRequestStart() {
        if(evtJsonRequestStart == null){
            return "";
        }
        return evtJsonRequestStart;
    }

    public void setEvtJsonRequestStart(String evtJsonRequestStart) {
        this.evtJsonRequestStart = evtJsonRequestStart;
    }
}
