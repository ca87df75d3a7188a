package i.e.a.b.j.l;

/**
 * Stand-in for the renamed Play services maps PatternItem; it is the PatternItem stand-in.
 */
public class n_2 extends PatternItem {

    public n_2(int type, Float length) {
        super(type, length);
    }
}
