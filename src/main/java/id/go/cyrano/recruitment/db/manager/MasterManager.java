/*
 * Base implementation of DBManager that turns each call into a where clause or WHERE string and
 * hands it to a DatabaseObjectHelper. Each instance builds its own DatabaseSQLiteHelper from the
 * context and wraps it in that helper. Updates and deletes bind values through ? placeholders,
 * while the load methods build quoted WHERE text with escapeSql. The nik-based methods read the
 * current user from PreferenceUtil on every call, so they follow whoever is current at that
 * moment.
 */
package id.go.cyrano.recruitment.db.manager;

import android.content.Context;
import android.util.Pair;

import id.go.cyrano.recruitment.db.DatabaseObject;
import id.go.cyrano.recruitment.db.DatabaseObjectHelper;
import id.go.cyrano.recruitment.db.DatabaseSQLiteHelper;
import id.go.cyrano.recruitment.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class MasterManager<T extends DatabaseObject> implements DBManager<T> {

    private final DatabaseSQLiteHelper sqlHelper;
    private final DatabaseObjectHelper dbHelper;
    private Context context;

    /**
     * Both helpers are created here and kept for the manager's lifetime; subclasses reach them
     * through getDbHelper and getSqlHelper.
     */
    public MasterManager(Context context) {
        this.context = context;
        this.sqlHelper = new DatabaseSQLiteHelper(context);
        this.dbHelper = new DatabaseObjectHelper(sqlHelper);
    }

    public long insert(T model){
        return dbHelper.saveObject(model);
    }

    /**
     * Raw-query insert outside the DBManager contract; the query text and table name go to
     * insertRaw unchanged.
     */
    public int insert(String rawQuery, String tableName){
        return dbHelper.insertRaw(rawQuery, tableName);
    }

    public long update(T model, int id) {
        String where = "id=?";
        String[] args = new String[]{String.valueOf(id)};
        return dbHelper.updateObject(model, where, args);
    }

    public long update(T model, Pair<String, String> whereClause) {
        // Only the value is bound; the column name is concatenated into the clause, so a pair
        // (status, done) becomes status=? with the argument done.
        String where =  whereClause.first+"=?";
        String[] args = new String[]{String.valueOf(whereClause.second)};
        return dbHelper.updateObject(model, where, args);
    }

    public long updateByNik(T model) {
        String where = "nik=?";
        // Matches rows whose nik equals the current user read from preferences at call time, not
        // any nik stored on the model.
        String[] args = new String[]{String.valueOf(PreferenceUtil.getInstance(getContext()).currentUser())};
        return dbHelper.updateObject(model, where, args);
    }

    public long delete(Class<T> clazz, int id) {
        String where = "id=?";
        String[] args = new String[]{String.valueOf(id)};
        return dbHelper.deleteObject(clazz, where, args);
    }

    public long deleteByNik(Class<T> clazz) {
        String where = "nik=?";
        String[] args = new String[]{String.valueOf(PreferenceUtil.getInstance(getContext()).currentUser())};
        return dbHelper.deleteObject(clazz, where, args);
    }

    public ArrayList<T> load(Class<T> clazz){
        return dbHelper.getAllData(clazz);
    }

    public ArrayList<T> loadRaw(Class<T> clz, String query){
        return dbHelper.getRaw(clz, query);
    }

    public ArrayList<T> loadBy(Class<T> clazz, Pair<String, String> whereClause){
        StringBuilder builder = new StringBuilder();
        // Example: a pair (name, it's) produces WHERE name ='it''s', the quote doubled by
        // escapeSql so the value stays one SQL literal.
        builder.append("WHERE ")
                .append(whereClause.first)
                .append(" ")
                .append("='")
                .append(escapeSql(whereClause.second))
                .append("'");
        return dbHelper.getAllDataBy(clazz, builder.toString(), null, false);
    }

    public ArrayList<T> loadAllByNik(Class<T> clazz){
        StringBuilder builder = new StringBuilder();
        builder.append("WHERE ")
                .append("nik")
                .append(" ")
                .append("='")
                .append(escapeSql(String.valueOf(PreferenceUtil.getInstance(getContext()).currentUser())))
                .append("'");
        return dbHelper.getAllDataBy(clazz, builder.toString(), null, false);
    }

    public T load(Class<T> clazz, int id){
        // The int id is wrapped in quotes as text, so id 5 yields WHERE id='5'; an int needs no
        // escaping.
        return dbHelper.getRowDataBy(clazz, "WHERE id='"+id+"'");
    }

    public T load(Class<T> clazz, Pair<String, String> whereClause){
        StringBuilder builder = new StringBuilder();
        builder.append("WHERE ")
                .append(whereClause.first)
                .append("='")
                .append(escapeSql(whereClause.second))
                .append("'");
        return dbHelper.getRowDataBy(clazz, builder.toString());
    }

    public T loadByNik(Class<T> clazz){
        StringBuilder builder = new StringBuilder();
        builder.append("WHERE ")
                .append("nik")
                .append("='")
                .append(escapeSql(String.valueOf(PreferenceUtil.getInstance(getContext()).currentUser())))
                .append("'");
        return dbHelper.getRowDataBy(clazz, builder.toString());
    }

    public boolean insertBulkProgram(List<T> listDao){
        return dbHelper.insertBulkObjects(listDao);
    }

    public boolean clearAll(Class<T> clazz){
        // Deletes row by row: loads every row of the class, then issues one delete per row keyed
        // on that row's getId.
        ArrayList<T> daos = load(clazz);
        long id = -1;
        for (T dao : daos) {
            String where = "id=?";
            String[] args = new String[]{String.valueOf(dao.getId())};
            id = dbHelper.deleteObject(clazz, where, args);
        }
        return id != -1 ? false : true;
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public DatabaseSQLiteHelper getSqlHelper() {
        return sqlHelper;
    }

    public DatabaseObjectHelper getDbHelper() {
        return dbHelper;
    }

    public Context getContext() {
        return context;
    }
}
