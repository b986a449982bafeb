/*
 * Holds a card layout's views: three icons, title, subtitle, value and caption texts, plus seven
 * reward-related views. In both constructors the nine core views come from the caller; the reward
 * views come either from a by-id search under the root in the short constructor or straight from
 * the caller in the long one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TrendCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView captionText;

    /**
     * A CardView field separate from rootView; the constructors store whatever is passed, so it is
     * the root only when the caller passes the root twice.
     */
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * This field and the six below it are the reward views whose source depends on which
     * constructor is used.
     */
    @NonNull
    public final AppCompatImageView ivLock;

    @NonNull
    public final AppCompatImageView ivRewards;

    @NonNull
    public final AppCompatTextView tvRewards;

    @NonNull
    public final AppCompatTextView tvReason;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatTextView tvHowToClaim;

    @NonNull
    public final AppCompatTextView tvRewardAmount;

    /**
     * Parameter order differs from field order: rootCard comes right after the icons, and the
     * texts run title, subtitle, value, caption. firstIcon, secondIcon and thirdIcon share
     * ImageView and are matched by position only.
     */
    public TrendCardBinding(@NonNull CardView rootView, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull CardView rootCard,
            @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText,
            @NonNull AppCompatTextView valueText, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.captionText = captionText;
        this.rootCard = rootCard;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        // Each search covers rootView's descendants once, at construction; a reward view added to
        // the card later is not captured.
        this.ivLock = ViewBindings.findChildViewById(rootView, R.id.ivLock);
        this.ivRewards = ViewBindings.findChildViewById(rootView, R.id.ivRewards);
        this.tvRewards = ViewBindings.findChildViewById(rootView, R.id.tvRewards);
        this.tvReason = ViewBindings.findChildViewById(rootView, R.id.tvReason);
        this.ivBackground = ViewBindings.findChildViewById(rootView, R.id.ivBackground);
        this.tvHowToClaim = ViewBindings.findChildViewById(rootView, R.id.tvHowToClaim);
        this.tvRewardAmount = ViewBindings.findChildViewById(rootView, R.id.tvRewardAmount);
    }

    /**
     * No lookups; the seven extra arguments are stored as given, in the order lock, rewards icon,
     * rewards text, reason, background, how-to-claim, reward amount.
     */
    public TrendCardBinding(@NonNull CardView rootView, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull CardView rootCard,
            @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText,
            @NonNull AppCompatTextView valueText, @NonNull TextView captionText, @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivRewards, @NonNull AppCompatTextView tvRewards, @NonNull AppCompatTextView tvReason, @NonNull AppCompatImageView ivBackground, @NonNull AppCompatTextView tvHowToClaim, @NonNull AppCompatTextView tvRewardAmount) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.captionText = captionText;
        this.rootCard = rootCard;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.ivLock = ivLock;
        this.ivRewards = ivRewards;
        this.tvRewards = tvRewards;
        this.tvReason = tvReason;
        this.ivBackground = ivBackground;
        this.tvHowToClaim = tvHowToClaim;
        this.tvRewardAmount = tvRewardAmount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
