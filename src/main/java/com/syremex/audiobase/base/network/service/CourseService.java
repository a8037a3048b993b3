/*
 * Declares the course and classroom HTTP endpoints as a Retrofit interface. Each method maps to
 * one relative path, and Retrofit generates the implementation. Every call returns a Flowable of
 * BaseResponse that wraps the model Gson builds from the reply. With an RxJava2 call adapter like
 * the one RetrofitUtil registers, nothing is sent until the Flowable is subscribed. @Path values
 * fill the braces in the path, @Query values are appended to the URL, and @Body takes a ready-made
 * RequestBody, so the caller chooses its encoding and content type. The upload endpoint is the
 * only multipart one and takes one prepared MultipartBody.Part.
 */
package com.syremex.audiobase.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.course.ClassHeartListItem;
import com.syremex.base.model.course.ClassLinkInfo;
import com.syremex.base.model.course.ClassScore;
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
import com.syremex.base.model.course.CourseWareDetail;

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
 * Parameter names sent to the server are the annotation values, not the Java names. getPeriodList
 * sends its page as pageNumber and its size as pageSize, while the comment lists use pageNum, so
 * each name must match its own endpoint. classTeacherRecommend puts its first int in the path and
 * sends designatedRole under the query name id. getSubWorkDate, getClassRoomScore and
 * updateTeacherReply are POSTs that carry only a courseType query and no body.
 * classTeam_autoDistributionTeamMember carries only its path value. Endpoints typed
 * BaseResponse<Object> do not map their payload to any model.
 */
public interface CourseService {

    //-----------------------------------------------------------直播音频课相关---------------------------------------------

    /**
     * 直播间悬浮入口
     */
    @GET("order/api/course/livePendant/list/{resId}/{courseType}")
    Flowable<BaseResponse<List<LivePendantItem>>> getLivePendant(@Path("resId") int resId, @Path("courseType") int courseType);


    /**
     * 互动分组列表
     */
    @GET("server/api/v1/classgroup/comment/queryHeartListByreply")
    Flowable<BaseResponse<List<ClassHeartListItem>>> queryHeartListByreply(@Query("groupId") int groupId, @Query("courseType") int courseType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 回溯课堂
     */
    @GET("order/api/course/currentPeriodAndPreviousPeriod")
    Flowable<BaseResponse<PeriodCourses>> getCurrentPeriodAndPreviousPeriod();

    /**
     * 课程列表
     */
    @GET("order/api/course/list")
    Flowable<BaseResponse<List<PeriodCourse>>> getPeriodList(@Query("pageNumber") int pageNumber, @Query(("pageSize")) int size);

    /**
     * 课件列表
     */
    @GET("order/api/course/todayCourse")
    Flowable<BaseResponse<List<CourseWareDetail>>> getTodayCourse();

    /**
     * 心动分享列表
     */
    @GET("server/api/v1/classgroup/comment/queryHeartPerceptionListByGroupId")
    Flowable<BaseResponse<List<ClassHeartListItem>>> queryHeartPerceptionListByGroupId(@Query("groupId") int groupId, @Query("workId") int workId, @Query("courseType") int courseType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 绑定3CX/虚拟号
     *
     * @param requestBody
     * @return
     */
    @POST("server/appuser/class-call-record/bindPhone")
    Flowable<BaseResponse<VirtualCourseId>> virtualBindPhone(@Body RequestBody requestBody);

    /**
     * 拨打3CX/虚拟号
     *
     * @param requestBody
     * @return
     */
    @POST("server/appuser/class-call-record/phoneContactHim")
    Flowable<BaseResponse<VirtualCourseId>> virtualPhone(@Body RequestBody requestBody);

    /**
     * 课堂获分入口信息
     * @param courseType
     * @return
     */
    @GET("server/api/v1/classgroup/study/additionalInfo")
    Flowable<BaseResponse<HwAddScoreModel>> additionalInfo(@Query("courseType") int courseType);

    /**
     * 请求加分接口
     * @param courseType
     * @param additionalId
     * @return
     */
    @GET("server/api/v1/classgroup/study/addAdditionalScore")
    Flowable<BaseResponse<Boolean>> addAdditionalScore(@Query("courseType") int courseType, @Query("additionalId") int additionalId);

    /**
     * 直播间上课链接获取
     * @param map
     * @return
     */
    @POST("server/api/v1/classgroup/study/updateClassLinkInfo")
    Flowable<BaseResponse<String>> updateClassLinkInfo(@Body RequestBody map);

    /**
     * 学习卡颖边栏打分
     *
     * @param requestBody
     * @return
     */
    @POST("server/api/v1/classgroup/study/doBateWork")
    Flowable<BaseResponse<DoHomeworkModel>> doBateWork(@Body RequestBody requestBody);

    /**
     * 学习卡颖查看规则
     *
     * @param courseType
     * @return
     */
    @POST("server/api/v1/classgroup/study/getSubWorkDate")
    Flowable<BaseResponse<DoHomeworkTime>> getSubWorkDate(@Query("courseType") int courseType);


    /*班级 hwork*/

    /**
     * 群成员tab获取我提交的课堂作业
     **/
    @POST("server/api/v1/classgroup/study/list")
    Flowable<BaseResponse<HomeworkListModel>> homeworkList(@Body RequestBody map);

    /**
     * 群成员tab获取老师推荐课堂作业
     **/
    @POST("server/api/v1/classgroup/study/list/recommend")
    Flowable<BaseResponse<HomeworkListModel>> recommendHomeworkList(@Body RequestBody map);

    /**
     * 提交课堂作业
     **/
    @POST("server/api/v1/classgroup/study/doWork")
    Flowable<BaseResponse<DoHomeworkModel>> doWork(@Body RequestBody map);

    /**
     * 获取OSS签名
     **/
    @GET("file/oss/getOssSign")
    Flowable<BaseResponse<AliOSSSignBean>> getOssSign();

    /**
     * 上传文件
     **/
    @Multipart
    @POST("file/oss/upload")
    Flowable<BaseResponse<ReplyHworkUploadVoiceModel>> upload(@Part MultipartBody.Part part);

    /**
     * 获取班级链接信息
     **/
    @POST("appclasses/app/classes-member/v2/linkInfo")
    Flowable<BaseResponse<ClassLinkInfo>> getClassLinkInfo(@Body RequestBody map);

    /**
     * 获取课堂成绩
     **/
    @POST("server/api/v1/classgroup/study/myScoreTotal")
    Flowable<BaseResponse<ClassScore>> getClassRoomScore(@Query("courseType") int courseType);

    /**
     * 获取退课邀约对话框信息
     **/
    @GET("order/api/course/receipt/getCourseRefundRule/{skuId}")
    Flowable<BaseResponse<ReceraveSuccessModel>> getCourseRefundRule(@Path("skuId") int skuId);

    /**
     * 老师回复答疑
     **/
    @POST("server/puzzled/teacher/addReply")
    Flowable<BaseResponse<List<HomeworkListModel.ClassTeacherReply>>> addReplyQuestion(@Body RequestBody map);

    /**
     * 删除答疑回复
     **/
    @POST("server/puzzled/teacher/delReply")
    Flowable<BaseResponse<Object>> deleteTeacherReplyQuestion(@Body RequestBody map);

    /**
     * 答疑列表
     **/
    @POST("server/puzzled/teacher/pageList")
    Flowable<BaseResponse<List<HomeworkListModel.ClassHomeworkListItem>>> questionList(@Body RequestBody map);

    /**
     * 老师回复内容
     **/
    @POST("server/api/v1/classgroup/study/teacherReply")
    Flowable<BaseResponse<List<HomeworkListModel.ClassTeacherReply>>> teacherReply(@Body RequestBody map);

    /**
     * 老师评分
     **/
    @POST("server/api/v1/classgroup/study/teacherGrade")
    Flowable<BaseResponse<HomeworkListModel.ClassHomeworkListItem>> teacherGrade(@Body RequestBody map);

    /**
     * 班主任推荐
     **/
    @GET("server/api/v1/classgroup/study/classTeacherRecommend/{id}")
    Flowable<BaseResponse<RoleOfClass>> classTeacherRecommend(@Path("id") int id, @Query("id") int designatedRole);


    /*班级*/

    /**
     * 自动分配班级小组成员
     */
    @POST("server/api/v1/classTeam/autoDistributionTeamMember/{classGroupId}")
    Flowable<BaseResponse<Boolean>> classTeam_autoDistributionTeamMember(@Path("classGroupId") int classGroupId);

    /**
     * 添加心动评论
     */
    @POST("server/api/v1/classgroup/comment/add")
    Flowable<BaseResponse<ArrayList<ClassHeartListItem.ReplyCommentItem>>> addComment(@Body RequestBody requestBody);

    /**
     * 删除心动评论
     */
    @GET("server/api/v1/classgroup/comment/delete/{commentId}")
    Flowable<BaseResponse<Integer>> deleteComment(@Path("commentId") int commentId);

    /**
     * 学生评论回复
     */
    @POST("server/api/v1/classgroup/comment/reply")
    Flowable<BaseResponse<ArrayList<ClassHeartListItem.ReplyCommentItem>>> addCommentReply(@Body RequestBody requestBody);


    /**
     * 班级点赞
     */
    @POST("server/api/v1/classgroup/comment/clickLike")
    Flowable<BaseResponse<List<ClassHeartListItem.LikeUser>>> clickLike(@Body RequestBody requestBody);

    /**
     * 查询班级成员卡颖
     */
    @POST("server/api/v1/classgroup/study/memberWorkingByUserId")
    Flowable<BaseResponse<List<MemberWorkingItem>>> memberWorkingByUserId(@Body RequestBody requestBody);

    /**
     * 更新判断或预期
     */
    @POST("server/api/v1/classgroup/study/updateDeterminOrHope")
    Flowable<BaseResponse<Object>> updateDeterminOrHope(@Body RequestBody requestBody);


    /**
     * 更新课堂点评
     */
    @POST("server/api/v1/classgroup/study/updateTeacherReply")
    Flowable<BaseResponse<Object>> updateTeacherReply(@Query("courseType") int courseType);

    /**
     * 删除课堂点评
     */
    @GET("server/api/v1/classgroup/study/delete/{id}")
    Flowable<BaseResponse<Object>> deleteTeacherReply(@Path("id") int id);


    /**
     * 获取辅导员列表
     */
    @POST("server/api/v1/classgroup/study/helpOrgPersonListApp")
    Flowable<BaseResponse<ItemAdviserInfo>> getAdviserList(@Body RequestBody requestBody);

    /**
     * 批量移除成员申请
     *
     * @param body
     * @return
     */
    @POST("server/api/v1/classGroup/applyBatchRemoveMember")
    Flowable<BaseResponse<Boolean>> applyBatchRemoveMember(@Body RequestBody body);


    /**
     * 批次课堂的作业(学习卡颖)
     */
    @POST("server/api/v1/classgroup/study/bateWorkList")
    Flowable<BaseResponse<ListModel<HomeworkListItemB1>>> bateWorkList(@Body RequestBody body);

    /**
     * 查看今日可提交批次作业列表
     */
    @GET("server/api/v1/classgroup/study/todayBateWork")
    Flowable<BaseResponse<CreateHwModel>> todayBateWork(@Query("courseType") int courseType);

}
