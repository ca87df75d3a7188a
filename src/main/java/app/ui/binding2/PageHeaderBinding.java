/*
 * Binds the header icon and header text found by id under a given linear-layout root.
 * ContainerHeaderBinding, HeaderListBinding and ListHeaderBinding each hold one of these as their
 * header.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.injection.ViewIds;

public final class PageHeaderBinding {

    @NonNull public final ImageView imgIcon;

    @NonNull public final TextView txtHeader;

    /**
     * Looks up img_header, then txt_page_header, and throws naming whichever is missing first. If
     * both are missing, the message names img_header.
     */
    @NonNull public static PageHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.img_header;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon != null) {
                id = ViewIds.txt_page_header;
                TextView txtHeader = rootView.findViewById(id);
                if (txtHeader != null) {
                    // Fails with ClassCastException when rootView is not a LinearLayout.
                    return new PageHeaderBinding(
                            (LinearLayout) rootView, (ImageView) imgIcon, (TextView) txtHeader);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public PageHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgIcon,
            @NonNull TextView txtHeader) {
        this.imgIcon = imgIcon;
        this.txtHeader = txtHeader;
    }
}
