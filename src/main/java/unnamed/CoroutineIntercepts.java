package unnamed;

public final class CoroutineIntercepts extends CoroutineIntrinsicsBase {
    /**
     * The coroutine is created but not started and is not intercepted. Pass it through intercepted
     * before resuming so it runs on its dispatcher.
     */
    public static ContinuationHandle createCoroutine(ReceiverSuspendBlock block, Object receiver, ContinuationHandle completion) {
        return JvmCoroutineIntrinsics.createUninterceptedCoroutine(block, receiver, completion);
    }

    public static ContinuationHandle intercepted(ContinuationHandle continuation) {
        return JvmCoroutineIntrinsics.intercept(continuation);
    }

    /**
     * Suspend functions return this marker to signal suspension. Compare it by identity.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineIntrinsicsBase.coroutineSuspended();
    }
}
