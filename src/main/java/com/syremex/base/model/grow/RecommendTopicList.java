/*
 * Wraps a list of RecommendTopic records. When the list is null, getList returns a new, unstored
 * empty list on each call.
 */
package com.syremex.base.model.grow;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：文章-推荐数据
 */

public class RecommendTopicList {
    private List<RecommendTopic> list;

    public void setList(List<RecommendTopic> list) {
        this.list = list;
    }

    public List<RecommendTopic> getList() {
        return null == list ? new ArrayList<>() : list;
    }
}
