package core.mapping;

/**
 * Turns one source object into another form chosen by each implementation.
 */
public interface Mapper {
    Object map(Object source);
}
