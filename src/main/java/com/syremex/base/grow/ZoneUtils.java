/*
 * Routes a tap on a top zone by its prefJumpType. Type 2 opens course detail, types 3 to 5 open
 * the player, type 8 launches a mini program, and any other type does nothing.
 */
package com.syremex.base.grow;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.WechatShare;

public class ZoneUtils {

    public static void onTopClick(RxAppCompatActivity activity,TopZoneParent.TopZone topZone){
        switch (topZone.getPrefJumpType()) {
            case 2:
                // Empty content is skipped. Non-numeric content becomes id 0 through toInt's
                // default.
                if (!StringUtils.isEmpty(topZone.getPrefJumpContent())) {
                    RepositoryFactory.getLoginContext(activity).toCourseDetail(activity, StringUtils.toInt(topZone.getPrefJumpContent(), 0));
                }
                break;
            case 5:
            case 4:
            case 3:
                if (!StringUtils.isEmpty(topZone.getPrefJumpContent())) {
                    CourseUtil.toPlayAct(activity, 0, StringUtils.toInt(topZone.getPrefJumpContent(), 0));
                }
                break;

            case 8:
                // Unlike the other cases, the content is passed on without an emptiness check.
                WechatShare.launchMiniProgram(activity, topZone.getPrefJumpContent());
                break;
        }
    }
}
