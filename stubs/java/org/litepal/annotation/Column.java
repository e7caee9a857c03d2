/*
 * Stand-in for LitePal (org.litepal.guolindev:core, not served): column options on a model field.
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /** Only one row may hold a given value of this column. */
    boolean unique() default false;

    /** Value stored when the field is null. */
    String defaultValue() default "";
}
