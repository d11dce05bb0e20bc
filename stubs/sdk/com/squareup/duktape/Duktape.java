/*
 * Stand-in for com.squareup.duktape.Duktape (duktape-android). The real class embeds the native
 * Duktape JavaScript engine, whose libduktape.so is built for Android ABIs only and cannot load in
 * a JVM. This stand-in keeps the members the app calls (create, evaluate, get, close) and runs the
 * scripts in Mozilla Rhino (org.mozilla:rhino), which the registry serves.
 */
package com.squareup.duktape;

import java.io.Closeable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/** A JavaScript engine with one global scope; scripts evaluated on it share their globals. */
public final class Duktape implements Closeable {
  private ScriptableObject scope;

  private Duktape() {
    Context cx = enter();
    try {
      scope = cx.initSafeStandardObjects();
    } finally {
      Context.exit();
    }
  }

  /** Creates a new engine with an empty global scope. */
  public static Duktape create() {
    return new Duktape();
  }

  /**
   * Evaluates the script and returns its completion value: a String, Double, Boolean or null, as
   * Duktape does.
   */
  public synchronized Object evaluate(String script) {
    checkOpen();
    Context cx = enter();
    try {
      return toJava(cx.evaluateString(scope, script, "?", 1, null));
    } finally {
      Context.exit();
    }
  }

  /**
   * Returns a proxy of the given interface whose methods call the functions of the same names on
   * the global object called name.
   */
  public synchronized <T> T get(final String name, final Class<T> type) {
    checkOpen();
    if (!type.isInterface()) {
      throw new UnsupportedOperationException("Only interfaces can be proxied. Received: " + type);
    }
    Object target = scope.get(name, scope);
    if (!(target instanceof Scriptable)) {
      throw new IllegalArgumentException("A global JavaScript object called " + name + " was not found");
    }
    final Scriptable object = (Scriptable) target;
    Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        new InvocationHandler() {
          @Override
          public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
              return "toString".equals(method.getName()) ? "Duktape proxy " + name : null;
            }
            return call(object, method, args == null ? new Object[0] : args);
          }
        });
    return type.cast(proxy);
  }

  private synchronized Object call(Scriptable object, Method method, Object[] args) {
    checkOpen();
    Context cx = enter();
    try {
      Object function = ScriptableObject.getProperty(object, method.getName());
      if (!(function instanceof Function)) {
        throw new IllegalArgumentException("JavaScript function " + method.getName() + " was not found");
      }
      Object[] jsArgs = new Object[args.length];
      for (int i = 0; i < args.length; i++) {
        jsArgs[i] = Context.javaToJS(args[i], scope);
      }
      Object result = toJava(((Function) function).call(cx, scope, object, jsArgs));
      if (method.getReturnType() == Void.TYPE || result == null) {
        return null;
      }
      return Context.jsToJava(result, method.getReturnType());
    } finally {
      Context.exit();
    }
  }

  /** Releases the scope; the engine cannot be used afterwards. */
  @Override
  public synchronized void close() {
    scope = null;
  }

  private void checkOpen() {
    if (scope == null) {
      throw new NullPointerException("Null Duktape context - did you close your Duktape?");
    }
  }

  private static Context enter() {
    Context cx = Context.enter();
    cx.setOptimizationLevel(-1);
    cx.setLanguageVersion(Context.VERSION_ES6);
    return cx;
  }

  private static Object toJava(Object value) {
    if (value == null || value instanceof Undefined) {
      return null;
    }
    if (value instanceof CharSequence) {
      return value.toString();
    }
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    return value;
  }
}
