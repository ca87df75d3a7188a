/*
 * Row data for a simple list: an int id, with title, subtitle, icon and icon colour all null until
 * set.
 */
package com.aldelia.injustcpss.data.entities;

public class SimpleListItem {

    public int id;

    public String title = null;
    public String sub_title = null;
    public Integer icon = null;
    public Integer iconColor = null;
}
