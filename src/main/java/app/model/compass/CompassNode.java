/*
 * Forms a tree in which each node has a code, a name, a description and child nodes.
 */
package app.model.compass;

import java.io.Serializable;
import java.util.ArrayList;

public class CompassNode implements Serializable {

    public String code;
    public String name;
    public String description;
    public ArrayList<CompassNode> children;
}
