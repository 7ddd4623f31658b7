/*
 * Models an authority key identifier as up to three optional parts (key identifier octets, issuer
 * names and a serial number) and converts between that form and an ASN.1 sequence of implicitly
 * tagged elements numbered 0, 1 and 2. The static factories and the sequence constructor decode,
 * while the other constructors build from a public key digest or from raw values. toASN1Primitive
 * encodes only the non-null parts, so decoding its output restores the same fields.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Enumeration;

public class AuthorityKeyIdentifier
    extends ASN1Object
{
    /**
     * Each of the three fields stays null when its part is absent, and both the getters and the
     * encoder treat null as absent.
     */
    public OctetHolder keyIdentifier = null;
    public CertIssuerNames authorityCertIssuer = null;
    public IntegerValue authorityCertSerialNumber = null;

    public static AuthorityKeyIdentifier getInstanceFromTagged(
            Extension extensions)
    {
        // Looks up the parsed value stored under the authority key identifier extension id and
        // decodes it through getInstance.
        return getInstance(extensions.getExtensionParsedValue(ExtensionIds.authorityKeyIdentifier));
    }

    public static AuthorityKeyIdentifier getInstanceFromTaggedObject(Asn1TaggedObject obj, boolean explicit) {
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    /**
     * Returns the argument itself when it already has this type, null for null, and otherwise
     * parses it as a sequence.
     */
    public static AuthorityKeyIdentifier getInstance(Object obj) {
        if (obj instanceof AuthorityKeyIdentifier) {
            return (AuthorityKeyIdentifier)obj;
        }
        else if (obj != null) {
            return new AuthorityKeyIdentifier(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public AuthorityKeyIdentifier(
        Asn1Sequence seq)
    {
        // Every element must be a tagged object, and tags 0 to 2 are read implicitly (false). Any
        // other tag throws, a repeated tag overwrites the earlier value, and an empty sequence
        // leaves every field null.
        Enumeration      e = seq.getObjects();
        
        while (e.hasMoreElements())
        {
            Asn1TaggedObject o = Asn1TaggedObject.getInstance(e.nextElement());
            
            switch (o.getTagNo())
            {
            case 0:
                keyIdentifier = OctetHolder.getInstance(o, false);
                break;
            case 1:
                authorityCertIssuer = CertIssuerNames.getInstance(o, false);
                break;
            case 2:
                authorityCertSerialNumber = IntegerValue.getInstance(o, false);
                break;
            default:
                throw new IllegalArgumentException("illegal tag");
            }
        }
    }

    public AuthorityKeyIdentifier(
        NumberValue publicKey)
    {
        // The key identifier is the digest of the public key's data bytes, in an array sized by
        // getDigestSize; issuer and serial stay null.
        Digest2        dig = new Sha1Digest();
        byte[]         digestedKey = new byte[dig.getDigestSize()];

        byte[] bytes = publicKey.getEncryptedData().getBytes();
        dig.update(bytes, 0, bytes.length);
        dig.doFinal(digestedKey, 0);

        this.keyIdentifier = new OctetString(digestedKey);
    }

    public AuthorityKeyIdentifier(
        CertIssuerNames        certIssuer,
        BigInteger        serialNumber)
    {
        this((byte[])null, certIssuer, serialNumber);
    }

    public AuthorityKeyIdentifier(
        NumberValue publicKey,
        CertIssuerNames        certIssuer,
        BigInteger        serialNumber)
    {
        Digest2        dig = new Sha1Digest();
        byte[]         digestedKey = new byte[dig.getDigestSize()];

        byte[] bytes = publicKey.getEncryptedData().getBytes();
        dig.update(bytes, 0, bytes.length);
        dig.doFinal(digestedKey, 0);
        
        this.keyIdentifier = new OctetString(digestedKey);
        // The issuer is re-read from its own encoding rather than stored as passed, whereas the
        // byte-array constructor keeps the given reference.
        this.authorityCertIssuer = CertIssuerNames.getInstance(certIssuer
                .toASN1Primitive());
        this.authorityCertSerialNumber = new IntegerValue(serialNumber);
    }

    public AuthorityKeyIdentifier(
        byte[] keyIdentifier)
    {
        this(keyIdentifier, (CertIssuerNames)null, (BigInteger)null);
    }

    public AuthorityKeyIdentifier(
        byte[] keyIdentifier,
        CertIssuerNames        certIssuer,
        BigInteger        certSerialNumber)
    {
        // Null arguments leave the matching field null, so the one-argument form sets only the key
        // identifier and the issuer-and-serial form sets no key identifier.
        this.keyIdentifier = (keyIdentifier != null) ? new OctetString(keyIdentifier) : null;
        this.authorityCertIssuer = certIssuer;
        this.authorityCertSerialNumber = (certSerialNumber != null) ? new IntegerValue(
            certSerialNumber) : null;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        // Parts are added in tag order 0, 1, 2 and skipped when null; with all three null the
        // result is an empty sequence.
        ElementVector        v = new ElementVector();

        if (keyIdentifier != null)
        {
            v.add(new TaggedObject(false, 0, keyIdentifier));
        }

        if (authorityCertIssuer != null)
        {
            v.add(new TaggedObject(false, 1, authorityCertIssuer));
        }

        if (authorityCertSerialNumber != null)
        {
            v.add( new TaggedObject(false, 2, authorityCertSerialNumber));
        }

        return new DerSequence(v);
    }

    public CertIssuerNames getCertificateIssuer()
    {
        return authorityCertIssuer;
    }

    public BigInteger getCertificateSerialNumber()
    {
        return authorityCertSerialNumber != null ? authorityCertSerialNumber.getValue()
            : null;
    }

    public byte[] getKeyIdentifier()
    {
        return keyIdentifier != null ? keyIdentifier.getOctets() : null;
    }

    @Override
    public String toString()
    {
        // Only the key identifier bytes appear in the text, shown as "null" when absent.
        return ("AuthorityKeyIdentifier: KeyID(" + Arrays.toString(getKeyIdentifier()) + ")");
    }
}
