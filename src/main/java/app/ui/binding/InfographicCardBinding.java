package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout infographic_card: the views its callers use, looked up by id. */
public final class InfographicCardBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final RadioGroup barRadioGroup;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayout boxLayout;

    @NonNull
    public final AppCompatTextView textBox1;

    @NonNull
    public final AppCompatTextView textBox2;

    @NonNull
    public final MaterialCardView bottomCard;

    @NonNull
    public final View showMore;

    @NonNull
    public final AppCompatTextView tvShowMore;

    @NonNull
    public final AppCompatImageView ivShowMore;

    public InfographicCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull RadioGroup barRadioGroup, @NonNull LottieAnimationView lottieView, @NonNull LinearLayout boxLayout, @NonNull AppCompatTextView textBox1, @NonNull AppCompatTextView textBox2, @NonNull MaterialCardView bottomCard, @NonNull View showMore, @NonNull AppCompatTextView tvShowMore, @NonNull AppCompatImageView ivShowMore) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.barRadioGroup = barRadioGroup;
        this.lottieView = lottieView;
        this.boxLayout = boxLayout;
        this.textBox1 = textBox1;
        this.textBox2 = textBox2;
        this.bottomCard = bottomCard;
        this.showMore = showMore;
        this.tvShowMore = tvShowMore;
        this.ivShowMore = ivShowMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfographicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfographicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.infographic_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfographicCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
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
            id = R.id.barRadioGroup;
            RadioGroup barRadioGroup = c.a_2.i(rootView, id);
            if (barRadioGroup == null) {
                break missingId;
            }
            id = R.id.lottieView;
            LottieAnimationView lottieView = c.a_2.i(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.boxLayout;
            LinearLayout boxLayout = c.a_2.i(rootView, id);
            if (boxLayout == null) {
                break missingId;
            }
            id = R.id.textBox1;
            AppCompatTextView textBox1 = c.a_2.i(rootView, id);
            if (textBox1 == null) {
                break missingId;
            }
            id = R.id.textBox2;
            AppCompatTextView textBox2 = c.a_2.i(rootView, id);
            if (textBox2 == null) {
                break missingId;
            }
            id = R.id.bottomCard;
            MaterialCardView bottomCard = c.a_2.i(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }
            id = R.id.showMore;
            View showMore = c.a_2.i(rootView, id);
            if (showMore == null) {
                break missingId;
            }
            id = R.id.tvShowMore;
            AppCompatTextView tvShowMore = c.a_2.i(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }
            id = R.id.ivShowMore;
            AppCompatImageView ivShowMore = c.a_2.i(rootView, id);
            if (ivShowMore == null) {
                break missingId;
            }
            return new InfographicCardBinding((LinearLayout) rootView, title, subtitle, barRadioGroup, lottieView, boxLayout, textBox1, textBox2, bottomCard, showMore, tvShowMore, ivShowMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
