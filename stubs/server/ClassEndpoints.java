// Stand-in for the app's own server: the class toolbox and class members (com.syremex.course):
// renaming a class, its members, small groups, notices, the contact switch, advisers and disbanding.
// Classes come from "classes", members from "classMembers" (userRole 3 monitor, 5 admin, 4 member),
// groups "classTeams". Paths and request fields as EnterpriseApi / CourseApi send them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ClassEndpoints {

    private final StubServer server;

    ClassEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appclasses/app/classes-member/v2/updateClasses", this::updateClass);
    }

    /** EnterpriseApi.updateClassGroupInfo: {classAvatar, classDesc, classesId, classesName, linkWxQrcode}. */
    private Object updateClass(Call call) {
        JsonObject c = managed(call, call.num("classesId", 0));
        c.addProperty("classesName", call.str("classesName"));
        c.addProperty("classDesc", call.str("classDesc"));
        c.addProperty("classAvatar", call.str("classAvatar"));
        return null;
    }

    /** The class, when the user is its monitor (3) or admin (5); else no permission. */
    private JsonObject managed(Call call, int classesId) {
        JsonObject c = server.find("classes", "classesId", classesId);
        if (c == null) {
            throw Call.fail(StubServer.NOT_FOUND, "班级不存在");
        }
        int role = role(call.user(), classesId);
        if (role != 3 && role != 5) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "没有权限");
        }
        return c;
    }

    /** The user's role in the class, 0 when not a member. */
    private int role(JsonObject user, int classesId) {
        JsonObject m = member(classesId, user.get("id").getAsInt());
        return m == null ? 0 : m.get("userRole").getAsInt();
    }

    private JsonObject member(int classesId, int userId) {
        for (JsonElement e : server.table("classMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("classesId").getAsInt() == classesId && m.get("userId").getAsInt() == userId) {
                return m;
            }
        }
        return null;
    }
}
