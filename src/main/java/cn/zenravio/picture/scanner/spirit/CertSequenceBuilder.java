/*
 * Collects status entries, revocation certificates and extensions in three public vectors. build
 * wraps them into one DER sequence for RevocationContent.getInstance: status comes first, then the
 * other two under explicit tags 0 and 1, each only when non-empty.
 */
package cn.zenravio.picture.scanner.spirit;

public class CertSequenceBuilder {


    public ElementVector statusSeq = new ElementVector();
    public ElementVector revCertsSeq = new ElementVector();
    public ElementVector extensionsSeq = new ElementVector();

    public CertSequenceBuilder addStatus(StatusInfo test) {
        statusSeq.add(test);
        return this;
    }

    public CertSequenceBuilder addStatusAndRevCert(StatusInfo test, RevCertEntry revCert) {
        // Keeps index i of both vectors paired; after any lone addStatus the sizes differ and
        // every later paired call throws.
        if (statusSeq.size() != revCertsSeq.size()) {
            throw new IllegalStateException("status and revCerts sequence must be in common order");
        }

        statusSeq.add(test);
        revCertsSeq.add(revCert);
        return this;
    }

    public CertSequenceBuilder addExtension(ExtensionEntry extension) {
        extensionsSeq.add(extension);
        return this;
    }

    public RevocationContent build() {
        ElementVector all = new ElementVector();
        all.add(new DerSequence(statusSeq));

        if (revCertsSeq.size() != 0) {
            all.add(new DerTaggedObject(true, 0, new DerSequence(revCertsSeq)));
        }

        if (extensionsSeq.size() != 0) {
            all.add(new DerTaggedObject(true, 1, new DerSequence(extensionsSeq)));
        }

        return RevocationContent.getInstance(new DerSequence(all));
    }

}
