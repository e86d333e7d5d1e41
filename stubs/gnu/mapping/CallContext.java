// Stands in for Kawa's gnu.mapping.CallContext: the arguments a match saved, and their apply.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext
{
  public Object value1, value2, value3, value4;
  public ModuleMethod proc;
  // The number of saved arguments, which picks the module's apply.
  public int pc;

  public Object runUntilValue() throws Throwable
  {
    switch (pc) {
    case 0:
      return proc.module.apply0(proc);
    case 1:
      return proc.module.apply1(proc, value1);
    case 2:
      return proc.module.apply2(proc, value1, value2);
    default:
      return proc.module.apply4(proc, value1, value2, value3, value4);
    }
  }
}
