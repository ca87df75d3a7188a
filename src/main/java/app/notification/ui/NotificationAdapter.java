/*
 * Binds NotificationEntry items to RecyclerView rows and turns a tap on a row into an activity
 * launch. onCreateViewHolder inflates the row layout, checks that each required child view exists
 * and wraps them in a NotificationItemBinding held by a NotificationViewHolder. onBindViewHolder
 * then fills that binding from the entry at the given position. The items list is shared by
 * reference: NotificationListObserver appends to it and then calls notifyDataSetChanged. A click
 * casts the navigator to FragmentNavigator, uses its fragment to start NewsActivity or
 * EventActivity, and then calls afterOpenItem.
 */
package app.notification.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.ui.binding2.NotificationItemBinding;
import app.event.model.Event;
import app.model.news.NewsArticle;
import app.model.notification.NotificationContent;
import app.model.notification.NotificationEntry;
import app.swipe.SessionState;

import com.aldelia.injustcpss.ui.event.EventActivity;
import com.aldelia.injustcpss.ui.news.NewsActivity;
import com.aldelia.injustcpss.utils.Language;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position in onBindViewHolder and by size in getItemCount, and changed in place by
     * NotificationListObserver.
     */
    public List<NotificationEntry> items;
    /**
     * Must be a FragmentNavigator by click time, because the click handler casts it without a type
     * check.
     */
    public ItemNavigator navigator;
    /**
     * Supplies the news and event labels and the language code that selects the fa date branch;
     * the label lookups dereference it directly, while the date branch also accepts null and then
     * uses the SimpleDateFormat path.
     */
    public Language language;

    /**
     * The activity argument is not stored, and data is kept as the same list object rather than a
     * copy, so items appended to it later are what getItemCount reports.
     */
    public NotificationAdapter(Activity activity, List<NotificationEntry> data,
                               ItemNavigator navigator, Language language) {
        this.items = data;
        this.navigator = navigator;
        this.language = language;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the RecyclerView item layout xml.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.notification_container, parent, false);
        // missingId always holds the id currently being looked up, so if any findViewById returns
        // null, the exception at the end can name the view that is absent.
        int missingId = ViewIds.linear_top;
        LinearLayout layout = view.findViewById(missingId);
        if (layout != null) {
            missingId = ViewIds.notif_date;
            TextView date = view.findViewById(missingId);
            if (date != null) {
                missingId = ViewIds.notif_title;
                TextView title = view.findViewById(missingId);
                if (title != null) {
                    missingId = ViewIds.notif_type;
                    TextView type = view.findViewById(missingId);
                    if (type != null) {
                        // The cast throws ClassCastException unless the inflated root is a
                        // LinearLayout; this same root fills two argument slots of the binding.
                        LinearLayout container = (LinearLayout) view;
                        missingId = ViewIds.txt_sub_title;
                        TextView subTitle = view.findViewById(missingId);
                        if (subTitle != null) {
                            NotificationItemBinding notificationItemBinding = new NotificationItemBinding(
                                    container, layout, date, title, type, container, subTitle);
                            return new NotificationViewHolder(notificationItemBinding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null, with missingId still holding
        // that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every read below goes through entry.notification, so each entry must carry a non-null
        // notification.
        NotificationEntry entry = items.get(position);

        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        // The theme color comes from the SessionState singleton and is reapplied on each bind.
        notificationViewHolder.binding.type.setTextColor(SessionState.getInstance().themeColor);
        // A null title or text is shown as an empty string rather than skipped, so a recycled row
        // does not keep the previous entry's text.
        if (entry.notification.title != null) {
            notificationViewHolder.binding.title.setText(entry.notification.title);
        } else {
            notificationViewHolder.binding.title.setText("");
        }
        if (entry.notification.text != null) {
            notificationViewHolder.binding.subTitle.setText(entry.notification.text);
        } else {
            notificationViewHolder.binding.subTitle.setText("");
        }

        // objectType must be non-null; a value other than news or event leaves the type label
        // untouched, so a recycled row keeps whatever label it showed before.
        if (entry.notification.objectType.equals("news")) {
            notificationViewHolder.binding.type.setText(language.appTexts.newsLabel);
        } else if (entry.notification.objectType.equals("event")) {
            notificationViewHolder.binding.type.setText(language.appTexts.eventLabel);
        }

        if (entry.sendTimestamp != null) {
            // Visibility is set on every path because a recycled holder may have had its date
            // hidden by an earlier entry.
            notificationViewHolder.binding.date.setVisibility(View.VISIBLE);
            // Current calendar year, compared below with the parsed entry's year to decide whether
            // the year is displayed.
            int year = Calendar.getInstance().get(Calendar.YEAR);

            // The stored timestamp is expected to have a T between date and time; once that T is
            // replaced by a space, the text must match this pattern, including milliseconds, or
            // parse throws.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            try {
                Date date = formatter.parse(entry.sendTimestamp.replace("T", " "));

                String shownDate;

                // For the fa language, the u.a.a.b output with pattern Y is compared for the entry
                // and for the current moment, and the pattern that includes Y is picked only when
                // the two differ.
                if (language != null && language.lang.equals("fa")) {
                    u.a.a.a pdate = new u.a.a.a(date);
                    u.a.a.b pdformater2;

                    if (!new u.a.a.b("Y").a(pdate).equals(new u.a.a.b("Y").a(new u.a.a.a(new Date())))) {
                        pdformater2 = new u.a.a.b("j F Y ");
                    } else {
                        pdformater2 = new u.a.a.b("j F");
                    }
                    shownDate = pdformater2.a(pdate);

                    notificationViewHolder.binding.date.setText(shownDate);
                } else {
                    // Date.getYear returns the year minus 1900, so the sum is the calendar year;
                    // only entries from an earlier year show the year, while current or later
                    // years show day and month only.
                    if (year > date.getYear() + 1900) {
                        formatter = new SimpleDateFormat("dd-MMM-yyyy");
                    } else {
                        formatter = new SimpleDateFormat("dd-MMM");
                    }

                    shownDate = formatter.format(date);

                    notificationViewHolder.binding.date.setText(shownDate);
                }

            } catch (ParseException e) {
                e.printStackTrace();

                // A timestamp that fails to parse hides the date view instead of leaving a stale
                // date from a recycled row.
                notificationViewHolder.binding.date.setVisibility(View.GONE);
            }
        } else {
            notificationViewHolder.binding.date.setVisibility(View.GONE);
        }

        // A fresh listener replaces the old one on each bind and captures this entry, so a
        // recycled row opens the entry it currently shows.
        notificationViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator fragmentNavigator = (FragmentNavigator) navigator;
                // Both objects are built on every click, but only objectId is copied into them,
                // and only the one matching the type is sent as an extra.
                NewsArticle article = new NewsArticle();
                Event event = new Event();
                NotificationContent content = entry.notification;
                event.id = article.id = content.objectId;
                Intent intent;
                // A value other than news or event returns before startActivity, so afterOpenItem
                // is not called for it either.
                switch (content.objectType) {
                    case "news":
                        intent = new Intent(fragmentNavigator.fragment.getContext(), NewsActivity.class);
                        intent.putExtra("news", article);
                        break;
                    case "event":
                        intent = new Intent(fragmentNavigator.fragment.getContext(), EventActivity.class);
                        intent.putExtra("event", event);
                        break;
                    default:
                        return;
                }
                fragmentNavigator.fragment.startActivity(intent);
                // Runs only after an activity for one of the two known types has been started.
                fragmentNavigator.fragment.afterOpenItem();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports the shared list's current size, so appended entries count once the adapter has
        // been notified.
        return items.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding binding) {
            super(binding.root);
            this.binding = binding;

            // A direction of "rtl" switches the row to right-to-left and pins the date to the left.
            // The direction must not be null.
            if (SessionState.getInstance().direction.equals("rtl")) {
                this.binding.layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                this.binding.date.setGravity(Gravity.LEFT);
            }
        }
    }

    // Click target of the items; the adapter casts it to FragmentNavigator.
    public interface ItemNavigator {
    }
}
