// Stand-in for the app's own server: the endpoints of the app's start chain (splash, SMS login, user
// info, gray-scale flag, app config), of the main screen and tab 0 (public dialogs, rating pop-up,
// navigation, banners, course floors), plus logout.
// Paths and request fields as the app's Retrofit services and repository implementations send them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

class StartEndpoints {

    /** An SMS code stays good this long. */
    private static final long SMS_CODE_SECONDS = 5 * 60;

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    StartEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("server/version/checkVersion", this::checkVersion)
                .on("appuser/app/user/verifyCaptcha/getPhoneCode", this::getPhoneCode)
                .on("server/security/login", this::login)
                .on("server/api/v1/user/getUserInfo", this::getUserInfo)
                .on("server/user/logout", this::logout)
                .on("server/version/grayScale", call -> server.data().get("grayScale").getAsString())
                .on("appcommon/basedata/appConfig", call -> server.data().get("appConfig"))
                .on("appcommon/navigation/queryNavigationList", call -> byShowType("navigation", call))
                .on("appcommon/ads/queryAdsList", call -> byShowType("ads", call))
                .on("appcourse/personal/app/home/courseFloor", call -> server.table("courseFloors"))
                .on("server/api/v1/app/dialog/getDialogBox", call -> server.table("dialogBoxes"))
                .on("server/home/getPopRuleConfig", call -> server.data().get("scoreWindow"));
    }

    /** HomeApi.checkVersion: {deviceType, versionCode, channel}; an update is due when the app's versionCode is lower. */
    private Object checkVersion(Call call) {
        JsonObject version = server.data().getAsJsonObject("version").deepCopy();
        version.addProperty("mustUpdate", call.num("versionCode", 0) < version.get("versionCode").getAsInt());
        return version;
    }

    /** EnterpriseApi.getNewAuthCode: {countryCode, phone, type, captchaVerifyParam, testMode}; sends a 6-digit code. */
    private Object getPhoneCode(Call call) {
        String phone = call.str("phone");
        if (phone == null || !phone.matches("\\d{5,15}")) {
            throw Call.fail(StubServer.CODE_422, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        server.smsCodes.put(phoneKey(call), new String[]{code, String.valueOf(System.currentTimeMillis() / 1000)});
        StubServer.log("SMS code for +" + phoneKey(call).replace('-', ' ') + ": " + code);
        return null;
    }

    /** LoginService.login: {countryCode, phone, code}; a right code logs in (a new phone gets a new user) and gives a token. */
    private Object login(Call call) {
        String phone = call.str("phone");
        String code = call.str("code");
        String[] sent = server.smsCodes.get(phoneKey(call));
        if (phone == null || code == null || code.isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入手机号和验证码");
        }
        if (sent == null || !sent[0].equals(code)) {
            throw Call.fail(StubServer.CODE_422, "验证码错误");
        }
        if (System.currentTimeMillis() / 1000 - Long.parseLong(sent[1]) > SMS_CODE_SECONDS) {
            throw Call.fail(StubServer.CODE_422, "验证码已过期，请重新获取");
        }
        server.smsCodes.remove(phoneKey(call));
        JsonObject user = server.find("users", "phone", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("countryCode", countryCode(call));
            user.addProperty("userFullName", "学员" + phone.substring(Math.max(0, phone.length() - 4)));
            user.addProperty("currentCompanyId", 0);
            user.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            server.insert("users", user);
            int id = Math.max(user.get("id").getAsInt(), maxPerson(server.data()) + 1);
            for (JsonElement p : server.table("people")) {
                id = Math.max(id, p.getAsJsonObject().get("id").getAsInt() + 1);
            }
            user.addProperty("id", id);
        }
        return withToken(user, server.issueToken(user));
    }

    /** The highest person id the data names (people's ids, every ...userId field), so a new user is no seeded person. */
    private static int maxPerson(JsonElement e) {
        int max = 0;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                max = Math.max(max, maxPerson(x));
            }
        } else if (e.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (f.getKey().toLowerCase().endsWith("userid") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                    max = Math.max(max, v.getAsInt());
                }
                max = Math.max(max, maxPerson(v));
            }
        }
        return max;
    }

    /** LoginService.refreshUserInfo: the user of the Bearer token, token included. */
    private Object getUserInfo(Call call) {
        return withToken(call.user(), call.token());
    }

    /** LoginService.loginOut: the token is no longer accepted. */
    private Object logout(Call call) {
        call.user();
        server.revokedTokens.add(call.token());
        return null;
    }

    /** Rows of a table whose showType equals the request's showType. */
    private JsonArray byShowType(String table, Call call) {
        int showType = call.num("showType", 1);
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table(table)) {
            if (e.getAsJsonObject().get("showType").getAsInt() == showType) {
                rows.add(e);
            }
        }
        return rows;
    }

    private static JsonObject withToken(JsonObject user, String token) {
        JsonObject bean = user.deepCopy();
        bean.addProperty("token", token);
        return bean;
    }

    private static String countryCode(Call call) {
        String cc = call.str("countryCode");
        return cc == null || cc.isEmpty() ? "86" : cc.replace("+", "");
    }

    private static String phoneKey(Call call) {
        return countryCode(call) + "-" + call.str("phone");
    }
}
