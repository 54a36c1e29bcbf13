/*
 * Annotation with one required string value; it declares no target or retention, so CLASS
 * retention applies.
 */
package annotations.meta;

public @interface Subst
{
    String value();
}
