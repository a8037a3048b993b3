/*
 * Groups the home recommendation payload: navigation entries in kingKongList, head, center and
 * bottom banner lists, the list of floors, and a list of pendant items. Every getter returns its
 * list as stored, with no empty-list substitution. Callers must therefore handle null for any
 * section that was never set.
 */
package com.syremex.audiobase.model.home;

import com.syremex.base.model.course.VideoLivePendantItem;

import java.util.List;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.NavigationData;

/**
 * @description 首页推荐数据
 */
public class HomeRecommendDatas {

    private List<NavigationData> kingKongList;
    //中部Banner图
    private List<BannerBean> centerBannerList;
    //头部大Banner图
    private List<BannerBean> headBannerList;
    //底部广告位
    private List<BannerBean> adsBottomList;

    /**
     * 楼层大数据
     */
    private List<HomeFloorData> floorList;

    private List<VideoLivePendantItem> appHomePagePendantList;

    public List<BannerBean> getAdsBottomList() {
        return adsBottomList;
    }

    public void setAdsBottomList(List<BannerBean> adsBottomList) {
        this.adsBottomList = adsBottomList;
    }

    public List<VideoLivePendantItem> getAppHomePagePendantList() {
        return appHomePagePendantList;
    }

    public void setAppHomePagePendantList(List<VideoLivePendantItem> appHomePagePendantList) {
        this.appHomePagePendantList = appHomePagePendantList;
    }

    public List<BannerBean> getCenterBannerList() {
        return centerBannerList;
    }

    public void setCenterBannerList(List<BannerBean> centerBannerList) {
        this.centerBannerList = centerBannerList;
    }

    /**
     * Each floor carries its own style code and item lists; HomeFloorData decides which of its
     * getters substitute empty lists for nulls.
     */
    public List<HomeFloorData> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<HomeFloorData> floorList) {
        this.floorList = floorList;
    }

    public List<BannerBean> getHeadBannerList() {
        return headBannerList;
    }

    public void setHeadBannerList(List<BannerBean> headBannerList) {
        this.headBannerList = headBannerList;
    }

    public List<NavigationData> getKingKongList() {
        return kingKongList;
    }

    public void setKingKongList(List<NavigationData> kingKongList) {
        this.kingKongList = kingKongList;
    }
}
