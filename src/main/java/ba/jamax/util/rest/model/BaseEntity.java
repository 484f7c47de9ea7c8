package ba.jamax.util.rest.model;

/**
 * Base of every entity type that the DAOs, services and controllers handle.
 */
public abstract class BaseEntity {
}
