/*
 * Holds the fourteen child views of the pf_status layout: a title and note text, three step texts,
 * step images with success and failed variants, a progress bar for step two, two text-view buttons
 * and a close image. Callers get an instance through inflate, which inflates the layout and passes
 * the root to bind, or by calling bind on a tree they already inflated. bind looks up every view
 * by id in a fixed order and stops at the first one that is absent, so bind only returns an
 * instance when all fourteen were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout pf_status: the views its callers use, looked up by id. */
public final class PfStatusBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView titleWelcome;

    @NonNull
    public final AppCompatTextView addPfStatusNoteText;

    @NonNull
    public final AppCompatTextView textStepOne;

    @NonNull
    public final AppCompatTextView textStepTwo;

    @NonNull
    public final AppCompatTextView textStepThree;

    @NonNull
    public final AppCompatImageView imageStepOne;

    /**
     * Steps two and three each have a plain image and a success or failed image; this class only
     * holds them and sets no visibility, so choosing which one shows happens elsewhere.
     */
    @NonNull
    public final AppCompatImageView imageStepTwoSuccess;

    @NonNull
    public final AppCompatImageView imageStepTwo;

    @NonNull
    public final AppCompatImageView imageStepThreeFailed;

    @NonNull
    public final AppCompatImageView imageStepThree;

    @NonNull
    public final ProgressBar progressStepTwo;

    /**
     * continueButton and closeButton are AppCompatTextView, not a button class, so setup code must
     * not cast them to a button type.
     */
    @NonNull
    public final AppCompatTextView continueButton;

    @NonNull
    public final AppCompatTextView closeButton;

    @NonNull
    public final AppCompatImageView imageClose;

    /**
     * Stores the views as given without checking them; only bind guarantees each one is non-null,
     * so direct callers must ensure that themselves.
     */
    public PfStatusBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleWelcome, @NonNull AppCompatTextView addPfStatusNoteText, @NonNull AppCompatTextView textStepOne, @NonNull AppCompatTextView textStepTwo, @NonNull AppCompatTextView textStepThree, @NonNull AppCompatImageView imageStepOne, @NonNull AppCompatImageView imageStepTwoSuccess, @NonNull AppCompatImageView imageStepTwo, @NonNull AppCompatImageView imageStepThreeFailed, @NonNull AppCompatImageView imageStepThree, @NonNull ProgressBar progressStepTwo, @NonNull AppCompatTextView continueButton, @NonNull AppCompatTextView closeButton, @NonNull AppCompatImageView imageClose) {
        this.rootView = rootView;
        this.titleWelcome = titleWelcome;
        this.addPfStatusNoteText = addPfStatusNoteText;
        this.textStepOne = textStepOne;
        this.textStepTwo = textStepTwo;
        this.textStepThree = textStepThree;
        this.imageStepOne = imageStepOne;
        this.imageStepTwoSuccess = imageStepTwoSuccess;
        this.imageStepTwo = imageStepTwo;
        this.imageStepThreeFailed = imageStepThreeFailed;
        this.imageStepThree = imageStepThree;
        this.progressStepTwo = progressStepTwo;
        this.continueButton = continueButton;
        this.closeButton = closeButton;
        this.imageClose = imageClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PfStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PfStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; parent only supplies layout params, and
        // the view is added below, so a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.pf_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PfStatusBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break out of the labeled
        // block it still names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.titleWelcome;
            // Lookups run in field order and stop at the first null. For example, if titleWelcome
            // and addPfStatusNoteText are found but textStepOne is not, the break leaves id at
            // R.id.textStepOne and the eleven later ids are never searched.
            AppCompatTextView titleWelcome = ViewBindings.findChildViewById(rootView, id);
            if (titleWelcome == null) {
                break missingId;
            }
            id = R.id.addPfStatusNoteText;
            AppCompatTextView addPfStatusNoteText = ViewBindings.findChildViewById(rootView, id);
            if (addPfStatusNoteText == null) {
                break missingId;
            }
            id = R.id.textStepOne;
            AppCompatTextView textStepOne = ViewBindings.findChildViewById(rootView, id);
            if (textStepOne == null) {
                break missingId;
            }
            id = R.id.textStepTwo;
            AppCompatTextView textStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (textStepTwo == null) {
                break missingId;
            }
            id = R.id.textStepThree;
            AppCompatTextView textStepThree = ViewBindings.findChildViewById(rootView, id);
            if (textStepThree == null) {
                break missingId;
            }
            id = R.id.imageStepOne;
            AppCompatImageView imageStepOne = ViewBindings.findChildViewById(rootView, id);
            if (imageStepOne == null) {
                break missingId;
            }
            id = R.id.imageStepTwoSuccess;
            AppCompatImageView imageStepTwoSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imageStepTwoSuccess == null) {
                break missingId;
            }
            id = R.id.imageStepTwo;
            AppCompatImageView imageStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageStepTwo == null) {
                break missingId;
            }
            id = R.id.imageStepThreeFailed;
            AppCompatImageView imageStepThreeFailed = ViewBindings.findChildViewById(rootView, id);
            if (imageStepThreeFailed == null) {
                break missingId;
            }
            id = R.id.imageStepThree;
            AppCompatImageView imageStepThree = ViewBindings.findChildViewById(rootView, id);
            if (imageStepThree == null) {
                break missingId;
            }
            id = R.id.progressStepTwo;
            ProgressBar progressStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (progressStepTwo == null) {
                break missingId;
            }
            id = R.id.continueButton;
            AppCompatTextView continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.imageClose;
            AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new PfStatusBinding((LinearLayout) rootView, titleWelcome, addPfStatusNoteText, textStepOne, textStepTwo, textStepThree, imageStepOne, imageStepTwoSuccess, imageStepTwo, imageStepThreeFailed, imageStepThree, progressStepTwo, continueButton, closeButton, imageClose);
        }
        // getResourceName gives the full package:type/entry name, so for the example above the
        // message ends in id/textStepOne rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of inflate and bind never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
