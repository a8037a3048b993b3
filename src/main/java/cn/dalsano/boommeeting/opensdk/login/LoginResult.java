package cn.dalsano.boommeeting.opensdk.login;

/**
 * Result of a login: the user id, the media token and the jwt token.
 */
public class LoginResult {

    private String userUuid;
    private String token;
    private String jwtToken;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }
}
