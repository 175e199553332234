/*
 * Holds the latest Context and passes it to registered listeners. A listener added while a context
 * is set is called at once, and each setContext notifies every listener in turn. clearContext only
 * drops the reference and leaves listeners registered. The copy-on-write set stores a duplicate
 * listener once and tolerates additions during a notification loop.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextNotifier {
    private final Set<OnContextAvailableListener> listeners;
    private volatile Context context;

    public ContextNotifier() {
        this.listeners = new CopyOnWriteArraySet<OnContextAvailableListener>();
    }

    public void addListener(OnContextAvailableListener listener) {
        if (this.context != null) {
            listener.onContextAvailable(this.context);
        }

        this.listeners.add(listener);
    }

    public void clearContext() {
        this.context = null;
    }

    public void setContext(Context context) {
        this.context = context;
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            OnContextAvailableListener listener = (OnContextAvailableListener) iterator.next();
            listener.onContextAvailable(context);
        }
    }
}
