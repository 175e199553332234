/*
 * Holds a typed list of results, exposed through getResults.
 */
package com.torritor.sunmoon.bmob.model;

import java.util.List;

public final class BmobResults<T> {
    private List<T> results;

    public final List<T> getResults() {
        return this.results;
    }
}
