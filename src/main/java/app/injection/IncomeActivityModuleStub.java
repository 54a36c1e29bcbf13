/*
 * Empty class with only a public no-argument constructor and no state or behaviour.
 */
package app.injection;

public class IncomeActivityModuleStub
{
  public IncomeActivityModuleStub() {}
}
