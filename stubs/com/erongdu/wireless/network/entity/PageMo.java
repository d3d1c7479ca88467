/* Stand-in for erongdu's page entity (com.erongdu.wireless network library, not served): the paging state a list request sends (current, pageSize) and the answer's page returns (with total, pages). */
package com.erongdu.wireless.network.entity;

public class PageMo {
    private int current = 1;
    private int pageSize = 10;
    private int total;
    private int pages;

    /** Back to the first page. */
    public void refresh() {
        current = 1;
    }

    /** On to the next page. */
    public void loadMore() {
        current++;
    }

    public boolean isRefresh() {
        return current <= 1;
    }

    /** True when the current page is the last one. */
    public boolean isOver() {
        return current >= pages;
    }
}
