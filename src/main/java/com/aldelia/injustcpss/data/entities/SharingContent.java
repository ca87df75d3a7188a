/*
 * Carries what is shared for one item: a title, a description, the image as both URL and Bitmap, a
 * link, parameters and text.
 */
package com.aldelia.injustcpss.data.entities;

import android.graphics.Bitmap;

public class SharingContent {

    public String title;
    public String description;
    public String imageUrl;
    public Bitmap image;

    public String url;
    public String parameters;
    public String text;

}
