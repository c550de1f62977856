// Stand-in for LitePal 1.x (org.litepal.crud.DataSupport), written from this app's calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the stored models. Each model class has one SQLite table named after the class, with an
 * auto "id" primary key and one column per non-static field of a simple type (numbers, boolean,
 * char, String, Date, byte[]); a field named "id" mirrors the row id. Tables are made on first use
 * and gain columns when the class gains fields.
 */
public class DataSupport {
    private static final Set<Class<?>> sReadyTables = new HashSet<>();
    private static SQLiteDatabase sReadyDb;
    private long baseObjId;

    // ---- static queries ----

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        List<T> rows = query(modelClass, null);
        if (ids == null || ids.length == 0) return rows;
        List<T> picked = new ArrayList<>();
        for (T row : rows) {
            for (long id : ids) if (((DataSupport) row).baseObjId == id) picked.add(row);
        }
        return picked;
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = findAll(modelClass, id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int count(Class<?> modelClass) {
        return query(modelClass, null).size();
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = db(modelClass);
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : tail(conditions);
        return db.delete(quote(tableName(modelClass)), where, args);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(quote(tableName(modelClass)), "id = ?", new String[]{String.valueOf(id)});
    }

    // ---- instance operations ----

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the row, or writes every column of the row already saved. */
    public synchronized boolean save() {
        SQLiteDatabase db = db(getClass());
        ContentValues values = values(false);
        if (isSaved()) {
            return db.update(quote(tableName(getClass())), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(quote(tableName(getClass())), null, values);
        if (id == -1) return false;
        assignId(id);
        return true;
    }

    public synchronized int delete() {
        if (!isSaved()) return 0;
        int rows = delete(getClass(), baseObjId);
        baseObjId = 0;
        return rows;
    }

    /** Writes the fields that hold non-default values into the row with this id. */
    public synchronized int update(long id) {
        ContentValues values = values(true);
        if (values.size() == 0) return 0;
        return db(getClass()).update(quote(tableName(getClass())), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Writes the fields that hold non-default values into every row matching the conditions (all rows if none). */
    public synchronized int updateAll(String... conditions) {
        ContentValues values = values(true);
        if (values.size() == 0) return 0;
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        return db(getClass()).update(quote(tableName(getClass())), values, where, where == null ? null : tail(conditions));
    }

    // ---- mapping ----

    private ContentValues values(boolean skipDefaults) {
        ContentValues cv = new ContentValues();
        for (Field f : columns(getClass())) {
            Object v;
            try {
                v = f.get(this);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (skipDefaults && isDefault(v)) continue;
            String name = f.getName();
            if (v == null) cv.putNull(name);
            else if (v instanceof Boolean) cv.put(name, (Boolean) v ? 1 : 0);
            else if (v instanceof Character) cv.put(name, v.toString());
            else if (v instanceof Date) cv.put(name, ((Date) v).getTime());
            else if (v instanceof byte[]) cv.put(name, (byte[]) v);
            else if (v instanceof Double || v instanceof Float) cv.put(name, ((Number) v).doubleValue());
            else if (v instanceof Number) cv.put(name, ((Number) v).longValue());
            else cv.put(name, v.toString());
        }
        return cv;
    }

    private static boolean isDefault(Object v) {
        if (v == null) return true;
        if (v instanceof Boolean) return !(Boolean) v;
        if (v instanceof Character) return (Character) v == 0;
        if (v instanceof Number) return ((Number) v).doubleValue() == 0;
        return false;
    }

    private void assignId(long id) {
        baseObjId = id;
        Field idField = idField(getClass());
        if (idField == null) return;
        try {
            if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(this, (int) id);
            else idField.set(this, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> query(Class<T> modelClass, String limit) {
        List<T> rows = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor c = db(modelClass).query(quote(tableName(modelClass)), null, null, null, null, null, "id ASC", limit)) {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T row = ctor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) f.set(row, read(c, i, f.getType()));
                }
                ((DataSupport) row).assignId(c.getLong(c.getColumnIndexOrThrow("id")));
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return rows;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? (char) 0 : s.charAt(0);
        }
        if (t == Date.class) return new Date(c.getLong(i));
        return c.getBlob(i);
    }

    private static boolean isIdName(String name) {
        return name.equalsIgnoreCase("id") || name.equalsIgnoreCase("_id");
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != DataSupport.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (isIdName(f.getName()) && !Modifier.isStatic(f.getModifiers())
                        && (t == int.class || t == long.class || t == Integer.class || t == Long.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Any field whose type sqlType does not map, such as another model class or a List
                // of them, is left out and gets no column, so this stub keeps no associations
                // between models. LitePal instead turns such fields into foreign-key columns or
                // intermediate tables.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || isIdName(f.getName())
                        || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static String[] tail(String[] conditions) {
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    /** The database, with the class's table made or widened on first use. */
    private static SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (sReadyTables) {
            if (db != sReadyDb) {
                sReadyTables.clear();
                sReadyDb = db;
            }
            if (sReadyTables.contains(modelClass)) return db;
            String table = quote(tableName(modelClass));
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
            }
            List<Field> fields = columns(modelClass);
            // Tables are made here the first time each class is used, and gain columns when the
            // class gains fields, with no mapping list and no version number. This is unlike
            // LitePal, which builds tables from the classes listed in litepal.xml and changes them
            // only when the version set there is raised.
            if (existing.isEmpty()) {
                StringBuilder sql = new StringBuilder("CREATE TABLE ").append(table).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : fields) sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
                db.execSQL(sql.append(')').toString());
            } else {
                for (Field f : fields) {
                    if (!existing.contains(f.getName().toLowerCase()))
                        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(f.getName()) + ' ' + sqlType(f.getType()));
                }
            }
            sReadyTables.add(modelClass);
        }
        return db;
    }
}
