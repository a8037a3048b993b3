/*
 * One page of a user list: total count, page size, page index and the users of this page in value.
 */
package cn.dalsano.bloud.bean.protocol;

import java.util.List;

public class ResponseBBUserInfo extends ResponseBase {

    private int total;
    private int pagesize;
    private int index;
    private List<UserBean> value;

    public int getTotal() {
        return total;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getIndex() {
        return index;
    }

    public List<UserBean> getValue() {
        return value;
    }
}
