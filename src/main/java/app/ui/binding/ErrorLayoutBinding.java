/*
 * Holds the views of a generic error layout: an image, a title, a message and a button. inflate
 * creates the layout without attaching it and looks up the four children in a fixed order. It
 * throws a NullPointerException naming the first id that is absent; otherwise it passes the views
 * to the constructor, whose parameter order differs from the field order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.raltanex.R;

public final class ErrorLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton errorBt;

    @NonNull
    public final ImageView errorIv;

    @NonNull
    public final TextView errorTvMessage;

    @NonNull
    public final TextView errorTvTitle;

    /**
     * Parameters run image, root, message, title, button. errorTvMessage and errorTvTitle share
     * the type TextView, so swapping them still compiles; inflate must keep this exact order.
     */
    public ErrorLayoutBinding(@NonNull ImageView errorIv, @NonNull LinearLayout rootView,
            @NonNull TextView errorTvMessage, @NonNull TextView errorTvTitle,
            @NonNull MaterialButton errorBt) {
        this.rootView = rootView;
        this.errorBt = errorBt;
        this.errorIv = errorIv;
        this.errorTvMessage = errorTvMessage;
        this.errorTvTitle = errorTvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Creates the layout unattached; the caller adds getRoot() to the screen.
        View rootView = inflater.inflate(R.layout.layout_error, parent, false);
        int id;
        missingId: {
            // The button is checked first, so if both the button and the image are missing, only
            // the button's id is reported.
            id = R.id.errorBt;
            MaterialButton errorBt = ViewBindings.findChildViewById(rootView, id);
            if (errorBt == null) {
                break missingId;
            }

            id = R.id.errorIv;
            ImageView errorIv = ViewBindings.findChildViewById(rootView, id);
            if (errorIv == null) {
                break missingId;
            }

            id = R.id.errorTvMessage;
            TextView errorTvMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorTvMessage == null) {
                break missingId;
            }

            id = R.id.errorTvTitle;
            TextView errorTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ErrorLayoutBinding(errorIv, (LinearLayout) rootView, errorTvMessage,
                    errorTvTitle, errorBt);
        }
        // Reached only after a break; id still holds the value set just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
