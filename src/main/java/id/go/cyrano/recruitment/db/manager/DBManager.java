/*
 * Generic contract for storing and reading one kind of DatabaseObject row: insert, update, delete
 * and load by row id, by a single column/value pair, or by the current user's nik, plus bulk
 * insert and clearing a whole class.
 */
package id.go.cyrano.recruitment.db.manager;

import android.util.Pair;

import id.go.cyrano.recruitment.db.DatabaseObject;

import java.util.ArrayList;
import java.util.List;

public interface DBManager<T extends DatabaseObject> {
    long insert(T model);
    long update(T model, int id);
    long update(T model, Pair<String, String> whereClause);
    long updateByNik(T model);
    long delete(Class<T> clazz, int id);
    long deleteByNik(Class<T> clazz);
    ArrayList<T> load(Class<T> clazz);
    ArrayList<T> loadAllByNik(Class<T> clazz);
    ArrayList<T> loadBy(Class<T> clazz, Pair<String, String> whereClause);
    T load(Class<T> clazz, int id);
    T loadByNik(Class<T> clazz);
    T load(Class<T> clazz, Pair<String, String> whereClause);
    boolean insertBulkProgram(List<T> listDao);
    boolean clearAll(Class<T> clazz);
}
