// Part of the LitePal stand-in: keeps each model class in a SQLite table named after the class,
// one column per instance field (text or whole number), plus the row id. Values always go in as
// SQL parameters.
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
                sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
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
                    f.set(row, f.getType() == String.class ? cursor.getString(i) : (Object) cursor.getInt(i));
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
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(modelClass)) {
                Object v = f.get(model);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Integer) values.put(f.getName(), (Integer) v);
                else values.put(f.getName(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot write " + modelClass.getName(), e);
        }
        return open(modelClass).insert(table(modelClass), null, values) > 0;
    }
}
