package app.registry;

/**
 * The options half that GlideModule joins with Registrar. No caller needs a member of it.
 */
@Deprecated
public interface ModuleOptions {}
