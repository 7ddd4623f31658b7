/*
 * Converts an attribute's text form into a typed Primitive, picking the value class from the
 * attribute identifier unless the text is marked as encoded.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public class AttributeValueParser extends ValueParserBase {
    @Override
    public Primitive parseValue(Asn1Integer oid, String representation) {
        // a leading '#' marks an encoded value
        if (representation.length() != 0 && representation.charAt(0) == '#') {
            try {
                // Offset 1 skips the '#'; a read failure becomes an unchecked exception naming the
                // identifier.
                return parseEncodedValue(representation, 1);
            } catch (IOException e) {
                throw new RuntimeException("can't recode value for oid " + oid.getId());
            }
        }

        if (representation.length() != 0 && representation.charAt(0) == '\\') {
            // Only one leading backslash is dropped, so "\#ab" becomes the plain text "#ab" rather
            // than an encoded value.
            representation = representation.substring(1);
        }

        if (oid.equals(AttributeTypes.PRINTABLE_TYPE_1) || oid.equals(AttributeTypes.PRINTABLE_TYPE_2)) {
            return new PrintableStringValue(representation);
        }
        if (oid.equals(AttributeTypes.OID_TYPE)) {
            return new OidValue(representation);
        }
        if (oid.equals(AttributeTypes.IA5_TYPE_1) || oid.equals(AttributeTypes.IA5_TYPE_2) || oid.equals(AttributeTypes.IA5_TYPE_3) || oid.equals(AttributeTypes.IA5_TYPE_4)) {
            return new IA5StringValue(representation);
        }
        // Identifiers matching none of the listed types fall back to a generic string value.
        return new StringValue(representation);
    }
}
