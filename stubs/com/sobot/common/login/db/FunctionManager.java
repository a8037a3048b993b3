// Stand-in for Sobot FunctionManager (not served): keeps the agent's permissions in memory instead of the SDK's database.
package com.sobot.common.login.db;

import com.sobot.common.login.model.ServiceFunctionVoModel;

import java.util.List;

public class FunctionManager {

    private static final FunctionManager instance = new FunctionManager();
    private List<ServiceFunctionVoModel> functionVos;

    public static FunctionManager getInstance() {
        return instance;
    }

    public List<ServiceFunctionVoModel> getFunctionVos() {
        return functionVos;
    }

    public void setFunctionVos(List<ServiceFunctionVoModel> functionVos) {
        this.functionVos = functionVos;
    }
}
