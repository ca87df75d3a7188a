/*
 * Groups a list of overlay styles with a tree of compass nodes.
 */
package app.model.compass;

import java.util.ArrayList;

public class CompassData {

    public ArrayList<MapOverlayStyle> overlays;
    public ArrayList<CompassNode> nodes;
}
