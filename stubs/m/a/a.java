package m.a;

/** Stand-in for the renamed javax.inject.Provider. */
public interface a<T> extends javax.inject.Provider<T> {
}
