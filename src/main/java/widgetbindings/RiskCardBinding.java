/*
 * Holds the views of the risk card item as final fields: the root MaterialCardView plus a
 * LinearLayout container, two title texts, a nested MaterialCardView and two logo images. Both
 * inflate overloads inflate the layout and call bind, which looks up the six ids in order and
 * constructs the binding only when every one is found. The first id not found stops bind with a
 * NullPointerException carrying its resource name.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_risk_card_widget_item (the risk card row, a card): the views its callers use, looked up by id. */
public final class RiskCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LinearLayout llFeatures;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    /**
     * A card nested under the root and found by id; it is a different object from rootView,
     * although both are MaterialCardViews.
     */
    @NonNull
    public final MaterialCardView secondaryCard;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivLogo3;

    public RiskCardBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout llFeatures, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull MaterialCardView secondaryCard, @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivLogo3) {
        this.rootView = rootView;
        this.llFeatures = llFeatures;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.secondaryCard = secondaryCard;
        this.ivLogo = ivLogo;
        this.ivLogo3 = ivLogo3;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RiskCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params while the root stays detached. addView runs only
     * when attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static RiskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_risk_card_widget_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiskCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Order matters for the error: with llFeatures present and tvTitle1 absent, id is
            // R.id.tvTitle1 at the break and the message names tvTitle1, even if later ids are
            // missing too.
            id = R.id.llFeatures;
            LinearLayout llFeatures = ViewBindings.findChildViewById(rootView, id);
            if (llFeatures == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.secondaryCard;
            MaterialCardView secondaryCard = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCard == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.ivLogo3;
            AppCompatImageView ivLogo3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo3 == null) {
                break missingId;
            }
            // The root cast requires the layout root to be a MaterialCardView.
            return new RiskCardBinding((MaterialCardView) rootView, llFeatures, tvTitle1, tvTitle2, secondaryCard, ivLogo, ivLogo3);
        }
        // Only reached via a break; the message ends in id/ followed by the absent entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
