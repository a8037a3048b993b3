/*
 * Pairs an int id with a column name string through plain accessors; a new instance reads 0 and
 * null.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class AllCourseLeftBean implements Serializable {

    private int id;
    private String columnName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

}
