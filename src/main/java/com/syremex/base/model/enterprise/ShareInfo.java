/*
 * Plain data holder with two int ids, an int activity type and many text fields such as covers,
 * titles, descriptions, URLs, a poster, a color, a study time and an sku name. There is no
 * constructor, so every field starts null or 0 until a setter runs. Each String getter replaces a
 * null field with "" and stores it back, so reading a field once makes the object hold "" from
 * then on. Nothing here validates URLs, colors or times, or keeps related fields in step.
 */
package com.syremex.base.model.enterprise;

public class ShareInfo {
    /**
     * An int, so an unset activity type reads as 0 and can't be told apart from an explicit 0.
     */
    private int activityType;
    private String classShareCoverUrl;
    private String classShareDesc;
    private String classShareTitle;
    private String courseDetailsUrl;
    private int courseId;
    private String courseQrCodeUrl;
    private String courseShareIntroduction;
    private String descInfo;
    /**
     * The background color is kept as raw text and is not parsed or checked here, so callers that
     * convert it must handle "" when it was never set.
     */
    private String joinClassesBgColor;
    private String joinClassesDesc;
    private String joinClassesImage;
    private String joinClassesPoster;
    /**
     * posterUrl and joinClassesPoster are separate fields, and neither getter falls back to the
     * other.
     */
    private String maxim;
    private String posterUrl;
    private String shareMapUrl;
    private String shareWords;
    /**
     * skuId and skuName are set independently, and nothing ties one to the other.
     */
    private int skuId;
    private String skuName;
    private String source;
    private String studyTime;
    private String title;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * The first read of a null field writes "" into it. A later set with null makes the field null
     * again until the next read.
     */
    public String getClassShareCoverUrl() {
        if(classShareCoverUrl == null) {
            classShareCoverUrl = "";
        }
        return classShareCoverUrl;
    }

    public void setClassShareCoverUrl(String classShareCoverUrl) {
        this.classShareCoverUrl = classShareCoverUrl;
    }

    public String getClassShareDesc() {
        if(classShareDesc == null) {
            classShareDesc = "";
        }
        return classShareDesc;
    }

    public void setClassShareDesc(String classShareDesc) {
        this.classShareDesc = classShareDesc;
    }

    public String getClassShareTitle() {
        if(classShareTitle == null) {
            classShareTitle = "";
        }
        return classShareTitle;
    }

    public void setClassShareTitle(String classShareTitle) {
        this.classShareTitle = classShareTitle;
    }

    public String getCourseDetailsUrl() {
        if(courseDetailsUrl == null) {
            courseDetailsUrl = "";
        }
        return courseDetailsUrl;
    }

    public void setCourseDetailsUrl(String courseDetailsUrl) {
        this.courseDetailsUrl = courseDetailsUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * URL getters give "" rather than null when unset, so callers should test for an empty string
     * before loading the address.
     */
    public String getCourseQrCodeUrl() {
        if(courseQrCodeUrl == null) {
            courseQrCodeUrl = "";
        }
        return courseQrCodeUrl;
    }

    public void setCourseQrCodeUrl(String courseQrCodeUrl) {
        this.courseQrCodeUrl = courseQrCodeUrl;
    }

    public String getCourseShareIntroduction() {
        if(courseShareIntroduction == null) {
            courseShareIntroduction = "";
        }
        return courseShareIntroduction;
    }

    public void setCourseShareIntroduction(String courseShareIntroduction) {
        this.courseShareIntroduction = courseShareIntroduction;
    }

    public String getDescInfo() {
        if(descInfo == null) {
            descInfo = "";
        }
        return descInfo;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public String getJoinClassesBgColor() {
        if(joinClassesBgColor == null) {
            joinClassesBgColor = "";
        }
        return joinClassesBgColor;
    }

    public void setJoinClassesBgColor(String joinClassesBgColor) {
        this.joinClassesBgColor = joinClassesBgColor;
    }

    public String getJoinClassesDesc() {
        if(joinClassesDesc == null) {
            joinClassesDesc = "";
        }
        return joinClassesDesc;
    }

    public void setJoinClassesDesc(String joinClassesDesc) {
        this.joinClassesDesc = joinClassesDesc;
    }

    public String getJoinClassesImage() {
        if(joinClassesImage == null) {
            joinClassesImage = "";
        }
        return joinClassesImage;
    }

    public void setJoinClassesImage(String joinClassesImage) {
        this.joinClassesImage = joinClassesImage;
    }

    public String getJoinClassesPoster() {
        if(joinClassesPoster == null) {
            joinClassesPoster = "";
        }
        return joinClassesPoster;
    }

    public void setJoinClassesPoster(String joinClassesPoster) {
        this.joinClassesPoster = joinClassesPoster;
    }

    public String getMaxim() {
        if(maxim == null) {
            maxim = "";
        }
        return maxim;
    }

    public void setMaxim(String maxim) {
        this.maxim = maxim;
    }

    public String getPosterUrl() {
        if(posterUrl == null) {
            posterUrl = "";
        }
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getShareMapUrl() {
        if(shareMapUrl == null) {
            shareMapUrl = "";
        }
        return shareMapUrl;
    }

    public void setShareMapUrl(String shareMapUrl) {
        this.shareMapUrl = shareMapUrl;
    }

    public String getShareWords() {
        if(shareWords == null) {
            shareWords = "";
        }
        return shareWords;
    }

    public void setShareWords(String shareWords) {
        this.shareWords = shareWords;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        if(skuName == null) {
            skuName = "";
        }
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSource() {
        if(source == null) {
            source = "";
        }
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The study time is plain text and is returned as stored, with "" in place of null.
     */
    public String getStudyTime() {
        if(studyTime == null) {
            studyTime = "";
        }
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    /**
     * title and classShareTitle are distinct fields with no fallback between them. An unset title
     * reads as "" even if classShareTitle is filled.
     */
    public String getTitle() {
        if(title == null) {
            title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
