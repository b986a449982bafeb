package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.indwidget.creditCardRalviTia.views.TitleSubtitleItemsWidgetView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;

/**
 * Row with a TitleSubtitleItemsWidgetView, a LinearLayout container, an inner ConstraintLayout,
 * icon, image and arrow images, title and subtitle texts, and a divider.
 */
public final class TitleSubtitleItemBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final TitleSubtitleItemsWidgetView titleSubtitleWidget;

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final AppCompatTextView title;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final AppCompatImageView arrow;

	@NonNull
	public final AppCompatTextView subtitle;

	@NonNull
	public final View divider;

	@NonNull
	public final View familyMembers;

	/**
	 * Icon, image and arrow share AppCompatImageView, and title and subtitle share a type. The
	 * compiler cannot catch these being passed in the wrong order.
	 */
	public TitleSubtitleItemBinding(@NonNull ConstraintLayout root, @NonNull TitleSubtitleItemsWidgetView titleSubtitleWidget, @NonNull AppCompatImageView icon, @NonNull LinearLayout container, @NonNull AppCompatTextView title, @NonNull AppCompatImageView image, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView subtitle, @NonNull View divider) {
		this.root = root;
		this.titleSubtitleWidget = titleSubtitleWidget;
		this.icon = icon;
		this.container = container;
		this.title = title;
		this.image = image;
		this.contentLayout = contentLayout;
		this.arrow = arrow;
		this.subtitle = subtitle;
		this.divider = divider;
		this.familyMembers = c.a_2.i(root, R.id.familyMembers);
	}

	public TitleSubtitleItemBinding(@NonNull ConstraintLayout root, @NonNull TitleSubtitleItemsWidgetView titleSubtitleWidget, @NonNull AppCompatImageView icon, @NonNull LinearLayout container, @NonNull AppCompatTextView title, @NonNull AppCompatImageView image, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView subtitle, @NonNull View divider, @NonNull View familyMembers) {
		this.root = root;
		this.titleSubtitleWidget = titleSubtitleWidget;
		this.icon = icon;
		this.container = container;
		this.title = title;
		this.image = image;
		this.contentLayout = contentLayout;
		this.arrow = arrow;
		this.subtitle = subtitle;
		this.divider = divider;
		this.familyMembers = familyMembers;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
