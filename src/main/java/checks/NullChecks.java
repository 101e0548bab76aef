/*
 * Static forwards to kotlin.jvm.internal.Intrinsics that let Java code run the null checks Kotlin
 * emits. Each check either returns normally or throws, and throwUninitialized always throws.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * NullChecks: Pemeriksaan null Kotlin, diteruskan ke kotlin-stdlib.
 */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
