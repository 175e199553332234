package unnamed;

import java.io.Closeable;

public final class ScopeCloseable implements Closeable, ScopeHolder {
    private final od scope;

    public ScopeCloseable(od context) {
        this.scope = context;
    }

    @Override
    public void close() {
        // Closing passes on the scope that was fixed at construction.
        js.d(this.getScope(), null, 1, null);
    }

    @Override
    public od getScope() {
        return this.scope;
    }
}
