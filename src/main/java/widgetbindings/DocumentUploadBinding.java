/*
 * Binds the document_upload layout. It holds an uploaded-image view, an upload error text, two
 * option views, three buttons, two logos with titles, a divider text and a background view.
 * inflate builds the tree from that layout and hands it to bind. bind finds all thirteen children
 * by id in a fixed order, and either returns a binding holding them or throws naming the first one
 * that is absent. bind also works on a tree inflated elsewhere, as long as its root is a
 * LinearLayout.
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
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout document_upload: the views its callers use, looked up by id. */
public final class DocumentUploadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivUploadedImage;

    @NonNull
    public final AppCompatTextView tvUploadError;

    /**
     * viewOption1 and viewOption2 are typed as plain View, so only View methods are reachable on
     * them without a cast.
     */
    @NonNull
    public final View viewOption1;

    @NonNull
    public final View viewOption2;

    @NonNull
    public final MaterialButton button3;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final MaterialButton button1;

    /**
     * optionDivider is an AppCompatTextView rather than a plain View, so it can show text.
     */
    @NonNull
    public final AppCompatTextView optionDivider;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final MaterialButton button2;

    public DocumentUploadBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivUploadedImage, @NonNull AppCompatTextView tvUploadError, @NonNull View viewOption1, @NonNull View viewOption2, @NonNull MaterialButton button3, @NonNull View backgroundView, @NonNull AppCompatImageView logo1, @NonNull AppCompatTextView tvTitle1, @NonNull MaterialButton button1, @NonNull AppCompatTextView optionDivider, @NonNull AppCompatImageView logo2, @NonNull AppCompatTextView tvTitle2, @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.ivUploadedImage = ivUploadedImage;
        this.tvUploadError = tvUploadError;
        this.viewOption1 = viewOption1;
        this.viewOption2 = viewOption2;
        this.button3 = button3;
        this.backgroundView = backgroundView;
        this.logo1 = logo1;
        this.tvTitle1 = tvTitle1;
        this.button1 = button1;
        this.optionDivider = optionDivider;
        this.logo2 = logo2;
        this.tvTitle2 = tvTitle2;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached, and its own layout attributes get no
        // parent to turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the root is added at most once, on the next
        // line. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.document_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentUploadBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of the labeled block with id still set to the view being
        // sought. The only other exit is the return at its end.
        missingId:
        {
            // Lookups run in field order, so when several views are absent the error names the
            // earliest one. For example, if tvUploadError and button2 are both absent, the message
            // names tvUploadError.
            id = R.id.ivUploadedImage;
            AppCompatImageView ivUploadedImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadedImage == null) {
                break missingId;
            }
            id = R.id.tvUploadError;
            AppCompatTextView tvUploadError = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadError == null) {
                break missingId;
            }
            id = R.id.viewOption1;
            View viewOption1 = ViewBindings.findChildViewById(rootView, id);
            if (viewOption1 == null) {
                break missingId;
            }
            id = R.id.viewOption2;
            View viewOption2 = ViewBindings.findChildViewById(rootView, id);
            if (viewOption2 == null) {
                break missingId;
            }
            id = R.id.button3;
            MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }
            id = R.id.backgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.logo1;
            AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.optionDivider;
            AppCompatTextView optionDivider = ViewBindings.findChildViewById(rootView, id);
            if (optionDivider == null) {
                break missingId;
            }
            id = R.id.logo2;
            AppCompatImageView logo2 = ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            // When the root is some other view type, this cast throws ClassCastException rather
            // than the NullPointerException below.
            return new DocumentUploadBinding((LinearLayout) rootView, ivUploadedImage, tvUploadError, viewOption1, viewOption2, button3, backgroundView, logo1, tvTitle1, button1, optionDivider, logo2, tvTitle2, button2);
        }
        // getResourceName turns the int into the resource's full name, so the message shows which
        // view is absent rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with an
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
