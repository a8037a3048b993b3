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
     * rowCount comes before page here and in the heart list queries, but questionList takes page
     * first; keep each call site in its own method's order.
     */
    Flowable<HomeworkListModel> homeworkList(int type, int classId, int rowCount, int page, int input);


    Flowable<List<LivePendantItem>> getLivePendant(int classId,int type);


    Flowable<List<CourseWareDetail>> getTodayCourse();

    Flowable<PeriodCourses> getCurrentPeriodAndPreviousPeriod();

    Flowable<List<ClassHeartListItem.LikeUser>> clickLike(int classId, int target, int operation, int isLike);


    Flowable<List<ClassHeartListItem>> queryHeartListByreply(int Id, int rowCount, int page, int input);

    Flowable<List<ClassHeartListItem>> queryHeartPerceptionListByGroupId(int groupId, int classId, int rowCount, int page, int input);

    Flowable<ClassScore> getClassRoomScore(int classId);

    Flowable<HomeworkListModel.ClassHomeworkListItem> teacherGrade(int homeworkId, int classId);

    /**
     * teacherReply and addReplyQuestion have the same signature, so only the method name tells
     * them apart.
     */
    Flowable<List<HomeworkListModel.ClassTeacherReply>> teacherReply(long operation, int contentType, int target, String reply, int homeworkId);

    Flowable<List<HomeworkListModel.ClassTeacherReply>> addReplyQuestion(long operation, int contentType, int target, String reply, int homeworkId);

    Flowable<Object> updateTeacherReply(int replyId);

    Flowable<Object> deleteTeacherReply(int replyId);

    Flowable<Object> deleteTeacherReplyQuestion(int replyId);

    Flowable<List<PeriodCourse>> getPeriodList(int courseTypeId, int pageSize);

    Flowable<Object> updateDeterminOrHope(String plantOrNot, String plantReason, int operation);

    Flowable<DoHomeworkTime> getSubWorkDate(int homeworkId);

    /**
     * Ten positional arguments, eight of them int, so a swapped pair still compiles; match this
     * declaration's order exactly.
     */
    Flowable<DoHomeworkModel> doHomeWork(int status, int target, int operation, int id, int type, int score, int fromType, int extra, String input, String reply);//fromType >> 0图片  1文字  2录音

    /**
     * Both comment calls take replyCommentId as a String, while deleteComment takes it as an int.
     */
    Flowable<ArrayList<ClassHeartListItem.ReplyCommentItem>> addCommentReply(int repliedTarget, int repliedOperation, int repliedOperationHeart, String repliedInput, int courseTypeId, int type, String replyCommentId);
    Flowable<ArrayList<ClassHeartListItem.ReplyCommentItem>> addComment(int courseTypeId, int type, int operationHeart, String replyCommentId);


    Flowable<Integer> deleteComment(int replyCommentId);

    Flowable<ClassLinkInfo> getClassLinkInfo(int classId);

    /**
     * Takes a whole ApiMap, so the compiler checks neither which keys are sent nor their types.
     */
    Flowable<String> updateClassLinkInfo(ApiMap params);

    Flowable<HomeworkListModel> recommendHomeworkList(int contentType, int target, int operation, int rowCount);
    Flowable<VirtualCourseId> virtualPhone(int classId,int getVirtualNumer);

    Flowable<List<MemberWorkingItem>> memberWorkingByUserId(int classId, int status);

    /**
     * page precedes rowCount here, the reverse of homeworkList.
     */
    Flowable<List<HomeworkListModel.ClassHomeworkListItem>> questionList(int classId, int page, int rowCount, int contentType);

    /**
     * id is a String here, unlike the int id of doHomeWork.
     */
    Flowable<DoHomeworkModel>  doBateWork(int target, int operation, String id, int contentType, int score, String input);

    Flowable<AliOSSSignBean> getOssSign();
    Flowable<ReplyHworkUploadVoiceModel> upload(File file);


    Flowable<CreateHwModel> todayBateWork(int homeworkId);

    Flowable<ListModel<HomeworkListItemB1>> bateWorkList(int target, int operation, int rowCount);

    Flowable<RoleOfClass> classTeacherRecommend(int target);

    /**
     * roomId is a boxed Integer array, so an int[] cannot be passed directly and elements may be
     * null.
     */
    Flowable<Boolean> applyBatchRemoveMember(int user, String reason, Integer[] roomId);

    Flowable<ItemAdviserInfo> getAdviserList(int classId, int userType);

    Flowable<VirtualCourseId> virtualBindPhone(int company_id, int course_id,String ext1, int ext2);

    Flowable<Boolean> classTeam_autoDistributionTeamMember(int classId);

    /**
     * Two plain int ids whose names do not show which is which; order matters.
     */
    Flowable<Boolean> addAdditionalScore(int id, int id1);

    Flowable<HwAddScoreModel> additionalInfo(int classId);

    Flowable<ReceraveSuccessModel> getCourseRefundRule(int orderId);

    Flowable<PayInfo> getBuyNumber(int classId);
}
