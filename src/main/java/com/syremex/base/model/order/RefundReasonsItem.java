/*
 * Mutable bean for one refund reason: times, id, status and a checked flag that starts false. The
 * String getters return "" for null without changing the field.
 */
package com.syremex.base.model.order;

public class RefundReasonsItem {
    private String createTime, reason, updateTime;
    private int id, status;
    private boolean isChecked = false;

    public RefundReasonsItem() {
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Reads the raw fields rather than the getters, so an unset string prints as null inside the
     * quotes. For example, with only id 3 set it yields RefundReasonsItem{createTime='null', id=3,
     * reason='null', status=0, updateTime='null', isChecked=false}, whereas getReason would give
     * "".
     */
    @Override
    public String toString() {
        return "RefundReasonsItem{" +
                "createTime='" + createTime + '\'' +
                ", id=" + id +
                ", reason='" + reason + '\'' +
                ", status=" + status +
                ", updateTime='" + updateTime + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
