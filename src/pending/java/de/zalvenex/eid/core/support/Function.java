package de.zalvenex.eid.core.support;

/**
 * = Function Interface
 */
public interface Function<T, R> {

  /**
   * Calculates a value.
   * 
   * @param t
   *          argument
   * @return result
   */
  R apply(T t);

}
