/*
 * Binds the upload-documents layout in two tiers. bind requires ten child views and throws a
 * NullPointerException naming the first one it cannot find, like the other bindings. The
 * constructor then looks up twenty more views itself and stores whatever it finds, null included,
 * with no check. One of those, the disclosure section, is wrapped in its own nested binding only
 * when its view is present. Callers must null-check every field outside the required ten before
 * use.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.databinding.ViewIndDisclosureBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout add_stocks_upload_docs: the views its callers use, looked up by id. */
public final class AddStocksUploadDocsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout uploadedFileParent;

    @NonNull
    public final MaterialButton uploadFileCta;

    @NonNull
    public final AppCompatTextView fileNameTv;

    @NonNull
    public final EditText enterPasswordEt;

    @NonNull
    public final MaterialButton submitAndContinueCta;

    /**
     * Required, and separate from the optional radioGroup field looked up under R.id.radioGroup.
     * Since a view carries one id, the two fields never hold the same view.
     */
    @NonNull
    public final RadioGroup nsdlcdslRadioGroup;

    @NonNull
    public final MaterialButton removeFileCta;

    @NonNull
    public final MaterialButton uploadDocSecondaryCta;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final AppCompatImageView crossIv;

    /** Views the upload screen's listeners use, looked up by id when the binding is made. */
    public final AppCompatEditText fileNameEt;

    public final AppCompatTextView selectStatementErrorTv;

    public final RadioGroup radioGroup;

    /**
     * Typed as plain View, so callers must cast it themselves for anything beyond View members.
     */
    public final View errorActionView;

    /** Views the screen-data renderer (UploadDocsStateHandler) sets, looked up by id when the binding is made. */
    public final AppCompatTextView tvHeading;

    public final AppCompatTextView tvSubheading;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvSelectDocumentTitle;

    public final AppCompatTextView tvSelectDocumentError;

    public final AppCompatTextView tvUploadTitle;

    public final AppCompatTextView tvUploadNote;

    public final AppCompatTextView tvUploadCta;

    public final AppCompatTextView tvEnterPasswordTitle;

    public final AppCompatTextView tvDownloadTitle;

    public final AppCompatTextView tvDownloadNote;

    public final FrameLayout videoView;

    public final LinearLayout instructionLayout;

    /**
     * Holds a nested binding rather than a view; the constructor fills it only if the disclosure
     * view exists.
     */
    public final ViewIndDisclosureBinding layoutIndDisclosure;

    public final MaterialButton btnPrimary;

    public final MaterialButton btnSecondary;

    /**
     * Unlike the other bindings' constructors, this one does work beyond assignment: it runs
     * twenty lookups against the rootView it receives. Constructing it directly with another view
     * therefore picks up that view's optional children.
     */
    public AddStocksUploadDocsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout uploadedFileParent, @NonNull MaterialButton uploadFileCta, @NonNull AppCompatTextView fileNameTv, @NonNull EditText enterPasswordEt, @NonNull MaterialButton submitAndContinueCta, @NonNull RadioGroup nsdlcdslRadioGroup, @NonNull MaterialButton removeFileCta, @NonNull MaterialButton uploadDocSecondaryCta, @NonNull AppCompatImageView backIv, @NonNull AppCompatImageView crossIv) {
        this.rootView = rootView;
        this.uploadedFileParent = uploadedFileParent;
        this.uploadFileCta = uploadFileCta;
        this.fileNameTv = fileNameTv;
        this.enterPasswordEt = enterPasswordEt;
        this.submitAndContinueCta = submitAndContinueCta;
        this.nsdlcdslRadioGroup = nsdlcdslRadioGroup;
        this.removeFileCta = removeFileCta;
        this.uploadDocSecondaryCta = uploadDocSecondaryCta;
        this.backIv = backIv;
        this.crossIv = crossIv;
        // findChildViewById returns null rather than throwing when nothing matches, so a missing
        // optional view simply leaves its field null.
        this.fileNameEt = ViewBindings.findChildViewById(rootView, R.id.fileNameEt);
        this.selectStatementErrorTv = ViewBindings.findChildViewById(rootView, R.id.selectStatementErrorTv);
        this.radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
        this.errorActionView = ViewBindings.findChildViewById(rootView, R.id.errorActionView);
        this.tvHeading = ViewBindings.findChildViewById(rootView, R.id.tvHeading);
        this.tvSubheading = ViewBindings.findChildViewById(rootView, R.id.tvSubheading);
        this.tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
        this.tvSelectDocumentTitle = ViewBindings.findChildViewById(rootView, R.id.tvSelectDocumentTitle);
        this.tvSelectDocumentError = ViewBindings.findChildViewById(rootView, R.id.tvSelectDocumentError);
        this.tvUploadTitle = ViewBindings.findChildViewById(rootView, R.id.tvUploadTitle);
        this.tvUploadNote = ViewBindings.findChildViewById(rootView, R.id.tvUploadNote);
        this.tvUploadCta = ViewBindings.findChildViewById(rootView, R.id.tvUploadCta);
        this.tvEnterPasswordTitle = ViewBindings.findChildViewById(rootView, R.id.tvEnterPasswordTitle);
        this.tvDownloadTitle = ViewBindings.findChildViewById(rootView, R.id.tvDownloadTitle);
        this.tvDownloadNote = ViewBindings.findChildViewById(rootView, R.id.tvDownloadNote);
        this.videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
        this.instructionLayout = ViewBindings.findChildViewById(rootView, R.id.instructionLayout);
        // The found view is kept in a local only to decide whether to bind.
        // ViewIndDisclosureBinding.bind is called only with a view that was found; if none is
        // found, the field is null.
        View layoutIndDisclosureView = ViewBindings.findChildViewById(rootView, R.id.layoutIndDisclosure);
        this.layoutIndDisclosure = layoutIndDisclosureView == null ? null : ViewIndDisclosureBinding.bind(layoutIndDisclosureView);
        this.btnPrimary = ViewBindings.findChildViewById(rootView, R.id.btnPrimary);
        this.btnSecondary = ViewBindings.findChildViewById(rootView, R.id.btnSecondary);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddStocksUploadDocsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddStocksUploadDocsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params; attaching, when asked, happens
        // by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.add_stocks_upload_docs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddStocksUploadDocsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The order of checks decides the reported id. For example, with uploadFileCta and
            // backIv both absent, the break at uploadFileCta fires first and the message names it.
            id = R.id.uploadedFileParent;
            LinearLayout uploadedFileParent = ViewBindings.findChildViewById(rootView, id);
            if (uploadedFileParent == null) {
                break missingId;
            }
            id = R.id.uploadFileCta;
            MaterialButton uploadFileCta = ViewBindings.findChildViewById(rootView, id);
            if (uploadFileCta == null) {
                break missingId;
            }
            id = R.id.fileNameTv;
            AppCompatTextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fileNameTv == null) {
                break missingId;
            }
            id = R.id.enterPasswordEt;
            EditText enterPasswordEt = ViewBindings.findChildViewById(rootView, id);
            if (enterPasswordEt == null) {
                break missingId;
            }
            id = R.id.submitAndContinueCta;
            MaterialButton submitAndContinueCta = ViewBindings.findChildViewById(rootView, id);
            if (submitAndContinueCta == null) {
                break missingId;
            }
            id = R.id.nsdlcdslRadioGroup;
            RadioGroup nsdlcdslRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (nsdlcdslRadioGroup == null) {
                break missingId;
            }
            id = R.id.removeFileCta;
            MaterialButton removeFileCta = ViewBindings.findChildViewById(rootView, id);
            if (removeFileCta == null) {
                break missingId;
            }
            id = R.id.uploadDocSecondaryCta;
            MaterialButton uploadDocSecondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (uploadDocSecondaryCta == null) {
                break missingId;
            }
            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }
            id = R.id.crossIv;
            AppCompatImageView crossIv = ViewBindings.findChildViewById(rootView, id);
            if (crossIv == null) {
                break missingId;
            }
            // Returning through the constructor also triggers the optional lookups, so a
            // successful bind costs the ten checked lookups plus twenty unchecked ones.
            return new AddStocksUploadDocsBinding((LinearLayout) rootView, uploadedFileParent, uploadFileCta, fileNameTv, enterPasswordEt, submitAndContinueCta, nsdlcdslRadioGroup, removeFileCta, uploadDocSecondaryCta, backIv, crossIv);
        }
        // Only reached by a break from the required checks; absent optional views never lead here
        // because they are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
