/*
 * Lists the users whose raised hands are waiting for an answer, and gives each row buttons to
 * refuse or agree through the shared BMRoom instance. Before the reply is sent, agreeing can also
 * change the user's permission. In workshops an audience member moves up to AUDIENCE_A. In a big
 * room, under the permission-order and type conditions tested in the agree handler, the raise-hand
 * flags are cleared and the user becomes HONORED_GUEST. setRaiseHandsType picks the type that each
 * reply carries.
 */
package cn.dalsano.boomuibasic.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.adapter.BCUpdateUserInfo;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boomuibasic.ui.widget.HandsListItemView;

import java.util.ArrayList;
import java.util.List;

public class HandsListAdapter extends RecyclerView.Adapter<HandsListAdapter.ViewHolder> {

    private List<BMUser> audioHandsList = new ArrayList<>();

    private Context mContext;

    /**
     * Sent with every reply. The value is read when a button is clicked, not when the row is
     * bound.
     */
    private int raiseHandsType = 1;
    public HandsListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //需要创建一个view，这个view相当于Activity的setContentView()
        HandsListItemView mView = new HandsListItemView(mContext);
        mView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BMUser bmUser = audioHandsList.get(position);
        HandsListItemView mView = holder.mView;
        // Refusing only sends a negative reply and changes no permissions.
        mView.mTvRefuseHandsUp.setOnClickListener(v -> BMRoom.getInstance().sendRaiseHandsResponse(bmUser.getUserId(), raiseHandsType, false));
        mView.mTvAgreeHandsUp.setOnClickListener(v -> {
            // The earlier permission is saved as proPermission before the new one is set.
            if (BMRoom.getInstance().isInWorkShops() && bmUser.getPermission().ordinal() == BCConstant.BCUserPermission.AUDIENCE.ordinal()) {
                BCUpdateUserInfo updateUserInfo = new BCUpdateUserInfo(bmUser.getUserId());
                updateUserInfo.setProPermission(bmUser.getPermission());
                updateUserInfo.setPermission(BCConstant.BCUserPermission.AUDIENCE_A);
                BMRoom.getInstance().updateUser(updateUserInfo);
            }

            // With no participant model the handler returns here, and no reply is sent for this
            // click.
            BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
            if (participantVM == null) {
                return;
            }
            // These comparisons use enum declaration order: the target must rank at or after
            // ATTENDEE, and the local user at or before MANAGER.
            if (BMRoom.getInstance().getBMMeetingConfig().isBigRoom()
                    && participantVM.getUser(bmUser.getUserId()).getPermission().ordinal()
                    >= BCConstant.BCUserPermission.ATTENDEE.ordinal()
                    && participantVM.getLocalBMUser().getPermission().ordinal()
                    <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                // Only types 0 and 1 clear all three raise-hand flags and promote the user.
                if(raiseHandsType == 1 ||
                        raiseHandsType == 0) {
                    BCUpdateUserInfo updateUserInfo = new BCUpdateUserInfo(bmUser.getUserId());
                    updateUserInfo.setRaiseHands(false);
                    updateUserInfo.setVideoRaiseHands(false);
                    updateUserInfo.setAudioRaiseHands(false);
                    updateUserInfo.setProPermission(bmUser.getPermission());
                    updateUserInfo.setPermission(BCConstant.BCUserPermission.HONORED_GUEST);
                    BMRoom.getInstance().updateUser(updateUserInfo);
                }
            }
            // The positive reply is sent last, after any permission updates have been issued.
            BMRoom.getInstance().sendRaiseHandsResponse(bmUser.getUserId(), raiseHandsType, true);
        });


        mView.setNickName(bmUser.getNickName(), bmUser.getNickNameObservable());
        mView.setPermission(bmUser.getPermission(), bmUser.getPermissionObservable());
        mView.setAvatar(bmUser.getAvatar());
        // Only the last row gets the bottom margin. The whole list is rebound on each submit, so
        // this flag stays correct when the list grows or shrinks.
        mView.setContainerBottomMargin(position == getItemCount() - 1);
    }


    @Override
    public int getItemCount() {
        return audioHandsList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public BMUser bmUser;
        public HandsListItemView mView;
        public ViewHolder(@NonNull HandsListItemView itemView) {
            super(itemView);
            mView = itemView;
        }

    }

    public void submitList(List<BMUser> audioHandsList) {
        // The list is kept by reference, and getAudioHandsList returns that same object.
        this.audioHandsList = audioHandsList;
        notifyDataSetChanged();
    }

    public List<BMUser> getAudioHandsList() {
        return audioHandsList;
    }

    public void setRaiseHandsType(int raiseHandsType) {
        this.raiseHandsType = raiseHandsType;
    }
}
