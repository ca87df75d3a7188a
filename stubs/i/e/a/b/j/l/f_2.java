package i.e.a.b.j.l;

/**
 * Stand-in for the renamed Play services maps Dash (a stroke pattern item).
 */
public class f_2 extends n_2 {

    public final float length;

    public f_2(float length) {
        super(TYPE_DASH, Math.max(length, 0.0F));
        this.length = Math.max(length, 0.0F);
    }
}
