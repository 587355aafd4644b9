// Part of the LitePal stand-in: keeps each model class in a SQLite table named after the class,
// one column per instance field, plus the row id. Values always go in as SQL parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Rows {

    private static SQLiteDatabase db;
    /** The application the database belongs to: a new one (a new test's) opens its own. */
    private static Context openedFor;
    private static final Set<Class<?>> created = new HashSet<>();

    private Rows() {
    }

    private static synchronized SQLiteDatabase open(Class<?> modelClass) {
        if (db == null || openedFor != LitePalApplication.getContext()) {
            openedFor = LitePalApplication.getContext();
            db = openedFor.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            created.clear();
        }
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(modelClass))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                Class<?> t = f.getType();
                String type = t == String.class ? "TEXT"
                        : t == float.class || t == double.class || t == Float.class || t == Double.class ? "REAL" : "INTEGER";
                sql.append(", ").append(f.getName()).append(' ').append(type);
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().equalsIgnoreCase("id")) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String orderBy) {
        List<T> rows = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        Cursor cursor = open(modelClass).query(table(modelClass), null, where(conditions), args(conditions), null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(row, cursor.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(row, cursor.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(row, cursor.getLong(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(row, cursor.getInt(i) != 0);
                    else if (t == float.class || t == Float.class) f.set(row, cursor.getFloat(i));
                    else if (t == double.class || t == Double.class) f.set(row, cursor.getDouble(i));
                }
                if (row instanceof LitePalSupport) {
                    ((LitePalSupport) row).rowId = cursor.getLong(cursor.getColumnIndex("id"));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    public static int delete(Class<?> modelClass, String[] conditions) {
        return open(modelClass).delete(table(modelClass), where(conditions), args(conditions));
    }

    static boolean save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase database = open(modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(modelClass)) {
                Object v = f.get(model);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Number && !(v instanceof Float || v instanceof Double)) values.put(f.getName(), ((Number) v).longValue());
                else if (v instanceof Number) values.put(f.getName(), ((Number) v).doubleValue());
                else values.put(f.getName(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot write " + modelClass.getName(), e);
        }
        if (model.rowId > 0
                && database.update(table(modelClass), values, "id=?", new String[]{String.valueOf(model.rowId)}) > 0) {
            return true;
        }
        model.rowId = database.insert(table(modelClass), null, values);
        return model.rowId > 0;
    }
}
