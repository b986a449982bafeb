/*
 * Wraps an inflated title_subtitle_logo_timeline_widget layout, holding its LinearLayout root and
 * three child views found by id. Both inflate overloads end in bind, and a caller that already has
 * the view can call bind directly. bind looks the children up in a fixed order and throws at the
 * first absent one, so a built binding never holds a null view.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout title_subtitle_logo_timeline_widget: the views its callers use, looked up by id. */
public final class TitleSubtitleLogoTimelineWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTitleSubtitleLogo;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatImageView ivRight;

    public TitleSubtitleLogoTimelineWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTitleSubtitleLogo, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatImageView ivRight) {
        this.rootView = rootView;
        this.rvTitleSubtitleLogo = rvTitleSubtitleLogo;
        this.tvTitle1 = tvTitle1;
        this.ivRight = ivRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleSubtitleLogoTimelineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a parent and is not attached, so the
        // caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleSubtitleLogoTimelineWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so root stays the
        // layout's own root and not the parent; with attachToParent true a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.title_subtitle_logo_timeline_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleSubtitleLogoTimelineWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id being searched:
        // if rvTitleSubtitleLogo is found but tvTitle1 is not, the exception names tvTitle1.
        missingId:
        {
            id = R.id.rvTitleSubtitleLogo;
            RecyclerView rvTitleSubtitleLogo = ViewBindings.findChildViewById(rootView, id);
            if (rvTitleSubtitleLogo == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.ivRight;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }
            // The unchecked cast throws ClassCastException if the bound root is not a
            // LinearLayout.
            return new TitleSubtitleLogoTimelineWidgetBinding((LinearLayout) rootView, rvTitleSubtitleLogo, tvTitle1, ivRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
