/*
 * Sends the edited profile to the server. A click shows loading, reads the name, email and phone
 * fields and the chosen image file, wraps each as a multipart form part and calls the update
 * endpoint. The response is logged by LogUpdateMapper and handed to the view model's success or
 * error handler.
 */
package app.ui.userprofile;

import android.view.View;

import com.aldelia.injustcpss.ui.user.UserProfileActivity;
import com.aldelia.injustcpss.ui.user.UserProfileViewModel;

import repository.SearchHolder;
import app.data.response.GenericResponse;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SaveProfileClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;

    public SaveProfileClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        UserProfileActivity.showLoading(activity);
        UserProfileViewModel model = activity.viewModel;
        String name = activity.binding.nameInput.getText().toString();
        String email = activity.binding.emailInput.getText().toString();
        String phone = activity.binding.phoneInput.getText().toString();
        File image = activity.imageFile;
        SearchHolder repository = model.repository;
        io.reactivex.rxjava3.core.Observable request = null;
        // Build the multipart form parts for the profile update
        try {
            RequestBody nameBody = name != null ? RequestBody.create(MediaType.parse("multipart/form-data"), name) : null;
            RequestBody emailBody = email != null ? RequestBody.create(MediaType.parse("multipart/form-data"), email) : null;
            RequestBody phoneBody = phone != null ? RequestBody.create(MediaType.parse("multipart/form-data"), phone) : null;
            okhttp3.MultipartBody.Part imagePart;
            // Without a picked image the part is null and only the text fields go out; with one,
            // the file is sent under the form name "image" with its own file name.
            if (image != null) {
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), image);
                imagePart = MultipartBody.Part.createFormData("image", image.getName(), imageBody);
            } else {
                imagePart = null;
            }
            request = repository.userApi.updateProfile(nameBody, emailBody, phoneBody, imagePart);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Work runs on the IO scheduler and results are observed on the main thread, so the view
        // model handlers may update the UI.
        request.subscribeOn(Schedulers.io()).map(new LogUpdateMapper(model)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> model.onUpdateSuccess((GenericResponse) response),
                        error -> model.onUpdateError((Throwable) error));
    }
}
