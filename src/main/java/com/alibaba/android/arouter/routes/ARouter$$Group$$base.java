package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syremex.base.alilive.activity.MediaOutPutAct;
import com.syremex.base.alivideo.DiscussActivity;
import com.syremex.base.alivideo.LocalVideoAct;
import com.syremex.base.alivideo.StudyVideoAct;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.fragment.DiscussFragment;
import com.syremex.base.alivideo.fragment.ThemeFragment;
import com.syremex.base.alivideo.popbuy.PopBuyActivity;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.alivideo.video.VideoPlayerActivity;
import com.syremex.base.aliyunlistplayer.activity.ListPlayerAct;
import com.syremex.base.download.activity.DownLoadAct;
import com.syremex.base.download.activity.DownloadDetailAct;
import com.syremex.base.download.activity.DownloadWareListAct;
import com.syremex.base.login.activity.ChoiceIdentityAct;
import com.syremex.base.login.activity.LoginAct;
import com.syremex.base.pay.activity.BuySuccessedActivity;
import com.syremex.base.pay.activity.ConvertPinkAct;
import com.syremex.base.pay.activity.PaymentProcessStatusActivity;
import com.syremex.base.pay.activity.UsePukActivity;
import com.syremex.base.player.audio.AudioViewActEnterprise;
import com.syremex.base.player.video.VideoPlayActEnterprise;
import com.syremex.base.tuoyue.JoinTuoYueRoomAct;
import com.syremex.base.tuoyue.ReservationMeetingAct;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.webview.YouZanWebAct;

import java.util.Map;

/**
 * Route table for group "base". All keys start with "/base/", and every meta passes "base" as its
 * group.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  /**
   * Entries go in with Map.put, so a repeated key would keep only the last class. All keys here
   * are distinct, so their order does not affect lookup.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null means the meta has no parameter-type table. -1 and Integer.MIN_VALUE are the @Route
    // defaults for priority and extras.
    atlas.put("/base/alilive/MediaOutPutAct", RouteMeta.build(RouteType.ACTIVITY, MediaOutPutAct.class, "/base/alilive/mediaoutputact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/alivideo/AliVideoAct", RouteMeta.build(RouteType.ACTIVITY, AliVideoAct.class, "/base/alivideo/alivideoact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/alivideo/AudioViewAct", RouteMeta.build(RouteType.ACTIVITY, AudioViewAct.class, "/base/alivideo/audioviewact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/alivideo/LocalVideoAct", RouteMeta.build(RouteType.ACTIVITY, LocalVideoAct.class, "/base/alivideo/localvideoact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/alivideo/PopBuyActivity", RouteMeta.build(RouteType.ACTIVITY, PopBuyActivity.class, "/base/alivideo/popbuyactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/alivideo/StudyVideoAct", RouteMeta.build(RouteType.ACTIVITY, StudyVideoAct.class, "/base/alivideo/studyvideoact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/alivideo/VideoPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/base/alivideo/videoplayeractivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/aliyunlistplayer/ListPlayerAct", RouteMeta.build(RouteType.ACTIVITY, ListPlayerAct.class, "/base/aliyunlistplayer/listplayeract", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/download/DownLoadAct", RouteMeta.build(RouteType.ACTIVITY, DownLoadAct.class, "/base/download/downloadact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/download/DownloadDetailAct", RouteMeta.build(RouteType.ACTIVITY, DownloadDetailAct.class, "/base/download/downloaddetailact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/download/DownloadWareListAct", RouteMeta.build(RouteType.ACTIVITY, DownloadWareListAct.class, "/base/download/downloadwarelistact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/login/ChoiceIdentityAct", RouteMeta.build(RouteType.ACTIVITY, ChoiceIdentityAct.class, "/base/login/choiceidentityact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/login/LoginAct", RouteMeta.build(RouteType.ACTIVITY, LoginAct.class, "/base/login/loginact", "base", null, -1, Integer.MIN_VALUE));
    // The second segment does not follow the package. These two "/base/main/" routes point at
    // classes from the player package.
    atlas.put("/base/main/AudioViewActEnterprise", RouteMeta.build(RouteType.ACTIVITY, AudioViewActEnterprise.class, "/base/main/audioviewactenterprise", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/main/VideoPlayActEnterprise", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActEnterprise.class, "/base/main/videoplayactenterprise", "base", null, -1, Integer.MIN_VALUE));
    // Paths may have more than three segments. Only the first one decides the group, so
    // "/base/main/pay/..." still belongs to "base".
    atlas.put("/base/main/pay/BuySuccessedActivity", RouteMeta.build(RouteType.ACTIVITY, BuySuccessedActivity.class, "/base/main/pay/buysuccessedactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/main/pay/ConvertPinkAct", RouteMeta.build(RouteType.ACTIVITY, ConvertPinkAct.class, "/base/main/pay/convertpinkact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/main/pay/PaymentProcessStatusActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentProcessStatusActivity.class, "/base/main/pay/paymentprocessstatusactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/main/pay/UsePukActivity", RouteMeta.build(RouteType.ACTIVITY, UsePukActivity.class, "/base/main/pay/usepukactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/tuoyue/JoinTuoYueRoomAct", RouteMeta.build(RouteType.ACTIVITY, JoinTuoYueRoomAct.class, "/base/tuoyue/jointuoyueroomact", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/tuoyue/ReservationMeetingAct", RouteMeta.build(RouteType.ACTIVITY, ReservationMeetingAct.class, "/base/tuoyue/reservationmeetingact", "base", null, -1, Integer.MIN_VALUE));
    // This entry and the two fragments below sit under "videoplay" although their classes come
    // from alivideo. Callers must use the path exactly as written here.
    atlas.put("/base/videoplay/DiscussActivity", RouteMeta.build(RouteType.ACTIVITY, DiscussActivity.class, "/base/videoplay/discussactivity", "base", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route is instantiated and handed back by navigation rather than started, so its
    // destination has to be a fragment class.
    atlas.put("/base/videoplay/DiscussFragment", RouteMeta.build(RouteType.FRAGMENT, DiscussFragment.class, "/base/videoplay/discussfragment", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/videoplay/ThemeFragment", RouteMeta.build(RouteType.FRAGMENT, ThemeFragment.class, "/base/videoplay/themefragment", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/webview/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/base/webview/webviewactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/webview/YouZanWebAct", RouteMeta.build(RouteType.ACTIVITY, YouZanWebAct.class, "/base/webview/youzanwebact", "base", null, -1, Integer.MIN_VALUE));
  }
}
