package i.e.a.b.j.l;

/**
 * Stand-in for Play services maps' Dot (a stroke pattern item) as the app names it: the real class
 * name under the renamed package.
 */
public class Dot extends n_2 {

    public Dot() {
        super(TYPE_DOT, null);
    }
}
