package i.e.a.b.j.l;

/**
 * Stand-in for Play services maps' PatternItem (a dash, dot or gap of a stroke pattern) as the app
 * names it: the real class name under the renamed package.
 */
public class PatternItem {

    public static final int TYPE_DASH = 0;
    public static final int TYPE_DOT = 1;
    public static final int TYPE_GAP = 2;

    private final int type;
    private final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    /** TYPE_DASH, TYPE_DOT or TYPE_GAP (not in the real class). */
    public int getType() {
        return type;
    }

    /** The length in pixels, or null for a dot (not in the real class). */
    public Float getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "[Pattern Type: " + type + " length=" + length + "]";
    }
}
