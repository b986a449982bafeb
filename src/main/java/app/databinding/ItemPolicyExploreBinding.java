package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout item_policy_explore: the views its callers use, looked up by id. */
public final class ItemPolicyExploreBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton addPolicyButton;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialButton tvButton;

    @NonNull
    public final MaterialCardView myPolicyCard;

    @NonNull
    public final AppCompatTextView tvHeading;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout llTextHolder;

    @NonNull
    public final View itemOptions;

    @NonNull
    public final AppCompatTextView tvOverLayText2;

    @NonNull
    public final View bgColor;

    @NonNull
    public final View mainCardView;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle3;

    @NonNull
    public final AppCompatTextView tvTitle4;

    @NonNull
    public final AppCompatTextView tvTitle5;

    @NonNull
    public final AppCompatTextView tvTitle6;

    @NonNull
    public final AppCompatTextView tvTitle7;

    @NonNull
    public final AppCompatTextView tvTitle8;

    @NonNull
    public final AppCompatTextView tvTitle9;

    @NonNull
    public final AppCompatTextView tvTitle10;

    @NonNull
    public final AppCompatTextView tvOverLayText;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageView cardIcon;

    @NonNull
    public final MaterialCardView cardLayout;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final ProgressBar progressBarLayout;

    @NonNull
    public final AppCompatImageView tvImageText;

    @NonNull
    public final ProgressBar tvProgressBar;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final AppCompatTextView llCardOverLayText;

    @NonNull
    public final MaterialButton llBottomButton;

    @NonNull
    public final MaterialButton tvButton1;

    public ItemPolicyExploreBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addPolicyButton, @NonNull MaterialCardView cardView, @NonNull MaterialButton tvButton, @NonNull MaterialCardView myPolicyCard, @NonNull AppCompatTextView tvHeading, @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llTextHolder, @NonNull View itemOptions, @NonNull AppCompatTextView tvOverLayText2, @NonNull View bgColor, @NonNull View mainCardView, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvTitle4, @NonNull AppCompatTextView tvTitle5, @NonNull AppCompatTextView tvTitle6, @NonNull AppCompatTextView tvTitle7, @NonNull AppCompatTextView tvTitle8, @NonNull AppCompatTextView tvTitle9, @NonNull AppCompatTextView tvTitle10, @NonNull AppCompatTextView tvOverLayText, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView cardIcon, @NonNull MaterialCardView cardLayout, @NonNull AppCompatImageView ivLogo, @NonNull ProgressBar progressBarLayout, @NonNull AppCompatImageView tvImageText, @NonNull ProgressBar tvProgressBar, @NonNull ProgressBar progressBar2, @NonNull AppCompatTextView llCardOverLayText, @NonNull MaterialButton llBottomButton, @NonNull MaterialButton tvButton1) {
        this.rootView = rootView;
        this.addPolicyButton = addPolicyButton;
        this.cardView = cardView;
        this.tvButton = tvButton;
        this.myPolicyCard = myPolicyCard;
        this.tvHeading = tvHeading;
        this.ivIcon = ivIcon;
        this.llTextHolder = llTextHolder;
        this.itemOptions = itemOptions;
        this.tvOverLayText2 = tvOverLayText2;
        this.bgColor = bgColor;
        this.mainCardView = mainCardView;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
        this.tvTitle9 = tvTitle9;
        this.tvTitle10 = tvTitle10;
        this.tvOverLayText = tvOverLayText;
        this.title = title;
        this.subtitle = subtitle;
        this.cardIcon = cardIcon;
        this.cardLayout = cardLayout;
        this.ivLogo = ivLogo;
        this.progressBarLayout = progressBarLayout;
        this.tvImageText = tvImageText;
        this.tvProgressBar = tvProgressBar;
        this.progressBar2 = progressBar2;
        this.llCardOverLayText = llCardOverLayText;
        this.llBottomButton = llBottomButton;
        this.tvButton1 = tvButton1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPolicyExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPolicyExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_policy_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPolicyExploreBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.addPolicyButton;
            MaterialButton addPolicyButton = c.a_2.i(rootView, id);
            if (addPolicyButton == null) {
                break missingId;
            }
            id = R.id.cardView;
            MaterialCardView cardView = c.a_2.i(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.tvButton;
            MaterialButton tvButton = c.a_2.i(rootView, id);
            if (tvButton == null) {
                break missingId;
            }
            id = R.id.myPolicyCard;
            MaterialCardView myPolicyCard = c.a_2.i(rootView, id);
            if (myPolicyCard == null) {
                break missingId;
            }
            id = R.id.tvHeading;
            AppCompatTextView tvHeading = c.a_2.i(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = c.a_2.i(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.llTextHolder;
            LinearLayout llTextHolder = c.a_2.i(rootView, id);
            if (llTextHolder == null) {
                break missingId;
            }
            id = R.id.itemOptions;
            View itemOptions = c.a_2.i(rootView, id);
            if (itemOptions == null) {
                break missingId;
            }
            id = R.id.tvOverLayText2;
            AppCompatTextView tvOverLayText2 = c.a_2.i(rootView, id);
            if (tvOverLayText2 == null) {
                break missingId;
            }
            id = R.id.bgColor;
            View bgColor = c.a_2.i(rootView, id);
            if (bgColor == null) {
                break missingId;
            }
            id = R.id.mainCardView;
            View mainCardView = c.a_2.i(rootView, id);
            if (mainCardView == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = c.a_2.i(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = c.a_2.i(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvTitle3;
            AppCompatTextView tvTitle3 = c.a_2.i(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }
            id = R.id.tvTitle4;
            AppCompatTextView tvTitle4 = c.a_2.i(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }
            id = R.id.tvTitle5;
            AppCompatTextView tvTitle5 = c.a_2.i(rootView, id);
            if (tvTitle5 == null) {
                break missingId;
            }
            id = R.id.tvTitle6;
            AppCompatTextView tvTitle6 = c.a_2.i(rootView, id);
            if (tvTitle6 == null) {
                break missingId;
            }
            id = R.id.tvTitle7;
            AppCompatTextView tvTitle7 = c.a_2.i(rootView, id);
            if (tvTitle7 == null) {
                break missingId;
            }
            id = R.id.tvTitle8;
            AppCompatTextView tvTitle8 = c.a_2.i(rootView, id);
            if (tvTitle8 == null) {
                break missingId;
            }
            id = R.id.tvTitle9;
            AppCompatTextView tvTitle9 = c.a_2.i(rootView, id);
            if (tvTitle9 == null) {
                break missingId;
            }
            id = R.id.tvTitle10;
            AppCompatTextView tvTitle10 = c.a_2.i(rootView, id);
            if (tvTitle10 == null) {
                break missingId;
            }
            id = R.id.tvOverLayText;
            AppCompatTextView tvOverLayText = c.a_2.i(rootView, id);
            if (tvOverLayText == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = c.a_2.i(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.cardIcon;
            AppCompatImageView cardIcon = c.a_2.i(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }
            id = R.id.cardLayout;
            MaterialCardView cardLayout = c.a_2.i(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = c.a_2.i(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.progressBarLayout;
            ProgressBar progressBarLayout = c.a_2.i(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }
            id = R.id.tvImageText;
            AppCompatImageView tvImageText = c.a_2.i(rootView, id);
            if (tvImageText == null) {
                break missingId;
            }
            id = R.id.tvProgressBar;
            ProgressBar tvProgressBar = c.a_2.i(rootView, id);
            if (tvProgressBar == null) {
                break missingId;
            }
            id = R.id.progressBar2;
            ProgressBar progressBar2 = c.a_2.i(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }
            id = R.id.llCardOverLayText;
            AppCompatTextView llCardOverLayText = c.a_2.i(rootView, id);
            if (llCardOverLayText == null) {
                break missingId;
            }
            id = R.id.llBottomButton;
            MaterialButton llBottomButton = c.a_2.i(rootView, id);
            if (llBottomButton == null) {
                break missingId;
            }
            id = R.id.tvButton1;
            MaterialButton tvButton1 = c.a_2.i(rootView, id);
            if (tvButton1 == null) {
                break missingId;
            }
            return new ItemPolicyExploreBinding((LinearLayout) rootView, addPolicyButton, cardView, tvButton, myPolicyCard, tvHeading, ivIcon, llTextHolder, itemOptions, tvOverLayText2, bgColor, mainCardView, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9, tvTitle10, tvOverLayText, title, subtitle, cardIcon, cardLayout, ivLogo, progressBarLayout, tvImageText, tvProgressBar, progressBar2, llCardOverLayText, llBottomButton, tvButton1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
