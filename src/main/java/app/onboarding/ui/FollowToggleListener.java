/*
 * Toggles the follow state of one adapter row on click. It flips isChecked on the backing item and
 * updates the row's icon drawable and Boolean tag to match, without notifying the adapter.
 */
package app.onboarding.ui;

import android.view.View;

import app.injection.DrawableResources;

public class FollowToggleListener implements View.OnClickListener {

    /**
     * Row index captured at bind time. On each click, items.get(position) reads the backing list
     * at that index.
     */
    public final int position;
    public final OnboardingAdapter.ItemViewHolder holder;
    public final OnboardingAdapter adapter;


    public FollowToggleListener(OnboardingAdapter adapter, int position, OnboardingAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        if (this.adapter.items.get(position).isChecked) {
            holder.icon.setImageResource(DrawableResources.ic_follow);
            holder.icon.setTag(false);
            this.adapter.items.get(position).isChecked = false;
        } else {
            holder.icon.setImageResource(DrawableResources.ic_follow_fill);
            holder.icon.setTag(true);

            this.adapter.items.get(position).isChecked = true;
        }
    }
}
