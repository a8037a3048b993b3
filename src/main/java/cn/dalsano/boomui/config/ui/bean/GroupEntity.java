/*
 * Holds one node of a group tree: each node carries a level, an expand flag, display fields such
 * as title, nickname and role, and an optional list of child nodes of the same type, so nested
 * levels form the tree. Each constructor fills a different subset of fields, and any field it
 * leaves out keeps its Java default (null, 0 or false). Fields are public and also have setters,
 * so both routes change the same state.
 */
package cn.dalsano.boomui.config.ui.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class GroupEntity {

    public int level;
    public boolean isExpand;

    public String title;
    public String roomId;
    public String userId;
    public String nickname;
    public String roleName;
    public int roleId;
    /**
     * Defaults to 0, which equals FIXED_GROUP, whenever the constructor used does not set it.
     */
    public int groupType;
    /**
     * No constructor sets this, so it stays null until setChild is called or the field is
     * assigned, and code walking the tree must check for null.
     */
    public List<GroupEntity> child;
    public boolean isOwnGroup;

    public GroupEntity() {}

    public GroupEntity(int level, String nickname, String userId) {
        this.level = level;
        this.nickname = nickname;
        this.userId = userId;
    }

    public GroupEntity(int level, boolean isExpand) {
        this.level = level;
        this.isExpand = isExpand;
    }

    //一级标题
    public GroupEntity(int level, boolean isExpand, String title) {
        this.level = level;
        this.isExpand = isExpand;
        this.title = title;
    }

    //二级标题
    public GroupEntity(int level, String title, String roomId, String userId, String nickname, @GroupMeetingType int groupType) {
        this.level = level;
        this.title = title;
        this.roomId = roomId;
        this.userId = userId;
        this.nickname = nickname;
        this.groupType = groupType;
    }

    //二级标题
    public GroupEntity(int level, String title, String userId, String nickname, int roleId, String roleName) {
        this.level = level;
        this.title = title;
        this.userId = userId;
        this.nickname = nickname;
        this.roleId = roleId;
        this.roleName = roleName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setChild(List<GroupEntity> child) {
        this.child = child;
    }

    public void setOwnGroup(boolean ownGroup) {
        isOwnGroup = ownGroup;
    }
    public int getGroupType(){
        return groupType;
    }
    public void setGroupType(@GroupMeetingType int type){
        this.groupType = type;
    }


    /**
     * SOURCE retention drops this annotation from class files, so it only marks intended values
     * and any int can still be stored; the constants are implicitly public static final and are
     * read as GroupMeetingType.FIXED_GROUP.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GroupMeetingType{
        int FIXED_GROUP = 0;
        int FREE_GROUP = 1;
    }
}
