/*
 * Binds the stock detail card: four title texts, four subtitle texts, two divider views and a
 * ConstraintLayout Group, all found under the card's root. StoryWidgetV2Binding.bind finds the
 * card by its stockDetail id and passes it here, and each child is fetched through that class's
 * require helper, so a missing one throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the stock detail card included in the story widget v2 layout (id stockDetail). */
public final class StoryStockDetailBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * The same object as rootView when built by bind, though the constructor lets a caller pass
     * two different views.
     */
    @NonNull
    public final View rootLayout;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final AppCompatTextView subtitle1;

    @NonNull
    public final AppCompatTextView subtitle2;

    @NonNull
    public final AppCompatTextView subtitle3;

    @NonNull
    public final AppCompatTextView subtitle4;

    @NonNull
    public final View dividerHorizontal;

    @NonNull
    public final View dividerVertical;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides all of them.
     */
    @NonNull
    public final Group group1;

    /**
     * Stores all thirteen arguments as given; it does not check that rootLayout is rootView.
     */
    public StoryStockDetailBinding(@NonNull View rootView, @NonNull View rootLayout, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4, @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView subtitle3, @NonNull AppCompatTextView subtitle4, @NonNull View dividerHorizontal, @NonNull View dividerVertical, @NonNull Group group1) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.subtitle4 = subtitle4;
        this.dividerHorizontal = dividerHorizontal;
        this.dividerVertical = dividerVertical;
        this.group1 = group1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The included card's root is itself the rootLayout the callers show and hide. */
    @NonNull
    public static StoryStockDetailBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so title1 is looked up first and group1 last; the
        // first absent one throws and the later ones are never searched. Each result's type is
        // inferred from the constructor parameter it fills.
        return new StoryStockDetailBinding(rootView, rootView,
                StoryWidgetV2Binding.require(rootView, R.id.title1),
                StoryWidgetV2Binding.require(rootView, R.id.title2),
                StoryWidgetV2Binding.require(rootView, R.id.title3),
                StoryWidgetV2Binding.require(rootView, R.id.title4),
                StoryWidgetV2Binding.require(rootView, R.id.subtitle1),
                StoryWidgetV2Binding.require(rootView, R.id.subtitle2),
                StoryWidgetV2Binding.require(rootView, R.id.subtitle3),
                StoryWidgetV2Binding.require(rootView, R.id.subtitle4),
                StoryWidgetV2Binding.require(rootView, R.id.dividerHorizontal),
                StoryWidgetV2Binding.require(rootView, R.id.dividerVertical),
                StoryWidgetV2Binding.require(rootView, R.id.group1));
    }
}
