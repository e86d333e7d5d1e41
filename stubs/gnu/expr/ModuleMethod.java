// Stands in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, picked by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final String name;
  // The fewest arguments it takes: tells too few from too many.
  final int minArgs;

  public ModuleMethod(ModuleBody module, int selector, String name, int minArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.minArgs = minArgs;
  }

  // The module's match checks and saves the arguments, which the context then applies; a negative
  // code becomes its error.
  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int code;
    switch (args.length) {
    case 0:
      code = module.match0(this, context);
      break;
    case 1:
      code = module.match1(this, args[0], context);
      break;
    case 2:
      code = module.match2(this, args[0], args[1], context);
      break;
    case 4:
      code = module.match4(this, args[0], args[1], args[2], args[3], context);
      break;
    default:
      code = ModuleBody.wrongCount(this, args.length);
      break;
    }
    if (code == 0) {
      return context.runUntilValue();
    }
    // The bad-type code carries the position of the rejected argument in its low bits.
    if ((code & 0xffff0000) == 0xfff40000) {
      int position = code & 0xffff;
      throw new WrongType(new ClassCastException(), name, position, args[position - 1]);
    }
    throw ModuleBody.notApplicable(this, args.length);
  }
}
