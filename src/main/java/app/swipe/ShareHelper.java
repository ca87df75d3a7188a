/*
 * Turns an event, shop, mall, product or news article into an Android ACTION_SEND share. Each
 * share method fills a SharingContent with a text and a parameters string of the form "kind&id".
 * The shop, mall, product and news methods also add an image URL when one is available.
 * loadImageAndShare fetches that image as a Bitmap and then calls shareContent whether or not the
 * load succeeds. shareContent encrypts the parameters into a link under baseUrl + "/share/",
 * stamps the app logo onto any image, saves it as a JPEG and starts the share activity, reading
 * the base URL and premium flag from SessionState.
 */
package app.swipe;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.R;
import app.event.model.Event;
import app.imageload.ImageRequestBuilder;
import app.model.news.NewsArticle;
import app.model.place.Shop;
import app.model.shop.Product;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.entities.SharingContent;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;

public class ShareHelper {

    public Context context;

    public ShareHelper(Context context) {
        super();

        this.context = context;
    }

    /**
     * Null events and events with a null id are ignored silently. Throws ParseException when
     * either date does not match inputDateFormat.
     */
    public void shareEvent(final Event event) throws ParseException {
        if (event != null) {
            final SharingContent content = new SharingContent();

            if (event.id != null) {
                String locationName = "";
                if (event.locations != null && event.locations.size() != 0) {
                    locationName = event.locations.get(0).name;
                }

                String startDateString = event.startDate;
                String endDateString = event.endDate;

                boolean isTheSameDay = false;
                // The day is compared on the text before the first "T". If either date lacks one,
                // isTheSameDay stays false and the end date gets its own line.
                String[] startDateComponents = startDateString.split("T");
                String[] endDateComponents = endDateString.split("T");
                if (startDateComponents.length >= 2 && endDateComponents.length >= 2) {
                    isTheSameDay = startDateComponents[0].equals(endDateComponents[0]);
                }

                startDateString = startDateString.replace("T", " ");
                startDateString = startDateString.replace("Z", "");
                endDateString = endDateString.replace("T", " ");
                endDateString = endDateString.replace("Z", "");

                SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy HH:mm");
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                Date startDate = inputDateFormat.parse(startDateString);
                Date endDate = inputDateFormat.parse(endDateString);
                String dateString1 = dateFormat.format(startDate);
                String dateString2 = dateFormat.format(endDate);
                String timeString2 = timeFormat.format(endDate);
                // On the same day the end contributes only its time, giving "<start>-12:00". On
                // different days the full end date goes on a second line.
                String dateString = dateString1;
                if (!isTheSameDay) {
                    dateString += "\n" + dateString2;
                } else {
                    dateString += "-" + timeString2;
                }

                // Takes the form "event&<id>", which shareContent encrypts into the share link.
                String parameters = "event&" + event.id;
                content.parameters = parameters;

                // The text is the title, then the date line, then a blank line and the first
                // location's name, which is empty when there are no locations.
                String title = event.title != null ? event.title : "";
                title += dateString != null ? "\n" + dateString : "";
                title += locationName != null ? "\n\n" + locationName : "";

                content.text = title;

                if (content.imageUrl != null) {
                    loadImageAndShare(content);
                } else {
                    shareContent(content);
                }
            }
        }

    }

    /**
     * Shop and mall sharing use the same steps. Only a non-empty logo or icon path adds an image
     * URL, built as baseUrl + "/v2" + path, so the path "/a.png" yields baseUrl followed by
     * "/v2/a.png".
     */
    public void shareShop(Shop shop) {
        if (shop != null) {
            final SharingContent content = new SharingContent();

            if (shop.id != null) {
                content.parameters = "shop&" + shop.id;
                content.text = shop.name != null ? shop.name : "";

                if (shop.logo != null && !shop.logo.equals("")) {
                    content.imageUrl = SessionState.getInstance().baseUrl + "/v2" + shop.logo;
                }


                if (content.imageUrl != null && !content.imageUrl.equals("")) {
                    loadImageAndShare(content);
                } else {
                    shareContent(content);
                }
            }
        }
    }


    public void shareMall(Mall mall) {
        if (mall != null) {
            final SharingContent content = new SharingContent();

            if (mall.id != null) {
                content.parameters = "mall&" + mall.id;
                content.text = mall.name != null ? mall.name : "";
                if (mall.icon != null && !mall.icon.equals("")) {
                    content.imageUrl = SessionState.getInstance().baseUrl + "/v2" + mall.icon;
                }

                if (content.imageUrl != null && !content.imageUrl.equals("")) {
                    loadImageAndShare(content);
                } else {
                    shareContent(content);
                }
            }
        }
    }

    public void shareProduct(Product product) {
        if (product != null) {
            final SharingContent content = new SharingContent();

            if (product.id != null) {
                content.parameters = "product&" + product.id;
                content.text = product.name != null ? product.name : "";

                // Only null is checked here, so an empty image path still builds baseUrl + "/v2"
                // and goes through image loading.
                if (product.image != null) {
                    content.imageUrl = SessionState.getInstance().baseUrl + "/v2" + product.image;
                }

                if (content.imageUrl != null) {
                    loadImageAndShare(content);
                } else {
                    shareContent(content);
                }
            }
        }
    }


    public void shareNews(NewsArticle article) {
        if (article != null) {
            final SharingContent content = new SharingContent();

            if (article.id != null) {
                content.parameters = "news&" + article.id;
                content.text = article.title != null ? article.title : "";
                // News uses the first teaser image's URL as it stands, without the base URL
                // prefix.
                if (article.newsTeaserImages != null && article.newsTeaserImages.size() != 0) {
                    content.imageUrl = article.newsTeaserImages.get(0).url;
                }

                if (content.imageUrl != null) {
                    loadImageAndShare(content);
                } else {
                    shareContent(content);
                }
            }
        }
    }

    /**
     * When an image URL is present, the share is deferred to the callbacks of the CustomTarget
     * handed to the builder. Without one, it shares at once.
     */
    public final void loadImageAndShare(final SharingContent content) {
        if (content.imageUrl != null) {
            ImageRequestBuilder<Bitmap> builder = i.e.a.b.h.b.h_2.v5(context).m();
            builder.R(content.imageUrl);

            builder.F(new com.bumptech.glide.request.target.CustomTarget() {

                @Override
                public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                    Bitmap loadedBitmap = (Bitmap) resource;
                    // A null bitmap leaves content.image unset, so the share goes out as text
                    // only.
                    if (loadedBitmap == null) {
                        Log.d("onNewResultImpl",
                                "Bitmap data source returned success, but bitmap null.");
                    } else {
                        content.image = loadedBitmap;
                    }
                    // Exceptions from shareContent, for example from starting the activity, are
                    // printed rather than thrown out of the callback.
                    try {
                        shareContent(content);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onLoadFailed(Drawable placeholder) {
                    try {
                        shareContent(content);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } else {
            shareContent(content);
        }
    }

    /**
     * When isPremium is set, only a toast is shown and nothing is shared. A null content does
     * nothing.
     */
    public final void shareContent(final SharingContent content) {

        if (SessionState.getInstance().isPremium) {
            try {
                Toast.makeText(context, "Upgrade to the full version on Google Play.", Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }

        if (content != null) {

            String text = content.text;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);

            // The parameters are encrypted as UTF-8 bytes with AES in ECB mode and PKCS5 padding,
            // then Base64 encoded with the URL-safe alphabet. For example, "shop&42" is 7 bytes,
            // pads to one 16-byte block and encodes to 24 Base64 characters.
            if (content.parameters != null) {
                String encryptKey = "YOUR_SHARE_KEY";
                Cipher cipher = null;
                String base64EncryptedString = null;
                try {
                    // prepares the static AES key used for the share link
                    i.e.a.b.h.b.h_2.M4(encryptKey);
                    cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, i.e.a.b.h.b.h_2.d_3);
                    byte[] encrypted = cipher.doFinal(content.parameters.getBytes("UTF-8"));
                    base64EncryptedString = Base64.encodeToString(encrypted, Base64.URL_SAFE);

                } catch (Exception e) {
                    System.out.println("Error while encrypting: " + e.toString());
                }

                String base64ParametersUrlEncoded = base64EncryptedString;
                content.url = SessionState.getInstance().baseUrl + "/share/" + base64ParametersUrlEncoded;
            }

            if (content.url != null) {
                text += "\n";
                text += content.url;
            }

            shareIntent.putExtra(Intent.EXTRA_TEXT, text);

            String filePath = null;

            Bitmap bitmap = content.image;

            String contentType = "text/plain";

            // With an image, a copy is drawn into a new ARGB_8888 bitmap of the same size, so the
            // logo is painted over the copy and content.image is left untouched.
            if (bitmap != null) {
                Resources resources = context.getResources();
                int id = R.drawable.logo;
                Bitmap imageOfContact = bitmap;
                int width = imageOfContact.getWidth();
                int height = imageOfContact.getHeight();

                Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
                Canvas canvas = new Canvas(resultBitmap);
                canvas.drawBitmap(imageOfContact, 0, 0, paint);

                Bitmap overlayBitmap = BitmapFactory.decodeResource(resources, id);

                // The logo is scaled to 20% of the image height and moved to the bottom-right
                // corner. For a 1000x800 image and a 200x100 logo, scale is 800*0.2/100 = 1.6, the
                // logo maps to 320x160 and is translated to (680, 640).
                float scale = (float) (height * 0.2 / overlayBitmap.getHeight());
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                RectF srcRect = new RectF(0, 0, overlayBitmap.getWidth(), overlayBitmap.getHeight());
                matrix.mapRect(srcRect);
                float right = width - srcRect.width();
                float bottom = height - srcRect.height();
                matrix.postTranslate(right, bottom);

                canvas.drawBitmap(overlayBitmap, matrix, paint);
                // Recycling must come after the draw call, which reads the logo's pixels.
                overlayBitmap.recycle();

                File file;
                // A millisecond timestamp keeps file names distinct between shares. Files go under
                // filesDir/share_images, which is created on first use, and nothing here deletes
                // them.
                String fileName = "myImage_" + System.currentTimeMillis() + ".jpg";
                File outputDir = new File(context.getFilesDir(), "share_images");
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
                File tempFile = new File(outputDir, fileName);
                filePath = null;
                // Written as JPEG at quality 100. Any write failure leaves filePath null, so the
                // share falls back to text only.
                try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                    resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    filePath = tempFile.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    filePath = null;
                }

                Uri uriOfIcon = null;
                if (filePath != null) {
                    file = new File(filePath);
                    // The authority is the package name plus ".provider". getUriForFile throws
                    // IllegalArgumentException unless a FileProvider with that authority covers
                    // this directory.
                    uriOfIcon = FileProvider.getUriForFile(this.context, context.getApplicationContext().getPackageName() + ".provider", file);
                }

                if (uriOfIcon != null) {
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    contentType = context.getContentResolver().getType(uriOfIcon);
                    shareIntent.setDataAndType(uriOfIcon, contentType);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uriOfIcon);

                    contentType = "image/*";
                }
            }

            // Per Intent's contract, setType also clears the data URI set earlier, so an image
            // reaches the receiver through EXTRA_STREAM. Without an image the type stays
            // "text/plain".
            shareIntent.setType(contentType);

            context.startActivity(shareIntent);

        }

    }
}
