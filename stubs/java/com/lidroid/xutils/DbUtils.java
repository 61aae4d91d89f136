/*
 * Stand-in for xUtils 2's DbUtils (com.lidroid.xutils): keeps objects in an SQLite database of the
 * app. Each stored class gets one table, made on first use from its fields (reflection): the table
 * is named by @Table or else after the class, the columns by @Column or else after the fields,
 * @Transient, static and transient fields are left out, and the primary key is the @Id field or
 * else a field named "id" or "_id" (an integer key that is not @NoAutoIncrement is numbered by
 * SQLite). Every value goes to SQLite as a bind argument; only execNonQuery/execQuery run SQL text
 * that the caller wrote.
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {

    private static final String DB_NAME = "xUtils.db";
    private static final Map<String, DbUtils> INSTANCES = new HashMap<>();
    private static final Map<Class<?>, TableInfo> TABLES = new HashMap<>();

    private final SQLiteDatabase database;
    private boolean allowTransaction;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    public static synchronized DbUtils create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String path = app.getDatabasePath(DB_NAME).getAbsolutePath();
        DbUtils dbUtils = INSTANCES.get(path);
        if (dbUtils == null || !dbUtils.database.isOpen()) {
            dbUtils = new DbUtils(app.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null));
            INSTANCES.put(path, dbUtils);
        }
        return dbUtils;
    }

    /** With true, the writes of a list (saveAll, saveOrUpdateAll) run in one transaction. */
    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    // ---- tables ----

    public boolean tableIsExist(Class<?> entityType) throws DbException {
        TableInfo table = table(entityType);
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table.name});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (RuntimeException e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        TableInfo table = table(entityType);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table.name).append("\" (");
        for (int i = 0; i < table.columns.size(); i++) {
            ColumnInfo column = table.columns.get(i);
            if (i > 0) {
                sql.append(", ");
            }
            sql.append('"').append(column.name).append("\" ").append(column.sqlType);
            if (column == table.id) {
                sql.append(table.autoIncrement ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        sql.append(')');
        execNonQuery(sql.toString());
    }

    public void dropTable(Class<?> entityType) throws DbException {
        execNonQuery("DROP TABLE IF EXISTS \"" + table(entityType).name + "\"");
    }

    // ---- writes ----

    public void save(Object entity) throws DbException {
        createTableIfNotExist(entity.getClass());
        // In this stub, save also writes the new row id into an unset auto-increment key, through
        // insert. The library's save leaves the object unchanged and keeps that binding for
        // saveBindingId.
        insert(entity, SQLiteDatabase.CONFLICT_ABORT);
    }

    public void saveAll(List<?> entities) throws DbException {
        inTransaction(entities, false);
    }

    /** Inserts the object, or replaces the row that has its primary key. */
    public void saveOrUpdate(Object entity) throws DbException {
        createTableIfNotExist(entity.getClass());
        TableInfo table = table(entity.getClass());
        if (table.id == null || (table.autoIncrement && isUnset(table.id.get(entity)))) {
            insert(entity, SQLiteDatabase.CONFLICT_ABORT);
        } else {
            // With an auto-increment key already set, this replaces the row with that key, or
            // inserts one when none has it. The library runs an UPDATE in that case, which changes
            // nothing when no row has the key. For keys that are not auto-increment, both replace.
            insert(entity, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public void saveOrUpdateAll(List<?> entities) throws DbException {
        inTransaction(entities, true);
    }

    public void deleteById(Class<?> entityType, Object idValue) throws DbException {
        TableInfo table = table(entityType);
        if (table.id == null) {
            throw new DbException("No primary key in " + entityType.getName());
        }
        if (!tableIsExist(entityType)) {
            return;
        }
        try {
            database.delete(quoted(table.name), "\"" + table.id.name + "\" = ?", new String[]{arg(idValue)});
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        if (!tableIsExist(entityType)) {
            return;
        }
        String where = whereBuilder == null ? null : whereBuilder.getWhereClause();
        try {
            database.delete(quoted(table(entityType).name), where, whereBuilder == null ? null : args(whereBuilder.getBindArgs()));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void deleteAll(Class<?> entityType) throws DbException {
        delete(entityType, null);
    }

    public void execNonQuery(String sql) throws DbException {
        try {
            database.execSQL(sql);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    // ---- reads ----

    public <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        TableInfo table = table(entityType);
        if (table.id == null) {
            throw new DbException("No primary key in " + entityType.getName());
        }
        if (!tableIsExist(entityType)) {
            return null;
        }
        List<T> rows = query(entityType, "SELECT * FROM \"" + table.name + "\" WHERE \"" + table.id.name + "\" = ? LIMIT 1",
                new String[]{arg(idValue)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> T findFirst(Class<T> entityType) throws DbException {
        return findFirst(Selector.from(entityType));
    }

    @SuppressWarnings("unchecked")
    public <T> T findFirst(Selector selector) throws DbException {
        Class<T> entityType = (Class<T>) selector.getEntityType();
        if (!tableIsExist(entityType)) {
            return null;
        }
        List<T> rows = query(entityType, selector.toSql(table(entityType).name, "*") + " LIMIT 1", selector.getBindArgs());
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        Class<T> entityType = (Class<T>) selector.getEntityType();
        if (!tableIsExist(entityType)) {
            return null;
        }
        return query(entityType, selector.toSql(table(entityType).name, "*"), selector.getBindArgs());
    }

    public long count(Selector selector) throws DbException {
        Class<?> entityType = selector.getEntityType();
        if (!tableIsExist(entityType)) {
            return 0;
        }
        Cursor cursor = execQuery(selector.toSql(table(entityType).name, "COUNT(*)"), selector.getBindArgs());
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** The values of one column (as text) in the rows the selector picks; null when there is no table yet. */
    public List<String> findColumnValues(Selector selector, String columnName) throws DbException {
        Class<?> entityType = selector.getEntityType();
        if (!tableIsExist(entityType)) {
            return null;
        }
        Cursor cursor = execQuery(selector.toSql(table(entityType).name, selector.getColumns()), selector.getBindArgs());
        try {
            List<String> values = new ArrayList<>();
            int index = cursor.getColumnIndex(columnName);
            while (cursor.moveToNext()) {
                values.add(index < 0 ? null : cursor.getString(index));
            }
            return values;
        } finally {
            cursor.close();
        }
    }

    /** Runs the caller's SELECT; the caller closes the cursor. */
    public Cursor execQuery(String sql) throws DbException {
        return execQuery(sql, null);
    }

    private Cursor execQuery(String sql, String[] bindArgs) throws DbException {
        try {
            return database.rawQuery(sql, bindArgs);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    // ---- inside ----

    private void inTransaction(List<?> entities, boolean replace) throws DbException {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        // Only the list writes open a transaction in this stub. With transactions allowed, the
        // library also wraps each single save, update and delete in one.
        boolean tx = allowTransaction && !database.inTransaction();
        if (tx) {
            database.beginTransaction();
        }
        try {
            for (Object entity : entities) {
                if (replace) {
                    saveOrUpdate(entity);
                } else {
                    save(entity);
                }
            }
            if (tx) {
                database.setTransactionSuccessful();
            }
        } finally {
            if (tx) {
                database.endTransaction();
            }
        }
    }

    private void insert(Object entity, int conflict) throws DbException {
        TableInfo table = table(entity.getClass());
        ContentValues values = new ContentValues();
        for (ColumnInfo column : table.columns) {
            Object value = column.get(entity);
            if (column == table.id && table.autoIncrement && isUnset(value)) {
                continue;
            }
            put(values, column.name, SqlValue.of(value));
        }
        long rowId;
        try {
            rowId = database.insertWithOnConflict(quoted(table.name), null, values, conflict);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
        if (rowId == -1) {
            throw new DbException("Could not save into " + table.name);
        }
        if (table.id != null && table.autoIncrement && isUnset(table.id.get(entity))) {
            table.id.setFromLong(entity, rowId);
        }
    }

    private <T> List<T> query(Class<T> entityType, String sql, String[] bindArgs) throws DbException {
        TableInfo table = table(entityType);
        List<T> result = new ArrayList<>();
        Cursor cursor = execQuery(sql, bindArgs);
        try {
            while (cursor.moveToNext()) {
                T entity = table.newInstance(entityType);
                for (ColumnInfo column : table.columns) {
                    int index = cursor.getColumnIndex(column.name);
                    if (index >= 0) {
                        column.read(entity, cursor, index);
                    }
                }
                result.add(entity);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private static boolean isUnset(Object idValue) {
        return idValue == null || (idValue instanceof Number && ((Number) idValue).longValue() == 0);
    }

    private static String quoted(String name) {
        return "\"" + name + "\"";
    }

    private static String arg(Object value) {
        Object v = SqlValue.of(value);
        return v == null ? null : v.toString();
    }

    private static String[] args(List<Object> values) {
        String[] out = new String[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = arg(values.get(i));
        }
        return out;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else if (value instanceof byte[]) {
            values.put(key, (byte[]) value);
        } else {
            values.put(key, value.toString());
        }
    }

    private static synchronized TableInfo table(Class<?> entityType) throws DbException {
        TableInfo table = TABLES.get(entityType);
        if (table == null) {
            table = new TableInfo(entityType);
            TABLES.put(entityType, table);
        }
        return table;
    }

    /** The SQLite value of a Java value: booleans as 1/0, dates as milliseconds, chars as text. */
    private static final class SqlValue {
        static Object of(Object value) {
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
    }

    private static final class TableInfo {
        final String name;
        final List<ColumnInfo> columns = new ArrayList<>();
        ColumnInfo id;
        boolean autoIncrement;

        TableInfo(Class<?> type) throws DbException {
            Table t = type.getAnnotation(Table.class);
            // Here '$' also becomes '_'. The library replaces only '.', so for a nested class its
            // table has another name than the one made here.
            name = t != null && t.name().length() > 0 ? t.name() : type.getName().replace('.', '_').replace('$', '_');
            ColumnInfo byName = null;
            Map<String, Boolean> seen = new HashMap<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || field.isAnnotationPresent(Transient.class) || ColumnInfo.sqlType(field.getType()) == null) {
                        continue;
                    }
                    ColumnInfo column = new ColumnInfo(field);
                    if (seen.put(column.name, Boolean.TRUE) != null) {
                        continue;
                    }
                    columns.add(column);
                    if (field.isAnnotationPresent(Id.class)) {
                        id = column;
                    } else if (byName == null && ("id".equals(field.getName()) || "_id".equals(field.getName()))) {
                        byName = column;
                    }
                }
            }
            if (id == null) {
                id = byName;
            }
            if (id != null) {
                Class<?> idType = id.field.getType();
                boolean integer = idType == int.class || idType == Integer.class || idType == long.class || idType == Long.class;
                autoIncrement = integer && !id.field.isAnnotationPresent(NoAutoIncrement.class);
                if (autoIncrement) {
                    id.sqlType = "INTEGER";
                }
            }
            if (columns.isEmpty()) {
                throw new DbException("No column to store in " + type.getName());
            }
        }

        <T> T newInstance(Class<T> type) throws DbException {
            try {
                Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new DbException("No constructor without arguments in " + type.getName(), e);
            }
        }
    }

    private static final class ColumnInfo {
        final Field field;
        final String name;
        String sqlType;

        ColumnInfo(Field field) {
            this.field = field;
            field.setAccessible(true);
            Column column = field.getAnnotation(Column.class);
            Id id = field.getAnnotation(Id.class);
            if (column != null && column.column().length() > 0) {
                name = column.column();
            } else if (id != null && id.column().length() > 0) {
                name = id.column();
            } else {
                name = field.getName();
            }
            sqlType = sqlType(field.getType());
        }

        static String sqlType(Class<?> t) {
            if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                    || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                    || Date.class.isAssignableFrom(t)) {
                return "INTEGER";
            }
            if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
                return "REAL";
            }
            if (t == byte[].class) {
                return "BLOB";
            }
            if (t == String.class || t == char.class || t == Character.class) {
                return "TEXT";
            }
            return null;
        }

        Object get(Object entity) throws DbException {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }

        void setFromLong(Object entity, long value) throws DbException {
            try {
                Class<?> t = field.getType();
                field.set(entity, t == int.class || t == Integer.class ? (Object) (int) value : (Object) value);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }

        void read(Object entity, Cursor cursor, int index) throws DbException {
            Class<?> t = field.getType();
            Object value;
            if (cursor.isNull(index)) {
                if (t.isPrimitive()) {
                    return;
                }
                value = null;
            } else if (t == int.class || t == Integer.class) {
                value = cursor.getInt(index);
            } else if (t == long.class || t == Long.class) {
                value = cursor.getLong(index);
            } else if (t == short.class || t == Short.class) {
                value = cursor.getShort(index);
            } else if (t == byte.class || t == Byte.class) {
                value = (byte) cursor.getInt(index);
            } else if (t == boolean.class || t == Boolean.class) {
                value = cursor.getInt(index) != 0;
            } else if (t == float.class || t == Float.class) {
                value = cursor.getFloat(index);
            } else if (t == double.class || t == Double.class) {
                value = cursor.getDouble(index);
            } else if (t == byte[].class) {
                value = cursor.getBlob(index);
            } else if (t == char.class || t == Character.class) {
                String s = cursor.getString(index);
                if (s.isEmpty()) {
                    return;
                }
                value = s.charAt(0);
            } else if (t == java.sql.Date.class) {
                value = new java.sql.Date(cursor.getLong(index));
            } else if (Date.class.isAssignableFrom(t)) {
                value = new Date(cursor.getLong(index));
            } else {
                value = cursor.getString(index);
            }
            try {
                field.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }
    }
}
