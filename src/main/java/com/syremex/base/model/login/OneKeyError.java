/*
 * Carries the fields of an error result: code, message, request code and id, vendor name and
 * carrier failure data, each set on its own. Every String getter returns "" in place of null
 * without changing the field. requestCode is a plain int and reads 0 until set, so an unset value
 * cannot be told apart from 0. code is kept as text, so checks against it are string comparisons.
 */
package com.syremex.base.model.login;

import java.io.Serializable;

public class OneKeyError implements Serializable {

    private String carrierFailedResultData;

    public void setCarrierFailedResultData(String carrierFailedResultData) {
        this.carrierFailedResultData = carrierFailedResultData;
    }

    private String code;
    private String msg;
    private int requestCode;
    private String requestId;
    private String vendorName;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorName() {
        return vendorName == null ? "" : vendorName;
    }

    public String getRequestId() {
        return requestId == null ? "" : requestId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCarrierFailedResultData() {
        return carrierFailedResultData == null ? "" : carrierFailedResultData;
    }
}
