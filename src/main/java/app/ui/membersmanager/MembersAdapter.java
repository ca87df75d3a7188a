/*
 * RecyclerView adapter that shows each Membership as a row with its email and a status label. It
 * holds the caller's list by reference, so whoever replaces or edits members must call
 * notifyDataSetChanged afterwards, as MembersListObserver does. Labels come from language texts
 * loaded once in the constructor.
 */
package app.ui.membersmanager;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.LayoutIds;
import app.injection.ViewIds;

import com.aldelia.injustcpss.data.entities.Membership;
import com.aldelia.injustcpss.utils.Language;

import app.swipe.LanguageManager;
import app.swipe.SessionState;

import java.util.ArrayList;

/**
 * Adapter for the membership list.
 */
public class MembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    public ArrayList<Membership> members;
    public Language language;
    public MembersAdapter(
            Context context,
            ArrayList<Membership> members){
        this.members = members;
        // Read once, so switching language after construction does not change the labels this
        // adapter shows.
        this.language = LanguageManager.getInstance(context).language;
    }

    /**
     * Only "active" and "pending" set the status text and color. Any other status clears
     * the text of statusView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed; with a null status, the email is
        // already set but the status view keeps the text and color from the row's previous
        // binding.
        try{
            Membership member = members.get(position);
            ((MemberViewHolder)holder).emailView.setText(member.email);
            // The comparison is case-sensitive, so "Active" takes the last branch, which clears
            // the text but leaves whatever color an earlier binding set.
            if(member.status.equals("active")) {
                ((MemberViewHolder) holder).statusView.setText(language.appTexts.active);
                ((MemberViewHolder) holder).statusView.setTextColor(Color.GREEN);
            }
            else if(member.status.equals("pending")) {
                ((MemberViewHolder) holder).statusView.setText(language.appTexts.pending);
                ((MemberViewHolder) holder).statusView.setTextColor(Color.GRAY);
            }
            else {
                ((MemberViewHolder) holder).statusView.setText("");
            }
        }catch ( Exception e ){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if(members != null)
            return members.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so its layout params apply.
        View item = LayoutInflater.from(parent.getContext())
                .inflate( LayoutIds.item_membership, parent, false );
        return new MemberViewHolder(item);
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public TextView emailView;
        public TextView statusView;
        public LinearLayout container;
        public MemberViewHolder(View itemView) {
            super( itemView );



            // Views are found once per holder and reused on every later bind of that holder.
            emailView = (TextView) itemView.findViewById(ViewIds.txt_email);
            statusView = (TextView) itemView.findViewById(ViewIds.txt_status);
            container = (LinearLayout) itemView.findViewById(ViewIds.linear_membership);
            // Rows switch to right-to-left layout with right-aligned email only when the session
            // direction equals "rtl". A null direction throws here.
            if(SessionState.getInstance().direction.equals("rtl")) {
                container.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                emailView.setGravity(Gravity.RIGHT);
            }
        }

    }


}
