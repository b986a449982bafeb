/*
 * Keeps the views of a row with an icon, a TransactionDetailsWidgetView, and title and subtitle
 * texts; getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.indwidget.creditCardRalviTia.views.TransactionDetailsWidgetView;

import androidx.viewbinding.ViewBinding;

public final class TransactionItemBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final TransactionDetailsWidgetView transactionDetails;

	@NonNull
	public final AppCompatTextView title;

	@NonNull
	public final AppCompatTextView subtitle;

	/**
	 * title and subtitle share a type, so the compiler cannot catch them swapped; keep the order
	 * of the fields.
	 */
	public TransactionItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon, @NonNull TransactionDetailsWidgetView transactionDetails, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle) {
		this.root = root;
		this.icon = icon;
		this.transactionDetails = transactionDetails;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
