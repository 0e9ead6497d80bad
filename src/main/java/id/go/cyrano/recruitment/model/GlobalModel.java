/*
 * Describes a simple named lookup value with an integer id and a globalType tag taken from the
 * Type constants. Two models count as equal when their names match, regardless of id or type.
 */
package id.go.cyrano.recruitment.model;

import java.io.Serializable;
import java.util.Objects;

public class GlobalModel implements Serializable {

    private int id;
    private String name;
    private int globalType;

    public GlobalModel() {
    }

    /**
     * Leaves id at 0.
     */
    public GlobalModel(String name, int globalType) {
        this.name = name;
        this.globalType = globalType;
    }

    public GlobalModel(int id, String name, int globalType) {
        this.id = id;
        this.name = name;
        this.globalType = globalType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGlobalType() {
        return globalType;
    }

    public void setGlobalType(int globalType) {
        this.globalType = globalType;
    }

    /**
     * Returns true for any GlobalModel whose name equals this one (two null names also match),
     * ignoring id and globalType. Otherwise it falls back to Object.equals, which is identity.
     */
    @Override
    public boolean equals(Object object) {
        return object != null
                && object instanceof GlobalModel
                && Objects.equals(((GlobalModel) object).getName(), this.name)
                ? true
                : super.equals(object);
    }



    /**
     * Values for globalType that tell which list a model belongs to.
     */
    public static class Type {

        public static final int GENDER = 1;
        public static final int NATIONALITY = 2;
        public static final int MARITAL = 3;
        public static final int EDUCATION_LEVEL = 4;
    }
}
