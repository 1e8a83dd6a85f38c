/*
 * Loads a module by class name. The class is resolved and built through its no-argument
 * constructor, then checked against GlideModule before it is returned.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

/**
 * Instantiates a {@link GlideModule} from its class name.
 */
@Deprecated
public final class ModuleLoader {

  @NonNull
  public static GlideModule loadModule(@NonNull String className) {
    Class<?> clazz;
    Object object;
    try {
      // An unknown name becomes IllegalArgumentException carrying the ClassNotFoundException.
      clazz = Class.forName(className);
      object = clazz;
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    // reportInstantiationFailure always throws; the AssertionErrors are never reached.
    try {
      object = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      reportInstantiationFailure(clazz, e);
      throw new AssertionError();
    } catch (IllegalAccessException e) {
      reportInstantiationFailure(clazz, e);
      throw new AssertionError();
    } catch (NoSuchMethodException e) {
      reportInstantiationFailure(clazz, e);
      throw new AssertionError();
    } catch (InvocationTargetException e) {
      reportInstantiationFailure(clazz, e);
      throw new AssertionError();
    }
    // A class that loads and builds but does not implement GlideModule ends in RuntimeException
    // naming the built object.
    if (!(object instanceof GlideModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + object);
    } else {
      return (GlideModule)object;
    }
  }

  /**
   * Every reflective failure, such as no no-argument constructor or one that throws, is rethrown
   * as RuntimeException with the original as cause.
   */
  public static void reportInstantiationFailure(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }

}
