/*
 * Abstract base for registrars that adds nothing to the Registrar contract.
 */
package app.registry;

public abstract class AbstractRegistrar implements Registrar {}
