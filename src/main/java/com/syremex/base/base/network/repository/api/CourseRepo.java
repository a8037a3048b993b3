/*
 * Declares the course-side network calls: homework lists and replies, class heart posts and
 * comments, period courses, class links and teams, and refund and purchase info. Each method
 * returns an RxJava Flowable of the parsed model, and RepositoryFactory.getCourseRepo supplies the
 * implementation. Most parameters are plain ints passed by position, so paging pairs and id pairs
 * can be swapped without a compile error. The notes below mark where the order differs between
 * methods.
 */
package com.syremex.base.base.network.repository.api;

import com.syremex.base.model.course.PayInfo;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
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
import java.util.List;

public interface CourseRepo {
    /**
     * pageSize comes before pageNum here, as in questionList; keep each call site in its own method's order.
     */
    Flowable<HomeworkListModel> homeworkList(int type, int pageSize, int pageNum, int userId, int input);


    Flowable<List<LivePendantItem>> getLivePendant(int classId,int type);


    Flowable<List<CourseWareDetail>> getTodayCourse();

    Flowable<PeriodCourses> getCurrentPeriodAndPreviousPeriod();

    Flowable<List<ClassHeartListItem.LikeUser>> clickLike(int postId, int skuId, int operation, int postState);


    /**
     * Paging here is named rowCount and page rather than pageSize and pageNum, with rowCount
     * first.
     */
    Flowable<List<ClassHeartListItem>> queryHeartListByreply(int Id, int rowCount, int page, int input);

    /**
     * Ends in the same rowCount, page, input tail as queryHeartListByreply, after a groupId and
     * classId pair.
     */
    Flowable<List<ClassHeartListItem>> queryHeartPerceptionListByGroupId(int groupId, int classId, int rowCount, int page, int input);

    Flowable<ClassScore> getClassRoomScore(int classId);

    Flowable<HomeworkListModel.ClassHomeworkListItem> teacherGrade(int homeworkId, int classId);

    /**
     * Shares its exact parameter list (long, int, int, String, int) with addReplyQuestion, so
     * calling the wrong one still compiles. audioSize is the only long.
     */
    Flowable<List<HomeworkListModel.ClassTeacherReply>> teacherReply(long audioSize, int audioTimeLength, int target, String reply, int homeworkId);

    Flowable<List<HomeworkListModel.ClassTeacherReply>> addReplyQuestion(long audioSize, int audioTimeLength, int target, String reply, int homeworkId);

    Flowable<Object> updateTeacherReply(int replyId);

    Flowable<Object> deleteTeacherReply(int replyId);

    Flowable<Object> deleteTeacherReplyQuestion(int replyId);

    Flowable<List<PeriodCourse>> getPeriodList(int courseTypeId, int pageSize);

    Flowable<Object> updateDeterminOrHope(String determin, String hope, int goodsId);

    Flowable<DoHomeworkTime> getSubWorkDate(int homeworkId);

    /**
     * Takes eight int status flags, then experience and upgrade. The int flags can be reordered
     * without an error, and doBateWork takes an overlapping set in a different order, with
     * experience third.
     */
    Flowable<DoHomeworkModel> doHomeWork(int courseType, int type, int accuseStatus, int oppositionStatus, int complainStatus, int lieStatus, int listenStatus, int readStatus, String experience, String upgrade);

    /**
     * replyCommentId is a String here and in addComment but an int in deleteComment, so ids must
     * be converted when passed between them.
     */
    Flowable<ArrayList<ClassHeartListItem.ReplyCommentItem>> addCommentReply(int groupId, int skuId, int postId, String repliedInput, int courseTypeId, int type, String replyCommentId);
    Flowable<ArrayList<ClassHeartListItem.ReplyCommentItem>> addComment(int groupId, int skuId, int postId, String replyCommentId);


    Flowable<Integer> deleteComment(int replyCommentId);

    Flowable<ClassLinkInfo> getClassLinkInfo(int classId);

    /**
     * Unlike its neighbours, this call takes its fields in an ApiMap, so the compiler cannot check
     * which keys are sent.
     */
    Flowable<String> updateClassLinkInfo(ApiMap params);

    /**
     * pageSize comes before pageNum, matching homeworkList and questionList.
     */
    Flowable<HomeworkListModel> recommendHomeworkList(int replyStatus, int courseType, int pageSize, int pageNum);
    Flowable<VirtualCourseId> virtualPhone(int classId,int getVirtualNumer);

    Flowable<List<MemberWorkingItem>> memberWorkingByUserId(int userId, int courseType);

    Flowable<List<HomeworkListModel.ClassHomeworkListItem>> questionList(int skuId, int replyStatus, int pageSize, int pageNum);

    Flowable<DoHomeworkModel>  doBateWork(int courseResEvaluation, int courseType, String experience, int listenStatus, int readStatus, String upgrade);

    Flowable<AliOSSSignBean> getOssSign();
    Flowable<ReplyHworkUploadVoiceModel> upload(File file);


    Flowable<CreateHwModel> todayBateWork(int homeworkId);

    /**
     * Reverses the usual paging order: pageNum comes before pageSize here, so a call copied from
     * homeworkList would swap them.
     */
    Flowable<ListModel<HomeworkListItemB1>> bateWorkList(int courseType, int pageNum, int pageSize);

    Flowable<RoleOfClass> classTeacherRecommend(int target);

    /**
     * roomId is a boxed Integer array, so an int[] will not compile here.
     */
    Flowable<Boolean> applyBatchRemoveMember(int classGroupId, String reason, Integer[] roomId);

    Flowable<ItemAdviserInfo> getAdviserList(int areaId, int courseId);

    Flowable<VirtualCourseId> virtualBindPhone(int classGroupId, int classStudentUserId,String classTeacherPhone, int courseId);

    Flowable<Boolean> classTeam_autoDistributionTeamMember(int classId);

    /**
     * Both arguments are int, so only the implementation can tell which order is right.
     */
    Flowable<Boolean> addAdditionalScore(int id, int id1);

    Flowable<HwAddScoreModel> additionalInfo(int classId);

    Flowable<ReceraveSuccessModel> getCourseRefundRule(int orderId);

    Flowable<PayInfo> getBuyNumber(int classId);
}
