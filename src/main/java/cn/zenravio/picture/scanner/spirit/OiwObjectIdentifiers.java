/*
 * Gathers named TaggedValue constants, each built from a dotted object-identifier string, for any
 * code that implements or refers to this interface.
 */
package cn.zenravio.picture.scanner.spirit;

public interface OiwObjectIdentifiers {

    /**
     * Interface fields are implicitly public static final, so each constant is built once when the
     * interface is initialized and the same instance is then shared.
     */
    TaggedValue DES_ECB = new TaggedValue("1.3.14.3.2.2");
    TaggedValue DES_CBC = new TaggedValue("1.3.14.3.2.3");
    TaggedValue DES_OFB = new TaggedValue("1.3.14.3.2.4");
    TaggedValue DES_CFB = new TaggedValue("1.3.14.3.2.6");

    TaggedValue DES_MAC = new TaggedValue("1.3.14.3.2.7");

    TaggedValue MD5_WITH_RSA = new TaggedValue("1.3.14.3.2.8");
    TaggedValue SHA_1 = new TaggedValue("1.3.14.3.2.9");

    TaggedValue SHA_1_WITH_RSA = new TaggedValue("1.3.14.3.2.17");

    TaggedValue DSA_WITH_SHA_1 = new TaggedValue("1.3.14.3.2.26");
    TaggedValue DSA_WITH_SHA_256 = new TaggedValue("1.3.14.3.2.27");

    TaggedValue RSA_SIGN = new TaggedValue("1.3.14.3.2.29");

    TaggedValue SHA_1_WITH_RSA_ENCRYPTION = new TaggedValue("1.3.14.7.2.1.1");
}
