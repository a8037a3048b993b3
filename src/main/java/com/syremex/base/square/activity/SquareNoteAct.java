/*
 * Lists locally cached publish drafts in a two-column staggered grid and lets the user delete
 * them. Each time the screen is created or resumed, checkCacheData reloads drafts from SquareUtil
 * and drops media entries whose files no longer exist. Drafts left empty are deleted from the Room
 * store, and the rest are saved back before being handed to the adapter. Tapping a draft asks for
 * confirmation, then removes it from the cache and from the adapter by id. Events 3301 and 3308
 * close the screen.
 */
package com.syremex.base.square.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.ActSquareNoteBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.entry.Image;
import com.syremex.base.room.RoomOpenHelper;
import com.syremex.base.room.entity.SquarePublishCacheEntity;
import com.syremex.base.square.adapter.SquareNoteAdapter;
import com.syremex.base.square.util.SquareUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.GridViewDecoration;
import com.syremex.base.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class SquareNoteAct extends BaseActivity<ActSquareNoteBinding, ActViewModel> {

    private SquareNoteAdapter adapter;

    public static void open(Context context) {
        Intent intent = new Intent(context, SquareNoteAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_square_note;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.titleContent.setText("本地草稿");
        binding.titleBar.rlBack.setOnClickListener(v -> {
            finish();
        });

        initView();
        checkCacheData();
    }

    private void checkCacheData() {
        List<SquarePublishCacheEntity> list = new ArrayList<>();
        if (!SquareUtil.queryCacheData().isEmpty()) {
            for (SquarePublishCacheEntity entity : SquareUtil.queryCacheData()) {
                // A draft with videos is filtered by video paths only; its image list is checked
                // only when it has no videos.
                if (!entity.getVideos().isEmpty()) {
                    List<Image> images = new ArrayList<>();
                    for (int position = 0; position < entity.getVideos().size(); position++) {
                        // Missing files are dropped and order is kept. For example, three videos
                        // with the second file deleted leave the first and third, which are
                        // written back as JSON.
                        if (SquareUtil.checkFileIsExist(entity.getVideos().get(position).getPath())) {
                            images.add(entity.getVideos().get(position));
                        }
                    }
                    entity.setVideoList(JSON.toJSONString(images));
                } else {
                    if (!entity.getImageList().isEmpty()) {
                        List<String> images = new ArrayList<>();
                        for (int position = 0; position < entity.getImageList().size(); position++) {
                            if (SquareUtil.checkFileIsExist(entity.getImageList().get(position))) {
                                images.add(entity.getImageList().get(position));
                            }
                        }
                        // Image paths are filtered the same way, and the surviving paths replace
                        // the stored JSON string.
                        entity.setImages(JSON.toJSONString(images));
                    }
                }

                // A draft that reports itself empty after filtering is removed from the database
                // instead of being shown.
                if (entity.isEmpty()) {
                    RoomOpenHelper.INSTANCE.squarePublish_delete(entity);
                } else {
                    list.add(entity);
                    // Remaining drafts are written back so the pruned media lists persist.
                    RoomOpenHelper.INSTANCE.squarePublish_update(entity);
                }
            }
        }
        // The adapter gets the freshly built list on each check.
        adapter.setList(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on each return to the screen, so drafts whose files were removed in the
        // meantime are pruned. On first launch it also runs right after the call in onCreate.
        checkCacheData();
    }

    private void initView() {
        adapter = new SquareNoteAdapter(context);
        binding.rvWaterFall.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        int spa = ScreenUtil.dip2px(context, 8);
        int spa1 = ScreenUtil.dip2px(context, 8);
        // Passes span count 2, matching the layout manager, and 8 dp for both spacing arguments.
        binding.rvWaterFall.addItemDecoration(new GridViewDecoration(2, spa1, spa));
        binding.rvWaterFall.setAdapter(adapter);
        adapter.setOnItemClickListener(new SquareNoteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SquarePublishCacheEntity squarePublishCacheEntity) {
                // A tap on a draft does not open it; it only offers deletion after confirmation.
                CustomDialog.newInstance()
                        .setTitle("删除草稿")
                        .setMessage("确定删除该草稿吗？")
                        .setPositiveButton("确定", view -> {
                            // Deletes from the cache first, then removes the matching id from the
                            // adapter, so the grid updates without a full reload.
                            SquareUtil.deleteCacheData(squarePublishCacheEntity);
                            adapter.removeById(squarePublishCacheEntity.getId());
                        })
                        .setNegativeButton("取消", null)
                        .show(getSupportFragmentManager(), "");
            }
        });


    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Events 3301 and 3308 close this screen.
        if (event.getCode() == 3308 || event.getCode() == 3301) {
            finish();
        }
    }
}
