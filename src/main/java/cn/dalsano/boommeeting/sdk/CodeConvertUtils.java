/*
 * Turns the numeric audio and video device error codes listed below into localized messages read
 * from string resources through ContextUtil's context. Thirteen codes are mapped, each to its own
 * string. Any other code falls through the empty default and yields null, so callers must handle a
 * null message.
 */
package cn.dalsano.boommeeting.sdk;

import cn.dalsano.boommeeting.R;
import cn.dalsano.boommeeting.util.ContextUtil;

public final class CodeConvertUtils {

    /**
     * No instances are made; the class only offers its static converter.
     */
    private CodeConvertUtils() {
    }

    /**
     * Looks up the message for a code: for example -1316 selects boom_string_video_is_used and
     * -1302 selects boom_string_audio_open_fails, while a code such as 0 returns null. ContextUtil
     * must hold a context before the first call.
     */
    public static String convertAVCode(int code) {
        String value = null;
        switch (code) {
            case -1315:
                value = ContextUtil.getContext().getString(R.string.boom_string_video_param_fails);
                break;
            case -1314:
                value = ContextUtil.getContext().getString(R.string.boom_string_video_unauth);
                break;
            case -1317:
                value = ContextUtil.getContext().getString(R.string.boom_string_audio_unauth);
                break;
            case -1318:
                value = ContextUtil.getContext().getString(R.string.boom_string_audio_param_fails);
                break;
            case -1320:
                value = ContextUtil.getContext().getString(R.string.boom_string_audio_close_fails);
                break;
            case -1316:
                value = ContextUtil.getContext().getString(R.string.boom_string_video_is_used);
                break;
            case -1319:
                value = ContextUtil.getContext().getString(R.string.boom_string_audio_is_used);
                break;
            case -1322:
                value = ContextUtil.getContext().getString(R.string.boom_string_speaker_param_fails);
                break;
            case -1321:
                value = ContextUtil.getContext().getString(R.string.boom_string_speaker_open_fails);
                break;
            case -1325:
                value = ContextUtil.getContext().getString(R.string.boom_string_video_interrupt);
                break;
            case -1301:
                value = ContextUtil.getContext().getString(R.string.boom_string_video_open_fails);
                break;
            case -1324:
                value = ContextUtil.getContext().getString(R.string.boom_string_video_collect_fails);
                break;
            case -1302:
                value = ContextUtil.getContext().getString(R.string.boom_string_audio_open_fails);
                break;
            default:
        }
        return value;
    }
}
