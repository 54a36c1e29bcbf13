/*
 * Interface handing out a T through get; each implementation decides when the value is made.
 */
package app.annotation;

public interface Lazy<T>
{
  T get();
}
