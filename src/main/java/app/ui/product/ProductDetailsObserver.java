/*
 * Observes product details and binds them into the product fragment. It stores the product, calls
 * updateViews, and fills in the title, price, description and rating. It then wires up the image
 * gallery inside a try block, so a failure there is only printed and the text already bound stays
 * in place.
 */
package app.ui.product;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.model.shop.Product;
import app.feed.cards.ImagePagerAdapter;
import com.aldelia.injustcpss.ui.product.ProductFragment;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailsObserver implements Observer {
    public final ProductFragment fragment;

    public ProductDetailsObserver(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Product product = (Product) o;
        fragment.product = product;
        fragment.product = product;
        fragment.updateViews();

        fragment.binding.title.setText(fragment.product.name);

        // The price and its label are set only when a price exists, so a product without one
        // leaves those views showing whatever they held before.
        if (fragment.product.price != null) {
            // String concatenation turns the price into text, so a value of 12 is shown as "12".
            String price = fragment.product.price + "";
            fragment.binding.price.setText(price);
            fragment.binding.priceLabel.setText(fragment.activity.appTexts.priceLabel);
        }

        fragment.binding.description.setText(fragment.product.description);

        // ratingBar is null-checked, so layouts without a rating bar still work.
        if (fragment.binding.ratingBar != null && fragment.product.rate != null)
            fragment.binding.ratingBar.setRating(fragment.product.rate);

        // Bind image

        try {
            CircleIndicator indicator = fragment.binding.gallery.indicator;
            final ViewPager mPager = fragment.binding.gallery.pager;
            // Without images, the pager keeps its previous adapter. The indicator is still
            // attached and the pager is still reset to the first page.
            if (fragment.product != null && fragment.product.productImages != null) {
                ImagePagerAdapter adapter = new ImagePagerAdapter(
                        fragment.product.productImages);
                mPager.setAdapter(adapter);
            }

            indicator.setViewPager(mPager);
            mPager.setCurrentItem(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
