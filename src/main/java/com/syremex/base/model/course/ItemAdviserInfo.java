/*
 * Carries one adviser entry with its contact fields and a nested list of PersonList entries, each
 * of which repeats the id, user, phone, remark and service-time fields. All state is plain mutable
 * fields. newChild only builds a fresh PersonList and leaves the list itself untouched.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.List;

public class ItemAdviserInfo implements Serializable {

    private String cityName;
    private int id;
    private int userId;
    private String userName;
    /**
     * Service time is kept as text and is not parsed here.
     */
    private String serviceTimeStr;
    private String remark;
    private String phone;
    /**
     * Starts null rather than empty, so callers must null-check before iterating. The setter
     * stores the given list reference without copying it.
     */
    private List<PersonList> personList;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getServiceTimeStr() {
        return serviceTimeStr;
    }

    public void setServiceTimeStr(String serviceTimeStr) {
        this.serviceTimeStr = serviceTimeStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<PersonList> getPersonList() {
        return personList;
    }

    public void setPersonList(List<PersonList> personList) {
        this.personList = personList;
    }


    /**
     * 空的顾问卡片 (id 0), 列表为空时占位
     */
    public PersonList newChild() {
        // Returns a PersonList with every field at its default, 0 or null. It is not added to
        // personList, so the caller must add it if it should appear there.
        return new PersonList();
    }

    /**
     * Because it is static, an instance holds no reference to an outer ItemAdviserInfo and can be
     * built directly. It implements Serializable itself, so a personList of these entries can be
     * serialized with the outer object.
     */
    public static class PersonList implements Serializable {
        private int id;
        private int userId;
        private String userName;
        private String phone;
        private String remark;
        private String serviceTimeStr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getServiceTimeStr() {
            return serviceTimeStr;
        }

        public void setServiceTimeStr(String serviceTimeStr) {
            this.serviceTimeStr = serviceTimeStr;
        }
    }
}
