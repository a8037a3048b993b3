// Stand-in for the app's own server: the company zone (CompanyZoneFragment, CompanyInfoAct,
// CommentV2Activity, CompanyWeeklyAct, WeeklyDetailAct): a company's page and space, its study figures, staff dynamics,
// weekly homework and comments. Companies come from the "companies" table, weekly homework from
// "companyWeeklies"; comments are kept in "companyComments".
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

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
                .on("appactivity/activityFamilyWeeklyApp/getAllWeeklyZhuanList", this::weeklies)
                .on("appactivity/activityFamilyWeeklyApp/getWeeklyContentById", this::weekly)
                .on("appcommon/interact/sendCommentV2", this::sendComment)
                .on("appcommon/interact/like", this::like)
                .on("appbidata/es/put/homepage", this::homePage);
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

    /**
     * EnterpriseApi.getTenEnterpriseWeeklyHwInfo: {companyId, courseId, pageNum, pageSize, workId}; the company's
     * weekly homework, or with companyId 0 that of the companies the user is not in ("其他企业内容"), each with its
     * comments (type 23).
     */
    private Object weeklies(Call call) {
        JsonObject user = call.user();
        int companyId = call.num("companyId", 0);
        Set<Integer> own = new HashSet<>();
        if (user.has("companyInfoVOList")) {
            for (JsonElement c : user.getAsJsonArray("companyInfoVOList")) {
                own.add(c.getAsJsonObject().get("companyId").getAsInt());
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("companyWeeklies")) {
            JsonObject weekly = e.getAsJsonObject();
            int of = weekly.get("companyId").getAsInt();
            if (companyId == 0 ? own.contains(of) : of != companyId) {
                continue;
            }
            JsonObject row = weekly.deepCopy();
            JsonArray comments = new JsonArray();
            for (JsonElement c : server.table("companyComments")) {
                JsonObject comment = c.getAsJsonObject();
                if (comment.get("commentType").getAsInt() == 23 && comment.get("dataId").getAsInt() == weekly.get("id").getAsInt()) {
                    comments.add(comment);
                }
            }
            if (weekly.has("likers")) {
                row.addProperty("likeFlag", weekly.getAsJsonArray("likers").contains(user.get("id")) ? 1 : 0);
                row.remove("likers");
            }
            row.add("commentList", comments);
            row.addProperty("commentTotal", comments.size());
            rows.add(row);
        }
        return call.page(rows);
    }

    /** EnterpriseApi.getWeeklyContentById: {id}; one weekly homework (WeeklyDetailAct), its like flag from its likers. */
    private Object weekly(Call call) {
        JsonObject user = call.user();
        JsonObject weekly = server.find("companyWeeklies", "id", call.num("id", 0));
        if (weekly == null) {
            throw Call.fail(StubServer.NOT_FOUND, "周作业不存在");
        }
        JsonObject row = weekly.deepCopy();
        if (weekly.has("likers")) {
            row.addProperty("likeFlag", weekly.getAsJsonArray("likers").contains(user.get("id")) ? 1 : 0);
            row.remove("likers");
        }
        return row;
    }

    /** EnterpriseApi.clickLikeModel: {dataId, skuId, likeStatus, likeType}; likeType 23 likes (1) or unlikes (0) a weekly homework, its likers kept. */
    private Object like(Call call) {
        JsonObject user = call.user();
        JsonObject weekly = server.find("companyWeeklies", "id", call.num("dataId", 0));
        if (call.num("likeType", 0) != 23 || weekly == null) {
            throw new StubServer.Pass("不是企业周作业");
        }
        if (!weekly.has("likers")) {
            weekly.add("likers", new JsonArray());
        }
        JsonArray likers = weekly.getAsJsonArray("likers");
        int before = likers.size();
        likers.remove(user.get("id"));
        if (call.num("likeStatus", 0) == 1) {
            likers.add(user.get("id"));
        }
        // the seed's count holds likes that have no likers here: it moves by this user's change
        weekly.addProperty("likeTotal", weekly.get("likeTotal").getAsInt() + likers.size() - before);
        // the home and zone lists show the weekly as a "homeContents" row of type 23: its count moves too
        JsonObject shown = server.find("homeContents", "contentId", weekly.get("id").getAsInt());
        if (shown != null && shown.get("type").getAsInt() == 23) {
            shown.addProperty("likeCount", weekly.get("likeTotal").getAsInt());
        }
        JsonObject result = new JsonObject();
        result.add("dataId", weekly.get("id"));
        result.addProperty("likeStatus", call.num("likeStatus", 0));
        result.addProperty("likes", weekly.get("likeTotal").getAsInt());
        return result;
    }

    /**
     * EnterpriseApi.getHomePage: {companyId, pageNum, pageSize, recommendState, type, userId}; the posts of the
     * "homeContents" table and the published readings (type 21, AppEndpoints.readingRows) (the zone's tabs: company,
     * type, user; 0 = any), as ListModel2 {list, total}.
     */
    private Object homePage(Call call) {
        JsonArray contents = new JsonArray();
        contents.addAll(server.table("homeContents"));
        contents.addAll(new AppEndpoints(server).readingRows(call.user().get("id").getAsInt()));
        JsonArray rows = new JsonArray();
        for (JsonElement e : contents) {
            JsonObject row = e.getAsJsonObject();
            if (matches(row, "companyId", call.num("companyId", 0)) && matches(row, "type", call.num("type", 0))
                    && matches(row, "userId", call.num("userId", 0))
                    && matches(row, "recommendState", call.num("recommendState", 0))) {
                rows.add(row);
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", call.page(rows).get("records"));
        page.addProperty("total", rows.size());
        return page;
    }

    private static boolean matches(JsonObject row, String field, int wanted) {
        return wanted == 0 || row.has(field) && row.get(field).getAsInt() == wanted;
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
        if (content == null || content.isEmpty()) {
            // CommentV2Activity sends the text as type-1 parts of commentBOList
            StringBuilder text = new StringBuilder();
            for (JsonElement part : noParts ? new JsonArray() : parts.getAsJsonArray()) {
                JsonObject p = part.getAsJsonObject();
                if (p.has("type") && p.get("type").getAsInt() == 1 && p.has("content")) {
                    text.append(p.get("content").getAsString());
                }
            }
            content = text.toString();
        }
        comment.addProperty("content", content);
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
