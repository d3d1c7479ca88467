/* Stand-in for erongdu's ListData (com.erongdu.wireless network library, not served): a list answer {list}. */
package com.erongdu.wireless.network.entity;

import java.util.List;

public class ListData<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
