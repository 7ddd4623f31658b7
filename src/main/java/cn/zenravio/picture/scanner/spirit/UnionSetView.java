package cn.zenravio.picture.scanner.spirit;

import java.util.Iterator;
import java.util.Set;

/**
 * A read-only view of two sets. {@code contains} checks both sets, {@code size} is the sum of both sizes, and
 * iteration goes through the first set and then the second.
 *
 * @param <E> The element type of the view.
 */
public class UnionSetView<E>
        extends AbstractSetView<E> {
    public final Set<E> firstSet;
    public final Set<E> secondSet;

    /**
     * Constructs a view of two given sets.
     *
     * @param firstSet the first set to view.
     * @param secondSet the second set to view.
     */
    public UnionSetView(Set<E> firstSet, Set<E> secondSet) {
        super();
        this.firstSet = firstSet;
        this.secondSet = secondSet;
    }

    @Override
    public boolean contains(Object o) {
        // True if the element is in either set. An element held by both sets is still one match
        // here.
        return firstSet.contains(o) || secondSet.contains(o);
    }

    @Override
    public Iterator<E> iterator() {
        return new CombinedIterator();
    }

    @Override
    public int size() {
        // Sizes are added, so an element held by both sets counts twice; it is also returned twice
        // by iteration.
        return firstSet.size() + secondSet.size();
    }

    public class CombinedIterator
            implements Iterator<E> {

        public boolean onSecondSet;
        public Iterator<E> firstIterator;
        public Iterator<E> secondIterator;

        @Override
        public boolean hasNext() {
            // The first iterator is created lazily on first use. Once it is exhausted, the view
            // switches to the second set for good.
            if (!onSecondSet) {
                if (firstIterator == null) {
                    firstIterator = firstSet.iterator();
                }
                if (firstIterator.hasNext()) {
                    return true;
                }
                // first set exhausted, move on to the second one
                secondIterator = secondSet.iterator();
                firstIterator = null;
                onSecondSet = true;
            }
            return secondIterator.hasNext();
        }

        @Override
        public E next() {
            // Mirrors hasNext, so calling next without hasNext still moves correctly from the
            // first set to the second.
            if (!onSecondSet) {
                if (firstIterator == null) {
                    firstIterator = firstSet.iterator();
                }
                if (firstIterator.hasNext()) {
                    return firstIterator.next();
                } else {
                    onSecondSet = true;
                    secondIterator = secondSet.iterator();
                    firstIterator = null;
                }
            }
            return secondIterator.next();
        }

        @Override
        public void remove() {
            // The view is read-only, so removal is always refused.
            throw new UnsupportedOperationException();
        }
    }
}
