/*
 * Feeds a RecyclerView with a mixed list of MetaData entries, each drawn as one of six cards
 * chosen by its numeric type: mall, shop, product, place, news article or event. getItemViewType
 * hands that type to onCreateViewHolder, which inflates the layout, wraps its child views in a
 * binding and builds the matching holder. Each holder sets up direction, fonts, static labels and
 * theme colour once, when it is created. onBindViewHolder switches on the same type, casts the
 * holder and fills text, images (loaded through ImageLoader against SessionState's base URL) and
 * click listeners for that item. Taps go to listener objects built with this adapter and the item,
 * or for event cards straight to the caller's CardListener.
 */
package app.feed.cards;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.data.entities.Place;
import com.aldelia.injustcpss.utils.Language;

import app.R;
import app.event.model.Event;
import app.model.news.NewsArticle;
import app.model.place.Shop;
import app.model.shop.Product;
import app.swipe.SessionState;
import app.ui.binding2.MallCardBinding;
import app.ui.binding2.NewsListItemBinding;
import app.ui.binding2.PlaceItemBinding;
import app.ui.binding2.ProductCardBinding;
import app.ui.binding2.ShopCardBinding;
import app.ui.binding2.WallEventItemBinding;
import app.util.ImageLoader;
import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * State is kept in public fields that the inner holder classes read directly, so mode and language
 * must be set before any holder is built; both constructors do this before RecyclerView can ask
 * for one.
 */
public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only ProductViewHolder reads this. The value "search" hides the like icon and clears the
     * content padding; null, as left by the three-argument constructor, keeps the icon visible.
     */
    public String mode = null;
    /**
     * The caller's list is used by reference: getItemViewType, onBindViewHolder and getItemCount
     * read it by position, and appendItems adds to it in place.
     */
    public ArrayList<MetaData> items;
    public Context context;
    /**
     * May be null; the event card click handlers check for that before calling it.
     */
    public CardListener listener;
    /**
     * Taken once from SessionState at construction. Holders and binds read its direction and
     * appTexts labels from here, so if the session later points at another Language object, this
     * adapter keeps the old one.
     */
    public Language language;

    /**
     * Use this constructor to set mode; see the mode field for what "search" changes.
     */
    public CardAdapter (Context context,String mode, ArrayList<MetaData> items, CardListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.language = SessionState.getInstance().language;
        this.mode = mode;
    }

    /**
     * Leaves mode null, so every product card shows the like icon.
     */
    public CardAdapter (Context context, ArrayList<MetaData> items, CardListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.language = SessionState.getInstance().language;
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type doubles as the view type, so onCreateViewHolder and onBindViewHolder
        // switch on the same numbers 0 to 5. The holder casts in the bind rely on that match.
        return items.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0: {
                // attachToRoot is false because RecyclerView attaches the row itself, while parent
                // still supplies the layout params.
                view = inflater.inflate(R.layout.mall_info_card, parent, false);
                // Each lookup records its id so a missing view can be reported by name.
                int id;
                // A missing view breaks out of this labelled block, which skips the return and
                // falls through to the exception with id still holding the failed lookup. For
                // example, a layout without txt_title fails here with a message naming that id,
                // instead of failing later on a bare null.
                missingId:
                {
                    id = R.id.btn_home;
                    FloatingActionButton btnHome = view.findViewById(id);
                    if (btnHome == null) break missingId;
                    id = R.id.img_logo;
                    ImageView imgLogo = view.findViewById(id);
                    if (imgLogo == null) break missingId;
                    id = R.id.lbl_phone;
                    TextView lblPhone = view.findViewById(id);
                    if (lblPhone == null) break missingId;
                    id = R.id.lbl_schedule;
                    TextView lblSchedule = view.findViewById(id);
                    if (lblSchedule == null) break missingId;
                    id = R.id.linear_info;
                    LinearLayout linearInfo = view.findViewById(id);
                    if (linearInfo == null) break missingId;
                    id = R.id.linear_phone_number;
                    LinearLayout linearPhoneNumber = view.findViewById(id);
                    if (linearPhoneNumber == null) break missingId;
                    id = R.id.linear_work_hour;
                    LinearLayout linearWorkHour = view.findViewById(id);
                    if (linearWorkHour == null) break missingId;
                    id = R.id.txt_end_hour;
                    TextView txtEndHour = view.findViewById(id);
                    if (txtEndHour == null) break missingId;
                    id = R.id.txt_phone;
                    TextView txtPhone = view.findViewById(id);
                    if (txtPhone == null) break missingId;
                    id = R.id.txt_phoneNumber;
                    TextView txtPhoneNumber = view.findViewById(id);
                    if (txtPhoneNumber == null) break missingId;
                    id = R.id.txt_start_hour;
                    TextView txtStartHour = view.findViewById(id);
                    if (txtStartHour == null) break missingId;
                    id = R.id.txt_title;
                    TextView txtTitle = view.findViewById(id);
                    if (txtTitle == null) break missingId;
                    id = R.id.txt_work_hour;
                    TextView txtWorkHour = view.findViewById(id);
                    if (txtWorkHour == null) break missingId;
                    // The root is cast to LinearLayout, so the layout's top view must be one or a
                    // ClassCastException is thrown here.
                    MallCardBinding binding = new MallCardBinding((LinearLayout) view, btnHome,
                            imgLogo, lblPhone, lblSchedule, linearInfo, linearPhoneNumber,
                            linearWorkHour, txtEndHour, txtPhone, txtPhoneNumber, txtStartHour,
                            txtTitle, txtWorkHour);
                    // MallViewHolder's constructor applies fonts, labels and direction at once,
                    // using this adapter's context and language.
                    return new MallViewHolder(binding);
                }
                // Reached only through a break. getResourceName gives the full package:type/name
                // of the id that failed.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // Same lookup-and-throw scheme as the mall card, with linear1 and shop_logo in
                // place of img_logo.
                view = inflater.inflate(R.layout.small_space_card, parent, false);
                int id;
                missingId:
                {
                    id = R.id.btn_home;
                    FloatingActionButton btnHome = view.findViewById(id);
                    if (btnHome == null) break missingId;
                    id = R.id.lbl_phone;
                    TextView lblPhone = view.findViewById(id);
                    if (lblPhone == null) break missingId;
                    id = R.id.lbl_schedule;
                    TextView lblSchedule = view.findViewById(id);
                    if (lblSchedule == null) break missingId;
                    id = R.id.linear1;
                    LinearLayout linear1 = view.findViewById(id);
                    if (linear1 == null) break missingId;
                    id = R.id.linear_info;
                    LinearLayout linearInfo = view.findViewById(id);
                    if (linearInfo == null) break missingId;
                    id = R.id.linear_phone_number;
                    LinearLayout linearPhoneNumber = view.findViewById(id);
                    if (linearPhoneNumber == null) break missingId;
                    id = R.id.linear_work_hour;
                    LinearLayout linearWorkHour = view.findViewById(id);
                    if (linearWorkHour == null) break missingId;
                    id = R.id.shop_logo;
                    ImageView shopLogo = view.findViewById(id);
                    if (shopLogo == null) break missingId;
                    id = R.id.txt_end_hour;
                    TextView txtEndHour = view.findViewById(id);
                    if (txtEndHour == null) break missingId;
                    id = R.id.txt_phone;
                    TextView txtPhone = view.findViewById(id);
                    if (txtPhone == null) break missingId;
                    id = R.id.txt_phoneNumber;
                    TextView txtPhoneNumber = view.findViewById(id);
                    if (txtPhoneNumber == null) break missingId;
                    id = R.id.txt_start_hour;
                    TextView txtStartHour = view.findViewById(id);
                    if (txtStartHour == null) break missingId;
                    id = R.id.txt_title;
                    TextView txtTitle = view.findViewById(id);
                    if (txtTitle == null) break missingId;
                    id = R.id.txt_work_hour;
                    TextView txtWorkHour = view.findViewById(id);
                    if (txtWorkHour == null) break missingId;
                    ShopCardBinding binding = new ShopCardBinding((LinearLayout) view, btnHome,
                            lblPhone, lblSchedule, linear1, linearInfo, linearPhoneNumber,
                            linearWorkHour, shopLogo, txtEndHour, txtPhone, txtPhoneNumber,
                            txtStartHour, txtTitle, txtWorkHour);
                    return new ShopViewHolder(binding);
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2:
                // Product, news and event holders take generated bindings, which do their own view
                // lookups.
                holder = new ProductViewHolder(ProductCardBinding.inflate(inflater, parent, false));
                break;
            case 3: {
                // The place card uses the same lookup-and-throw scheme with four child views.
                view = inflater.inflate(R.layout.place_item, parent, false);
                int id;
                missingId:
                {
                    id = R.id.linear_place;
                    LinearLayout linearPlace = view.findViewById(id);
                    if (linearPlace == null) break missingId;
                    id = R.id.logo;
                    ImageView logo = view.findViewById(id);
                    if (logo == null) break missingId;
                    id = R.id.txt_detail;
                    TextView txtDetail = view.findViewById(id);
                    if (txtDetail == null) break missingId;
                    id = R.id.txt_title;
                    TextView txtTitle = view.findViewById(id);
                    if (txtTitle == null) break missingId;
                    PlaceItemBinding binding = new PlaceItemBinding((LinearLayout) view, linearPlace,
                            logo, txtDetail, txtTitle);
                    return new PlaceViewHolder(binding);
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4:
                holder = new NewsViewHolder(NewsListItemBinding.inflate(inflater, parent, false));
                break;
            case 5:
                holder = new EventViewHolder(WallEventItemBinding.inflate(inflater, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {

        // The item's own type picks the branch. getItemViewType returned this same type for the
        // position, so the holder cast in each branch matches the holder built for it.
        final MetaData metadata = items.get(position);

        switch (metadata.type) {
            case 0:
                final Mall mall = metadata.mall;
                final MallViewHolder mallViewHolder = (MallViewHolder) holder;
                if (mall != null) {
                    mallViewHolder.binding.txtTitle.setText(mall.name);
                    if (mall.startHour != null) {
                        // Only an eight-character value is shortened, to its first five
                        // characters, so "09:30:00" shows as "09:30". Any other length shows as
                        // empty; "9:30", for instance, is dropped.
                        String startHour = (mall.startHour.length() == 8) ? mall.startHour.substring(0, 5) : "";
                        mallViewHolder.binding.txtStartHour.setText(startHour);
                    } else {
                        mallViewHolder.binding.txtStartHour.setText("");
                    }
                    if (mall.endHour != null) {
                        String endHour = (mall.endHour.length() == 8) ? mall.endHour.substring(0, 5) : "";
                        mallViewHolder.binding.txtEndHour.setText(endHour);
                    } else {
                        mallViewHolder.binding.txtEndHour.setText("");
                    }
                    // The literal text "null" is treated the same as a missing number.
                    if (mall.tel != null && !mall.tel.equals("null")) {
                        mallViewHolder.binding.txtPhoneNumber.setText(mall.tel);
                    } else {
                        mallViewHolder.binding.txtPhoneNumber.setText("");
                    }

                    // The image is the icon if that is non-empty, otherwise the background,
                    // otherwise the bundled mall drawable. Server paths are joined to baseUrl
                    // under /v2, and a failed load falls back to the mall drawable.
                    if (mall.icon == null || mall.icon.equals("")) {
                        if (mall.background == null) {
                            mallViewHolder.binding.imgLogo.setImageResource(R.drawable.mall);
                        } else {
                            String image = SessionState.getInstance().baseUrl + "/v2" + mall.background;
                            ImageLoader.with(context).load(image).centerCrop().error(R.drawable.mall).into(mallViewHolder.binding.imgLogo);
                        }
                    } else {
                        String image = SessionState.getInstance().baseUrl + "/v2" + mall.icon;
                        ImageLoader.with(context).load(image).centerCrop().error(R.drawable.mall).into(mallViewHolder.binding.imgLogo);
                    }

                    // A new listener is created on every bind so that it carries this row's
                    // current item; setOnClickListener replaces the one from the row's previous
                    // item.
                    mallViewHolder.binding.btnHome.setOnClickListener(new PrimaryActionListener(this, metadata));
                }
                break;
            case 1:
                final Shop shop = metadata.shop;
                if (shop != null) {
                    final ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
                    shopViewHolder.binding.txtTitle.setText(shop.name);
                    if (shop.startHour != null) {
                        // Same eight-character trim as the mall hours.
                        String startHour = (shop.startHour.length() == 8) ? shop.startHour.substring(0, 5) : "";
                        shopViewHolder.binding.txtStartHour.setText(startHour);
                    } else {
                        shopViewHolder.binding.txtStartHour.setText("");
                    }
                    if (shop.endHour != null ) {
                        String endHour = (shop.endHour.length() == 8) ? shop.endHour.substring(0, 5) : "";
                        shopViewHolder.binding.txtEndHour.setText(endHour);
                    } else {
                        shopViewHolder.binding.txtEndHour.setText("");
                    }
                    // Unlike the mall card, any non-null phone text is shown as it is, including
                    // the text "null".
                    if (shop.phoneNumber != null ) {
                        shopViewHolder.binding.txtPhoneNumber.setText(shop.phoneNumber);
                    } else {
                        shopViewHolder.binding.txtPhoneNumber.setText("");
                    }

                    // Same order as the mall card (logo, then background, then drawable), with
                    // shop3 as the placeholder and error image.
                    if (shop.logo == null || shop.logo.equals("")) {
                        if (shop.background == null) {
                            shopViewHolder.binding.shopLogo.setImageResource(R.drawable.shop3);
                        } else {
                            String image = SessionState.getInstance().baseUrl + "/v2" + shop.background;
                            ImageLoader.with(context).load(image).centerCrop().error(R.drawable.shop3).into(shopViewHolder.binding.shopLogo);
                        }
                    } else {
                        String image = SessionState.getInstance().baseUrl + "/v2" + shop.logo;
                        ImageLoader.with(context).load(image).centerCrop().error(R.drawable.shop3).into(shopViewHolder.binding.shopLogo);
                    }

                    // The shop card wires its home button with TertiaryActionListener, a different
                    // class from the mall card's PrimaryActionListener.
                    shopViewHolder.binding.btnHome.setOnClickListener(new TertiaryActionListener(this, metadata));
                }
                break;
            case 2:
                final Product product = metadata.product;
                final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                productViewHolder.binding.txtTitle.setText(product.name);
                if (product.price != null) {
                    // The label is prefixed with no separator added, so a label "Price: " and a
                    // price of 120 give "Price: 120".
                    String price = language.appTexts.priceLabel + product.price;
                    productViewHolder.binding.txtPrice.setText(price);
                } else {
                    productViewHolder.binding.txtPrice.setText("");
                }
                if (product.description != null) {
                    productViewHolder.binding.txtDescription.setText(product.description);
                } else {
                    productViewHolder.binding.txtDescription.setText("");
                }
                // A null availability is shown as unavailable.
                if (product.availability != null && product.availability) {
                    productViewHolder.binding.txtStatus.setText(language.appTexts.availableLabel);
                } else {
                    productViewHolder.binding.txtStatus.setText(language.appTexts.unavailableLabel);
                }

                // Product images load without centerCrop, so the view's own scale type applies.
                if (product.image == null || product.image.equals("")) {
                    productViewHolder.binding.imgProduct.setImageResource(R.drawable.f_product);
                } else {
                    String image = SessionState.getInstance().baseUrl + "/v2" + product.image;
                    ImageLoader.with(context).load(image).error(R.drawable.f_product).into(productViewHolder.binding.imgProduct);
                }

                // A missing rate shows as zero stars.
                if (product.rate != null) {
                    productViewHolder.binding.ratingBar.setRating(product.rate);
                } else {
                    productViewHolder.binding.ratingBar.setRating(0f);
                }

                // A tap anywhere on the product card goes to DirectActionListener with this item.
                productViewHolder.binding.root.setOnClickListener(new DirectActionListener(this, metadata));

                // The tag records the shown state as 1 for the filled icon and 0 for the outline;
                // a null isFavorite counts as not liked.
                if (product.isFavorite != null && product.isFavorite) {
                    productViewHolder.binding.imgLike.setImageResource(R.drawable.ic_like_fill);
                    productViewHolder.binding.imgLike.setTag(1);
                } else {
                    productViewHolder.binding.imgLike.setImageResource(R.drawable.ic_like);
                    productViewHolder.binding.imgLike.setTag(0);
                }

                // Set on every bind like the other listeners, so a recycled row drops the handler
                // from its previous item.
                productViewHolder.binding.imgLike.setOnClickListener(new NoOpClickListener(this));

                break;
            case 3:
                Place place = metadata.place;
                if (place != null) {
                    PlaceViewHolder plViewHolder = (PlaceViewHolder) holder;
                    plViewHolder.binding.txtTitle.setText(place.name);
                    // The detail line joins mall name and floor with " , ". With mallName "A" and
                    // floor 2 it reads "A , " plus floorLabel, a space and 2. With no mall name it
                    // is just the floor part. With no floor it is the mall name alone, which may
                    // be null and then shows as empty.
                    String details = place.mallName;
                    if (place.floor != null) {
                        details = (details != null) ? details + " , " : "";
                        details = details + language.appTexts.floorLabel + " " + place.floor;
                    }
                    plViewHolder.binding.txtDetail.setText(details);

                    // The icon is fetched by place type from the icon endpoint at xhdpi
                    // resolution. No placeholder or error image is set for this load.
                    String image = SessionState.getInstance().baseUrl + "/v2/icons?type=place&id=" + place.placeType + "&resolution=xhdpi";
                    ImageLoader.with(context).load(image).into(plViewHolder.binding.logo);
                }
                break;
            case 4:
                // The news bind sits in a try: any failure, such as a malformed date, is logged
                // and the fields after it on this card are left unset. The finally block still
                // attaches the listeners.
                try {
                    final NewsArticle article = metadata.news;
                    final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                    RequestBuilder<?> request;
                    if (article.newsTeaserImages == null || article.newsTeaserImages.size() == 0) {
                        // No image: load an empty model so the view is cleared.
                        RequestBuilder<?> emptyRequest = ImageLoader.with(context).asDrawable();
                        emptyRequest.load("");
                        request = emptyRequest;
                    } else {
                        String image = article.newsTeaserImages.get(0).url;
                        Uri ImageUri = Uri.parse(image);
                        // Only the first teaser image is used, and its url is passed as a Uri.
                        request = ImageLoader.with(context).load(ImageUri);
                    }
                    request.into(newsViewHolder.binding.image);
                    // Category tags are joined with ", ", so tags "sport" and "local" give "sport,
                    // local". With no categories the label is hidden.
                    if (article.newsCategories == null || article.newsCategories.size() == 0) {
                        newsViewHolder.binding.type.setVisibility(View.GONE);
                    } else {
                        String category = "";
                        for (int i = 0; i < article.newsCategories.size(); i++) {
                            category += article.newsCategories.get(i).tagValue;
                            if (i != article.newsCategories.size() - 1)
                                category += ", ";
                        }
                        newsViewHolder.binding.type.setVisibility(View.VISIBLE);
                        newsViewHolder.binding.type.setText(category);
                    }
                    if (article.summary == null) {
                        newsViewHolder.binding.title.setVisibility(View.GONE);
                    } else {
                        // The summary may hold HTML. It is reduced to plain text and shown in the
                        // title view.
                        String t = Html.fromHtml(article.summary, Html.FROM_HTML_MODE_COMPACT).toString();
                        newsViewHolder.binding.title.setVisibility(View.VISIBLE);
                        newsViewHolder.binding.title.setText(t);
                    }
                    // The writer line is hidden for every article.
                    newsViewHolder.binding.writer.setVisibility(View.GONE);

                    // Sessions whose language code is "fa" show the publish date in the Persian
                    // calendar as day, month name and year. All others show it as year/month/day.
                    if (SessionState.getInstance().languageCode.equals("fa")) {
                        if (article.publishDate == null) {
                            newsViewHolder.binding.date.setVisibility(View.GONE);
                        } else {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                            // The timestamp is taken to be in seconds. Appending "000" turns it
                            // into milliseconds as text, for example "12345" becomes "12345000". A
                            // value whose text is not all digits throws NumberFormatException,
                            // which the catch below absorbs. A fractional part is removed first.
                            Date date = new Date(Long.parseLong(article.publishDate.replaceAll("\\.\\d+$", "") + "000"));
                            PersianDate persianDate1 = new PersianDate(date.getTime());
                            PersianDateFormat pdformater = new PersianDateFormat("j F Y");
                            String dateStr = pdformater.format(persianDate1);
                            newsViewHolder.binding.date.setVisibility(View.VISIBLE);
                            newsViewHolder.binding.date.setText(dateStr);
                        }
                    } else {
                        if (article.publishDate == null) {
                            newsViewHolder.binding.date.setVisibility(View.GONE);
                        } else {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                            // Same seconds-to-milliseconds parse as the Persian branch. It is
                            // formatted in the device's default time zone.
                            Date date = new Date(Long.parseLong(article.publishDate.replaceAll("\\.\\d+$", "") + "000"));
                            String dateString = sdf.format(date);
                            newsViewHolder.binding.date.setVisibility(View.VISIBLE);
                            newsViewHolder.binding.date.setText(dateString);
                        }
                    }

                    // The fav button's tag holds the article's favorite flag as a Boolean, whereas
                    // the product and event icons use 1 or 0.
                    if (article.favorite) {
                        newsViewHolder.binding.toolbar.favButton.setImageResource(R.drawable.ic_like_fill);
                        newsViewHolder.binding.toolbar.favButton.setTag(article.favorite);
                    } else {
                        newsViewHolder.binding.toolbar.favButton.setImageResource(R.drawable.ic_like);
                        newsViewHolder.binding.toolbar.favButton.setTag(article.favorite);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Set after a failed bind too, so the row never keeps another item's listeners.
                    NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                    newsViewHolder.binding.image.setOnClickListener(new SecondaryActionListener(this, metadata));
                    newsViewHolder.binding.toolbar.favButton.setOnClickListener(new NewsToggleListener(this, metadata));
                    newsViewHolder.binding.toolbar.shareButton.setOnClickListener(new ShareActionListener(this, metadata));
                }
                break;
            case 5:
                bindEventCard(metadata, holder);
                break;
        }
    }

    /**
     * Fills an event card. Everything runs in one try, so a parse failure or missing field is
     * logged and every later step is skipped for this bind, including the click listeners.
     */
    public final void bindEventCard(MetaData metadata, RecyclerView.ViewHolder holder) {
        try {
            final Event event = metadata.event;
            EventViewHolder eventViewHolder = (EventViewHolder) holder;

            if (event.title != null) {
                eventViewHolder.binding.txtTitle.setText(event.title);
            } else {
                eventViewHolder.binding.txtTitle.setVisibility(View.GONE);
            }
            if (event.startDate != null && event.endDate != null) {
                String start_date = event.startDate;
                String end_date = event.endDate;
                // The T between date and time becomes a space and each Z is removed, then the text
                // is parsed with the pattern below. parse throws ParseException for text that does
                // not fit that pattern, and the catch at the end of the method absorbs it.
                start_date = start_date.replace("T", " ").replace("Z", "");
                end_date = end_date.replace("T", " ").replace("Z", "");

                // The input pattern; a short form with month/day on one line and the time on the
                // next; and a long form (weekday, month name, day, year, time) for the full date.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
                SimpleDateFormat timeFormatter = new SimpleDateFormat("MM/dd\nHH:mm");
                SimpleDateFormat Formatter = new SimpleDateFormat("EEE, MMMM dd, yyyy HH:mm");
                java.util.Date dateStart = formatter.parse(start_date);
                java.util.Date dateEnd = formatter.parse(end_date);
                java.util.Date Now = new java.util.Date();

                String str = null;
                // Today, tomorrow and the coming seven days are shown relative to now.
                Boolean isToday = ImageLoader.isToday(dateStart);
                // Tomorrow is tested only when the start is not today, so at most one of the two
                // flags is true.
                Boolean isTomorrow = !isToday && ImageLoader.isTomorrow(dateStart);
                // Milliseconds from now to the start; the value is negative once the event has
                // begun.
                long differenceMillis = (dateStart.getTime()) - Now.getTime();
                // True for a start today or tomorrow, or strictly within the next seven days
                // (604,800,000 ms, which fits in an int). A start that is already past and not
                // today is excluded.
                boolean isNextWeek = isToday || isTomorrow
                        || ((differenceMillis < (7 * 24 * 60 * 60 * 1000)) && (differenceMillis > 0));

                // The short month/day form is the fallback for starts further out or already past.
                String ws_date_start = timeFormatter.format(dateStart);
                timeFormatter.format(dateEnd);

                String dateFull = Formatter.format(dateStart);

                // In Persian sessions, both the full date (with weekday) and the short label come
                // from PersianDate formats. The exception is today and tomorrow, which use the
                // localized labels and a plain HH:mm time.
                if (SessionState.getInstance().languageCode.equals("fa")) {
                    PersianDate persianDate2 = new PersianDate(dateStart);
                    PersianDateFormat Formatter1 = new PersianDateFormat("l j F Y");
                    dateFull = Formatter1.format(persianDate2);
                    if (isNextWeek) {
                        if (isToday) {
                            SimpleDateFormat timeFormatter1 = new SimpleDateFormat("HH:mm");
                            str = language.appTexts.todayLabel + "\n" + timeFormatter1.format(dateStart);
                        } else if (isTomorrow) {
                            SimpleDateFormat timeFormatter1 = new SimpleDateFormat("HH:mm");
                            str = language.appTexts.tomorrowLabel + "\n" + timeFormatter1.format(dateStart);
                        } else {
                            // Within the week but not today or tomorrow: the weekday name and the
                            // time on two lines, in Persian form.
                            PersianDateFormat pdformater1 = new PersianDateFormat("l\nH:i");
                            str = pdformater1.format(persianDate2);
                        }
                    } else {
                        // Outside the week: month/day and time on two lines, in Persian form.
                        PersianDateFormat pdformater1 = new PersianDateFormat("m/d\nH:i");
                        str = pdformater1.format(persianDate2);
                    }
                    eventViewHolder.binding.txtDate.setText(str);
                    eventViewHolder.binding.txtDateFull.setText(dateFull);
                } else {
                    // For other languages, the same today, tomorrow, weekday and month/day choices
                    // use SimpleDateFormat in the default locale and time zone, and dateFull keeps
                    // the long pattern.
                    if (isNextWeek) {
                        if (isToday) {
                            SimpleDateFormat timeFormatter1 = new SimpleDateFormat("HH:mm");
                            str = language.appTexts.todayLabel + "\n" + timeFormatter1.format(dateStart);
                        } else if (isTomorrow) {
                            SimpleDateFormat timeFormatter1 = new SimpleDateFormat("HH:mm");
                            str = language.appTexts.tomorrowLabel + "\n" + timeFormatter1.format(dateStart);
                        } else {
                            str = new SimpleDateFormat("EEEE\nHH:mm").format(dateStart);
                        }
                    } else {
                        str = ws_date_start;
                    }
                    eventViewHolder.binding.txtDate.setText(str);
                    eventViewHolder.binding.txtDateFull.setText(dateFull);
                }
            } else {
                // Without both dates, the two date views are hidden.
                eventViewHolder.binding.txtDate.setVisibility(View.GONE);
                eventViewHolder.binding.txtDateFull.setVisibility(View.GONE);
            }
            if (event.locations == null || event.locations.size() == 0) {
                // INVISIBLE rather than GONE, so the location line keeps its space and the card's
                // layout does not shift.
                eventViewHolder.binding.txtLocation.setVisibility(View.INVISIBLE);
            } else {
                eventViewHolder.binding.txtLocation.setText(event.locations.get(0).name);
            }
            // The direction icon appears only when the first location has a latitude; longitude is
            // not checked. A tap on it calls onAddClick below.
            if (event.locations == null || event.locations.size() == 0 || event.locations.get(0).latitude == null) {
                eventViewHolder.binding.eventToolbar.directionIcon.setVisibility(View.GONE);
            } else {
                eventViewHolder.binding.eventToolbar.directionIcon.setVisibility(View.VISIBLE);
            }
            // The series text prefers hostName and falls back to the first sponsor's name. The
            // view is hidden right after, whatever it holds.
            if (event.hostName == null || event.hostName.equals("")) {
                if (event.sponsors != null && event.sponsors.size() != 0) {
                    eventViewHolder.binding.txtSeries.setText(event.sponsors.get(0).name);
                }
            } else {
                eventViewHolder.binding.txtSeries.setText(String.valueOf(event.hostName));
            }
            eventViewHolder.binding.txtSeries.setVisibility(View.GONE);

            // Tag 1 or 0 mirrors the filled or outline icon, as on product cards.
            if (event.isFavorite) {
                eventViewHolder.binding.eventToolbar.favIcon.setImageResource(R.drawable.ic_like_fill);
                eventViewHolder.binding.eventToolbar.favIcon.setTag(1);
            } else {
                eventViewHolder.binding.eventToolbar.favIcon.setImageResource(R.drawable.ic_like);
                eventViewHolder.binding.eventToolbar.favIcon.setTag(0);
            }

            // These listeners capture metadata and event from this bind, so each row reports the
            // item it currently shows.
            eventViewHolder.binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(metadata);
                    }
                }
            });

            eventViewHolder.binding.eventToolbar.favIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Passes the requested new state, the opposite of isFavorite at bind time.
                        // Neither the icon nor the flag changes here, so both update only when the
                        // item is bound again.
                        listener.onLikeClick(metadata, !event.isFavorite);
                    }
                }
            });

            eventViewHolder.binding.eventToolbar.shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onShareClick(metadata);
                    }
                }
            });

            eventViewHolder.binding.eventToolbar.directionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAddClick(metadata);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so items added by appendItems count at once.
        return items.size();
    }

    /**
     * Holder for the mall card (type 0). Its constructor does the setup that does not depend on
     * the item: the two label views get the Material Icons font from assets, the static labels
     * come from language, and the info rows follow the language's direction.
     */
    public class MallViewHolder extends RecyclerView.ViewHolder {
        public MallCardBinding binding;

        public MallViewHolder(MallCardBinding b) {
            super(b.root);
            this.binding = b;
            ImageLoader.setTypeface(context, b.lblSchedule, "fonts/MaterialIcons-Regular.ttf");
            ImageLoader.setTypeface(context, b.lblPhone, "fonts/MaterialIcons-Regular.ttf");
            // Only the exact text "rtl" selects right-to-left. Any other value, including other
            // casing, gets left-to-right.
            if (language.direction.equals("rtl")) {
                b.linearInfo.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                // RIGHT and LEFT are absolute gravities, so each row aligns to the physical edge
                // that matches the chosen direction.
                b.linearWorkHour.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                b.linearWorkHour.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                b.linearPhoneNumber.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                b.linearPhoneNumber.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                b.linearInfo.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                b.linearWorkHour.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                b.linearWorkHour.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                b.linearPhoneNumber.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                b.linearPhoneNumber.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            b.txtPhone.setText(language.appTexts.phoneLabel);
            b.txtWorkHour.setText(language.appTexts.workHourLabel);
        }
    }

    /**
     * Holder for the shop card (type 1). It has the same setup as the mall holder, and linear1
     * also follows the direction.
     */
    public class ShopViewHolder extends RecyclerView.ViewHolder {
        public ShopCardBinding binding;

        public ShopViewHolder(ShopCardBinding b) {
            super(b.root);
            this.binding = b;
            ImageLoader.setTypeface(context, b.lblSchedule, "fonts/MaterialIcons-Regular.ttf");
            ImageLoader.setTypeface(context, b.lblPhone, "fonts/MaterialIcons-Regular.ttf");

            b.txtPhone.setText(language.appTexts.phoneLabel);
            b.txtWorkHour.setText(language.appTexts.workHourLabel);

            if (language.direction.equals("rtl")) {
                b.linearInfo.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                b.linear1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                b.linearWorkHour.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                b.linearWorkHour.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                b.linearPhoneNumber.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                b.linearPhoneNumber.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                b.linearInfo.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                b.linear1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                b.linearWorkHour.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                b.linearWorkHour.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                b.linearPhoneNumber.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                b.linearPhoneNumber.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    /**
     * Holder for the product card (type 2). The like icon and padding depend on mode and are set
     * once per holder, not per bind.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductCardBinding binding;

        public ProductViewHolder( ProductCardBinding b) {
            super(b.root);
            this.binding = b;
            if (mode != null && mode.equals("search")) {
                binding.imgLike.setVisibility(View.INVISIBLE);
                // In search mode, all four paddings of the content row are set to zero pixels.
                binding.linearContent.setPadding(0, 0, 0, 0);
            } else {
                binding.imgLike.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holder for the news card (type 4). It sizes the teaser image and hides buttons for premium
     * sessions, both once per holder.
     */
    public class  NewsViewHolder extends RecyclerView.ViewHolder {
        public NewsListItemBinding binding;

        public NewsViewHolder(NewsListItemBinding b) {
            super(b.rootView);
            binding = b;
            int height ;
            int width;
            ImageView image = binding.image;
            try {
                //     Get screen width.
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                height = displayMetrics.heightPixels;
                width = displayMetrics.widthPixels;

                //     Set new height.
                image.getLayoutParams().height = width;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Premium sessions hide the favorite and home buttons for the life of this holder.
            if (SessionState.getInstance().isPremium) {
                binding.toolbar.favButton.setVisibility(View.GONE);
                binding.toolbar.homeButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for the event card (type 5). It applies theme colour, direction and premium
     * visibility once at creation.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder {
        public WallEventItemBinding binding;

        public EventViewHolder(WallEventItemBinding b) {
            super(b.rootView);
            this.binding = b;
            ((GradientDrawable) binding.txtDate.getBackground().getCurrent()).setColor(SessionState.getInstance().themeColor);
            binding.txtDateFull.setTextColor(SessionState.getInstance().themeColor);
            // Direction here comes from SessionState.direction, whereas the other holders use
            // language.direction.
            if (SessionState.getInstance().direction.equals("rtl")){
                binding.linearEventInfo.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                binding.linearEventInfo.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            // Premium sessions hide the favorite, home and share icons. The direction icon is
            // decided on each bind instead.
            if (SessionState.getInstance().isPremium) {
                binding.eventToolbar.favIcon.setVisibility(View.GONE);
                binding.eventToolbar.homeIcon.setVisibility(View.GONE);
                binding.eventToolbar.shareIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for the place card (type 3). Only its layout direction is set here.
     */
    public class PlaceViewHolder extends RecyclerView.ViewHolder  {

        public PlaceItemBinding binding;

        public PlaceViewHolder(PlaceItemBinding b) {
            super(b.root);
            this.binding = b;
            if (language.direction.equals("rtl")) {
                binding.linearPlace.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                binding.linearPlace.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    /**
     * Callbacks supplied by the caller. In bindEventCard, taps on the card, favorite, share and
     * direction icons call onItemClick, onLikeClick, onShareClick and onAddClick.
     */
    public interface CardListener {
        public void onItemClick (MetaData metadata);
        public void onMoreClick (MetaData metadata);
        public void onAddClick (MetaData metadata);
        /**
         * like is the requested new state, not the current one.
         */
        public void onLikeClick (MetaData metaData, boolean like);
        public void onShareClick (MetaData metadata);
    }

    /**
     * Adds the new items to the end of the list, creating the list first if it is null. newItems
     * must not be null, since ArrayList.addAll throws NullPointerException for a null collection.
     * notifyDataSetChanged then rebinds every visible row, not only the added ones.
     */
    public void appendItems(ArrayList<MetaData> newItems){
        if (items == null) {
            items = new ArrayList<MetaData> ();
        }
        items.addAll(newItems);

        notifyDataSetChanged();

    }

}
