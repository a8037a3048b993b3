/*
 * Carries a group's settings: several strings, flags, a numeric relation id and optional live-room
 * credentials. Most String getters lazily replace a null field with "" and store it, so reading
 * can change state. hasHst combines the credential fields into one check that a room number,
 * account and password are all present.
 */
package com.syremex.base.model.group;

public class JinNangModel {

    private String k3_questionnaire;
    private String a5help;
    private Boolean evaluate;

    private HstLiveUserAuthorityBO hstLiveUserAuthorityBO;

    /**
     * The checks short-circuit in order: the nested object must exist, roomNo must be non-null and
     * non-empty, then account and password must be non-empty. Those two getters turn null into ""
     * and store it, so a null there fails the check without throwing. For example, roomNo "101",
     * account "a" and password "" give false.
     */
    public boolean hasHst() {

        return (hstLiveUserAuthorityBO != null && hstLiveUserAuthorityBO.getRoomNo() != null
                && hstLiveUserAuthorityBO.getRoomNo().length() > 0 &&
                hstLiveUserAuthorityBO.getAccount().length() > 0 && hstLiveUserAuthorityBO.getPassword().length() > 0);
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing JinNangModel and
     * is created as outer.new HstLiveUserAuthorityBO(). Code that builds one needs an outer
     * instance.
     */
    public class HstLiveUserAuthorityBO {

        private String account;

        private String password;

        private String roomName;

        private String roomNo;

        public String getAccount() {
            if(account == null) {
                this.account = "";
            }
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            if(password == null) {
                password = "";
            }
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getRoomName() {
            return this.roomName == null ? "" : roomName;
        }

        /**
         * Returns the raw value, possibly null, unlike the other getters here. hasHst checks it
         * for null before reading its length.
         */
        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomName(String val) {
            this.roomName = val;
        }

        public void setRoomNo(String val) {
            this.roomNo = val;
        }
    }

    public HstLiveUserAuthorityBO getHstLiveUserAuthorityBO() {
        return hstLiveUserAuthorityBO;
    }

    public void setHstLiveUserAuthorityBO(HstLiveUserAuthorityBO hstLiveUserAuthorityBO) {
        this.hstLiveUserAuthorityBO = hstLiveUserAuthorityBO;
    }

    /**
     * Boxed Boolean, so it is null until set, and unboxing it into a boolean would throw
     * NullPointerException. Check for null first.
     */
    public Boolean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(Boolean evaluate) {
        this.evaluate = evaluate;
    }

    public String getK3_questionnaire() {
        if(k3_questionnaire == null) {
            k3_questionnaire = "";
        }
        return k3_questionnaire;
    }

    public void setK3_questionnaire(String k3_questionnaire) {
        this.k3_questionnaire = k3_questionnaire;
    }

    public String getA5help() {
        if(a5help == null) {
            a5help = "";
        }
        return a5help;
    }

    public void setA5help(String a5help) {
        this.a5help = a5help;
    }

    /**
     * Primitive flags such as this one read false until set.
     */
    private boolean discipline;

    public boolean isDiscipline() {
        return discipline;
    }

    public void setDiscipline(boolean discipline) {
        this.discipline = discipline;
    }

    private String project3;

    public String getProject3() {
        if(project3 == null){
            project3 = "";
        }
        return project3;
    }

    public void setProject3(String project3) {
        this.project3 = project3;
    }

    private String resolveUrl;

    public String getResolveUrl() {
        if(resolveUrl == null) {
            resolveUrl = "";
        }
        return resolveUrl;
    }

    public void setResolveUrl(String resolveUrl) {
        this.resolveUrl = resolveUrl;
    }

    private int relId;

    public int getRelId() {
        return relId;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    private boolean shouYeTan;

    public boolean isShouYeTan() {
        return shouYeTan;
    }

    public void setShouYeTan(boolean shouYeTan) {
        this.shouYeTan = shouYeTan;
    }

    private String urlYiJingH5;

    public String getUrlYiJingH5() {
        if(urlYiJingH5 == null) {
            urlYiJingH5 = "";
        }
        return urlYiJingH5;
    }

    public void setUrlYiJingH5(String urlYiJingH5) {
        this.urlYiJingH5 = urlYiJingH5;
    }

    private String urlLeader;

    public String getUrlLeader() {
        if(urlLeader == null) {
            urlLeader = "";
        }

        return urlLeader;
    }

    public void setUrlLeader(String urlLeader) {
        this.urlLeader = urlLeader;
    }

    private String urlMember;

    public String getUrlMember() {
        if(urlMember == null) {
            urlMember = "";
        }
        return urlMember;
    }

    public void setUrlMember(String urlMember) {
        this.urlMember = urlMember;
    }

}
