/*
 * Static Java entry points to Kotlin's coroutine intrinsics: creating a coroutine from a
 * suspending lambda, wrapping a continuation for its dispatcher, and reading the suspended marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntercepts {
    public static Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        // The coroutine is created but not started. Resuming the returned continuation runs it,
        // without dispatcher interception unless intercepted is applied first.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * A suspending function returns this marker to say it suspended instead of producing a value.
     */
    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
