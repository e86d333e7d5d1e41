// Stands in for Kawa's gnu.expr.ModuleBody: the defaults for a selector a frame does not list.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw notApplicable(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg)
  {
    throw notApplicable(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    throw notApplicable(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    throw notApplicable(method, 4);
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return wrongCount(method, 0);
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return wrongCount(method, 1);
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return wrongCount(method, 2);
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return wrongCount(method, 4);
  }

  // Kawa's codes for a count the procedure does not take: too few arguments, or too many.
  static int wrongCount(ModuleMethod method, int count)
  {
    return count < method.minArgs ? 0xfff10000 : 0xfff20000;
  }

  static RuntimeException notApplicable(ModuleMethod method, int count)
  {
    return new IllegalArgumentException("procedure " + method.name + " is not applicable to " + count + " arguments");
  }
}
