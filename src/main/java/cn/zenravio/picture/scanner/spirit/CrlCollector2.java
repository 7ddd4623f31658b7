/*
 * Gathers X.509 CRLs that match one selector from lists of stores, then keeps those still current
 * at a given date. collectCrls queries each store in turn and pools the hits in one set. It throws
 * the remembered store error only when no store could be searched. filterValidCrls calls
 * collectCrls twice, first for the complete-CRL stores and then for the others, and filters the
 * merged set. Neither method keeps state between calls.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.bouncycastle.jce.provider.AnnotatedException;
import org.bouncycastle.util.StoreException;

public class CrlCollector2
{
    public final Collection collectCrls(CrlStoreSelector pkixParams, List crlStores)
            throws AnnotatedException
    {
        // Because this is a set, a CRL returned by several stores is kept once, as judged by its
        // equals method.
        Set crls = new HashSet();
        boolean validCrlFound = false;
        // Only the latest store failure survives, because each new failure overwrites the previous
        // one.
        AnnotatedException lastException = null;

        Iterator iter = crlStores.iterator();
        while (iter.hasNext())
        {
            Object obj = iter.next();
            // Any element that is not a CrlStore is cast to CertStore, so an element of any other
            // type ends the call with ClassCastException.
            if (obj instanceof CrlStore)
            {
                CrlStore crlStore = (CrlStore)obj;

                try
                {
                    crls.addAll(crlStore.getMatches(pkixParams));
                    validCrlFound = true;
                }
                catch (StoreException e)
                {
                    lastException = new AnnotatedException("Exception searching in X.509 CRL store.", e);
                }
            }
            else
            {
                CertStore crlStore = (CertStore)obj;

                try
                {
                    crls.addAll(CrlStoreSelector.getCrls(pkixParams, crlStore));
                    validCrlFound = true;
                }
                catch (CertStoreException e)
                {
                    lastException = new AnnotatedException("Exception searching in X.509 CRL store.", e);
                }
            }
        }

        // One store that answers is enough, and failures from the other stores are then dropped.
        // An empty store list returns an empty set without error.
        if (!validCrlFound && lastException != null)
        {
            throw lastException;
        }

        return crls;
    }

    public Set filterValidCrls(CrlStoreSelector pkixParams, Date validityDate, List crlStores, List completeCrlStores)
            throws AnnotatedException
    {
        Set validCrls = new HashSet();

        try
        {
            Set allCrls = new HashSet();
            allCrls.addAll(collectCrls(pkixParams, completeCrlStores));

            allCrls.addAll(collectCrls(pkixParams, crlStores));

            for (Iterator it = allCrls.iterator(); it.hasNext();)
            {
                X509CRL crl = (X509CRL)it.next();

                // A CRL is kept only if its next update falls after validityDate. When the
                // selector carries a certificate, the CRL's this-update must also fall before that
                // certificate's expiry.
                if (crl.getNextUpdate().after(validityDate))
                {
                    X509Certificate cert = pkixParams.getCertificate();
                    if (cert != null)
                    {
                        if (crl.getThisUpdate().before(cert.getNotAfter()))
                        {
                            validCrls.add(crl);
                        }
                    }
                    else
                    {
                        validCrls.add(crl);
                    }
                }
            }
        }
        catch (AnnotatedException e)
        {
            throw new AnnotatedException("Exception obtaining complete CRLs.", e);
        }

        return validCrls;
    }
}
