package id.go.cyrano.recruitment.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves, updates, deletes and reads DatabaseObjects in the tables DatabaseSQLiteHelper builds.
 * Values go in as ContentValues or bound arguments; rows come back by setting the annotated
 * fields of a new instance made with the class's no-arg constructor. Each call opens the database
 * and closes it again when done.
 */
public class DatabaseObjectHelper {

    private final DatabaseSQLiteHelper sqlHelper;

    public DatabaseObjectHelper(DatabaseSQLiteHelper sqlHelper) {
        this.sqlHelper = sqlHelper;
    }

    /**
     * @return the row id of the new row, or -1 when the insert failed (e.g. a taken primary key)
     */
    public long saveObject(DatabaseObject object) {
        SQLiteDatabase db = sqlHelper.getWritableDatabase();
        try {
            return db.insert(DatabaseSQLiteHelper.getTableName(object.getClass()), null, toContentValues(object));
        } finally {
            db.close();
        }
    }

    /**
     * Runs "INSERT INTO tableName " followed by rawQuery, so rawQuery is the rest of an insert,
     * e.g. "(id,prop_name) VALUES (31,'DKI JAKARTA'),(32,'JAWA BARAT')".
     *
     * @return the number of rows inserted
     */
    public int insertRaw(String rawQuery, String tableName) {
        SQLiteDatabase db = sqlHelper.getWritableDatabase();
        SQLiteStatement statement = null;
        try {
            statement = db.compileStatement("INSERT INTO " + tableName + " " + rawQuery);
            return statement.executeUpdateDelete();
        } finally {
            if (statement != null) statement.close();
            db.close();
        }
    }

    /**
     * @return the number of rows updated
     */
    public long updateObject(DatabaseObject object, String where, String[] args) {
        SQLiteDatabase db = sqlHelper.getWritableDatabase();
        try {
            return db.update(DatabaseSQLiteHelper.getTableName(object.getClass()), toContentValues(object), where, args);
        } finally {
            db.close();
        }
    }

    /**
     * @return the number of rows deleted
     */
    public long deleteObject(Class<? extends DatabaseObject> clazz, String where, String[] args) {
        SQLiteDatabase db = sqlHelper.getWritableDatabase();
        try {
            return db.delete(DatabaseSQLiteHelper.getTableName(clazz), where, args);
        } finally {
            db.close();
        }
    }

    /**
     * Every row of the class's table.
     */
    public <T extends DatabaseObject> ArrayList<T> getAllData(Class<T> clazz) {
        return getRaw(clazz, "");
    }

    /**
     * The rows of "SELECT * FROM table" followed by query, e.g. " WHERE kd_prop = 32"; an empty
     * query gives every row.
     */
    public <T extends DatabaseObject> ArrayList<T> getRaw(Class<T> clazz, String query) {
        return query(clazz, "SELECT * FROM " + DatabaseSQLiteHelper.getTableName(clazz) + " " + query, null);
    }

    /**
     * The rows matching whereText, e.g. "WHERE nik ='123'"; any "?" in it takes its value from
     * whereArgs, which may be null.
     *
     * @param distinct true to leave out duplicate rows
     */
    public <T extends DatabaseObject> ArrayList<T> getAllDataBy(Class<T> clazz, String whereText, String[] whereArgs, boolean distinct) {
        String select = distinct ? "SELECT DISTINCT * FROM " : "SELECT * FROM ";
        return query(clazz, select + DatabaseSQLiteHelper.getTableName(clazz) + " " + whereText, whereArgs);
    }

    /**
     * The first row matching whereText, e.g. "WHERE id='5'".
     *
     * @return the row, or null when no row matches
     */
    public <T extends DatabaseObject> T getRowDataBy(Class<T> clazz, String whereText) {
        ArrayList<T> rows = query(clazz, "SELECT * FROM " + DatabaseSQLiteHelper.getTableName(clazz) + " " + whereText + " LIMIT 1", null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Inserts all objects in one transaction; if one fails none is kept.
     *
     * @return true when every object was inserted
     */
    public boolean insertBulkObjects(List<? extends DatabaseObject> objects) {
        SQLiteDatabase db = sqlHelper.getWritableDatabase();
        boolean success = true;
        db.beginTransaction();
        try {
            for (DatabaseObject object : objects) {
                long id = db.insert(DatabaseSQLiteHelper.getTableName(object.getClass()), null, toContentValues(object));
                if (id == -1) {
                    success = false;
                    break;
                }
            }
            if (success) db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
        return success;
    }

    private <T extends DatabaseObject> ArrayList<T> query(Class<T> clazz, String sql, String[] args) {
        ArrayList<T> result = new ArrayList<>();
        List<Field> fields = DatabaseSQLiteHelper.getColumnFields(clazz);
        SQLiteDatabase db = sqlHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                result.add(fromCursor(clazz, fields, cursor));
            }
        } finally {
            if (cursor != null) cursor.close();
            db.close();
        }
        return result;
    }

    /**
     * Every column field except an autoincrement primary key; a null field is written as NULL.
     */
    private ContentValues toContentValues(DatabaseObject object) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : DatabaseSQLiteHelper.getColumnFields(object.getClass())) {
                if (DatabaseSQLiteHelper.isAutoincrementKey(field)) continue;
                String name = DatabaseSQLiteHelper.getColumnName(field);
                Object value = field.get(object);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                } else {
                    values.put(name, String.valueOf(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    /**
     * Builds one object from the cursor's current row. A NULL column leaves a primitive field at
     * its default and sets a boxed one to null; columns without a field are skipped.
     */
    private <T extends DatabaseObject> T fromCursor(Class<T> clazz, List<Field> fields, Cursor cursor) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field field : fields) {
                int index = cursor.getColumnIndex(DatabaseSQLiteHelper.getColumnName(field));
                if (index < 0) continue;
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) field.set(object, null);
                    continue;
                }
                if (type == int.class || type == Integer.class) {
                    field.set(object, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(object, cursor.getLong(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(object, cursor.getFloat(index));
                } else {
                    field.set(object, cursor.getString(index));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot read a row of " + clazz.getSimpleName(), e);
        }
    }
}
