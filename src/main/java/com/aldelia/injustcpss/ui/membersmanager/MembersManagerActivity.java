/*
 * Manages the members of one space. onCreate reads the space type and id from the intent, connects
 * the members and change-result LiveData to their observers and the invite button to
 * InviteClickListener, then shows the waiting dialog and loads the list. confirmRemove shows a
 * bottom sheet: its yes button hands the swiped position to RemoveMemberClickListener, and its no
 * button closes the sheet through CancelDialogClickListener.
 */
package com.aldelia.injustcpss.ui.membersmanager;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.Membership;
import com.aldelia.injustcpss.utils.Language;

import app.ui.binding2.RemoveItemDialogBinding;
import app.ui.membersmanager.CancelDialogClickListener;
import app.ui.membersmanager.InviteClickListener;
import app.ui.membersmanager.MembersAdapter;
import app.ui.membersmanager.MembersBaseActivity;
import app.ui.membersmanager.MembersErrorObserver;
import app.ui.membersmanager.MembersListObserver;
import app.ui.membersmanager.RemoveMemberClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import i.g.a.z.waiting.WaitingDialog;

/**
 * Members of one space (extras "spaceType" and "spaceId"): invite by e-mail, swipe a member to
 * remove it after a confirmation.
 */
public class MembersManagerActivity extends MembersBaseActivity {

    public Binding binding;
    public MembersViewModel viewModel;
    /** The space's type ("SmallSpace" / "TorvoVex"). */
    public String groupId;
    /** The space's id. */
    public int groupType;
    public ArrayList<Membership> members;
    public MembersAdapter adapter;

    public static class Binding {
        public final View root;
        public final EditText email;
        public final Button inviteButton;
        public final RecyclerView recyclerView;

        public Binding(View root) {
            this.root = root;
            email = root.findViewById(R.id.email);
            inviteButton = root.findViewById(R.id.inviteButton);
            recyclerView = root.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_members_manager, null, false));
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(MembersViewModel.class);
        // groupId holds the "spaceType" text and groupType the numeric "spaceId", in the order
        // load() takes them.
        groupId = getIntent().getStringExtra("spaceType");
        Object spaceId = getIntent().getExtras() != null ? getIntent().getExtras().get("spaceId") : null;
        // Example: a Long 42 gives 42, the string " 42 " gives 42 and a missing extra gives 0; a
        // non-numeric string throws NumberFormatException out of onCreate.
        groupType = spaceId instanceof Number ? ((Number) spaceId).intValue()
                : spaceId != null ? Integer.parseInt(spaceId.toString().trim()) : 0;

        // Both observers are attached before load(), so no answer is missed.
        viewModel.members.observe(this, new MembersListObserver(this));
        viewModel.changeResult.observe(this, new MembersErrorObserver(this));
        binding.inviteButton.setOnClickListener(new InviteClickListener(this));
        loadingDialog = new WaitingDialog(this);
        loadingDialog.show();
        viewModel.load(groupId, groupType);
    }

    public static Language getLanguage(MembersManagerActivity activity) {
        return activity.language;
    }

    public static void confirmRemove(MembersManagerActivity activity, int position) {
        // A theme of 0 makes BottomSheetDialog fall back to its default theme.
        BottomSheetDialog dialog = new BottomSheetDialog(activity, 0);
        RemoveItemDialogBinding sheet = RemoveItemDialogBinding.inflate(activity.getLayoutInflater());
        // Without a loaded language, the sheet keeps the layout's own texts.
        if (activity.language != null && activity.language.appTexts != null) {
            sheet.txtTitle.setText(activity.language.appTexts.removeTitle);
            sheet.txtDetails.setText(activity.language.appTexts.removeDetails);
        }
        // The position is captured now, so it names the swiped row as it was when the sheet
        // opened.
        sheet.txtYes.setOnClickListener(new RemoveMemberClickListener(activity, position, dialog));
        sheet.txtNo.setOnClickListener(new CancelDialogClickListener(activity, dialog));
        dialog.setContentView(sheet.root);
        dialog.show();
    }
}
