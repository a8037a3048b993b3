/*
 * Builds the phone-layout meeting fragment for a target number, with a new instance on each call
 * and null for unlisted targets. Most targets map straight to one fragment class. A few first read
 * state from the BMRoom singleton and return null when the meeting config, room state, participant
 * view model or local user is missing. Targets 7 and 8 assemble a web page URL from the meeting
 * web host, room id, local user fields, the trimmed server URL and the cached JWT. Target 24
 * builds a statistics page URL from the H5 server URL and meeting id. These URLs are handed over
 * as "url" and "type" arguments.
 */
package cn.dalsano.boomui.config.strategy;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;
import cn.dalsano.boommeeting.opensdk.strategy.IMeetingFragmentStrategy;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boomui.config.ui.fragment.AttendeeUserListFragment;
import cn.dalsano.boomui.config.ui.fragment.ControllerFragment2;
import cn.dalsano.boomui.config.ui.fragment.GroupFragment;
import cn.dalsano.boomui.config.ui.fragment.SignInFragment;
import cn.dalsano.boomui.config.ui.fragment.StatisticsFragment;
import cn.dalsano.boomui.config.ui.fragment.UserListFragment2;
import cn.dalsano.boomui.config.ui.fragment.UserWarnDetailsFragment;
import cn.dalsano.boomui.config.ui.fragment.UserWarnFragment;
import cn.dalsano.boomui.config.ui.fragment.VoteFragment;
import cn.dalsano.boomuibasic.ui.fragment.ChatFragment;
import cn.dalsano.boomuibasic.ui.fragment.ChatSettingFragment;
import cn.dalsano.boomuibasic.ui.fragment.ChatUserFragment;
import cn.dalsano.boomuibasic.ui.fragment.CloudRecordFragment;
import cn.dalsano.boomuibasic.ui.fragment.HandsListFragment;
import cn.dalsano.boomuibasic.ui.fragment.JoinRoomLoadingFragment;
import cn.dalsano.boomuibasic.ui.fragment.MeetingWaterMarkSeetingFragment;
import cn.dalsano.boomuibasic.ui.fragment.NoticeDetailFragment;
import cn.dalsano.boomuibasic.ui.fragment.NoticeFragment;
import cn.dalsano.boomuibasic.ui.fragment.PhoneVideoListFragment;
import cn.dalsano.boomuibasic.ui.fragment.ScreenFragment;
import cn.dalsano.boomuibasic.ui.fragment.SettingFragment;
import cn.dalsano.boomuibasic.ui.fragment.UserMeetingSettingFragment;
import cn.dalsano.boomuibasic.ui.fragment.WaitingJoinFragment;
import cn.dalsano.logcat.BMLogCat;

public class PhoneMeetingFragmentStrategy implements IMeetingFragmentStrategy {

    @Override
    public Fragment getMeetingFragment(int target) {
        Fragment fragment=null;
        switch (target) {
            case 3:
                // With a null config, fragment stays null and null is returned. One column picks
                // AttendeeUserListFragment unless the room is a big room. A one-column big room,
                // or any other column count, uses UserListFragment2. For example, columns 1 with
                // isBigRoom() false gives AttendeeUserListFragment, and columns 2 gives
                // UserListFragment2 whatever isBigRoom() returns.
                BMMeetingConfig config= BMRoom.getInstance().getBMMeetingConfig();
                if (config!=null){
                    if (config.getUserListColumns() == 1 && config.isBigRoom()) {
                        fragment = new UserListFragment2();
                    } else if (config.getUserListColumns() == 1) {
                        fragment = new AttendeeUserListFragment();
                    } else {
                        fragment = new UserListFragment2();
                    }
                }
                break;
            case 5:
                fragment=new HandsListFragment();
                break;
            case 6:
                fragment=new ScreenFragment();
                break;
            // The braces scope these locals so that targets 8 and 24 can reuse the same names.
            case 7: {
                BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
                BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
                // The URL needs the room id and the local user, so without either view model no
                // fragment is made.
                if (bmRoomStateVM == null || bmParticipantVM == null) {
                    return null;
                }
                BMUser localUser = bmParticipantVM.getLocalBMUser();
                if (localUser == null) {
                    return null;
                }
                String roomWebHost = BoomMeeting.getOpenSdkConfig().getMeetingWebHost();
                String jwtToken = ResponseRoomTokenInfo.getCacheJwtToken();
                String apiHost = BoomMeeting.getOpenSdkConfig().getServerUrl();
                // Only one trailing slash is dropped, so "host/" becomes "host" but "host//"
                // becomes "host/".
                if (apiHost.endsWith("/")) {
                    apiHost = apiHost.substring(0, apiHost.length() - 1);
                }

                // Nickname and avatar go through Uri.encode so spaces, '&' or '=' in them cannot
                // split the query. Room id, user id, role and apiHost are appended as they are.
                // The token is the final parameter, so the log line below can drop it by cutting
                // at the last "&token=".
                String url = roomWebHost + "/#/voteVC?roomNumber=" + bmRoomStateVM.getRoomId() + "&userId=" + localUser.getUserId() + "&nickName=" + Uri.encode(localUser.getNickName()) +
                        "&avatar=" + Uri.encode(localUser.getAvatar()) + "&role=" +localUser.getPermissionNumber()+ "&apiHost=" + apiHost + "&from=mobile&token=" + jwtToken;
                // log the url without the token
                BMLogCat.d("------->>>>web:" + url.substring(0, url.lastIndexOf("&token=")));
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                // Besides the URL, the fragment receives its own target number as "type".
                bundle.putInt("type", 7);
                fragment = new VoteFragment();
                fragment.setArguments(bundle);
                break;
            }
            case 8: {
                BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
                BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
                if (bmRoomStateVM == null || bmParticipantVM == null) {
                    return null;
                }
                BMUser localUser = bmParticipantVM.getLocalBMUser();
                if (localUser == null) {
                    return null;
                }
                String roomWebHost = BoomMeeting.getOpenSdkConfig().getMeetingWebHost();
                String jwtToken = ResponseRoomTokenInfo.getCacheJwtToken();
                String apiHost = BoomMeeting.getOpenSdkConfig().getServerUrl();
                if (apiHost.endsWith("/")) {
                    apiHost = apiHost.substring(0, apiHost.length() - 1);
                }

                // This URL matches target 7's except for the "/#/signingVC" route, and it goes to
                // SignInFragment with type 8.
                String url = roomWebHost + "/#/signingVC?roomNumber=" + bmRoomStateVM.getRoomId() + "&userId=" + localUser.getUserId() + "&nickName=" + Uri.encode(localUser.getNickName()) +
                        "&avatar=" + Uri.encode(localUser.getAvatar()) + "&role=" + localUser.getPermissionNumber() +"&apiHost=" + apiHost + "&from=mobile&token=" + jwtToken;
                // log the url without the token
                BMLogCat.d("------->>>>web:" + url.substring(0, url.lastIndexOf("&token=")));
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putInt("type", 8);
                fragment = new SignInFragment();
                fragment.setArguments(bundle);
                break;
            }
            case 4:
                fragment=new NoticeFragment();
                break;
            case 13:
                fragment=new UserWarnFragment();
                break;
            case 17:
                fragment=new UserWarnDetailsFragment();
                break;
            case 1:
                fragment=new PhoneVideoListFragment();
                break;
            case 0:
                // ControllerFragment2 gets a "hasCloudControl" flag read from hasYuntai() at build
                // time.
                Bundle bundle=new Bundle();
                bundle.putBoolean("hasCloudControl",BoomMeeting.getOpenSdkConfig().hasYuntai());
                fragment=new ControllerFragment2();
                fragment.setArguments(bundle);
                break;
            case 2:
                fragment=new ChatFragment();
                break;
            case 9:
                fragment=new ChatUserFragment();
                break;
            case 10:
                fragment=new ChatSettingFragment();
                break;
            case 11:
                fragment = new CloudRecordFragment();
                break;
            case 23:
                fragment=new JoinRoomLoadingFragment();
                break;
            case 12:
                fragment=new UserMeetingSettingFragment();
                break;
            case 19:
                fragment=new NoticeDetailFragment();
                break;
            case 20:
                fragment=new WaitingJoinFragment();
                break;
            case 21:
                fragment = new MeetingWaterMarkSeetingFragment();
                break;
            case 22:
                // Target 22 reuses the user-list fragments with "initUserType" set to 7. Unlike
                // target 3 it ignores isBigRoom(), so one column always gives
                // AttendeeUserListFragment. A missing config returns null before the bundle is
                // used.
                Bundle bundles=new Bundle();
                BMMeetingConfig bmMeetingConfig= BMRoom.getInstance().getBMMeetingConfig();
                if (bmMeetingConfig==null){
                    return null;
                }
                bundles.putInt("initUserType",7);
                if (bmMeetingConfig.getUserListColumns() == 1) {
                    fragment = new AttendeeUserListFragment();
                } else {
                    fragment = new UserListFragment2();
                }
                fragment.setArguments(bundles);
                break;
            case 16:
                fragment=new SettingFragment();
                break;
            case 24:{
                BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
                BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
                if (bmRoomStateVM == null || bmParticipantVM == null) {
                    return null;
                }
                BMUser localUser = bmParticipantVM.getLocalBMUser();
                if (localUser == null) {
                    return null;
                }
                String roomWebHost = BoomMeeting.getOpenSdkConfig().getMeetingWebHost();
                String jwtToken = ResponseRoomTokenInfo.getCacheJwtToken();
                // The base here is the H5 server URL rather than getServerUrl(). After one
                // trailing slash is trimmed, the page URL is that base plus
                // "/inMeeting?tyMeetingId=" and the config's meeting id. Room state and the local
                // user are still checked above, so this target also returns null until both exist.
                String apiHost = BoomMeeting.getOpenSdkConfig().getAppH5ServerUrl();
                if (apiHost.endsWith("/")) {
                    apiHost = apiHost.substring(0, apiHost.length() - 1);
                }

                String url = apiHost + "/inMeeting?tyMeetingId=" + BoomMeeting.getOpenSdkConfig().getMeetingId();
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", url);
                bundle1.putInt("type", 24);
                fragment = new StatisticsFragment();
                fragment.setArguments(bundle1);
                break;
            }
            case 14:
                fragment=new GroupFragment();
                break;
            // Unlisted targets, such as 15 or 18, leave fragment null.
            default:
                break;
        }
        return fragment;
    }

}
