package Zd;

@f_2("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*") public @interface b_2 {}
