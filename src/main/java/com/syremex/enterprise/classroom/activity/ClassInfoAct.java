/*
 * Shows the members of one class as a vertical list grouped under headings, with a sticky title
 * that follows the group of the topmost visible row. onCreate reads the class id from the
 * launching intent, wires the back button and calls loadData. loadData fetches the members through
 * ClassRoomVM. Success hands the model to updateUI, and failure shows an error view whose click
 * calls loadData again. updateUI attaches the adapter and flattens the grouped response into one
 * list, and both the scroll listener and the top and bottom buttons index into that flattened
 * list.
 */
package com.syremex.enterprise.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.enterprise.EnterPriseClassInfoMemberItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoMembers;
import com.syremex.base.model.enterprise.EnterPriseClassMemberModel;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.adapter.ClassMemberAdapter;
import com.syremex.enterprise.classroom.vm.ClassRoomVM;
import com.syremex.enterprise.databinding.ActivityClassinfoEnterpriseBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassInfoAct extends BaseActivity<ActivityClassinfoEnterpriseBinding, ClassRoomVM> {

    /**
     * Class whose members are shown; stays 0 when the launching intent carries no "classId" extra.
     */
    private int classId;

    /**
     * Puts classId under the "classId" key, which is the only extra onCreate reads back.
     */
    public static void open(Context context, int classId) {
        Intent intent = new Intent(context,ClassInfoAct.class);
        intent.putExtra("classId",classId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classinfo_enterprise;
    }

    @Override
    protected ClassRoomVM createViewModel() {
        return new ClassRoomVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.classinfo;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 装备数据
         */
        classId = getIntent().getIntExtra("classId",0);


        binding.titleLayout.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        binding.titleLayout.titleContent.setText("班级信息");

        // Runs only after the back button and title are set, so the title bar is ready even if the
        // request fails.
        loadData();
    }

    /**
     * The progress bar is hidden on both success and failure. Each retry click calls this method
     * again, so every retry is a fresh request.
     */
    private void loadData() {
        showProgressBar();
        viewModel.getClassMember(classId, new ResponseObserver<EnterPriseClassMemberModel>() {
            @Override
            public void onSuccess(EnterPriseClassMemberModel entity) {
                hideProgressBar();

                updateUI(entity);
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                showErrorView(e.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        loadData();
                    }
                });
            }
        });
    }

    private void updateUI(EnterPriseClassMemberModel entity) {
        // The layout manager, adapter and header data are attached before the empty check below.
        // An empty response therefore still leaves a working adapter, but without items and
        // without the top and bottom button listeners.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_this,RecyclerView.VERTICAL,false);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        ClassMemberAdapter listAdapter = new ClassMemberAdapter(_this,classId,entity.getCourseId());
        listAdapter.setHeadderData(entity.getClassesOwnerId(),entity.getClassesOwnerName());
        binding.recyclerview.setAdapter(listAdapter);

        // Position 0 holds the blank leading item, so the sticky title is hidden there. For
        // example, with [blank, heading A, a1, heading B, b1] and index 3 first visible, it shows
        // B's title. The size check skips an index beyond the list.
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager instanceof LinearLayoutManager){
                    // This is the first partially visible row. If it is -1 (no position), it falls
                    // into the <= 0 branch and the title is hidden.
                    int mFirstCompletelyVisibleItemPosition = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
                    if (mFirstCompletelyVisibleItemPosition <= 0) { //仍在第一个条目时隐藏吸顶View
                        binding.tvTitle.setVisibility(View.GONE);
                    }else{
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        if (listAdapter.getDatas().size() > mFirstCompletelyVisibleItemPosition) {
                            binding.tvTitle.setText(listAdapter.getDatas().get(mFirstCompletelyVisibleItemPosition).getAndroidParentTitle());
                        }
                    }
                }
            }
        });


        // With no groups at all, the adapter keeps no items and the scroll buttons get no
        // listeners.
        if(entity.getAppClassesUserLetterList() == null || entity.getAppClassesUserLetterList().isEmpty()){
            return;
        }

        //组装数据
        List<EnterPriseClassInfoMemberItem> datas = new ArrayList<>();
        // Empty item that fills position 0, the position the scroll listener treats as the top of
        // the list.
        datas.add(new EnterPriseClassInfoMemberItem());

        for(EnterPriseClassInfoMembers members : entity.getAppClassesUserLetterList()){
            // Groups with a null or empty member list are dropped entirely, heading included.
            if(members.getClassesMemberInfoList() == null || members.getClassesMemberInfoList().isEmpty()){
                continue;
            }
            // Heading row that carries only the group title.
            EnterPriseClassInfoMemberItem parent = new EnterPriseClassInfoMemberItem();
            parent.setAndroidParentTitle(members.getTitle());
            datas.add(parent);
            for (EnterPriseClassInfoMemberItem memberItem : members.getClassesMemberInfoList()) {
                // Each member is tagged with its group title so the sticky header can read the
                // title from any row.
                memberItem.setAndroidParentTitle(members.getTitle());
                datas.add(memberItem);
            }
        }

        listAdapter.setDatas(datas);


        binding.ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                binding.recyclerview.scrollToPosition(0);
            }
        });

        binding.ivToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // datas always holds at least the blank item, so the target index is never below
                // 0.
                binding.recyclerview.scrollToPosition(datas.size() - 1);
            }
        });
    }


}
