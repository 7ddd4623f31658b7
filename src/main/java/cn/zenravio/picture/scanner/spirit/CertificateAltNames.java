/*
 * Reads the subject or issuer alternative names of an X.509 certificate from the raw extension
 * bytes. parseAsn1Object unwraps two layers of encoding: the octet string that wraps the
 * extension, then the sequence of names inside it. parseAltNames turns each name into a
 * two-element list: an Integer made from its tag number, then a value whose type depends on that
 * tag. It returns the lists as an unmodifiable collection.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

@SuppressWarnings("unchecked")
public class CertificateAltNames {

  /**
   * Fails with ClassCastException if the outer object is not an OctetHolder; parseAltNames turns
   * that into a CertificateParsingException.
   */
  public static Primitive parseAsn1Object(byte[] asn1Bytes) throws IOException {
    OctetHolder parsedOctetObject = (OctetHolder) Primitive.parseFromBytes(asn1Bytes);
    return Primitive.parseFromBytes(parsedOctetObject.getOctets());
  }

  public static Collection parseAltNames(byte[] core) throws CertificateParsingException {
    // A certificate without the extension gives null, which yields an empty list rather than an
    // error.
    if (core == null) {
      return Collections.EMPTY_LIST;
    }

    try {

      Collection result = new ArrayList();
      Primitive asn1Object = parseAsn1Object(core);
      Enumeration names = SequenceReader.getInstance(asn1Object).getObjects();

      while (names.hasMoreElements()) {
        Identifier asn1Encodable = Identifier.getInstance(names.nextElement());
        List<Object> current = new ArrayList<Object>();
        current.add(BitRotations.toInteger(asn1Encodable.getTagNo()));

        // Example: an entry with tag 2 becomes [2, its string]; tag 7 yields raw octets, and tag 8
        // yields an identifier string.
        switch (asn1Encodable.getTagNo()) {
          case 0:
          case 3:
          case 5:
            current.add(asn1Encodable.getName().toPrimitive());
            break;
          case 1:
          case 2:
          case 6:
            current.add(((StringValue) asn1Encodable.getName()).getString());
            break;
          case 4:
            current.add(NameValue.getInstance(asn1Encodable.getName()).toString());
            break;
          case 7:
            current.add(OctetHolder.getInstance(asn1Encodable.getName()).getOctets());
            break;
          case 8:
            current.add(Asn1Integer.getInstance(asn1Encodable.getName()).getId());
            break;
          // Any tag above 8 aborts the whole parse, so one bad entry discards the names already
          // collected.
          default:
            throw new IOException("Bad tag number: " + asn1Encodable.getTagNo());
        }

        result.add(current);
      }

      return Collections.unmodifiableCollection(result);
    } catch (Exception e) {
      throw new CertificateParsingException(e.getMessage());
    }
  }

  public static Collection getSubjectAltNames(X509Certificate certificate) throws CertificateParsingException {
    return parseAltNames(certificate.getExtensionValue(CertExtensions.subjectAltName.getId()));
  }

  public static Collection getIssuerAltNames(X509Certificate certificate) throws CertificateParsingException {
    return parseAltNames(certificate.getExtensionValue(CertExtensions.issuerAltName.getId()));
  }
}
