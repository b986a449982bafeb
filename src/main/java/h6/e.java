package h6;

/** Kotlin's Pair (kotlin.Pair) under its shrunk name, as the old build's Java code builds it. */
public final class e<A, B> {
    public final A first;
    public final B second;

    public e(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
