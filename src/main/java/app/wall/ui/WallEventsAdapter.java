/*
 * RecyclerView adapter that shows wall items as event cards, each nine tenths of the screen wide.
 * onCreateViewHolder inflates the binding, and the holder is coloured and given a layout direction
 * from SessionState. onBindViewHolder fills in the title, a short and a full date label, the
 * location and the favourite state, and sets click handlers on the card and its toolbar icons.
 * Date labels come from u.a.a.b patterns when the session language code is "fa" and from
 * SimpleDateFormat otherwise. One scroll offset is shared by all cards: it is saved when a card
 * detaches and reapplied when any card attaches.
 */
package app.wall.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.utils.Language;

import app.R;
import app.swipe.SessionState;
import app.event.model.Event;
import app.ui.binding2.WallEventItemBinding;
import i.e.a.b.h.b.h_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WallEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Read by position; getItemCount returns its size.
     */
    public ArrayList<MetaData> items;
    /**
     * The toolbar handlers only check this for null and then cast it to WallCallbackAdapter.
     */
    public ItemClickListener listener = null;
    /**
     * Offsets of the most recently detached card, applied to every card that attaches.
     */
    public int scrollX = 0;
    public int scrollY = 0;
    public WallEventsAdapter(Context context, ArrayList<MetaData> items, ItemClickListener listener) {

        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder_, final int position) {
        // If data.event is null or the holder is not an EventViewHolder, the exception is caught
        // at the end and the holder is left partly bound.
        final MetaData data = items.get(position);
        try  {
            Event event = data.event;
            final EventViewHolder holder = (EventViewHolder) holder_;


            if (event.title!=null) {
                holder.binding.txtTitle.setText(event.title);
            } else {
                holder.binding.txtTitle.setVisibility(View.GONE);
            }
            if (event.startDate!=null && event.endDate!=null) {
            String start = event.startDate;
            String end = event.endDate;

            // A value shaped like yyyy-MM-ddTHH:mm:ss followed by an offset keeps its offset; the
            // parse below needs an RFC 822 offset such as +0330 at the end, otherwise
            // ParseException is thrown and caught at the end.
            start = start.replace("T", " ").replace("Z", "");
            end =end.replace("T", " ").replace("Z", "");
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd\nHH:mm");
                SimpleDateFormat fullDateFormat = new SimpleDateFormat("EEE, MMMM dd, yyyy HH:mm");
                Date startDate = inputFormat.parse(start);
                Date endDate = inputFormat.parse(end);
                Date currentDate = new Date();

                // isToday marks that a relative label is used, isTommorow selects the today label
                // and isYesterday the tomorrow label, as the branches below show.
                boolean isToday = false;
                boolean isTommorow = false;
                boolean isYesterday = false;
              // h_2.l3 (today) sets both flags and the label below says today; h_2.m3 (tomorrow) says tomorrow.
              if (h_2.l3(startDate)) {
                  isToday = true;
                  isTommorow = true;


              } else  if (h_2.m3(startDate)) {
                  isToday=true;
                  isYesterday = true;
              } else {
                  // Milliseconds until the start. The bound 24*7*60*60*1000 = 604800000 fits in an
                  // int, so a start up to seven days ahead gets a weekday label, and a past start
                  // keeps the month/day label.
                  long diff = startDate.getTime() - currentDate.getTime();
                  // starts within the coming week
                  if (diff < (24 * 7 * 60 * 60 * 1000) && diff > 0) {

                      isToday=true;
                  }
              }
                    // Defaults: month/day on the first line and hours:minutes on the second, plus
                    // the full start date; the non-"fa" branch keeps them when no relative label
                    // applies.
                    String dateStr = dateFormat.format(startDate);
                    String endDateStr = dateFormat.format(endDate);
                    String fullDateStr = fullDateFormat.format(startDate);
                  Language language = SessionState.getInstance().language;

                    // The "fa" branch builds every label, including the non-relative month/day
                    // case and the full date, with u.a.a.b patterns on a u.a.a.a made from the
                    // start date.
                    if (SessionState.getInstance().languageCode.equals("fa")) {

                        u.a.a.a today1 = new u.a.a.a(startDate);
                        u.a.a.b df = new u.a.a.b("l j F Y");
                        String fullPersianDateStr = df.a(today1);
                        if (isToday) {
                            if (isTommorow) {
                                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                                dateStr = language.appTexts.todayLabel+"\n"+timeFormat.format(startDate);
                            } else if (isYesterday){
                                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                                dateStr = language.appTexts.tomorrowLabel+"\n"+timeFormat.format(startDate);
                            } else {
                                df = new u.a.a.b("l\nH:i");
                                dateStr = df.a(today1);
                            }
                        } else {
                            df = new u.a.a.b("m/d\nH:i");
                            dateStr = df.a(today1);
                        }

                        holder.binding.txtDate.setText(dateStr);
                        holder.binding.txtDateFull.setText(fullPersianDateStr);
                        } else {


                        if (isToday) {
                            if (isTommorow) {
                                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                                dateStr = language.appTexts.todayLabel+"\n"+timeFormat.format(startDate);
                            } else if (isYesterday){
                                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                                dateStr = language.appTexts.tomorrowLabel+"\n"+timeFormat.format(startDate);
                            } else {
                                // A start within the next seven days shows the full weekday name
                                // over the time.
                                SimpleDateFormat timeFormat = new SimpleDateFormat("EEEE\nHH:mm");
                                dateStr = timeFormat.format(startDate);
                            }
                        }
                        holder.binding.txtDate.setText(dateStr);
                        holder.binding.txtDateFull.setText(fullDateStr);
                    }
            } else {
                holder.binding.txtDate.setVisibility(View.GONE);
                holder.binding.txtDateFull.setVisibility(View.GONE);
            }
            // Only the first location is shown; INVISIBLE keeps its space in the layout, unlike
            // the GONE used for the dates.
            if (event.locations!=null && event.locations.size()!=0) {
                holder.binding.txtLocation.setText(event.locations.get(0).name);
            } else {
                holder.binding.txtLocation.setVisibility(View.INVISIBLE);
            }
            // The direction icon is hidden when there is no first location or when it has no
            // latitude.
            if (event.locations==null || event.locations.size()==0 || event.locations.get(0).latitude == null) {
                holder.binding.eventToolbar.directionIcon.setVisibility(View.GONE);
            }
            // seminarTitle takes precedence over the first series name; on every bind the series
            // view is then set GONE by the line after this block.
            if (event.seminarTitle!=null && !event.seminarTitle.equals("")) {
                holder.binding.txtSeries.setText(event.seminarTitle);
            } else if (event.series!=null && event.series.size()!=0) {
                holder.binding.txtSeries.setText(event.series.get(0).name);
            }
            holder.binding.txtSeries.setVisibility(View.GONE);
            // The tag 1 or 0 stores the favourite state that the icon shows.
            if (event.isFavorite) {
                holder.binding.eventToolbar.favIcon.setImageResource(R.drawable.ic_like_fill);
                holder.binding.eventToolbar.favIcon.setTag(1);
            } else {
                holder.binding.eventToolbar.favIcon.setImageResource(R.drawable.ic_like);
                holder.binding.eventToolbar.favIcon.setTag(0);
            }
        // New listeners are made on every bind, so each one captures the item and event at this
        // position.
        holder.binding.rootView.setOnClickListener(new NewsClickListener(this, data));
            holder.binding.eventToolbar.favIcon.setOnClickListener(new NewsLikeClickListener(this, data, event));
            holder.binding.eventToolbar.calendarIcon.setOnClickListener(new EventActionListener(this, event));
            holder.binding.eventToolbar.directionIcon.setOnClickListener(new MetaDataActionListener(this, data));
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
        WallEventItemBinding binding = WallEventItemBinding.inflate(LayoutInflater.from(context), parent, false);
        RecyclerView.ViewHolder holder;

        holder = new EventViewHolder(binding);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // For example, a 1080 px display gives cards 972 px wide, with height taken from the
        // content.
        binding.rootView.setLayoutParams(new RecyclerView.LayoutParams((9*width)/10, ViewGroup.LayoutParams.WRAP_CONTENT));

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        holder.itemView.scrollTo(scrollX, scrollY);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Overwrites the shared offset, so only the position of the card that detached last is
        // kept.
        scrollX = holder.itemView.getScrollX();
        scrollY = holder.itemView.getScrollY();
        Log.i("ScrollX", scrollX+"");
        Log.i("ScrollY", scrollY+"");
    }

    /**
     * Marker type with no methods.
     */
    public interface ItemClickListener {

    }
    /**
     * Styled once at creation from SessionState, so a change of theme colour or direction reaches
     * only holders created after it.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder {
        public WallEventItemBinding binding;

        public EventViewHolder(WallEventItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            ((GradientDrawable)binding.txtDate.getBackground().getCurrent()).setColor(SessionState.getInstance().themeColor);
            binding.txtDateFull.setTextColor(SessionState.getInstance().themeColor);
            // Only the exact direction "rtl" selects right-to-left; any other value gives
            // left-to-right.
            if (SessionState.getInstance().direction.equals("rtl")) {
                binding.linearEventInfo.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                binding.linearEventInfo.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

}
