/*
 * No-op implementation of OnWindowChangeListener, so a subclass can override only the window
 * callbacks it needs; both query methods return null and both change notifications do nothing.
 */
package cn.dalsano.boommeeting.sdk.listener;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;

import java.util.List;
import java.util.Map;

public class OnWindowChangeAdapter implements OnWindowChangeListener {
    @Override
    public Map<Integer, BMConstants.PullStreamType> onWindowPrepare(int currentType, int lineNum, int rowNum, int availableMainWindow, int availableSubWindow) {
        return null;
    }

    @Override
    public void onWindowChange(Map<Integer, BMStreamModel> info) {

    }

    @Override
    public List<BMStreamModelPage> getCurrentBMStreamModelPages() {
        return null;
    }

    /**
     * Overload taking the main screen page list instead of a position-to-stream map.
     */
    @Override
    public void onWindowChange(List<BMStreamModelPage> info) {

    }
}
