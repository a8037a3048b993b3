// Stand-in for Sobot ServiceFunctionVoModel (not served): a permission of the agent.
package com.sobot.common.login.model;

public class ServiceFunctionVoModel {
    private String code;
    private boolean checked;
    private int checkedCode;

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCheckedCode(int checkedCode) {
        this.checkedCode = checkedCode;
    }
}
