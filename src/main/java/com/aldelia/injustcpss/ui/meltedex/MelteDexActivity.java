/*
 * Runs the screen for editing a space. It inflates and checks the layout, fills labels and hints
 * from the app texts, mirrors rows for right-to-left languages, and pre-fills the fields from the
 * Shop passed in the intent under "smallSpace". Tags become removable chips kept in step with the
 * tags list. Image picks come back through onActivityResult, with request code 10 for the logo and
 * 11 for the banner; the chosen file is stored and shown. Categories are fetched on an IO thread,
 * mapped, and posted to the view model on the main thread, where the observers registered earlier
 * in onCreate receive them.
 */
package com.aldelia.injustcpss.ui.meltedex;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import i.e.a.b.h.b.h_2;
import app.injection.ColorRes;
import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.client.core.binding.ActivitySpaceEditorBinding;
import app.ui.binding2.PageHeaderBinding;
import app.model.place.NamedItem;
import app.model.place.Shop;
import app.swipe.SessionState;
import app.meltedex.EndTimePickClickListener;
import app.meltedex.MelteDexResultMapper;
import app.meltedex.SaveSpaceClickListener;
import app.meltedex.MelteDexActivityBase;
import app.meltedex.MelteDexEnterKeyListener;
import app.meltedex.MelteDexOptionClickListener;
import app.meltedex.MelteDexOtherClickListener;
import app.meltedex.MelteDexSaveObserver;
import app.meltedex.MelteDexSpinnerObserver;
import app.meltedex.StartTimePickClickListener;
import i.g.a.z.waiting.WaitingDialog;

import java.io.File;
import java.util.ArrayList;

public class MelteDexActivity extends MelteDexActivityBase {

    /**
     * Assigned in onCreate once every required view is found; the other methods read views through
     * it.
     */
    public ActivitySpaceEditorBinding binding;
    /**
     * Null when the intent carries no "smallSpace" extra; in that case the form is left empty.
     */
    public Shop space;
    public WaitingDialog imagePicker;
    /**
     * Set only when a request with code 10 returns RESULT_OK; until then it keeps its earlier
     * value or null.
     */
    public File logoImageFile;
    /**
     * Set only when a request with code 11 returns RESULT_OK.
     */
    public File bannerImageFile;
    /**
     * Mirrors the chips in chipGroup: addTag appends to it, and a chip's close icon removes the
     * first equal entry. Duplicates are allowed.
     */
    public ArrayList<String> tags;
    public MelteDexViewModel viewModel;
    public ArrayList<NamedItem> categories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(LayoutIds.activity_space_editor, null, false);

        // Every view of the layout is required; a missing one fails with its resource name.
        ActivitySpaceEditorBinding inflated = null;
        // After a break, id still holds the last id looked up, so the exception below can name the
        // missing view.
        int id;
        missingId:
        {
            id = ViewIds.btn_save;
            Button btnSave = view.findViewById(id);
            if (btnSave == null) break missingId;
            id = ViewIds.chip_group;
            ChipGroup chipGroup = view.findViewById(id);
            if (chipGroup == null) break missingId;
            id = ViewIds.edi_description;
            EditText edtDescription = view.findViewById(id);
            if (edtDescription == null) break missingId;
            id = ViewIds.edi_name;
            EditText edtName = view.findViewById(id);
            if (edtName == null) break missingId;
            id = ViewIds.edi_phone;
            EditText edtPhone = view.findViewById(id);
            if (edtPhone == null) break missingId;
            id = ViewIds.edi_tags;
            EditText edtTags = view.findViewById(id);
            if (edtTags == null) break missingId;
            id = ViewIds.header;
            View headerView = view.findViewById(id);
            if (headerView == null) break missingId;
            PageHeaderBinding header = PageHeaderBinding.bind(headerView);
            id = ViewIds.ic_category;
            TextView icCategory = view.findViewById(id);
            if (icCategory == null) break missingId;
            id = ViewIds.ic_end_hour;
            TextView icEndHour = view.findViewById(id);
            if (icEndHour == null) break missingId;
            id = ViewIds.ic_phone;
            TextView icPhone = view.findViewById(id);
            if (icPhone == null) break missingId;
            id = ViewIds.ic_start_hour;
            TextView icStartHour = view.findViewById(id);
            if (icStartHour == null) break missingId;
            id = ViewIds.ic_tags;
            TextView icTags = view.findViewById(id);
            if (icTags == null) break missingId;
            id = ViewIds.img_bg;
            ImageView imgBg = view.findViewById(id);
            if (imgBg == null) break missingId;
            id = ViewIds.lbl_category;
            TextView lblCategory = view.findViewById(id);
            if (lblCategory == null) break missingId;
            id = ViewIds.lbl_description;
            TextView lblDescription = view.findViewById(id);
            if (lblDescription == null) break missingId;
            id = ViewIds.lbl_end_hour;
            TextView lblEndHour = view.findViewById(id);
            if (lblEndHour == null) break missingId;
            id = ViewIds.lbl_name;
            TextView lblName = view.findViewById(id);
            if (lblName == null) break missingId;
            id = ViewIds.lbl_phone;
            TextView lblPhone = view.findViewById(id);
            if (lblPhone == null) break missingId;
            id = ViewIds.lbl_start_hour;
            TextView lblStartHour = view.findViewById(id);
            if (lblStartHour == null) break missingId;
            id = ViewIds.lbl_tags;
            TextView lblTags = view.findViewById(id);
            if (lblTags == null) break missingId;
            id = ViewIds.linear_category;
            LinearLayout linearCategory = view.findViewById(id);
            if (linearCategory == null) break missingId;
            id = ViewIds.linear_end;
            LinearLayout linearEnd = view.findViewById(id);
            if (linearEnd == null) break missingId;
            id = ViewIds.linear_info;
            LinearLayout linearInfo = view.findViewById(id);
            if (linearInfo == null) break missingId;
            id = ViewIds.linear_phone;
            LinearLayout linearPhone = view.findViewById(id);
            if (linearPhone == null) break missingId;
            id = ViewIds.linear_start;
            LinearLayout linearStart = view.findViewById(id);
            if (linearStart == null) break missingId;
            id = ViewIds.linear_tags;
            LinearLayout linearTags = view.findViewById(id);
            if (linearTags == null) break missingId;
            id = ViewIds.logo;
            ImageView logo = view.findViewById(id);
            if (logo == null) break missingId;
            id = ViewIds.spinner2;
            Spinner spinner2 = view.findViewById(id);
            if (spinner2 == null) break missingId;
            id = ViewIds.txt_end_hour;
            TextView txtEndHour = view.findViewById(id);
            if (txtEndHour == null) break missingId;
            id = ViewIds.txt_start_hour;
            TextView txtStartHour = view.findViewById(id);
            if (txtStartHour == null) break missingId;

            // Reached only when every lookup succeeded. The root is cast to ConstraintLayout, so a
            // layout with another root type throws ClassCastException here.
            inflated = new ActivitySpaceEditorBinding((ConstraintLayout) view,
                    btnSave, chipGroup, edtDescription, edtName, edtPhone,
                    edtTags, header, icCategory, icEndHour, icPhone, icStartHour,
                    icTags, imgBg, lblCategory, lblDescription, lblEndHour,
                    lblName, lblPhone, lblStartHour, lblTags, linearCategory,
                    linearEnd, linearInfo, linearPhone, linearStart,
                    linearTags, logo, spinner2, txtEndHour,
                    txtStartHour);
        }
        // inflated can be null only through a break out of the block above.
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        binding = inflated;
        setContentView(binding.root);
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(MelteDexActivity.this).get(MelteDexViewModel.class);
        // The cast throws ClassCastException if the extra holds another Serializable type.
        space = (Shop) getIntent().getSerializableExtra("smallSpace");

        binding.header.txtHeader.setText(appConfig.appTexts.editSpace);

        // The session theme color is applied to both the header text and the save button.
        binding.header.txtHeader.setTextColor(SessionState.getInstance().themeColor);

        binding.btnSave.setBackgroundColor(SessionState.getInstance().themeColor);


        imagePicker = new WaitingDialog(this);

        h_2.w5(this).w(DrawableResources.camera).P().q(DrawableResources.profile).H(binding.logo);

        h_2.L4(getApplicationContext(), binding.icStartHour, "fonts/fontawesome-webfont.ttf");
        h_2.L4(getApplicationContext(), binding.icEndHour, "fonts/fontawesome-webfont.ttf");
        h_2.L4(getApplicationContext(), binding.icPhone, "fonts/MaterialIcons-Regular.ttf");
        h_2.L4(getApplicationContext(), binding.icTags, "fonts/fontawesome-webfont.ttf");
        h_2.L4(getApplicationContext(), binding.icCategory, "fonts/fontawesome-webfont.ttf");

        // This must come before the pre-fill below, because addTag appends to this list and would
        // fail on a null list.
        tags = new ArrayList<>();

        binding.lblName.setText(appConfig.appTexts.spaceName);
        binding.edtName.setHint(appConfig.appTexts.spaceName);
        binding.lblDescription.setText(appConfig.appTexts.spaceDescription);
        binding.edtDescription.setHint(appConfig.appTexts.spaceDescription);
        binding.lblCategory.setText(appConfig.appTexts.category);
        binding.lblStartHour.setText(appConfig.appTexts.startHour);
        binding.txtStartHour.setText(appConfig.appTexts.startHour);
        binding.lblEndHour.setText(appConfig.appTexts.endHour);
        binding.txtEndHour.setText(appConfig.appTexts.endHour);
        binding.lblPhone.setText(appConfig.appTexts.phone);
        binding.edtPhone.setHint(appConfig.appTexts.phone);
        binding.lblTags.setText(appConfig.appTexts.tags);
        binding.edtTags.setHint(appConfig.appTexts.tagsHint);
        binding.btnSave.setText(appConfig.appTexts.save);

        // Only the exact value "rtl" mirrors the layout: the rows and the chip group are flipped,
        // and the text fields are right-aligned.
        if (SessionState.getInstance().language.direction.equals("rtl")) {
            binding.linearCategory.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.linearEnd.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.linearStart.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.linearPhone.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.linearTags.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.linearInfo.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.chipGroup.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            binding.edtTags.setGravity(Gravity.RIGHT);
            binding.edtPhone.setGravity(Gravity.RIGHT);
            binding.txtEndHour.setGravity(Gravity.RIGHT);
            binding.txtStartHour.setGravity(Gravity.RIGHT);
        }

        binding.edtTags.setOnKeyListener(new MelteDexEnterKeyListener(this));
        binding.txtStartHour.setOnClickListener(new StartTimePickClickListener(this));
        binding.txtEndHour.setOnClickListener(new EndTimePickClickListener(this));
        binding.imgBg.setOnClickListener(new MelteDexOptionClickListener(this));
        binding.logo.setOnClickListener(new MelteDexOtherClickListener(this));
        binding.btnSave.setOnClickListener(new SaveSpaceClickListener(this));

        // The banner's height is set to the screen width in pixels. For example, a 1080-pixel-wide
        // display gives a banner 1080 pixels tall. Its width is left to the layout.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        binding.imgBg.getLayoutParams().height = width;

        // Both observers are attached before the category request below starts, so the posted list
        // is delivered to them.
        viewModel.categoriesLiveData.observe(this, new MelteDexSpinnerObserver(this));
        viewModel.saveResult.observe(this, new MelteDexSaveObserver(this));
        if (space != null) {
            if (space.name != null) {
                binding.edtName.setText(space.name);
            }
            if (space.description != null) {
                binding.edtDescription.setText(space.description);
            }

            // The URL is built by joining baseUrl, "/v2" and the stored path, with no separator
            // added between them. An empty logo path is skipped.
            if (space.logo != null && !space.logo.equals("")) {
                h_2.w5(this).x(SessionState.getInstance().baseUrl + "/v2" + space.logo).P().q(DrawableResources.camera).H(binding.logo);
            }
            // Unlike the logo, an empty background path is not skipped; only null is.
            if (space.background != null) {
                h_2.w5(this).x(SessionState.getInstance().baseUrl + "/v2" + space.background).q(DrawableResources.camera).H(binding.imgBg);
            }
            // Only a value of exactly eight characters is cut down. For example, "09:30:00"
            // becomes "09:30". Any other length sets empty text.
            if (space.startHour != null && !space.startHour.equals("")) {
                String time = "";
                if (space.startHour.length() == 8)
                    time = space.startHour.substring(0, 5);
                binding.txtStartHour.setText(time);
            }
            // Any value of five characters or more keeps its first five. For example, "18:00:00"
            // and "18:00" both show "18:00". Shorter values show empty text.
            if (space.endHour != null && !space.endHour.equals("")) {
                String endTimeString = space.endHour;
                String time = "";
                if (endTimeString != null && endTimeString.length() >= 5)
                    time = endTimeString.substring(0, 5);
                binding.txtEndHour.setText(time);
            }
            if (space.phoneNumber != null) {
                binding.edtPhone.setText(space.phoneNumber);
            }
            // Empty text and "[]" both count as having no tags. The pieces are not trimmed, so
            // "food, cafe" gives the chips "food" and " cafe", and "a,,b" gives an empty chip
            // between them.
            if (space.tags != null && !space.tags.equals("") && !space.tags.equals("[]")) {
                String[] cs = space.tags.split(",");
                if (cs != null && cs.length != 0) {
                    for (int i = 0; i < cs.length; i++)
                        addTag(cs[i]);
                }
            }
        }

        // The chain runs getCategories on the IO scheduler, maps the result with
        // MelteDexResultMapper, and switches to the main thread before posting. A failure posts
        // null through postCategoriesError.
        MelteDexViewModel model = viewModel;
        model.repository.feedApi.getCategories().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new MelteDexResultMapper(model))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> model.postCategories((ArrayList) result),
                        error -> model.postCategoriesError((Throwable) error));
    }

    /**
     * Creates a gray chip with a close icon, adds it to chipGroup and appends the name to tags.
     * Clicking the close icon removes that chip and the first tag equal to its name.
     */
    public final void addTag(String tagName) {
        Chip chip = new Chip(this, null);
        chip.setText(tagName);
        chip.setChipBackgroundColorResource(ColorRes.light_gray);
        chip.setCloseIconVisible(true);
        chip.setTextColor(getResources().getColor(ColorRes.black));
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chipGroup.removeView(chip);
                tags.remove(tagName);
            }
        });

        binding.chipGroup.addView(chip);

        tags.add(tagName);
    }

    @Override
    public void onBackPressed() {
        // Calling the transition after super applies the fade to the closing animation of this
        // screen.
        super.onBackPressed();
        applyCloseTransition();
    }

    /** The transition when the screen closes. */
    public void applyCloseTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * The request code is passed on unchanged. onActivityResult acts only on 10, which goes to the
     * logo, and 11, which goes to the banner.
     */
    public static void startImagePicker(MelteDexActivity context, int requestCode) {
        i.d.b.a.b.a builder = i.d.b.a.b.a(context);
        builder.b();
        builder.a(256);
        builder.g = 1080;
        builder.h = 1080;
        builder.c(requestCode);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as a cancel, leaves the stored files and the images shown
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Request codes other than 10 and 11 are ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            // The stored File comes from the resolved path, while the preview is loaded straight
            // from the content Uri.
            logoImageFile = new File(getRealPathFromUri(fileUri));
            h_2.w5(this).v(fileUri).P().q(DrawableResources.camera).H(binding.logo);

        } else if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            bannerImageFile = new File(getRealPathFromUri(fileUri));
            h_2.w5(this).v(fileUri).q(DrawableResources.camera).H(binding.imgBg);
        }
    }

    /**
     * Resolves a content Uri to a file path by reading the MediaStore DATA column of the first
     * row. It falls back to the Uri's own path when the query returns no cursor, the column is
     * absent or there are no rows. The cursor is closed before returning.
     */
    public final String getRealPathFromUri(Uri contentUri) {
        String result;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // The short-circuit means a -1 index or an empty cursor both lead to the Uri path, not
            // to getString.
            result = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : contentUri.getPath();
            cursor.close();
        }
        return result;
    }
}
