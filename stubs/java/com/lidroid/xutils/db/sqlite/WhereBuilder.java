/*
 * Stand-in for xUtils 2's WhereBuilder (com.lidroid.xutils.db.sqlite): builds a WHERE clause from
 * (column, operator, value) terms joined by AND / OR. DbUtils runs it with the values as bind
 * arguments; toString() writes the values as SQL literals (quotes doubled) for the callers that
 * paste the clause into their own SQL text.
 */
package com.lidroid.xutils.db.sqlite;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Each term is written twice in step: into clause with a '?' for each value, whose values go to
 * args in the same order, and into literal with the values written out by literal(). A conjunction
 * is added only after the first term, so a builder that starts empty, as the two-argument group
 * makes, gets no leading AND. Grouping copies the other builder's clause, literal and args into
 * parentheses, so later changes to that builder do not show here.
 */
public class WhereBuilder {

    private final StringBuilder clause = new StringBuilder();
    private final StringBuilder literal = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    private WhereBuilder() {
    }

    public static WhereBuilder b(String columnName, String op, Object value) {
        WhereBuilder builder = new WhereBuilder();
        builder.append(null, columnName, op, value);
        return builder;
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        append("AND", columnName, op, value);
        return this;
    }

    public WhereBuilder or(String columnName, String op, Object value) {
        append("OR", columnName, op, value);
        return this;
    }

    /** Adds the terms of another builder in parentheses. */
    public WhereBuilder and(WhereBuilder other) {
        return group("AND", other, this);
    }

    static WhereBuilder group(String conj, WhereBuilder other) {
        return group(conj, other, new WhereBuilder());
    }

    private static WhereBuilder group(String conj, WhereBuilder other, WhereBuilder into) {
        if (into.clause.length() > 0 && conj != null) {
            into.clause.append(' ').append(conj).append(' ');
            into.literal.append(' ').append(conj).append(' ');
        }
        into.clause.append('(').append(other.clause).append(')');
        into.literal.append('(').append(other.literal).append(')');
        into.args.addAll(other.args);
        return into;
    }

    /** The clause with a '?' for each value; DbUtils binds getBindArgs() to it. */
    public String getWhereClause() {
        return clause.toString();
    }

    public List<Object> getBindArgs() {
        return Collections.unmodifiableList(args);
    }

    @Override
    public String toString() {
        return literal.toString();
    }

    private void append(String conj, String columnName, String op, Object value) {
        String o = op.trim().toUpperCase();
        StringBuilder c = new StringBuilder();
        StringBuilder l = new StringBuilder();
        c.append(columnName).append(' ');
        l.append(columnName).append(' ');
        if (value == null && ("=".equals(o) || "IS".equals(o))) {
            c.append("IS NULL");
            l.append("IS NULL");
        } else if (value == null && ("!=".equals(o) || "<>".equals(o) || "IS NOT".equals(o))) {
            c.append("IS NOT NULL");
            l.append("IS NOT NULL");
        } else if ("IN".equals(o) || "NOT IN".equals(o)) {
            List<Object> items = items(value);
            c.append(o).append(" (");
            l.append(o).append(" (");
            for (int i = 0; i < items.size(); i++) {
                if (i > 0) {
                    c.append(", ");
                    l.append(", ");
                }
                c.append('?');
                l.append(literal(items.get(i)));
                args.add(items.get(i));
            }
            c.append(')');
            l.append(')');
        } else if ("BETWEEN".equals(o) || "NOT BETWEEN".equals(o)) {
            List<Object> items = items(value);
            if (items.size() != 2) {
                throw new IllegalArgumentException(op + " needs two values");
            }
            c.append(o).append(" ? AND ?");
            l.append(o).append(' ').append(literal(items.get(0))).append(" AND ").append(literal(items.get(1)));
            args.add(items.get(0));
            args.add(items.get(1));
        } else {
            c.append(o).append(" ?");
            l.append(o).append(' ').append(literal(value));
            args.add(value);
        }
        if (clause.length() > 0 && conj != null) {
            clause.append(' ').append(conj).append(' ');
            literal.append(' ').append(conj).append(' ');
        }
        clause.append(c);
        literal.append(l);
    }

    private static List<Object> items(Object value) {
        List<Object> items = new ArrayList<>();
        if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                items.add(item);
            }
        } else if (value != null && value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                items.add(Array.get(value, i));
            }
        } else {
            items.add(value);
        }
        return items;
    }

    /** The SQLite value that DbUtils stores for a Java value (booleans as 1/0, dates as millis). */
    static Object sqlValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        return value;
    }

    private static String literal(Object value) {
        Object v = sqlValue(value);
        if (v == null) {
            return "NULL";
        }
        if (v instanceof Number) {
            return v.toString();
        }
        return "'" + v.toString().replace("'", "''") + "'";
    }
}
