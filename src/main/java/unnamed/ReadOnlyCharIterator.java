/*
 * Base for char iterators: subclasses implement nextChar and hasNext. next boxes the char, and
 * remove always throws because removal is unsupported.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyCharIterator implements Iterator<Character>, KMappedMarker {

    @Override
    public final Character next() {
        return nextChar();
    }

    abstract public char nextChar();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
