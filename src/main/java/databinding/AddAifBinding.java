/*
 * Holds the views of a form for adding an AIF entry: a ScrollView root, a submit button, a close
 * image, eight MaterialEditText fields, two RupeeInput amount fields and a title. There is no
 * inflate or bind here; getRoot returns the stored ScrollView.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.rupeeInputViews.RupeeInput;
import com.rengwuxian.materialedittext.MaterialEditText;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class AddAifBinding implements ViewBinding {
    /**
     * The ScrollView passed to the constructor. getRoot returns it unchanged, so it is the view a
     * caller attaches to a hierarchy.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final MaterialButton addAifBt;

    @NonNull
    public final ImageView addAifClose;

    @NonNull
    public final MaterialEditText addAifEtAifName;

    @NonNull
    public final MaterialEditText addAifEtAmcName;

    @NonNull
    public final MaterialEditText addAifEtBrokerId;

    @NonNull
    public final MaterialEditText addAifEtCategory;

    @NonNull
    public final MaterialEditText addAifEtEvaluationDate;

    @NonNull
    public final MaterialEditText addAifEtFolioId;

    @NonNull
    public final MaterialEditText addAifEtInvestmentDate;

    @NonNull
    public final MaterialEditText addAifEtRemarks;

    /**
     * Custom RupeeInput amount field; this class only stores it and reads nothing from it.
     */
    @NonNull
    public final RupeeInput addAifRupeeCurrent;

    /**
     * The second RupeeInput, paired with addAifRupeeCurrent; the binding places no constraint
     * between the two.
     */
    @NonNull
    public final RupeeInput addAifRupeeInvested;

    @NonNull
    public final TextView addAifTvTitle;

    public AddAifBinding(@NonNull ScrollView rootView, @NonNull MaterialButton addAifBt, @NonNull ImageView addAifClose, @NonNull MaterialEditText addAifEtAifName, @NonNull MaterialEditText addAifEtAmcName, @NonNull MaterialEditText addAifEtBrokerId, @NonNull MaterialEditText addAifEtCategory, @NonNull MaterialEditText addAifEtEvaluationDate, @NonNull MaterialEditText addAifEtFolioId, @NonNull MaterialEditText addAifEtInvestmentDate, @NonNull MaterialEditText addAifEtRemarks, @NonNull RupeeInput addAifRupeeCurrent, @NonNull RupeeInput addAifRupeeInvested, @NonNull TextView addAifTvTitle) {
        this.rootView = rootView;
        this.addAifBt = addAifBt;
        this.addAifClose = addAifClose;
        this.addAifEtAifName = addAifEtAifName;
        this.addAifEtAmcName = addAifEtAmcName;
        this.addAifEtBrokerId = addAifEtBrokerId;
        this.addAifEtCategory = addAifEtCategory;
        this.addAifEtEvaluationDate = addAifEtEvaluationDate;
        this.addAifEtFolioId = addAifEtFolioId;
        this.addAifEtInvestmentDate = addAifEtInvestmentDate;
        this.addAifEtRemarks = addAifEtRemarks;
        this.addAifRupeeCurrent = addAifRupeeCurrent;
        this.addAifRupeeInvested = addAifRupeeInvested;
        this.addAifTvTitle = addAifTvTitle;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
