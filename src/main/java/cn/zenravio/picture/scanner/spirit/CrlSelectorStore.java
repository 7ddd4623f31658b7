/*
 * Narrows CrlStore so select takes a CrlSelector typed to the same CRL subtype T.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.cert.CRL;
import java.util.Collection;

import org.bouncycastle.util.StoreException;

public interface CrlSelectorStore<T extends CRL>
        extends CrlStore<T>
{
    @Override
    Collection<T> select(CrlSelector<T> selector) throws StoreException;
}
