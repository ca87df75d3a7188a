/*
 * Validates the space-editing form and, when it is complete and a space is loaded, uploads the
 * edited fields and any chosen logo and banner images as one multipart update. Text fields come
 * from the activity's binding, and the category id is looked up in activity.categories by spinner
 * position. Tags are joined into one string. The request runs on the IO scheduler, and its result
 * goes to the view model's save handlers on the main thread.
 */
package app.meltedex;

import android.view.View;
import android.widget.Toast;

import repository.AlternateRepository;
import app.data.response.GenericResponse;

import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;
import com.aldelia.injustcpss.ui.meltedex.MelteDexViewModel;

import java.io.File;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import s.b.c_2;

public class SaveSpaceClickListener implements View.OnClickListener {
    public final MelteDexActivity activity;

    public SaveSpaceClickListener(MelteDexActivity melteDexActivity) {
        this.activity = melteDexActivity;
    }

    @Override
    public void onClick(View v) {
        boolean isValid = true;
        // The times are the HH:mm strings written by the start and end time-picker listeners.
        String title = activity.binding.titleInput.getText().toString();
        String description = activity.binding.descriptionInput.getText().toString();
        String startTime = activity.binding.startTimeText.getText().toString();
        String endTime = activity.binding.endTimeText.getText().toString();
        String extra = activity.binding.extraInput.getText().toString();
        // Only exactly empty text fails: a title of a single space passes because nothing is
        // trimmed. The extra field is never required.
        if (title != null && title.equals("")) {
            isValid = false;
        }
        if (description != null && description.equals("")) {
            isValid = false;
        }
        if (startTime != null && startTime.equals("")) {
            isValid = false;
        }
        if (endTime != null && endTime.equals("")) {
            isValid = false;
        }

        // Category stays null when no categories have loaded, and a null category is not treated
        // as invalid.
        String category = null;
        if (activity.categories != null && activity.categories.size() != 0) {
            int selectedPosition = activity.binding.categorySpinner.getSelectedItemPosition();
            // Positions line up with ids because MelteDexSpinnerObserver built the adapter in the
            // same order as activity.categories.
            if (selectedPosition < activity.categories.size()) {
                category = String.valueOf(activity.categories.get(selectedPosition).id);
            }
        }

        if (category != null && category.equals("")) {
            isValid = false;
        }
        // An incomplete form only shows the toast; nothing is sent and imagePicker is not shown.
        if (!isValid) {
            Toast.makeText(activity.getApplicationContext(), activity.appData.appTexts.requiredFieldsText, Toast.LENGTH_LONG).show();
        }

        if (isValid) {
            // Shown here, and hidden by MelteDexSaveObserver when the outcome arrives.
            if (activity.imagePicker != null && activity.space != null) {
                activity.imagePicker.show();
            }
            // The fields are read again here, and these copies are what gets sent.
            String title1 = activity.binding.titleInput.getText().toString();
            String description1 = activity.binding.descriptionInput.getText().toString();
            String startTime1 = activity.binding.startTimeText.getText().toString();
            String endTime1 = activity.binding.endTimeText.getText().toString();
            String extra1 = activity.binding.extraInput.getText().toString();
            String tag = null;
            // Tags are joined with " , ", so ["cafe", "wifi"] gives "cafe , wifi". An empty tag
            // list leaves tag null.
            for (int i = 0; i < activity.tags.size(); i++) {
                if (i == 0) {
                    tag = activity.tags.get(i);
                } else {
                    tag = tag + " , " + activity.tags.get(i);
                }
            }

            String category1 = null;
            if (activity.categories != null && activity.categories.size() != 0) {
                int selectedPosition = activity.binding.categorySpinner.getSelectedItemPosition();
                if (selectedPosition < activity.categories.size()) {
                    category1 = String.valueOf(activity.categories.get(selectedPosition).id);
                }
            }
            // Empty strings become null, so no request body is built for them and null goes to
            // updateShop in that slot.
            if (description1 != null && description1.equals("")) {
                description1 = null;
            }
            if (extra1 != null && extra1.equals("")) {
                extra1 = null;
            }
            if (startTime1 != null && startTime1.equals("")) {
                startTime1 = null;
            }
            if (endTime1 != null && endTime1.equals("")) {
                endTime1 = null;
            }
            if (category1 != null && category1.equals("")) {
                category1 = null;
            }
            if (tag != null && tag.equals("")) {
                tag = null;
            }

            // Without a loaded space nothing is sent and no feedback follows.
            if (activity.space != null) {
                MelteDexViewModel vm = activity.viewModel;
                int spaceId = activity.space.id;
                File logo = activity.logoImageFile;
                File banner = activity.bannerImageFile;
                AlternateRepository repository = vm.repository;

                Observable<GenericResponse> request;
                try {
                    // Title and description are sent in both languages
                    c_2 titleFa = new c_2();
                    c_2 titleEn = new c_2();
                    c_2 descriptionFa = new c_2();
                    c_2 descriptionEn = new c_2();
                    titleFa.a("text", title1);
                    titleEn.a("text", title1);
                    titleFa.a("language", "fa");
                    titleEn.a("language", "en");
                    descriptionFa.a("text", description1);
                    descriptionEn.a("text", description1);
                    descriptionFa.a("language", "fa");
                    descriptionEn.a("language", "en");
                    s.b.a titles;
                    // titles and descriptions each hold both language entries, or are null when
                    // the text is null.
                    if (title1 != null) {
                        titles = new s.b.a();
                        titles.a_5.add(titleFa);
                        titles.a_5.add(titleEn);
                    } else {
                        titles = null;
                    }
                    s.b.a descriptions;
                    if (description1 != null) {
                        descriptions = new s.b.a();
                        descriptions.a_5.add(descriptionFa);
                        descriptions.a_5.add(descriptionEn);
                    } else {
                        descriptions = null;
                    }
                    // Each text value becomes a form-data body. Titles and descriptions are sent
                    // as the string form of their collection objects.
                    RequestBody titleBody = titles != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(titles)) : null;
                    RequestBody descriptionBody = descriptions != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(descriptions)) : null;
                    RequestBody extraBody = extra1 != null ? RequestBody.create(MediaType.parse("multipart/form-data"), extra1) : null;
                    RequestBody startTimeBody = startTime1 != null ? RequestBody.create(MediaType.parse("multipart/form-data"), startTime1) : null;
                    RequestBody endTimeBody = endTime1 != null ? RequestBody.create(MediaType.parse("multipart/form-data"), endTime1) : null;
                    RequestBody categoryBody = category1 != null ? RequestBody.create(MediaType.parse("multipart/form-data"), category1) : null;
                    RequestBody tagBody = tag != null ? RequestBody.create(MediaType.parse("multipart/form-data"), tag) : null;
                    okhttp3.MultipartBody.Part logoPart;
                    // Images are attached as file parts named "logo" and "background", each
                    // keeping its file name. An image that was not picked yields a null part.
                    if (logo != null) {
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), logo);
                        logoPart = MultipartBody.Part.createFormData("logo", logo.getName(), fileBody);
                    } else {
                        logoPart = null;
                    }
                    okhttp3.MultipartBody.Part bannerPart;
                    if (banner != null) {
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), banner);
                        bannerPart = MultipartBody.Part.createFormData("background", banner.getName(), fileBody);
                    } else {
                        bannerPart = null;
                    }
                    // updateShop receives the space id and then nine parts in fixed order, with
                    // null wherever a value was absent.
                    request = repository.feedApi.updateShop(spaceId, titleBody, descriptionBody, extraBody, startTimeBody, endTimeBody, categoryBody, tagBody, logoPart, bannerPart);
                } catch (Exception e) {
                    // A failure while building the parts is logged and reported as a save error.
                    e.printStackTrace();
                    vm.handleSaveError(e);
                    return;
                }
                // The upload runs on the IO scheduler and its result is delivered on the Android
                // main thread, so the view model's handlers run on the UI thread.
                Observable scheduled = request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                // Success goes to handleSaveResponse and any error to handleSaveError, the same
                // handler that reports failures while building the parts.
                scheduled.subscribe(
                        (io.reactivex.rxjava3.functions.Consumer<GenericResponse>) response -> {
                                vm.handleSaveResponse(response);
                            },
                        (io.reactivex.rxjava3.functions.Consumer<Throwable>) error -> {
                                vm.handleSaveError(error);
                            }
                );
            }
        }
    }
}
