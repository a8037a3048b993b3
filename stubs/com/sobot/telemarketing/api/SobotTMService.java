// Stand-in for Sobot SobotTMService, the call-centre API (not served).
package com.sobot.telemarketing.api;

import com.sobot.callbase.model.SobotExtensionEntity;
import com.sobot.network.http.callback.SobotResultCallBack;

import java.util.List;

public interface SobotTMService {
    void getExtensionList(Object tag, String serviceId, String bindStatus, SobotResultCallBack<List<SobotExtensionEntity>> callBack);
}
