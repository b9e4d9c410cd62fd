/*
 * Adds one page of rows and the full row count to the envelope. The inherited data is typed
 * Object, so the typed rows are in pageData.
 */
package com.quaratia.core.bean;

import java.util.List;

/**
 * A paged answer: the envelope, the rows of one page and the count of all rows.
 */
public class PageEntity<T> extends NetEntity<Object> {
    public List<T> pageData;
    public int total;

    public List<T> getPageData() {
        return pageData;
    }

    public int getTotal() {
        return total;
    }
}
