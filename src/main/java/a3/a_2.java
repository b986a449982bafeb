package a3;

/** Obfuscated name of androidx.viewbinding.ViewBinding that the binding classes implement. */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
