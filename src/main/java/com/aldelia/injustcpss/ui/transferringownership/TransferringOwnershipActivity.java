/*
 * Builds the ownership-transfer screen from a hand-written view binding and reads the building id
 * from the "spaceId" extra, which is 0 when absent. Submit clicks go to
 * TransferOwnershipClickListener and the view model's result goes to
 * TransferOwnershipResultCallback, both given this activity. loadingDialog is a field this class
 * assigns but does not declare.
 */
package com.aldelia.injustcpss.ui.transferringownership;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;

import app.transfer.TransferOwnershipActivityBase;
import app.transfer.TransferOwnershipClickListener;
import app.transfer.TransferOwnershipResultCallback;
import i.g.a.z.waiting.WaitingDialog;

/** Hands the building ("spaceId" extra) over to the user with the e-mail typed. */
public class TransferringOwnershipActivity extends TransferOwnershipActivityBase {

    public Binding binding;
    public TransferringOwnershipViewModel viewModel;
    public int spaceId;

    /**
     * Looks up the input and button once from the inflated root; either is null if the layout
     * lacks its id.
     */
    public static class Binding {
        public final View root;
        public final EditText ownerInput;
        public final Button submitButton;

        public Binding(View root) {
            this.root = root;
            ownerInput = root.findViewById(R.id.ownerInput);
            submitButton = root.findViewById(R.id.submitButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_transferring_ownership, null, false));
        setContentView(binding.root);
        spaceId = getIntent().getIntExtra("spaceId", 0);
        viewModel = new ViewModelProvider(this).get(TransferringOwnershipViewModel.class);
        // The observer and click listener are attached after viewModel, spaceId and loadingDialog
        // are set, so those fields are in place whenever the helpers run.
        viewModel.result.observe(this, new TransferOwnershipResultCallback(this));
        loadingDialog = new WaitingDialog(this);
        binding.submitButton.setOnClickListener(new TransferOwnershipClickListener(this));
    }
}
