package cn.dalsano.boommeeting.sdk.listener;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;

import java.util.List;
import java.util.Map;

/**
 * Both Map forms use the window position index as their key. OnWindowChangeAdapter returns null
 * for onWindowPrepare and getCurrentBMStreamModelPages.
 */
public interface OnWindowChangeListener {
    /**
     * 窗口声明监听，用于确定当前的视窗分布
     * @param currentType   窗口类型
     * @param lineNum       多页显示的横向个数
     * @param rowNum        多页显示的纵向个数
     * @param mainNum       主屏视窗个数
     * @param subNum        副屏视窗个数
     * @return Map<Integer, PullStreamType>
     *          key: 位置索引
     *          value: 流类型
     */
    Map<Integer, BMConstants.PullStreamType> onWindowPrepare(int currentType, int lineNum, int rowNum, int mainNum, int subNum);

    /**
     * 获取当前的主屏分布
     * @return List<BMStreamModelPage>
     *          主屏分布列表
     */
    List<BMStreamModelPage> getCurrentBMStreamModelPages();

    /**
     * 主副屏流信息变更
     * @param info  key=位置索引，value=该位置的流信息
     */
    void onWindowChange(Map<Integer, BMStreamModel> info);

    /**
     * 主屏分布信息变更
     * @param info  主屏分布列表
     */
    void onWindowChange(List<BMStreamModelPage> info);
}
