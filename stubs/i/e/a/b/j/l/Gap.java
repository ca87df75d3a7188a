package i.e.a.b.j.l;

/**
 * Stand-in for Play services maps' Gap (a stroke pattern item) as the app names it: the real class
 * name under the renamed package.
 */
public class Gap extends n_2 {

    public final float length;

    public Gap(float length) {
        super(TYPE_GAP, Math.max(length, 0.0F));
        this.length = Math.max(length, 0.0F);
    }
}
