/*
 * Holds an account record with ids, names, phone and role, plus a return code and message, and a
 * nested Item with a token and its expiry. Setters store values unchanged, and every String
 * getter, including those of Item, returns "" in place of null. getItem returns the Item as
 * stored, so it can be null, and callers check it before reading the token.
 */
package com.syremex.base.model;

import java.io.Serializable;

public class SobotToken implements Serializable {
    private String accountId;
    private String agentId;
    private String userName;
    private String nickName;
    private String phone;
    private String role;
    private String ret_code;
    private String ret_msg;

    private Item item;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAccountId() {
        if (accountId == null) {
            return "";
        }
        return accountId;
    }

    public String getAgentId() {
        if (agentId == null) {
            return "";
        }
        return agentId;
    }

    public String getUserName() {
        if (userName == null) {
            return "";
        }
        return userName;
    }

    public String getNickName() {
        if (nickName == null) {
            return "";
        }
        return nickName;
    }

    public String getPhone() {
        if (phone == null) {
            return "";
        }
        return phone;
    }

    public String getRole() {
        if (role == null) {
            return "";
        }
        return role;
    }

    public void setRet_code(String ret_code) {
        this.ret_code = ret_code;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public String getRet_code() {
        if (ret_code == null) {
            return "";
        }
        return ret_code;
    }

    public String getRet_msg() {
        if (ret_msg == null) {
            return "";
        }
        return ret_msg;
    }

    /**
     * The only getter here that can return null, since no Item is created by default.
     */
    public Item getItem() {
        return item;
    }

    /**
     * A non-static inner class, so each Item keeps a reference to its enclosing SobotToken, which
     * is serialized along with it.
     */
    public class Item implements Serializable {

        private String token;
        /**
         * The expiry is held as a String, so any arithmetic on it needs parsing first, and an
         * unset value reads as "".
         */
        private String expires_in;

        public void setToken(String token) {
            this.token = token;
        }

        public void setExpires_in(String expires_in) {
            this.expires_in = expires_in;
        }

        public String getToken() {
            if (token == null) {
                return "";
            }
            return token;
        }

        public String getExpires_in() {
            if (expires_in == null) {
                return "";
            }
            return expires_in;
        }
    }
}
