/*
 * Lets the user pick an e-book and works in two modes chosen by the groupId intent extra. With
 * groupId zero it is a reading page with a background music player whose list is fetched on
 * demand. With a nonzero groupId it becomes a form for publishing or editing a group reading task,
 * with a date picker, start and end time pickers and a join switch. The shared apiMap collects the
 * request fields: the book and chapters come from queryTask or from a message event, and the
 * publish click adds the rest. It then either updates the task named by readTaskId or checks for a
 * clash and adds a new one; both successful writes post an event and close the page.
 */
package com.syremex.conscience.read.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.Music;
import com.syremex.base.model.read.ReadTask;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.GridViewDecoration;
import com.syremex.base.widget.dialog.BottomListDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.TimeWheelDialog;
import com.syremex.base.widget.music.PlayerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityBookListBinding;
import com.syremex.conscience.read.adapter.BookListAdapter;
import com.syremex.conscience.read.model.ReadViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

public class BookListAct extends BaseActivity<ActivityBookListBinding, ReadViewModel> {
    private BookListAdapter adapter;
    /**
     * Id of an existing task to edit; zero makes the publish click create a new task instead of
     * updating.
     */
    private int readTaskId;
    /**
     * Stays null until the music list has loaded; addMusicClick checks it to decide whether to
     * fetch before showing the list.
     */
    private List<Music> musicList;

    /**
     * Zero selects the reading mode with music; any other value selects the publishing form and is
     * also sent in the request as groupId.
     */
    private int groupId;
    /**
     * Request body built up across callbacks: chapterIdList and ebookId are put by queryTask or by
     * the 3275 event, and the remaining fields by the publish click, so earlier entries stay until
     * they are overwritten.
     */
    private ApiMap apiMap = new ApiMap();

    @Override
    protected ReadViewModel createViewModel() {
        return new ReadViewModel(this);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Both extras default to zero when absent, which selects reading mode and a new task
        // respectively.
        groupId = getIntent().getIntExtra("groupId", 0);
        readTaskId = getIntent().getIntExtra("readTaskId", 0);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // groupId must already hold the intent extra here, since the titles and every mode branch
        // below read it.
        binding.titleBook.titleContent.setText(groupId!=0 ? "发布共读内容" :  "诵读");
        binding.tvTitle.setText(groupId!=0 ? "选择共读书籍" :  "请选择要共读的内容");
        binding.titleBook.rlBack.setOnClickListener(v -> finish());
        // The adapter must exist before initListener registers its click listener and before
        // loadBookList fills it.
        initRecycleView();
        initListener();
        loadBookList();

        binding.musicPlayer.setVisibility(groupId!=0 ? View.GONE : View.VISIBLE);
        binding.llPublicRead.setVisibility(groupId!=0 ? View.VISIBLE : View.GONE);
        // queryTask runs whenever groupId is nonzero, including when readTaskId is zero.
        if(groupId==0){
            loadMusicList(false);
        }else{
            queryTask();
        }

        // Posts an analytics event for entering the page.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("READ_PAGE")
                .setP_3_act_class("ENTER")
                .putP_25_param("activity_id","app")
                .post();
    }

    /**
     * Loads the task named by readTaskId and fills the form from it. It also seeds apiMap with the
     * task's book and chapters, so saving without picking a new book keeps them.
     */
    private void queryTask() {
        viewModel.queryReadTask(readTaskId, new ResponseObserver<ReadTask>() {
            @Override
            public void onSuccess(ReadTask readTask) {
                // The views are only touched on the UI thread, so the result handling is posted
                // there.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvSelectMessage.setVisibility(View.VISIBLE);
                        binding.tvSelectMessage.setText(readTask.getChapterNames());
                        adapter.selectBook(readTask.getEbookId());
                        binding.tvReadTime.setText(readTask.getReadDate());
                        binding.tvReadTimeBegin.setText(readTask.getReadBeginTimeStr());
                        binding.tvReadTimeEnd.setText(readTask.getReadEndTimeStr());
                        // Any nonzero join flag turns the switch on.
                        binding.switchBtn.setChecked(readTask.getJoinFlag()!=0);
                        apiMap.put("chapterIdList",readTask.getChapterIds());
                        apiMap.put("ebookId",readTask.getEbookId());
                    }
                });

            }

            @Override
            public void onFail(RxError error) {

            }
        });
    }

    /**
     * Fetches the music list into musicList. With show true the bottom list opens as soon as the
     * data arrives, which is how the add button works before the list is cached.
     */
    private void loadMusicList(boolean show){
        showProgressBar();
        viewModel.getMusicList(new ResponseObserver<List<Music>>() {
            @Override
            public void onSuccess(List<Music> musics) {
                hideBaseFrameView();
                musicList = musics;
                if(show) showMusicList(musicList);
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
            }
        });
    }

    //加载书籍列表
    private void loadBookList() {
        // Uses the null-tolerant callback: onSuccessEnableNull handles the result, including a
        // null model, and returns true, so onSuccess stays empty.
        showProgressBar();
        viewModel.getEBooks(new ResponseObserver<ListModel<EBook>>() {
            @Override
            public boolean onSuccessEnableNull(ListModel<EBook> eBookListModel) {
                //没有书籍时隐藏选择书籍标识
                binding.tvTitle.setVisibility(eBookListModel!=null && !eBookListModel.getRecords().isEmpty() ? View.VISIBLE : View.GONE);
                //刷新书籍列表
                if(null!=eBookListModel){
                    // A null model leaves the adapter's current data in place.
                    adapter.setData(eBookListModel.getRecords());
                }
                hideBaseFrameView();
                return true;
            }
            @Override
            public void onSuccess(ListModel<EBook> eBookListModel) {
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // The error view's retry action simply calls loadBookList again.
                showErrorView(error.getErrorCode(), v -> loadBookList());
            }
        });
    }

    /**
     * Registers the book click for both modes, then wires either the publishing form or the music
     * player, depending on groupId.
     */
    private void initListener() {
        adapter.setListener(new BookListAdapter.BookListListener() {
            @Override
            public void onBookClick(EBook eBook) {
                // The book is passed to the chapter screen together with groupId.
                RepositoryFactory.getLoginContext(context).toBookChapter(eBook,groupId);
            }
        });

        if(groupId!=0){

            //点击选择共读日期和时间
            ClickUtils.applySingleDebouncing(binding.llReadTime, v -> {
                createDateDialog();
            });
            // Each time picker opens on the text currently shown. The chosen time is only written
            // back to the view and is read from there again on publish.
            ClickUtils.applySingleDebouncing(binding.llReadTimeBegin, v -> {
                TimeWheelDialog.newInstance()
                        .setTitle("共读开始时间")
                        .setSelectTime(binding.tvReadTimeBegin.getText().toString())
                        .setCommitListener(new TimeWheelDialog.CommitListener() {
                            @Override
                            public void onCommitClick(String time) {
                                binding.tvReadTimeBegin.setText(time);
                            }
                        })
                        .show(getSupportFragmentManager(),null);
            });
            ClickUtils.applySingleDebouncing(binding.llReadTimeEnd, v -> {
                TimeWheelDialog.newInstance()
                        .setTitle("共读截止时间")
                        .setSelectTime(binding.tvReadTimeEnd.getText().toString())
                        .setCommitListener(new TimeWheelDialog.CommitListener() {
                            @Override
                            public void onCommitClick(String time) {
                                binding.tvReadTimeEnd.setText(time);
                            }
                        })
                        .show(getSupportFragmentManager(),null);
            });

            // Validates in order and stops at the first failure with a toast: a chosen book, then
            // date, start time and end time, then the end must come after the start.
            ClickUtils.applySingleDebouncing(binding.tvPublicRead, v -> {

                //请选择要共读的书籍
                int bookId = adapter.getSelectBookId();
                String readDate = binding.tvReadTime.getText().toString();
                String readBeginTimeStr = binding.tvReadTimeBegin.getText().toString();
                String readEndTimeStr = binding.tvReadTimeEnd.getText().toString();
                // A selected book id of zero means no book is selected.
                if(bookId==0){
                    ToastUtil.showToast(context,"请选择共读的书籍");
                }else if(readDate.isEmpty()){
                    ToastUtil.showToast(context,"请选择共读日期");
                }else if(readBeginTimeStr.isEmpty()){
                    ToastUtil.showToast(context,"请选择共读开始时间");
                }else if(readEndTimeStr.isEmpty()){
                    ToastUtil.showToast(context,"请选择共读结束时间");
                }else if(readEndTimeStr.compareTo(readBeginTimeStr)<=0){
                    ToastUtil.showToast(context,"结束时间需要大于开始时间");
                }else{
                    // The switch state is sent as joinFlag 1 or 0.
                    apiMap.put("joinFlag",binding.switchBtn.isChecked() ? 1 : 0);
                    apiMap.put("groupId",groupId);
                    apiMap.put("readDate",readDate);
                    apiMap.put("readBeginTimeStr",readBeginTimeStr);
                    apiMap.put("readEndTimeStr",readEndTimeStr);
                    // A nonzero readTaskId edits that task directly; a new task first goes through
                    // the same-date check in queryTaskIsHere.
                    if(readTaskId!=0){
                        apiMap.put("id",readTaskId);
                        updateReadTask(apiMap);
                    }else{
                        queryTaskIsHere(apiMap);
                    }
                }
            });
        }else{
            // In reading mode the add button reuses the cached list, or loads it and shows it when
            // it arrives.
            binding.musicPlayer.setBtnClickListener(new PlayerView.BtnClickListener() {
                @Override
                public void addMusicClick() {
                    if(musicList!=null){
                        showMusicList(musicList);
                    }else{
                        loadMusicList(true);
                    }
                }
            });
        }
    }

    /**
     * Asks the server whether a task already exists for this request. If one does, a confirmation
     * dialog must be accepted before addTask runs; otherwise the task is added straight away.
     */
    private void queryTaskIsHere(ApiMap apiMap) {
        // The tag pairs this progress bar with the hideBaseFrameView call of the same tag in both
        // callbacks.
        showProgressBar("addReadTaskWhenTime");
        viewModel.addReadTaskWhenTime(apiMap, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean isHere) {
                hideBaseFrameView("addReadTaskWhenTime");
                if(isHere){
                    CustomDialog.newInstance()
                            .setTitle("温馨提示")
                            .setMessageGravity(Gravity.CENTER)
                            .setMessage("该日期内已有共读任务,\n是否要继续发布?")
                            .setNegativeButton("我再想想",null)
                            .setPositiveButton("继续发布", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addTask(apiMap);
                                }
                            })
                            .show(getSupportFragmentManager(),null);
                }else{
                    addTask(apiMap);
                }
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("addReadTaskWhenTime");
                ToastUtil.showToast(context,error.getMes());
            }
        });
    }

    /**
     * Creates the task. On success it posts event 3276 and closes the page; on failure it shows
     * the server message and leaves the form open for another try.
     */
    private void addTask(ApiMap apiMap) {
        showProgressBar("addTask");
        viewModel.addReadTask(apiMap, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                hideBaseFrameView("addTask");
                ToastUtil.showToast(context,"发布任务成功");
                EventBusUtils.post(new MessageEvent<>(3276));
                finish();
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("addTask");
                ToastUtil.showToast(context,error.getMes());
            }
        });
    }

    /**
     * Same flow as addTask, but it updates the task whose id the publish click put into apiMap.
     */
    private void updateReadTask(ApiMap apiMap) {
        showProgressBar("updateReadTask");
        viewModel.updateReadTask(apiMap, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                hideBaseFrameView("updateReadTask");
                ToastUtil.showToast(context,"修改任务成功");
                EventBusUtils.post(new MessageEvent<>(3276));
                finish();
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("updateReadTask");
                ToastUtil.showToast(context,error.getMes());
            }
        });
    }

    /**
     * Opens the music chooser with the player's current music marked. Choosing an entry loads it
     * with auto-play on.
     */
    private void showMusicList(List<Music> musicList) {
        BottomListDialog.newInstance(context)
                .setTitle("背景音乐")
                .setListData(musicList)
                .setCurrentMusic(binding.musicPlayer.getMusic())
                .setListener(new BottomListDialog.MusicListener() {
                    @Override
                    public void useClick(Music music) {
                        binding.musicPlayer.setPlayerAuto(true);
                        binding.musicPlayer.setPlayerMusic(music);
                    }
                })
                .show(getSupportFragmentManager(),null);
    }

    /**
     * Sets up a three-column vertical staggered grid; the adapter also receives groupId.
     */
    private void initRecycleView() {
        adapter = new BookListAdapter(context,groupId);
        binding.rvBook.setStaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        int itemSpaceSmall = ScreenUtil.dip2px(context,20f);
        int itemSpaceLarge = ScreenUtil.dip2px(context,32f);
        binding.rvBook.addItemDecoration(new GridViewDecoration(3,itemSpaceLarge,itemSpaceSmall));
        binding.rvBook.setAdapter(adapter);
    }

    /**
     * Handles two event codes. Code 3249 sets the player's music without auto-play. Code 3275
     * carries the chosen book with its chapters, which replace the selection in apiMap, in the
     * label and in the adapter; a null book is ignored.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The groupId check applies to code 3249 only; 3275 is handled in either mode.
        if(groupId==0 && event.getCode()== 3249){
            Music music = (Music) event.getMessageBody();
            binding.musicPlayer.setPlayerAuto(false);
            binding.musicPlayer.setPlayerMusic(music);
        }else if(event.getCode()== 3275){
            EBook selectBook = (EBook) event.getMessageBody();
            if(selectBook!=null){
                //设置选中的书，以及选中的具体章节
                apiMap.put("chapterIdList",selectBook.getChapterIds());
                apiMap.put("ebookId",selectBook.getId());
                binding.tvSelectMessage.setVisibility(View.VISIBLE);
                binding.tvSelectMessage.setText(selectBook.getSelectChapterName());
                adapter.selectBook(selectBook.getId());
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback pauses whenever the page stops being visible.
        binding.musicPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.musicPlayer.onDestroy();
    }

    /**
     * Builds and shows a date picker limited to the range from today through the same day one year
     * later. It opens on the date already in tvReadTime, or on today, and OK writes the choice as
     * yyyy-MM-dd.
     */
    private DateTimeWheelDialog createDateDialog() {
        Calendar calendar = Calendar.getInstance();
        // Adding one to YEAR gives the upper bound, for example a day in one year becomes the same
        // day in the next.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
        Date endDate = calendar.getTime();

        DateTimeWheelDialog dateTimeDialog = new DateTimeWheelDialog(context);
        dateTimeDialog.setShowCount(5);//设置显示数目
        dateTimeDialog.setItemVerticalSpace(ScreenUtil.dpTopx(context,30));//设置ItemView垂直距离
        dateTimeDialog.show();
        dateTimeDialog.configShowUI(2,0);
        dateTimeDialog.setTitle("共读日期");
        dateTimeDialog.setCancelButton("取消", null);
        dateTimeDialog.setOKButton("确定", new DateTimeWheelDialog.OnClickCallBack()
        {
            @Override
            public boolean callBack(View relatedView, Date selectedDate)
            {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringUtils.dateToString(selectedDate,"yyyy-MM-dd"));
                binding.tvReadTime.setText(stringBuilder);
                return false;
            }
        });
        // Formatting now as yyyy-MM-dd and parsing it back gives today at midnight, so today
        // itself stays inside the selectable range.
        Date startDate = StringUtils.stringToDate(StringUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        dateTimeDialog.setDateArea(startDate, endDate, true);

        // Reopening starts on the previously chosen date; the text has to be in yyyy-MM-dd, the
        // same form the OK button writes.
        Date selectedDate = binding.tvReadTime.getText().toString().isEmpty() ? startDate : StringUtils.stringToDate(binding.tvReadTime.getText().toString(),  "yyyy-MM-dd");
        dateTimeDialog.updateSelectedDate(selectedDate);
        return dateTimeDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_list;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }
}
