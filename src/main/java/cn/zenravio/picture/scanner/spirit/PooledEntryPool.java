/*
 * Builds an ObjectPool2 of PooledEntry with Integer.MAX_VALUE as its first argument and a factory
 * that returns a new PooledEntry.
 */
package cn.zenravio.picture.scanner.spirit;

public class PooledEntryPool extends ObjectPool2<PooledEntry> {

    public PooledEntryPool() {
        super(Integer.MAX_VALUE, new ObjectFactory<PooledEntry>() {
          @Override
            public PooledEntry create() {
                return new PooledEntry();
            }
        });
    }
}
