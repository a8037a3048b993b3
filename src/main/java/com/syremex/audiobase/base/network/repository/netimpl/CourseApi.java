/*
 * Implements CourseRepo, covering course, homework, comment, class-member, phone-binding and
 * upload calls, over one CourseService that initService builds against AudioModuleManager's main
 * API base URL. Every method makes exactly one service call and flatMaps its result through a new
 * BaseResponseFunction. Request bodies are built in one of two ways: some methods serialize a
 * HashMap to JSON with Gson into a UTF-8 application/json RequestBody, and others fill an ApiMap
 * and send its body(). initService must have run, with mRetrofitBuilder set, before any call, or
 * courseService is null.
 */
package com.syremex.audiobase.base.network.repository.netimpl;

import com.google.gson.Gson;
import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.audiobase.base.network.repository.api.CourseRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.audiobase.base.network.service.CourseService;
import com.syremex.audiobase.management.AudioModuleManager;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.syremex.base.base.network.repository.netimpl.ApiMap;

/**
 * @Description 课程落实
 */
public class CourseApi implements CourseRepo {

    /**
     * CourseApi_.init_ injects this, and it must be non-null when initService runs.
     */
    RetrofitBuilder mRetrofitBuilder;

    /**
     * Each initService call replaces this, so calls made after ApiManager.resetApi use a service
     * built for the base URL current at that moment.
     */
    private CourseService courseService;

    /**
     * RZY_API_BASE_URL is read at call time, not cached, which is what lets a rerun pick up a
     * changed URL.
     */
    public void initService() {
        courseService = mRetrofitBuilder.build(AudioModuleManager.RZY_API_BASE_URL).create(CourseService.class);
    }

    @Override
    public Flowable<AliOSSSignBean> getOssSign() {
        return courseService.getOssSign().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<CourseWareDetail>> getTodayCourse() {
        return courseService.getTodayCourse().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ClassScore> getClassRoomScore(int courseType) {
        return courseService.getClassRoomScore(courseType).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<PeriodCourses> getCurrentPeriodAndPreviousPeriod() {
        return courseService.getCurrentPeriodAndPreviousPeriod().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<PeriodCourse>> getPeriodList(int pageNumber, int pageSize) {
        // The paging values reach the service unchecked, and no bounds are applied here.
        return courseService.getPeriodList(pageNumber, pageSize).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<DoHomeworkModel> doHomeWork(int courseType, int type, int accuseStatus, int oppositionStatus, int complainStatus, int lieStatus,
                                                int listenStatus, int readStatus, String experience, String upgrade) {
        Map<String, Object> map = new HashMap<>();
        map.put("accuseStatus", accuseStatus);
        map.put("oppositionStatus", oppositionStatus);
        map.put("complainStatus", complainStatus);
        map.put("lieStatus", lieStatus);
        map.put("listenStatus", listenStatus);
        map.put("readStatus", readStatus);
        map.put("experience", experience);
        map.put("upgrade", upgrade);
        map.put("type", type);
        map.put("courseType", courseType);
        // A new Gson is made per call. For example, readStatus 1 and experience "ok" come out as
        // "readStatus":1 and "experience":"ok" among the other keys.
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.doWork(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<HomeworkListModel> homeworkList(int courseType, int pageSize, int pageNum, int userId,
                                                    int classInfoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseType", courseType);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("userId", userId);
        // classInfoId is sent under the key classGroupId, so the body carries no classInfoId
        // field.
        map.put("classGroupId", classInfoId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.homeworkList(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<HomeworkListModel> recommendHomeworkList(int replyStatus, int courseType, int pageSize, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("replyStatus", replyStatus);
        map.put("courseType", courseType);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.recommendHomeworkList(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<ClassHeartListItem>> queryHeartPerceptionListByGroupId(int groupId, int workId, int courseType, int pageNum, int pageSize) {
        return courseService.queryHeartPerceptionListByGroupId(groupId, workId, courseType, pageNum, pageSize).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<ClassHeartListItem>> queryHeartListByreply(int groupId, int courseType, int pageNum, int pageSize) {
        return courseService.queryHeartListByreply(groupId, courseType, pageNum, pageSize).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<ClassHeartListItem.LikeUser>> clickLike(int postId, int skuId, int classId, int postState) {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("postState", postState);
        map.put("skuId", skuId);
        // classId goes out under the key groupId. postState travels in the same JSON body as
        // postId and skuId.
        map.put("groupId", classId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.clickLike(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ArrayList<ClassHeartListItem.ReplyCommentItem>> addCommentReply(int groupId, int skuId, int postId, String content, int replyPostId, int replyUserId, String replyUserName) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("skuId", skuId);
        map.put("postId", postId);
        map.put("postContent", content);
        map.put("replyPostId", replyPostId);
        map.put("replyUserId", replyUserId);
        map.put("replyUserName", replyUserName);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.addCommentReply(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ArrayList<ClassHeartListItem.ReplyCommentItem>> addComment(int groupId, int skuId, int postId, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("skuId", skuId);
        map.put("postId", postId);
        map.put("postContent", content);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.addComment(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Integer> deleteComment(int commentId) {
        return courseService.deleteComment(commentId).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<DoHomeworkTime> getSubWorkDate(int courseType) {
        return courseService.getSubWorkDate(courseType).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<CreateHwModel> todayBateWork(int courseType) {
        return courseService.todayBateWork(courseType).flatMap(new BaseResponseFunction<>());

    }

    @Override
    public Flowable<DoHomeworkModel> doBateWork(int courseResEvaluation, int courseType, String experience, int listenStatus, int
            readStatus, String upgrade) {
        ApiMap map = new ApiMap();
        map.put("courseResEvaluation", courseResEvaluation);
        map.put("courseType", courseType);
        map.put("experience", experience);
        map.put("listenStatus", listenStatus);
        map.put("readStatus", readStatus);
        map.put("upgrade", upgrade);
        return courseService.doBateWork(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ListModel<HomeworkListItemB1>> bateWorkList(int courseType, int pageNum, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("courseType", courseType);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return courseService.bateWorkList(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<RoleOfClass> classTeacherRecommend(int id) {
        // The same id is passed as both service arguments. For example, id 42 sends 42 in both
        // parameters.
        return courseService.classTeacherRecommend(id, id).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Object> updateDeterminOrHope(String determin, String hope, int goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("determin", determin);
        map.put("hope", hope);
        map.put("goodsId", goodsId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.updateDeterminOrHope(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Object> updateTeacherReply(int courseType) {
        return courseService.updateTeacherReply(courseType).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ReplyHworkUploadVoiceModel> upload(File file) {
        // 创建 RequestBody 实例，用来描述请求的请求体的 MIME 类型及数据

        MediaType multiType = MediaType.parse("multipart/form-data; boundary=<calculated when request is sent>");
        // The body reads from the file when the request is written, so the file must still exist
        // at that point, not only when upload is called.
        RequestBody fileRequestBody = MultipartBody.create(file, multiType);
        // 创建 MultipartBody.Part 实例
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        return courseService.upload(part).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<HomeworkListModel.ClassTeacherReply>> teacherReply(long audioSize, int audioTimeLength,
                                                                            int id, String teacherReply, int teacherReplyType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("teacherReply", teacherReply);
        map.put("teacherReplyType", teacherReplyType);
        // Example: type 0 with audioSize 2048 leaves both audio keys out of the JSON entirely,
        // while type 1 includes 2048 as audioSize.
        if (teacherReplyType == 1) {
            map.put("audioSize", audioSize);
            map.put("audioTimeLength", audioTimeLength);
        }
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.teacherReply(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<HomeworkListModel.ClassTeacherReply>> addReplyQuestion(long audioSize, int audioTimeLength,
                                                                                int id, String teacherReply, int teacherReplyType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("puzzledStudentInfoId", id);
        map.put("teacherReply", teacherReply);
        map.put("teacherReplyType", teacherReplyType);
        if (teacherReplyType == 1) {
            map.put("audioSize", audioSize);
            map.put("audioTimeLength", audioTimeLength);
        }
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.addReplyQuestion(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Object> deleteTeacherReplyQuestion(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.deleteTeacherReplyQuestion(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Object> deleteTeacherReply(int id) {
        return courseService.deleteTeacherReply(id).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<LivePendantItem>> getLivePendant(int resId, int courseType) {
        return courseService.getLivePendant(resId, courseType).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Boolean> addAdditionalScore(int courseType, int additionalId) {
        return courseService.addAdditionalScore(courseType, additionalId).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<HwAddScoreModel> additionalInfo(int courseType) {
        return courseService.additionalInfo(courseType).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Boolean> classTeam_autoDistributionTeamMember(int classGroupId) {
        return courseService.classTeam_autoDistributionTeamMember(classGroupId).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Boolean> applyBatchRemoveMember(int classGroupId, String applyReason, Integer[] userIds) {
        ApiMap map = new ApiMap();
        map.put("classGroupId", classGroupId);
        map.put("applyReason", applyReason);
        map.put("userIds", userIds);
        return courseService.applyBatchRemoveMember(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<HomeworkListModel.ClassHomeworkListItem> teacherGrade(int id, int teacherScore) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("teacherScore", teacherScore);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.teacherGrade(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<HomeworkListModel.ClassHomeworkListItem>> questionList(int skuId, int replyStatus, int
            pageSize, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("skuId", skuId);
        map.put("replyStatus", replyStatus);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.questionList(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<MemberWorkingItem>> memberWorkingByUserId(int userId, int courseType) {
        ApiMap map = new ApiMap();
        map.put("courseType", courseType);
        map.put("userId", userId);
        return courseService.memberWorkingByUserId(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<VirtualCourseId> virtualPhone(int classGroupId, int classStudentUserId) {
        ApiMap map = new ApiMap();
        map.put("classGroupId", classGroupId);
        map.put("classStudentUserId", classStudentUserId);
        return courseService.virtualPhone(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<VirtualCourseId> virtualBindPhone(int classGroupId, int classStudentUserId, String classTeacherPhone, int courseId) {
        ApiMap map = new ApiMap();
        map.put("classGroupId", classGroupId);
        map.put("classStudentUserId", classStudentUserId);
        map.put("classTeacherPhone", classTeacherPhone);
        map.put("courseId", courseId);
        return courseService.virtualBindPhone(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ReceraveSuccessModel> getCourseRefundRule(int skuId) {
        return courseService.getCourseRefundRule(skuId).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ClassLinkInfo> getClassLinkInfo(int classesId) {
        ApiMap map = new ApiMap();
        map.put("classesId", classesId);
        return courseService.getClassLinkInfo(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<String> updateClassLinkInfo(ApiMap map) {
        return courseService.updateClassLinkInfo(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ItemAdviserInfo> getAdviserList(int areaId, int courseId) {
        ApiMap map = new ApiMap();
        map.put("areaId", areaId);
        map.put("courseId", courseId);
        return courseService.getAdviserList(map.body()).flatMap(new BaseResponseFunction<>());
    }
}
