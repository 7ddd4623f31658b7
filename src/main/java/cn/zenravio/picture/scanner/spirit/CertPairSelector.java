/*
 * Selects certificate-pair objects. matches accepts only org.bouncycastle.x509.a instances. When
 * forwardSelector is set, the b() part must satisfy it, and when reverseSelector is set, the c()
 * part must satisfy it. When certPair is set, the candidate must also equal it. Any exception
 * thrown while matching yields false.
 */
package cn.zenravio.picture.scanner.spirit;

public class CertPairSelector implements CrlSelector {

    public org.bouncycastle.x509.a certPair;

    public CertificateSelector forwardSelector;

    public CertificateSelector reverseSelector;

    public CertPairSelector() {
        super();
    }

    public org.bouncycastle.x509.a getCertPair() {
        return certPair;
    }

    public CertificateSelector getForwardSelector() {
        return forwardSelector;
    }

    public CertificateSelector getReverseSelector() {
        return reverseSelector;
    }

    @Override
    public Object clone() {
        // The copy gets clones of the two selectors, made by their own clone methods, while
        // certPair is shared by reference with this selector.
        CertPairSelector copy = new CertPairSelector();
        copy.certPair = certPair; 
        if (forwardSelector != null) {
            copy.setForwardSelector((CertificateSelector) forwardSelector.clone());
        }
        if (reverseSelector != null) {
            copy.setReverseSelector((CertificateSelector) reverseSelector.clone());
        }
        return copy;
    }

    public void setCertPair(org.bouncycastle.x509.a pair) {
        certPair = pair;
    }

    public void setForwardSelector(CertificateSelector selector) {
        forwardSelector = selector;
    }

    public void setReverseSelector(CertificateSelector selector) {
        reverseSelector = selector;
    }

    @Override
    public boolean matches(Object crl) {
        try {
            if (!(crl instanceof org.bouncycastle.x509.a)) {
                return false;
            }

            org.bouncycastle.x509.a pair = (org.bouncycastle.x509.a) crl;
            if ((forwardSelector != null) && (!forwardSelector.matchObject(pair.b())))
            {
                return false;
            }
            if ((reverseSelector != null) && (!reverseSelector.matchObject(pair.c())))
            {
                return false;
            }
            // A field left null adds no condition, so a selector with all three fields null
            // matches every pair object.
            if (certPair != null) {
                return certPair.equals(crl);
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
