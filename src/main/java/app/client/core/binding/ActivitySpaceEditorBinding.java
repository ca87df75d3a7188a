/*
 * Holds the views of the space form as final references set once in the constructor; nothing here
 * looks views up or inflates them, so whoever builds it must pass every view. The fields form two
 * groups: the first keeps each view under its layout name, and the second gives the names the
 * screens' listeners use. The second group is filled from the first group's parameters, so several
 * of its names refer to one and the same widget.
 */
package app.client.core.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import app.ui.binding2.PageHeaderBinding;

/**
 * The views of activity_space_editor, the form for a space (shop) used to add one and to edit
 * one. The second group of fields names the same views as the screens' listeners read them.
 */
public final class ActivitySpaceEditorBinding {
    /**
     * The form's outermost view, the one a screen hands to setContentView; every other view here
     * sits inside it.
     */
    public final ConstraintLayout root;
    public final Button btnSave;
    public final ChipGroup chipGroup;
    public final EditText edtDescription;
    public final EditText edtName;
    public final EditText edtPhone;
    public final EditText edtTags;
    /**
     * A nested binding for the page header, so its own views are reached through header rather
     * than directly from this class.
     */
    public final PageHeaderBinding header;
    public final TextView icCategory;
    public final TextView icEndHour;
    public final TextView icPhone;
    public final TextView icStartHour;
    public final TextView icTags;
    public final ImageView imgBg;
    public final TextView lblCategory;
    public final TextView lblDescription;
    public final TextView lblEndHour;
    public final TextView lblName;
    public final TextView lblPhone;
    public final TextView lblStartHour;
    public final TextView lblTags;
    public final LinearLayout linearCategory;
    public final LinearLayout linearEnd;
    public final LinearLayout linearInfo;
    public final LinearLayout linearPhone;
    public final LinearLayout linearStart;
    public final LinearLayout linearTags;
    public final ImageView logo;
    public final Spinner spinner2;
    public final TextView txtEndHour;
    public final TextView txtStartHour;

    /**
     * None of these fields has a constructor parameter of its own; each is copied from one of the
     * views above, so they add names but no views.
     */
    public final EditText titleInput;
    public final EditText descriptionInput;
    /**
     * Refers to the same EditText as descriptionInput and edtDescription, so text set or read
     * through any of the three is the same text.
     */
    public final EditText captionInput;
    public final EditText extraInput;
    /**
     * Refers to edtPhone, as extraInput does, so both names read and write one field.
     */
    public final EditText addressInput;
    public final EditText tagInput;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final Spinner categorySpinner;
    /**
     * Refers to spinner2, as categorySpinner does; a selection made for one name is the selection
     * seen through the other.
     */
    public final Spinner placeSpinner;
    public final ChipGroup tagChipGroup;
    public final ImageView logoImage;
    public final ImageView backgroundImage;
    public final Button saveButton;

    /**
     * Takes the first group's views in field order; an argument passed in the wrong place still
     * compiles when the types match (for example two TextViews), so the order must follow the
     * parameter list exactly.
     */
    public ActivitySpaceEditorBinding(ConstraintLayout root,
            Button btnSave,
            ChipGroup chipGroup,
            EditText edtDescription,
            EditText edtName,
            EditText edtPhone,
            EditText edtTags,
            PageHeaderBinding header,
            TextView icCategory,
            TextView icEndHour,
            TextView icPhone,
            TextView icStartHour,
            TextView icTags,
            ImageView imgBg,
            TextView lblCategory,
            TextView lblDescription,
            TextView lblEndHour,
            TextView lblName,
            TextView lblPhone,
            TextView lblStartHour,
            TextView lblTags,
            LinearLayout linearCategory,
            LinearLayout linearEnd,
            LinearLayout linearInfo,
            LinearLayout linearPhone,
            LinearLayout linearStart,
            LinearLayout linearTags,
            ImageView logo,
            Spinner spinner2,
            TextView txtEndHour,
            TextView txtStartHour) {
        this.root = root;
        this.btnSave = btnSave;
        this.chipGroup = chipGroup;
        this.edtDescription = edtDescription;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.edtTags = edtTags;
        this.header = header;
        this.icCategory = icCategory;
        this.icEndHour = icEndHour;
        this.icPhone = icPhone;
        this.icStartHour = icStartHour;
        this.icTags = icTags;
        this.imgBg = imgBg;
        this.lblCategory = lblCategory;
        this.lblDescription = lblDescription;
        this.lblEndHour = lblEndHour;
        this.lblName = lblName;
        this.lblPhone = lblPhone;
        this.lblStartHour = lblStartHour;
        this.lblTags = lblTags;
        this.linearCategory = linearCategory;
        this.linearEnd = linearEnd;
        this.linearInfo = linearInfo;
        this.linearPhone = linearPhone;
        this.linearStart = linearStart;
        this.linearTags = linearTags;
        this.logo = logo;
        this.spinner2 = spinner2;
        this.txtEndHour = txtEndHour;
        this.txtStartHour = txtStartHour;
        // The aliases must be assigned after the parameters they copy are known; for example, with
        // edtName bound to the name box, titleInput becomes that same box, not a copy.
        this.titleInput = edtName;
        this.descriptionInput = edtDescription;
        this.captionInput = edtDescription;
        this.extraInput = edtPhone;
        this.addressInput = edtPhone;
        this.tagInput = edtTags;
        this.startTimeText = txtStartHour;
        this.endTimeText = txtEndHour;
        this.categorySpinner = spinner2;
        this.placeSpinner = spinner2;
        this.tagChipGroup = chipGroup;
        this.logoImage = logo;
        this.backgroundImage = imgBg;
        this.saveButton = btnSave;
    }
}
