/*
 * A static gate in front of one shared RzyComponentsModuleCallBack. Each forwarding method returns
 * silently until setMoudleCallBack has stored a non-null callback, and after that it delegates.
 * The callback sits in a static field, so one registration serves every helper instance.
 */
package com.renrerix.ui.core;

import android.os.Bundle;
import android.view.View;

public class RzyComponentsModuleHelper {
  private static RzyComponentsModuleCallBack moudleCallBack;

  public static void setMoudleCallBack(RzyComponentsModuleCallBack moudleCallBack) {
    RzyComponentsModuleHelper.moudleCallBack = moudleCallBack;
  }

  /**
   * Passing null to the setter turns forwarding off again.
   */
  private static boolean isDisable() {
    return moudleCallBack == null;
  }

  public void postEventBusMessage(int event, Bundle bundle, Object code) {
    if (isDisable()) {
      return;
    }
    moudleCallBack.postEventBusMessage(event, bundle, code);
  }
  public void  onEvent( int event, Bundle bundle){
    if (isDisable()) {
      return;
    }
    moudleCallBack. onEvent( event, bundle);

  }
  public static void setGrayApp(View view) {
    if (isDisable()) {
      return;
    }
    moudleCallBack.setGrayApp(view);
  }
}
