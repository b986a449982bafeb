package app.binding5;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the market signal card of the STP screens: a MaterialCardView with an expand arrow, a
 * collapsible header card, the meter with its pointer and the signal texts. Fields are final and
 * are set only in the constructor.
 */
public final class RadioCardBinding2 implements ViewBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final RadioButton arrow;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatTextView cardSubheading;
    @NonNull
    public final AppCompatTextView equityZone;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ConstraintLayout headerCard;
    @NonNull
    public final AppCompatTextView heading;
    @NonNull
    public final AppCompatImageView headingIcon;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final AppCompatTextView labelInfo;
    @NonNull
    public final AppCompatTextView labelMarketSignal;
    @NonNull
    public final AppCompatImageView meterImage;
    @NonNull
    public final AppCompatTextView score;

    public RadioCardBinding2(
            @NonNull MaterialCardView root,
            @NonNull RadioButton arrow,
            @NonNull AppCompatImageView arrowImage,
            @NonNull AppCompatTextView cardSubheading,
            @NonNull AppCompatTextView equityZone,
            @NonNull ConstraintLayout header,
            @NonNull ConstraintLayout headerCard,
            @NonNull AppCompatTextView heading,
            @NonNull AppCompatImageView headingIcon,
            @NonNull AppCompatImageView infoIcon,
            @NonNull AppCompatTextView labelInfo,
            @NonNull AppCompatTextView labelMarketSignal,
            @NonNull AppCompatImageView meterImage,
            @NonNull AppCompatTextView score
    ) {
        // Several types repeat across the parameters; only their position keeps them apart.
        this.root = root;
        this.arrow = arrow;
        this.arrowImage = arrowImage;
        this.cardSubheading = cardSubheading;
        this.equityZone = equityZone;
        this.header = header;
        this.headerCard = headerCard;
        this.heading = heading;
        this.headingIcon = headingIcon;
        this.infoIcon = infoIcon;
        this.labelInfo = labelInfo;
        this.labelMarketSignal = labelMarketSignal;
        this.meterImage = meterImage;
        this.score = score;
    }

    /**
     * Returns the MaterialCardView, not the header card.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
