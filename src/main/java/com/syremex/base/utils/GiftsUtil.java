/*
 * Shows a gift-claim dialog after a goods payment. loadGifts fetches the gift data for a goods id
 * through the view model and shows GiftsDialog when an offer is open. Confirming in the dialog
 * claims the chosen gifts for the course. When no dialog appears, whether because there is no
 * offer or the request failed, the optional EmptyListener is told. Context, view model and
 * fragment manager must be set, as newInstance does, before loadGifts is called.
 */
package com.syremex.base.utils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.GiftsBean;
import com.syremex.base.widget.dialog.GiftsDialog;
import com.syremex.base.base.activity.ActivityViewModel;

public class GiftsUtil {
    private Context context;
    private ActivityViewModel viewModel;
    private FragmentManager fragmentManager;
    private EmptyListener emptyListener;

    public static GiftsUtil newInstance(Context context, ActivityViewModel viewModel, FragmentManager fragmentManager) {
        return new GiftsUtil()
                .setContext(context)
                .setViewModel(viewModel)
                .setFragmentManager(fragmentManager);
    }

    public GiftsUtil setViewModel(ActivityViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    public GiftsUtil setContext(Context context) {
        this.context = context;
        return this;
    }

    public GiftsUtil setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    // 获取赠品列表
    public void loadGifts(int goodid, int courseId, boolean showRefuse) {
        viewModel.goodsPayGifts(goodid, new ResponseObserver<GiftsBean>() {

            // The dialog opens only for a non-empty gift list, flag 1 and claims left: 3 allowed
            // and 1 received leaves 2, so it shows, but 3 and 3 leaves 0. subtractExact throws on
            // overflow instead of wrapping.
            @Override
            public void onSuccess(GiftsBean giftsBean) {
                // 是否显示赠品领取弹窗
                // 0 关闭   1 打开
                if (!giftsBean.getPayGiftGoodsList().isEmpty() && giftsBean.getPayGiftFlag() == 1 && Math.subtractExact(giftsBean.getPayGiftNum(), giftsBean.getReceiveNum()) > 0) {
                    GiftsDialog giftsDialog = GiftsDialog.newInstance(context, giftsBean);
                    giftsDialog.setGoodsId(goodid);
                    giftsDialog.showRefuse(showRefuse);
                    giftsDialog.setListener(new GiftsDialog.GiftsListener() {
                        @Override
                        public void confirmClick(int[] ids) {
                            // The dialog is passed along so that it can be dismissed once the
                            // claim succeeds.
                            claimGift(ids, courseId, giftsDialog);
                        }
                    });

                    giftsDialog.show(fragmentManager, null);
                } else {
                    if (emptyListener != null) emptyListener.isEmpty();
                }
            }

            @Override
            public void onFail(RxError e) {
                if (emptyListener != null) emptyListener.isEmpty();
            }
        });
    }

    /**
     * A true result shows a toast and closes the dialog. A false result leaves it open with no
     * message. A failure shows the server message and keeps the dialog open.
     */
    private void claimGift(int[] payGiftId, int courseId, GiftsDialog giftsDialog) {
        viewModel.claimGift(courseId, payGiftId, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtil.showToast(context, "领取成功");
                    giftsDialog.dismiss();
                }
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(context, e.getMes());
            }
        });

    }

    /**
     * Must be set before the gift response arrives, or an empty result goes unreported.
     */
    public GiftsUtil setListener(EmptyListener listener) {
        this.emptyListener = listener;
        return this;
    }

    public interface EmptyListener {
        void isEmpty();
    }
}
