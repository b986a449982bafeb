package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout status_card: the views its callers use, looked up by id. */
public final class StatusCardBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton ctaExpandCollapse;

    @NonNull
    public final LinearLayout fieldContainer;

    @NonNull
    public final AppCompatTextView cardTitleTv;

    @NonNull
    public final AppCompatTextView cardSubtitleTv;

    @NonNull
    public final AppCompatTextView cardStatusTv;

    @NonNull
    public final AppCompatTextView cardCtaTv;

    @NonNull
    public final AppCompatImageView ctaLogoIv;

    @NonNull
    public final AppCompatImageView cardLogoIv;

    @NonNull
    public final MaterialCardView cvCircularLayout;

    @NonNull
    public final View viewCardDivider;

    @NonNull
    public final MaterialCardView cvMainCard;

    @NonNull
    public final MaterialCardView cardContainer;

    @NonNull
    public final AppCompatTextView creditsText;

    @NonNull
    public final MaterialCardView cardA;

    @NonNull
    public final MaterialCardView cardB;

    @NonNull
    public final AppCompatTextView cardATitle1;

    @NonNull
    public final AppCompatTextView cardATitle2;

    @NonNull
    public final AppCompatTextView cardATitle3;

    @NonNull
    public final AppCompatImageView cardARightIcon;

    @NonNull
    public final AppCompatTextView cardBTitle1;

    @NonNull
    public final AppCompatTextView cardBTitle2;

    @NonNull
    public final AppCompatImageView cardBRightIcon;

    @NonNull
    public final AppCompatTextView cardBTitle3;

    @NonNull
    public final AppCompatTextView tvInfo;

    public StatusCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton ctaExpandCollapse, @NonNull LinearLayout fieldContainer, @NonNull AppCompatTextView cardTitleTv, @NonNull AppCompatTextView cardSubtitleTv, @NonNull AppCompatTextView cardStatusTv, @NonNull AppCompatTextView cardCtaTv, @NonNull AppCompatImageView ctaLogoIv, @NonNull AppCompatImageView cardLogoIv, @NonNull MaterialCardView cvCircularLayout, @NonNull View viewCardDivider, @NonNull MaterialCardView cvMainCard, @NonNull MaterialCardView cardContainer, @NonNull AppCompatTextView creditsText, @NonNull MaterialCardView cardA, @NonNull MaterialCardView cardB, @NonNull AppCompatTextView cardATitle1, @NonNull AppCompatTextView cardATitle2, @NonNull AppCompatTextView cardATitle3, @NonNull AppCompatImageView cardARightIcon, @NonNull AppCompatTextView cardBTitle1, @NonNull AppCompatTextView cardBTitle2, @NonNull AppCompatImageView cardBRightIcon, @NonNull AppCompatTextView cardBTitle3, @NonNull AppCompatTextView tvInfo) {
        this.rootView = rootView;
        this.ctaExpandCollapse = ctaExpandCollapse;
        this.fieldContainer = fieldContainer;
        this.cardTitleTv = cardTitleTv;
        this.cardSubtitleTv = cardSubtitleTv;
        this.cardStatusTv = cardStatusTv;
        this.cardCtaTv = cardCtaTv;
        this.ctaLogoIv = ctaLogoIv;
        this.cardLogoIv = cardLogoIv;
        this.cvCircularLayout = cvCircularLayout;
        this.viewCardDivider = viewCardDivider;
        this.cvMainCard = cvMainCard;
        this.cardContainer = cardContainer;
        this.creditsText = creditsText;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardATitle1 = cardATitle1;
        this.cardATitle2 = cardATitle2;
        this.cardATitle3 = cardATitle3;
        this.cardARightIcon = cardARightIcon;
        this.cardBTitle1 = cardBTitle1;
        this.cardBTitle2 = cardBTitle2;
        this.cardBRightIcon = cardBRightIcon;
        this.cardBTitle3 = cardBTitle3;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.status_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ctaExpandCollapse;
            MaterialButton ctaExpandCollapse = c.a_2.i(rootView, id);
            if (ctaExpandCollapse == null) {
                break missingId;
            }
            id = R.id.fieldContainer;
            LinearLayout fieldContainer = c.a_2.i(rootView, id);
            if (fieldContainer == null) {
                break missingId;
            }
            id = R.id.cardTitleTv;
            AppCompatTextView cardTitleTv = c.a_2.i(rootView, id);
            if (cardTitleTv == null) {
                break missingId;
            }
            id = R.id.cardSubtitleTv;
            AppCompatTextView cardSubtitleTv = c.a_2.i(rootView, id);
            if (cardSubtitleTv == null) {
                break missingId;
            }
            id = R.id.cardStatusTv;
            AppCompatTextView cardStatusTv = c.a_2.i(rootView, id);
            if (cardStatusTv == null) {
                break missingId;
            }
            id = R.id.cardCtaTv;
            AppCompatTextView cardCtaTv = c.a_2.i(rootView, id);
            if (cardCtaTv == null) {
                break missingId;
            }
            id = R.id.ctaLogoIv;
            AppCompatImageView ctaLogoIv = c.a_2.i(rootView, id);
            if (ctaLogoIv == null) {
                break missingId;
            }
            id = R.id.cardLogoIv;
            AppCompatImageView cardLogoIv = c.a_2.i(rootView, id);
            if (cardLogoIv == null) {
                break missingId;
            }
            id = R.id.cvCircularLayout;
            MaterialCardView cvCircularLayout = c.a_2.i(rootView, id);
            if (cvCircularLayout == null) {
                break missingId;
            }
            id = R.id.viewCardDivider;
            View viewCardDivider = c.a_2.i(rootView, id);
            if (viewCardDivider == null) {
                break missingId;
            }
            id = R.id.cvMainCard;
            MaterialCardView cvMainCard = c.a_2.i(rootView, id);
            if (cvMainCard == null) {
                break missingId;
            }
            id = R.id.cardContainer;
            MaterialCardView cardContainer = c.a_2.i(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            id = R.id.creditsText;
            AppCompatTextView creditsText = c.a_2.i(rootView, id);
            if (creditsText == null) {
                break missingId;
            }
            id = R.id.cardA;
            MaterialCardView cardA = c.a_2.i(rootView, id);
            if (cardA == null) {
                break missingId;
            }
            id = R.id.cardB;
            MaterialCardView cardB = c.a_2.i(rootView, id);
            if (cardB == null) {
                break missingId;
            }
            id = R.id.cardATitle1;
            AppCompatTextView cardATitle1 = c.a_2.i(rootView, id);
            if (cardATitle1 == null) {
                break missingId;
            }
            id = R.id.cardATitle2;
            AppCompatTextView cardATitle2 = c.a_2.i(rootView, id);
            if (cardATitle2 == null) {
                break missingId;
            }
            id = R.id.cardATitle3;
            AppCompatTextView cardATitle3 = c.a_2.i(rootView, id);
            if (cardATitle3 == null) {
                break missingId;
            }
            id = R.id.cardARightIcon;
            AppCompatImageView cardARightIcon = c.a_2.i(rootView, id);
            if (cardARightIcon == null) {
                break missingId;
            }
            id = R.id.cardBTitle1;
            AppCompatTextView cardBTitle1 = c.a_2.i(rootView, id);
            if (cardBTitle1 == null) {
                break missingId;
            }
            id = R.id.cardBTitle2;
            AppCompatTextView cardBTitle2 = c.a_2.i(rootView, id);
            if (cardBTitle2 == null) {
                break missingId;
            }
            id = R.id.cardBRightIcon;
            AppCompatImageView cardBRightIcon = c.a_2.i(rootView, id);
            if (cardBRightIcon == null) {
                break missingId;
            }
            id = R.id.cardBTitle3;
            AppCompatTextView cardBTitle3 = c.a_2.i(rootView, id);
            if (cardBTitle3 == null) {
                break missingId;
            }
            id = R.id.tvInfo;
            AppCompatTextView tvInfo = c.a_2.i(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }
            return new StatusCardBinding((LinearLayout) rootView, ctaExpandCollapse, fieldContainer, cardTitleTv, cardSubtitleTv, cardStatusTv, cardCtaTv, ctaLogoIv, cardLogoIv, cvCircularLayout, viewCardDivider, cvMainCard, cardContainer, creditsText, cardA, cardB, cardATitle1, cardATitle2, cardATitle3, cardARightIcon, cardBTitle1, cardBTitle2, cardBRightIcon, cardBTitle3, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
