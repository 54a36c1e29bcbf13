/*
 * Annotation whose values must match a Java identifier: one start character followed by any
 * identifier parts.
 */
package annotations.meta;

import org.intellij.lang.annotations.Pattern;

@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*") public @interface Identifier {}
