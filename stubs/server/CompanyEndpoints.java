// Stand-in for the app's own server: the company zone (CompanyZoneFragment, CompanyInfoAct,
// CommentV2Activity): a company's page and space, its study figures, staff dynamics and comments.
// Companies come from the "companies" table; comments are kept in "companyComments".
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class CompanyEndpoints {

    private final StubServer server;

    CompanyEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appcourse/erp/app/home/companyMain", this::companyMain)
                .on("appcourse/erp/app/home/companySpace", this::companySpace)
                .on("appbidata/companyStudyStatistic/getCompanyMainStudy", call -> company(call).getAsJsonObject("study"))
                .on("appuser/company-user-dynamics/app/listAll", this::dynamics)
                .on("appcommon/interact/sendCommentV2", this::sendComment);
    }

    /** EnterpriseApi.companyMain: {companyId}; the company card with its albums, videos and stories. */
    private Object companyMain(Call call) {
        JsonObject company = company(call);
        JsonObject info = new JsonObject();
        info.add("companyInfo", card(company));
        info.add("courseList", new JsonArray());
        info.add("enterpriseList", new JsonArray());
        info.add("storyList", company.getAsJsonArray("storyList").deepCopy());
        return info;
    }

    /** EnterpriseApi.companyZoneData: {companyId}; the company space (banners, entries, albums, lives). */
    private Object companySpace(Call call) {
        JsonObject company = company(call);
        JsonObject zone = new JsonObject();
        zone.add("companyInfo", card(company));
        zone.add("headBannerList", new JsonArray());
        zone.add("kingKongList", new JsonArray());
        zone.add("courseList", new JsonArray());
        zone.add("liveList", new JsonArray());
        return zone;
    }

    /** EnterpriseApi.getWorkerStatus: {companyId}; what the company's staff did lately, newest first. */
    private Object dynamics(Call call) {
        int companyId = company(call).get("companyId").getAsInt();
        JsonArray rows = new JsonArray();
        JsonArray comments = server.table("companyComments");
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject c = comments.get(i).getAsJsonObject();
            if (c.get("companyId").getAsInt() == companyId) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", c.get("userId").getAsInt());
                row.addProperty("companyUserName", c.get("userName").getAsString());
                row.addProperty("content", "发表了评论：" + c.get("content").getAsString());
                rows.add(row);
            }
        }
        return rows;
    }

    /** EnterpriseApi.sendComment_zone: {dataId, companyId, commentType, contentUserId, jumpPage, content, commentBOList, prefContentType}. */
    private Object sendComment(Call call) {
        JsonObject user = call.user();
        String content = call.str("content");
        JsonElement parts = call.body().get("commentBOList");
        boolean noParts = parts == null || !parts.isJsonArray() || parts.getAsJsonArray().size() == 0;
        if ((content == null || content.trim().isEmpty()) && noParts) {
            throw Call.fail(StubServer.CODE_422, "请输入评论内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("companyId", call.num("companyId", 0));
        comment.addProperty("dataId", call.num("dataId", 0));
        comment.addProperty("commentType", call.num("commentType", 0));
        comment.addProperty("contentUserId", call.num("contentUserId", 0));
        comment.addProperty("userId", user.get("id").getAsInt());
        comment.addProperty("userName", user.get("userFullName").getAsString());
        comment.addProperty("content", content == null ? "" : content);
        comment.add("commentBOList", noParts ? new JsonArray() : parts.deepCopy());
        comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.insert("companyComments", comment);
        return null;
    }

    private JsonObject company(Call call) {
        call.user();
        JsonObject company = server.find("companies", "companyId", call.num("companyId", 0));
        if (company == null) {
            throw Call.fail(StubServer.NOT_FOUND, "企业不存在");
        }
        return company;
    }

    /** The company's own fields, as Company carries them. */
    private static JsonObject card(JsonObject company) {
        JsonObject card = company.deepCopy();
        card.remove("study");
        card.remove("storyList");
        return card;
    }
}
