/*
 * Lists the user's notification subscriptions. onCreate shows the waiting dialog and asks
 * SubscriptionViewModel to load; the list goes to SubscriptionListConsumer and the update result
 * to UnsubscribeResultConsumer. onItemClick builds a confirmation bottom sheet, using the app's
 * language texts when they are present. Its yes and no views get SubscribeClickListener and
 * DialogCancelListener, each handed the activity and the dialog, and the yes listener also gets
 * the tapped item.
 */
package com.aldelia.injustcpss.ui.subscriptions;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.SubscriptionItem;

import app.subscriptions.ui.DialogCancelListener;
import app.subscriptions.ui.SubscribeClickListener;
import app.subscriptions.ui.SubscriptionActivityBase;
import app.subscriptions.ui.SubscriptionAdapter;
import app.subscriptions.ui.SubscriptionListConsumer;
import app.subscriptions.ui.UnsubscribeResultConsumer;
import app.ui.binding2.RemoveItemDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import i.g.a.z.waiting.WaitingDialog;

/** Notification subscriptions: tapping a row's icon asks, then ends that subscription. */
public class SubscriptionActivity extends SubscriptionActivityBase {

    public Binding binding;
    public SubscriptionViewModel viewModel;
    public ArrayList<SubscriptionItem> items;
    public SubscriptionAdapter adapter;
    public SubscriptionItem selectedItem;

    public static class Binding {
        public final View root;
        public final RecyclerView recyclerView;

        /**
         * Only the RecyclerView is taken from the shared list layout.
         */
        public Binding(View root) {
            this.root = root;
            recyclerView = root.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_list_screen, null, false));
        setContentView(binding.root);
        setTitle(R.string.accounts_subscriptions);
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        viewModel.items.observe(this, new SubscriptionListConsumer(this));
        viewModel.updateResult.observe(this, new UnsubscribeResultConsumer(this));
        // The dialog is shown before load because load only starts an asynchronous request and
        // returns.
        loadingDialog = new WaitingDialog(this);
        loadingDialog.show();
        viewModel.load();
    }

    public static void onItemClick(SubscriptionActivity activity, SubscriptionItem item) {
        // Theme 0 makes BottomSheetDialog resolve its default bottom-sheet theme.
        BottomSheetDialog dialog = new BottomSheetDialog(activity, 0);
        RemoveItemDialogBinding sheet = RemoveItemDialogBinding.inflate(activity.getLayoutInflater());
        // When language or its appTexts is null, the sheet keeps the texts from its own layout.
        if (activity.language != null && activity.language.appTexts != null) {
            sheet.txtTitle.setText(activity.language.appTexts.removeTitle);
            sheet.txtDetails.setText(activity.language.appTexts.removeDetails);
        }
        // The dialog is not stored anywhere else, so closing it depends on the listeners that hold
        // it.
        sheet.txtYes.setOnClickListener(new SubscribeClickListener(activity, item, dialog));
        sheet.txtNo.setOnClickListener(new DialogCancelListener(activity, dialog));
        // The content must be set before show.
        dialog.setContentView(sheet.root);
        dialog.show();
    }
}
