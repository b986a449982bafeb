/*
 * Holds typed references to the views of the cancel_order_bottom_sheet layout, whose root is a
 * LinearLayout. inflate builds that layout without attaching it and finds five required children
 * by id. It passes them to the six-argument constructor, which searches the root a second time for
 * imageClose and buttonPrimary. The eight-argument constructor takes every view from the caller
 * and does no searching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CancelOrderSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    /**
     * This field is found under the same id that inflate uses for closeImage, and the search
     * covers the same root. Inside inflate, both fields therefore refer to the same view.
     */
    @NonNull
    public final AppCompatImageView imageClose;

    /**
     * This field is looked up by the id inflate uses for primaryButton, so after inflate the two
     * fields hold one object.
     */
    @NonNull
    public final MaterialButton buttonPrimary;

    public CancelOrderSheetBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton primaryButton,
            @NonNull ImageView closeImage, @NonNull ProgressBar progressBar, @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.titleText = titleText;
        // findChildViewById checks rootLayout's children and their subtrees, but not rootLayout
        // itself. It returns null when nothing carries the id, and the field keeps whatever comes
        // back.
        this.imageClose = ViewBindings.findChildViewById(rootLayout, R.id.imageClose);
        this.buttonPrimary = ViewBindings.findChildViewById(rootLayout, R.id.buttonPrimary);
    }

    /**
     * Does no searching, so the caller decides which views imageClose and buttonPrimary hold.
     */
    public CancelOrderSheetBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton primaryButton,
            @NonNull ImageView closeImage, @NonNull ProgressBar progressBar, @NonNull TextView messageText,
            @NonNull TextView titleText, @NonNull AppCompatImageView imageClose, @NonNull MaterialButton buttonPrimary) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.titleText = titleText;
        this.imageClose = imageClose;
        this.buttonPrimary = buttonPrimary;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Always inflates unattached: viewGroup only shapes the root's LayoutParams, so the caller
     * must add getRoot() to a parent. The lookups run buttonPrimary, imageClose, progressBar,
     * textCancelMessage, textCancelTitle and stop at the first one that is absent.
     */
    @NonNull
    public static CancelOrderSheetBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.cancel_order_bottom_sheet, viewGroup, false);
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.buttonPrimary;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonPrimary);
        if (primaryButton != null) {
            id = R.id.imageClose;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageClose);
            if (closeImage != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.textCancelMessage;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(inflate, R.id.textCancelMessage);
                    if (messageText != null) {
                        id = R.id.textCancelTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.textCancelTitle);
                        if (titleText != null) {
                            // The cast requires the layout's top element to be a LinearLayout; any
                            // other class throws ClassCastException here after all five lookups
                            // succeed.
                            return new CancelOrderSheetBinding((LinearLayout) inflate, primaryButton, closeImage,
                                    progressBar, messageText, titleText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if textCancelMessage and
        // textCancelTitle are both absent, id still holds textCancelMessage, so the message names
        // only that one.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
