package app.binding;

/** The name some binding classes use for androidx.viewbinding.ViewBinding. */
public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
