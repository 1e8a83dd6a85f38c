/*
 * Deprecated module type that is both a Registrar and ModuleOptions.
 */
package app.registry;

@Deprecated
public interface GlideModule extends Registrar, ModuleOptions {}
