/*
 * Stand-in for LitePal (org.litepal.guolindev:core, not served): the storage under the API, over
 * android.database.sqlite. One table per model class (named after the class, created on first
 * use) with an "id" key and one column per field of the model (String as TEXT, whole numbers and
 * booleans as INTEGER, decimals as REAL); values always travel as bound parameters.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataHandler {

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<String> tables = new HashSet<>();

    public static synchronized void setContext(Context appContext) {
        if (appContext != context && helper != null) {
            // a new application (e.g. the next test run) gets its own database file
            helper.close();
            helper = null;
            tables.clear();
        }
        context = appContext;
    }

    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal has no context: name "
                        + "org.litepal.LitePalApplication in the manifest or call LitePal.initialize(context)");
            }
            // The database name and version are fixed here, and onCreate and onUpgrade do nothing.
            // LitePal instead reads the name and version from litepal.xml and alters its tables
            // when the version rises. Here a table is created once per class on first use, so a
            // field added to a model later never gets a column in an existing database file.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = modelClass.getSimpleName();
        if (tables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.unique()) {
                    sql.append(" UNIQUE");
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
             c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }

    /**
     * Fields of any other type get no column and are neither saved nor read back. This includes
     * char, short, byte, java.util.Date and byte[], all of which LitePal maps to columns.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                String name = field.getName();
                Object value = field.get(model);
                Column column = field.getAnnotation(Column.class);
                // A non-empty defaultValue is substituted into each write of a null field here.
                // LitePal instead puts it into the table definition as the column's DEFAULT
                // clause.
                if (value == null && column != null && !column.defaultValue().isEmpty()) {
                    value = column.defaultValue();
                }
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else {
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    static boolean saveOrUpdate(LitePalSupport model, String... conditions) {
        SQLiteDatabase db = database(model.getClass());
        String table = model.getClass().getSimpleName();
        ContentValues values = values(model);
        if (conditions != null && conditions.length > 0) {
            Cursor cursor = db.query(table, new String[]{"id"}, conditions[0], args(conditions),
                    null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    model.baseObjId = cursor.getLong(0);
                    db.update(table, values, conditions[0], args(conditions));
                    return true;
                }
            } finally {
                cursor.close();
            }
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        model.baseObjId = id;
        return true;
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = database(modelClass);
        if (conditions == null || conditions.length == 0) {
            // "1" makes SQLite report the number of deleted rows
            return db.delete(modelClass.getSimpleName(), "1", null);
        }
        return db.delete(modelClass.getSimpleName(), conditions[0], args(conditions));
    }

    public static <T> List<T> find(Class<T> modelClass, String orderBy, String limit) {
        SQLiteDatabase db = database(modelClass);
        List<Field> fields = fields(modelClass);
        List<T> list = new ArrayList<>();
        Cursor cursor = db.query(modelClass.getSimpleName(), null, null, null, null, null, orderBy, limit);
        try {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                }
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    field.set(model, read(cursor, index, field.getType()));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getDouble(index);
    }
}
