// Stand-in for TIMCommon's title bar contract (ITitleBarLayout): where a title goes.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface ITitleBarLayout {

    enum Position {
        MIDDLE
    }
}
