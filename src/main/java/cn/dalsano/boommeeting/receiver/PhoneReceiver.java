/*
 * Mutes meeting audio while a phone call is active and restores it when the call ends. On off-hook
 * it turns off the local microphone and mutes all remote audio. Two fields record which of these
 * it changed, and on idle it undoes only those. The fields belong to the instance, so a restore
 * happens only if the same receiver instance gets both broadcasts.
 */
package cn.dalsano.boommeeting.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.logcat.BMLogCat;

public class PhoneReceiver extends BroadcastReceiver {

    private boolean isCallMuteLocal;
    private boolean isCallMuteRemote;

    @Override
    public void onReceive(Context context, Intent intent) {
        BMLogCat.d("------------------------ action" + intent.getAction() + " code:" + hashCode());
        if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
            String state = intent.getStringExtra("state");
            BMLogCat.d("------------------------  state" + state + " isCallMuteLocal:" + isCallMuteLocal + " isCallMuteRemote:" + isCallMuteRemote);
            BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
            // With no participant view model or local user nothing happens, and the call state is
            // not recorded for later restore.
            if (bmParticipantVM == null) {
                return;
            }
            BMUser bmUser = bmParticipantVM.getLocalBMUser();
            BMRoom bmRoom = BMRoom.getInstance();
            if (bmUser == null) {
                return;
            }
            if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {

                // Only what this receiver muted is restored, so a microphone the user had already
                // turned off stays off.
                if (isCallMuteLocal) {
                    bmRoom.setAudioEnable(true, true, false);
                    isCallMuteLocal = false;
                }
                if (isCallMuteRemote) {
                    bmRoom.setMuteAllAudio(false);
                    isCallMuteRemote = false;
                }

            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                // The ringing state matches neither branch, so muting waits until the call is
                // answered or placed.
                if (bmUser.isAudioEnable()) {
                    BMRoom.getInstance().setAudioEnable(false, true);
                    isCallMuteLocal = true;
                }
                if (!bmRoom.isMuteAllAudio()) {
                    bmRoom.setMuteAllAudio(true);
                    isCallMuteRemote = true;
                }
            }
        }
    }
}
