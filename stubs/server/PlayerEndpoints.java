// Stand-in for the app's own server: the course players (video, audio, live room), their comments and
// likes, downloads, the short-video feed and the anchor's phone live. Wares are seeded in "playerWares"
// (CourseWareDetail fields), short videos in "miniVideos", the anchor's live in "phoneLives"; a request
// about a ware, goods or video not seeded here is handed on (Pass) to the other parts serving the path.
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class PlayerEndpoints {

    private final StubServer server;

    PlayerEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appcourse/personal/app/player/courseTimetableDetail", this::wareDetail)
                .on("appcourse/personal/app/player/videoPlayAuth", this::playAuth)
                .on("appcourse/personal/app/player/onclickPlay", this::clickPlay)
                .on("appcourse/course-timetable/courseTimetableListByGroup", this::wareList)
                .on("appcourse/app/courseTimetablePage", call -> call.page(items(call.num("courseId", 0))))
                .on("appclasses/app/v2/mySimpleClassesDetail", call -> new JsonObject())
                .on("appcommon/interact/searchCommentList", this::comments)
                .on("appcommon/interact/sendComment", this::sendComment)
                .on("appcommon/interact/like", this::like)
                .on("appcommon/comment/live/mute/app/isShutUp", call -> ware(call.num("courseTimetableId", 0)) == null)
                .on("appcommon/liveMessageManage/app/getNoticeInfo", this::notice)
                .on("appcourse/personal/app/phonelive/shopCart", this::shopCart)
                .on("appactivity/pendant/appPendantQuery", this::pendants)
                .on("appcourse/personal/app/goods/goodsPayGifts", this::payGifts)
                .on("apporder/order-gift-info/claimGift", this::claimGift)
                .on("appcommon/comment/live/app/load/more", this::liveMessages)
                .on("appcourse/personal/app/player/courseDownloadList", this::downloadList)
                .on("appcommon/common-video/videoList", this::videoList)
                .on("appactivity/activity-experience-recommend/appRecommendList", call -> call.page(server.table("miniVideos")))
                .on("appcommon/interact/searchCommentListV2", this::commentsV2)
                .on("appcourse/personal/app/goods/details", this::goodsDetail)
                .on("appcourse/personal/app/phonelive/getAuthorPhoneLive", call -> anchorLive(call))
                .on("appcourse/personal/app/phonelive/beginLive", this::beginLive)
                .on("appcourse/personal/app/phonelive/closeLive", this::closeLive)
                .on("appcourse/personal/app/phonelive/courseTimetableList", call -> new JsonArray())
                .on("appcourse/personal/app/phonelive/queryInfoInLiveRoom", this::liveRoomNum)
                .on("appcommon/operate/getShareInfo", this::shareInfo);
    }

    /** EnterpriseApi.getCourseShareInfo: {courseId, resourceId, shareType}; what a player course's share sheet shows. */
    private Object shareInfo(Call call) {
        call.user();
        JsonObject ware = server.find("playerWares", "courseId", call.num("courseId", 0));
        if (ware == null) {
            throw new StubServer.Pass("课程不存在");
        }
        JsonObject info = new JsonObject();
        info.add("courseId", ware.get("courseId"));
        info.add("title", ware.get("courseTitle"));
        info.add("shareWords", ware.get("courseDesc"));
        info.addProperty("shareMapUrl", "");
        return info;
    }

    /** EnterpriseApi.getCourseWareDetail: {courseId, courseTimetableId}; the ware with this user's like and its course's ware count. */
    private Object wareDetail(Call call) {
        JsonObject user = call.user();
        JsonObject ware = ware(call.num("courseTimetableId", 0));
        JsonObject detail = ware.deepCopy();
        detail.addProperty("isLike", liked(user, ware.get("courseTimetableId").getAsInt()) ? 1 : 0);
        detail.addProperty("commentTotal", commentsOf(ware.get("courseTimetableId").getAsInt()).size());
        detail.addProperty("resourceUnlockTotal", items(ware.get("courseId").getAsInt()).size());
        JsonObject goods = server.find("playerGoods", "goodsId", ware.get("goodsId").getAsInt());
        if (goods != null && !detail.has("goodsName")) {
            detail.add("goodsName", goods.get("goodsName"));
        }
        return detail;
    }

    /** EnterpriseApi.getPlayAuth: ?videoId; an auth string for a seeded ware's vid. */
    private Object playAuth(Call call) {
        call.user();
        String vid = call.str("videoId");
        if (server.find("playerWares", "resourceUrl", vid) == null) {
            throw Call.fail(StubServer.NOT_FOUND, "视频不存在");
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("playAuth", "auth-" + vid);
        // The auth string is only "auth-" plus the requested vid, and the domain is fixed in this
        // stub, so no call reaches a video service.
        auth.addProperty("domain", "vod.course-app.example");
        auth.addProperty("requestId", Long.toString(System.nanoTime(), 16));
        return auth;
    }

    /** EnterpriseApi.putPlayNumber: {courseId, courseTimetableId}; counts one play of the ware. */
    private Object clickPlay(Call call) {
        call.user();
        // the wares of the course goods (CourseEndpoints' "courseWares", by id) are counted too
        JsonObject ware = server.find("courseWares", "id", call.num("courseTimetableId", 0));
        ware = ware != null ? ware : ware(call.num("courseTimetableId", 0));
        ware.addProperty("coursePlayTotal", ware.has("coursePlayTotal") ? ware.get("coursePlayTotal").getAsInt() + 1 : 1);
        return "success";
    }

    /** EnterpriseApi.getCourseWareListSort: {courseId, sortMode}; the wares of the course, 1 = newest first. */
    private Object wareList(Call call) {
        call.user();
        JsonArray items = items(call.num("courseId", 0));
        if (items.size() == 0) {
            throw new StubServer.Pass("课程不存在");
        }
        int sort = call.num("sortMode", 0);
        JsonArray ordered = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            ordered.add(items.get(sort == 1 ? items.size() - 1 - i : i));
        }
        JsonObject list = new JsonObject();
        list.addProperty("sortMode", sort);
        list.add("courseTimetableList", ordered);
        return list;
    }

    /** EnterpriseApi.getVideoDiscussNew: {courseId, dataId, pageNum, pageSize ...}; the ware's comments, newest first. */
    private Object comments(Call call) {
        call.user();
        // the wares of the course goods (CourseEndpoints' "courseWares", by id) keep their comments here too
        if (server.find("courseWares", "id", call.num("dataId", 0)) == null) {
            ware(call.num("dataId", 0));
        }
        JsonArray rows = commentsOf(call.num("dataId", 0));
        JsonArray newest = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newest.add(rows.get(i));
        }
        return call.page(newest);
    }

    /** EnterpriseApi.sendComment: {courseId, dataId, content, commentType ...}; the stored comment. */
    private Object sendComment(Call call) {
        JsonObject user = call.user();
        String content = call.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入评论内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("dataId", call.num("dataId", 0));
        comment.addProperty("courseId", call.num("courseId", 0));
        comment.addProperty("classesId", call.num("classesId", 0));
        comment.addProperty("commentType", call.num("commentType", 0));
        comment.addProperty("content", content);
        comment.addProperty("userId", user.get("id").getAsInt());
        comment.addProperty("userName", user.get("userFullName").getAsString());
        comment.addProperty("userAvatar", "");
        comment.addProperty("createTime", now());
        comment.addProperty("time", "刚刚");
        comment.addProperty("likeNum", 0);
        comment.addProperty("isLike", 0);
        comment.addProperty("replyNum", 0);
        comment.add("childrenList", new JsonArray());
        // an audio lesson's comments are kept with those its page lists (AudioEndpoints.comments)
        boolean audio = call.num("commentType", 0) == 2 && server.find("audioWares", "courseTimetableId", call.num("dataId", 0)) != null;
        JsonObject out = server.insert(audio ? "audioComments" : "playerComments", comment).deepCopy();
        // also as a homework row lists its comments (HeartFeelingComment.oldCommentResult, read for commentType 1)
        JsonObject row = comment.deepCopy();
        row.add("postId", comment.get("dataId"));
        row.add("postContent", comment.get("content"));
        out.add("oldCommentResult", row);
        return out;
    }

    /** EnterpriseApi.giveLike: {dataId, likeType, likeStatus (1 like, 0 undo)}; the new count. */
    private Object like(Call call) {
        JsonObject user = call.user();
        int dataId = call.num("dataId", 0);
        int type = call.num("likeType", 0);
        int status = call.num("likeStatus", 1);
        if (server.find("playerWares", "courseTimetableId", dataId) == null && server.find("miniVideos", "experienceId", dataId) == null) {
            throw new StubServer.Pass("内容不存在");
        }
        JsonArray likes = server.table("playerLikes");
        JsonObject mine = null;
        int count = 0;
        for (JsonElement e : likes) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("dataId").getAsInt() == dataId && l.get("likeType").getAsInt() == type) {
                count++;
                if (l.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    mine = l;
                }
            }
        }
        int before = count;
        if (status == 1 && mine == null) {
            mine = new JsonObject();
            mine.addProperty("dataId", dataId);
            mine.addProperty("likeType", type);
            mine.addProperty("userId", user.get("id").getAsInt());
            likes.add(mine);
            count++;
        } else if (status != 1 && mine != null) {
            likes.remove(mine);
            count--;
        }
        JsonObject ware = server.find("playerWares", "courseTimetableId", dataId);
        if (ware != null) {
            ware.addProperty("likeNum", count);
        }
        JsonObject video = server.find("miniVideos", "experienceId", dataId);
        if (video != null) {
            // the seed's count holds likes that have no rows here: it moves by this user's change
            count = video.get("clickLikeCount").getAsInt() + count - before;
            video.addProperty("clickLikeCount", count);
        }
        JsonObject result = new JsonObject();
        result.addProperty("dataId", dataId);
        result.addProperty("likeStatus", status == 1 ? 1 : 0);
        result.addProperty("likes", count);
        result.addProperty("likeNum", count);
        return result;
    }

    /** EnterpriseApi.getNoticeInfo: {courseTimetableId}; the live room's notice (empty data when none). */
    private Object notice(Call call) {
        call.user();
        return server.find("liveNotices", "courseTimetableId", call.num("courseTimetableId", 0));
    }

    /** EnterpriseApi.getLiveShopCart: {courseTimetableId}; the goods in the live room's cart ("liveShopCarts"), as ShopCart. */
    private Object shopCart(Call call) {
        call.user();
        JsonArray cart = new JsonArray();
        for (JsonElement e : server.table("liveShopCarts")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject goods = server.find("playerGoods", "goodsId", row.get("goodsId").getAsInt());
            if (row.get("courseTimetableId").getAsInt() == call.num("courseTimetableId", 0) && goods != null) {
                JsonObject item = row.deepCopy();
                item.add("goodsName", goods.get("goodsName"));
                item.add("goodsSubtitle", goods.get("courseSubtitle"));
                item.add("salePrice", goods.get("salePrice"));
                cart.add(item);
            }
        }
        return cart;
    }

    /** EnterpriseApi.getVideoLivePendant: {pageType, courseId, courseTimeTableId}; the pendants of a player course ("playerPendants"). */
    private Object pendants(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("playerPendants")) {
            if (e.getAsJsonObject().get("courseId").getAsInt() == call.num("courseId", 0)) {
                rows.add(e);
            }
        }
        if (rows.size() == 0) {
            throw new StubServer.Pass("没有挂件");
        }
        return rows;
    }

    /** EnterpriseApi.goodsPayGifts: {goodsId}; the gifts that come with buying the goods (none unless the goods lists some). */
    private Object payGifts(Call call) {
        call.user();
        int goodsId = call.num("goodsId", 0);
        JsonObject goods = server.find("playerGoods", "goodsId", goodsId);
        goods = goods != null ? goods : server.find("courseGoods", "id", goodsId);
        JsonArray list = goods != null && goods.has("payGiftGoodsList") ? goods.getAsJsonArray("payGiftGoodsList") : new JsonArray();
        JsonObject gifts = new JsonObject();
        gifts.addProperty("payGiftFlag", list.size() > 0 ? 1 : 0);
        gifts.addProperty("payGiftNum", list.size());
        int received = 0;
        for (JsonElement e : server.table("enrolments")) {
            JsonObject enrolment = e.getAsJsonObject();
            received += goods != null && enrolment.has("giftOf") && enrolment.get("giftOf").equals(goods.get("courseId"))
                    && enrolment.get("userId").equals(call.user().get("id")) ? 1 : 0;
        }
        gifts.addProperty("receiveNum", received);
        gifts.add("payGiftGoodsList", list);
        return gifts;
    }

    /** EnterpriseApi.claimGift: {courseId, giftGoodsId}; the user takes gifts that the course's goods lists: enrolled in each one's course. */
    private Object claimGift(Call call) {
        JsonObject user = call.user();
        JsonObject goods = server.find("courseGoods", "courseId", call.num("courseId", 0));
        for (JsonElement id : call.body().getAsJsonArray("giftGoodsId")) {
            JsonObject gift = null;
            for (JsonElement e : goods != null && goods.has("payGiftGoodsList") ? goods.getAsJsonArray("payGiftGoodsList") : new JsonArray()) {
                gift = e.getAsJsonObject().get("goodsId").equals(id) ? e.getAsJsonObject() : gift;
            }
            if (gift == null) {
                throw Call.fail(StubServer.CODE_422, "赠品不存在");
            }
            JsonObject enrolment = new JsonObject();
            enrolment.addProperty("userId", user.get("id").getAsInt());
            enrolment.add("skuId", gift.get("goodsId"));
            enrolment.add("courseId", gift.get("courseId"));
            enrolment.add("giftOf", goods.get("courseId"));
            server.insert("enrolments", enrolment);
        }
        return true;
    }

    /** EnterpriseApi.getMoreLiveMessage: {lastUuId, roomid, pageSize}; the room's kept messages ("liveMessages") before lastUuId, oldest first. */
    private Object liveMessages(Call call) {
        call.user();
        JsonArray before = new JsonArray();
        for (JsonElement e : server.table("liveMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("uuId").getAsString().equals(call.str("lastUuId"))) {
                break;
            }
            if (m.get("roomid").getAsInt() == call.num("roomid", 0)) {
                before.add(m);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, before.size() - call.num("pageSize", 20)); i < before.size(); i++) {
            page.add(before.get(i));
        }
        return page;
    }

    /** EnterpriseApi.getDownloadCourseList: ?courseId; the course's video and audio wares as DownloadInfo. */
    private Object downloadList(Call call) {
        call.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : server.table("playerWares")) {
            JsonObject w = e.getAsJsonObject();
            int type = w.get("resourceType").getAsInt();
            if (w.get("courseId").getAsInt() == call.num("courseId", 0) && (type == 1 || type == 2)) {
                JsonObject info = new JsonObject();
                info.addProperty("courseId", w.get("courseId").getAsInt());
                info.addProperty("courseTimetableId", w.get("courseTimetableId").getAsInt());
                info.addProperty("resourceTitle", w.get("resourceTitle").getAsString());
                info.addProperty("tvTitle", w.get("courseTitle").getAsString());
                info.addProperty("videoId", w.get("resourceUrl").getAsString());
                info.addProperty("courseCoverUrl", "");
                info.addProperty("resourceCoverUrl", "");
                list.add(info);
            }
        }
        return list;
    }

    /** EnterpriseApi.commonVideoList: {dataId, dataType, isMoreInfo, locationId}; the short videos shown under a ware. */
    private Object videoList(Call call) {
        call.user();
        JsonObject model = new JsonObject();
        // This stub ignores dataId, dataType, isMoreInfo and locationId and returns every seeded
        // short video for any ware.
        model.add("videoList", server.table("miniVideos"));
        return model;
    }

    /** EnterpriseApi.getCommentList_zone: {dataId, commentType, pageNum, pageSize}; comments sent with sendCommentV2, newest first. */
    private Object commentsV2(Call call) {
        call.user();
        if (server.find("miniVideos", "experienceId", call.num("dataId", 0)) == null) {
            throw new StubServer.Pass("视频不存在");
        }
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("companyComments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (c.get("dataId").getAsInt() == call.num("dataId", 0) && c.get("commentType").getAsInt() == call.num("commentType", 0)) {
                JsonObject row = c.deepCopy();
                row.addProperty("commentId", c.get("id").getAsInt());
                row.addProperty("userAvatar", "");
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.getCourseDetail: {goodsId}; the goods of the seeded wares, bought when seeded so or paid. */
    private Object goodsDetail(Call call) {
        JsonObject user = call.user();
        int goodsId = call.num("goodsId", 0);
        JsonObject goods = server.find("playerGoods", "goodsId", goodsId);
        if (goods == null) {
            throw new StubServer.Pass("商品不存在");
        }
        JsonObject detail = goods.deepCopy();
        boolean paid = false;
        for (JsonElement e : server.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            paid |= o.has("goodsId") && o.get("goodsId").getAsInt() == goodsId && o.get("orderStatus").getAsInt() == PayEndpoints.ORDER_PAID
                    && o.get("userId").getAsInt() == user.get("id").getAsInt();
        }
        detail.addProperty("isHasCourseAuth", paid || goods.has("isHasCourseAuth") && goods.get("isHasCourseAuth").getAsInt() == 1 ? 1 : 0);
        return detail;
    }

    /** EnterpriseApi.getAuthorPhoneLive: the anchor's live room (push url, title, state). */
    private JsonObject anchorLive(Call call) {
        JsonObject user = call.user();
        JsonObject live = server.find("phoneLives", "anchorId", user.get("id").getAsInt());
        if (live == null) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "您还不是主播");
        }
        return live;
    }

    /** EnterpriseApi.beginLive: {liveTitle, liveImgUrl ...}; the room goes live. */
    private Object beginLive(Call call) {
        JsonObject live = anchorLive(call);
        if (call.str("liveTitle") != null) {
            live.addProperty("liveTitle", call.str("liveTitle"));
        }
        live.addProperty("liveStatus", 2);
        live.addProperty("beginTime", now());
        return live;
    }

    /** EnterpriseApi.closeLive: {anchorId, courseTimetableId}; the room ends, with its numbers. */
    private Object closeLive(Call call) {
        JsonObject live = anchorLive(call);
        live.addProperty("liveStatus", 3);
        JsonObject result = new JsonObject();
        result.addProperty("beginTime", live.has("beginTime") ? live.get("beginTime").getAsString() : now());
        result.addProperty("endTime", now());
        result.addProperty("liveTimeQuantum", "");
        // The stub always reports zero likes, duration, viewers and shares for a closed room, and
        // an empty liveTimeQuantum.
        result.addProperty("likeTotal", 0);
        result.addProperty("liveDuration", 0);
        result.addProperty("playUserTotal", 0);
        result.addProperty("shareTotal", 0);
        return result;
    }

    /** EnterpriseApi.getLiveRoomNumber: {courseTimetableId, anchorFlag}; likes and viewers of the room. */
    private Object liveRoomNum(Call call) {
        call.user();
        JsonObject num = new JsonObject();
        // Fixed numbers in this stub: every room reports 0 likes and 1 viewer, whatever
        // courseTimetableId or anchorFlag is sent.
        num.addProperty("likeNum", 0);
        num.addProperty("studyUserTotal", 1);
        return num;
    }

    private JsonObject ware(int id) {
        JsonObject ware = server.find("playerWares", "courseTimetableId", id);
        if (ware == null) {
            throw new StubServer.Pass("课件不存在");
        }
        return ware;
    }

    /** The course's wares as list items (WareItem fields). */
    private JsonArray items(int courseId) {
        JsonArray items = new JsonArray();
        for (JsonElement e : server.table("playerWares")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("courseId").getAsInt() == courseId) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"courseId", "resourceTitle", "resourceType", "isHasCourseAuth", "chargeType", "trySeeFlag", "liveStatus"}) {
                    item.add(key, w.get(key));
                }
                item.addProperty("id", w.get("courseTimetableId").getAsInt());
                items.add(item);
            }
        }
        return items;
    }

    private JsonArray commentsOf(int dataId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("playerComments")) {
            if (e.getAsJsonObject().get("dataId").getAsInt() == dataId) {
                rows.add(e);
            }
        }
        return rows;
    }

    private boolean liked(JsonObject user, int dataId) {
        for (JsonElement e : server.table("playerLikes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("dataId").getAsInt() == dataId && l.get("userId").getAsInt() == user.get("id").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
