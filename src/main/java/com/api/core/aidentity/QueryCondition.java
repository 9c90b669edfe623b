package com.api.core.aidentity;

/**
 * One where-condition: {filed: {keyword: value}}, e.g. ("user_id", "eq", "12").
 */
public class QueryCondition {
    public String filed;
    public String keyword;
    public String value;

    public QueryCondition(String filed, String keyword, String value) {
        this.filed = filed;
        this.keyword = keyword;
        this.value = value;
    }
}
