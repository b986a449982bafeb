/*
 * Turns the bottom_sheet_common_title_subtitle_rv_layout layout into a typed holder for its close
 * icon, list, title and subtitle. inflate builds the tree and hands it to bind, which finds the
 * four children by id and throws on the first one absent. The list, title and subtitle are each
 * reachable under two field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bottom_sheet_common_title_subtitle_rv_layout: the views its callers use, looked up by id. */
public final class CommonTitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    /** The same views under their layout id names (rv_common_bs, tv_common_bs_title, tv_common_bs_subtitle). */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView tvCommonBsTitle;

    @NonNull
    public final MaterialTextView tvCommonBsSubtitle;

    /**
     * Only four views come in, yet seven view fields are filled. recyclerView, tvCommonBsTitle and
     * tvCommonBsSubtitle are set to the same objects as rv, title and subtitle, so a change made
     * through either name shows on the one view.
     */
    public CommonTitleSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close, @NonNull RecyclerView rv, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.rv = rv;
        this.subtitle = subtitle;
        this.title = title;
        this.recyclerView = rv;
        this.tvCommonBsTitle = title;
        this.tvCommonBsSubtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout root; a parent, when given, only lends
        // its layout params here.
        View root = inflater.inflate(R.layout.bottom_sheet_common_title_subtitle_rv_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleSubtitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Field names differ from ids here: close comes from iv_common_bs_close, and rv,
            // subtitle and title below come from the rv_common_bs and tv_common_bs ids.
            id = R.id.iv_common_bs_close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.rv_common_bs;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.tv_common_bs_subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.tv_common_bs_title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CommonTitleSubtitleBinding((ConstraintLayout) rootView, close, rv, subtitle, title);
        }
        // Example: with rv_common_bs absent, close is found and then dropped, id still equals
        // R.id.rv_common_bs, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
