package i.e.a.b.j.l;

/**
 * Stand-in for Play services maps' MarkerOptions as one file of the app names it: the real class
 * name under the renamed package, used with the renamed fields; it is the renamed m_2.
 */
public class MarkerOptions extends m_2 {
}
