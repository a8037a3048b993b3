/*
 * Holds one questionnaire message for a live room: a template id, its title and a storage URL.
 * Each getter turns a null field into a stored empty string, so callers never see null but cannot
 * tell an unset value from an empty one.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

/**
 * 直播间-直播问卷消息
 */
public class TrtcQuestionItem implements Serializable {
    private String templateId;
    private String templateTitle;
    private String ossUrl;

    public String getTemplateId() {
        if (templateId == null) {
            templateId = "";
        }
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateTitle() {
        if (templateTitle == null) {
            templateTitle = "";
        }
        return templateTitle;
    }

    public void setTemplateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

    public String getOssUrl() {
        if (ossUrl == null) {
            ossUrl = "";
        }
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }
}
