/*
 * Builds two child identifiers by appending suffixes to a shared root; interface fields initialize
 * in textual order, so rootOid exists first.
 */
package cn.zenravio.picture.scanner.spirit;

public interface OidConstants {

    TaggedValue rootOid = new TaggedValue("1.2.804.2.1.1.1");

    TaggedValue subOid = rootOid.appendOid("1.3.1.1");

    TaggedValue leafOid = rootOid.appendOid("1.3.1.1.1.1");

}
