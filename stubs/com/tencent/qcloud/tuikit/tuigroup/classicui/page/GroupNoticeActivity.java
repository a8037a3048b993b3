// Stand-in for TUIGroup's notice page (GroupNoticeActivity); only its change listener is used, the app shows its own notice pages.
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;

public class GroupNoticeActivity extends BaseLightActivity {

    public interface OnGroupNoticeChangedListener {
        void onChanged(String notice);
    }
}
