package com.renrerix.ui.core;

import android.os.Bundle;
import android.view.View;

/**
 * 系统委托
 */
public class RzyComponentsModuleCallBack {
/**
 * @param event 事件
 */
public void  onEvent(int event, Bundle bundle){};
/**
 * @param event 事件
 */
public void  postEventBusMessage(int event, Bundle bundle, Object code){};
/**
 * Every hook here is an empty no-op. Subclasses override the ones they need.
 */
public void  setGrayApp(View view){};
}
