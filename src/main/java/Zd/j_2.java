package Zd;

public @interface j_2
{
    String value();
}
