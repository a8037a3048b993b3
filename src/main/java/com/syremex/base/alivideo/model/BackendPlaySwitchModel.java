/*
 * Plain data holder for one int background-play switch, exposed through a getter and setter with
 * no validation.
 */
package com.syremex.base.alivideo.model;

public class BackendPlaySwitchModel {

    /**
     * 是否支持后台播放
     */
    private int backendPlaySwitch;

    public int getBackendPlaySwitch() {
        return backendPlaySwitch;
    }

    public void setBackendPlaySwitch(int backendPlaySwitch) {
        this.backendPlaySwitch = backendPlaySwitch;
    }
}
