/*
 * Answers CRL selector queries from a SelectableCollection built out of collection store
 * parameters.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Collection;

public class CollectionAdapter extends StoreSpi
{
    public SelectableCollection store;
    
    @Override
    public Collection select(final CrlSelector crlSelector) {
        return this.store.getMatches(crlSelector);
    }
    
    /**
     * init must run before select, because store stays null until then. Any other parameter type
     * is rejected, with its toString as the message.
     */
    @Override
    public void init(final StoreParameters storeParameters) {
        if (storeParameters instanceof CollectionStoreParameters) {
            this.store = new SelectableCollection<>(((CollectionStoreParameters)storeParameters).getCollection());
            return;
        }
        throw new IllegalArgumentException(storeParameters.toString());
    }
}
