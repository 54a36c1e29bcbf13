package Zb;

public interface e_2<T>
{
  T get();
}
