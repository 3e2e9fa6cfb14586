/*
 * Three search sources, each holding a fixed string code in value.
 */
package com.dorvivia.developer.ui.view;

public enum SearchType {
    EnterNumberSearch("enter_num_search"),
    ContactSearch("contact_search"),
    HistorySearch("history_search");
    
    public final String value;

    private SearchType(String str) {
        this.value = str;
    }
}
