/*
 * RecyclerView adapter that shows each CompassHotkey in roles as a simple list row titled with its
 * hotkey's name, and reports a tap on a row through RoleSelectListener. Each row's layout
 * direction comes from the session language, which is read once in the constructor. Binding leaves
 * a row untouched when its item is null, has no hotkey or has no name.
 */
package app.navigation.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.utils.Language;

import app.model.compass.CompassHotkey;
import app.swipe.SessionState;
import app.ui.binding2.SimpleListItemBinding;

import java.util.ArrayList;

public class RoleListAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor is stored without copying, so changes to it appear in
     * getItemCount and binding.
     */
    public ArrayList<CompassHotkey> roles;
    public RoleSelectListener listener;
    public Language language;

    public interface RoleSelectListener {
        void onRoleSelected(CompassHotkey roleItem);
    }

    public RoleListAdapter(Context context,
                           ArrayList<CompassHotkey> ko,
                           RoleSelectListener listener
    ) {
        // The Context argument is not used; roles must be non-null because getItemCount calls size
        // on it.
        this.roles = ko;
        this.listener = listener;
        // The language is read once here, so a later change to the session language does not reach
        // rows built by this adapter.
        this.language = SessionState.getInstance().language;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleListItemBinding binding = SimpleListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new RoleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompassHotkey item = roles.get(position);
        // A null item, a missing hotkey or a null name each return before any view is set.
        if (item == null)
            return;

        if (item.hotkey == null)
            return;

        String label = item.hotkey.name;

        if (label == null)
            return;

        RoleViewHolder menuHolder = (RoleViewHolder) holder;
        menuHolder.binding.title.setText(label);

        // listener is read when the tap happens, so it may be replaced later; while it is null,
        // taps do nothing.
        menuHolder.binding.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onRoleSelected(item);
            }
        });
    }


    /**
     * A non-static inner class, so each holder can read the enclosing adapter's language field.
     */
    public class RoleViewHolder extends RecyclerView.ViewHolder {
        public SimpleListItemBinding binding;
        public RoleViewHolder(SimpleListItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // language.direction must be non-null; every value other than "ltr" goes to the else
            // branch.
            if (language.direction.equals("ltr"))
                binding.linear.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            else
                binding.linear.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

}
