/*
 * Carries one list of T and an int total through plain accessors. The list stays null and total
 * stays 0 until set, and neither is checked against the other.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;
import java.util.List;

/**
 * 游标分页列表: list 当前页数据
 */
public class ListModel2<T> implements Serializable {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
