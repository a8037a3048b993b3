/*
 * Subclasses the JPush common service with an empty body, so all its behavior is inherited.
 */
package com.syremex.base.jpush;

import cn.jpush.android.service.JCommonService;

public class JMessageCommonServiceEx extends JCommonService {
}
