/*
 * Holds five string values for a webview event, kept as strings even for the duration, finished
 * state and request start. Setters store values unchanged, null included. Each getter returns ""
 * in place of null without writing it back, so the fields stay null until set. The class is not
 * Serializable.
 */
package com.syremex.trtcbase.model;

public class WebviewEvtModel {
    private String evtJsonHref;
    private String evtJsonDuration;
    private String evtJsonNetwork;
    private String evtJsonIsFinished;
    private String evtJsonRequestStart;

    public String getEvtJsonHref() {
        return evtJsonHref == null ? "" : evtJsonHref;
    }

    public void setEvtJsonHref(String evtJsonHref) {
        this.evtJsonHref = evtJsonHref;
    }

    public String getEvtJsonDuration() {
        return evtJsonDuration == null ? "" : evtJsonDuration;
    }

    public void setEvtJsonDuration(String evtJsonDuration) {
        this.evtJsonDuration = evtJsonDuration;
    }

    public String getEvtJsonNetwork() {
        return evtJsonNetwork == null ? "" : evtJsonNetwork;
    }

    public void setEvtJsonNetwork(String evtJsonNetwork) {
        this.evtJsonNetwork = evtJsonNetwork;
    }

    public String getEvtJsonIsFinished() {
        return evtJsonIsFinished == null ? "" : evtJsonIsFinished;
    }

    public void setEvtJsonIsFinished(String evtJsonIsFinished) {
        this.evtJsonIsFinished = evtJsonIsFinished;
    }

    public String getEvtJsonRequestStart() {
        return evtJsonRequestStart == null ? "" : evtJsonRequestStart;
    }

    public void setEvtJsonRequestStart(String evtJsonRequestStart) {
        this.evtJsonRequestStart = evtJsonRequestStart;
    }
}
