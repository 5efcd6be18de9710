/*
 * Empty marker interface. The fragment base class casts its generated component to this type.
 */
package unico;

public interface UnicoMarker {
}
