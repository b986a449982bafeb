/*
 * Holds the five views of the single_choice layout under a LinearLayout root. Either inflate
 * overload builds the tree and passes it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks each id up in a fixed order. It either returns a binding holding all five
 * views or throws, naming the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout single_choice: the views its callers use, looked up by id. */
public final class SingleChoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SeekBar priceRangeSlider;

    @NonNull
    public final AppCompatImageView toggleIconIv;

    @NonNull
    public final SwitchCompat itemRadio;

    @NonNull
    public final AppCompatTextView toggleOptionTv;

    @NonNull
    public final SwitchCompat itemCheckBox;

    public SingleChoiceBinding(@NonNull LinearLayout rootView, @NonNull SeekBar priceRangeSlider, @NonNull AppCompatImageView toggleIconIv, @NonNull SwitchCompat itemRadio, @NonNull AppCompatTextView toggleOptionTv, @NonNull SwitchCompat itemCheckBox) {
        this.rootView = rootView;
        this.priceRangeSlider = priceRangeSlider;
        this.toggleIconIv = toggleIconIv;
        this.itemRadio = itemRadio;
        this.toggleOptionTv = toggleOptionTv;
        this.itemCheckBox = itemCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent. The root gets no layout params from a parent and is not
        // attached, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below attaches the root at most once. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleChoiceBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a break leaves the labelled block it still
        // holds the id that failed. For example, if toggleIconIv is absent the lookups stop there,
        // itemRadio and the rest are never tried, and the message names toggleIconIv's resource.
        int id;
        missingId:
        {
            id = R.id.priceRangeSlider;
            SeekBar priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
            if (priceRangeSlider == null) {
                break missingId;
            }
            id = R.id.toggleIconIv;
            AppCompatImageView toggleIconIv = ViewBindings.findChildViewById(rootView, id);
            if (toggleIconIv == null) {
                break missingId;
            }
            id = R.id.itemRadio;
            SwitchCompat itemRadio = ViewBindings.findChildViewById(rootView, id);
            if (itemRadio == null) {
                break missingId;
            }
            id = R.id.toggleOptionTv;
            AppCompatTextView toggleOptionTv = ViewBindings.findChildViewById(rootView, id);
            if (toggleOptionTv == null) {
                break missingId;
            }
            id = R.id.itemCheckBox;
            SwitchCompat itemCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckBox == null) {
                break missingId;
            }
            // Reaching here means all five views were found. The cast throws ClassCastException if
            // bind is given a root that is not a LinearLayout.
            return new SingleChoiceBinding((LinearLayout) rootView, priceRangeSlider, toggleIconIv, itemRadio, toggleOptionTv, itemCheckBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
