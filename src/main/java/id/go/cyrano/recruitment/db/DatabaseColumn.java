/*
 * Runtime-retained field annotation that model classes put on their fields to give the column name
 * and flags such as primary key, autoincrement, not-null, unique or ignore. Every element defaults
 * to an empty name or false.
 */
package id.go.cyrano.recruitment.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as a database column.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DatabaseColumn
{
    public String columnName() default "";
    
    public boolean isIgnore() default false;
    
    public boolean autoincrement() default false;
    
    public boolean isPrimaryKey() default false;
    
    public boolean isNotNull() default false;
    
    public boolean isUnique() default false;
}
