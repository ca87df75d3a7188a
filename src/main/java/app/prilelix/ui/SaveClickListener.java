/*
 * Submits the new-shop form. It reads title, caption, start and end time, address, tags, the
 * selected place and the logo and background files from the activity, and checks that the required
 * texts are filled. It then turns the values into multipart parts for
 * repository.feedApi.createShop. The request runs on the IO scheduler, and its response or error
 * goes to the view model's onAddResult or onAddError on the main thread. Errors while building the
 * request go to onAddError directly, and a failed check only shows a toast.
 */
package app.prilelix.ui;

import android.view.View;
import android.widget.Toast;

import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;
import com.aldelia.injustcpss.ui.prilelix.PrileLixViewModel;

import repository.AlternateRepository;
import app.data.response.GenericResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import s.b.c_2;

public class SaveClickListener implements View.OnClickListener {
    public final PrileLixActivity activity;

    public SaveClickListener(PrileLixActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        String title = activity.binding.titleInput.getText().toString();
        String caption = activity.binding.captionInput.getText().toString();
        String startTime = activity.binding.startTimeText.getText().toString();
        String endTime = activity.binding.endTimeText.getText().toString();
        // Address is read here but is not part of the check; an empty address is later sent as
        // null instead of a body.
        String address = activity.binding.addressInput.getText().toString();

        // valid ends false when title, caption, start time or end time is empty. Whitespace-only
        // text counts as filled, since only exactly "" is rejected.
        boolean valid = true;
        if (title!= null && title.equals(""))
            valid = false;
        if (caption!= null && caption.equals(""))
            valid = false;
        if (startTime!= null && startTime.equals(""))
            valid = false;
        if (endTime!= null && endTime.equals(""))
            valid = false;

        String place = null;
        // Place is the id of the item at the spinner's selected position. It stays null when no
        // places are loaded or the position is not below the list size, and a null place does not
        // make the form invalid.
        if(activity.places != null && activity.places.size() != 0) {
            int selectedIndex = activity.binding.placeSpinner.getSelectedItemPosition();
            if (selectedIndex < activity.places.size())
                place = String.valueOf(activity.places.get(selectedIndex).id);
        }
        if (place!= null && place.equals(""))
            valid = false;

        // On invalid input only the fill-the-blanks toast appears; no loading dialog is shown and
        // no request is made.
        if (!valid) {
            Toast.makeText(activity.getApplicationContext(), activity.appData.appTexts.shouldFillTheBlanks, Toast.LENGTH_LONG).show();
        }

        if (valid) {
            // The loading dialog is optional, so a null one is skipped; otherwise it is shown
            // before the request is built.
            if(activity.loadingDialog != null)
                activity.loadingDialog.show();

            String title1 = activity.binding.titleInput.getText().toString();
            String caption1 = activity.binding.captionInput.getText().toString();
            String startTime1 = activity.binding.startTimeText.getText().toString();
            String endTime1 = activity.binding.endTimeText.getText().toString();
            String address1 = activity.binding.addressInput.getText().toString();

            // Tags are joined with " , ", so ["red", "big", "new"] becomes "red , big , new". With
            // no tags the loop never runs and tags stays null.
            String tags = null;
            for (int i = 0 ; i < activity.tags.size() ; i++){
                if(i == 0){
                    tags = activity.tags.get(i);
                } else{
                    tags += " , " + activity.tags.get(i);
                }
            }

            String place1 = null;
            if(activity.places != null && activity.places.size() != 0) {
                int selectedIndex = activity.binding.placeSpinner.getSelectedItemPosition();
                if (selectedIndex < activity.places.size())
                    place1 = String.valueOf(activity.places.get(selectedIndex).id);
            }

            // Empty optional texts become null so that no body is built for them below; for
            // example, a blank address yields a null addressBody.
            if (caption1!= null && caption1.equals(""))
                caption1 = null;
            if (address1!= null && address1.equals(""))
                address1 = null;
            if (startTime1!= null && startTime1.equals(""))
                startTime1 = null;
            if (endTime1!= null && endTime1.equals(""))
                endTime1 = null;
            if (place1!= null && place1.equals(""))
                place1 = null;
            if (tags!= null && tags.equals(""))
                tags = null;

            PrileLixViewModel viewModel = activity.viewModel;
            File logoFile = activity.logoFile;
            File backgroundFile = activity.backgroundFile;
            AlternateRepository repository = viewModel.repository;
            io.reactivex.rxjava3.core.Observable<GenericResponse> request;
            try {
                // title and caption are each sent as an array of a Persian and an English entry
                c_2 titleFa = new c_2();
                c_2 titleEn = new c_2();
                c_2 captionFa = new c_2();
                c_2 captionEn = new c_2();
                // Both language entries carry the same text: title1 goes into the fa and en
                // objects alike, and caption1 does the same.
                titleFa.a("text", title1);
                titleEn.a("text", title1);
                titleFa.a("language", "fa");
                titleEn.a("language", "en");
                captionFa.a("text", caption1);
                captionEn.a("text", caption1);
                captionFa.a("language", "fa");
                captionEn.a("language", "en");

                s.b.a titleArray = null;
                // An array is made only for non-null text, so a null caption gives a null
                // captionArray and in turn a null captionBody.
                if (title1 != null) {
                    titleArray = new s.b.a();
                    titleArray.a_5.add(titleFa);
                    titleArray.a_5.add(titleEn);
                }
                s.b.a captionArray = null;
                if (caption1 != null) {
                    captionArray = new s.b.a();
                    captionArray.a_5.add(captionFa);
                    captionArray.a_5.add(captionEn);
                }

                // Each text part is a multipart/form-data body. The title and caption bodies hold
                // String.valueOf of their arrays, while the others hold the raw value, or are null
                // when that value is null.
                RequestBody titleBody = titleArray != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(titleArray)) : null;
                RequestBody captionBody = captionArray != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(captionArray)) : null;
                RequestBody addressBody = address1 != null ? RequestBody.create(MediaType.parse("multipart/form-data"), address1) : null;
                RequestBody startTimeBody = startTime1 != null ? RequestBody.create(MediaType.parse("multipart/form-data"), startTime1) : null;
                RequestBody endTimeBody = endTime1 != null ? RequestBody.create(MediaType.parse("multipart/form-data"), endTime1) : null;
                RequestBody placeBody = place1 != null ? RequestBody.create(MediaType.parse("multipart/form-data"), place1) : null;
                RequestBody tagsBody = tags != null ? RequestBody.create(MediaType.parse("multipart/form-data"), tags) : null;

                okhttp3.MultipartBody.Part logoPart = null;
                // Logo and background are sent as file parts named "logo" and "background" under
                // the file's own name. A null file means a null part.
                if (logoFile != null) {
                    RequestBody logoBody = RequestBody.create(MediaType.parse("multipart/form-data"), logoFile);
                    logoPart = MultipartBody.Part.createFormData("logo", logoFile.getName(), logoBody);
                }
                okhttp3.MultipartBody.Part backgroundPart = null;
                if (backgroundFile != null) {
                    RequestBody backgroundBody = RequestBody.create(MediaType.parse("multipart/form-data"), backgroundFile);
                    backgroundPart = MultipartBody.Part.createFormData("background", backgroundFile.getName(), backgroundBody);
                }

                // createShop receives the parts in this fixed order, with null passed for each
                // value that is missing.
                request = repository.feedApi.createShop(titleBody, captionBody, addressBody, startTimeBody, endTimeBody, placeBody, tagsBody, logoPart, backgroundPart);
            } catch (Exception e) {
                e.printStackTrace();
                viewModel.onAddError(e);
                return;
            }
            // Network work must not run on the Android main thread, so subscribeOn moves the
            // request to the IO scheduler. observeOn then delivers the response and any error back
            // on the main thread.
            io.reactivex.rxjava3.core.Observable scheduledRequest = request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            scheduledRequest.subscribe((io.reactivex.rxjava3.functions.Consumer<GenericResponse>) response -> viewModel.onAddResult(response), (io.reactivex.rxjava3.functions.Consumer<Throwable>) throwable -> viewModel.onAddError(throwable));
        }

    }
}
