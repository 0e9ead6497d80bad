package id.go.cyrano.recruitment.db;

/**
 * A class for all the classes that would harbor an object inside
 * our local sqlite database.
 */
public interface DatabaseObject
{
    /**
     * @return the database row id
     */
    public int getId();
}
