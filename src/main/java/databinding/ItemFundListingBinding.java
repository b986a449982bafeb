/*
 * Inflates or binds item_fund_listing and keeps references to its CardView root and ten child
 * views. These are alert views, rank and expense texts, a circular image and the name and
 * performance texts. inflate creates the tree and passes its root to bind. bind then checks every
 * id in the same order as the constructor parameters. The binding is built only when all ten views
 * are found; otherwise bind throws, naming the first id that could not be found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import com.raltanex.common.customview.VerticalSlideUpTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout item_fund_listing (one fund card of the explore list). Types and
 * constructor order follow FundListingViewHolder's own view lookup.
 */
public final class ItemFundListingBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatTextView alertCta;

    @NonNull
    public final LinearLayout alertCtaParent;

    @NonNull
    public final VerticalSlideUpTextView alertTv;

    @NonNull
    public final TextView categoryRankTv;

    @NonNull
    public final TextView expenseTv;

    @NonNull
    public final CircleImageView fundImage;

    @NonNull
    public final AppCompatTextView fundName;

    @NonNull
    public final AppCompatTextView fundPerformance;

    @NonNull
    public final TextView rankTv;

    @NonNull
    public final TextView totalRankTv;

    /**
     * Assigns each argument to the field of the same name without checking; only bind confirms
     * that the views exist.
     */
    public ItemFundListingBinding(@NonNull CardView rootView, @NonNull AppCompatTextView alertCta, @NonNull LinearLayout alertCtaParent, @NonNull VerticalSlideUpTextView alertTv, @NonNull TextView categoryRankTv, @NonNull TextView expenseTv, @NonNull CircleImageView fundImage, @NonNull AppCompatTextView fundName, @NonNull AppCompatTextView fundPerformance, @NonNull TextView rankTv, @NonNull TextView totalRankTv) {
        this.rootView = rootView;
        this.alertCta = alertCta;
        this.alertCtaParent = alertCtaParent;
        this.alertTv = alertTv;
        this.categoryRankTv = categoryRankTv;
        this.expenseTv = expenseTv;
        this.fundImage = fundImage;
        this.fundName = fundName;
        this.fundPerformance = fundPerformance;
        this.rankTv = rankTv;
        this.totalRankTv = totalRankTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFundListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFundListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the CardView root and not parent, because attachToRoot is false. Giving a parent
        // still sizes the card from that parent's layout params.
        View root = inflater.inflate(R.layout.item_fund_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFundListingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for failure: any break skips the return and goes
        // to the throw below.
        missingId:
        {
            // Lookups run from alertCta to totalRankTv. If alertTv were absent, alertCta and
            // alertCtaParent would be found, id would end as R.id.alertTv, and the seven lookups
            // after it would never run.
            id = R.id.alertCta;
            AppCompatTextView alertCta = ViewBindings.findChildViewById(rootView, id);
            if (alertCta == null) {
                break missingId;
            }
            id = R.id.alertCtaParent;
            LinearLayout alertCtaParent = ViewBindings.findChildViewById(rootView, id);
            if (alertCtaParent == null) {
                break missingId;
            }
            id = R.id.alertTv;
            VerticalSlideUpTextView alertTv = ViewBindings.findChildViewById(rootView, id);
            if (alertTv == null) {
                break missingId;
            }
            id = R.id.categoryRankTv;
            TextView categoryRankTv = ViewBindings.findChildViewById(rootView, id);
            if (categoryRankTv == null) {
                break missingId;
            }
            id = R.id.expenseTv;
            TextView expenseTv = ViewBindings.findChildViewById(rootView, id);
            if (expenseTv == null) {
                break missingId;
            }
            id = R.id.fundImage;
            CircleImageView fundImage = ViewBindings.findChildViewById(rootView, id);
            if (fundImage == null) {
                break missingId;
            }
            id = R.id.fundName;
            AppCompatTextView fundName = ViewBindings.findChildViewById(rootView, id);
            if (fundName == null) {
                break missingId;
            }
            id = R.id.fundPerformance;
            AppCompatTextView fundPerformance = ViewBindings.findChildViewById(rootView, id);
            if (fundPerformance == null) {
                break missingId;
            }
            id = R.id.rankTv;
            TextView rankTv = ViewBindings.findChildViewById(rootView, id);
            if (rankTv == null) {
                break missingId;
            }
            id = R.id.totalRankTv;
            TextView totalRankTv = ViewBindings.findChildViewById(rootView, id);
            if (totalRankTv == null) {
                break missingId;
            }
            // The root must be a CardView or the cast throws ClassCastException; by this point all
            // ten child views have been found.
            return new ItemFundListingBinding((CardView) rootView, alertCta, alertCtaParent, alertTv, categoryRankTv, expenseTv, fundImage, fundName, fundPerformance, rankTv, totalRankTv);
        }
        // getResourceName turns the stored id into its full resource name, so the message names
        // the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
