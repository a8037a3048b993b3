/*
 * Gson response bean whose JSON "data" array is read into a list of
 * BMAudienceResult.BMAudienceData entries, one per user returned by the batch query.
 */
package cn.dalsano.boommeeting.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * description: 批量查询用户信息（包含在执行的队列，未进入的队列） 结果
 */
public class BMAudienceAsyncResult {

    @SerializedName("data")
    public List<BMAudienceResult.BMAudienceData> audienceDataList;
}
