package app.map.overlay;

/**
 * Empty interface with no members to implement.
 */
public interface MarkerSpec {
}
