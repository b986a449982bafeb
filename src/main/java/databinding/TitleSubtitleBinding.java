/*
 * Binds a detail_cardview_field_status_screen view tree: a ConstraintLayout root with two text
 * views, found by the ids textlabel and textvalue and kept as titleView and subtitleView. bind
 * looks them up in that order and builds a binding only when both are present; otherwise it
 * throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout detail_cardview_field_status_screen: the views its callers use, looked up by id. */
public final class TitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    public TitleSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_cardview_field_status_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleSubtitleBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so after a break it names the view that was
        // missing.
        int id;
        // Breaking out of this block skips the return and falls through to the error path, so only
        // the first missing id is reported; with textlabel present but textvalue absent, id ends
        // as R.id.textvalue.
        missingId:
        {
            id = R.id.textlabel;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.textvalue;
            MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            return new TitleSubtitleBinding((ConstraintLayout) rootView, titleView, subtitleView);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:type/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a returned binding never has a null titleView or subtitleView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
