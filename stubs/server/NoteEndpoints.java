// Stand-in for the app's own server: listening notes (MyNoteAct, PublishNoteAct) and the audio
// transcript's underlines and feelings (AudioTextFrg): write, list, edit, delete, each user seeing only
// their own notes.
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class NoteEndpoints {

    private final StubServer server;

    NoteEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appcourse/course-note/app/save", this::save)
                .on("appcourse/course-note/app/edit", this::edit)
                .on("appcourse/course-note/app/remove", this::remove)
                .on("appcourse/course-note/app/courseNotePage", this::page)
                .on("appcourse/course-note/app/courseNoteDetail", call -> own(call, call.num("id", 0)));
    }

    /** EnterpriseApi.courseNoteSave: {content, courseId, courseTimetableId, dataFlag, playDuration}. */
    private Object save(Call call) {
        JsonObject user = call.user();
        String content = call.str("content");
        String underline = call.str("underlineContent");
        // a transcript underline (AudioTextFrg) may come without a feeling
        if ((content == null || content.trim().isEmpty()) && (underline == null || underline.isEmpty())) {
            throw Call.fail(StubServer.CODE_422, "请输入笔记内容");
        }
        int courseId = call.num("courseId", 0);
        String now = now();
        JsonObject note = new JsonObject();
        note.addProperty("userId", user.get("id").getAsInt());
        note.addProperty("content", content == null ? "" : content);
        note.addProperty("courseId", courseId);
        note.addProperty("courseTimetableId", call.num("courseTimetableId", 0));
        note.addProperty("dataFlag", call.num("dataFlag", 0));
        note.addProperty("playDuration", call.num("playDuration", 0));
        note.addProperty("courseTitle", courseTitle(courseId));
        JsonObject ware = server.find("playerWares", "courseTimetableId", call.num("courseTimetableId", 0));
        if (ware == null) {
            ware = server.find("audioWares", "courseTimetableId", call.num("courseTimetableId", 0));
        }
        note.addProperty("resourceTitle", ware != null ? ware.get("resourceTitle").getAsString() : "");
        // Fixed values in this stub: every saved note gets an empty courseImgUrl, empty remarks
        // and goodsId 0, whatever the request carries.
        note.addProperty("courseImgUrl", "");
        note.addProperty("remarks", "");
        note.addProperty("underlineContent", underline == null ? "" : underline);
        note.addProperty("underlineScope", call.str("underlineScope") == null ? "" : call.str("underlineScope"));
        note.addProperty("noteMark", call.num("noteMark", 0));
        note.addProperty("goodsId", 0);
        note.addProperty("deleteFlag", 0);
        note.addProperty("createUserId", user.get("id").getAsInt());
        note.addProperty("createUserName", user.get("userFullName").getAsString());
        note.addProperty("updateUserId", user.get("id").getAsInt());
        note.addProperty("updateUserName", user.get("userFullName").getAsString());
        note.addProperty("createTime", now);
        note.addProperty("updateTime", now);
        server.insert("notes", note);
        return true;
    }

    /** EnterpriseApi.editNote: {content, id, dataFlag}. */
    private Object edit(Call call) {
        JsonObject note = own(call, call.num("id", 0));
        String content = call.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入笔记内容");
        }
        note.addProperty("content", content);
        note.addProperty("dataFlag", call.num("dataFlag", note.get("dataFlag").getAsInt()));
        note.addProperty("updateTime", now());
        return true;
    }

    /** EnterpriseApi.removeNote: {id}. */
    private Object remove(Call call) {
        server.table("notes").remove(own(call, call.num("id", 0)));
        return true;
    }

    /** EnterpriseApi.courseNotePage: {pageNum, pageSize}; the user's notes, newest first. */
    private Object page(Call call) {
        int uid = call.user().get("id").getAsInt();
        JsonArray rows = new JsonArray();
        JsonArray notes = server.table("notes");
        for (int i = notes.size() - 1; i >= 0; i--) {
            if (notes.get(i).getAsJsonObject().get("userId").getAsInt() == uid) {
                rows.add(notes.get(i));
            }
        }
        return call.page(rows);
    }

    private JsonObject own(Call call, int id) {
        int uid = call.user().get("id").getAsInt();
        JsonObject note = server.find("notes", "id", id);
        if (note == null || note.get("userId").getAsInt() != uid) {
            throw Call.fail(StubServer.NOT_FOUND, "笔记不存在");
        }
        return note;
    }

    /** The course's title as the course floors show it. */
    private String courseTitle(int courseId) {
        for (JsonElement floor : server.table("courseFloors")) {
            for (JsonElement item : floor.getAsJsonObject().getAsJsonArray("floorContentList")) {
                if (item.getAsJsonObject().get("courseId").getAsInt() == courseId) {
                    return item.getAsJsonObject().get("floorContentDesc").getAsString();
                }
            }
        }
        // a player course (course 501) is on no floor: its wares carry its title; an audio course (301) is in audioCourses
        JsonObject ware = server.find("playerWares", "courseId", courseId);
        JsonObject audio = server.find("audioCourses", "courseId", courseId);
        return ware != null ? ware.get("courseTitle").getAsString() : audio != null ? audio.get("courseTitle").getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
