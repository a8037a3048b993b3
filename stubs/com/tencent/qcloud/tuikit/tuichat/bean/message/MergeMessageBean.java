// Stand-in for TUIChat's merged-forward message (MergeMessageBean); this stand-in never builds one.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class MergeMessageBean extends TUIMessageBean {
}
