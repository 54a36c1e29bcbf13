/*
 * Interface whose injectMembers acts on an instance the caller already has and returns nothing.
 */
package app.annotation;

public interface MembersInjector<T>
{
  void injectMembers(T instance);
}
