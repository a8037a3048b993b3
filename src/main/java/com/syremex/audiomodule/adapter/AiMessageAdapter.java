/*
 * Backs a RecyclerView chat list of user and AI messages and supports two kinds of selection: a
 * text-range selection inside one message, which drives a shared floating copy menu, and a
 * multi-message select mode capped at eight items. The text-range state lives in static fields:
 * the selecting view, the floating menu and the course title. That state is shared by every
 * adapter instance and can be cleared from outside through the static methods. Message selection
 * is stored twice, as a flag on each AiMessage and as a set of adapter positions. Streaming
 * updates to the last message send string payloads so that the payload overload of
 * onBindViewHolder redraws only part of a row.
 */
package com.syremex.audiomodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.audiobase.model.TextAiRecommendQuestionItem;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.model.AiMessage;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.audiomodule.widget.AnimatedUnderlineTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AiMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index in this list equals adapter position. getMessageList hands out this same list, so
     * changes made through it skip every notify call below.
     */
    private List<AiMessage> messageList = new ArrayList<>();
    private Context context;
    private OnMessageActionListener messageActionListener;

    /**
     * Text view that currently holds a text-range selection, or null when none is active. It is
     * set from outside through setCurrentSelectingTextView and read by the floating menu's copy
     * handler and by showMenu.
     */
    private static AnimatedUnderlineTextView currentSelectingTextView;
    /**
     * One floating menu serves every row. It is static so that clearCurrentSelection and hideMenu
     * can hide it without a reference to the adapter.
     */
    private static ViewGroup menuView;
    /**
     * Written only by the floating copy handler just before onCopy, and reset to -1 when the
     * selection is cleared.
     */
    private static int currentSelectingPosition = -1;
    private static int menuWidth;
    private static int menuHeight;
    private ViewGroup parentView;
    /**
     * Static, so the title set on any adapter instance appears on every lucky card that is bound
     * afterwards.
     */
    private static String courseTitle = "";

    /**
     * Holders read this at bind time and inside their click lambdas, so changing it requires a
     * rebind of the visible rows, which setSelectMode performs.
     */
    private boolean isSelectMode = false;
    /**
     * Adapter positions of the selected messages, kept in step with AiMessage.isSelected. Its size
     * is the count reported to the listener and checked against MAX_SELECT_COUNT.
     */
    private Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Checked in toggleSelection, which is the path every selector, overlay and row tap takes.
     */
    private static final int MAX_SELECT_COUNT = 8;

    public AiMessageAdapter(Context context) {
        this.context = context;
    }

    public static AnimatedUnderlineTextView getCurrentSelectingTextView() {
        return currentSelectingTextView;
    }

    public static void setCurrentSelectingTextView(AnimatedUnderlineTextView currentSelectingTextView) {
        AiMessageAdapter.currentSelectingTextView = currentSelectingTextView;
    }

    public void setCourseTitle(String courseTitle) {
        AiMessageAdapter.courseTitle = courseTitle;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /**
     * Each holder's selection helper is constructed with the menuView value current at creation
     * time, so this should be called before the first layout. The copy button's handler clears the
     * selection and hides the menu on every tap, even when no listener is set.
     */
    public void setMenuView(ViewGroup view) {
        AiMessageAdapter.menuView = view;
        menuHeight = menuWidth = ScreenUtil.dip2px(context, 80);
        if (menuView != null) {
            menuView.findViewById(R.id.ll_menu_copy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messageActionListener != null) {
                        // The row is found by walking the view tree from the selecting text view
                        // rather than from a stored position, so it stays correct after rows
                        // shift.
                        currentSelectingPosition = findAdapterPosition(currentSelectingTextView);
                        messageActionListener.onCopy(currentSelectingPosition, currentSelectingTextView.getSelectedContent().toString());
                    }
                    // 复制后清除选择状态
                    clearCurrentSelection();
                }
            });
        }
    }

    public void setOnMessageActionListener(OnMessageActionListener listener) {
        this.messageActionListener = listener;
    }

    /**
     * Climbs the parent chain until it reaches a view whose parent is a RecyclerView, then asks
     * that RecyclerView for the child's adapter position. For example, text view to bubble to row
     * root to RecyclerView yields the row root's position. A null view, or a chain that ends
     * before reaching a RecyclerView, gives NO_POSITION.
     */
    private static int findAdapterPosition(View view) {
        View child = view;
        // The loop stops at the top of the window, where the parent is a ViewParent that is not a
        // View.
        while (child != null && child.getParent() instanceof View) {
            if (child.getParent() instanceof RecyclerView) {
                return ((RecyclerView) child.getParent()).getChildAdapterPosition(child);
            }
            child = (View) child.getParent();
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Static so that rows, the floating menu and outside code can all end a text selection. The
     * menu is hidden even when no view was selecting.
     */
    public static void clearCurrentSelection() {
        if (currentSelectingTextView != null) {
            currentSelectingTextView.clearSelection();
            currentSelectingTextView = null;
            currentSelectingPosition = -1;
        }
        if (menuView != null) {
            menuView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike clearCurrentSelection, this keeps the selecting view and its range, so showMenu can
     * bring the menu back for the same selection.
     */
    public static void hideMenu() {
        if (menuView != null) {
            menuView.setVisibility(View.GONE);
        }
    }

    public static void showMenu() {
        if (currentSelectingTextView != null && menuView != null) {
            int selectionStart = currentSelectingTextView.getSelectedStart();
            int selectionEnd = currentSelectingTextView.getSelectedEnd();
            // An empty or reversed range leaves the menu as it was. For example, start 3 and end 3
            // returns here without showing it.
            if (selectionStart < 0 || selectionEnd <= selectionStart)
                return;
            menuView.setVisibility(View.VISIBLE);
            // Placement is left to the selecting text view's callback, which receives the start
            // and end offsets of the selection.
            if (currentSelectingTextView.getOnUpdateMenuLocationCallback() != null) {
                currentSelectingTextView.getOnUpdateMenuLocationCallback().updateMenuLocation(selectionStart, selectionEnd);
            }
        }
    }

    public void setSelectMode(boolean isSelectMode) {
        // A call with an unchanged value does nothing, so onSelectModeChanged fires only on a real
        // switch.
        if (this.isSelectMode != isSelectMode) {
            this.isSelectMode = isSelectMode;
            // Leaving select mode drops all flags and positions first, so the rebind below draws
            // no check marks.
            if (!isSelectMode) {
                clearAllSelections();
            }
            // No payload is given here, so every row takes the full bind. That full bind collapses
            // or restores funcType 1 and id<=0 rows and swaps the click handlers.
            notifyItemRangeChanged(0, messageList.size());
            if (messageActionListener != null) {
                messageActionListener.onSelectModeChanged(isSelectMode);
            }
        }
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    /**
     * Resets both the position set and the per-message flags, redraws every row and reports a
     * count of 0. When called from setSelectMode(false), the adapter ends up notifying twice.
     */
    public void clearAllSelections() {
        selectedPositions.clear();
        for (AiMessage message : messageList) {
            message.setSelected(false);
        }
        notifyDataSetChanged();
        if (messageActionListener != null) {
            messageActionListener.onSelectedCountChanged(0);
        }
    }

    public List<AiMessage> getSelectedMessages() {
        List<AiMessage> selectedMessages = new ArrayList<>();
        // The positions are copied and sorted so that messages come back in list order, not tap
        // order. For example, taps on positions 5 and then 2 return message 2 followed by message
        // 5.
        List<Integer> sortedPositions = new ArrayList<>(selectedPositions);
        Collections.sort(sortedPositions);
        for (int position : sortedPositions) {
            // Positions that no longer exist, such as ones left past the end after removals, are
            // skipped instead of throwing.
            if (position >= 0 && position < messageList.size()) {
                selectedMessages.add(messageList.get(position));
            }
        }
        return selectedMessages;
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public void selectPosition(int position) {
        if (position >= 0 && position < messageList.size()) {
            AiMessage message = messageList.get(position);
            // This method only selects. A message that is already selected is left alone and the
            // count callback does not fire.
            if (!message.isSelected()) {
                message.setSelected(true);
                selectedPositions.add(position);
                notifyItemChanged(position, "selection");
                if (messageActionListener != null) {
                    messageActionListener.onSelectedCountChanged(selectedPositions.size());
                }
            }
        }
    }

    /**
     * Flips one message's selection and returns true only when it became selected. Deselecting,
     * hitting the limit and an out-of-range position all return false. For example, with 8
     * selected, tapping a selected row drops the count to 7 and returns false, while tapping an
     * unselected row shows the toast and the count stays at 8.
     */
    private boolean toggleSelection(int position) {
        if (position >= 0 && position < messageList.size()) {
            AiMessage message = messageList.get(position);
            // Serializes the whole message to JSON on every tap.
            LogUtils.d("debug_ai", "toggleSelection: " + JSON.toJSONString(message));
            boolean wasSelected = message.isSelected();
            // 检查选择数量限制
            if (!wasSelected && selectedPositions.size() >= MAX_SELECT_COUNT) {
                // 达到最大选择数量，提示用户
                ToastUtil.showToast(context, "最多选择" + MAX_SELECT_COUNT + "条");
                // The limit applies only to adding. Deselecting is always allowed.
                return false; // 返回false表示选择失败
            }
            // The flag and the position set are updated together, which keeps the two records in
            // step.
            message.setSelected(!wasSelected);
            if (wasSelected) {
                selectedPositions.remove(position);
            } else {
                selectedPositions.add(position);
            }
            // The "selection" payload makes the payload bind refresh only the selector icon.
            notifyItemChanged(position, "selection");
            if (messageActionListener != null) {
                messageActionListener.onSelectedCountChanged(selectedPositions.size());
            }
            return !wasSelected;
        }
        return false;
    }

    /**
     * Any view type other than 1 gets the AI layout. Each holder gets its own selection helper
     * built from the shared menu and the parentView current at this moment. The values 80 and 62
     * are passed through unchanged.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // 1 为用户消息
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_user_message, parent, false);
            UserMessageViewHolder userHolder = new UserMessageViewHolder(view);
            TextViewSelectionHelper selectionHelper = new TextViewSelectionHelper(menuView, parentView, 80, 62);
            userHolder.setSelectionHelper(selectionHelper);
            holder = userHolder;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_ai_message_selectable, parent, false);
            AiMessageViewHolder aiHolder = new AiMessageViewHolder(view);
            TextViewSelectionHelper selectionHelper = new TextViewSelectionHelper(menuView, parentView, 80, 62);
            aiHolder.setSelectionHelper(selectionHelper);
            holder = aiHolder;
        }
        return holder;
    }

    /**
     * AI rows also receive the listener, because their menus, lucky card and recommended questions
     * call back through it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AiMessage message = messageList.get(position);
        if (holder instanceof UserMessageViewHolder) {
            ((UserMessageViewHolder) holder).bind(message, position);
        } else if (holder instanceof AiMessageViewHolder) {
            ((AiMessageViewHolder) holder).bind(message, position, messageActionListener);
        }
    }

    /**
     * An empty payload list means a full rebind. RecyclerView may merge several notifications into
     * one list, so every payload is applied in order.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            AiMessage message = messageList.get(position);
            if (holder instanceof AiMessageViewHolder) {
                AiMessageViewHolder aiHolder = (AiMessageViewHolder) holder;
                // User rows react only to "select_mode" and "selection". "content" and "status"
                // payloads are ignored for them, as is any unknown string.
                for (Object payload : payloads) {
                    if ("content".equals(payload)) {
                        aiHolder.updateContent(message);
                    } else if ("status".equals(payload)) {
                        aiHolder.updateStatus(message, messageActionListener);
                    } else if ("select_mode".equals(payload)) {
                        aiHolder.updateSelectMode(message, position);
                    } else if ("selection".equals(payload)) {
                        aiHolder.updateSelection(message);
                    }
                }
            } else if (holder instanceof UserMessageViewHolder) {
                UserMessageViewHolder userHolder = (UserMessageViewHolder) holder;
                for (Object payload : payloads) {
                    if ("select_mode".equals(payload)) {
                        userHolder.updateSelectMode(message, position);
                    } else if ("selection".equals(payload)) {
                        userHolder.updateSelection(message);
                    }
                }
            }
        }
    }

    /**
     * The message type doubles as the view type, so onCreateViewHolder receives 1 for user
     * messages.
     */
    @Override
    public int getItemViewType(int position) {
        return messageList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public void addMessage(AiMessage message) {
        messageList.add(message);
        notifyItemInserted(messageList.size() - 1);
    }

    /**
     * The result puts message1 at index 0 and message2 at index 1, because message2 is inserted at
     * the head first and message1 then pushes it down. Selected positions are shifted by 2
     * beforehand. For example, {0, 3} becomes {2, 5}, so the selection still points at the same
     * messages.
     */
    public void addMessagesAtStart(AiMessage message1, AiMessage message2) {
        // 插入两条消息，更新选中状态的位置
        updateSelectedPositionsAfterInsert(2);
        messageList.add(0, message2);
        messageList.add(0, message1);
        notifyItemRangeInserted(0, 2);
    }

    public void addMessageAtStart(AiMessage message) {
        // 插入一条消息，更新选中状态的位置
        updateSelectedPositionsAfterInsert(1);
        messageList.add(0, message);
        notifyItemInserted(0);
    }

    /**
     * 插入消息后更新选中状态的位置索引
     * @param insertCount 插入的消息数量
     */
    private void updateSelectedPositionsAfterInsert(int insertCount) {
        // Builds a new set instead of changing entries while iterating, since each position moves
        // by the same offset.
        Set<Integer> newSelectedPositions = new HashSet<>();
        for (Integer position : selectedPositions) {
            newSelectedPositions.add(position + insertCount);
        }
        selectedPositions = newSelectedPositions;
    }

    /**
     * The inserted range starts at size minus 2, which is the index of message1.
     */
    public void addMessagesAtEnd(AiMessage message1, AiMessage message2) {
        messageList.add(message1);
        messageList.add(message2);
        notifyItemRangeInserted(messageList.size() - 2, 2);
    }

    public void addMessageAtEnd(AiMessage message) {
        messageList.add(message);
        notifyItemInserted(messageList.size() - 1);
    }

    /**
     * Used while a reply streams in. It replaces the last message's whole text and sends the
     * "content" payload so only updateContent runs. An empty list is ignored.
     */
    public void updateLastMessage(String content) {
        if (!messageList.isEmpty()) {
            AiMessage lastMessage = messageList.get(messageList.size() - 1);
            lastMessage.setContent(content);
            // 更新内容时，如果状态是思考中，自动切换到等待中
            if (lastMessage.getStatus() == 1) {
                // Moving from 1 to 2 means a content update never arrives while the thinking
                // spinner is still expected.
                lastMessage.setStatus(2);
            }
            notifyItemChanged(messageList.size() - 1, "content");
        }
    }

    /**
     * Sets any status value and lets updateStatus redraw the indicators and menu through the
     * "status" payload.
     */
    public void updateLastMessageStatus(int status) {
        if (!messageList.isEmpty()) {
            AiMessage lastMessage = messageList.get(messageList.size() - 1);
            lastMessage.setStatus(status);
            notifyItemChanged(messageList.size() - 1, "status");
        }
    }

    public void removeLastMessage() {
        if (!messageList.isEmpty()) {
            messageList.remove(messageList.size() - 1);
            // After the removal, size equals the index that was removed.
            notifyItemRemoved(messageList.size());
        }
    }

    public void removeMessageAt(int position) {
        if (position >= 0 && position < messageList.size()) {
            messageList.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one are rebound so that their bind-time positions match their
            // new indices. For example, removing index 1 from five items rebinds range (1, 3).
            notifyItemRangeChanged(position, messageList.size() - position);
        }
    }

    public List<AiMessage> getMessageList() {
        return messageList;
    }

    /**
     * Clears the messages and the selected positions. The text-range selection and isSelectMode
     * are left untouched.
     */
    public void clear() {
        messageList.clear();
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    class AiMessageBaseViewHolder extends RecyclerView.ViewHolder {
        public AiMessageBaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Row for type 1 messages. Its text can be selected, and the row can join the multi-message
     * selection.
     */
    class UserMessageViewHolder extends RecyclerView.ViewHolder {
        AnimatedUnderlineTextView tvMessage;
        TextViewSelectionHelper selectionHelper;
        ImageView ivSelector;
        View viewClickInterceptor;

        public UserMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_message);
            ivSelector = itemView.findViewById(R.id.iv_selector);
            viewClickInterceptor = itemView.findViewById(R.id.view_click_interceptor);
        }

        public void setSelectionHelper(TextViewSelectionHelper selectionHelper) {
            this.selectionHelper = selectionHelper;
        }

        public void bind(AiMessage message, int position) {
            // 当处于选择模式时，隐藏 funcType==1 和 id<=0 的消息
            if (isSelectMode && (message.getFuncType() == 1 || message.getId() <=0 )) {
                // The row is collapsed rather than removed: it is hidden, given height 0 and
                // stripped of padding, so it takes no space while select mode lasts. The early
                // return also skips text binding, so a collapsed row keeps whatever text it last
                // showed.
                itemView.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                if (params == null) {
                    params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0
                    );
                    itemView.setLayoutParams(params);
                } else {
                    if (params.height != 0) {
                        params.height = 0;
                        itemView.setLayoutParams(params);
                    }
                }
                // 清除可能影响布局的 padding
                itemView.setPadding(0, 0, 0, 0);
                // 确保 RecyclerView 重新测量和布局
                itemView.requestLayout();
                return;
            } else {
                // Holders are recycled, so a row collapsed earlier gets its visibility back here.
                // Its height is reset to WRAP_CONTENT only if it was 0.
                itemView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                if (params != null && params.height == 0) {
                    params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    itemView.setLayoutParams(params);
                }
            }
            // Padding is set again because the collapse branch zeroes it. For example, 8 at a
            // density of 2.75 gives 22 pixels.
            int paddingPx = (int) (8 * itemView.getResources().getDisplayMetrics().density);
            itemView.setPadding(0, paddingPx, 0, paddingPx);
            tvMessage.setText(message.getContent());
            tvMessage.setDefSellectedAll(true);
            if (selectionHelper != null) {
                selectionHelper.bindTextView(tvMessage);
            }
            updateSelectMode(message, position);
        }

        /**
         * Works by swapping click handlers. It is called from bind and from the "select_mode"
         * payload.
         */
        public void updateSelectMode(AiMessage message, int position) {
            if (isSelectMode) {
                ivSelector.setVisibility(View.VISIBLE);
                ivSelector.setSelected(message.isSelected());
                viewClickInterceptor.setVisibility(View.VISIBLE);
                // The selector, the overlay and the row all toggle, so a tap anywhere in the row
                // changes the selection instead of reaching the text. The position is read at
                // click time because the bound position goes stale after inserts at the start.
                ivSelector.setOnClickListener(v -> {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) toggleSelection(pos);
                });
                viewClickInterceptor.setOnClickListener(v -> {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) toggleSelection(pos);
                });
                itemView.setOnClickListener(v -> {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) toggleSelection(pos);
                });
            } else {
                ivSelector.setVisibility(View.GONE);
                viewClickInterceptor.setVisibility(View.GONE);
                // Outside select mode, a row tap ends any text selection and then reports
                // onItemClick.
                itemView.setOnClickListener(v -> {
                    clearCurrentSelection();
                    if (messageActionListener != null) {
                        messageActionListener.onItemClick();
                    }
                });
            }
        }

        public void updateSelection(AiMessage message) {
            ivSelector.setSelected(message.isSelected());
        }
    }

    /**
     * Row for AI replies. It shows either a message bubble with streaming indicators, the action
     * menu and recommended questions, or a lucky card for status 5.
     */
    class AiMessageViewHolder extends RecyclerView.ViewHolder {
        AnimatedUnderlineTextView tvMessage;
        LinearLayout llThinking;
        TextView tvStopped;
        ImageView ivProgress;
        LinearLayout llPopMenu;
        View llMenuCopy;
        View llMenuSelect;
        View llMenuDelete;
        View llMenuShare; // 分享菜单
        LinearLayout llRecommendQuestions; // 推荐问题列表
        private TextViewSelectionHelper selectionHelper;
        ImageView ivSelector;
        View viewClickInterceptor;
        LinearLayout llMessageBg;
        View llLuckyCard;
        TextView tvLuckyContent;
        ImageView ivLuckyShareBtn;

        public AiMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_message);
            llThinking = itemView.findViewById(R.id.ll_thinking);
            tvStopped = itemView.findViewById(R.id.tv_stopped);
            ivProgress = itemView.findViewById(R.id.iv_progress);
            llPopMenu = itemView.findViewById(R.id.ll_ai_popmenu);
            llMenuCopy = itemView.findViewById(R.id.ll_ai_menu_copy);
            llMenuSelect = itemView.findViewById(R.id.ll_ai_menu_select);
            llMenuDelete = itemView.findViewById(R.id.ll_ai_menu_delete);
            llMenuShare = itemView.findViewById(R.id.ll_ai_menu_share); // 分享菜单
            llMessageBg = itemView.findViewById(R.id.ll_message_bg);
            llRecommendQuestions = itemView.findViewById(R.id.ll_recommend_questions); // 推荐问题列表
            ivSelector = itemView.findViewById(R.id.iv_selector);
            viewClickInterceptor = itemView.findViewById(R.id.view_click_interceptor);
            llLuckyCard = itemView.findViewById(R.id.ll_lucky_card);
            tvLuckyContent = itemView.findViewById(R.id.tv_lucky_content);
            ivLuckyShareBtn = itemView.findViewById(R.id.iv_lucky_share_btn);
        }

        public void setSelectionHelper(TextViewSelectionHelper selectionHelper) {
            this.selectionHelper = selectionHelper;
        }

        /**
         * A full bind resets every part of the row, since holders are recycled between messages.
         * The steps run in this order: collapse for select mode, then the lucky-card or bubble
         * branch, then updateSelectMode last, so that select mode has the final say over the popup
         * menu.
         */
        public void bind(AiMessage message, int position, OnMessageActionListener listener) {
            // 状态 5 为幸运卡片消息
            boolean isLucky = message.getStatus() == 5;
              int funcType = message.getFuncType();
  
              // 当处于选择模式时，隐藏 funcType==1 和 id<=0 的消息
              if (isSelectMode && (funcType == 1 || message.getId() <= 0)) {
                itemView.setVisibility(View.GONE);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (params == null) {
                    params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0
                    );
                    itemView.setLayoutParams(params);
                } else {
                    params.height = 0;
                    itemView.setLayoutParams(params);
                }
                return;
            } else {
                itemView.setVisibility(View.VISIBLE);
                // 恢复高度
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (params != null && params.height == 0) {
                    params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    itemView.setLayoutParams(params);
                }
            }
            
            // The lucky card replaces the bubble, menu and questions. Its title is the shared
            // static courseTitle, not a value from the message.
            if (isLucky) {
                if (llMessageBg != null) {
                    llMessageBg.setVisibility(View.GONE);
                }
                llPopMenu.setVisibility(View.GONE);
                llRecommendQuestions.setVisibility(View.GONE);
                if (llLuckyCard != null) {
                     llLuckyCard.setVisibility(View.VISIBLE);
                     TextView tvLuckyNo = itemView.findViewById(R.id.tv_lucky_title_no);
                     TextView tvLuckyTitle = itemView.findViewById(R.id.tv_lucky_title);
                     TextView tvLuckyContent = itemView.findViewById(R.id.tv_lucky_content);
                     if (tvLuckyNo != null) {
                         tvLuckyNo.setText(message.getLuckySource());
                     }
                     if (tvLuckyTitle != null) {
                         tvLuckyTitle.setText(courseTitle);
                     }
                     if (tvLuckyContent != null) {
                         tvLuckyContent.setText(message.getLuckyContent());
                     }
                     // Taps on the card are ignored in select mode. The share button is hidden in
                     // that mode instead. Both report the message captured at bind time, together
                     // with the position read at click time.
                     llLuckyCard.setOnClickListener(v -> {
                         if (listener != null && !isSelectMode) {
                            int pos = getBindingAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {
                                listener.onLuckyShareClick(pos, message);
                            }
                         }
                     });
                }
                if (ivLuckyShareBtn != null) {
                    ivLuckyShareBtn.setVisibility(isSelectMode ? View.GONE : View.VISIBLE);
                    ivLuckyShareBtn.setOnClickListener(v -> {
                        if (listener != null) {
                            int pos = getBindingAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {
                                listener.onLuckyShareClick(pos, message);
                            }
                        }
                    });
                }
            } else {
                // 显示消息背景容器
                if (llMessageBg != null) {
                    llMessageBg.setVisibility(View.VISIBLE);
                }
                
                // 隐藏幸运卡片
                if (llLuckyCard != null) {
                    llLuckyCard.setVisibility(View.GONE);
                }

                // Empty text hides the bubble's text view, while the status indicators below can
                // still show.
                String content = message.getContent();
                boolean hasContent = content != null && !content.isEmpty();
                tvMessage.setVisibility(hasContent ? View.VISIBLE : View.GONE);
                tvMessage.setText(content);
                
                // 每次绑定时重置所有状态显示，确保 ViewHolder 复用时不会显示旧的状态
                llThinking.setVisibility(View.GONE);
                tvStopped.setVisibility(View.GONE);
                if (ivProgress != null) {
                    ivProgress.clearAnimation(); // 停止之前的动画
                }

                // 每次绑定时根据当前状态重新判断（1、2 为生成中）
                boolean isStreaming = message.getStatus() == 1 ||
                        message.getStatus() == 2;

                // 根据当前状态设置弹出菜单显示
                if (isSelectMode) {
                    // The menu appears only outside select mode, when the reply is not streaming
                    // (status 1 or 2) and has text. Delete is hidden for greeting messages.
                    llPopMenu.setVisibility(View.GONE);
                } else if (!isStreaming) {
                    if (hasContent) {
                        llPopMenu.setVisibility(View.VISIBLE);
                        llMenuCopy.setVisibility(View.VISIBLE);
                        llMenuSelect.setVisibility(View.VISIBLE);
                        llMenuDelete.setVisibility(message.isGreeting() ? View.GONE : View.VISIBLE);
                    } else {
                        llPopMenu.setVisibility(View.GONE);
                    }
                } else {
                    llPopMenu.setVisibility(View.GONE);
                }
                
                // 根据当前状态设置显示
                switch (message.getStatus()) {
                    // Status 1 shows the spinning indicator and status 3 always shows the stopped
                    // label. Statuses 2 and 4 show the stopped label only when no text arrived, so
                    // status 4 with empty content reads as stopped. Any other status shows neither
                    // indicator.
                    case 1:
                        llThinking.setVisibility(View.VISIBLE);
                        if (ivProgress != null) {
                            startRotateAnimation(ivProgress);
                        }
                        break;

                    case 3:
                        tvStopped.setVisibility(View.VISIBLE);
                        break;

                    case 2:
                    case 4:
                        if (!hasContent) {
                            tvStopped.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                
                // 更新推荐问题列表
                updateRecommendQuestions(message, listener);

                // The helper is rebound on every bind, since the recycled text view now holds
                // different text.
                if (selectionHelper != null) {
                    selectionHelper.bindTextView(tvMessage);
                }

                setupMenuListeners(position, listener);
            }
            updateSelectMode(message, position);
        }

        /**
         * Mirrors the user row's version but also controls the popup menu. On leaving select mode,
         * the menu comes back only for rows that have text and are not streaming.
         */
        public void updateSelectMode(AiMessage message, int position) {
            if (isSelectMode) {
                ivSelector.setVisibility(View.VISIBLE);
                ivSelector.setSelected(message.isSelected());
                viewClickInterceptor.setVisibility(View.VISIBLE);
                // Hidden here as well as in bind, so that a "select_mode" payload alone also
                // removes the menu.
                llPopMenu.setVisibility(View.GONE);
                ivSelector.setOnClickListener(v -> {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) toggleSelection(pos);
                });
                viewClickInterceptor.setOnClickListener(v -> {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) toggleSelection(pos);
                });
                itemView.setOnClickListener(v -> {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) toggleSelection(pos);
                });
            } else {
                // This branch only shows the menu container. Which menu items are visible was set
                // by an earlier bind or update.
                ivSelector.setVisibility(View.GONE);
                viewClickInterceptor.setVisibility(View.GONE);
                if (message.getContent() != null && !message.getContent().isEmpty()) {
                    boolean isStreaming = message.getStatus() == 1 ||
                            message.getStatus() == 2;
                    if (!isStreaming) {
                        llPopMenu.setVisibility(View.VISIBLE);
                    }
                }
                itemView.setOnClickListener(v -> {
                    clearCurrentSelection();
                    if (messageActionListener != null) {
                        messageActionListener.onItemClick();
                    }
                });
            }
        }

        public void updateSelection(AiMessage message) {
            ivSelector.setSelected(message.isSelected());
        }

        /**
         * With a null listener, no handlers are set, and any set by an earlier bind remain. Copy
         * and delete end the text selection before calling back. Copy sends the whole text of the
         * message, unlike the floating menu, which sends only the selected part.
         */
        private void setupMenuListeners(int position, OnMessageActionListener listener) {
            if (listener == null)
                return;
            llMenuCopy.setOnClickListener(v -> {
                clearCurrentSelection();
                int pos = getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onCopy(pos, tvMessage.getText().toString());
                }
            });
            // Selects all of the text in the view itself. No listener callback is made.
            llMenuSelect.setOnClickListener(v -> tvMessage.selectedAllText());
            llMenuDelete.setOnClickListener(v -> {
                clearCurrentSelection();
                int pos = getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && listener != null) {
                    listener.onDelete(pos);
                }
            });
            // 布局中有分享菜单时设置点击
            if (llMenuShare != null) {
                llMenuShare.setOnClickListener(v -> {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onShareClick(pos);
                    }
                });
            }
        }

        /**
         * 更新推荐问题列表
         */
        private void updateRecommendQuestions(AiMessage message, OnMessageActionListener listener) {
            // Rebuilds the chips from scratch on every call, so repeated bind and status updates
            // never duplicate them. Nothing is shown in select mode or when the list is null or
            // empty.
            if (llRecommendQuestions == null) return;

            // 清空现有内容
            llRecommendQuestions.removeAllViews();

            // 如果是选择模式，不显示推荐问题
            if (isSelectMode) {
                llRecommendQuestions.setVisibility(View.GONE);
                return;
            }

            List<TextAiRecommendQuestionItem> questions = message.getRecommendQuestions();
            if (questions == null || questions.isEmpty()) {
                llRecommendQuestions.setVisibility(View.GONE);
                return;
            }

            llRecommendQuestions.setVisibility(View.VISIBLE);

            // 创建推荐问题按钮
            int paddingPx = ScreenUtil.dip2px(context, 8);
            // Items with a null or empty title are skipped. If every item is skipped, the
            // container stays visible but empty.
            for (TextAiRecommendQuestionItem questionItem : questions) {
                if (questionItem.getTitle() == null || questionItem.getTitle().isEmpty()) {
                    continue;
                }

                TextViewEx textView = new TextViewEx(itemView.getContext());
                textView.setBorder(0.5f, R.color.SW_B92);
                textView.setRoundDp(8);
                textView.setPadding(paddingPx,paddingPx,paddingPx,paddingPx);
                textView.setText(questionItem.getTitle());
                textView.setTextSize(12);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(itemView.getResources().getColor(com.syremex.audiobase.R.color.SW_B10));
                
                // 设置外边距
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, ScreenUtil.dip2px(context, 8), 0, ScreenUtil.dip2px(context, 8));
                textView.setLayoutParams(params);
                
                // 设置点击事件
                textView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onRecommendQuestionClick(questionItem);
                    }
                });
                
                llRecommendQuestions.addView(textView);
            }
            // The logged count includes skipped items.
            LogUtils.d("AiMessageAdapter", "updateRecommendQuestions: " + questions.size() + " items");
        }

        /**
         * Turns the image once per second around its own center, with linear timing, and repeats
         * without end. Every bind and update path calls clearAnimation before deciding whether to
         * start it again.
         */
        private void startRotateAnimation(ImageView imageView) {
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            imageView.startAnimation(rotateAnimation);
        }

        /**
         * 轻量级更新：更新内容文本
         */
        public void updateContent(AiMessage message) {
            // Runs for the "content" payload. The text is always updated first. Status 1 then
            // returns early, leaving the indicators as they are.
            String content = message.getContent();
            boolean hasContent = content != null && !content.isEmpty();
            tvMessage.setVisibility(hasContent ? View.VISIBLE : View.GONE);
            tvMessage.setText(content);
            
            if (message.getStatus() == 1) {
                return;
            }
            
            // 没有内容时按停止处理
            if (!hasContent) {
                // A reply whose text became empty is treated as stopped. The spinner stops, the
                // stopped label shows and the menu hides.
                llThinking.setVisibility(View.GONE);
                if (ivProgress != null) {
                    ivProgress.clearAnimation();
                }
                tvStopped.setVisibility(View.VISIBLE);
                llPopMenu.setVisibility(View.GONE);
                return;
            }
            
            // Status 2 means text is still arriving, so the spinner stops but the menu stays
            // hidden. Statuses 3 and 4 show the full menu, with delete hidden for greetings.
            if (isSelectMode) {
                llPopMenu.setVisibility(View.GONE);
            } else if (message.getStatus() == 2) {
                llThinking.setVisibility(View.GONE);
                if (ivProgress != null) {
                    ivProgress.clearAnimation();
                }
                llPopMenu.setVisibility(View.GONE);
            } else if (message.getStatus() == 4 || 
                       message.getStatus() == 3) {
                llPopMenu.setVisibility(View.VISIBLE);
                llMenuCopy.setVisibility(View.VISIBLE);
                llMenuSelect.setVisibility(View.VISIBLE);
                llMenuDelete.setVisibility(message.isGreeting() ? View.GONE : View.VISIBLE);
            }
        }

        /**
         * 轻量级更新：仅更新状态（不改变消息内容）
         */
        public void updateStatus(AiMessage message, OnMessageActionListener listener) {
            // 隐藏所有状态指示器
            llThinking.setVisibility(View.GONE);
            // Runs for the "status" payload. Every indicator is cleared first, so the switch below
            // only needs to turn the right ones on. A status with no case, such as 5, leaves the
            // indicators hidden and the menu as it was.
            tvStopped.setVisibility(View.GONE);
            if (ivProgress != null) {
                ivProgress.clearAnimation();
            }

            // 根据状态设置显示
            String content = message.getContent();
            boolean hasContent = content != null && !content.isEmpty();

            // Only status 4 refreshes the recommended questions. Questions attached to a message
            // therefore appear when status 4 is notified, or on the next full bind.
            switch (message.getStatus()) {
                case 1:
                    llThinking.setVisibility(View.VISIBLE);
                    if (ivProgress != null) {
                        startRotateAnimation(ivProgress);
                    }
                    llPopMenu.setVisibility(View.GONE);
                    break;

                case 2:
                    // 没有内容时显示 stopped
                    if (!hasContent) {
                        tvStopped.setVisibility(View.VISIBLE);
                    }
                    llPopMenu.setVisibility(View.GONE);
                    break;

                case 3:
                    tvStopped.setVisibility(View.VISIBLE);
                    // 根据情况设置菜单显示
                    if (isSelectMode) {
                        llPopMenu.setVisibility(View.GONE);
                    } else if (hasContent) {
                        llPopMenu.setVisibility(View.VISIBLE);
                        llMenuCopy.setVisibility(View.VISIBLE);
                        llMenuSelect.setVisibility(View.VISIBLE);
                        llMenuDelete.setVisibility(message.isGreeting() ? View.GONE : View.VISIBLE);
                    } else {
                        llPopMenu.setVisibility(View.GONE);
                    }
                    break;

                case 4:
                    // 没有内容时处理为停止
                    if (!hasContent) {
                        tvStopped.setVisibility(View.VISIBLE);
                        llPopMenu.setVisibility(View.GONE);
                    } else if (isSelectMode) {
                        llPopMenu.setVisibility(View.GONE);
                    } else {
                        llPopMenu.setVisibility(View.VISIBLE);
                        llMenuCopy.setVisibility(View.VISIBLE);
                        llMenuSelect.setVisibility(View.VISIBLE);
                        llMenuDelete.setVisibility(message.isGreeting() ? View.GONE : View.VISIBLE);
                    }
                    // 更新推荐问题
                    updateRecommendQuestions(message, listener);
                    break;
            }
        }
    }

    /**
     * Callbacks from the adapter to its host. Every position passed is the binding adapter
     * position read at the moment of the tap.
     */
    public interface OnMessageActionListener {
        /**
         * Called from the bubble menu with the whole text, or from the floating menu with only the
         * selected part.
         */
        void onCopy(int position, String content);
        void onDelete(int position);
        void onItemClick();
        void onShareClick(int position);

        /**
         * 选择文本时回调
         * @param position 正在选择文本的消息位置
         */
        void onSelectText(int position);
        void onSelectModeChanged(boolean isSelectMode);
        /**
         * Receives the current set size after each toggle or select, and 0 after
         * clearAllSelections.
         */
        void onSelectedCountChanged(int selectedCount);
        void onLuckyShareClick(int position, AiMessage message);
        /**
         * 推荐问题点击回调
         * @param questionItem 被点击的推荐问题项
         */
        void onRecommendQuestionClick(TextAiRecommendQuestionItem questionItem);
    }
}
