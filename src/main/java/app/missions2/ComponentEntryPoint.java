/*
 * Empty marker interface that the generated component is cast to during one-time injection.
 */
package app.missions2;

public interface ComponentEntryPoint {
}
