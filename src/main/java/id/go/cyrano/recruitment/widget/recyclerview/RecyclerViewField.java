/*
 * An annotation that links a field of a list item to a view in its row layout, read by
 * RecyclerViewAdapter while binding.
 */
package id.go.cyrano.recruitment.widget.recyclerview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is needed because the adapter looks this annotation up by reflection while the
 * app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface RecyclerViewField {
    int viewId() default Integer.MAX_VALUE;

    // Names the field whose value is displayed. When left empty, the adapter binds nothing.
    String fieldName() default "";

    int localSrc() default Integer.MAX_VALUE;
}
