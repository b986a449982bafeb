/*
 * Binds a ConstraintLayout root with three images (uploadDocCrossIv, uploadDocIv,
 * uploadDocSuccessIv) and name and status texts. bind looks the five views up under the root in a
 * fixed order through nested checks. It builds the binding only when all five are found; otherwise
 * it throws with the resource name of the first one absent.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the upload document views.
 */
public final class UploadDocItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView uploadDocCrossIv;
    @NonNull
    public final AppCompatImageView uploadDocIv;
    @NonNull
    public final MaterialTextView uploadDocNameTv;
    @NonNull
    public final MaterialTextView uploadDocStatusTv;
    @NonNull
    public final AppCompatImageView uploadDocSuccessIv;

    public UploadDocItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView uploadDocCrossIv,
            @NonNull AppCompatImageView uploadDocIv,
            @NonNull MaterialTextView uploadDocNameTv,
            @NonNull MaterialTextView uploadDocStatusTv,
            @NonNull AppCompatImageView uploadDocSuccessIv) {
        this.rootLayout = rootLayout;
        this.uploadDocCrossIv = uploadDocCrossIv;
        this.uploadDocIv = uploadDocIv;
        this.uploadDocNameTv = uploadDocNameTv;
        this.uploadDocStatusTv = uploadDocStatusTv;
        this.uploadDocSuccessIv = uploadDocSuccessIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup searches only the children of rootView, so the root can never stand in for one
     * of the five views.
     */
    @NonNull
    public static UploadDocItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned inside each call, so when a lookup returns null, the id left for the
        // error path belongs to that view. The explicit cast matches the one the generic return
        // type would add anyway.
        AppCompatImageView uploadDocCrossIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.uploadDocCrossIv);
        if (uploadDocCrossIv != null) {
            AppCompatImageView uploadDocIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.uploadDocIv);
            if (uploadDocIv != null) {
                MaterialTextView uploadDocNameTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id = R.id.uploadDocNameTv);
                if (uploadDocNameTv != null) {
                    MaterialTextView uploadDocStatusTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id = R.id.uploadDocStatusTv);
                    if (uploadDocStatusTv != null) {
                        AppCompatImageView uploadDocSuccessIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.uploadDocSuccessIv);
                        if (uploadDocSuccessIv != null) {
                            // This is reached only when all five views were found. The root cast
                            // throws ClassCastException if the root is not a ConstraintLayout.
                            return new UploadDocItemBinding((ConstraintLayout) rootView, uploadDocCrossIv, uploadDocIv, uploadDocNameTv, uploadDocStatusTv, uploadDocSuccessIv);
                        }
                    }
                }
            }
        }
        // For example, if both leading images are found but uploadDocNameTv is not, id holds
        // R.id.uploadDocNameTv and the message ends with that id's package:type/entry name.
        // getResourceName itself throws Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
