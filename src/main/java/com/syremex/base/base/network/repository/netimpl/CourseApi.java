/*
 * Implements the course repository over a Retrofit CourseService, held as one shared singleton
 * bean. initService builds the service from the injected RetrofitBuilder and the current
 * Environment.API_BASE_URL, so mRetrofitBuilder must be set before it runs, and ApiManager runs it
 * again to rebuild the service. Each method either passes its arguments straight to a service call
 * or packs them into a JSON body, built from a map with Gson or through ApiMap.body(). It then
 * flatMaps the service stream through a new BaseResponseFunction, and that function gives the
 * returned Flowable its item type.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.syremex.base.model.course.PayInfo;
import com.google.gson.Gson;
import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.CourseRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.service.CourseService;
import com.syremex.base.core.Environment;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class CourseApi implements CourseRepo {

    /**
     * Replaced each time initService runs; Flowables returned before that stay bound to the
     * service instance they were created from.
     */
    private CourseService courseService;

    /**
     * Injected before initService runs, and initService dereferences it, so it must be set
     * whenever ApiManager.resetApi calls initService again.
     */
    @Bean
    RetrofitBuilder mRetrofitBuilder;

    /**
     * Reads Environment.API_BASE_URL only at call time, so a changed base URL reaches this class
     * after this method runs again.
     */
    @AfterInject
    public void initService() {
        courseService = mRetrofitBuilder.build(Environment.API_BASE_URL).create(CourseService.class);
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
        return courseService.getPeriodList(pageNumber, pageSize).flatMap(new BaseResponseFunction<>());
    }

    /**
     * All ten arguments go into one JSON object under keys equal to their parameter names. The map
     * holds Objects because experience and upgrade are strings among ints. With Gson's default
     * settings a null experience or upgrade is left out of the JSON rather than written as null.
     */
    @Override
    public Flowable<DoHomeworkModel> doHomeWork(int courseType, int type, int accuseStatus, int oppositionStatus, int complainStatus, int lieStatus, int listenStatus, int readStatus, String experience, String upgrade) {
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
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.doWork(body).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The classInfoId argument is sent under the key classGroupId, not under its own name. For
     * example homeworkList(1, 20, 1, 5, 9) sends courseType 1, pageSize 20, pageNum 1, userId 5
     * and classGroupId 9. HashMap does not keep insertion order, and a JSON object does not need
     * it.
     */
    @Override
    public Flowable<HomeworkListModel> homeworkList(int courseType, int pageSize, int pageNum, int userId, int classInfoId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("courseType", courseType);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("userId", userId);
        map.put("classGroupId", classInfoId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.homeworkList(body).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Uses the same JSON-body paging as homeworkList, but sends replyStatus in place of userId and
     * classGroupId.
     */
    @Override
    public Flowable<HomeworkListModel> recommendHomeworkList(int replyStatus, int courseType, int pageSize, int pageNum) {
        Map<String, Integer> map = new HashMap<>();
        map.put("replyStatus", replyStatus);
        map.put("courseType", courseType);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.recommendHomeworkList(body).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Unlike the homework lists, this query and the next one hand their integers directly to the
     * service call and build no body.
     */
    @Override
    public Flowable<List<ClassHeartListItem>> queryHeartPerceptionListByGroupId(int groupId, int workId, int courseType, int pageNum, int pageSize) {
        return courseService.queryHeartPerceptionListByGroupId(groupId, workId, courseType, pageNum, pageSize).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<ClassHeartListItem>> queryHeartListByreply(int groupId, int courseType, int pageNum, int pageSize) {
        return courseService.queryHeartListByreply(groupId, courseType, pageNum, pageSize).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The classId argument is sent as groupId, next to postId, skuId and postState; the stream
     * emits a list of ClassHeartListItem.LikeUser.
     */
    @Override
    public Flowable<List<ClassHeartListItem.LikeUser>> clickLike(int postId, int skuId, int classId, int postState) {
        Map<String, Integer> map = new HashMap<>();
        map.put("postId", postId);
        map.put("postState", postState);
        map.put("skuId", skuId);
        map.put("groupId", classId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.clickLike(body).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Sends content under the key postContent, together with the replied-to post id, user id and
     * user name. addComment below sends the same first four fields without the reply ones.
     */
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

    /**
     * Builds its body through ApiMap.body() rather than a local map and Gson, which gives the same
     * JSON content type. Unlike doHomeWork it sends courseResEvaluation and only listenStatus and
     * readStatus among the status flags.
     */
    @Override
    public Flowable<DoHomeworkModel> doBateWork(int courseResEvaluation, int courseType, String experience, int listenStatus, int readStatus, String upgrade) {
        ApiMap parma = new ApiMap();
        parma.put("courseResEvaluation", courseResEvaluation);
        parma.put("courseType", courseType);
        parma.put("experience", experience);
        parma.put("listenStatus", listenStatus);
        parma.put("readStatus", readStatus);
        parma.put("upgrade", upgrade);
        return courseService.doBateWork(parma.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The paging values go in the JSON body, and the result comes wrapped in ListModel rather than
     * HomeworkListModel.
     */
    @Override
    public Flowable<ListModel<HomeworkListItemB1>> bateWorkList(int courseType, int pageNum, int pageSize) {
        ApiMap parma = new ApiMap();
        parma.put("courseType", courseType);
        parma.put("pageNum", pageNum);
        parma.put("pageSize", pageSize);
        return courseService.bateWorkList(parma.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The single id is passed as both arguments of the service call.
     */
    @Override
    public Flowable<RoleOfClass> classTeacherRecommend(int id) {
        return courseService.classTeacherRecommend(id, id).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Sends determin, hope and goodsId as one JSON object; the stream's item type is Object, so
     * callers get no typed result.
     */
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

    /**
     * Wraps the file as a multipart part under the form field file, using the file's own name.
     * OkHttp reads the file only when the request body is written, so the file must still exist
     * when the request is sent.
     */
    @Override
    public Flowable<ReplyHworkUploadVoiceModel> upload(File file) {
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data; boundary=<calculated when request is sent>"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return courseService.upload(body).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Audio size and length are added only when replyType is 1. For any other replyType, such as
     * 0, the body holds just id, teacherReply and teacherReplyType, and the two audio arguments
     * are ignored. audioSize is a long and Gson writes it as a JSON number.
     */
    @Override
    public Flowable<List<HomeworkListModel.ClassTeacherReply>> teacherReply(long audioSize, int audioTimeLength, int id, String replyContent, int replyType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("teacherReply", replyContent);
        map.put("teacherReplyType", replyType);
        if (replyType == 1) {
            map.put("audioSize", audioSize);
            map.put("audioTimeLength", audioTimeLength);
        }
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));

        return courseService.teacherReply(body).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Keeps the same audio rule as teacherReply, keyed on teacherReplyType equal to 1, but sends
     * the id as puzzledStudentInfoId instead of id.
     */
    @Override
    public Flowable<List<HomeworkListModel.ClassTeacherReply>> addReplyQuestion(long audioSize, int audioTimeLength, int id, String teacherReply, int teacherReplyType) {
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

    /**
     * Sends the id inside a JSON body, while deleteTeacherReply below hands its id straight to the
     * service call.
     */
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

    /**
     * Both integers go directly to the service call, and the stream emits a Boolean.
     */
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

    /**
     * The Integer array goes in as userIds and Gson writes it as a JSON array: {3, 7} becomes
     * [3,7], and an empty array becomes [].
     */
    @Override
    public Flowable<Boolean> applyBatchRemoveMember(int classGroupId, String applyReason, Integer[] uesrIdArray) {
        ApiMap parma = new ApiMap();
        parma.put("classGroupId", classGroupId);
        parma.put("applyReason", applyReason);
        parma.put("userIds", uesrIdArray);
        return courseService.applyBatchRemoveMember(parma.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The level argument is sent under the key teacherScore, alongside the record id.
     */
    @Override
    public Flowable<HomeworkListModel.ClassHomeworkListItem> teacherGrade(int id, int level) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("teacherScore", level);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.teacherGrade(body).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Pages by skuId and replyStatus using a JSON body of four integers, the same way
     * recommendHomeworkList does.
     */
    @Override
    public Flowable<List<HomeworkListModel.ClassHomeworkListItem>> questionList(int skuId, int replyStatus, int pageSize, int pageNum) {
        Map<String, Integer> map = new HashMap<>();
        map.put("skuId", skuId);
        map.put("replyStatus", replyStatus);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return courseService.questionList(body).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Sends userId and courseType as an ApiMap body and emits a list of MemberWorkingItem.
     */
    @Override
    public Flowable<List<MemberWorkingItem>> memberWorkingByUserId(int userId, int courseType) {
        ApiMap parma = new ApiMap();
        parma.put("courseType", courseType);
        parma.put("userId", userId);
        return courseService.memberWorkingByUserId(parma.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<VirtualCourseId> virtualPhone(int classGroupId, int classStudentUserId) {
        ApiMap parma = new ApiMap();
        parma.put("classGroupId", classGroupId);
        parma.put("classStudentUserId", classStudentUserId);
        return courseService.virtualPhone(parma.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Adds the teacher's phone string and courseId to the two ids virtualPhone sends; both methods
     * emit a VirtualCourseId.
     */
    @Override
    public Flowable<VirtualCourseId> virtualBindPhone(int classGroupId, int classStudentUserId, String classTeacherPhone, int courseId) {
        ApiMap parma = new ApiMap();
        parma.put("classGroupId", classGroupId);
        parma.put("classStudentUserId", classStudentUserId);
        parma.put("classTeacherPhone", classTeacherPhone);
        parma.put("courseId", courseId);
        return courseService.virtualBindPhone(parma.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ReceraveSuccessModel> getCourseRefundRule(int skuId) {
        return courseService.getCourseRefundRule(skuId).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ClassLinkInfo> getClassLinkInfo(int classesId) {
        ApiMap parma = new ApiMap();
        parma.put("classesId", classesId);
        return courseService.getClassLinkInfo(parma.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Sends whatever entries the caller put into the ApiMap without changing them, so choosing the
     * keys is up to the caller.
     */
    @Override
    public Flowable<String> updateClassLinkInfo(ApiMap parma) {
        return courseService.updateClassLinkInfo(parma.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ItemAdviserInfo> getAdviserList(int areaId, int courseId) {
        ApiMap parma = new ApiMap();
        parma.put("areaId", areaId);
        parma.put("courseId", courseId);
        return courseService.getAdviserList(parma.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Sends classId as a one-entry ApiMap body; the emitted item is a PayInfo.
     */
    @Override
    public Flowable<PayInfo> getBuyNumber(int classId) {
        ApiMap map = new ApiMap();
        map.put("classId", classId);
        return courseService.getBuyNumber(map.body()).flatMap(new BaseResponseFunction<>());
    }
}
