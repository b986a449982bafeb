/*
 * Binds a bank account row rooted at a CardView: a checkbox image, a logo and four texts. One
 * constructor takes five views and looks up bankName and accountNo beneath the card itself.
 * Another also takes a root, which it drops, and a third takes all seven views directly. In each
 * case the card is what getRoot returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ItemBankAccountWithdrawBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView imageCheckbox;

    @NonNull
    public final AppCompatImageView bankLogo;

    @NonNull
    public final TextView itemAccountLink;

    @NonNull
    public final TextView itemAccountNo;

    @NonNull
    public final AppCompatTextView bankName;

    @NonNull
    public final AppCompatTextView accountNo;

    public ItemBankAccountWithdrawBinding(@NonNull CardView card, @NonNull ImageView imageCheckbox, @NonNull AppCompatImageView bankLogo, @NonNull TextView itemAccountLink, @NonNull TextView itemAccountNo) {
        this.card = card;
        this.imageCheckbox = imageCheckbox;
        this.bankLogo = bankLogo;
        this.itemAccountLink = itemAccountLink;
        this.itemAccountNo = itemAccountNo;
        // These two are searched for among the card's children. When the layout lacks either id,
        // findChildViewById returns null and that field holds null.
        this.bankName = ViewBindings.findChildViewById(card, R.id.bankName);
        this.accountNo = ViewBindings.findChildViewById(card, R.id.accountNo);
    }

    /** The generated form: the root first, then the card, which is the same view in this layout. */
    public ItemBankAccountWithdrawBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull ImageView imageCheckbox, @NonNull AppCompatImageView bankLogo, @NonNull TextView itemAccountLink, @NonNull TextView itemAccountNo) {
        // rootView is discarded and getRoot returns card, so if two different views are passed,
        // the first one goes unused.
        this(card, imageCheckbox, bankLogo, itemAccountLink, itemAccountNo);
    }

    /**
     * Use this form when both texts are already at hand. No lookup is done, so every field is
     * exactly the view that was passed.
     */
    public ItemBankAccountWithdrawBinding(@NonNull CardView card, @NonNull ImageView imageCheckbox, @NonNull AppCompatImageView bankLogo, @NonNull TextView itemAccountLink, @NonNull TextView itemAccountNo, @NonNull AppCompatTextView bankName, @NonNull AppCompatTextView accountNo) {
        this.card = card;
        this.imageCheckbox = imageCheckbox;
        this.bankLogo = bankLogo;
        this.itemAccountLink = itemAccountLink;
        this.itemAccountNo = itemAccountNo;
        this.bankName = bankName;
        this.accountNo = accountNo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return card;
    }
}
