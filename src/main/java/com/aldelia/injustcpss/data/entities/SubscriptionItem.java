/*
 * Identifies a subscribed object by an int type, an objectType string and a numeric objectId. The
 * constructor leaves item null, so it must be set separately.
 */
package com.aldelia.injustcpss.data.entities;

public class SubscriptionItem {
    public int type;
    public String objectType;
    public Object item;
    public long objectId;


    public SubscriptionItem(int type, String objectType, long objectId) {
        this.type = type;
        this.objectType = objectType;
        this.objectId = objectId;
    }

    /**
     * The constants are 6, 7, 8 and then 10 to 13; 9 is not among them.
     */
    public static final int EventSponsor = 6;
    public static final int EventLocation = 7;
    public static final int EventSeries = 8;
    public static final int EventSpeaker = 10;
    public static final int NewsTags = 11;
    public static final int NewsWriter = 12;
    public static final int NewsCategory = 13;
}
