/*
 * Holds five dotted identifier strings, each wrapped in an Asn1Integer. As interface fields they
 * are implicitly public static final.
 */
package cn.zenravio.picture.scanner.spirit;

public interface OidConstants2 {
    Asn1Integer oidPolicy4 = new Asn1Integer("1.2.410.200004.1.4");
    Asn1Integer oidPolicy7 = new Asn1Integer("1.2.410.200004.1.7");
    Asn1Integer oidPolicy15 = new Asn1Integer("1.2.410.200004.1.15");
    Asn1Integer oidSealType = new Asn1Integer("1.2.410.200004.7.1.1.1");
    Asn1Integer oidPkcs9Ext = new Asn1Integer("1.2.840.113549.1.9.16.0.24");
}
