package cn.zenravio.picture.scanner.spirit;

import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.PKIXParameters;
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

/**
 * Collects CRLs from lists that may mix X509StoreWrapper and CertStore entries, then filters
 * complete CRLs by date.
 */
public class CrlCollector
{

    /**
     * Return a <code>Collection</code> of the CRLs retrieved from CRL stores.
     *
     * Stores that fail are skipped; the last failure is thrown only if no
     * store could be searched successfully.
     *
     * @param selector
     *        CRLSelector to select CRLs.
     * @param crlStores
     *        list of CRL stores.
     * @return Collection of X509CRL
     * @throws AnnotatedException
     *         If every searched store failed.
     */
    public final Collection collectCrls(CrlSearchParams selector, List crlStores)
            throws AnnotatedException
    {
        // This is a set, so a CRL returned by several stores is kept only once.
        Set crls = new HashSet();
        AnnotatedException lastException = null;
        boolean foundValidStore = false;

        Iterator storeIt = crlStores.iterator();
        while (storeIt.hasNext())
        {
            Object obj = storeIt.next();
            // Any entry that is not an X509StoreWrapper is cast to CertStore, and other types
            // raise ClassCastException.
            if (obj instanceof X509StoreWrapper)
            {
                X509StoreWrapper store = (X509StoreWrapper)obj;
                try
                {
                    crls.addAll(store.getMatches(selector));
                    foundValidStore = true;
                }
                catch (StoreException e)
                {
                    lastException = new AnnotatedException(
                            "Exception searching in X.509 CRL store.", e);
                }
            }
            else
            {
                CertStore store = (CertStore)obj;
                try
                {
                    crls.addAll(store.getCRLs(selector));
                    foundValidStore = true;
                }
                catch (CertStoreException e)
                {
                    lastException = new AnnotatedException(
                            "Exception searching in X.509 CRL store.", e);
                }
            }
        }
        // One successful store hides every failure. An empty store list returns an empty set
        // without an exception.
        if (!foundValidStore && lastException != null)
        {
            throw lastException;
        }
        return crls;
    }

    /**
     * Extracts all CRLs from valid X509Stores and CertStores
     * for the specified certificate.
     *
     * @param selector
     *        The selector criteria for the X509CRLs wanted from the stores.
     * @param params
     *        The extended PKIX params.
     * @param validityDate
     *        The complete CRL list is restricted to CRLs valid at this date,
     *        unless the params carry their own date.
     * @return A set with all valid CRLs according to the
     *         search parameters in the selector.
     * @throws AnnotatedException
     *         if an exception occurs while searching for CRLs in the
     *         stores.
     */
    public Set getCompleteCrls(CrlSearchParams selector, CrlParameters params,
                                             Date validityDate) throws AnnotatedException
    {
        // get complete CRL(s)
        Set crls = new HashSet();
        try
        {
            // A failure in any of the three lists aborts the whole search, and results from the
            // earlier lists are discarded.
            crls.addAll(collectCrls(selector, params.getAdditionalStores()));
            crls.addAll(collectCrls(selector, params.getStores()));
            crls.addAll(collectCrls(selector, params.getCertStores()));
        }
        catch (AnnotatedException e)
        {
            throw new AnnotatedException("Exception obtaining complete CRLs.", e);
        }

        Set validCrls = new HashSet();
        // get valid CRL(s)
        Date validityDateToCheck = (params.getDate() != null) ? params.getDate() : validityDate;
        Iterator i = crls.iterator();
        while (i.hasNext())
        {
            X509CRL crl = (X509CRL)i.next();
            // The test is strictly after, so a CRL whose next update equals the check date is
            // dropped.
            if (crl.getNextUpdate().after(validityDateToCheck))
            {
                X509Certificate certificateChecking = selector.getCertificateChecking();
                if (certificateChecking == null)
                {
                    validCrls.add(crl);
                }
                else if (certificateChecking.getNotAfter().after(crl.getThisUpdate()))
                {
                    validCrls.add(crl);
                }
            }
        }
        return validCrls;
    }

    /**
     * Extracts all CRLs from the CertStores of the given parameters.
     *
     * @param selector
     *        The selector criteria for the X509CRLs wanted from the stores.
     * @param params
     *        The PKIX params.
     * @return A set with all CRLs matching the
     *         search parameters in the selector.
     * @throws AnnotatedException
     *         if an exception occurs while searching for CRLs in the
     *         stores.
     */
    public Set getCompleteCrlsFromParams(CrlSearchParams selector,
                                                       PKIXParameters params) throws AnnotatedException
    {
        Set crls = new HashSet();
        try
        {
            // Only the CertStores are searched, and no validity-date filter is applied, unlike
            // getCompleteCrls.
            crls.addAll(collectCrls(selector, params.getCertStores()));
        }
        catch (AnnotatedException e)
        {
            throw new AnnotatedException("Exception obtaining complete CRLs.", e);
        }

        return crls;
    }
}
