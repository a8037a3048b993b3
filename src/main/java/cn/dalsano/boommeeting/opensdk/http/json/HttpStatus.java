package cn.dalsano.boommeeting.opensdk.http.json;

public class HttpStatus {

    public int code;
    public String msg;

    /**
     * Code is invalid(not equals ErrorCode.SUCCESS)
     *
     * @return true for invalid, false for valid
     */
    public boolean isCodeInvalid() {
        // 200 is the only value treated as success.
        return code != 200;
    }
}
