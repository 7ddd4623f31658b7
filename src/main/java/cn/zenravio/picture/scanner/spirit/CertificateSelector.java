/*
 * Adapts the JDK X509CertSelector to the CrlSelector interface, so one selector object can serve
 * both JDK-style and store matching. fromSelector builds a copy criterion by criterion. Every
 * match call funnels through matchObject, which rejects anything that is not an X509Certificate
 * before applying the inherited criteria.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;

public class CertificateSelector
        extends X509CertSelector
        implements CrlSelector {
    public static CertificateSelector fromSelector(X509CertSelector selector) {
        // A null source has nothing to copy, so it is rejected before the first getter would
        // dereference it.
        if (selector == null) {
            throw new IllegalArgumentException("cannot create from null selector");
        }

        CertificateSelector certificateSelector = new CertificateSelector();

        certificateSelector.setAuthorityKeyIdentifier(selector.getAuthorityKeyIdentifier());
        certificateSelector.setBasicConstraints(selector.getBasicConstraints());
        certificateSelector.setCertificate(selector.getCertificate());
        certificateSelector.setCertificateValid(selector.getCertificateValid());
        certificateSelector.setMatchAllSubjectAltNames(selector.getMatchAllSubjectAltNames());
        // These setters declare IOException when given encoded or name data they cannot parse, and
        // any such failure becomes an IllegalArgumentException carrying the cause's text.
        try {
            certificateSelector.setPathToNames(selector.getPathToNames());
            certificateSelector.setExtendedKeyUsage(selector.getExtendedKeyUsage());
            certificateSelector.setNameConstraints(selector.getNameConstraints());
            certificateSelector.setPolicy(selector.getPolicy());
            certificateSelector.setSubjectPublicKeyAlgID(selector.getSubjectPublicKeyAlgID());
            certificateSelector.setSubjectAlternativeNames(selector.getSubjectAlternativeNames());
        } catch (IOException e) {
            throw new IllegalArgumentException("error in passed in selector: " + e);
        }
        certificateSelector.setIssuer(selector.getIssuer());
        certificateSelector.setKeyUsage(selector.getKeyUsage());
        certificateSelector.setPrivateKeyValid(selector.getPrivateKeyValid());
        certificateSelector.setSerialNumber(selector.getSerialNumber());
        certificateSelector.setSubject(selector.getSubject());
        certificateSelector.setSubjectKeyIdentifier(selector.getSubjectKeyIdentifier());
        certificateSelector.setSubjectPublicKey(selector.getSubjectPublicKey());

        return certificateSelector;
    }

    @Override
    public Object clone() {
        return (CertificateSelector) super.clone();
    }

    @Override
    public boolean match(Certificate c) {
        // Routes the CertSelector entry point through matchObject, so both paths share the same
        // type check.
        return matchObject(c);
    }

    @Override
    public boolean matchObject(Object obj) {
        if (!(obj instanceof X509Certificate)) {
            return false;
        }

        // The super call invokes X509CertSelector's match directly rather than this class's
        // override, so it never recurses back into match(Certificate).
        return super.match((X509Certificate) obj);
    }
}
