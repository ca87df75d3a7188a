/*
 * Edits the signed-in user's profile. onCreate fills the fields from the user held in UserSession,
 * loads the avatar through the image helper, and hands the back, avatar, save and change-password
 * clicks to listener classes given this activity. Results come back from UserProfileViewModel as
 * LiveData watched by observer classes, and a load error only hides the waiting dialog. A picked
 * image arrives in onActivityResult, is copied into the cache directory and kept in imageFile.
 * showLoading and hideLoading take the activity as an argument and toggle its dialog.
 */
package com.aldelia.injustcpss.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.User;

import app.injection.DrawableResources;
import app.session.UserSession;
import app.swipe.SessionState;
import app.ui.userprofile.AvatarPickClickListener;
import app.ui.userprofile.BackClickListener;
import app.ui.userprofile.BaseUserProfileActivity;
import app.ui.userprofile.ProfileResourceObserver;
import app.ui.userprofile.ResetPasswordClickListener;
import app.ui.userprofile.SaveProfileClickListener;
import app.ui.userprofile.UserSavedObserver;
import i.e.a.b.h.b.h_2;
import i.g.a.z.waiting.WaitingDialog;

/**
 * Own profile: first name ("nameInput"), last name ("emailInput", sent as lastName), phone and an
 * avatar picked with the image picker; Save sends them and returns the saved user's id.
 */
public class UserProfileActivity extends BaseUserProfileActivity {

    /**
     * Request code that onActivityResult expects on the image picker's result.
     */
    public static final int PICK_IMAGE = 2404;

    public Binding binding;
    public UserProfileViewModel viewModel;
    /**
     * The last successfully copied avatar; stays null until a pick succeeds.
     */
    public File imageFile;
    public WaitingDialog waitingDialog;

    /**
     * Looks up each view once from the inflated root; a view missing from the layout leaves its
     * field null.
     */
    public static class Binding {
        public final View root;
        public final View back;
        public final ImageView avatar;
        public final EditText nameInput;
        public final EditText emailInput;
        public final EditText phoneInput;
        public final Button saveButton;
        public final TextView changePassword;

        public Binding(View root) {
            this.root = root;
            back = root.findViewById(R.id.back);
            avatar = root.findViewById(R.id.avatar);
            nameInput = root.findViewById(R.id.nameInput);
            emailInput = root.findViewById(R.id.emailInput);
            phoneInput = root.findViewById(R.id.phoneInput);
            saveButton = root.findViewById(R.id.saveButton);
            changePassword = root.findViewById(R.id.changePassword);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_user_profile, null, false));
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        waitingDialog = new WaitingDialog(this);
        viewModel.updateResult.observe(this, new ProfileResourceObserver(this));
        viewModel.savedUser.observe(this, new UserSavedObserver(this));
        // A load error only closes the waiting dialog; the error itself is not shown.
        viewModel.loadError.observe(this, error -> hideLoading(this));

        User user = UserSession.getInstance().user;
        // With no user in the session, the fields stay empty and no avatar is requested.
        if (user != null) {
            binding.nameInput.setText(user.firstName);
            binding.emailInput.setText(user.lastName);
            binding.phoneInput.setText(user.mobileNumber);
            // The avatar is requested only for a non-empty image path, at baseUrl followed by
            // "/v2" and the path, e.g. "/img/a.jpg" gives baseUrl + "/v2/img/a.jpg".
            if (user.image != null && !user.image.equals("")) {
                h_2.w5(this).x(SessionState.getInstance().baseUrl + "/v2" + user.image).P()
                        .q(DrawableResources.profile).H(binding.avatar);
            }
        }
        binding.back.setOnClickListener(new BackClickListener(this));
        binding.avatar.setOnClickListener(new AvatarPickClickListener(this));
        binding.saveButton.setOnClickListener(new SaveProfileClickListener(this));
        binding.changePassword.setOnClickListener(new ResetPasswordClickListener(this));
    }

    public static void showLoading(UserProfileActivity activity) {
        activity.waitingDialog.show();
    }

    public static void hideLoading(UserProfileActivity activity) {
        activity.waitingDialog.hide();
    }

    public void afterNavigation() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries a content URI is handled; a cancelled pick leaves
        // imageFile and the avatar as they were.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Copies the picked content in 8192-byte chunks until read returns -1, overwriting the
            // same avatar.jpg in the cache directory on each pick. Any failure, including a null
            // stream, is only printed, and imageFile then keeps its earlier value.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                File file = new File(getCacheDir(), "avatar.jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                imageFile = file;
                // The preview shows the copied file rather than the picked URI, so the avatar on
                // screen matches what imageFile holds.
                binding.avatar.setImageURI(Uri.fromFile(file));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
