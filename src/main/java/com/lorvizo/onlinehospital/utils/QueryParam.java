package com.lorvizo.onlinehospital.utils;

/**
 * One name=value pair of a url query, as QueryParser reads it; the value is null when the pair
 * has no '='.
 */
public class QueryParam {
    private final String name;
    private final String value;

    public QueryParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
