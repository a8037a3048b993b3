/*
 * Shows a list of recorded voice clips, one player row per WorkModelAudioVO item, built by the
 * quick-adapter base class. Each row's delete icon passes its data index and player view to the
 * OnDelVoiceItemListener given at construction, and that listener decides how removal happens.
 * When the homework is finished, the icon is hidden.
 */
package com.syremex.course.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.model.enterprise.WorkModelAudioVO;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.usercenter.R;

import java.util.List;

public class HwVoiceAdapter extends BaseQuickAdapter<WorkModelAudioVO, BaseViewHolder> {
    private OnDelVoiceItemListener delVoiceItemListener;
    private boolean isHwFinish;
    private Activity activity;

    public HwVoiceAdapter(Activity activity, List<WorkModelAudioVO> datas, OnDelVoiceItemListener delVoiceItemListener, boolean isHwFinish) {
        super(R.layout.item_hwork_voice_layout, datas);
        this.activity = activity;
        this.delVoiceItemListener = delVoiceItemListener;
        this.isHwFinish = isHwFinish;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final WorkModelAudioVO item) {
        // Subtracting the header views turns the holder position into an index into the data list.
        // It is captured here, at bind time, for the delete click.
        int adapterPost = baseViewHolder.getAdapterPosition() - getHeaderLayoutCount();
        VoicePlayerView voicePlayerView = baseViewHolder.getView(R.id.item_hwork_voice_player);
        voicePlayerView.setLayoutParamsHeight(30);
        voicePlayerView.setVoiceData(activity, item.getTime(), item.getUrl(), item.getSize());
        ImageView imgDel = baseViewHolder.getView(R.id.img_del);
        if (isHwFinish) {
            imgDel.setVisibility(View.GONE);
        }
        imgDel.setOnClickListener(v -> {
            if (delVoiceItemListener != null) {
                delVoiceItemListener.remove(adapterPost, voicePlayerView);
            }
        });
    }

    /**
     * Callback for the delete icon. It receives the row's data index and the player view bound to
     * that row.
     */
    public interface OnDelVoiceItemListener {
        void remove(int position, VoicePlayerView voicePlayerView);
    }
}
