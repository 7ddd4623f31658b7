/*
 * Adapts a JDK CertSelector to the CrlSelector matching interface and lets it query a CertStore.
 * getCertificates wraps the filter in CopyingX509Selector, which copies the X509 criteria of the
 * wrapped selector when it has them but hands each match decision back to the filter's selector.
 * SelectorWrapper takes a cloned snapshot of a selector and builds filters from that snapshot.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.security.cert.CertSelector;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509CertSelector;
import java.util.Collection;

public class CertSelectorFilter<T extends java.security.cert.Certificate>
        implements CrlSelector<T> {
    public static CertSelector getSelector(CertSelectorFilter filter) {
        return filter.selector;
    }

    public static Collection<? extends java.security.cert.Certificate> getCertificates(final CertSelectorFilter filter, final CertStore certStore) throws CertStoreException {
        return certStore.getCertificates(new CopyingX509Selector(filter));
    }

    public final CertSelector selector;

    public CertSelectorFilter(final CertSelector selector) {
        this.selector = selector;
    }

    @Override
    public Object clone() {
        return new CertSelectorFilter(this.selector);
    }

    @Override
    public boolean matches(final java.security.cert.Certificate certificate) {
        return this.selector.match(certificate);
    }

    public static class SelectorWrapper {
        public final CertSelector selector;

        /**
         * Cloning here means later changes to the caller's selector never reach filters built from
         * this wrapper; all of those filters share the one snapshot.
         */
        public SelectorWrapper(final CertSelector selector) {
            this.selector = (CertSelector) selector.clone();
        }

        public CertSelectorFilter<? extends java.security.cert.Certificate> build() {
            return new CertSelectorFilter(this.selector);
        }
    }

    public static class CopyingX509Selector extends X509CertSelector {
        public final CertSelectorFilter owner;

        public CopyingX509Selector(final CertSelectorFilter owner) {
            this.owner = owner;
            // Copying the criteria lets code that reads the X509CertSelector getters see the same
            // constraints as the wrapped selector. For a non-X509 selector, every criterion stays
            // at its default.
            if (getSelector(owner) instanceof X509CertSelector) {
                final X509CertSelector base = (X509CertSelector) getSelector(owner);
                this.setAuthorityKeyIdentifier(base.getAuthorityKeyIdentifier());
                this.setBasicConstraints(base.getBasicConstraints());
                this.setCertificate(base.getCertificate());
                this.setCertificateValid(base.getCertificateValid());
                this.setKeyUsage(base.getKeyUsage());
                this.setMatchAllSubjectAltNames(base.getMatchAllSubjectAltNames());
                this.setPrivateKeyValid(base.getPrivateKeyValid());
                this.setSerialNumber(base.getSerialNumber());
                this.setSubjectKeyIdentifier(base.getSubjectKeyIdentifier());
                this.setSubjectPublicKey(base.getSubjectPublicKey());

                // These setters declare IOException for malformed encoded values; such a failure
                // becomes an IllegalStateException that keeps the cause.
                try {
                    this.setExtendedKeyUsage(base.getExtendedKeyUsage());
                    this.setIssuer(base.getIssuerAsBytes());
                    this.setNameConstraints(base.getNameConstraints());
                    this.setPathToNames(base.getPathToNames());
                    this.setPolicy(base.getPolicy());
                    this.setSubject(base.getSubjectAsBytes());
                    this.setSubjectAlternativeNames(base.getSubjectAlternativeNames());
                    this.setSubjectPublicKeyAlgID(base.getSubjectPublicKeyAlgID());
                } catch (IOException e) {
                    throw new IllegalStateException("base selector invalid: " + e.getMessage(), e);
                }
            }

        }

        /**
         * The result comes from the owner's selector, not from the copied criteria. The null-owner
         * branch accepts any non-null certificate.
         */
        @Override
        public boolean match(final java.security.cert.Certificate certificate) {
            return this.owner == null ? certificate != null : this.owner.matches(certificate);
        }
    }
}
