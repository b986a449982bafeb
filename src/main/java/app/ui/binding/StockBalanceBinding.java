/*
 * Holds many views under a LinearLayout root: buttons, title and text views, images, animations,
 * two constraint-layout groups, a list and a stock balance widget. There is no inflate or bind, so
 * the caller must find every view and pass them all, in field order, to the single constructor.
 * The constructor stores them with no lookup or check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.indwidget.walletBalanceWidget.StockBalanceWidgetView;

import androidx.viewbinding.ViewBinding;

public final class StockBalanceBinding implements ViewBinding {

    /**
     * The top view of the layout, which getRoot returns for display; the other fields are views
     * within it.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Two buttons are held: this MaterialButton, and button2, a plain Button at the end of the
     * field list.
     */
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * contentLayout and layout2 are both ConstraintLayout, so swapping them in the constructor
     * call still compiles.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final AppCompatImageView icon1;

    /**
     * image1 to image8 are passed consecutively and are all typed ImageView, so the constructor
     * cannot tell them apart by type. A misordered call compiles and swaps the images.
     */
    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    @NonNull
    public final ImageView image7;

    @NonNull
    public final ImageView image8;

    /**
     * animation1 and animation2 also share a type, so their order in the call decides which view
     * each field holds.
     */
    @NonNull
    public final LottieAnimationView animation1;

    @NonNull
    public final LottieAnimationView animation2;

    @NonNull
    public final MaterialTextView text1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout row;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final MaterialTextView text2;

    /**
     * The list is the only RecyclerView here, so it is the one field whose position in the call
     * the compiler fully enforces by type.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView image9;

    /**
     * A ConstraintLayout Group is not a parent of views. Setting its visibility changes the
     * visibility of the views it references in the layout.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final AppCompatImageView icon4;

    @NonNull
    public final MaterialTextView text3;

    @NonNull
    public final MaterialTextView text4;

    /**
     * group2 is separate from group1, so the two sets of referenced views can be shown or hidden
     * independently.
     */
    @NonNull
    public final Group group2;

    @NonNull
    public final MaterialTextView text5;

    @NonNull
    public final MaterialTextView text6;

    @NonNull
    public final MaterialTextView text7;

    @NonNull
    public final MaterialTextView text8;

    @NonNull
    public final MaterialTextView text9;

    /**
     * label3 to label10 are plain TextViews passed in sequence; as with the images, a misordered
     * call still compiles and swaps the labels.
     */
    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label7;

    @NonNull
    public final TextView label8;

    @NonNull
    public final TextView label9;

    @NonNull
    public final TextView label10;

    @NonNull
    public final MaterialTextView text10;

    @NonNull
    public final MaterialTextView text11;

    /**
     * The balance widget is a custom view type. It is stored like the others, with no setup done
     * here.
     */
    @NonNull
    public final StockBalanceWidgetView balanceWidget;

    @NonNull
    public final Button button2;

    /**
     * Parameters follow field order exactly. Since the fields are final and set only here, the
     * views cannot be replaced after construction, so a differently inflated layout needs a new
     * binding.
     */
    public StockBalanceBinding(@NonNull LinearLayout root, @NonNull MaterialButton actionButton,
            @NonNull MaterialTextView titleText, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView label1, @NonNull TextView label2, @NonNull AppCompatImageView icon1,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
            @NonNull ImageView image7, @NonNull ImageView image8,
            @NonNull LottieAnimationView animation1, @NonNull LottieAnimationView animation2,
            @NonNull MaterialTextView text1, @NonNull AppCompatImageView icon2,
            @NonNull FrameLayout frame, @NonNull LinearLayout row,
            @NonNull ConstraintLayout layout2, @NonNull AppCompatImageView icon3,
            @NonNull MaterialTextView text2, @NonNull RecyclerView list,
            @NonNull ImageView image9, @NonNull Group group1, @NonNull AppCompatImageView icon4,
            @NonNull MaterialTextView text3, @NonNull MaterialTextView text4,
            @NonNull Group group2, @NonNull MaterialTextView text5,
            @NonNull MaterialTextView text6, @NonNull MaterialTextView text7,
            @NonNull MaterialTextView text8, @NonNull MaterialTextView text9,
            @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
            @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8,
            @NonNull TextView label9, @NonNull TextView label10, @NonNull MaterialTextView text10,
            @NonNull MaterialTextView text11, @NonNull StockBalanceWidgetView balanceWidget,
            @NonNull Button button2) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.icon1 = icon1;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.animation1 = animation1;
        this.animation2 = animation2;
        this.text1 = text1;
        this.icon2 = icon2;
        this.frame = frame;
        this.row = row;
        this.layout2 = layout2;
        this.icon3 = icon3;
        this.text2 = text2;
        this.list = list;
        this.image9 = image9;
        this.group1 = group1;
        this.icon4 = icon4;
        this.text3 = text3;
        this.text4 = text4;
        this.group2 = group2;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.text10 = text10;
        this.text11 = text11;
        this.balanceWidget = balanceWidget;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
