package com.syremex.base.base.network.service;

import com.syremex.base.model.course.PayInfo;
import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.course.ClassHeartListItem;
import com.syremex.base.model.course.ClassLinkInfo;
import com.syremex.base.model.course.ClassScore;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CreateHwModel;
import com.syremex.base.model.course.DoHomeworkModel;
import com.syremex.base.model.course.DoHomeworkTime;
import com.syremex.base.model.course.HomeworkListItemB1;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.HwAddScoreModel;
import com.syremex.base.model.course.ItemAdviserInfo;
import com.syremex.base.model.course.LivePendantItem;
import com.syremex.base.model.course.MemberWorkingItem;
import com.syremex.base.model.course.PeriodCourse;
import com.syremex.base.model.course.PeriodCourses;
import com.syremex.base.model.course.ReceraveSuccessModel;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.course.VirtualCourseId;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.alioss.AliOSSSignBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *功能：课程相关网络接口
 */
public interface CourseService {

    /**
     * 课堂作业列表
     */
    @POST("server/api/v1/classgroup/study/list")
    Flowable<BaseResponse<HomeworkListModel>> homeworkList(@Body RequestBody body);

    /**
     * 课堂作业-推荐提交任务
     */
    @POST("server/api/v1/classgroup/study/list/recommend")
    Flowable<BaseResponse<HomeworkListModel>> recommendHomeworkList(@Body RequestBody body);

    /**
     * 阿里云oss - 图片音频文件上传
     */
    @Multipart
    @POST("file/oss/upload")
    Flowable<BaseResponse<ReplyHworkUploadVoiceModel>> upload(@Part MultipartBody.Part file);

    /**
     * 阿里云oss - 文件上传签名
     */
    @GET("file/oss/getOssSign")
    Flowable<BaseResponse<AliOSSSignBean>> getOssSign();

    /**
     * 课堂作业列表 -更新班级配置
     */
    @POST("server/api/v1/classgroup/study/updateClassLinkInfo")
    Flowable<BaseResponse<String>> updateClassLinkInfo(@Body RequestBody body);

    /**
     * 教师点评PC
     */
    @POST("server/api/v1/classgroup/study/teacherReply")
    Flowable<BaseResponse<List<HomeworkListModel.ClassTeacherReply>>> teacherReply(@Body RequestBody body);

    /**
     * 课堂作业列表 - 教师点评App
     */
    @POST("server/api/v1/classgroup/study/teacherGrade")
    Flowable<BaseResponse<HomeworkListModel.ClassHomeworkListItem>> teacherGrade(@Body RequestBody body);

    /**
     * 课堂作业列表 - 分期作业提交
     */
    @POST("server/api/v1/classgroup/study/bateWorkList")
    Flowable<BaseResponse<ListModel<HomeworkListItemB1>>> bateWorkList(@Body RequestBody body);

    /**
     * 课堂作业列表 - 分期作业列表
     */
    @POST("server/api/v1/classgroup/study/getSubWorkDate")
    Flowable<BaseResponse<DoHomeworkTime>> getSubWorkDate(@Query("courseType") int courseType);

    /**
     * 课堂作业列表 - 作业提交
     */
    @POST("server/api/v1/classgroup/study/doWork")
    Flowable<BaseResponse<DoHomeworkModel>> doWork(@Body RequestBody body);

    /**
     * 课堂作业列表 - 分期作业提交
     */
    @POST("server/api/v1/classgroup/study/doBateWork")
    Flowable<BaseResponse<DoHomeworkModel>> doBateWork(@Body RequestBody body);

    /**
     * 课堂作业列表 - 今天分期作业提交,不包含明天 0今天 1明天
     */
    @GET("server/api/v1/classgroup/study/todayBateWork")
    Flowable<BaseResponse<CreateHwModel>> todayBateWork(@Query("courseType") int courseType);


    /**
     * 班级心得列表 - 添加回复评论
     */
    @POST("server/api/v1/classgroup/comment/reply")
    Flowable<BaseResponse<ArrayList<ClassHeartListItem.ReplyCommentItem>>> addCommentReply(@Body RequestBody body);

    /**
     * 班级心得 - 删除评论
     */
    @GET("server/api/v1/classgroup/comment/delete/{commentId}")
    Flowable<BaseResponse<Integer>> deleteComment(@Path("commentId") int id);

    /**
     * 班级心得 - 评论点赞/取消
     */
    @POST("server/api/v1/classgroup/comment/clickLike")
    Flowable<BaseResponse<List<ClassHeartListItem.LikeUser>>> clickLike(@Body RequestBody body);

    /**
     * 班级心得列表 - 按评论回复排序
     */
    @GET("server/api/v1/classgroup/comment/queryHeartListByreply")
    Flowable<BaseResponse<List<ClassHeartListItem>>> queryHeartListByreply(@Query("groupId") int groupId,
                                                                           @Query("courseType") int courseType,
                                                                           @Query("pageNum") int pageNum,
                                                                           @Query("pageSize") int pageSize);

    /**
     * 班级作业任务和心得中 - 查询单课班级心得列表
     */
    @GET("server/api/v1/classgroup/comment/queryHeartPerceptionListByGroupId")
    Flowable<BaseResponse<List<ClassHeartListItem>>> queryHeartPerceptionListByGroupId(@Query("groupId") int groupId,
                                                                                       @Query("workId") int workId,
                                                                                       @Query("courseType") int courseType,
                                                                                       @Query("pageNum") int pageNum,
                                                                                       @Query("pageSize") int pageSize);

    /**
     * 评论
     */
    @POST("server/api/v1/classgroup/comment/add")
    Flowable<BaseResponse<ArrayList<ClassHeartListItem.ReplyCommentItem>>> addComment(@Body RequestBody body);

    /**
     * 直播课题 - 课题列表
     */
    @POST("server/puzzled/teacher/pageList")
    Flowable<BaseResponse<List<HomeworkListModel.ClassHomeworkListItem>>> questionList(@Body RequestBody body);

    /**
     * 课件详情下课堂互动-课程直播 - 老师 回复学生问题
     */
    @POST("server/puzzled/teacher/addReply")
    Flowable<BaseResponse<List<HomeworkListModel.ClassTeacherReply>>> addReplyQuestion(@Body RequestBody body);

    /**
     * 课件详情下课堂互动-课程直播-老师 删除回复学生问题
     */
    @POST("server/puzzled/teacher/delReply")
    Flowable<BaseResponse<Object>> deleteTeacherReplyQuestion(@Body RequestBody body);

    //课堂积分start

    /**
     * 获取班级角色-学委等以及消息开关
     */
    @GET("server/api/v1/classgroup/study/classTeacherRecommend/{id}")
    Flowable<BaseResponse<RoleOfClass>> classTeacherRecommend(@Path("id") int id, @Query("id") int Id);

    /**
     * 查询班级积分
     */
    @POST("server/api/v1/classgroup/study/myScoreTotal")
    Flowable<BaseResponse<ClassScore>> getClassRoomScore(@Query("courseType") int courseType);


    /**
     * 开启消息免打扰
     */
    @POST("server/api/v1/classgroup/study/updateDeterminOrHope")
    Flowable<BaseResponse<Object>> updateDeterminOrHope(@Body RequestBody body);


    /**
     * 删除我的上墙
     */
    @POST("server/api/v1/classgroup/study/updateTeacherReply")
    Flowable<BaseResponse<Object>> updateTeacherReply(@Query("courseType") int courseType);

    /**
     * 删除上墙好友 - 用户主动删除老师回复
     */
    @GET("server/api/v1/classgroup/study/delete/{id}")
    Flowable<BaseResponse<Object>> deleteTeacherReply(@Path("id") int id);

    /**
     * 查询班级积分-申请上墙
     */
    @GET("server/api/v1/classgroup/study/additionalInfo")
    Flowable<BaseResponse<HwAddScoreModel>> additionalInfo(@Query("courseType") int courseType);

    /**
     * 申请上墙-上墙积分  状态 0未加积分 1已经加积分
     */
    @GET("server/api/v1/classgroup/study/addAdditionalScore")
    Flowable<BaseResponse<Boolean>> addAdditionalScore(@Query("courseType") int courseType,@Query("additionalId") int id);

    //课堂积分end

    /**
     * 直播间挂件数据
     */
    @GET("order/api/course/livePendant/list/{resId}/{courseType}")
    Flowable<BaseResponse<List<LivePendantItem>>> getLivePendant(@Path("resId") int resId, @Path("courseType") int courseType);

    //课堂作业 start

    /**
     * 小循环课程老师组组长点击收回作业
     */
    @POST("server/api/v1/classTeam/autoDistributionTeamMember/{classGroupId}")
    Flowable<BaseResponse<Boolean>> classTeam_autoDistributionTeamMember(@Path("classGroupId") int classGroupId);

    /**
     * 批量申请移除班级成员
     */
    @POST("server/api/v1/classGroup/applyBatchRemoveMember")
    Flowable<BaseResponse<Boolean>> applyBatchRemoveMember(@Body RequestBody body);

    /**
     * 通过班级作业任务获取组内初心批量提交信息
     */
    @POST("server/api/v1/classgroup/study/memberWorkingByUserId")
    Flowable<BaseResponse<List<MemberWorkingItem>>> memberWorkingByUserId(@Body RequestBody body);

    //课堂作业 end

    //新人系统start

    /**
     * 新人获取过渡群组（队伍）中辅导员信息（教练等）
     */
    @POST("server/api/v1/classgroup/study/helpOrgPersonListApp")
    Flowable<BaseResponse<ItemAdviserInfo>> getAdviserList(@Body RequestBody body);


    /**
     * 新人系统-升舱看营链接
     */
    @POST("appclasses/app/classes-member/v2/linkInfo")
    Flowable<BaseResponse<ClassLinkInfo>> getClassLinkInfo(@Body RequestBody body);

    /**
     * 新船员 - 语音虚拟电话的app端绑定
     */
    @POST("server/appuser/class-call-record/bindPhone")
    Flowable<BaseResponse<VirtualCourseId>> virtualBindPhone(@Body RequestBody body);

    /**
     * 新船员 - 语音虚拟电话的app端呼叫
     */
    @POST("server/appuser/class-call-record/phoneContactHim")
    Flowable<BaseResponse<VirtualCourseId>> virtualPhone(@Body RequestBody body);

    //新人系统end

    //课程显示 start

    /**
     * 当前周期和上一个周期课程列表
     */
    @GET("order/api/course/currentPeriodAndPreviousPeriod")
    Flowable<BaseResponse<PeriodCourses>> getCurrentPeriodAndPreviousPeriod();

    /**
     * 今日课程列表
     */
    @GET("order/api/course/todayCourse")
    Flowable<BaseResponse<List<CourseWareDetail>>> getTodayCourse();

    /**
     * 我的课程列表
     */
    @GET("order/api/course/list")
    Flowable<BaseResponse<List<PeriodCourse>>> getPeriodList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 课程退款规则限制
     */
    @GET("order/api/course/receipt/getCourseRefundRule/{skuId}")
    Flowable<BaseResponse<ReceraveSuccessModel>> getCourseRefundRule(@Path("skuId") int skuId);

    //课程显示 end

    /**
     * 企业课程购买数量
     */
    @POST("order/api/getBuyNumber")
    Flowable<BaseResponse<PayInfo>> getBuyNumber(@Body RequestBody body);
}
