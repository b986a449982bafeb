/*
 * Keeps references to twenty-one views of a layout whose root is a ScrollView, and getRoot returns
 * that ScrollView. No method here looks up or inflates anything, so the caller that builds this
 * object decides which view fills each field. The stop-loss and book-profit views come as two
 * parallel sets of five: a FlexboxLayout, a description, an edit text, a switch and the switch's
 * label.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ProfitLossBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * This starts the book-profit set. Its five fields pair one for one with the stop-loss set
     * below, by type and by order.
     */
    @NonNull
    public final FlexboxLayout bookProfitBubbles;

    @NonNull
    public final MaterialTextView bookProfitDescription;

    @NonNull
    public final EditText bookProfitEditText;

    @NonNull
    public final SwitchMaterial bookProfitSwitch;

    @NonNull
    public final MaterialTextView bookProfitSwitchText;

    @NonNull
    public final Button btnSetOrder;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ConstraintLayout layoutOrderFsFooterDetails;

    /**
     * This starts the stop-loss set, typed and ordered like the book-profit set above.
     */
    @NonNull
    public final FlexboxLayout stopLossBubbles;

    @NonNull
    public final MaterialTextView stopLossDescription;

    @NonNull
    public final EditText stopLossEditText;

    @NonNull
    public final SwitchMaterial stopLossSwitch;

    @NonNull
    public final MaterialTextView stopLossSwitchText;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final TextView tvCurrentPnl;

    @NonNull
    public final TextView tvCurrentValue;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvMaxLoss;

    /**
     * Assigns each argument to the field of the same name, with no checks. Many parameters share a
     * type: five MaterialTextViews, four TextViews, and two each of EditText, SwitchMaterial,
     * FlexboxLayout and plain View. Arguments passed out of order therefore compile, and the
     * mistake only shows when the wrong view gets updated.
     */
    public ProfitLossBottomSheetBinding(@NonNull ScrollView rootView, @NonNull FlexboxLayout bookProfitBubbles, @NonNull MaterialTextView bookProfitDescription, @NonNull EditText bookProfitEditText, @NonNull SwitchMaterial bookProfitSwitch, @NonNull MaterialTextView bookProfitSwitchText, @NonNull Button btnSetOrder, @NonNull View divider1, @NonNull View divider2, @NonNull ImageView imageClose, @NonNull ConstraintLayout layoutOrderFsFooterDetails, @NonNull FlexboxLayout stopLossBubbles, @NonNull MaterialTextView stopLossDescription, @NonNull EditText stopLossEditText, @NonNull SwitchMaterial stopLossSwitch, @NonNull MaterialTextView stopLossSwitchText, @NonNull MaterialTextView titleText, @NonNull TextView tvCurrentPnl, @NonNull TextView tvCurrentValue, @NonNull TextView tvError, @NonNull TextView tvMaxLoss) {
        this.rootView = rootView;
        this.bookProfitBubbles = bookProfitBubbles;
        this.bookProfitDescription = bookProfitDescription;
        this.bookProfitEditText = bookProfitEditText;
        this.bookProfitSwitch = bookProfitSwitch;
        this.bookProfitSwitchText = bookProfitSwitchText;
        this.btnSetOrder = btnSetOrder;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.imageClose = imageClose;
        this.layoutOrderFsFooterDetails = layoutOrderFsFooterDetails;
        this.stopLossBubbles = stopLossBubbles;
        this.stopLossDescription = stopLossDescription;
        this.stopLossEditText = stopLossEditText;
        this.stopLossSwitch = stopLossSwitch;
        this.stopLossSwitchText = stopLossSwitchText;
        this.titleText = titleText;
        this.tvCurrentPnl = tvCurrentPnl;
        this.tvCurrentValue = tvCurrentValue;
        this.tvError = tvError;
        this.tvMaxLoss = tvMaxLoss;
    }

    /**
     * Returns the ScrollView passed as the first constructor argument, the top of this layout's
     * view tree.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
