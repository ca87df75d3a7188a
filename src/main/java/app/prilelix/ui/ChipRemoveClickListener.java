/*
 * Click handler for a tag chip. It removes the chip from the activity's chip group and its label
 * from the activity's tag list, which keeps the view and the list in step.
 */
package app.prilelix.ui;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

public class ChipRemoveClickListener implements View.OnClickListener {
    public final PrileLixActivity activity;
    public final Chip chip;
    public final String label;

    public ChipRemoveClickListener(PrileLixActivity activity, Chip chip, String label) {
        this.activity=activity;
        this.chip = chip;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        activity.binding.tagChipGroup.removeView(chip);
        // remove(Object) drops only the first equal label, so if a label appears twice, one copy
        // stays.
        activity.tags.remove(label);
    }
}
