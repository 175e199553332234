/*
 * A closeable coroutine scope over a given context. close cancels the context's Job with no cause,
 * which stops coroutines launched in this scope. If the context has no Job, close does nothing.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ScopeCloseable implements Closeable, CoroutineScope {
    private final CoroutineContext coroutineContext;

    public ScopeCloseable(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public void close() {
        JobKt.cancel(this.getCoroutineContext(), (CancellationException) null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
