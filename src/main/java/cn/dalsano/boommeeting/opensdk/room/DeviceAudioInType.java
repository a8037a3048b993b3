/*
 * Lists availability states for USB, line-in and microphone audio inputs, each with an integer
 * code where even values mean available and odd values mean unavailable.
 */
package cn.dalsano.boommeeting.opensdk.room;

public enum DeviceAudioInType {
   /**
     * USB音频设备可用
     */
    AUDIO_INPUT_USB_EANBLE(0),

    /**
     * USB音频设备不可用
     */
    AUDIO_INPUT_USB_DISABLE(1),

    /**
     * 线路音频设备可用
     */
    AUDIO_INPUT_LINEIN_EANBLE(2),

   /**
     * 线路音频设备不可用
     */
    AUDIO_INPUT_LINEIN_DISABLE(3),

   /**
     * Mic音频设备可用
     */
    AUDIO_INPUT_MIC_EANBLE(4),

   /**
     * Mic音频设备不可用
     */
    AUDIO_INPUT_MIC_DISABLE(5),
    ;
    /**
     * Set only by the constructor; the shown code has no accessor for it.
     */
    int type;
    DeviceAudioInType(int type){
        this.type = type;
    }
}
