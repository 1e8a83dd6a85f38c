/*
 * Deprecated contract for components that perform their registration in register().
 */
package app.registry;

@Deprecated
public interface Registrar {
  void register();
}
