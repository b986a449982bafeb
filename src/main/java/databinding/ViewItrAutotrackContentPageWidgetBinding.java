/*
 * Holds direct references to eighteen child views of the autotrack content page layout:
 * MaterialButtons, text views, an image view, a LinearLayout and an IndFaqView. inflate builds the
 * tree and hands it to bind. bind looks up each child by its id and passes it, with the root cast
 * to LinearLayout, to the constructor. bind never checks a lookup result, so a view absent from
 * the layout leaves its field null instead of failing the call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_itr_autotrack_content_page_widget: the views its callers use, looked up by id. */
public final class ViewItrAutotrackContentPageWidgetBinding implements ViewBinding {
    /**
     * The layout's outer LinearLayout as cast in bind; getRoot returns it so callers can add the
     * whole tree to a parent.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton tertiaryCta;

    @NonNull
    public final AppCompatTextView textOr2Tv;

    @NonNull
    public final AppCompatTextView textOr3Tv;

    @NonNull
    public final AppCompatTextView autoTrackItrHeadTv;

    @NonNull
    public final AppCompatTextView autoTrackItrDescTv;

    @NonNull
    public final AppCompatImageView autoTrackItrIv;

    @NonNull
    public final MaterialButton bannerParent;

    @NonNull
    public final AppCompatTextView bannerTitleTv;

    @NonNull
    public final AppCompatTextView textOneTv;

    @NonNull
    public final AppCompatTextView textTwoTv;

    @NonNull
    public final MaterialButton primaryCta;

    @NonNull
    public final AppCompatTextView primaryCtaMetaTv;

    @NonNull
    public final MaterialButton secondaryCta;

    @NonNull
    public final AppCompatTextView secondaryCtaMetaTv;

    @NonNull
    public final LinearLayout layoutBankIconsParent;

    @NonNull
    public final AppCompatTextView tertiaryCtaMetaTv;

    @NonNull
    public final AppCompatTextView tvFaqTitle;

    /**
     * The type is written fully qualified rather than imported. It is found like the other
     * children, by R.id.faqViewItr, and is just as unchecked.
     */
    @NonNull
    public final com.raltanex.common.customview.indFaqList.IndFaqView faqViewItr;

    /**
     * The constructor only assigns the views it is given and does no lookups or checks. Code that
     * builds the binding directly decides which views it wraps.
     */
    public ViewItrAutotrackContentPageWidgetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton tertiaryCta, @NonNull AppCompatTextView textOr2Tv, @NonNull AppCompatTextView textOr3Tv, @NonNull AppCompatTextView autoTrackItrHeadTv, @NonNull AppCompatTextView autoTrackItrDescTv, @NonNull AppCompatImageView autoTrackItrIv, @NonNull MaterialButton bannerParent, @NonNull AppCompatTextView bannerTitleTv, @NonNull AppCompatTextView textOneTv, @NonNull AppCompatTextView textTwoTv, @NonNull MaterialButton primaryCta, @NonNull AppCompatTextView primaryCtaMetaTv, @NonNull MaterialButton secondaryCta, @NonNull AppCompatTextView secondaryCtaMetaTv, @NonNull LinearLayout layoutBankIconsParent, @NonNull AppCompatTextView tertiaryCtaMetaTv, @NonNull AppCompatTextView tvFaqTitle, @NonNull com.raltanex.common.customview.indFaqList.IndFaqView faqViewItr) {
        this.rootView = rootView;
        this.tertiaryCta = tertiaryCta;
        this.textOr2Tv = textOr2Tv;
        this.textOr3Tv = textOr3Tv;
        this.autoTrackItrHeadTv = autoTrackItrHeadTv;
        this.autoTrackItrDescTv = autoTrackItrDescTv;
        this.autoTrackItrIv = autoTrackItrIv;
        this.bannerParent = bannerParent;
        this.bannerTitleTv = bannerTitleTv;
        this.textOneTv = textOneTv;
        this.textTwoTv = textTwoTv;
        this.primaryCta = primaryCta;
        this.primaryCtaMetaTv = primaryCtaMetaTv;
        this.secondaryCta = secondaryCta;
        this.secondaryCtaMetaTv = secondaryCtaMetaTv;
        this.layoutBankIconsParent = layoutBankIconsParent;
        this.tertiaryCtaMetaTv = tertiaryCtaMetaTv;
        this.tvFaqTitle = tvFaqTitle;
        this.faqViewItr = faqViewItr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItrAutotrackContentPageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItrAutotrackContentPageWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters, because attachToRoot is false and the attach
        // happens manually. For that reason parent must be non-null when attachToParent is true,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_itr_autotrack_content_page_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItrAutotrackContentPageWidgetBinding bind(@NonNull View rootView) {
        {
            // Each lookup searches the root's descendants for one id. With no null check
            // afterwards, the order of these lines cannot change which call fails, unlike bindings
            // that stop at the first missing view. If a view with the id has another type, the
            // assignment's implicit cast throws a ClassCastException.
            MaterialButton tertiaryCta = ViewBindings.findChildViewById(rootView, R.id.tertiaryCta);
            AppCompatTextView textOr2Tv = ViewBindings.findChildViewById(rootView, R.id.textOr2Tv);
            AppCompatTextView textOr3Tv = ViewBindings.findChildViewById(rootView, R.id.textOr3Tv);
            AppCompatTextView autoTrackItrHeadTv = ViewBindings.findChildViewById(rootView, R.id.autoTrackItrHeadTv);
            AppCompatTextView autoTrackItrDescTv = ViewBindings.findChildViewById(rootView, R.id.autoTrackItrDescTv);
            AppCompatImageView autoTrackItrIv = ViewBindings.findChildViewById(rootView, R.id.autoTrackItrIv);
            MaterialButton bannerParent = ViewBindings.findChildViewById(rootView, R.id.bannerParent);
            AppCompatTextView bannerTitleTv = ViewBindings.findChildViewById(rootView, R.id.bannerTitleTv);
            AppCompatTextView textOneTv = ViewBindings.findChildViewById(rootView, R.id.textOneTv);
            AppCompatTextView textTwoTv = ViewBindings.findChildViewById(rootView, R.id.textTwoTv);
            MaterialButton primaryCta = ViewBindings.findChildViewById(rootView, R.id.primaryCta);
            AppCompatTextView primaryCtaMetaTv = ViewBindings.findChildViewById(rootView, R.id.primaryCtaMetaTv);
            MaterialButton secondaryCta = ViewBindings.findChildViewById(rootView, R.id.secondaryCta);
            AppCompatTextView secondaryCtaMetaTv = ViewBindings.findChildViewById(rootView, R.id.secondaryCtaMetaTv);
            LinearLayout layoutBankIconsParent = ViewBindings.findChildViewById(rootView, R.id.layoutBankIconsParent);
            AppCompatTextView tertiaryCtaMetaTv = ViewBindings.findChildViewById(rootView, R.id.tertiaryCtaMetaTv);
            AppCompatTextView tvFaqTitle = ViewBindings.findChildViewById(rootView, R.id.tvFaqTitle);
            com.raltanex.common.customview.indFaqList.IndFaqView faqViewItr = ViewBindings.findChildViewById(rootView, R.id.faqViewItr);
            // If the layout's root is not a LinearLayout, this cast throws a ClassCastException
            // after all eighteen lookups have already run.
            return new ViewItrAutotrackContentPageWidgetBinding((LinearLayout) rootView, tertiaryCta, textOr2Tv, textOr3Tv, autoTrackItrHeadTv, autoTrackItrDescTv, autoTrackItrIv, bannerParent, bannerTitleTv, textOneTv, textTwoTv, primaryCta, primaryCtaMetaTv, secondaryCta, secondaryCtaMetaTv, layoutBankIconsParent, tertiaryCtaMetaTv, tvFaqTitle, faqViewItr);
        }
    }
}
