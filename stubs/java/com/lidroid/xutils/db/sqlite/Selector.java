/*
 * Stand-in for xUtils 2's Selector (com.lidroid.xutils.db.sqlite): a SELECT over the table of one
 * class, with WHERE terms and ORDER BY, run by DbUtils.findFirst/findAll/count with bind arguments.
 */
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class Selector {

    private final Class<?> entityType;
    private WhereBuilder whereBuilder;
    private final List<String> orderBy = new ArrayList<>();
    private String columns = "*";
    private int limit = -1;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String columnName, String op, Object value) {
        whereBuilder = WhereBuilder.b(columnName, op, value);
        return this;
    }

    public Selector and(String columnName, String op, Object value) {
        if (whereBuilder == null) {
            return where(columnName, op, value);
        }
        whereBuilder.and(columnName, op, value);
        return this;
    }

    /** Adds the terms of another builder in parentheses, e.g. AND (a = 1 OR a = 2). */
    public Selector and(WhereBuilder where) {
        if (whereBuilder == null) {
            whereBuilder = WhereBuilder.group(null, where);
        } else {
            whereBuilder.and(where);
        }
        return this;
    }

    /** Picks only these columns (DbUtils.findColumnValues reads one of them). */
    public Selector select(String... columnNames) {
        columns = String.join(", ", columnNames);
        return this;
    }

    public String getColumns() {
        return columns;
    }

    public Selector orderBy(String columnName, boolean desc) {
        orderBy.add(columnName + (desc ? " DESC" : " ASC"));
        return this;
    }

    /** At most this many rows. */
    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** The statement for the given table name, with a '?' for each of getBindArgs(). */
    public String toSql(String tableName, String columns) {
        StringBuilder sql = new StringBuilder("SELECT ").append(columns).append(" FROM \"").append(tableName).append('"');
        if (whereBuilder != null && whereBuilder.getWhereClause().length() > 0) {
            sql.append(" WHERE ").append(whereBuilder.getWhereClause());
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(", ", orderBy));
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }

    public String[] getBindArgs() {
        if (whereBuilder == null) {
            return new String[0];
        }
        List<Object> args = whereBuilder.getBindArgs();
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object v = WhereBuilder.sqlValue(args.get(i));
            out[i] = v == null ? null : v.toString();
        }
        return out;
    }
}
