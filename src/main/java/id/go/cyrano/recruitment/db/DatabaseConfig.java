package id.go.cyrano.recruitment.db;

/**
 * Holds the version number and file name of the local SQLite database.
 */
public class DatabaseConfig
{
    /**
     * The version of the database.
     */
    public static int VERSION = 4;

    /**
     * The name of the database.
     */
    public static String NAME = "go.id.kemensos.recruitment.db";
    
}
