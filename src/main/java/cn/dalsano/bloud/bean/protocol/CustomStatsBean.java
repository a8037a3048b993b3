/*
 * Holds a set of room-level custom settings as plain fields with getter and setter pairs, plus one
 * nested record-state object; no method does more than read or assign its own field. Ten int
 * values sit beside a CloudRecordBean reference. Callers reach the record state through
 * getCloudRecord and then read its recordStatus and userId.
 */
package cn.dalsano.bloud.bean.protocol;

public class CustomStatsBean {

    /**
     * Every int field here reads 0 until a setter runs, so an unset value and an explicit 0 cannot
     * be told apart.
     */
    private int chatEnable;
    /**
     * Null until setCloudRecord is called, so code that chains getCloudRecord().getRecordStatus()
     * needs a null check first.
     */
    private CloudRecordBean cloudRecord;
    private int fileUpdateDown;
    private int fileUpdateEdit;
    private int fileUpdateLook;
    private int fileUpdateModel;
    private int giveLikeEnable;
    private int layoutMode;
    private int onlyOnePersonShare;
    private int raiseHandEnable;
    private int screenShareModel;

    public int getChatEnable() {
        return chatEnable;
    }

    public void setChatEnable(int chatEnable) {
        this.chatEnable = chatEnable;
    }

    public CloudRecordBean getCloudRecord() {
        return cloudRecord;
    }

    public void setCloudRecord(CloudRecordBean cloudRecord) {
        this.cloudRecord = cloudRecord;
    }

    public int getFileUpdateDown() {
        return fileUpdateDown;
    }

    public void setFileUpdateDown(int fileUpdateDown) {
        this.fileUpdateDown = fileUpdateDown;
    }

    public int getFileUpdateEdit() {
        return fileUpdateEdit;
    }

    public void setFileUpdateEdit(int fileUpdateEdit) {
        this.fileUpdateEdit = fileUpdateEdit;
    }

    public int getFileUpdateLook() {
        return fileUpdateLook;
    }

    public void setFileUpdateLook(int fileUpdateLook) {
        this.fileUpdateLook = fileUpdateLook;
    }

    public int getFileUpdateModel() {
        return fileUpdateModel;
    }

    public void setFileUpdateModel(int fileUpdateModel) {
        this.fileUpdateModel = fileUpdateModel;
    }

    public int getGiveLikeEnable() {
        return giveLikeEnable;
    }

    public void setGiveLikeEnable(int giveLikeEnable) {
        this.giveLikeEnable = giveLikeEnable;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public int getOnlyOnePersonShare() {
        return onlyOnePersonShare;
    }

    public void setOnlyOnePersonShare(int onlyOnePersonShare) {
        this.onlyOnePersonShare = onlyOnePersonShare;
    }

    public int getRaiseHandEnable() {
        return raiseHandEnable;
    }

    public void setRaiseHandEnable(int raiseHandEnable) {
        this.raiseHandEnable = raiseHandEnable;
    }

    public int getScreenShareModel() {
        return screenShareModel;
    }

    public void setScreenShareModel(int screenShareModel) {
        this.screenShareModel = screenShareModel;
    }

    /**
     * Static nested type, so it can be created without a CustomStatsBean instance; recordStatus
     * reads 0 and userId null until set.
     */
    public static class CloudRecordBean {

        private int recordStatus;
        private String userId;

        public int getRecordStatus() {
            return recordStatus;
        }

        public void setRecordStatus(int recordStatus) {
            this.recordStatus = recordStatus;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
