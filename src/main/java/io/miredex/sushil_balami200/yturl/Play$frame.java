/*
 * Routes each call on Play's procedures by the ModuleMethod's selector number, with one
 * match/apply pair for each argument count (0, 1, 2 or 4). Each matchN checks argument types and
 * stores the values in the CallContext. Each applyN casts them and calls the matching Play
 * instance method or static lambda, returning Values.empty for void calls. Every instance call
 * goes through the $main field, so it must hold the Play before those selectors run. Selectors not
 * listed fall through to ModuleBody's own handling.
 */
package io.miredex.sushil_balami200.yturl;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the compiled form procedures of {@link Play} by selector number.
 */
public class Play$frame extends ModuleBody
{
  /**
   * Receiver for every non-static selector; if it is null, those selectors throw
   * NullPointerException, which the applyN catch blocks pass on through rethrow$.
   */
  Play $main;

  /**
   * Handles the one-argument selectors 1, 3, 5, 10, 11, 12 and 25; only 3 and 5 cast their
   * argument, the rest pass it on untyped.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    // The try covers the whole switch so that any throwable, including the WrongType built below,
    // leaves through rethrow$ without a checked-exception declaration.
    try {
      Object result;
      switch (method.selector) {
      case 1:
        this.$main.androidLogForm(arg);
        result = Values.empty;
        break;
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg;
        } catch (ClassCastException e) {
          // WrongType carries the Scheme-side procedure name and argument index 1, so the failure
          // reports which procedure and which argument got the wrong type.
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        result = this.$main.lookupInFormEnvironment(symbol);
        break;
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The boolean is mapped to the shared Boolean constants because the result must be an
        // Object for the caller.
        result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 10:
        this.$main.addToFormDoAfterCreation(arg);
        result = Values.empty;
        break;
      case 11:
        this.$main.sendError(arg);
        result = Values.empty;
        break;
      case 12:
        this.$main.processException(arg);
        result = Values.empty;
        break;
      case 25:
        result = this.$main.Youtube_Player1$Fullscreen(arg);
        break;
      default:
        // Unlisted selectors go to ModuleBody, so a selector with a different argument count is
        // still handled there.
        result = super.apply1(method, arg);
        break;
      }
      return result;
    } catch (Throwable thrown) {
      // rethrow$ never returns; writing throw in front only satisfies Java's rule that this path
      // must end.
      throw rethrow$(thrown);
    }
  }

  // A negative result is Kawa's "bad type" code plus the index of the rejected argument.
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    int flag;

    switch (method.selector) {
    case 1:
      // pc records that one value was stored, and proc records which method the stored value
      // belongs to.
      context.value1 = arg; context.proc = method; context.pc = 1;
      flag = 0;
      break;
    case 3:
      // Same check as the Symbol cast in apply1. A non-Symbol is rejected here with a code,
      // leaving proc and pc untouched, instead of failing later with WrongType.
      if (!(arg instanceof Symbol)) {
        flag = -786431;
        break;
      }
      context.value1 = arg; context.proc = method; context.pc = 1;
      flag = 0;
      break;
    case 5:
      if (!(arg instanceof Symbol)) {
        flag = -786431;
        break;
      }
      context.value1 = arg; context.proc = method; context.pc = 1;
      flag = 0;
      break;
    case 10:
      context.value1 = arg; context.proc = method; context.pc = 1;
      flag = 0;
      break;
    case 11:
      context.value1 = arg; context.proc = method; context.pc = 1;
      flag = 0;
      break;
    case 12:
      // processException casts the argument to a Throwable.
      if (!(arg instanceof Throwable)) {
        flag = -786431;
        break;
      }
      context.value1 = arg; context.proc = method; context.pc = 1;
      flag = 0;
      break;
    case 25:
      context.value1 = arg; context.proc = method; context.pc = 1;
      flag = 0;
      break;
    default:
      flag = super.match1(method, arg, context);
      break;
    }

    return flag;
  }

  /**
   * Handles the two-argument selectors 2, 3, 6, 7, 9 and 14. Selector 3 also appears in apply1;
   * the argument count decides which lookupInFormEnvironment overload runs.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try {
      Object result;
      switch (method.selector) {
      case 2: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        result = Values.empty;
        break;
      }
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        result = this.$main.lookupInFormEnvironment(symbol, arg2);
        break;
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        result = Values.empty;
        break;
      }
      case 7:
        this.$main.addToEvents(arg1, arg2);
        result = Values.empty;
        break;
      case 9:
        this.$main.addToGlobalVars(arg1, arg2);
        result = Values.empty;
        break;
      case 14:
        // lookupHandler's result is returned unchanged, unlike the void calls, which yield
        // Values.empty.
        result = this.$main.lookupHandler(arg1, arg2);
        break;
      default:
        result = super.apply2(method, arg1, arg2);
        break;
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * For selectors 2, 3 and 6 only the first argument is checked, and it must be a Symbol; the
   * second may be any object, and 7, 9 and 14 accept anything.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    int flag;

    switch (method.selector) {
    case 2:
      if (!(arg1 instanceof Symbol)) {
        flag = -786431;
        break;
      }
      // pc is 2 here, matching the two stored values.
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2;
      flag = 0;
      break;
    case 3:
      if (!(arg1 instanceof Symbol)) {
        flag = -786431;
        break;
      }
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2;
      flag = 0;
      break;
    case 6:
      if (!(arg1 instanceof Symbol)) {
        flag = -786431;
        break;
      }
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2;
      flag = 0;
      break;
    case 7:
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2;
      flag = 0;
      break;
    case 9:
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2;
      flag = 0;
      break;
    case 14:
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2;
      flag = 0;
      break;
    default:
      flag = super.match2(method, arg1, arg2, context);
      break;
    }

    return flag;
  }

  /**
   * Selector 8 passes four untyped values. Selector 13 casts each argument in order, so the first
   * bad argument raises WrongType with its own index from 1 to 4.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try {
      Object result;
      switch (method.selector) {
      case 8:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        result = Values.empty;
        break;
      case 13: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // dispatchEvent's boolean is turned into a Boolean object like selector 5's result.
        result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      default:
        result = super.apply4(method, arg1, arg2, arg3, arg4);
        break;
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    int flag;

    switch (method.selector) {
    case 8:
      context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = method; context.pc = 4;
      flag = 0;
      break;
    case 13:
      // The checks run in argument order and each value is stored before the next test. If arg3
      // fails, value1 and value2 are already set but proc and pc are not.
      if (!(arg1 instanceof Component)) {
        flag = -786431;
        break;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        // Each later argument's failure code is one higher than the previous one, so -786430 marks
        // argument 2 and -786428 marks argument 4.
        flag = -786430;
        break;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        flag = -786429;
        break;
      }
      context.value3 = arg3;
      // The fourth argument must be a Java Object[] array; any other object, such as a Scheme
      // list, is rejected here.
      if (!(arg4 instanceof Object[])) {
        flag = -786428;
        break;
      }
      context.value4 = arg4; context.proc = method; context.pc = 4;
      flag = 0;
      break;
    default:
      flag = super.match4(method, arg1, arg2, arg3, arg4, context);
      break;
    }
    return flag;
  }

  /**
   * Unlike the other applyN methods, this has no catch and declares throws Throwable, so failures
   * propagate directly. Selectors 16, 19, 20, 30, 33 and 36 need $main; the lambdaN cases are
   * static on Play and do not.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    switch (method.selector) {
    case 15:
      result = Play.lambda2();
      break;
    case 16:
      this.$main.$define();
      // $define returns nothing, so the empty Values object stands for its result.
      result = Values.empty;
      break;
    case 17:
      result = Play.lambda3();
      break;
    case 18:
      result = Play.lambda4();
      break;
    case 19:
      result = this.$main.Play$Initialize();
      break;
    case 20:
      result = this.$main.Play$TitlebarBackButtonClicked();
      break;
    case 21:
      result = Play.lambda5();
      break;
    case 22:
      result = Play.lambda6();
      break;
    case 23:
      result = Play.lambda7();
      break;
    case 24:
      result = Play.lambda8();
      break;
    case 26:
      result = Play.lambda9();
      break;
    case 27:
      result = Play.lambda10();
      break;
    case 28:
      result = Play.lambda11();
      break;
    case 29:
      result = Play.lambda12();
      break;
    case 30:
      result = this.$main.play$Click();
      break;
    case 31:
      result = Play.lambda13();
      break;
    case 32:
      result = Play.lambda14();
      break;
    case 33:
      result = this.$main.AdMob_Banner1$AdFailedToLoad();
      break;
    case 34:
      result = Play.lambda15();
      break;
    case 35:
      result = Play.lambda16();
      break;
    case 36:
      result = this.$main.Floating_Action_Button1$Click();
      break;
    case 37:
      result = Play.lambda17();
      break;
    case 38:
      result = Play.lambda18();
      break;
    default:
      result = super.apply0(method);
      break;
    }
    return result;
  }

  /**
   * Covers the same selectors as apply0 (15 to 38 except 25, which is one-argument). With no
   * arguments there is nothing to check, so each listed case only records proc and a pc of 0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    int flag = 0;

    switch (method.selector) {
    case 38:
      context.proc = method; context.pc = 0;
      break;
    case 37:
      context.proc = method; context.pc = 0;
      break;
    case 36:
      context.proc = method; context.pc = 0;
      break;
    case 35:
      context.proc = method; context.pc = 0;
      break;
    case 34:
      context.proc = method; context.pc = 0;
      break;
    case 33:
      context.proc = method; context.pc = 0;
      break;
    case 32:
      context.proc = method; context.pc = 0;
      break;
    case 31:
      context.proc = method; context.pc = 0;
      break;
    case 30:
      context.proc = method; context.pc = 0;
      break;
    case 29:
      context.proc = method; context.pc = 0;
      break;
    case 28:
      context.proc = method; context.pc = 0;
      break;
    case 27:
      context.proc = method; context.pc = 0;
      break;
    case 26:
      context.proc = method; context.pc = 0;
      break;
    case 24:
      context.proc = method; context.pc = 0;
      break;
    case 23:
      context.proc = method; context.pc = 0;
      break;
    case 22:
      context.proc = method; context.pc = 0;
      break;
    case 21:
      context.proc = method; context.pc = 0;
      break;
    case 20:
      context.proc = method; context.pc = 0;
      break;
    case 19:
      context.proc = method; context.pc = 0;
      break;
    case 18:
      context.proc = method; context.pc = 0;
      break;
    case 17:
      context.proc = method; context.pc = 0;
      break;
    case 16:
      context.proc = method; context.pc = 0;
      break;
    case 15:
      context.proc = method; context.pc = 0;
      break;
    default:
      // Only the default branch changes flag, so every listed selector returns 0, the success code.
      flag = super.match0(method, context);
    }

    return flag;
  }

  // Rethrows any throwable unchecked, so callers need not declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // At call sites T is inferred as RuntimeException, and the generic cast is unchecked at
    // runtime, so the original throwable propagates unwrapped with its own stack trace.
    throw (T) thrown;
  }
}
