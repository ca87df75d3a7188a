/*
 * Node in a tree of list items: subList holds child nodes of the same type, while object, name,
 * ids and icon describe the node itself.
 */
package com.aldelia.injustcpss.data.entities;

import java.util.ArrayList;

public class SimpleExpandableItem {
    public ArrayList<SimpleExpandableItem> subList;
    public Object object;
    public String name;
    public Integer id;
    public Integer parentId;

    public Integer index;
    public Integer icon;


    public SimpleExpandableItem() {
    }



    /**
     * Keeps the given list reference itself, so later changes to that list show up in this node.
     */
    public void setSubList(ArrayList<SimpleExpandableItem> subList) {
        this.subList = subList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
