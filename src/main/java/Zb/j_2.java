package Zb;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ad.e_2
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface j_2
{
}
