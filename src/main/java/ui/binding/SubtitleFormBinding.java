/*
 * Inflates the item_form_subtitle layout, whose top view is a TextView, and stores that one view
 * in both fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class SubtitleFormBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView subtitleText;

    public SubtitleFormBinding(@NonNull TextView rootView, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleFormBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent) {
        // Because attachToRoot is false, the call returns the inflated TextView itself rather than
        // parent, which may be null.
        View root = inflater.inflate(R.layout.item_form_subtitle, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the subtitle text
        TextView subtitleText = (TextView) root;

        // Both fields get the same object, so setting text through subtitleText changes the view
        // that getRoot returns.
        return new SubtitleFormBinding(subtitleText, subtitleText);
    }
}
