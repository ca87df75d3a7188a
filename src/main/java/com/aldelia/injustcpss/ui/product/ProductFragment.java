/*
 * Shows one product and refreshes it from the server. newInstance stores the product in the
 * arguments, onCreate reads it back, and onViewCreated wires ProductViewModel's two LiveData
 * streams to observers, attaches the action listeners and starts the reload. The reload's result
 * reaches the ViewModel callbacks on the main thread, and the observers react from there.
 * updateViews redraws the favourite icon from product and closes the waiting dialog once the
 * product has a name.
 */
package com.aldelia.injustcpss.ui.product;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.utils.Language;

import app.injection.DrawableResources;
import app.model.shop.Product;
import app.ui.product.ChatClickListener;
import app.ui.product.CommentsClickListener;
import app.ui.product.FavoriteClickListener;
import app.ui.product.ProductDetailsObserver;
import app.ui.product.ProductLoadObserver;
import app.ui.product.ProductMetaClickListener;
import app.ui.product.ProductPayloadMapper;
import app.ui.product.SmallSpaceClickListener;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.waiting.WaitingDialog;
import me.relex.circleindicator.CircleIndicator;

/**
 * A product's page: gallery, name, price, description and rating, with favourite, chat,
 * comments, shop and share actions.
 */
public class ProductFragment extends Hilt_ProductFragment {

    public Product product;
    public ProductViewModel viewModel;
    public Dialog loadingDialog;
    public Binding binding;
    /** The UI texts (the details observer reads the price label from here). */
    public Language activity;

    public static ProductFragment newInstance(Product product) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        // Keeping the product in the arguments bundle lets the fragment manager hand it back after
        // the fragment is recreated, so Product must be Serializable.
        args.putSerializable("product", product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            product = (Product) getArguments().getSerializable("product");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(getLayoutInflater().inflate(R.layout.fragment_product, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // appConfig is inherited from BaseFragment and is copied into activity each time the view
        // is created.
        activity = appConfig;
        // ProductViewModel has no no-argument constructor, so the provider relies on the default
        // factory, which Hilt_ProductFragment overrides.
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        // This runs on every view creation. A ViewModel that survived a configuration change gets
        // the argument product back in place of the one it loaded, and the reload below then
        // refreshes it.
        viewModel.product = product;
        loadingDialog = new WaitingDialog(requireActivity());
        viewModel.details.observe(getViewLifecycleOwner(), new ProductDetailsObserver(this));
        viewModel.favoriteUpdate.observe(getViewLifecycleOwner(), new ProductLoadObserver(this));
        binding.likeImage.setOnClickListener(new FavoriteClickListener(this));
        binding.chatButton.setOnClickListener(new ChatClickListener(this));
        binding.commentsButton.setOnClickListener(new CommentsClickListener(this));
        binding.shopButton.setOnClickListener(new SmallSpaceClickListener(this));
        binding.shareButton.setOnClickListener(new ProductMetaClickListener(this));
        // This runs before the dialog is shown, so its hide step does nothing here. It matters
        // when updateViews runs again after show.
        updateViews();
        if (product != null && product.id != null) {
            loadingDialog.show();
            ProductViewModel model = viewModel;
            // The fetch starts on the io scheduler, and ProductPayloadMapper runs there too
            // because map comes before observeOn. Only the callbacks move to the main thread,
            // where LiveData.setValue must be called. An error reaches onProductLoadFailed instead
            // of onProductLoaded.
            model.repository.listRepository.get(product.id)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .map(new ProductPayloadMapper(model))
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> model.onProductLoaded((Product) result), error -> model.onProductLoadFailed((Throwable) error));
        }
    }

    /** Shows the favourite state and hides the progress dialog once details arrived. */
    public void updateViews() {
        // Guards calls made before onCreateView has built the views.
        if (binding == null) {
            return;
        }
        // Boolean.TRUE.equals treats a null isFavorite as not favourite, so the empty heart shows
        // until the flag is true.
        boolean favorite = product != null && Boolean.TRUE.equals(product.isFavorite);
        binding.likeImage.setImageResource(favorite ? DrawableResources.ic_like_fill : DrawableResources.ic_like);
        // A name is taken as the sign that details are present, so a product passed in without a
        // name keeps the dialog up.
        if (product != null && product.name != null && loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null) {
            // Unlike hide, dismiss removes the dialog's window, so the dialog does not outlive the
            // view it was shown over.
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }

    /** The gallery views: the pager and its page dots. */
    public static class Gallery {
        public final CircleIndicator indicator;
        public final ViewPager pager;

        public Gallery(CircleIndicator indicator, ViewPager pager) {
            this.indicator = indicator;
            this.pager = pager;
        }
    }

    /** The views of fragment_product. */
    public static class Binding {
        public final View root;
        public final Gallery gallery;
        public final TextView title;
        public final TextView price;
        public final TextView priceLabel;
        public final TextView description;
        public final RatingBar ratingBar;
        public final ImageView likeImage;
        public final View chatButton;
        public final View commentsButton;
        public final View shopButton;
        public final View shareButton;

        /**
         * Each view is looked up once here, and an id missing from the layout leaves its field
         * null.
         */
        public Binding(View root) {
            this.root = root;
            this.gallery = new Gallery(root.findViewById(R.id.indicator), root.findViewById(R.id.pager));
            this.title = root.findViewById(R.id.txt_title);
            this.price = root.findViewById(R.id.txt_price);
            this.priceLabel = root.findViewById(R.id.lbl_price);
            this.description = root.findViewById(R.id.txt_description);
            this.ratingBar = root.findViewById(R.id.rating);
            this.likeImage = root.findViewById(R.id.img_like);
            this.chatButton = root.findViewById(R.id.btn_chat);
            this.commentsButton = root.findViewById(R.id.btn_comments);
            this.shopButton = root.findViewById(R.id.btn_shop);
            this.shareButton = root.findViewById(R.id.btn_share);
        }
    }
}
