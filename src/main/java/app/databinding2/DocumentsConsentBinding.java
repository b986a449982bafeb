/*
 * Bundles the views of a layout rooted in a NestedScrollView so callers can pass them around as
 * one object. It has no inflate or bind, so whoever builds it must find all thirteen views and
 * hand them to the constructor. The constructor stores them without any lookup or check. getRoot
 * returns the NestedScrollView given as rootView, so that is the view to add to a container.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class DocumentsConsentBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CheckBox checkboxDWAgreement;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final ImageView deletePanProof;

    @NonNull
    public final TextView fileSelectedValue;

    @NonNull
    public final ImageView imagePanUpload;

    @NonNull
    public final LinearLayout mainScrollLayout;

    @NonNull
    public final LinearLayout panLayout;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView textPanAcceptedFormats;

    @NonNull
    public final TextView textPanMaxSize;

    @NonNull
    public final TextView textPanTitle;

    @NonNull
    public final LinearLayout uploadLayout;

    public DocumentsConsentBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox checkboxDWAgreement, @NonNull MaterialButton continueButton, @NonNull ImageView deletePanProof, @NonNull TextView fileSelectedValue, @NonNull ImageView imagePanUpload, @NonNull LinearLayout mainScrollLayout, @NonNull LinearLayout panLayout, @NonNull TextView privacyText, @NonNull TextView textPanAcceptedFormats, @NonNull TextView textPanMaxSize, @NonNull TextView textPanTitle, @NonNull LinearLayout uploadLayout) {
        this.rootView = rootView;
        this.checkboxDWAgreement = checkboxDWAgreement;
        this.continueButton = continueButton;
        this.deletePanProof = deletePanProof;
        this.fileSelectedValue = fileSelectedValue;
        this.imagePanUpload = imagePanUpload;
        this.mainScrollLayout = mainScrollLayout;
        this.panLayout = panLayout;
        this.privacyText = privacyText;
        this.textPanAcceptedFormats = textPanAcceptedFormats;
        this.textPanMaxSize = textPanMaxSize;
        this.textPanTitle = textPanTitle;
        this.uploadLayout = uploadLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
