/*
 * Groups the lists that make up a recommended home page: head, center and bottom banners,
 * navigation entries, home-page pendants and the floors, each described by HomeFloorData. It only
 * stores and returns references. Every getter returns null for a list that was never set, with no
 * empty-list default, so callers must check each list before iterating.
 */
package com.syremex.base.model.home;

import com.syremex.base.model.course.VideoLivePendantItem;

import java.util.List;

public class HomeRecommendDatas {


    private List<BannerBean> adsBottomList;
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
     * Each floor here can carry its own content and course lists; a null result means no floors
     * were supplied at all.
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

    private List<BannerBean> centerBannerList;
    private List<HomeFloorData> floorList;
    private List<BannerBean> headBannerList;
    private List<NavigationData> kingKongList;


}
