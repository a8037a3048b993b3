// Stand-in for the app's own server: the growth zones' post pages (ZoneDisDetailAct, ZoneDiscussWriteAct):
// a post with the user's like, likes (likeType 4) and comments (commentType 3) on posts.
// Posts are the "zonePosts" rows HomeEndpoints serves; what a zone allows under them (comment, like,
// share, quote) comes from its "zones" row; comments are kept in "zoneComments".
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class GrowEndpoints {

    private static final String[] ZONE_FLAGS = {"prefCommentFlag", "prefLikeFlag", "prefShareFlag", "prefLinkFlag"};

    private final StubServer server;

    GrowEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appPrefecture/app/publishContentInfo", call -> shown(server, post(call.num("id", 0)), call.user()))
                .on("appcommon/interact/like", this::like)
                .on("appcommon/interact/searchCommentListV2", this::comments)
                .on("appcommon/interact/sendCommentV2", this::comment);
    }

    /** A post as the app reads it: what its zone allows under it, and whether the user (null: a visitor) liked it. */
    static JsonObject shown(StubServer server, JsonObject post, JsonObject user) {
        JsonObject out = post.deepCopy();
        out.remove("likers");
        JsonObject zone = server.find("zones", "id", post.get("prefectureId").getAsInt());
        for (String flag : ZONE_FLAGS) {
            out.addProperty(flag, zone != null && zone.has(flag) && zone.get(flag).getAsBoolean());
        }
        out.addProperty("likeFlag", user != null && post.has("likers") && post.getAsJsonArray("likers").contains(user.get("id")));
        return out;
    }

    /** EnterpriseApi.giveLike: {dataId, companyId, likeType, likeStatus}; likeType 4 is a zone post, 1 likes, 0 takes it back. */
    private Object like(Call call) {
        if (call.num("likeType", 0) != 4) {
            throw new StubServer.Pass("不是专区内容");
        }
        JsonObject user = call.user();
        JsonObject post = post(call.num("dataId", 0));
        if (!post.has("likers")) {
            post.add("likers", new JsonArray());
        }
        JsonArray likers = post.getAsJsonArray("likers");
        boolean liked = likers.remove(user.get("id"));
        boolean like = call.num("likeStatus", 0) == 1;
        if (like) {
            likers.add(user.get("id"));
        }
        post.addProperty("likeTotal", post.get("likeTotal").getAsInt() + (like ? 1 : 0) - (liked ? 1 : 0));
        JsonObject result = new JsonObject();
        result.addProperty("dataId", post.get("id").getAsInt());
        result.addProperty("likeStatus", like ? 1 : 0);
        result.addProperty("likes", post.get("likeTotal").getAsInt());
        return result;
    }

    /** EnterpriseApi.getCommentList_zone: {dataId, commentType, pageNum, pageSize}; a post's comments, newest first. */
    private Object comments(Call call) {
        int postId = zonePostOf(call);
        call.user();
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("zoneComments");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("dataId").getAsInt() == postId) {
                rows.add(all.get(i));
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.sendComment_zone: {dataId, companyId, commentType, contentUserId, content, commentBOList}; ZoneDiscussWriteAct sends the parts only. */
    private Object comment(Call call) {
        JsonObject post = post(zonePostOf(call));
        JsonObject user = call.user();
        JsonElement parts = call.body().get("commentBOList");
        if (parts == null || !parts.isJsonArray() || parts.getAsJsonArray().isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入评论内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("dataId", post.get("id").getAsInt());
        comment.addProperty("userId", user.get("id").getAsInt());
        comment.addProperty("userName", user.get("userFullName").getAsString());
        comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        comment.add("commentBOList", parts.deepCopy());
        server.insert("zoneComments", comment);
        post.addProperty("commentTotal", post.get("commentTotal").getAsInt() + 1);
        return null;
    }

    /** The post a comment request is about (commentType 3); other requests are handed on. */
    private int zonePostOf(Call call) {
        if (call.num("commentType", 0) != 3) {
            throw new StubServer.Pass("不是专区内容");
        }
        return call.num("dataId", 0);
    }

    private JsonObject post(int id) {
        JsonObject post = server.find("zonePosts", "id", id);
        if (post == null) {
            throw Call.fail(1000, "内容已删除");
        }
        return post;
    }
}
