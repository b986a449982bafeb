package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout stop_loss: the views its callers use, looked up by id. */
public final class StopLossBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView topCard;

    @NonNull
    public final MaterialCardView bottomCard;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final AppCompatTextView pos1Title;

    @NonNull
    public final AppCompatTextView pos1SubTitle;

    @NonNull
    public final AppCompatTextView pos2Title;

    @NonNull
    public final AppCompatTextView pos2SubTitle;

    @NonNull
    public final AppCompatTextView pos3Title;

    @NonNull
    public final AppCompatTextView pos3SubTitle;

    @NonNull
    public final AppCompatTextView upText;

    @NonNull
    public final AppCompatTextView downText;

    @NonNull
    public final AppCompatImageView upIcon;

    @NonNull
    public final AppCompatImageView downIcon;

    public StopLossBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView topCard, @NonNull MaterialCardView bottomCard, @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView pos1Title, @NonNull AppCompatTextView pos1SubTitle, @NonNull AppCompatTextView pos2Title, @NonNull AppCompatTextView pos2SubTitle, @NonNull AppCompatTextView pos3Title, @NonNull AppCompatTextView pos3SubTitle, @NonNull AppCompatTextView upText, @NonNull AppCompatTextView downText, @NonNull AppCompatImageView upIcon, @NonNull AppCompatImageView downIcon) {
        this.rootView = rootView;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.lottieView = lottieView;
        this.pos1Title = pos1Title;
        this.pos1SubTitle = pos1SubTitle;
        this.pos2Title = pos2Title;
        this.pos2SubTitle = pos2SubTitle;
        this.pos3Title = pos3Title;
        this.pos3SubTitle = pos3SubTitle;
        this.upText = upText;
        this.downText = downText;
        this.upIcon = upIcon;
        this.downIcon = downIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StopLossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StopLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stop_loss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StopLossBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.topCard;
            MaterialCardView topCard = c.a_2.i(rootView, id);
            if (topCard == null) {
                break missingId;
            }
            id = R.id.bottomCard;
            MaterialCardView bottomCard = c.a_2.i(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }
            id = R.id.lottieView;
            LottieAnimationView lottieView = c.a_2.i(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.pos1Title;
            AppCompatTextView pos1Title = c.a_2.i(rootView, id);
            if (pos1Title == null) {
                break missingId;
            }
            id = R.id.pos1SubTitle;
            AppCompatTextView pos1SubTitle = c.a_2.i(rootView, id);
            if (pos1SubTitle == null) {
                break missingId;
            }
            id = R.id.pos2Title;
            AppCompatTextView pos2Title = c.a_2.i(rootView, id);
            if (pos2Title == null) {
                break missingId;
            }
            id = R.id.pos2SubTitle;
            AppCompatTextView pos2SubTitle = c.a_2.i(rootView, id);
            if (pos2SubTitle == null) {
                break missingId;
            }
            id = R.id.pos3Title;
            AppCompatTextView pos3Title = c.a_2.i(rootView, id);
            if (pos3Title == null) {
                break missingId;
            }
            id = R.id.pos3SubTitle;
            AppCompatTextView pos3SubTitle = c.a_2.i(rootView, id);
            if (pos3SubTitle == null) {
                break missingId;
            }
            id = R.id.upText;
            AppCompatTextView upText = c.a_2.i(rootView, id);
            if (upText == null) {
                break missingId;
            }
            id = R.id.downText;
            AppCompatTextView downText = c.a_2.i(rootView, id);
            if (downText == null) {
                break missingId;
            }
            id = R.id.upIcon;
            AppCompatImageView upIcon = c.a_2.i(rootView, id);
            if (upIcon == null) {
                break missingId;
            }
            id = R.id.downIcon;
            AppCompatImageView downIcon = c.a_2.i(rootView, id);
            if (downIcon == null) {
                break missingId;
            }
            return new StopLossBinding((LinearLayout) rootView, topCard, bottomCard, lottieView, pos1Title, pos1SubTitle, pos2Title, pos2SubTitle, pos3Title, pos3SubTitle, upText, downText, upIcon, downIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
