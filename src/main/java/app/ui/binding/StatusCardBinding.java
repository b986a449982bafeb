/*
 * Binds the view_detail_card_status_2 tree, whose root is a FrameLayout, to 24 typed child views.
 * These include two MaterialCardViews, cardA and cardB, each with a Lottie icon and three title
 * text views, plus four TextWidgetView fields, images, containers, an info text and a divider.
 * inflate creates the tree and passes it to bind. bind looks the children up by id in one fixed
 * order, then either builds the binding or throws a NullPointerException naming the first missing
 * id. The fields are final, so one binding refers to one tree for its life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.indwidget.textwidget.TextWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_detail_card_status_2 (the status card info widget), in the order StatusCardInflater builds it: the views its callers use, looked up by id. */
public final class StatusCardBinding implements ViewBinding {
    /**
     * The FrameLayout root passed to bind. It is not searched by id, and getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialCardView cardA;

    /**
     * A LottieAnimationView, which can play an animation as well as show an image. cardBRightIcon
     * and cardLogoIv share this type.
     */
    @NonNull
    public final LottieAnimationView cardARightIcon;

    @NonNull
    public final TextView cardATitle1;

    @NonNull
    public final TextView cardATitle2;

    @NonNull
    public final TextView cardATitle3;

    @NonNull
    public final MaterialCardView cardB;

    @NonNull
    public final LottieAnimationView cardBRightIcon;

    @NonNull
    public final TextView cardBTitle1;

    @NonNull
    public final TextView cardBTitle2;

    @NonNull
    public final TextView cardBTitle3;

    /**
     * One of four TextWidgetView fields, with cardStatusTv, cardSubtitleTv and cardTitleTv.
     * Because they share a type, they can be swapped in the constructor without a compile error.
     */
    @NonNull
    public final TextWidgetView cardCtaTv;

    /**
     * Typed as LottieAnimationView, while the nearby ctaLogoIv is an AppCompatImageView. Code that
     * moves a value between the two must respect the differing types.
     */
    @NonNull
    public final LottieAnimationView cardLogoIv;

    @NonNull
    public final TextWidgetView cardStatusTv;

    @NonNull
    public final TextWidgetView cardSubtitleTv;

    @NonNull
    public final TextWidgetView cardTitleTv;

    /**
     * Filled from the id clMainLayout, not cardContainer; the field name and the layout id differ.
     */
    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final MaterialTextView creditsText;

    @NonNull
    public final AppCompatImageView ctaExpandCollapse;

    @NonNull
    public final AppCompatImageView ctaLogoIv;

    /**
     * An androidx CardView, a different class from the MaterialCardView fields cardA, cardB and
     * cvMainCard. MaterialCardView extends CardView, so any of those could be held as this type,
     * but not the other way round.
     */
    @NonNull
    public final CardView cvCircularLayout;

    @NonNull
    public final MaterialCardView cvMainCard;

    /**
     * Filled from the layout id fieldsParent, not from an id matching the field's name.
     */
    @NonNull
    public final LinearLayout fieldContainer;

    @NonNull
    public final AppCompatTextView tvInfo;

    /**
     * Held as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View viewCardDivider;

    public StatusCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardA, @NonNull LottieAnimationView cardARightIcon, @NonNull TextView cardATitle1, @NonNull TextView cardATitle2, @NonNull TextView cardATitle3, @NonNull MaterialCardView cardB, @NonNull LottieAnimationView cardBRightIcon, @NonNull TextView cardBTitle1, @NonNull TextView cardBTitle2, @NonNull TextView cardBTitle3, @NonNull TextWidgetView cardCtaTv, @NonNull LottieAnimationView cardLogoIv, @NonNull TextWidgetView cardStatusTv, @NonNull TextWidgetView cardSubtitleTv, @NonNull TextWidgetView cardTitleTv, @NonNull ConstraintLayout cardContainer, @NonNull MaterialTextView creditsText, @NonNull AppCompatImageView ctaExpandCollapse, @NonNull AppCompatImageView ctaLogoIv, @NonNull CardView cvCircularLayout, @NonNull MaterialCardView cvMainCard, @NonNull LinearLayout fieldContainer, @NonNull AppCompatTextView tvInfo, @NonNull View viewCardDivider) {
        this.rootView = rootView;
        this.cardA = cardA;
        this.cardARightIcon = cardARightIcon;
        this.cardATitle1 = cardATitle1;
        this.cardATitle2 = cardATitle2;
        this.cardATitle3 = cardATitle3;
        this.cardB = cardB;
        this.cardBRightIcon = cardBRightIcon;
        this.cardBTitle1 = cardBTitle1;
        this.cardBTitle2 = cardBTitle2;
        this.cardBTitle3 = cardBTitle3;
        this.cardCtaTv = cardCtaTv;
        this.cardLogoIv = cardLogoIv;
        this.cardStatusTv = cardStatusTv;
        this.cardSubtitleTv = cardSubtitleTv;
        this.cardTitleTv = cardTitleTv;
        this.cardContainer = cardContainer;
        this.creditsText = creditsText;
        this.ctaExpandCollapse = ctaExpandCollapse;
        this.ctaLogoIv = ctaLogoIv;
        this.cvCircularLayout = cvCircularLayout;
        this.cvMainCard = cvMainCard;
        this.fieldContainer = fieldContainer;
        this.tvInfo = tvInfo;
        this.viewCardDivider = viewCardDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root comes back detached, with no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is false here; the optional addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_detail_card_status_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusCardBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the 24 lookups, so after a break it holds the failing
        // id. For example, if cardB were missing, the five cardA lookups would already have
        // passed, the eighteen after it would be skipped, and the message would name cardB.
        int id;
        missingId:
        {
            id = R.id.cardA;
            MaterialCardView cardA = ViewBindings.findChildViewById(rootView, id);
            if (cardA == null) {
                break missingId;
            }
            id = R.id.cardARightIcon;
            LottieAnimationView cardARightIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardARightIcon == null) {
                break missingId;
            }
            id = R.id.cardATitle1;
            TextView cardATitle1 = ViewBindings.findChildViewById(rootView, id);
            if (cardATitle1 == null) {
                break missingId;
            }
            id = R.id.cardATitle2;
            TextView cardATitle2 = ViewBindings.findChildViewById(rootView, id);
            if (cardATitle2 == null) {
                break missingId;
            }
            id = R.id.cardATitle3;
            TextView cardATitle3 = ViewBindings.findChildViewById(rootView, id);
            if (cardATitle3 == null) {
                break missingId;
            }
            id = R.id.cardB;
            MaterialCardView cardB = ViewBindings.findChildViewById(rootView, id);
            if (cardB == null) {
                break missingId;
            }
            id = R.id.cardBRightIcon;
            LottieAnimationView cardBRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardBRightIcon == null) {
                break missingId;
            }
            id = R.id.cardBTitle1;
            TextView cardBTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (cardBTitle1 == null) {
                break missingId;
            }
            id = R.id.cardBTitle2;
            TextView cardBTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (cardBTitle2 == null) {
                break missingId;
            }
            id = R.id.cardBTitle3;
            TextView cardBTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (cardBTitle3 == null) {
                break missingId;
            }
            id = R.id.cardCtaTv;
            TextWidgetView cardCtaTv = ViewBindings.findChildViewById(rootView, id);
            if (cardCtaTv == null) {
                break missingId;
            }
            id = R.id.cardLogoIv;
            LottieAnimationView cardLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (cardLogoIv == null) {
                break missingId;
            }
            id = R.id.cardStatusTv;
            TextWidgetView cardStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (cardStatusTv == null) {
                break missingId;
            }
            id = R.id.cardSubtitleTv;
            TextWidgetView cardSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cardSubtitleTv == null) {
                break missingId;
            }
            id = R.id.cardTitleTv;
            TextWidgetView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cardTitleTv == null) {
                break missingId;
            }
            // The local keeps the field's name, cardContainer, while the id searched is
            // clMainLayout, so a failure here is reported as clMainLayout.
            id = R.id.clMainLayout;
            ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            id = R.id.creditsText;
            MaterialTextView creditsText = ViewBindings.findChildViewById(rootView, id);
            if (creditsText == null) {
                break missingId;
            }
            id = R.id.ctaExpandCollapse;
            AppCompatImageView ctaExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (ctaExpandCollapse == null) {
                break missingId;
            }
            id = R.id.ctaLogoIv;
            AppCompatImageView ctaLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (ctaLogoIv == null) {
                break missingId;
            }
            id = R.id.cvCircularLayout;
            CardView cvCircularLayout = ViewBindings.findChildViewById(rootView, id);
            if (cvCircularLayout == null) {
                break missingId;
            }
            id = R.id.cvMainCard;
            MaterialCardView cvMainCard = ViewBindings.findChildViewById(rootView, id);
            if (cvMainCard == null) {
                break missingId;
            }
            // The same pattern: the id is fieldsParent, so a failure here is reported under that
            // name, not fieldContainer.
            id = R.id.fieldsParent;
            LinearLayout fieldContainer = ViewBindings.findChildViewById(rootView, id);
            if (fieldContainer == null) {
                break missingId;
            }
            id = R.id.tvInfo;
            AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.viewCardDivider;
            View viewCardDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewCardDivider == null) {
                break missingId;
            }
            // Reached only when all 24 lookups found a view of the expected type. The root cast
            // throws ClassCastException if the view given to bind is not a FrameLayout.
            return new StatusCardBinding((FrameLayout) rootView, cardA, cardARightIcon, cardATitle1, cardATitle2, cardATitle3, cardB, cardBRightIcon, cardBTitle1, cardBTitle2, cardBTitle3, cardCtaTv, cardLogoIv, cardStatusTv, cardSubtitleTv, cardTitleTv, cardContainer, creditsText, ctaExpandCollapse, ctaLogoIv, cvCircularLayout, cvMainCard, fieldContainer, tvInfo, viewCardDivider);
        }
        // getResourceName turns the bare int id into a package:id/name string, which makes the
        // failure readable in logs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
