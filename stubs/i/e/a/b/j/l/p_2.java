package i.e.a.b.j.l;

/**
 * Stand-in for the renamed Play services maps PolygonOptions; it is the PolygonOptions stand-in.
 */
public class p_2 extends PolygonOptions {
}
