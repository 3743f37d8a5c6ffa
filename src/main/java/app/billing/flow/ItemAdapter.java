/*
 * Drives the rows of five list screens from one RecyclerView adapter, with kind, fixed by the
 * constructor overload, choosing the row layout, the binding and the click action.
 * getItemViewType() maps each position to 0 for a data row, or to 1 for a null entry in the image
 * model, image size and model lists. onCreateViewHolder() inflates and checks the matching layout
 * for that type, and onBindViewHolder() fills it and attaches a ClickHandler, or a pair of
 * ActionClickListener for products. Null entries in those three lists become native ad rows loaded
 * through NativeAdLoader. The items list is stored as passed, without a copy, so the adapter and
 * the activity share it.
 */
package app.billing.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.TokenPurchaseLauncher;
import app.ads.NativeAdLoader;
import app.callback.NativeAdRowCallback;
import app.chat.ui.GridSpacingDecoration;
import app.chat.ui2.BaseBindingActivity;
import app.codec.NumberFormatter;
import app.image.ImageModelAdapter;
import app.image.ImageSizeViewHolder;
import app.image.ImageModelViewHolder;
import app.image.ImageSizeAdViewHolder;
import app.image.ImageModelAdViewHolder;
import ext.Dimensions;
import app.model.ModelTemplateViewHolder;
import app.model.ModelViewHolder;
import app.plugin.PluginViewHolder;
import app.speech.AppUtils;
import app.ui.ItemContactBinding;
import app.ui.LinearRowBinding;
import app.ui.NativeAdBinding;
import app.ui.ThreeSectionBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.android.billingclient.api.ProductDetails;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;
import io.syvitra.secretarychat.chat.imagesize.ImageSizeResponse;
import io.syvitra.secretarychat.image.ImageModelListActivity;
import io.syvitra.secretarychat.image.ImageModelResponse;
import io.syvitra.secretarychat.image.ImageSizeListActivity;
import io.syvitra.secretarychat.model.ModelActivity;
import io.syvitra.secretarychat.model.ModelResponse;
import io.syvitra.secretarychat.plugin.PluginActivity;
import io.syvitra.secretarychat.plugin.PluginResponse;

import java.util.ArrayList;
import java.util.List;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * List adapter shared by the product, image model, image size, model and plugin screens.
 */
public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Kinds 1 to 3 may hold nulls here, which become ad rows, while kinds 0 and 4 cast every entry
     * straight to their data type.
     */
    public final List items;
    /**
     * Cast back to the concrete activity that matches kind whenever a ClickHandler, launcher or ad
     * loader needs it.
     */
    public final BaseBindingActivity activity;
    // 0 products, 1 image models, 2 image sizes, 3 models, 4 plugins
    public final int kind;

    /**
     * Each constructor fixes kind from the activity type, so the casts in every switch below agree
     * with the activity that was passed.
     */
    public ItemAdapter(ProductListActivity productListActivity, List arrayList) {
        this.kind = 0;
        this.activity = productListActivity;
        this.items = arrayList;
    }

    public ItemAdapter(ImageModelListActivity imageModelListActivity, List arrayList) {
        this.kind = 1;
        this.activity = imageModelListActivity;
        this.items = arrayList;
    }

    public ItemAdapter(ImageSizeListActivity imageSizeListActivity, List arrayList) {
        this.kind = 2;
        this.activity = imageSizeListActivity;
        this.items = arrayList;
    }

    public ItemAdapter(ModelActivity modelActivity, List arrayList) {
        this.kind = 3;
        this.activity = modelActivity;
        this.items = arrayList;
    }

    public ItemAdapter(PluginActivity pluginActivity, List arrayList) {
        this.kind = 4;
        this.activity = pluginActivity;
        this.items = arrayList;
    }

    // Item count
    @Override
    public final int getItemCount() {
        // Every kind counts the same list, so ad placeholders count as items and take real
        // positions.
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    // View type: 0 for a data row, 1 for a null entry that holds a native ad
    @Override
    public final int getItemViewType(int position) {
        // Only kinds 1 to 3 ever return type 1, so product and plugin lists never show ad rows.
        // onCreateViewHolder() accepts no view type but 0 and 1.
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                // A null entry becomes an ad row and a non-null one a data row. onBindViewHolder() relies on this
                // pairing when it checks the holder class.
                return this.items.get(position) != null ? 0 : 1;
            // Example: for items [A, null, B] in an image size list, positions 0, 1 and 2 give
            // types 0, 1 and 0, so the middle row is an ad.
            case 2:
                return this.items.get(position) != null ? 0 : 1;
            case 3:
                return this.items.get(position) != null ? 0 : 1;
            default:
                return 0;
        }
    }

    // Binds a row
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Kinds 1 to 3 branch on the holder's class rather than on the item, so the holder made in
        // onCreateViewHolder() for a position must match what getItemViewType() returned for it.
        switch (this.kind) {
            case 0:
                // The direct casts need every product entry to be a non-null ProductItem; subtitle
                // shows the token count and title the price.
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                ProductItem productItem = (ProductItem) this.items.get(position);
                ItemContactBinding itemContactBinding = productViewHolder.binding;
                AppCompatTextView tokenView = (AppCompatTextView) itemContactBinding.subtitle;
                // The token count goes through NumberFormatter and gets a " TOKEN" suffix.
                String format = NumberFormatter.format(productItem.token);
                tokenView.setText(format.concat(" TOKEN"));
                // The price text comes only from the one-time offer; a product without one, or
                // without a formatted price, shows an empty title.
                ProductDetails.OneTimePurchaseOfferDetails offer = productItem.detail.getOneTimePurchaseOfferDetails();
                itemContactBinding.title.setText(offer == null || offer.getFormattedPrice() == null ? "" : offer.getFormattedPrice());
                // The buy button and the whole row share one TokenPurchaseLauncher. The two listeners
                // differ only in their second argument.
                TokenPurchaseLauncher purchaseLauncher = new TokenPurchaseLauncher((ProductListActivity) this.activity, productItem);
                ((AppCompatButton) itemContactBinding.photo).setOnClickListener(new ActionClickListener(purchaseLauncher, 0));
                itemContactBinding.getContainer().setOnClickListener(new ActionClickListener(purchaseLauncher, 1));
                return;
            case 1:
                // A holder matching neither the data class nor the ad class returns without
                // binding anything.
                if (holder instanceof ImageModelViewHolder) {
                    ImageModelViewHolder imageModelViewHolder = (ImageModelViewHolder) holder;
                    Object imageModelItem = this.items.get(position);
                    // Data rows never hold null, because getItemViewType() sent nulls to the ad
                    // type; the not-null check throws if that pairing breaks.
                    Intrinsics.checkNotNull(imageModelItem);
                    ImageModelResponse imageModelResponse = (ImageModelResponse) imageModelItem;
                    ThreeSectionBinding threeSectionBinding = imageModelViewHolder.binding;
                    // Image model rows pass the activity first and action 2 to ClickHandler, which
                    // submits this model.
                    threeSectionBinding.layout.setOnClickListener(new ClickHandler((ImageModelListActivity) this.activity, 2, imageModelResponse));
                    AppCompatTextView imageModelNameView = (AppCompatTextView) threeSectionBinding.footer;
                    // The name goes into footer and the description into body; the name view also
                    // carries the crown drawable set below.
                    imageModelNameView.setText(imageModelResponse.getModel());
                    ((AppCompatTextView) threeSectionBinding.body).setText(imageModelResponse.getDescription());
                    // In this binding, header holds the examples list, body the description and
                    // footer the name, as built in onCreateViewHolder().
                    RecyclerView recyclerView = (RecyclerView) threeSectionBinding.header;
                    // A new horizontal layout manager and a new examples adapter are set on every
                    // bind, so a recycled row shows only this model's examples.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // One dp, converted to pixels and truncated to int, is the spacing given to
                    // GridSpacingDecoration.
                    int dp = (int) Dimensions.dpToPx(1);
                    // A recycled row keeps the spacing it was given once.
                    if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new GridSpacingDecoration(dp, 0));
                    recyclerView.setAdapter(new ImageModelAdapter((ImageModelListActivity) this.activity, imageModelResponse.getExamples()));
                    // Premium models get the crown drawable on the left of the name; 0 clears any
                    // drawable a recycled row still had.
                    imageModelNameView.setCompoundDrawablesWithIntrinsicBounds(imageModelResponse.getPremium() ? R.drawable.crown : 0, 0, 0, 0);
                    return;
                }
                if (holder instanceof ImageModelAdViewHolder) {
                    // A new NativeAdLoader is built on every bind of an ad row, with a
                    // NativeAdRowCallback that receives the holder.
                    new NativeAdLoader((ImageModelListActivity) this.activity, (TemplateView) ((ImageModelAdViewHolder) holder).binding.view, new NativeAdRowCallback(holder));
                    return;
                }
                return;
            case 2:
                if (holder instanceof ImageSizeViewHolder) {
                    ImageSizeViewHolder imageSizeViewHolder = (ImageSizeViewHolder) holder;
                    Object imageSizeItem = this.items.get(position);
                    Intrinsics.checkNotNull(imageSizeItem);
                    ImageSizeResponse imageSizeResponse = (ImageSizeResponse) imageSizeItem;
                    LinearRowBinding linearRowBinding = imageSizeViewHolder.binding;
                    // Image size rows go to ClickHandler action 3 with the activity as target.
                    linearRowBinding.getContainer().setOnClickListener(new ClickHandler((ImageSizeListActivity) this.activity, 3, imageSizeResponse));
                    linearRowBinding.label.setText(imageSizeResponse.getDisplayName());
                    ((AppCompatImageView) linearRowBinding.divider).setVisibility(imageSizeResponse.getPremium() ? View.VISIBLE : View.GONE);
                    return;
                }
                if (holder instanceof ImageSizeAdViewHolder) {
                    new NativeAdLoader((ImageSizeListActivity) this.activity, (TemplateView) ((ImageSizeAdViewHolder) holder).binding.view, new NativeAdRowCallback(holder));
                    return;
                }
                return;
            case 3:
                // Model rows use the same holder-class test as kinds 1 and 2: an ad holder loads
                // an ad, and any other unmatched holder does nothing.
                if (holder instanceof ModelViewHolder) {
                    ModelViewHolder modelViewHolder = (ModelViewHolder) holder;
                    Object modelItem = this.items.get(position);
                    Intrinsics.checkNotNull(modelItem);
                    ModelResponse modelResponse = (ModelResponse) modelItem;
                    ThreeSectionBinding modelBinding = modelViewHolder.binding;
                    // Model rows pass the data first and the activity second, matching
                    // ClickHandler case 4, which also refuses disabled models.
                    modelBinding.layout.setOnClickListener(new ClickHandler(modelResponse, 4, (ModelActivity) this.activity));
                    TextView modelNameView = (AppCompatTextView) modelBinding.footer;
                    modelNameView.setText(modelResponse.getDisplayName());
                    TextView modelDescriptionView = (AppCompatTextView) modelBinding.body;
                    modelDescriptionView.setText(modelResponse.getDescription());
                    // Disabled models get the disabled colour on both name and description; both
                    // colours are set on every bind, so recycled rows are reset.
                    modelNameView.setTextColor(modelResponse.getEnabled() ? AppUtils.getColor((ModelActivity) this.activity, R.color.text_primary) : AppUtils.getColor((ModelActivity) this.activity, R.color.text_primary_disabled));
                    modelDescriptionView.setTextColor(modelResponse.getEnabled() ? AppUtils.getColor((ModelActivity) this.activity, R.color.text_primary) : AppUtils.getColor((ModelActivity) this.activity, R.color.text_primary_disabled));
                    ((AppCompatImageView) modelBinding.header).setVisibility((modelResponse.getEnabled() && modelResponse.getPremium()) ? View.VISIBLE : View.GONE);
                    return;
                }
                if (holder instanceof ModelTemplateViewHolder) {
                    new NativeAdLoader((ModelActivity) this.activity, (TemplateView) ((ModelTemplateViewHolder) holder).binding.view, new NativeAdRowCallback(holder));
                    return;
                }
                return;
            default:
                // Plugin entries are cast directly, so every entry must be a non-null
                // PluginResponse.
                PluginViewHolder pluginViewHolder = (PluginViewHolder) holder;
                PluginResponse pluginResponse = (PluginResponse) this.items.get(position);
                LinearRowBinding pluginBinding = pluginViewHolder.binding;
                ((AppCompatTextView) pluginBinding.divider).setText(pluginResponse.getTitle());
                AppCompatTextView descriptionView = (AppCompatTextView) pluginBinding.label;
                // The row hides when the description is blank. The text is set either
                // way, so a reused row keeps no old description.
                descriptionView.setVisibility(StringsKt.isBlank(pluginResponse.getDescription()) ? View.GONE : View.VISIBLE);
                descriptionView.setText(pluginResponse.getDescription());
                // Plugin rows use ClickHandler action 5, which takes the clear path when the
                // plugin value is empty.
                pluginBinding.getContainer().setOnClickListener(new ClickHandler(pluginResponse, 5, (PluginActivity) this.activity));
                return;
        }
    }

    // Creates a row holder for the given view type
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Rows are inflated without attaching to the parent, because RecyclerView adds
                // them itself.
                View productRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product, parent, false);
                // missingId tracks the first child not found, so the exception names the view
                // whose lookup failed; the lookups run button, coin, price, token.
                int missingId = R.id.buttonBuy;
                AppCompatButton buyButton = (AppCompatButton) ViewBindings.findChildViewById(productRow, R.id.buttonBuy);
                if (buyButton != null) {
                    missingId = R.id.imageViewCoin;
                    AppCompatImageView coinView = (AppCompatImageView) ViewBindings.findChildViewById(productRow, R.id.imageViewCoin);
                    if (coinView == null) {
                        missingId = R.id.imageViewCoin;
                    } else {
                        // Example: if the button and coin exist but no price view is found,
                        // missingId becomes textViewPrice and the message names that id.
                        AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(productRow, R.id.textViewPrice);
                        if (priceView != null) {
                            missingId = R.id.textViewToken;
                            AppCompatTextView tokenView = (AppCompatTextView) ViewBindings.findChildViewById(productRow, R.id.textViewToken);
                            if (tokenView != null) {
                                // A holder is made only when all four children exist; any miss
                                // falls through to the exception below.
                                return new ProductViewHolder(new ItemContactBinding((RelativeLayout) productRow, buyButton, coinView, priceView, tokenView));
                            }
                        } else {
                            missingId = R.id.textViewPrice;
                        }
                    }
                }
                // getResourceName turns the missing id into its full resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(productRow.getResources().getResourceName(missingId)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // View type 0 is a data row and 1 an ad row, matching getItemViewType().
                if (i == 0) {
                    View imageModelRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_model, parent, false);
                    // The three lookups run examples, description, name, and the first miss sets i
                    // to that id before the throw.
                    RecyclerView examplesView = (RecyclerView) ViewBindings.findChildViewById(imageModelRow, R.id.recyclerViewExamples);
                    if (examplesView != null) {
                        AppCompatTextView imageModelDescriptionView = (AppCompatTextView) ViewBindings.findChildViewById(imageModelRow, R.id.textViewDescription);
                        if (imageModelDescriptionView != null) {
                            AppCompatTextView imageModelNameView = (AppCompatTextView) ViewBindings.findChildViewById(imageModelRow, R.id.textViewDisplayName);
                            if (imageModelNameView != null) {
                                // The examples list becomes header, the description body and the
                                // name footer, which is how onBindViewHolder() reads them.
                                return new ImageModelViewHolder(new ThreeSectionBinding((RelativeLayout) imageModelRow, examplesView, imageModelDescriptionView, imageModelNameView, 1));
                            }
                            // i is reused to hold the missing view id, since the view type has
                            // already been handled.
                            i = R.id.textViewDisplayName;
                        } else {
                            i = R.id.textViewDescription;
                        }
                    } else {
                        i = R.id.recyclerViewExamples;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(imageModelRow.getResources().getResourceName(i)));
                }
                // Any view type other than 0 or 1 is rejected, since getItemViewType() never
                // produces one.
                if (i != 1) {
                    throw new IllegalArgumentException("Unknown viewType: " + i);
                }
                // The ad layout is inflated through NativeAdBinding with the parent; its
                // TemplateView is what NativeAdLoader fills at bind time.
                NativeAdBinding imageModelAdBinding = NativeAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ImageModelAdViewHolder(imageModelAdBinding);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                if (i == 0) {
                    View imageSizeRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_size, parent, false);
                    // The lookups run crown, then name, and the first missing one is named in the
                    // exception.
                    AppCompatImageView imageSizeCrownView = (AppCompatImageView) ViewBindings.findChildViewById(imageSizeRow, R.id.imageViewCrown);
                    if (imageSizeCrownView != null) {
                        AppCompatTextView imageSizeNameView = (AppCompatTextView) ViewBindings.findChildViewById(imageSizeRow, R.id.textViewDisplayName);
                        if (imageSizeNameView != null) {
                            // The crown goes into divider and the name into label, which onBindViewHolder() reads
                            // back for kind 2.
                            return new ImageSizeViewHolder(new LinearRowBinding((RelativeLayout) imageSizeRow, imageSizeCrownView, imageSizeNameView, 3));
                        }
                        i = R.id.textViewDisplayName;
                    } else {
                        i = R.id.imageViewCrown;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(imageSizeRow.getResources().getResourceName(i)));
                }
                if (i != 1) {
                    throw new IllegalArgumentException("Unknown viewType: " + i);
                }
                NativeAdBinding imageSizeAdBinding = NativeAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ImageSizeAdViewHolder(imageSizeAdBinding);
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                if (i == 0) {
                    View modelRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_model, parent, false);
                    // Model rows need crown, description and name; a missing one is reported by
                    // its resource name.
                    AppCompatImageView modelCrownView = (AppCompatImageView) ViewBindings.findChildViewById(modelRow, R.id.imageViewCrown);
                    if (modelCrownView != null) {
                        AppCompatTextView modelDescriptionView = (AppCompatTextView) ViewBindings.findChildViewById(modelRow, R.id.textViewDescription);
                        if (modelDescriptionView != null) {
                            AppCompatTextView modelNameView = (AppCompatTextView) ViewBindings.findChildViewById(modelRow, R.id.textViewDisplayName);
                            if (modelNameView != null) {
                                // The crown fills header and the name footer, so onBindViewHolder() can cast
                                // header to an image view.
                                return new ModelViewHolder(new ThreeSectionBinding((RelativeLayout) modelRow, modelCrownView, modelDescriptionView, modelNameView, 2));
                            }
                            i = R.id.textViewDisplayName;
                        } else {
                            i = R.id.textViewDescription;
                        }
                    } else {
                        i = R.id.imageViewCrown;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(modelRow.getResources().getResourceName(i)));
                }
                if (i != 1) {
                    throw new IllegalArgumentException("Unknown viewType: " + i);
                }
                NativeAdBinding modelAdBinding = NativeAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                // Ad rows in the model list use the same NativeAdBinding layout as the image
                // lists, wrapped in ModelTemplateViewHolder.
                return new ModelTemplateViewHolder(modelAdBinding);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Plugin lists have no ad type, so the view type argument is ignored here and
                // reused for the missing id.
                View pluginRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_plugin, parent, false);
                AppCompatTextView pluginDescriptionView = (AppCompatTextView) ViewBindings.findChildViewById(pluginRow, R.id.textViewDescription);
                if (pluginDescriptionView != null) {
                    AppCompatTextView pluginNameView = (AppCompatTextView) ViewBindings.findChildViewById(pluginRow, R.id.textViewDisplayName);
                    if (pluginNameView != null) {
                        return new PluginViewHolder(new LinearRowBinding((RelativeLayout) pluginRow, pluginDescriptionView, pluginNameView));
                    }
                    i = R.id.textViewDisplayName;
                } else {
                    i = R.id.textViewDescription;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(pluginRow.getResources().getResourceName(i)));
        }
    }
}
