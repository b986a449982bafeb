/*
 * Inflates or binds the bubble_item layout into a LinearLayout root with one child, tagBubble,
 * typed only as View. Every inflate overload ends in bind. bind throws a NullPointerException
 * naming tagBubble if that id is not found under the root, so a returned binding always holds both
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bubble_item: the views its callers use, looked up by id. */
public final class BubbleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View tagBubble;

    public BubbleItemBinding(@NonNull LinearLayout rootView, @NonNull View tagBubble) {
        this.rootView = rootView;
        this.tagBubble = tagBubble;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BubbleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and adds it to parent. */
    @NonNull
    public static BubbleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Always attaches, so parent must be non-null here.
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static BubbleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done separately below when
        // requested.
        View root = inflater.inflate(R.layout.bubble_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BubbleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tagBubble;
            View tagBubble = ViewBindings.findChildViewById(rootView, id);
            if (tagBubble == null) {
                break missingId;
            }
            // The root must be a LinearLayout. The child may be of any View class, since its field
            // is a plain View.
            return new BubbleItemBinding((LinearLayout) rootView, tagBubble);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
