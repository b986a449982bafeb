package x30;

/** Obfuscated name of kotlin.ResultKt: b = throwOnFailure (public in bytecode, internal to Kotlin). */
public final class k_2 {

    private k_2() {
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
