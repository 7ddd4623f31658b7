/*
 * Holds issuer, signature, body, an optional version and optional extensions, and converts between
 * them and a q1 sequence. The q1 constructor reads elements with a running index and takes a
 * version only when the first element is a w1 whose e() returns 0. fromObject and fromTagged send
 * other inputs into that constructor. g() writes the elements back in the same order and leaves
 * the version out unless it was read or differs from ZERO_INTEGER, so a parsed object keeps its
 * layout.
 */
package cn.zenravio.picture.scanner.spirit;

public class CertificateSequence2 extends k1 {
    public static final i1 ZERO_INTEGER = new i1(0L);
    public i1 version;
    public sk5 issuer;
    public ae1 extensions;
    public f1 signature;
    public q1 body;
    /**
     * Set only by the q1 constructor; g() uses it to write back a version that was read even when
     * it equals ZERO_INTEGER.
     */
    public boolean versionPresent;


    public CertificateSequence2(sk5 issuer, f1 signature, q1 body, ae1 extensions) {
        this(ZERO_INTEGER, issuer, signature, body, extensions);
    }

    public CertificateSequence2(sk5 issuer, f1 signature, q1 body, eb7 extensionData) {
        this(ZERO_INTEGER, issuer, f1.x(signature), body, ae1.t(extensionData));
    }

    public CertificateSequence2(i1 version, sk5 issuer, f1 signature, q1 body, ae1 extensions) {
        super();

        this.version = version;
        this.issuer = issuer;
        this.signature = signature;
        this.body = body;
        this.extensions = extensions;
    }

    public CertificateSequence2(q1 seq) {
        // With a version present, issuer, signature and body come from indexes 1 to 3; without
        // one, they come from 0 to 2.
        int index = 0;
        if (seq.w(0) instanceof w1 && ((w1) seq.w(0)).e() == 0) {
            versionPresent = true;
            version = i1.t((w1) seq.w(0), true);
            index++;
        } else {
            version = ZERO_INTEGER;
        }

        issuer = sk5.n(seq.w(index++));
        signature = f1.x(seq.w(index++));
        body = (q1) seq.w(index++);

        // Extensions are read only when an element follows body; otherwise the field stays null
        // and g() omits it.
        if (seq.size() > index) {
            extensions = ae1.s((w1) seq.w(index), true);
        }
    }

    public static CertificateSequence2 fromTagged(w1 obj, boolean explicit) {
        return fromObject(q1.t(obj, explicit));
    }

    public static CertificateSequence2 fromObject(Object obj) {
        // An existing instance is returned as is, and a null argument yields null rather than an
        // exception.
        if (obj instanceof CertificateSequence2) {
            return (CertificateSequence2) obj;
        } else if (obj != null) {
            return new CertificateSequence2(q1.u(obj));
        }
        return null;
    }

    @Override
    public p1 g() {
        c1 v = new c1();

        // DEFAULT Zero
        if (versionPresent || !version.equals(ZERO_INTEGER)) {
            v.a(new mn0(true, 0, version));
        }

        v.a(issuer);

        v.a(signature);

        v.a(body);

        if (extensions != null) {
            v.a(new mn0(true, 1, extensions));
        }

        return new fn0(v);
    }

    public f1 getSignature() {
        return signature;
    }

    public sk5 getIssuer() {
        return issuer;
    }

    public ae1 getExtensions() {
        return extensions;
    }

    public q1 getBody() {
        return body;
    }

    public i1 getVersion() {
        return version;
    }
}
