// Stand-in for the app's own server: square posting (ContentPublishAct): recommended topics, the upload
// signature for its pictures (the OSS client stand-in takes the files) and publishing a post. Published posts
// are kept in the "squarePosts" table.
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

class SquareEndpoints {

    private final StubServer server;

    SquareEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appcommon/common_topic/squareTopicRecommend", call -> {
            call.user();
            return server.table("squareTopics");
        }).on("appcommon/common_content/contentPublish", this::contentPublish)
                .on("file/oss/getOssSign", this::ossSign);
    }

    /** CourseRepo.getOssSign: short-lived upload credentials for the user. */
    private Object ossSign(Call call) {
        JsonObject user = call.user();
        JsonObject sign = new JsonObject();
        sign.addProperty("accessKeyId", "STS.stub" + user.get("id").getAsInt());
        sign.addProperty("accessKeySecret", server.hmac("oss," + user.get("id").getAsInt()));
        sign.addProperty("securityToken", UUID.randomUUID().toString());
        return sign;
    }

    /**
     * EnterpriseApi.contentPublish: {dataId, subDataId, dataType, showLimit, topicIdList, contentList,
     * topicList, title}; contentList holds the post's parts (text, pictures, videos). Answers the post's id.
     */
    private Object contentPublish(Call call) {
        JsonObject user = call.user();
        JsonElement parts = call.body().get("contentList");
        if (parts == null || !parts.isJsonArray() || parts.getAsJsonArray().size() == 0) {
            throw Call.fail(StubServer.CODE_422, "请输入发布内容");
        }
        JsonObject post = new JsonObject();
        post.addProperty("userId", user.get("id").getAsInt());
        post.addProperty("userName", user.get("userFullName").getAsString());
        post.addProperty("title", call.str("title") == null ? "" : call.str("title"));
        post.addProperty("dataId", call.num("dataId", 0));
        post.addProperty("dataType", call.num("dataType", 0));
        post.addProperty("subDataId", call.num("subDataId", 0));
        post.addProperty("showLimit", call.num("showLimit", 0));
        post.add("contentList", parts.deepCopy());
        JsonElement topics = call.body().get("topicList");
        post.add("topicList", topics == null || topics.isJsonNull() ? new JsonArray() : topics.deepCopy());
        JsonElement topicIds = call.body().get("topicIdList");
        post.add("topicIdList", topicIds == null || topicIds.isJsonNull() ? new JsonArray() : topicIds.deepCopy());
        post.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return server.insert("squarePosts", post).get("id").getAsInt();
    }
}
