/*
 * Wraps a DER IA5String as an ASN.1 object. A Java String is first converted to one, fromObject
 * reuses or converts its input and returns null for null, and encoding is delegated to the wrapped
 * string.
 */
package cn.zenravio.picture.scanner.spirit;

public class TextWrapper extends ASN1Object {
    public DerIa5String encodedText;

    public TextWrapper(DerIa5String ia5String) {
        this.encodedText = ia5String;
    }

    public TextWrapper(String string) {
        this(new DerIa5String(string));
    }

    public static TextWrapper fromObject(Object obj) {
        if (obj instanceof TextWrapper) {
            return (TextWrapper) obj;
        }
        return obj != null ? new TextWrapper(DerIa5String.getInstance(obj)) : null;
    }

    @Override
    public Primitive toASN1Primitive() {
        return encodedText.toASN1Primitive();
    }

    public DerIa5String getText() {
        return encodedText;
    }
}
