/*
 * Collects entries in one ElementVector, each a DerSequence of an Asn1Integer alone, with an
 * IntegerValue, or with any EncodableElement; getRoot returns that same vector, so later additions
 * show through it.
 */
package cn.zenravio.picture.scanner.spirit;

public class TokenTree {
    public ElementVector root;

    public TokenTree() {
        this.root = new ElementVector();
    }

    public void addItem(Asn1Integer oid) {
        this.root.add(new DerSequence(oid));
    }

    public void addIndexed(Asn1Integer oid, int value) {
        ElementVector v = new ElementVector();
        v.add(oid);
        v.add(new IntegerValue(value));
        this.root.add(new DerSequence(v));
    }

    public void addMatched(Asn1Integer oid, EncodableElement value) {
        ElementVector v = new ElementVector();
        v.add(oid);
        v.add(value);
        this.root.add(new DerSequence(v));
    }

    public ElementVector getRoot() {
        return this.root;
    }
}
