/*
 * Turns a function that makes iterators into an iterable of index-value pairs. Each call to
 * iterator invokes the factory again, so every pass starts from a fresh iterator and numbers from
 * zero.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IteratorFactoryIterable<T> implements Iterable<IndexedValue<T>>, KMappedMarker {
    private final Function0<Iterator<T>> iteratorFactory;

    public IteratorFactoryIterable(Function0<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        // Unchecked cast that only drops the wildcard. Elements are only read from the iterator,
        // so they are still T values.
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }

    @Override
    public Iterator<IndexedValue<T>> iterator() {
        // IndexingIterator pairs each element with a running index from 0. For example, elements a
        // and b yield (0, a) and then (1, b).
        return (Iterator) new IndexingIterator<T>(this.iteratorFactory.invoke());
    }
}
