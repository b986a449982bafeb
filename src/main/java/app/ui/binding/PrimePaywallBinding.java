/*
 * Inflates or wraps the prime_paywall view tree and keeps the root plus twelve of its descendant
 * views as final fields. Both inflate overloads end in bind, which resolves the ids in a fixed
 * order and stops at the first one it cannot find. When a view is missing, bind turns that id into
 * its resource name for the exception message. The public constructor lets a caller build an
 * instance from views it already holds, bypassing bind. Instances share no state, and each field
 * is set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.raltanex.common.customview.PrimeFeaturePaywallCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout prime_paywall: the views its callers use, looked up by id. */
public final class PrimePaywallBinding implements ViewBinding {
    /**
     * The inflated root exactly as handed to bind, after a cast. getRoot returns it, so this is
     * the view a host attaches or shows.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by id among the root's descendants, so it is a different view from rootView even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final PrimeFeaturePaywallCardView layoutPrimePaywall;

    /**
     * Declared as a plain View, so any chart-specific call needs the caller's own cast.
     */
    @NonNull
    public final View portfolioPerformanceChart;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final MaterialButton showAllButton;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final LinearLayout firstLayout;

    /**
     * Declared as a LinearLayout, so only LinearLayout methods are reachable through this field
     * whatever its name suggests.
     */
    @NonNull
    public final LinearLayout radioGroup;

    @NonNull
    public final MaterialButton otherButton;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout contentLayout;

    public PrimePaywallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView labelText, @NonNull PrimeFeaturePaywallCardView layoutPrimePaywall, @NonNull View portfolioPerformanceChart, @NonNull AppCompatTextView title, @NonNull MaterialButton showAllButton, @NonNull MaterialCardView card, @NonNull LinearLayout firstLayout, @NonNull LinearLayout radioGroup, @NonNull MaterialButton otherButton, @NonNull LinearLayout secondLayout, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.layoutPrimePaywall = layoutPrimePaywall;
        this.portfolioPerformanceChart = portfolioPerformanceChart;
        this.title = title;
        this.showAllButton = showAllButton;
        this.card = card;
        this.firstLayout = firstLayout;
        this.radioGroup = radioGroup;
        this.otherButton = otherButton;
        this.secondLayout = secondLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrimePaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout params, and because attachToParent
        // is false nothing is added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrimePaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The parent only supplies layout params for the root, so
        // inflate returns the layout's own root rather than the parent, and bind receives the
        // right view.
        View root = inflater.inflate(R.layout.prime_paywall, parent, false);
        // attachToParent true needs a non-null parent. With a null one, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrimePaywallBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, when a break leaves the block, it holds exactly the
        // id that failed.
        int id;
        // The labeled block works as an early exit. Any missing view breaks straight to the throw
        // below and skips the constructor.
        missingId:
        {
            id = R.id.rootLayout;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and returns null when nothing matches. A view of another type under this id
            // fails at the assignment with ClassCastException.
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.labelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.layoutPrimePaywall;
            PrimeFeaturePaywallCardView layoutPrimePaywall = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrimePaywall == null) {
                break missingId;
            }
            id = R.id.portfolioPerformanceChart;
            View portfolioPerformanceChart = ViewBindings.findChildViewById(rootView, id);
            if (portfolioPerformanceChart == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.showAllButton;
            MaterialButton showAllButton = ViewBindings.findChildViewById(rootView, id);
            if (showAllButton == null) {
                break missingId;
            }
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.firstLayout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.otherButton;
            MaterialButton otherButton = ViewBindings.findChildViewById(rootView, id);
            if (otherButton == null) {
                break missingId;
            }
            id = R.id.secondLayout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // The cast requires the passed root to be a LinearLayout. Any other root throws
            // ClassCastException here, and only after all twelve lookups succeeded.
            return new PrimePaywallBinding((LinearLayout) rootView, rootLayout, labelText, layoutPrimePaywall, portfolioPerformanceChart, title, showAllButton, card, firstLayout, radioGroup, otherButton, secondLayout, contentLayout);
        }
        // Example: rootLayout is found but labelText is not. Then id is R.id.labelText, the
        // message ends in "<package>:id/labelText", and the ten later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
