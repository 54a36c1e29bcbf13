package Zd;

public class c_2
{
    public @interface k_2 {}

    public @interface l_2 {}

    public @interface n_2 {}

    public @interface m_2 {}

    public @interface f_2 {}

    public @interface o_2 {}

    public @interface i_2 {}

    public @interface b_2 {}

    public @interface j_2 {}

    public @interface c_3 {}

    public @interface a_2 {}

    public @interface h_2 {}

    public @interface d_2 {}

    public @interface e_2 {}

    public @interface g_2 {}
}
