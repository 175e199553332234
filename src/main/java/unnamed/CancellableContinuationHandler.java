/*
 * Job-cancellation node for a cancellable continuation. When the job is cancelled, it asks the
 * continuation for the cause to use and passes it back through parentCancelled. The Object
 * overload casts its argument to Throwable and returns Unit.
 */
package unnamed;

public final class CancellableContinuationHandler extends JobCancellingNode {

    public final CancellableContinuationImpl<?> continuation;

    public CancellableContinuationHandler(CancellableContinuationImpl<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void invoke(Throwable cause) {
        this.continuation.parentCancelled(continuation.getContinuationCancellationCause(getJob()));
    }

    @Override
    public Object invoke(Object args) {
        this.invoke((Throwable) args);
        return Unit.INSTANCE;
    }
}
