package id.go.cyrano.recruitment.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the local SQLite database named in DatabaseConfig and builds its schema: one table per
 * DatabaseObject class, named by the class's simple name, with one column per field marked
 * {@link DatabaseColumn}.
 */
public class DatabaseSQLiteHelper extends SQLiteOpenHelper {

    /**
     * Static, so that every helper instance (each manager makes its own) knows the tables that App
     * set once at start.
     */
    private static List<Class<? extends DatabaseObject>> tables = new ArrayList<>();

    public DatabaseSQLiteHelper(Context context) {
        super(context, DatabaseConfig.NAME, null, DatabaseConfig.VERSION);
    }

    /**
     * Must be called before the database is first opened, since onCreate builds these tables.
     */
    public void setTables(List<Class<? extends DatabaseObject>> tables) {
        DatabaseSQLiteHelper.tables = tables;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<? extends DatabaseObject> table : tables) {
            db.execSQL(createTableQuery(table));
        }
    }

    /**
     * Drops every known table and builds them again, so the stored rows are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Class<? extends DatabaseObject> table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + getTableName(table));
        }
        onCreate(db);
    }

    /**
     * The table of a class is named by its simple name, e.g. "PropinsiDao".
     */
    public static String getTableName(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    /**
     * The fields marked as columns and not ignored, of the class and its superclasses.
     */
    public static List<Field> getColumnFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> current = clazz; current != null && current != Object.class; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                DatabaseColumn column = field.getAnnotation(DatabaseColumn.class);
                if (column == null || column.isIgnore()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * The columnName of the annotation, or the field name when that is empty.
     */
    public static String getColumnName(Field field) {
        String name = field.getAnnotation(DatabaseColumn.class).columnName();
        return name.isEmpty() ? field.getName() : name;
    }

    /**
     * An autoincrement primary key gets its value from SQLite, so it is never written.
     */
    public static boolean isAutoincrementKey(Field field) {
        DatabaseColumn column = field.getAnnotation(DatabaseColumn.class);
        return column.isPrimaryKey() && column.autoincrement();
    }

    /**
     * Maps a Java type to the SQLite type of its column.
     */
    public static String getColumnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class) {
            return "INTEGER";
        } else if (type == float.class || type == Float.class) {
            return "REAL";
        }
        // String and anything else are kept as text.
        return "TEXT";
    }

    /**
     * For example "CREATE TABLE IF NOT EXISTS KabupatenDao (id INTEGER PRIMARY KEY, kd_prop
     * INTEGER, kab_name TEXT)".
     */
    public static String createTableQuery(Class<?> clazz) {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ")
                .append(getTableName(clazz))
                .append(" (");
        boolean first = true;
        for (Field field : getColumnFields(clazz)) {
            DatabaseColumn column = field.getAnnotation(DatabaseColumn.class);
            if (!first) builder.append(", ");
            first = false;
            builder.append(getColumnName(field))
                    .append(" ")
                    .append(getColumnType(field.getType()));
            if (column.isPrimaryKey()) {
                builder.append(" PRIMARY KEY");
                // SQLite allows AUTOINCREMENT only on an INTEGER PRIMARY KEY.
                if (column.autoincrement()) builder.append(" AUTOINCREMENT");
            }
            if (column.isNotNull()) builder.append(" NOT NULL");
            if (column.isUnique()) builder.append(" UNIQUE");
        }
        builder.append(")");
        return builder.toString();
    }
}
