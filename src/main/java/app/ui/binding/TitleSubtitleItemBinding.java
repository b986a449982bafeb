package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.creditCardRalviTia.views.TitleSubtitleItemsWidgetView;

/**
 * Binding for the layout view_family_dashboard_widget: the header row, the members list, the
 * separator and the footer row. Built by FamilyDashboardWidgetView, which looks each view up by id;
 * fields are named after the layout ids.
 */
public final class TitleSubtitleItemBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final TitleSubtitleItemsWidgetView familyMembers;

	@NonNull
	public final AppCompatImageView footerLeftIcon;

	@NonNull
	public final LinearLayout footerParent;

	@NonNull
	public final AppCompatTextView footerTitle1;

	@NonNull
	public final AppCompatImageView headerLeftIcon;

	@NonNull
	public final ConstraintLayout headerParent;

	@NonNull
	public final AppCompatImageView headerRightIcon;

	@NonNull
	public final AppCompatTextView headerTitle1;

	@NonNull
	public final View separator;

	/**
	 * The three image views and the two text views share types, so the compiler cannot catch them
	 * being passed in the wrong order; keep the layout-id order.
	 */
	public TitleSubtitleItemBinding(@NonNull ConstraintLayout root, @NonNull TitleSubtitleItemsWidgetView familyMembers,
			@NonNull AppCompatImageView footerLeftIcon, @NonNull LinearLayout footerParent,
			@NonNull AppCompatTextView footerTitle1, @NonNull AppCompatImageView headerLeftIcon,
			@NonNull ConstraintLayout headerParent, @NonNull AppCompatImageView headerRightIcon,
			@NonNull AppCompatTextView headerTitle1, @NonNull View separator) {
		this.root = root;
		this.familyMembers = familyMembers;
		this.footerLeftIcon = footerLeftIcon;
		this.footerParent = footerParent;
		this.footerTitle1 = footerTitle1;
		this.headerLeftIcon = headerLeftIcon;
		this.headerParent = headerParent;
		this.headerRightIcon = headerRightIcon;
		this.headerTitle1 = headerTitle1;
		this.separator = separator;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
