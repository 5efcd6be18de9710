/*
 * Converts one value of type T into a result of type R.
 */
package core.mapping;

public interface Mapper<T, R> {
    R map(T source);
}
