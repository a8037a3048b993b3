/*
 * Holds a device-check snapshot: lists of available microphones, speakers and cameras, the chosen
 * device of each kind, a video quality label, and microphone and speaker volumes. Every device
 * entry, cameras included, uses the nested AudioEquipment type, and each selection is itself a
 * list. Fields are package-private, with plain getters and setters and no validation.
 */
package cn.dalsano.boomcore.model;

import java.util.List;

public class CheckDevicesStatus {

    /**
     * Every list starts null; nothing here creates an empty list, so readers must handle null.
     */
    List<AudioEquipment> microphoneDeviceList;
    List<AudioEquipment> speakerDeviceList;

    List<AudioEquipment> videoDeviceList;
    /**
     * Selections are stored as lists rather than single entries, and nothing here limits them to
     * one element.
     */
    List<AudioEquipment> selectVideoDevice;//选中的视频设备
    List<AudioEquipment> selectMicrophoneDevice;//选中的麦克风设备
    List<AudioEquipment> selectSpeakerDevice;//选中的扬声器设备


    /**
     * A label such as "720p" rather than a width and height; nothing here checks it against the
     * listed values.
     */
    String videoProfile;//		视频质量：
    //    ·360p：代表360p宽高的分辨率，
    //    ·480p：代表640*480的分辨率，
    //    ·540p：代表960*540的分辨率，
    //    ·720p：代表1280*720的分辨率。
    //    麦克风音量
    int microVolume;
    //    揚聲器音量 只有權限為 speaker 才有
    int speakerVolume;

    public List<AudioEquipment> getMicrophoneDeviceList() {
        return microphoneDeviceList;
    }

    public void setMicrophoneDeviceList(List<AudioEquipment> microphoneDeviceList) {
        this.microphoneDeviceList = microphoneDeviceList;
    }

    public List<AudioEquipment> getSpeakerDeviceList() {
        return speakerDeviceList;
    }

    public void setSpeakerDeviceList(List<AudioEquipment> speakerDeviceList) {
        this.speakerDeviceList = speakerDeviceList;
    }

    public List<AudioEquipment> getVideoDeviceList() {
        return videoDeviceList;
    }

    public void setVideoDeviceList(List<AudioEquipment> videoDeviceList) {
        this.videoDeviceList = videoDeviceList;
    }

    public List<AudioEquipment> getSelectVideoDevice() {
        return selectVideoDevice;
    }

    public void setSelectVideoDevice(List<AudioEquipment> selectVideoDevice) {
        this.selectVideoDevice = selectVideoDevice;
    }

    public List<AudioEquipment> getSelectMicrophoneDevice() {
        return selectMicrophoneDevice;
    }

    public void setSelectMicrophoneDevice(List<AudioEquipment> selectMicrophoneDevice) {
        this.selectMicrophoneDevice = selectMicrophoneDevice;
    }

    public List<AudioEquipment> getSelectSpeakerDevice() {
        return selectSpeakerDevice;
    }

    public void setSelectSpeakerDevice(List<AudioEquipment> selectSpeakerDevice) {
        this.selectSpeakerDevice = selectSpeakerDevice;
    }


    public String getVideoProfile() {
        return videoProfile;
    }

    public void setVideoProfile(String videoProfile) {
        this.videoProfile = videoProfile;
    }

    public int getMicroVolume() {
        return microVolume;
    }

    public void setMicroVolume(int microVolume) {
        this.microVolume = microVolume;
    }

    public int getSpeakerVolume() {
        return speakerVolume;
    }

    public void setSpeakerVolume(int speakerVolume) {
        this.speakerVolume = speakerVolume;
    }

    /**
     * Name and numeric ID of one device; camera entries use it too.
     */
    public static class AudioEquipment{
        public AudioEquipment(String name, int deviceId) {
            this.name = name;
            this.deviceId = deviceId;
        }

        /**
         * Leaves deviceId at 0, so a device built from a name alone can't be told apart from one
         * whose real ID is 0.
         */
        public AudioEquipment(String name) {
            this.name = name;
        }

        String name;
        int deviceId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }
    }


}
