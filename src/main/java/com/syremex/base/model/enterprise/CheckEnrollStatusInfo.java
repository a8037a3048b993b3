/*
 * Holds the result of an enrollment check: a boolean status, a message, a form URL and an int
 * dataFlag. getDialogButtonText picks a button label from dataFlag. The String getters store an
 * empty string into a null field before returning it.
 */
package com.syremex.base.model.enterprise;

public class CheckEnrollStatusInfo {
    private String checkMsg;

    private int dataFlag;

    private String enrollFormUrl;
    private boolean status;

    public String getCheckMsg() {
        if (checkMsg == null) {
            checkMsg = "";
        }
        return checkMsg;
    }



    /**
     * Maps dataFlag 0 and 1 to fixed labels and any other value, such as 2 or -1, to an empty
     * string. Because dataFlag defaults to 0, an object that was never set yields the first label.
     */
    public String getDialogButtonText() {
        if (dataFlag == 0) {
            return "去填写";
        } else if (dataFlag == 1) {
            return "去查看";
        } else {
            return "";
        }
    }

    public int getDataFlag() {
        return dataFlag;
    }

    public void setDataFlag(int dataFlag) {
        this.dataFlag = dataFlag;
    }

    public void setCheckMsg(String checkMsg) {
        this.checkMsg = checkMsg;
    }

    public String getEnrollFormUrl() {
        if (enrollFormUrl == null) {
            enrollFormUrl = "";
        }
        return enrollFormUrl;
    }

    public void setEnrollFormUrl(String enrollFormUrl) {
        this.enrollFormUrl = enrollFormUrl;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
