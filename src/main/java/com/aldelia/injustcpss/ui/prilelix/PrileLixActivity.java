/*
 * The form for creating a shop. onCreate inflates the layout, puts the app texts on the labels
 * when appData exists, and wires the tag, time, image and save listeners. It then loads the
 * categories that fill the spinner. Tags are kept as chips and in the tags list. Picked images
 * come back through onActivityResult, which stores them in logoFile or backgroundFile and previews
 * them. pathOf turns a picked uri into a file path.
 */
package com.aldelia.injustcpss.ui.prilelix;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldelia.injustcpss.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.io.File;
import java.util.ArrayList;

import app.client.core.binding.ActivitySpaceEditorBinding;
import app.injection.ColorRes;
import app.model.place.NamedItem;
import app.prilelix.ui.ChipRemoveClickListener;
import app.prilelix.ui.EndTimeClickListener;
import app.prilelix.ui.EnterKeyListener;
import app.prilelix.ui.OpenFirstPickerClickListener;
import app.prilelix.ui.OpenSecondPickerClickListener;
import app.prilelix.ui.PrileLixActivityBase;
import app.prilelix.ui.ResponseBodyMapper;
import app.prilelix.ui.SaveClickListener;
import app.prilelix.ui.SaveResultObserver;
import app.prilelix.ui.SpinnerFillObserver;
import app.prilelix.ui.StartTimeClickListener;
import app.ui.binding2.PageHeaderBinding;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.waiting.WaitingDialog;

/**
 * The form for a new shop: name, description, phone, hours, category, tags, logo and top image.
 */
public class PrileLixActivity extends PrileLixActivityBase {

    public ActivitySpaceEditorBinding binding;
    /**
     * Labels in the order they were added.
     */
    public ArrayList<String> tags = new ArrayList<>();
    public ArrayList<NamedItem> places;
    /**
     * Set by onActivityResult for request code 10; null until a logo is picked.
     */
    public File logoFile;
    /**
     * Set for request code 11; null until a top image is picked.
     */
    public File backgroundFile;
    public PrileLixViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflate(getLayoutInflater());
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(PrileLixViewModel.class);
        loadingDialog = new WaitingDialog(this);
        // Without appData, the labels keep the texts from the layout.
        if (appData != null) {
            binding.header.txtHeader.setText(appData.appTexts.spaceName);
            binding.lblName.setText(appData.appTexts.spaceName);
            binding.lblDescription.setText(appData.appTexts.spaceDescription);
            binding.lblCategory.setText(appData.appTexts.category);
            binding.lblStartHour.setText(appData.appTexts.startHour);
            binding.lblEndHour.setText(appData.appTexts.endHour);
            binding.lblPhone.setText(appData.appTexts.phone);
            binding.lblTags.setText(appData.appTexts.tags);
            binding.edtTags.setHint(appData.appTexts.tagsHint);
            binding.btnSave.setText(appData.appTexts.save);
        }
        binding.tagInput.setOnKeyListener(new EnterKeyListener(this));
        binding.startTimeText.setOnClickListener(new StartTimeClickListener(this));
        binding.endTimeText.setOnClickListener(new EndTimeClickListener(this));
        binding.logo.setOnClickListener(new OpenSecondPickerClickListener(this));
        binding.imgBg.setOnClickListener(new OpenFirstPickerClickListener(this));
        binding.btnSave.setOnClickListener(new SaveClickListener(this));
        viewModel.categories.observe(this, new SpinnerFillObserver(this));
        viewModel.addResult.observe(this, new SaveResultObserver(this));
        PrileLixViewModel model = viewModel;
        // Categories load on an IO thread and go to onCategoriesLoaded or onCategoriesFailed on
        // the main thread, after the observers above are registered.
        model.repository.feedApi.getCategories()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new ResponseBodyMapper(model))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> model.onCategoriesLoaded((ArrayList<NamedItem>) result), error -> model.onCategoriesFailed((Throwable) error));
    }

    /** Builds the binding of activity_space_editor. */
    public static ActivitySpaceEditorBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_space_editor, null, false);
        // The arguments must follow the parameter order of ActivitySpaceEditorBinding's
        // constructor; an id not found in the layout passes null.
        return new ActivitySpaceEditorBinding((ConstraintLayout) v,
                (Button) v.findViewById(R.id.btn_save), (ChipGroup) v.findViewById(R.id.chip_group),
                (EditText) v.findViewById(R.id.edi_description), (EditText) v.findViewById(R.id.edi_name),
                (EditText) v.findViewById(R.id.edi_phone), (EditText) v.findViewById(R.id.edi_tags),
                PageHeaderBinding.bind(v.findViewById(R.id.header)),
                (TextView) v.findViewById(R.id.ic_category), (TextView) v.findViewById(R.id.ic_end_hour),
                (TextView) v.findViewById(R.id.ic_phone), (TextView) v.findViewById(R.id.ic_start_hour),
                (TextView) v.findViewById(R.id.ic_tags), (ImageView) v.findViewById(R.id.img_bg),
                (TextView) v.findViewById(R.id.lbl_category), (TextView) v.findViewById(R.id.lbl_description),
                (TextView) v.findViewById(R.id.lbl_end_hour), (TextView) v.findViewById(R.id.lbl_name),
                (TextView) v.findViewById(R.id.lbl_phone), (TextView) v.findViewById(R.id.lbl_start_hour),
                (TextView) v.findViewById(R.id.lbl_tags), (LinearLayout) v.findViewById(R.id.linear_category),
                (LinearLayout) v.findViewById(R.id.linear_end), (LinearLayout) v.findViewById(R.id.linear_info),
                (LinearLayout) v.findViewById(R.id.linear_phone), (LinearLayout) v.findViewById(R.id.linear_start),
                (LinearLayout) v.findViewById(R.id.linear_tags), (ImageView) v.findViewById(R.id.logo),
                (Spinner) v.findViewById(R.id.spinner2), (TextView) v.findViewById(R.id.txt_end_hour),
                (TextView) v.findViewById(R.id.txt_start_hour));
    }

    /** Adds a removable tag chip and records the tag. */
    public static void addTag(PrileLixActivity activity, String label) {
        Chip chip = new Chip(activity, null);
        chip.setText(label);
        chip.setChipBackgroundColorResource(ColorRes.light_gray);
        chip.setCloseIconVisible(true);
        chip.setTextColor(activity.getResources().getColor(ColorRes.black));
        // The remove listener is given both the chip and its label.
        chip.setOnCloseIconClickListener(new ChipRemoveClickListener(activity, chip, label));
        activity.binding.tagChipGroup.addView(chip);
        // A label that is already present is added again, so tags may hold duplicates.
        activity.tags.add(label);
    }

    /** Opens the image picker; the pick returns under requestCode (10 logo, 11 top image). */
    public static void openPicker(PrileLixActivity activity, int requestCode) {
        i.d.b.a.b.a builder = i.d.b.a.b.a(activity);
        builder.b();
        builder.a(256);
        builder.g = 1080;
        builder.h = 1080;
        // The request code given here is the one onActivityResult compares with 10 and 11.
        builder.c(requestCode);
    }

    public void afterFinish() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without a uri changes nothing, and any earlier file is kept.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        if (requestCode == 10) {
            logoFile = new File(pathOf(uri));
            binding.logo.setImageURI(uri);
        } else if (requestCode == 11) {
            backgroundFile = new File(pathOf(uri));
            binding.imgBg.setImageURI(uri);
        }
    }

    /** The file path behind a picked image's uri. */
    public String pathOf(Uri uri) {
        // A null projection returns every column, so the DATA column can be looked up by name.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            // With no cursor, for example when no content provider answers, the uri's own path is
            // used.
            return uri.getPath();
        }
        try {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // A media uri whose row has a DATA value gives that file path. When the column is
            // missing (idx -1) or the cursor is empty, the uri's path is returned instead.
            return cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : uri.getPath();
        } finally {
            // Closed in finally, so the cursor is released on every path.
            cursor.close();
        }
    }
}
