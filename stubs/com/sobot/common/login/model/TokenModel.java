// Stand-in for Sobot TokenModel (not served): reply of the token API.
package com.sobot.common.login.model;

public class TokenModel {
    private String ret_code;
    private String ret_msg;
    private Item item;

    public String getRet_code() {
        return ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public Item getItem() {
        return item;
    }

    public static class Item {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
