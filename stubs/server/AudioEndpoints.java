// Stand-in for the app's own server: the audio course pages (audio module): lesson detail and list,
// course detail, like, free receiving, transcript with underlines and notes, feelings, lesson comments,
// the course AI (its answer streamed as server-sent events); the lessons a user played ("lessonPlays").
// Paths and request fields as the audio module's EnterpriseService/CourseService send them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class AudioEndpoints {

    private final StubServer server;

    AudioEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appcourse/personal/app/player/courseTimetableDetail", this::wareDetail)
                .on("appcourse/personal/app/goods/details", this::goodsDetail)
                .on("appcourse/course-timetable/courseTimetableListByGroup", this::wareList)
                .on("appcourse/personal/app/goods/courseReceiptInfoSave", this::receive)
                .on("appcommon/interact/like", this::like)
                .on("appcourse/personal/app/course/incentive/rules", audioOnly(call -> null))
                .on("appclasses/recommend/classesCursor", audioOnly(call -> null))
                .on("appcourse/personal/app/home/coursePlanQuery", audioOnly(call -> new JsonArray()))
                .on("appactivity/pendant/appPendantQuery", audioOnly(call -> server.table("audioPendants")))
                .on("appcommon/interact/searchCommentList", audioOnly(this::comments))
                .on("appcommon/interact/searchCommentListV2", audioOnly(this::comments))
                .on("appcommon/interact/sendCommentV2", this::comment)
                .on("appcommon/comment/live/mute/app/isShutUp", audioOnly(call -> false))
                .on("appcourse/personal/app/player/resourceAsr", this::transcript)
                .on("appcourse/course-note/app/underlineRecord", this::myUnderlines)
                .on("appcourse/course-note/app/underlineHot", this::hotUnderlines)
                .on("appcourse/course-note/app/underlineHotNotePage", this::hotUnderlineNotes)
                .on("appcourse/course-note/app/batchRemove", this::removeUnderlines)
                .on("appcommon/navbar/appQuery", call -> new JsonArray())
                .on("tychatai/app/chatai/chatStream", this::chatStream)
                .on("tychatai/app/chatai-ext/caseRecommend", call -> server.data().getAsJsonObject("audioAi").get("recommendQuestions"))
                .on("tychatai/app/chatai-talk-info/queryTalkInfoPage", this::talks)
                .on("tychatai/app/chatai-talk-info/interruptTalk", call -> true)
                .on("appcourse/personal/app/player/onclickPlay", audioOnly(this::played))
                .on("appcourse/personal/app/course/courseAgent", call -> server.data().getAsJsonObject("audioAi").get("agent"))
                .on("appcommon/operate/getShareInfo", this::shareInfo);
    }

    /** EnterpriseApi.getCourseShareInfo: {courseId, resourceId, shareType}; an audio course's share sheet (the audio page's 分享). */
    private Object shareInfo(Call call) {
        call.user();
        JsonObject course = course("courseId", call.num("courseId", 0));
        JsonObject info = new JsonObject();
        info.add("courseId", course.get("courseId"));
        info.add("skuId", course.get("goodsId"));
        info.add("title", course.get("courseTitle"));
        info.add("shareWords", course.get("goodsName"));
        // the card's picture: an address the module's sheet downloads (none is kept here; the link is shared without it)
        info.addProperty("shareMapUrl", "https://img.course-app.example/appUpload/course_" + course.get("courseId") + ".png");
        return info;
    }

    /**
     * {businessData, question, type}: the course AI's answer as server-sent events, as SseHelper reads them:
     * the talk id (randomStr), the answer in pieces (content), then the end (checkState 2) with the
     * recommended questions. A greeting is asked with no question. The talk is kept for the user.
     */
    private Object chatStream(Call call) {
        JsonObject ai = server.data().getAsJsonObject("audioAi");
        String question = call.str("question");
        String answer = question == null || question.isEmpty() ? ai.get("greeting").getAsString()
                : ai.get("answerPrefix").getAsString() + question;
        String talkId = "talk" + (server.table("audioAiTalks").size() + 1);
        StringBuilder events = new StringBuilder();
        events.append(event("randomStr", talkId));
        for (int i = 0; i < answer.length(); i += 8) {
            events.append(event("content", answer.substring(i, Math.min(answer.length(), i + 8))));
        }
        JsonObject end = new JsonObject();
        end.addProperty("checkState", 2);
        end.add("recommendQuestions", ai.get("recommendQuestions"));
        events.append("data: ").append(end).append("\n\n");
        // SSEClient sends the module's token, then SseHelper's (the user's) as a second Authorization
        JsonObject user = null;
        for (String token : call.headers("Authorization")) {
            try {
                user = token.isEmpty() ? user : server.userOf(token.replaceFirst("^Bearer ", ""));
            } catch (StubServer.Fail f) {
                // not a user's token
            }
        }
        if (user != null && question != null && !question.isEmpty()) {
            JsonObject talk = new JsonObject();
            talk.add("userId", user.get("id"));
            talk.addProperty("question", question);
            talk.addProperty("answer", answer);
            talk.addProperty("status", 1);
            talk.addProperty("funcType", 0);
            talk.addProperty("randomStr", talkId);
            server.insert("audioAiTalks", talk);
        }
        return new StubServer.Raw("text/event-stream;charset=UTF-8", events.toString());
    }

    private static String event(String key, String value) {
        JsonObject data = new JsonObject();
        data.addProperty(key, value);
        return "data: " + data + "\n\n";
    }

    /** {pageNo, pageSize}: the user's talks with the course AI, newest first. */
    private Object talks(Call call) {
        JsonObject user = call.user();
        JsonArray rows = new JsonArray();
        JsonArray talks = server.table("audioAiTalks");
        for (int i = talks.size() - 1; i >= 0; i--) {
            if (talks.get(i).getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                rows.add(talks.get(i));
            }
        }
        return call.page(rows);
    }

    /** {articleId}: the transcript of a lesson's audio (its resourceId), one line every 10 s. */
    private Object transcript(Call call) {
        JsonArray lines = new JsonArray();
        JsonObject ware = server.find("audioWares", "resourceId", call.num("articleId", 0));
        if (ware == null) {
            throw new StubServer.Pass("文稿不存在");
        }
        JsonArray asr = ware.getAsJsonArray("asr");
        for (int i = 0; i < asr.size(); i++) {
            JsonObject line = new JsonObject();
            line.addProperty("sort", i + 1);
            line.add("text", asr.get(i));
            line.addProperty("beginTime", i * 10000L);
            line.addProperty("endTime", (i + 1) * 10000L);
            lines.add(line);
        }
        return lines;
    }

    /** The underlines (notes with a scope) on a lesson; only the user's own when user is given. */
    private JsonArray underlines(int wareId, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("notes")) {
            JsonObject note = e.getAsJsonObject();
            if (note.get("courseTimetableId").getAsInt() == wareId && note.has("underlineScope")
                    && !note.get("underlineScope").getAsString().isEmpty()
                    && (user == null || note.get("userId").getAsInt() == user.get("id").getAsInt())) {
                rows.add(note);
            }
        }
        return rows;
    }

    /** {articleId}: the user's own underlines on the lesson. */
    private Object myUnderlines(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : underlines(call.num("articleId", 0), call.user())) {
            JsonObject item = new JsonObject();
            item.add("id", e.getAsJsonObject().get("id"));
            item.add("underlineContent", e.getAsJsonObject().get("underlineContent"));
            item.add("underlineScope", e.getAsJsonObject().get("underlineScope"));
            rows.add(item);
        }
        return rows;
    }

    /** {articleId}: everyone's underlines on the lesson, one row per scope with how many drew it. */
    private Object hotUnderlines(Call call) {
        java.util.Map<String, JsonObject> byScope = new java.util.LinkedHashMap<>();
        for (JsonElement e : underlines(call.num("articleId", 0), null)) {
            JsonObject note = e.getAsJsonObject();
            JsonObject hot = byScope.computeIfAbsent(note.get("underlineScope").getAsString(), scope -> {
                JsonObject row = new JsonObject();
                row.add("id", note.get("id"));
                row.addProperty("overlapTotal", 0);
                row.add("overlapUnderlineContent", note.get("underlineContent"));
                row.addProperty("overlapUnderlineScope", scope);
                return row;
            });
            hot.addProperty("overlapTotal", hot.get("overlapTotal").getAsInt() + 1);
        }
        JsonArray rows = new JsonArray();
        byScope.values().forEach(rows::add);
        return rows;
    }

    /** {contentId}: the feelings written on a hot underline (the id of its first note). */
    private Object hotUnderlineNotes(Call call) {
        JsonObject first = server.find("notes", "id", call.num("contentId", 0));
        JsonArray rows = new JsonArray();
        if (first == null) {
            return rows;
        }
        for (JsonElement e : underlines(first.get("courseTimetableId").getAsInt(), null)) {
            JsonObject note = e.getAsJsonObject();
            if (note.get("underlineScope").equals(first.get("underlineScope")) && !note.get("content").getAsString().isEmpty()) {
                JsonObject item = new JsonObject();
                item.add("id", note.get("id"));
                item.add("userId", note.get("userId"));
                item.add("userFullName", note.get("createUserName"));
                item.add("content", note.get("content"));
                item.addProperty("isLike", 0);
                item.addProperty("likeNum", 0);
                rows.add(item);
            }
        }
        return rows;
    }

    /** {ids}: removes the user's own underlines. */
    private Object removeUnderlines(Call call) {
        JsonObject user = call.user();
        JsonArray ids = call.body().has("ids") ? call.body().getAsJsonArray("ids") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject note = server.find("notes", "id", id.getAsInt());
            if (note != null && note.get("userId").getAsInt() == user.get("id").getAsInt()) {
                server.table("notes").remove(note);
            }
        }
        return null;
    }

    /** {dataId or coursewareId, sortType, pageNum, pageSize}: the comments of a lesson, newest first (sortType 2) or earliest first (1). */
    private Object comments(Call call) {
        int wareId = call.num("dataId", call.num("coursewareId", 0));
        ware(wareId);
        JsonObject user = call.userOrNull();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("audioComments")) {
            if (e.getAsJsonObject().get("dataId").getAsInt() == wareId) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("likeFlag", user != null && row.has("likes") && row.getAsJsonArray("likes").contains(user.get("id")) ? 1 : 0);
                row.remove("likes");
                rows.add(row);
            }
        }
        if (call.num("sortType", 2) == 1) {
            return call.page(rows);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newestFirst.add(rows.get(i));
        }
        return call.page(newestFirst);
    }

    /** {dataId, companyId, commentType, contentUserId, content, commentBOList}: a comment on a lesson (no data back, as EnterpriseService reads it). */
    private Object comment(Call call) {
        JsonObject ware = ware(call.num("dataId", 0));
        JsonObject user = call.user();
        String content = call.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入评论内容");
        }
        JsonObject row = new JsonObject();
        row.addProperty("dataId", ware.get("courseTimetableId").getAsInt());
        row.addProperty("userId", user.get("id").getAsInt());
        row.add("userName", user.get("userFullName"));
        row.addProperty("content", content);
        row.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        row.addProperty("likeTotal", 0);
        server.insert("audioComments", row);
        return null;
    }

    /** Answers only requests about an audio course or lesson; the others are handed on to the other parts. */
    private StubServer.Handler audioOnly(StubServer.Handler handler) {
        return call -> {
            int wareId = call.num("courseTimetableId", call.num("courseTimeTableId", call.num("dataId", 0)));
            if (server.find("audioCourses", "courseId", call.num("courseId", 0)) == null
                    && server.find("audioWares", "courseTimetableId", wareId) == null) {
                throw new StubServer.Pass("不是音频课程");
            }
            return handler.handle(call);
        };
    }

    /** {courseId, courseTimetableId}: the user played the lesson (a study group's 听课 data counts it). */
    private Object played(Call call) {
        JsonObject play = new JsonObject();
        play.add("userId", call.user().get("id"));
        play.addProperty("courseId", call.num("courseId", 0));
        play.addProperty("courseTimetableId", call.num("courseTimetableId", 0));
        server.insert("lessonPlays", play);
        return null;
    }

    /** {goodsId}: the course as its buy card reads it; chargeType 0 is a free course. */
    private Object goodsDetail(Call call) {
        JsonObject user = call.userOrNull();
        JsonObject course = course("goodsId", call.num("goodsId", 0));
        JsonObject detail = new JsonObject();
        detail.addProperty("id", course.get("goodsId").getAsInt());
        detail.addProperty("courseId", course.get("courseId").getAsInt());
        detail.add("goodsName", course.get("goodsName"));
        detail.add("chargeType", course.get("chargeType"));
        detail.addProperty("isHasCourseAuth", user != null && enrolled(user, course) ? 1 : 0);
        for (String key : new String[]{"salePrice", "goodsSaleButtonRules"}) {
            if (course.has(key)) {
                detail.add(key, course.get(key));
            }
        }
        return detail;
    }

    /** {courseId, sortMode}: the lessons of a course in order (sortMode 1), or newest first (sortMode 2). */
    private Object wareList(Call call) {
        JsonObject user = call.userOrNull();
        JsonObject course = course("courseId", call.num("courseId", 0));
        JsonArray items = new JsonArray();
        for (JsonElement e : server.table("audioWares")) {
            JsonObject ware = e.getAsJsonObject();
            if (ware.get("courseId").getAsInt() != course.get("courseId").getAsInt()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("id", ware.get("courseTimetableId"));
            item.add("courseTimetableId", ware.get("courseTimetableId"));
            item.add("courseId", ware.get("courseId"));
            item.add("resourceType", ware.get("resourceType"));
            item.add("resourceTitle", ware.get("resourceTitle"));
            item.addProperty("trySeeFlag", ware.has("trySeeFlag") ? ware.get("trySeeFlag").getAsInt() : 0);
            item.addProperty("isHasCourseAuth", user != null && enrolled(user, course) ? 1 : 0);
            items.add(item);
        }
        if (call.num("sortMode", 0) == 2) {
            JsonArray reversed = new JsonArray();
            for (int i = items.size() - 1; i >= 0; i--) {
                reversed.add(items.get(i));
            }
            items = reversed;
        }
        JsonObject list = new JsonObject();
        list.addProperty("sortMode", call.num("sortMode", 0));
        list.add("courseTimetableList", items);
        return list;
    }

    /** {goodsId, courseId, receiveType}: a free course is received (the user is enrolled); a paid one is refused. */
    private Object receive(Call call) {
        JsonObject user = call.user();
        JsonObject course = course("goodsId", call.num("goodsId", 0));
        if (course.get("chargeType").getAsInt() != 0) {
            throw Call.fail(StubServer.CODE_422, "该课程需购买");
        }
        if (!enrolled(user, course)) {
            JsonObject enrolment = new JsonObject();
            enrolment.addProperty("userId", user.get("id").getAsInt());
            enrolment.addProperty("skuId", course.get("goodsId").getAsInt());
            enrolment.addProperty("courseId", course.get("courseId").getAsInt());
            server.insert("enrolments", enrolment);
        }
        return null;
    }

    /** {dataId, companyId, likeType, likeStatus}: likeType 3 likes (1) or unlikes (0) a lesson; the count comes back. */
    private Object like(Call call) {
        JsonObject user = call.user();
        if (call.num("likeType", 0) == 33) {
            return likeComment(call, user);
        }
        JsonObject ware = ware(call.num("dataId", 0));
        JsonArray likes = ware.getAsJsonArray("likes");
        likes.remove(user.get("id"));
        if (call.num("likeStatus", 0) == 1) {
            likes.add(user.get("id"));
        }
        JsonObject result = new JsonObject();
        result.add("dataId", ware.get("courseTimetableId"));
        result.addProperty("likeStatus", call.num("likeStatus", 0));
        result.addProperty("likes", likes.size());
        return result;
    }

    /** likeType 33: a lesson comment liked (1) or not (0); its likers are kept, the count comes back. */
    private Object likeComment(Call call, JsonObject user) {
        JsonObject comment = server.find("audioComments", "id", call.num("dataId", 0));
        if (comment == null) {
            throw new StubServer.Pass("评论不存在");
        }
        if (!comment.has("likes")) {
            comment.add("likes", new JsonArray());
        }
        JsonArray likes = comment.getAsJsonArray("likes");
        likes.remove(user.get("id"));
        if (call.num("likeStatus", 0) == 1) {
            likes.add(user.get("id"));
        }
        comment.addProperty("likeTotal", likes.size());
        JsonObject result = new JsonObject();
        result.add("dataId", comment.get("id"));
        result.addProperty("likeStatus", call.num("likeStatus", 0));
        result.addProperty("likes", likes.size());
        return result;
    }

    private JsonObject course(String field, int value) {
        JsonObject course = server.find("audioCourses", field, value);
        if (course == null) {
            throw new StubServer.Pass("课程不存在");
        }
        return course;
    }

    /** {courseId, courseTimetableId}: one lesson as the player reads it, with this user's like and course right and its comment count. */
    private Object wareDetail(Call call) {
        JsonObject user = call.userOrNull();
        JsonObject ware = ware(call.num("courseTimetableId", 0) != 0 ? call.num("courseTimetableId", 0) : firstWare(call.num("courseId", 0)));
        JsonObject course = course("courseId", ware.get("courseId").getAsInt());
        JsonObject detail = ware.deepCopy();
        detail.remove("asr");
        for (String key : new String[]{"courseTitle", "goodsId", "goodsName", "chargeType", "courseImgUrl", "goodsSaleButtonRules"}) {
            detail.add(key, course.get(key));
        }
        detail.addProperty("isHasCourseAuth", user != null && enrolled(user, course) ? 1 : 0);
        detail.addProperty("isLike", user != null && likedBy(ware, user) ? 1 : 0);
        detail.addProperty("likeNum", ware.getAsJsonArray("likes").size());
        detail.remove("likes");
        detail.addProperty("isCanComment", ware.get("commentSwitch").getAsInt() == 1);
        int comments = 0;
        for (JsonElement e : server.table("audioComments")) {
            comments += e.getAsJsonObject().get("dataId").equals(ware.get("courseTimetableId")) ? 1 : 0;
        }
        detail.addProperty("commentTotal", comments);
        int lessons = 0;
        for (JsonElement e : server.table("audioWares")) {
            lessons += e.getAsJsonObject().get("courseId").equals(ware.get("courseId")) ? 1 : 0;
        }
        detail.addProperty("resourceUnlockTotal", lessons);
        return detail;
    }

    /** A course asked for without a lesson (courseTimetableId 0, as the group page checks a course): its first lesson's id. */
    private int firstWare(int courseId) {
        JsonObject ware = server.find("audioWares", "courseId", courseId);
        return ware != null ? ware.get("courseTimetableId").getAsInt() : 0;
    }

    private JsonObject ware(int id) {
        JsonObject ware = server.find("audioWares", "courseTimetableId", id);
        if (ware == null) {
            throw new StubServer.Pass("课件不存在");
        }
        if (!ware.has("likes")) {
            ware.add("likes", new JsonArray());
        }
        return ware;
    }

    private boolean enrolled(JsonObject user, JsonObject course) {
        for (JsonElement e : server.table("enrolments")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == user.get("id").getAsInt() && row.get("courseId").getAsInt() == course.get("courseId").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    private boolean likedBy(JsonObject ware, JsonObject user) {
        return ware.getAsJsonArray("likes").contains(user.get("id"));
    }
}
