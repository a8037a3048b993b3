/*
 * Fragment view model for the audio-text screen. It holds the current playback time as observable
 * LiveData and offers requests for AI course agents, AI conversation history, ASR transcripts,
 * underlines and pendants. Each request method gets the enterprise repository for the fragment's
 * context, runs the call on the IO scheduler, binds it to the fragment lifecycle and delivers the
 * result on the main thread to the observer passed in. Results arrive asynchronously through that
 * observer, never as return values. Apart from currentTime the methods share no state, so they may
 * be called in any order.
 */
package com.syremex.audiomodule.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.audiobase.model.AudioTextAiPendantItem;
import com.syremex.audiobase.model.AudioTextHotUnderlineItem;
import com.syremex.audiobase.model.AudioTextItemModel;
import com.syremex.audiobase.model.AudioTextUnderlineItem;
import com.syremex.audiobase.model.CourseAgentBean;
import com.syremex.audiobase.model.GeneralModelAiHistoryItem;
import com.syremex.audiobase.model.TextAiHistoryItem;
import com.syremex.audiobase.model.TextAiRecommendQuestionItem;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.audiobase.model.video.AudioTextUnderlineNoteItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

public class AudioTextVM extends com.syremex.base.base.fragment.FragmentViewModel {
    /**
     * Starts at 0, so anyone observing it gets a value at once instead of null.
     */
    private MutableLiveData<Long> currentTime = new MutableLiveData<>(0L);

    public AudioTextVM(BaseFragment frg) {
        super(frg);
    }

    public LiveData<Long> getCurrentTime() {
        return currentTime;
    }

    /**
     * LiveData.setValue is allowed only on the main thread, so calling this from a background
     * thread throws.
     */
    public void setCurrentTime(long time) {
        currentTime.setValue(time);
    }


    //ai课程业务
    public void courseAgentById(int courseId, ResponseObserver<CourseAgentBean> observer) {
        // Looks up the AI course agent by course id alone. The lifecycle binding disposes the
        // request if the fragment's lifecycle ends before a result arrives.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseAgentById(courseId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same agent lookup as courseAgentById, but it also passes intervalTime unchanged to the
     * repository.
     */
    public void courseAgent(int courseId, int intervalTime, ResponseObserver<CourseAgentBean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).courseAgent(courseId, intervalTime).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Passes nodeId straight to the repository, and the observer receives the AI pendant items for
     * that node.
     */
    public void appQuery(int nodeId, ResponseObserver<List<AudioTextAiPendantItem>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).appQuery(nodeId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards questionContent, title and type to the repository's caseRecommend in the same
     * order. The observer gets the recommended questions.
     */
    public void getCaseRecommend(String questionContent, String title, int type, ResponseObserver<List<TextAiRecommendQuestionItem>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).caseRecommend(questionContent, title, type).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Deletes an answer by course id and session id. deleteCommonAns below is the variant keyed by
     * resource id.
     */
    public void deleteAns(int courseId, String sessionId, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).deleteAns(courseId, sessionId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Works like deleteAns, but the answer is identified by resourceId together with sessionId
     * instead of by course.
     */
    public void deleteCommonAns(int resourceId, String sessionId, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).deleteCommonAns(resourceId, sessionId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Interrupts a course-scoped AI reply, identified by course and message id, together with the
     * query text.
     */
    public void interruptTalk(int courseId, String msgId, String queryContent, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).interruptTalk(courseId, msgId, queryContent).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Resource-scoped counterpart of interruptTalk. It also sends play time, speed, session, the
     * partial answer and the query type, forwarded in the order given.
     */
    public void interruptCommonTalk(String msgId, int resourceId, int playTime, int speed, String sessionId, String answerContent, String queryContent
            , int queryType, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).interruptCommonTalk(msgId, resourceId, playTime, speed, sessionId, answerContent, queryContent, queryType).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Loads one page of course AI talk history. The observer receives a ListModel page, not a bare
     * list.
     */
    public void queryTalkInfoPage(int pageNum, int pageSize, ResponseObserver<ListModel<TextAiHistoryItem>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).queryTalkInfoPage(pageNum, pageSize).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same paging as queryTalkInfoPage, but it reads the resource-based (common) talk history.
     */
    public void queryCommonTalkInfoPage(int pageNum, int pageSize, ResponseObserver<ListModel<GeneralModelAiHistoryItem>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).queryCommonTalkInfoPage(pageNum, pageSize).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //普通的音文业务
    public void getResourceAsr(int videoId, ResponseObserver<List<AudioTextItemModel>> observer) {
        // Sends videoId as the repository's resourceAsr argument. VideoModel makes the same call
        // with a course id.
        RepositoryFactory.getEnterpriseRepo(getContext()).resourceAsr(videoId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Saves an underline through the repository's saveFeeling, passing all eight values in the
     * same order. Here videoId is a String, while underlineRecord takes an int.
     */
    public void postUnderlineText(String videoId, int startTime, int endTime, int page, int showPage, int color, String groupId, String type, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).saveFeeling(videoId, startTime, endTime, page, showPage, color, groupId, type).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Removes underlines in one batchRemove call. Because ids is a Set, duplicate ids are
     * collapsed before sending, and the observer receives RxVoid.
     */
    public void deleteUnderline(Set<Integer> ids, ResponseObserver<RxVoid> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).batchRemove(ids).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Fetches the user's underlines for a video and page range.
     */
    public void underlineRecord(int videoId, int page, int showPage, ResponseObserver<List<AudioTextUnderlineItem>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).underlineRecord(videoId, page, showPage).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Overrides the base method, but the repository expects realNum first. The arguments are
     * therefore passed as realNum, key, pos, courseId, not in the order of this signature.
     */
    @Override
    public void getEnterpriseVideoLivePendant(int key, int pos, int realNum, int courseId, ResponseObserver<List<VideoLivePendantItem>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getVideoLivePendant(realNum, key, pos, courseId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 热门划线
     */
    public void underlineHot(int videoId, ResponseObserver<List<AudioTextHotUnderlineItem>> observer) {
        // Takes only a video id and returns the hot-underline entries for it.
        RepositoryFactory.getEnterpriseRepo(getContext()).underlineHot(videoId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes only videoId; no page number or page size is sent.
     */
    public void underlineHotNotePage(int videoId, ResponseObserver<List<AudioTextUnderlineNoteItem>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).underlineHotNotePage(videoId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
