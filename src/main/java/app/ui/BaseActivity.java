package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.utils.Language;

import app.swipe.LanguageManager;
import app.swipe.ShareHelper;

/**
 * Base of the app's screens: an AppCompatActivity that holds the current UI language's texts and
 * the item actions (share, open, report) the screens offer.
 */
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    /** Texts of the current UI language; set before the subclass's onCreate body runs. */
    public Language appConfig;
    /** The same texts, under the other names the screens read them by. */
    public Language language;
    public Language settings;
    public Language config;
    public Language appData;

    /** The screen's progress dialog, when it shows one. */
    public Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        appConfig = LanguageManager.getInstance(getApplicationContext()).language;
        language = settings = config = appData = appConfig;
        super.onCreate(savedInstanceState);
        // The screens lay out in the language's direction ("rtl" for Persian).
        if (appConfig != null) {
            getWindow().getDecorView().setLayoutDirection("rtl".equals(appConfig.direction)
                    ? android.view.View.LAYOUT_DIRECTION_RTL : android.view.View.LAYOUT_DIRECTION_LTR);
        }
    }

    /** The item's action: share it (mall, shop, product, news or event). */
    public void openMetaData(MetaData metaData, Activity activity) {
        share(metaData, activity);
    }

    /** Shares the item with its link, as ShareHelper builds it for the item's type. */
    public void share(MetaData metaData, Activity activity) {
        shareItem(metaData, activity);
    }

    /** Opens a mail draft reporting the shop or mall to the app's team. */
    public void showReport(MetaData metaData, Activity activity) {
        String subject = "Report";
        if (metaData.shop != null) {
            subject += ": shop " + metaData.shop.id + " " + metaData.shop.name;
        } else if (metaData.mall != null) {
            subject += ": building " + metaData.mall.id + " " + metaData.mall.name;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    /** Shares an item of any type the app shares; other types are ignored. */
    public static void shareItem(MetaData metaData, Activity activity) {
        ShareHelper helper = new ShareHelper(activity);
        try {
            switch (metaData.type) {
                case MetaData.MallMetaDeta:
                    helper.shareMall(metaData.mall);
                    break;
                case MetaData.ShopMetaData:
                    helper.shareShop(metaData.shop);
                    break;
                case MetaData.ProductMetaData:
                    helper.shareProduct(metaData.product);
                    break;
                case MetaData.NewsMetaData:
                    helper.shareNews(metaData.news);
                    break;
                case MetaData.EventMetaData:
                    helper.shareEvent(metaData.event);
                    break;
                default:
                    break;
            }
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
    }
}
