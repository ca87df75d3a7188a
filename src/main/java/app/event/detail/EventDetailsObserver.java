/*
 * Fills the event detail screen from each emitted Event. It stores the event on the activity, then
 * writes every available part of the event into the activity's binding and hides views whose data
 * is missing. All view updates share one try block, so the first exception skips the remaining
 * updates, yet the progress indicator is still hidden afterwards. A null event is ignored
 * entirely, and the progress indicator stays shown.
 */
package app.event.detail;

import android.view.View;

import com.aldelia.injustcpss.ui.event.EventActivity;

import androidx.lifecycle.Observer;

import app.injection.DrawableResources;
import app.event.model.Event;
import app.event.model.EventLocation;
import app.event.model.EventSeries;
import app.event.model.EventSpeaker;

import java.text.SimpleDateFormat;
import java.util.Date;

import u.a.a.a;
import u.a.a.b;

public class EventDetailsObserver implements Observer {
    public final EventActivity activity;

    public EventDetailsObserver(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Event event = (Event) o;

        if (event != null) {
            // Stored before any view work, so handlers that read activity.event see this event
            // even if a later step throws.
            activity.event = event;

            try {

                if (event.title != null)
                    activity.binding.titleView.setText(event.title);

                // Both ends must be present and non-empty; otherwise the date view keeps the text
                // it already had.
                if (event.startDate != null && !event.startDate.equals("") && event.endDate != null && !event.endDate.equals("") ) {
                    String start = event.startDate;
                    String end  = event.endDate;

                    String[] startElements = start.split("T");
                    String[] endElements = end.split("T");

                    // The one-day test compares the part before "T" of both strings, so values
                    // shaped yyyy-MM-ddTHH:mm:ss that share their date part count as one day. A
                    // value without "T" splits into one element and makes the test false.
                    boolean isOneDayEvent = startElements.length >= 2 && endElements.length >= 2 && startElements[0].equals(endElements[0]);

                    // "T" becomes a space and every "Z" is removed to fit the space-separated
                    // originalFormat pattern. A string that still fails to parse throws
                    // ParseException into the outer catch.
                    start = start.replace("T", " ");
                    start = start.replace("Z", "");

                    end = end.replace("T", " ");
                    end = end.replace("Z", "");

                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
                    SimpleDateFormat targetFormat = new SimpleDateFormat ("EEEE, MMMM dd, yyyy HH:mm");
                    SimpleDateFormat targetFormat2 = new SimpleDateFormat("HH:mm");

                    Date date = originalFormat.parse(start);
                    Date date2 = originalFormat.parse(end);

                    String date_s = targetFormat.format(date);
                    String date2_s = targetFormat.format(date2);
                    String date3_s = targetFormat2.format(date2);

                    // For language code "fa", both dates go through the a and b types with pattern
                    // "l, j F Y H:i" and are shown on two lines; the one-day form is not used in
                    // this branch.
                    if(activity.language != null && activity.language.getLanguageCode().equals("fa")) {
                        a pdate = new a(date);
                        a pdate2 = new a(date2);

                        b pdformater1 = new b("l, j F Y H:i");
                        String date_s2 = pdformater1.a(pdate);
                        String date2_s2 = pdformater1.a(pdate2);
                        pdformater1.a(pdate2);
                        activity.binding.dateView.setText(date_s2 + "\n" + date2_s2);
                    } else {
                        // A one-day event shows the full start followed by only the end time. For
                        // example, 10:00 to 12:30 on the same day gives "<weekday, month dd, yyyy>
                        // 10:00-12:30". Otherwise both full dates appear on separate lines.
                        if(isOneDayEvent)
                            activity.binding.dateView.setText(date_s + "-" + date3_s);
                        else
                            activity.binding.dateView.setText(date_s + "\n" + date2_s);
                    }

                }

                // The container is only ever made visible here; with no sponsors it keeps its
                // layout visibility.
                if(event.sponsors != null && event.sponsors.size() != 0) {
                    activity.binding.sponsorsContainer.setVisibility(View.VISIBLE);
                    activity.showSponsors(event.sponsors);
                }

                if (event.speakers != null && event.speakers.size() != 0 ) {

                    // Builds one line per speaker: "first last", then title, department and
                    // institution, each added with ", " only when non-null and non-empty. For
                    // example, two speakers give "F1 L1, T1\nF2 L2" with no trailing newline.
                    String speakers = "";

                    for(int i=0; i<event.speakers.size(); i++) {
                        EventSpeaker speaker = event.speakers.get(i);

                        speakers += speaker.firstName + " " + speaker.getLastName();

                        if(speaker.getTitle() != null && !speaker.getTitle().equals(""))
                            speakers += ", " + speaker.getTitle();

                        if(speaker.getDepartment() != null && !speaker.getDepartment().equals(""))
                            speakers += ", " + speaker.getDepartment();

                        if(speaker.getInstitution() != null && !speaker.getInstitution().equals(""))
                            speakers += ", " + speaker.getInstitution();

                        if (i != event.getSpeakers().size() - 1)
                            speakers += "\n";
                    }

                    activity.binding.speakersView.setText(speakers);
                } else {
                    activity.binding.speakersView.setVisibility(View.GONE);
                }

                // The speakers label is hidden whether or not there are speakers.
                activity.binding.speakersLabel.setVisibility(View.GONE);

                if(event.description != null) {
                    // Wrapping the description in a zero-margin body removes the WebView's default
                    // page margin. The asset-folder base URL lets relative references in the HTML
                    // resolve against bundled assets.
                    String wrapper = "<body style=\"margin: 0; padding: 0\">";
                    String html = wrapper + event.description + "</body>";
                    activity.binding.webView.getSettings().setJavaScriptEnabled(true);
                    activity.binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    activity.binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
                    activity.binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
                }

                if(event.locations != null && event.locations.size() != 0) {
                    // Reads activity.language, so a null language throws here and ends the
                    // remaining updates.
                    String descriptionLabel = activity.language.appTexts.W0;
                    activity.binding.descriptionLabel.setText(descriptionLabel);

                    // Only the first location is shown, whatever the list size.
                    EventLocation location = (EventLocation) event.getLocations().get(0);
                    activity.showLocation(location);
                } else {
                    activity.binding.descriptionLabel.setVisibility(View.GONE);
                }

                // The contact action depends only on the first location having a latitude; an
                // empty or null list also hides it.
                if(event.locations == null || event.locations.size() == 0 || event.locations.get(0).getLatitude() == null) {
                    activity.binding.actions.contact.setVisibility(View.GONE);
                }

                // Only the first series is passed on, after a fixed "Series: " prefix.
                if(event.getSeries() != null && event.getSeries().size() != 0) {
                    activity.binding.seriesView.setText("Series: ");
                    EventSeries series = (EventSeries) event.getSeries().get(0);
                    activity.showSeries(series);
                } else {
                    activity.binding.seriesView.setVisibility(View.GONE);
                }

                // A non-null seminar title is shown even when empty; only null hides the view.
                if(event.getSeminarTitle() != null) {
                    activity.binding.spaceView.setText(event.getSeminarTitle());
                } else {
                    activity.binding.spaceView.setVisibility(View.GONE);
                }

                if(event.getHostName() != null && !event.getHostName().equals("")) {
                    activity.binding.hostView.setText("Host: " + event.getHostName());
                    activity.binding.hostView.setVisibility(View.VISIBLE);

                    // The email button is set up only when a host name exists. Its listener gets a
                    // one-element options array and the event title.
                    if(event.getHostEmail() != null && !event.getHostEmail().equals("")) {
                        String email = (String) event.getHostEmail();
                        String title = event.getTitle();
                        String[] options = {email};

                        activity.binding.hostButton.setText(email);
                        activity.binding.hostButton.setVisibility(View.VISIBLE);
                        activity.binding.hostButton.setOnClickListener(new OptionsClickListener(activity, options, title));
                    }

                } else {
                    activity.binding.hostView.setVisibility(View.GONE);
                }

                // With no contact person, this whole block is skipped and the contact views keep
                // their layout visibility.
                if(event.getEventContactPerson() != null && !event.getEventContactPerson().equals("")) {
                    activity.binding.contactView.setText("Contact: " + event.getEventContactPerson());
                    activity.binding.contactView.setVisibility(View.VISIBLE);

                    if(event.getEventContactPersonPhone() != null && !event.getEventContactPersonPhone().equals("")) {
                        String phone = event.getEventContactPersonPhone();
                        activity.binding.contactPhoneView.setText(phone);
                        activity.binding.contactPhoneView.setVisibility(View.VISIBLE);
                        // Each listener holds the value captured now; a later emission installs
                        // new listeners instead of changing these.
                        activity.binding.contactPhoneView.setOnClickListener(new CallClickListener(activity, phone));
                    }

                    if(event.getEventContactPersonEmail() != null && !event.getEventContactPersonEmail().equals("")) {
                        String email = event.getEventContactPersonEmail();
                        String title = event.getTitle();
                        String[] options = {email};

                        activity.binding.contactEmailView.setText(email);
                        activity.binding.contactEmailView.setVisibility(View.VISIBLE);
                        activity.binding.contactEmailView.setOnClickListener(new ShowOptionsClickListener(activity, options, title));
                    }
                }

                if(event.getEventUrl() != null && !event.getEventUrl().equals("")) {
                    activity.showEventUrl(event.getEventUrl());
                } else {
                    activity.binding.urlLabel.setVisibility(View.GONE);
                }

                // The like icon's tag mirrors the favorite flag as a Boolean, the same convention
                // FavoriteStateObserver uses.
                if(event.isFavorite()) {
                    activity.binding.actions.likeIcon.setImageResource(DrawableResources.ic_like_fill);
                    activity.binding.actions.likeIcon.setTag(Boolean.TRUE);
                } else {
                    activity.binding.actions.likeIcon.setImageResource(DrawableResources.ic_like);
                    activity.binding.actions.likeIcon.setTag(Boolean.FALSE);
                }

                if(event.getMedia() != null && event.getMedia().size() != 0) {
                    activity.showMedia(event.getMedia());
                } else {
                    // Without media, the fallback text is the title if non-null (even when empty),
                    // else a non-empty seminar title, else an empty string.
                    String mediaText = "";

                    if(event.getTitle() != null)
                        mediaText = event.getTitle();
                    else if(event.getSeminarTitle() != null && !event.getSeminarTitle().equals(""))
                        mediaText = event.getSeminarTitle();

                    // The media views are null-checked before use; nothing is shown if the
                    // container is absent.
                    if(activity.binding.mediaContainer != null) {
                        activity.binding.mediaContainer.setVisibility(View.VISIBLE);

                        if(activity.binding.mediaText != null)
                            activity.binding.mediaText.setText(mediaText);
                    }
                }

                if(event.getSpaceName() != null && !event.getSpaceName().equals("")) {
                    // The category label also needs a non-null activity.language.
                    activity.binding.categoryLabel.setText(activity.language.getDictionary().getCategory() + ":");
                    activity.binding.categoryLabel.setVisibility(View.VISIBLE);
                    activity.showSpaceName(event.getSpaceName());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sits after the catch, so progress is hidden even when an update above threw.
            EventActivity.hideProgress(activity);
        }
    }
}
