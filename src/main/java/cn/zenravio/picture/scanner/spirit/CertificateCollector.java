/*
 * Answers certificate queries from a CertStoreHelper that setParameters builds. Both lookup
 * methods read certStore, so setParameters must run before any lookup. getMatches accepts only a
 * CertificateSelector and chooses its sources by the selector's basic-constraints value: user
 * certificates, CA certificates, and certificates taken from cross-certificate pairs by
 * collectCandidates. Results are merged into HashSets, so an equal certificate found by more than
 * one source appears once.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.bouncycastle.util.StoreException;

public class CertificateCollector extends StoreProvider {
    public CertStoreHelper certStore;

    public final Collection collectCandidates(CertificateSelector sel)
            throws StoreException {
        Set produce = new HashSet();
        // The given selector filters the forward side, and the reverse side gets a fresh
        // CertificateSelector with no criteria set.
        CertPairSelector crosssel = new CertPairSelector();

        crosssel.setForwardSelector(sel);
        crosssel.setReverseSelector(new CertificateSelector());

        Set certPairs = new HashSet(certStore.getCrossCertificatePairs(crosssel));

        Set set1 = new HashSet();
        Set set2 = new HashSet();

        // Keeps each non-null result of b() and c() from every pair returned by the store.
        for (org.bouncycastle.x509.a t : (Set<org.bouncycastle.x509.a>) certPairs) {
            if (t.b() != null)
                set1.add(t.b());
            if (t.c() != null) {
                set2.add(t.c());
            }
        }
        produce.addAll(set1);
        produce.addAll(set2);

        return produce;
    }

    @Override
    public Collection getMatches(CrlSelector selector)
            throws StoreException {
        if (!(selector instanceof CertificateSelector)) {
            return Collections.EMPTY_SET;
        }

        CertificateSelector sel = (CertificateSelector) selector;
        Set set = new HashSet();
        Collection collection;
        // X509CertSelector uses -2 for end-entity only, -1 for no check and n >= 0 for a CA with
        // path length at least n. So -2 reads user certificates only, -1 and 0 add CA and
        // cross-pair results, and any positive value skips user certificates.
        if (sel.getBasicConstraints() <= 0) {
            if (sel.getBasicConstraints() == -2) {
                collection = this.certStore.getUserCertificates(sel);
            } else {
                set.addAll(this.certStore.getUserCertificates(sel));
                set.addAll(this.certStore.getCACertificates(sel));
                collection = collectCandidates(sel);
            }
        } else {
            set.addAll(this.certStore.getCACertificates(sel));
            collection = collectCandidates(sel);
        }
        set.addAll(collection);

        return set;
    }

    @Override
    public void setParameters(StoreParameters params) {
        if (!(params instanceof StoreInitParameters)) {
            throw new IllegalArgumentException("Initialization parameters must be an instance of " + StoreInitParameters.class.getName() + ".");
        }

        this.certStore = new CertStoreHelper((StoreInitParameters) params);
    }
}
