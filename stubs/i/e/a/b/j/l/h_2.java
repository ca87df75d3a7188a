package i.e.a.b.j.l;

/**
 * Stand-in for the renamed Play services maps Gap; it is the Gap stand-in.
 */
public class h_2 extends Gap {

    public h_2(float length) {
        super(length);
    }
}
