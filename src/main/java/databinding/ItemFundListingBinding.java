package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout item_fund_listing: the views its callers use, looked up by id. */
public final class ItemFundListingBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView fundImage;

    @NonNull
    public final AppCompatTextView fundName;

    @NonNull
    public final AppCompatTextView fundPerformance;

    @NonNull
    public final AppCompatTextView expenseTv;

    @NonNull
    public final AppCompatTextView totalRankTv;

    @NonNull
    public final AppCompatTextView rankTv;

    @NonNull
    public final AppCompatTextView categoryRankTv;

    @NonNull
    public final LinearLayout alertCtaParent;

    @NonNull
    public final AppCompatTextView alertTv;

    @NonNull
    public final AppCompatTextView alertCta;

    @NonNull
    public final View alert;

    public ItemFundListingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView fundImage, @NonNull AppCompatTextView fundName, @NonNull AppCompatTextView fundPerformance, @NonNull AppCompatTextView expenseTv, @NonNull AppCompatTextView totalRankTv, @NonNull AppCompatTextView rankTv, @NonNull AppCompatTextView categoryRankTv, @NonNull LinearLayout alertCtaParent, @NonNull AppCompatTextView alertTv, @NonNull AppCompatTextView alertCta, @NonNull View alert) {
        this.rootView = rootView;
        this.fundImage = fundImage;
        this.fundName = fundName;
        this.fundPerformance = fundPerformance;
        this.expenseTv = expenseTv;
        this.totalRankTv = totalRankTv;
        this.rankTv = rankTv;
        this.categoryRankTv = categoryRankTv;
        this.alertCtaParent = alertCtaParent;
        this.alertTv = alertTv;
        this.alertCta = alertCta;
        this.alert = alert;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFundListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFundListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fund_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFundListingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fundImage;
            AppCompatImageView fundImage = c.a_2.i(rootView, id);
            if (fundImage == null) {
                break missingId;
            }
            id = R.id.fundName;
            AppCompatTextView fundName = c.a_2.i(rootView, id);
            if (fundName == null) {
                break missingId;
            }
            id = R.id.fundPerformance;
            AppCompatTextView fundPerformance = c.a_2.i(rootView, id);
            if (fundPerformance == null) {
                break missingId;
            }
            id = R.id.expenseTv;
            AppCompatTextView expenseTv = c.a_2.i(rootView, id);
            if (expenseTv == null) {
                break missingId;
            }
            id = R.id.totalRankTv;
            AppCompatTextView totalRankTv = c.a_2.i(rootView, id);
            if (totalRankTv == null) {
                break missingId;
            }
            id = R.id.rankTv;
            AppCompatTextView rankTv = c.a_2.i(rootView, id);
            if (rankTv == null) {
                break missingId;
            }
            id = R.id.categoryRankTv;
            AppCompatTextView categoryRankTv = c.a_2.i(rootView, id);
            if (categoryRankTv == null) {
                break missingId;
            }
            id = R.id.alertCtaParent;
            LinearLayout alertCtaParent = c.a_2.i(rootView, id);
            if (alertCtaParent == null) {
                break missingId;
            }
            id = R.id.alertTv;
            AppCompatTextView alertTv = c.a_2.i(rootView, id);
            if (alertTv == null) {
                break missingId;
            }
            id = R.id.alertCta;
            AppCompatTextView alertCta = c.a_2.i(rootView, id);
            if (alertCta == null) {
                break missingId;
            }
            id = R.id.alert;
            View alert = c.a_2.i(rootView, id);
            if (alert == null) {
                break missingId;
            }
            return new ItemFundListingBinding((LinearLayout) rootView, fundImage, fundName, fundPerformance, expenseTv, totalRankTv, rankTv, categoryRankTv, alertCtaParent, alertTv, alertCta, alert);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
