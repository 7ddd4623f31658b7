/*
 * Declares a tree of dotted identifier constants. oidBase is built from a dotted string,
 * oidCategory branches from it, and every other constant branches from oidCategory with its own
 * suffix.
 */
package cn.zenravio.picture.scanner.spirit;

public interface OidConstants3
{
    Asn1Integer oidBase = new Asn1Integer("1.2.643.7");
    Asn1Integer oidCategory = oidBase.branch("1");

    Asn1Integer certOid = oidCategory.branch("1.2.2");

    Asn1Integer signOid = oidCategory.branch("1.2.3");

    Asn1Integer encOid = oidCategory.branch("1.4.1");

    Asn1Integer hashOid = oidCategory.branch("1.4.2");

    Asn1Integer idOne = oidCategory.branch("2.1.1.1");

    Asn1Integer idTwo = oidCategory.branch("2.1.2.1");

    Asn1Integer idThree = oidCategory.branch("2.1.2.2");

    Asn1Integer idFour = oidCategory.branch("2.1.2.3");

    Asn1Integer idFive = oidCategory.branch("2.5.1.1");
}
