package app.util2

public sealed class SerialKind {
    /**
     * The hash follows toString, so it is the same for the same kind object.
     */
    final override fun hashCode(): Int = toString().hashCode()

    // Simple name of the concrete kind's class
    final override fun toString(): String = this::class.simpleName!!
    public object ObjectKind : SerialKind()
    public object PrimitiveKind : SerialKind() {
    }
}
