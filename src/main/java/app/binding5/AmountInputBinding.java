/*
 * Holds typed references to the views of an amount-entry layout with a ConstraintLayout root: an
 * amount field and button, SIP and lumpsum radio buttons, sliders, a chart frame, lists and
 * labels. Callers pass most views in, and the constructors look up the rest by id under the root.
 * The 26-argument form finds slider, xAxisLayout, peerRecycler, minLabel and maxLabel itself. The
 * 29-argument form takes the first three from the caller and finds only the two labels. There is
 * no inflate or bind method, so the root must already hold its children when a constructor runs.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class AmountInputBinding implements ViewBinding {
    /**
     * The root given to the constructor, and also the view searched when the five or two remaining
     * fields are looked up.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton amountCta;

    @NonNull
    public final AppCompatEditText amountEt;

    /**
     * amountGroup, recyclerGroup and sliderGroup are ConstraintLayout Groups, so setting the
     * visibility of one changes every view it references.
     */
    @NonNull
    public final Group amountGroup;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView amountLabelError;

    @NonNull
    public final RadioGroup barRadioGroup;

    @NonNull
    public final RadioButton buttonLumpsum;

    @NonNull
    public final RadioButton buttonSip;

    @NonNull
    public final FrameLayout chartParent;

    @NonNull
    public final AppCompatTextView peerToggle;

    @NonNull
    public final Group recyclerGroup;

    @NonNull
    public final TextView rvHeading1;

    @NonNull
    public final TextView rvHeading2;

    @NonNull
    public final TextView rvHeading3;

    @NonNull
    public final RecyclerView rvInfoList;

    @NonNull
    public final TextView seekbarEndLabel;

    @NonNull
    public final TextView seekbarStartLabel;

    @NonNull
    public final Group sliderGroup;

    @NonNull
    public final Slider sliderSelection;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView subTitleLabel;

    @NonNull
    public final TextView subTitleLabelValue;

    @NonNull
    public final TextView subTitleValue;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout xAxis;

    /**
     * There are two Slider fields: sliderSelection always comes from the caller, while slider
     * comes from the caller only in the 29-argument constructor and is otherwise found by id.
     */
    @NonNull
    public final Slider slider;

    @NonNull
    public final LinearLayout xAxisLayout;

    @NonNull
    public final RecyclerView peerRecycler;

    @NonNull
    public final TextView minLabel;

    @NonNull
    public final TextView maxLabel;

    /**
     * Stores the 26 given views as they are, then fills the remaining five fields by id lookup;
     * the 26 parameters must be matched by position, since many of them share the TextView or
     * Group type.
     */
    public AmountInputBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton amountCta, @NonNull AppCompatEditText amountEt, @NonNull Group amountGroup, @NonNull TextView amountLabel, @NonNull TextView amountLabelError, @NonNull RadioGroup barRadioGroup, @NonNull RadioButton buttonLumpsum, @NonNull RadioButton buttonSip, @NonNull FrameLayout chartParent, @NonNull AppCompatTextView peerToggle, @NonNull Group recyclerGroup, @NonNull TextView rvHeading1, @NonNull TextView rvHeading2, @NonNull TextView rvHeading3, @NonNull RecyclerView rvInfoList, @NonNull TextView seekbarEndLabel, @NonNull TextView seekbarStartLabel, @NonNull Group sliderGroup, @NonNull Slider sliderSelection, @NonNull TextView subTitle, @NonNull TextView subTitleLabel, @NonNull TextView subTitleLabelValue, @NonNull TextView subTitleValue, @NonNull TextView title, @NonNull LinearLayout xAxis) {
        this.rootView = rootView;
        this.amountCta = amountCta;
        this.amountEt = amountEt;
        this.amountGroup = amountGroup;
        this.amountLabel = amountLabel;
        this.amountLabelError = amountLabelError;
        this.barRadioGroup = barRadioGroup;
        this.buttonLumpsum = buttonLumpsum;
        this.buttonSip = buttonSip;
        this.chartParent = chartParent;
        this.peerToggle = peerToggle;
        this.recyclerGroup = recyclerGroup;
        this.rvHeading1 = rvHeading1;
        this.rvHeading2 = rvHeading2;
        this.rvHeading3 = rvHeading3;
        this.rvInfoList = rvInfoList;
        this.seekbarEndLabel = seekbarEndLabel;
        this.seekbarStartLabel = seekbarStartLabel;
        this.sliderGroup = sliderGroup;
        this.sliderSelection = sliderSelection;
        this.subTitle = subTitle;
        this.subTitleLabel = subTitleLabel;
        this.subTitleLabelValue = subTitleLabelValue;
        this.subTitleValue = subTitleValue;
        this.title = title;
        this.xAxis = xAxis;
        // Looked up at construction by searching the views under rootView for the id. If none has
        // it, the field is null despite @NonNull, and a view of another class under that id throws
        // ClassCastException when assigned.
        this.slider = ViewBindings.findChildViewById(rootView, R.id.slider);
        this.xAxisLayout = ViewBindings.findChildViewById(rootView, R.id.xAxisLayout);
        this.peerRecycler = ViewBindings.findChildViewById(rootView, R.id.peerRecycler);
        // minLabel and maxLabel are found by id in both constructors; no caller can supply them.
        this.minLabel = ViewBindings.findChildViewById(rootView, R.id.minLabel);
        this.maxLabel = ViewBindings.findChildViewById(rootView, R.id.maxLabel);
    }

    /**
     * Same as the first constructor, except that slider, xAxisLayout and peerRecycler are taken as
     * given and their lookups are skipped; Java picks between the two constructors by argument
     * count, 26 or 29.
     */
    public AmountInputBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton amountCta, @NonNull AppCompatEditText amountEt, @NonNull Group amountGroup, @NonNull TextView amountLabel, @NonNull TextView amountLabelError, @NonNull RadioGroup barRadioGroup, @NonNull RadioButton buttonLumpsum, @NonNull RadioButton buttonSip, @NonNull FrameLayout chartParent, @NonNull AppCompatTextView peerToggle, @NonNull Group recyclerGroup, @NonNull TextView rvHeading1, @NonNull TextView rvHeading2, @NonNull TextView rvHeading3, @NonNull RecyclerView rvInfoList, @NonNull TextView seekbarEndLabel, @NonNull TextView seekbarStartLabel, @NonNull Group sliderGroup, @NonNull Slider sliderSelection, @NonNull TextView subTitle, @NonNull TextView subTitleLabel, @NonNull TextView subTitleLabelValue, @NonNull TextView subTitleValue, @NonNull TextView title, @NonNull LinearLayout xAxis, @NonNull Slider slider, @NonNull LinearLayout xAxisLayout, @NonNull RecyclerView peerRecycler) {
        this.rootView = rootView;
        this.amountCta = amountCta;
        this.amountEt = amountEt;
        this.amountGroup = amountGroup;
        this.amountLabel = amountLabel;
        this.amountLabelError = amountLabelError;
        this.barRadioGroup = barRadioGroup;
        this.buttonLumpsum = buttonLumpsum;
        this.buttonSip = buttonSip;
        this.chartParent = chartParent;
        this.peerToggle = peerToggle;
        this.recyclerGroup = recyclerGroup;
        this.rvHeading1 = rvHeading1;
        this.rvHeading2 = rvHeading2;
        this.rvHeading3 = rvHeading3;
        this.rvInfoList = rvInfoList;
        this.seekbarEndLabel = seekbarEndLabel;
        this.seekbarStartLabel = seekbarStartLabel;
        this.sliderGroup = sliderGroup;
        this.sliderSelection = sliderSelection;
        this.subTitle = subTitle;
        this.subTitleLabel = subTitleLabel;
        this.subTitleLabelValue = subTitleLabelValue;
        this.subTitleValue = subTitleValue;
        this.title = title;
        this.xAxis = xAxis;
        this.slider = slider;
        this.xAxisLayout = xAxisLayout;
        this.peerRecycler = peerRecycler;
        // Only these two are still searched for, and the search runs once, so a label added to the
        // tree later is not picked up.
        this.minLabel = ViewBindings.findChildViewById(rootView, R.id.minLabel);
        this.maxLabel = ViewBindings.findChildViewById(rootView, R.id.maxLabel);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to whichever constructor was used.
        return rootView;
    }
}
