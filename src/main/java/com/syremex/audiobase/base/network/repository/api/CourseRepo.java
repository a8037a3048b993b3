/*
 * Contract for course and community requests: homework lists and grading, teacher replies, virtual
 * phone binding, voice upload, heart lists with comments and likes, class links, scores and period
 * data. Every method returns an RxJava Flowable, so the caller subscribes to receive the response
 * model. The implementation is obtained through RepositoryFactory.getCourseRepo. Many methods take
 * several adjacent int arguments whose order differs between similar calls, so a mix-up still
 * compiles and sends wrong values.
 */
package com.syremex.audiobase.base.network.repository.api;

import com.syremex.base.base.network.repository.netimpl.ApiMap;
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
import java.util.List;

/**
 * 课程和社群的方法请求
 */
public interface CourseRepo {


    /**
     * 作业列表数据
     */
    Flowable<HomeworkListModel> homeworkList(int courseType, int customerId, int useState, int userId, int pageSize);


    /**
     * 批改作业
     */
    Flowable<List<HomeworkListModel.ClassHomeworkListItem>> questionList(int skuId, int useState, int customerId, int currentPage);

    /**
     * Paging here is pageSize then pageNum, while bateWorkList takes pageNum before pageSize; both
     * are plain ints, so swapping them compiles and silently requests the wrong page.
     */
    Flowable<HomeworkListModel> recommendHomeworkList(int replyStatus, int courseType, int pageSize, int pageNum);

    /**
     * Emits one ClassHomeworkListItem rather than a list, for a single homeworkId and score.
     */
    Flowable<HomeworkListModel.ClassHomeworkListItem> teacherGrade(
            int homeworkId, int teacherScore);

    /**
     * audioSize is a long while audioTimeLength is an int, and teacherReplyType is an int, unlike
     * the otherwise matching addReplyQuestion below.
     */
    Flowable<List<HomeworkListModel.ClassTeacherReply>> teacherReply(
            long audioSize, int audioTimeLength, int employeeId, String teacherReply, int teacherReplyType);


    /**
     * Here replyType is a String.
     */
    Flowable<List<HomeworkListModel.ClassTeacherReply>> addReplyQuestion(
            long audioSize, int audioTimeLength, int employeeId, String replyType, int status);

    /**
     * The three id-only calls below emit Object, so no response model is defined for them.
     */
    Flowable<Object> updateTeacherReply(
            int id);

    Flowable<Object> deleteTeacherReplyQuestion(
            int id);

    Flowable<Object> deleteTeacherReply(
            int id);

    /**
     * Both phone calls key on resourceId and classId; the binding variant adds the phone and a
     * courseId and emits the same VirtualCourseId model.
     */
    Flowable<VirtualCourseId> virtualPhone(int resourceId, int classId);

    Flowable<VirtualCourseId> virtualBindPhone(int resourceId, int classId, String phone, int courseId);

    Flowable<AliOSSSignBean> getOssSign();

    /**
     * 上传语音
     */
    Flowable<ReplyHworkUploadVoiceModel> upload(File file);


    Flowable<CreateHwModel> todayBateWork(int classId);


    Flowable<DoHomeworkTime> getSubWorkDate(int classId);

    /**
     * 完成作业
     *
     * @param accuseStatus
     * @param experience
     * @param oppositionStatus
     * @param complainStatus
     */
    Flowable<DoHomeworkModel> doHomeWork(int courseType, int type, int accuseStatus, int oppositionStatus, int complainStatus,
                                         int lieStatus, int listenStatus, int readStatus,
                                         String experience, String upgrade);

    /**
     * Unlike doHomeWork, this takes courseResEvaluation and has no type, accuse, opposition,
     * complain or lie flags; the order also differs, with experience placed before the listen and
     * read statuses.
     */
    Flowable<DoHomeworkModel> doBateWork(int courseResEvaluation, int courseType, String experience,
                                         int listenStatus, int readStatus, String upgrade);

    /**
     * Paging is currentPage then pageSize; the group variant below inserts groupId between
     * customerId and currentPage.
     */
    Flowable<List<ClassHeartListItem>> queryHeartListByreply(int type, int customerId, int currentPage, int pageSize);

    Flowable<List<ClassHeartListItem>> queryHeartPerceptionListByGroupId(int type, int customerId, int groupId, int currentPage, int pageSize);

    /**
     * 获取专属课程大侧边的列表
     */
    Flowable<List<LivePendantItem>> getLivePendant(int classID, int type);

    /**
     * Both comment calls emit an ArrayList of ReplyCommentItem; the reply form also needs the
     * target replyPostId, replyUserId and replyUserName.
     */
    Flowable<ArrayList<ClassHeartListItem.ReplyCommentItem>> addComment(int groupId, int skuId, int postId, String Empiricalcontent);

    Flowable<ArrayList<ClassHeartListItem.ReplyCommentItem>> addCommentReply(int groupId, int skuId, int postId, String label,
                                                                        int replyPostId, int replyUserId, String replyUserName);

    /**
     * Emits the list of LikeUser items for the post rather than a count or flag.
     */
    Flowable<List<ClassHeartListItem.LikeUser>> clickLike(int postId, int skuId, int studentNumber, int recommendStatus);

    Flowable<Integer> deleteComment(int type);

    Flowable<Object> updateDeterminOrHope(String determin, String hope, int goodsId);


    Flowable<ClassLinkInfo> getClassLinkInfo(int classesId);

    /**
     * Takes a prebuilt ApiMap instead of typed fields, so the caller supplies the field names and
     * values.
     */
    Flowable<String> updateClassLinkInfo(ApiMap map);

    Flowable<Boolean> addAdditionalScore(int periodCourseId, int issueId);

    /**
     * jc班
     *
     * @param classId 专属班级Id
     * @return 返回角色
     */
    Flowable<RoleOfClass> classTeacherRecommend(int classId);

    /**
     * Wraps its items in the enterprise ListModel, unlike the plain Lists returned by the other
     * list calls here.
     */
    Flowable<ListModel<HomeworkListItemB1>> bateWorkList(int courseType, int pageNum, int pageSize);

    /**
     * Takes no arguments, so the caller does not choose which day's course is returned;
     * getCurrentPeriodAndPreviousPeriod works the same way.
     */
    Flowable<List<CourseWareDetail>> getTodayCourse();

    Flowable<List<PeriodCourse>> getPeriodList(int courseId, int type);

    Flowable<HwAddScoreModel> additionalInfo(int PeriodCourseId);

    Flowable<Boolean> classTeam_autoDistributionTeamMember(int PeriodCourseId);

    Flowable<List<MemberWorkingItem>> memberWorkingByUserId(int userId, int periodCourseId);

    Flowable<ItemAdviserInfo> getAdviserList(int areaId, int courseId);

    /**
     * userIds is a boxed Integer[] rather than int[], so its elements can be null;
     * PayRepo.returnDollar uses a primitive int[] instead.
     */
    Flowable<Boolean> applyBatchRemoveMember(int classGroupId, String reason, Integer[] userIds);

    Flowable<PeriodCourses> getCurrentPeriodAndPreviousPeriod();

    Flowable<ReceraveSuccessModel> getCourseRefundRule(int type);

    Flowable<ClassScore> getClassRoomScore(int ClassRoomId);
}
