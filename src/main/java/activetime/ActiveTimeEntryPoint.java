package activetime;

/**
 * Marker type that BaseHiltFragment casts its generated Hilt component to.
 */
public interface ActiveTimeEntryPoint {
}
