// Stand-in for CameraX's internal rotation-aware surface type, under the app's R8 name callbacks.Rotatable.
package callbacks;

/** Marks a camera surface part that takes part in rotation handling. */
public interface Rotatable {
}
