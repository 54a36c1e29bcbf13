package Zb;

public interface g_2<T>
{
  void a(T instance);
}
