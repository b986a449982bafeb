/*
 * Binds layout_story_widget_v2 into one object holding its header, background, stock, content and
 * skip views plus two nested bindings, the stock detail card and the footer. bind finds each view
 * through require in constructor order, then hands the views with ids stockDetail and
 * footerSection to the nested bind methods, which search inside them. require is package-private
 * and also serves StoryCompanyHeaderBinding and StoryStockDetailBinding, so its error message is
 * the one all three share.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for layout_story_widget_v2: the views StoryWidgetV2View uses, looked up by id. */
public final class StoryWidgetV2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Guideline is an invisible ConstraintLayout helper that other views are positioned against;
     * it draws nothing.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final AppCompatImageView headerLogo1;

    @NonNull
    public final AppCompatImageView headerLogo2;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final MaterialCardView headerParent;

    @NonNull
    public final View headerSubParent;

    @NonNull
    public final AppCompatImageView bgImage1;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final View overlay;

    @NonNull
    public final AppCompatTextView tags;

    @NonNull
    public final AppCompatImageView stockIcon;

    @NonNull
    public final AppCompatTextView storyIndex;

    @NonNull
    public final AppCompatTextView stockName;

    @NonNull
    public final AppCompatTextView stockPrice;

    @NonNull
    public final AppCompatTextView stockPriceChange;

    @NonNull
    public final AppCompatTextView contentHeading;

    @NonNull
    public final AppCompatTextView content;

    /**
     * Bound from the view with id stockDetail, so its rootView is that included card, not this
     * layout's root.
     */
    @NonNull
    public final StoryStockDetailBinding stockDetail;

    /**
     * Likewise bound from the view with id footerSection; its children are searched only inside
     * that view.
     */
    @NonNull
    public final StoryFooterBinding footerSection;

    @NonNull
    public final View skip;

    /**
     * Stores the twenty-one arguments as given, with no lookups; bind is the path that makes sure
     * each one is present.
     */
    public StoryWidgetV2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide, @NonNull AppCompatImageView headerLogo1, @NonNull AppCompatImageView headerLogo2, @NonNull AppCompatTextView headerText, @NonNull MaterialCardView headerParent, @NonNull View headerSubParent, @NonNull AppCompatImageView bgImage1, @NonNull AppCompatImageView bgImage, @NonNull View overlay, @NonNull AppCompatTextView tags, @NonNull AppCompatImageView stockIcon, @NonNull AppCompatTextView storyIndex, @NonNull AppCompatTextView stockName, @NonNull AppCompatTextView stockPrice, @NonNull AppCompatTextView stockPriceChange, @NonNull AppCompatTextView contentHeading, @NonNull AppCompatTextView content, @NonNull StoryStockDetailBinding stockDetail, @NonNull StoryFooterBinding footerSection, @NonNull View skip) {
        this.rootView = rootView;
        this.guide = guide;
        this.headerLogo1 = headerLogo1;
        this.headerLogo2 = headerLogo2;
        this.headerText = headerText;
        this.headerParent = headerParent;
        this.headerSubParent = headerSubParent;
        this.bgImage1 = bgImage1;
        this.bgImage = bgImage;
        this.overlay = overlay;
        this.tags = tags;
        this.stockIcon = stockIcon;
        this.storyIndex = storyIndex;
        this.stockName = stockName;
        this.stockPrice = stockPrice;
        this.stockPriceChange = stockPriceChange;
        this.contentHeading = contentHeading;
        this.content = content;
        this.stockDetail = stockDetail;
        this.footerSection = footerSection;
        this.skip = skip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The child with this id, or a NullPointerException naming the missing id. */
    @NonNull
    static <T extends View> T require(@NonNull View rootView, @IdRes int id) {
        // T is inferred from where the result goes, so one helper serves every field type; a view
        // of the wrong type is not caught here but fails with ClassCastException where the result
        // is assigned.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the int id into the full package:type/entry name, so the
            // message names the resource rather than a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public static StoryWidgetV2Binding bind(@NonNull View rootView) {
        // The root cast comes first, then the remaining arguments run left to right, so the first
        // missing view in this list is the one reported and nothing after it is searched.
        return new StoryWidgetV2Binding((ConstraintLayout) rootView,
                require(rootView, R.id.guide),
                require(rootView, R.id.headerLogo1),
                require(rootView, R.id.headerLogo2),
                require(rootView, R.id.headerText),
                require(rootView, R.id.headerParent),
                require(rootView, R.id.headerSubParent),
                require(rootView, R.id.bgImage1),
                require(rootView, R.id.bgImage),
                require(rootView, R.id.overlay),
                require(rootView, R.id.tags),
                require(rootView, R.id.stockIcon),
                require(rootView, R.id.storyIndex),
                require(rootView, R.id.stockName),
                require(rootView, R.id.stockPrice),
                require(rootView, R.id.stockPriceChange),
                require(rootView, R.id.contentHeading),
                require(rootView, R.id.content),
                StoryStockDetailBinding.bind(require(rootView, R.id.stockDetail)),
                StoryFooterBinding.bind(require(rootView, R.id.footerSection)),
                require(rootView, R.id.skip));
    }
}
