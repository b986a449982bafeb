/*
 * Binds the lottie infographic widget layout: a ConstraintLayout root and eleven child views, kept
 * as final fields. They are a RadioGroup, a ToastWidgetView, an IndTickerView, a Lottie view, an
 * ImageView, two LinearLayouts and four MaterialTextViews. Either inflate overload inflates the
 * layout and passes its root to bind, which resolves the ids in a fixed order and builds the
 * object through the constructor. Three ids are spelled with underscores (box_layout, text_box_1,
 * text_box_2) while their fields are camelCase, so the R.id name in bind, not the field name, is
 * what must match the layout. A lookup returning null ends bind with a NullPointerException naming
 * the id.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout lottie_infographic_widget_view: the views its callers use, looked up by id. */
public final class LottieInfographicWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup barRadioGroup;

    @NonNull
    public final ToastWidgetView bottomCard;

    @NonNull
    public final LinearLayout boxLayout;

    @NonNull
    public final ImageView ivShowMore;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayout showMore;

    @NonNull
    public final MaterialTextView subtitle;

    /**
     * Found by text_box_1 and typed IndTickerView, unlike textBox2, which is a MaterialTextView. A
     * view of another class under this id makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final IndTickerView textBox1;

    @NonNull
    public final MaterialTextView textBox2;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView tvShowMore;

    /**
     * bind passes arguments in this order. Several fields share a type, such as subtitle,
     * textBox2, title and tvShowMore, or boxLayout and showMore, so swapping two in either place
     * would still compile but bind the wrong views.
     */
    public LottieInfographicWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup barRadioGroup, @NonNull ToastWidgetView bottomCard, @NonNull LinearLayout boxLayout, @NonNull ImageView ivShowMore, @NonNull LottieAnimationView lottieView, @NonNull LinearLayout showMore, @NonNull MaterialTextView subtitle, @NonNull IndTickerView textBox1, @NonNull MaterialTextView textBox2, @NonNull MaterialTextView title, @NonNull MaterialTextView tvShowMore) {
        this.rootView = rootView;
        this.barRadioGroup = barRadioGroup;
        this.bottomCard = bottomCard;
        this.boxLayout = boxLayout;
        this.ivShowMore = ivShowMore;
        this.lottieView = lottieView;
        this.showMore = showMore;
        this.subtitle = subtitle;
        this.textBox1 = textBox1;
        this.textBox2 = textBox2;
        this.title = title;
        this.tvShowMore = tvShowMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieInfographicWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params without attaching; addView is called only when
     * attachToParent is true, so parent must then be non-null.
     */
    @NonNull
    public static LottieInfographicWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lottie_infographic_widget_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieInfographicWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks to the throw after this block, with id still set to the id that
        // failed.
        missingId:
        {
            id = R.id.barRadioGroup;
            RadioGroup barRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (barRadioGroup == null) {
                break missingId;
            }
            id = R.id.bottomCard;
            ToastWidgetView bottomCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }
            // Layout id box_layout fills the field boxLayout; renaming the id means editing this
            // R.id reference.
            id = R.id.box_layout;
            LinearLayout boxLayout = ViewBindings.findChildViewById(rootView, id);
            if (boxLayout == null) {
                break missingId;
            }
            id = R.id.ivShowMore;
            ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
            if (ivShowMore == null) {
                break missingId;
            }
            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.showMore;
            LinearLayout showMore = ViewBindings.findChildViewById(rootView, id);
            if (showMore == null) {
                break missingId;
            }
            id = R.id.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // text_box_1 here and text_box_2 below feed textBox1 and textBox2.
            id = R.id.text_box_1;
            IndTickerView textBox1 = ViewBindings.findChildViewById(rootView, id);
            if (textBox1 == null) {
                break missingId;
            }
            id = R.id.text_box_2;
            MaterialTextView textBox2 = ViewBindings.findChildViewById(rootView, id);
            if (textBox2 == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvShowMore;
            MaterialTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }
            // All eleven lookups succeeded; the cast requires a ConstraintLayout root and throws
            // ClassCastException otherwise.
            return new LottieInfographicWidgetBinding((ConstraintLayout) rootView, barRadioGroup, bottomCard, boxLayout, ivShowMore, lottieView, showMore, subtitle, textBox1, textBox2, title, tvShowMore);
        }
        // getResourceName yields the full name, so a missing container gives a message ending in
        // id/box_layout, the layout spelling rather than the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
