/*
 * Presents a full-screen, non-cancelable picker of free courses from a GiftsBean and lets the user
 * choose up to the remaining claim count. newInstance stores the context and bean, and chained
 * setters add the title, refuse option, goods id and listener. onCreated builds the summary text,
 * sizes the card and wires three debounced buttons. The inner adapter reads the outer list and
 * list_select directly, so row taps and the confirm button share one selection. Confirm sends the
 * chosen goods ids to the listener without dismissing, "later" only dismisses, and refuse also
 * records a per-user flag keyed by goods id.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogGiftsBinding;
import com.syremex.base.databinding.ItemAdapterGiftsBinding;
import com.syremex.base.model.course.FreeCourse;
import com.syremex.base.model.course.GiftsBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftsDialog extends BaseDialogFragment<DialogGiftsBinding> {
    /**
     * Prefix of the per-user preference key written on refuse; with goodsId 12 the key is
     * talk_later_12.
     */
    public static final String key="talk_later_";
    private Context context;
    private GiftsListener listener;
    private List<FreeCourse> list;
    /**
     * Courses ticked so far, in tap order; the confirm button turns them into goods ids in that
     * same order.
     */
    private List<FreeCourse> list_select;
    private boolean showRefuse;
    private String title;
    private GiftsAdapter adapter;
    private GiftsBean giftsBean;
    private int goodsId;//dialog标识，用来决定本次是否显示

    /**
     * A null bean leaves giftsBean and list null. onCreated then swaps the list for an empty one,
     * and confirm treats the missing bean as nothing left to claim.
     */
    public static GiftsDialog newInstance(Context context, GiftsBean giftsBeans){
        GiftsDialog dialog = new GiftsDialog();
        dialog.setContext(context);
        dialog.setListData(giftsBeans);
        return dialog;
    }

    private void setContext(Context context) {
        this.context = context;
    }

    private void setListData(GiftsBean giftsBean){
        if(giftsBean!=null){
            this.giftsBean=giftsBean;
            list = giftsBean.getPayGiftGoodsList();
        }
    }

    /**
     * goodsId only feeds the preference key written by the refuse button.
     */
    public GiftsDialog setGoodsId(int goodsId){
        this.goodsId=goodsId;
        return this;
    }

    public GiftsDialog showRefuse(boolean showRefuse){
        this.showRefuse = showRefuse;
        return this;
    }

    public GiftsDialog setTitle(String title){
        this.title=title;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_gifts;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if(dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if(window!=null){
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setLayout(params.width,params.height);
            }
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        if(list==null){
            list = new ArrayList<>();
        }
        // Ensures list_select exists before any row or confirm click reads it.
        if(list_select==null){
            list_select=new ArrayList<>();
        }
        ScreenUtil.dialogFullScreen(getDialog());
        if(!StringUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }
        // The refuse button and the taller bottom background go together; without showRefuse the
        // refuse action cannot be reached.
        if(showRefuse){
            binding.llBottom.setBackgroundResource(R.drawable.ic_prospect_gifts_heiger);
            binding.tvRefuse.setVisibility(View.VISIBLE);
        }else {
            binding.llBottom.setBackgroundResource(R.drawable.ic_prospect_gifts);
            binding.tvRefuse.setVisibility(View.GONE);
        }

        RelativeLayout.LayoutParams rlParams;

        // Card height scales with the available width: with width 570, square is 778, or 628 when
        // fewer than two courses are listed.
        float width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 66);
        int square = (int) (778f * width / 570f);

        rlParams = (RelativeLayout.LayoutParams) binding.rlDialog.getLayoutParams();
        // Summary text is built from payGiftNum, and the received count is appended only when it
        // is above zero.
        if(giftsBean!=null){
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("最多可领取");
            stringBuilder.append(giftsBean.getPayGiftNum());
            stringBuilder.append("门课程");
            if(giftsBean.getReceiveNum()>0){
                stringBuilder.append("，您已领取");
                stringBuilder.append(giftsBean.getReceiveNum());
                stringBuilder.append("门");
            }
            binding.tvContent.setText(stringBuilder);
        }
        //默认展示两个选项，只有一个的时候调高手机框高度
        if (list != null && list.size() < 2) {
            // Fewer than two items, including an empty list, switches to the shorter ratio.
            square = (int) (width * 628f / 570f);
        }

        rlParams.height = square;
        adapter = new GiftsAdapter(context);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setEmptyText("暂无内容");

        ClickUtils.applySingleDebouncing(binding.tvBtnAfter, view1 -> {
            dismiss();
        });

        ClickUtils.applySingleDebouncing(binding.tvBtnConfirm, view1 -> {
            // Remaining claims are payGiftNum minus receiveNum, so 3 and 1 give 2. subtractExact
            // throws ArithmeticException instead of wrapping if the difference overflows int, and
            // a missing bean counts as 0, which toasts and closes.
            int maxGift =giftsBean==null ? 0 : Math.subtractExact(giftsBean.getPayGiftNum(),giftsBean.getReceiveNum());
            if(maxGift<1){
                ToastUtil.showToast(context, "当前没有需要领取的课程");
                dismiss();
            }else if(list_select.isEmpty()){
                ToastUtil.showToast(context, "请选择要领取的课程");
            }else {
                int[] ids = new int[list_select.size()];
                for (FreeCourse courseBean:list_select) {
                    // Each id goes to its course's position in list_select. indexOf matches by
                    // equals, and a row click never adds a course already contained, so each slot
                    // is filled once.
                    ids[list_select.indexOf(courseBean)] = courseBean.getGoodsId();
                }
                // The dialog stays open after confirm; closing it is up to whoever handles
                // confirmClick.
                if(listener!=null){
                    listener.confirmClick(ids);
                }
            }
        });

        ClickUtils.applySingleDebouncing(binding.tvRefuse, view1 -> {
            // Stores true under talk_later_ plus goodsId for the current user, then closes.
            SharedPreUtil.putBooleanByUser(key+goodsId,true);
            dismiss();
        });


    }

    public GiftsDialog setListener(GiftsListener listener) {
        this.listener = listener;
        return this;
    }

    public interface GiftsListener{
        void confirmClick(int[] goodsIds);
    }

    /**
     * Holds no data of its own and shows whatever the outer list holds when the RecyclerView
     * binds.
     */
    private class GiftsAdapter extends RecyclerView.Adapter<GiftsAdapter.GiftsHolder> {

        private final Context context;

        public GiftsAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public GiftsAdapter.GiftsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftsHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_gifts, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GiftsAdapter.GiftsHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class GiftsHolder extends RecyclerView.ViewHolder {

            ItemAdapterGiftsBinding binding;


            public GiftsHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }

            public void bindData(int position) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.rlItem.getLayoutParams();
                // Only the last row gets the 30-dp bottom margin, and other rows are reset to 0 so
                // a reused view does not carry it.
                params.bottomMargin = ScreenUtil.dip2px(context, position == list.size() - 1 ? 30 : 0);
                FreeCourse freeCourse = list.get(position);
                GlideUtils.getInstance(context).setImage(freeCourse.getCourseImgUrl())
                        .setPlaceholder(R.drawable.ic_default_1_1)
                        .setError(R.drawable.ic_default_1_1)
                        .into(binding.ivCourse);
                binding.tvTitle.setText(freeCourse.getCourseTitle());
                binding.tvContent.setText(freeCourse.getCourseSubtitle());
                binding.tvPrice.setText(freeCourse.getSalePrice() > 0 ? StringUtils.formatPrice(freeCourse.getSalePrice(),1f) : "");
                // Tick state is restored from list_select on each bind.
                binding.ivSelect.setSelected(list_select.contains(freeCourse));
                binding.rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int maxGift =Math.subtractExact(giftsBean.getPayGiftNum(),giftsBean.getReceiveNum());
                        // A tap is refused only when the limit is reached and this row is not
                        // ticked, so unticking is always allowed. With maxGift 2 and two rows
                        // ticked, tapping a third row shows the toast.
                        if(!(list_select.size()<maxGift||binding.ivSelect.isSelected())){
                            ToastUtil.showToast(context, "当前最多可领取"+maxGift+"门课程");
                        }else {
                            binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
                            // The contains checks keep list_select free of duplicates and in step
                            // with the tick mark.
                            if(!binding.ivSelect.isSelected()&&list_select.contains(freeCourse)){
                                list_select.remove(freeCourse);
                            }else if(binding.ivSelect.isSelected()&&!list_select.contains(freeCourse)) {
                                list_select.add(freeCourse);
                            }
                        }
                    }
                });
            }
        }
    }
}
