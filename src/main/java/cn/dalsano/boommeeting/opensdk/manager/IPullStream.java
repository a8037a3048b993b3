/*
 * Declares one pull step that takes old and new stream model lists.
 */
package cn.dalsano.boommeeting.opensdk.manager;

import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;

import java.util.List;

interface IPullStream {
    public void pull(List<BMStreamModel> oldStreams, List<BMStreamModel> newStreams);
}
