/*
 * Shows a searchable list of meeting users for choosing whom to chat with, in the same sheet style
 * as the chat settings panel. init binds the views, shapes the sheet for the orientation and
 * attaches the adapter. It then asks the presenter for the list with an empty query and wires the
 * listeners. Every edit of the search box queries the presenter again, and the results arrive
 * through updateChatUserList. Picking a row hands that user to the presenter and returns to the
 * panel underneath. Closing, or pressing back, replaces any chosen chat user with an all-users
 * placeholder.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.adapter.ChatUserAdapter;
import cn.dalsano.boomuibasic.ui.bean.ChatUserEntity;
import cn.dalsano.boomuibasic.ui.contract.ChatUserContract;
import cn.dalsano.boomuibasic.ui.presenter.ChatUserPresenter;
import cn.dalsano.boomuibasic.ui.widget.ExTouchRecyclerView;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.ui.widget.TextWatcherAdapter;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

import java.util.List;

public class ChatUserFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment implements ChatUserContract.View {

    private ChatUserAdapter chatUserAdapter;

    private LinearLayout llChatSafe;

    private EditText etSearch;

    private ImageView ivChatBack, ivChatClose, ivSearchDel;

    private TextView tvCancel, tvUserNone;

    private ChatUserContract.Presenter mPresenter;

    /**
     * Shown only when the latest list has entries; tvUserNone takes its place otherwise.
     */
    private ExTouchRecyclerView rlvBoomChat;

    private int mOrientation;

    @Override
    protected int getLayout() {
        return R.layout.fragment_meeting_chat_user;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
            }
        } else {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_out);
            }
        }
    }

    @Override
    protected void init(View view) {
        mPresenter = new ChatUserPresenter(this);
        llChatSafe = view.findViewById(R.id.llChatSafe);
        ivChatBack = view.findViewById(R.id.ivChatBack);
        ivChatClose = view.findViewById(R.id.ivChatClose);
        ScrollTouchLinearLayout stlBoomChatTouch = view.findViewById(R.id.stlBoomChatTouch);
        RadiusCardView rcvBoomChat = view.findViewById(R.id.rcvBoomChat);
        rlvBoomChat = view.findViewById(R.id.rlvBoomChat);
        tvUserNone = view.findViewById(R.id.tvUserNone);
        etSearch = view.findViewById(R.id.etSearch);
        ivSearchDel = view.findViewById(R.id.ivSearchDel);
        tvCancel = view.findViewById(R.id.tvCancel);
        // Read once, so the drag limit, corner rounding and animations follow the orientation at
        // creation time.
        mOrientation = getResources().getConfiguration().orientation;
        int radius = DisplayUtil.dip2px(getContext(), 12f);

        // Portrait limits dragging with TOP, shows the outer tap area and rounds the first two
        // corner arguments. Landscape uses LEFT, hides that area and rounds the first and third.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            stlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(llChatSafe, View.VISIBLE);
            rcvBoomChat.setRadiu(radius, radius, 0f, 0f);
        } else {
            stlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setViewVisibility(llChatSafe, View.GONE);
            rcvBoomChat.setRadiu(radius, 0f, radius, 0f);
        }
        chatUserAdapter = new ChatUserAdapter(getContext());
        rlvBoomChat.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvBoomChat.setAdapter(chatUserAdapter);
        // The empty query fills the list before any typing; the result comes back through
        // updateChatUserList.
        mPresenter.getChatUserList("");
        // The chosen user is stored through the presenter, then only this panel is removed. The
        // choice survives because cleanChatUser runs only from close and onBackPressed.
        chatUserAdapter.setListener(bmUser -> {
            mPresenter.setChatUser(bmUser);
            back();
        });
        listener();
    }

    private void listener() {
        // A tap outside the sheet closes the whole chat and clears the chosen user.
        llChatSafe.setOnClickListener(view -> {
            close();
        });

        ivChatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        ivChatClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // the words beside the back and close icons take their taps
        ((View) ivChatBack.getParent()).findViewById(R.id.tvChatBack).setOnClickListener(v -> back());
        ((View) ivChatClose.getParent()).findViewById(R.id.tvChatClose).setOnClickListener(v -> close());

        ivSearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which queries again with an empty
                // string. The Cancel button stays visible, since the watcher never hides it.
                etSearch.setText("");
                ivSearchDel.setVisibility(View.GONE);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the query, which triggers a new search through the watcher, and hides
                // both search controls.
                etSearch.setText("");
                tvCancel.setVisibility(View.GONE);
                ivSearchDel.setVisibility(View.GONE);
            }
        });

        etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The controls are shown only for non-empty text and are never hidden here. Every
                // change, including the empty text set by the buttons, queries the presenter. For
                // example, typing "a" shows both controls and queries "a".
                String search = etSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    tvCancel.setVisibility(View.VISIBLE);
                    ivSearchDel.setVisibility(View.VISIBLE);
                }
                mPresenter.getChatUserList(search);
            }
        });
    }

    private void back() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            // Removes only the entry keyed 9, so the panel underneath stays.
            meetingInterface.updateFragmentState(9, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    /**
     * Removes this panel, sets the bubble count to 0, removes the entry keyed 2, then resets the
     * chosen user. All of this is skipped when the activity is not an IMeetingInterface.
     */
    private void close() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            meetingInterface.updateFragmentState(9, BMConstants.TypeFragmentState.TYPE_REMOVE);
            BMRoom.getInstance().getBMRoomStateVM().setChatBubbleMessageNumber(0);
            meetingInterface.updateFragmentState(2, BMConstants.TypeFragmentState.TYPE_REMOVE);
            cleanChatUser();
        }
    }

    private void cleanChatUser() {
        // A chat user is replaced only when room state exists and a user is already set. The
        // replacement is a placeholder user built from the all-users label string.
        if (BMRoom.getInstance().getBMRoomStateVM() != null) {
            if (BMRoom.getInstance().getBMRoomStateVM().getChatUser() != null) {
                BMRoom.getInstance().getBMRoomStateVM().setChatUser(new BMUser(new BCUser("", ContextUtil.getContext().getString(R.string.boom_string_search_all_user)), false));
            }
        }
    }

    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            return ((IMeetingInterface) activity);
        }
        return null;
    }

    @Override
    public void updateChatUserList(List<ChatUserEntity> list) {
        // A null or empty list shows the placeholder text. The list is still handed to the adapter
        // in every case.
        if (list != null && !list.isEmpty()) {
            tvUserNone.setVisibility(View.GONE);
            rlvBoomChat.setVisibility(View.VISIBLE);
        } else {
            tvUserNone.setVisibility(View.VISIBLE);
            rlvBoomChat.setVisibility(View.GONE);
        }
        chatUserAdapter.setData(list);
    }

    @Override
    public boolean onBackPressed() {
        // Resets the chosen user before reporting true. Unlike back, it does not remove the panel
        // itself.
        cleanChatUser();
        return true;
    }

}
