/*
 * Abstract base requiring every DAO subclass to supply its row id.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseObject;

public abstract class BaseDao implements DatabaseObject {
    public abstract int getId();
}
