package unnamed;

import java.util.Iterator;

/**
 * Each iterator() call takes a new iterator from the factory, so repeated walks depend on the
 * factory returning fresh ones.
 */
public final class IteratorFactoryIterable<T> implements Iterable<IndexedItem<T>>, CharSource {
    private final Producer<Iterator<T>> iteratorFactory;

    public IteratorFactoryIterable(Producer<? extends Iterator<? extends T>> iteratorFactory) {
        RuntimeChecks.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = (Producer<Iterator<T>>) (Producer) iteratorFactory;
    }

    @Override
    public Iterator<IndexedItem<T>> iterator() {
        return new IndexedIterator<>(this.iteratorFactory.produce());
    }
}
