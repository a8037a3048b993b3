/*
 * Splits stream models into pages sized by row and column counts, for the main screen and for a
 * second screen. The second-screen path has two steps: the third method takes a list of the kind
 * the second method returns and pages it.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import cn.dalsano.boommeeting.sdk.StatusQueue;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public interface IStreamModelPageStrategy {

    /**
     * Main-screen paging also takes a String-keyed model map, a status queue, a tile list, a
     * packet flag and a flags string; how these combine is left to each implementation.
     */
    List<BMStreamModelPage> getBMStreamModePageList(List<BMStreamModel> list, ConcurrentHashMap<String, BMStreamModel> cHMap, int row, int column, StatusQueue<BMStreamModel> queue, List<BMCustomStats.Tile> tileList, boolean isPacket, String flags);

    List<BMStreamModel> getSecondScreenBMStreamModeList(List<BMStreamModel> list, int row, int column, boolean isPacket);

    List<BMStreamModelPage> getSecondScreenBMStreamModePageList(List<BMStreamModel> secondScreenBMStreamModeList, int row, int column, BMStreamModel self, List<BMCustomStats.Tile> tiles, boolean isPacket);

}
