package app.injection;

/**
 * Marks the component's and its builders' constructors as the component's own; only null is ever
 * passed, and no constructor reads it.
 */
public final class AccessMarker {

    private AccessMarker() {
    }
}
