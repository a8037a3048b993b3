/*
 * Carries the data of a company's own home page: head banners, the NavigationData list in
 * kingKongList, the company profile, courses and live replays. Each list getter gives a fresh,
 * unstored empty list for a null field, so adding to it changes nothing. The profile getter
 * instead builds and stores a Company on first use, so edits made through it stick.
 */
package com.syremex.base.model.companyzone;

import com.syremex.base.model.enterprise.Course;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.model.home.NavigationData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业专区 专属首页 数据实体类
 */
public class CompanyZone implements Serializable {
    private List<BannerBean> headBannerList;
    private List<NavigationData> kingKongList;// 金刚区
    private Company companyInfo;
    private List<Course> courseList;//专辑列表
    private List<HomeLiveData> liveList;//直播回放列表

    public void setLiveList(List<HomeLiveData> liveList) {
        this.liveList = liveList;
    }

    public List<HomeLiveData> getLiveList() {
        return liveList == null ? new ArrayList<>() : liveList;
    }

    public void setKingKongList(List<NavigationData> kingKongList) {
        this.kingKongList = kingKongList;
    }

    public List<NavigationData> getKingKongList() {
        return kingKongList == null ? new ArrayList<>() : kingKongList;
    }

    public void setHeadBannerList(List<BannerBean> headBannerList) {
        this.headBannerList = headBannerList;
    }

    public List<BannerBean> getHeadBannerList() {
        return headBannerList == null ? new ArrayList<>() : headBannerList;
    }

    public void setCompanyInfo(Company companyInfo) {
        this.companyInfo = companyInfo;
    }

    public Company getCompanyInfo() {
        // A Company made here reads 0 and empty strings everywhere until it is filled.
        // setCompanyInfo(null) makes the next call build a new one.
        if (companyInfo == null) {
            companyInfo = new Company();
        }
        return companyInfo;
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }

    public List<Course> getCourseList() {
        return courseList == null ? new ArrayList<>() : courseList;
    }
}
