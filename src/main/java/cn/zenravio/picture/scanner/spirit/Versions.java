/*
 * Declares shared constants as implicitly static interface fields: two bases built from strings,
 * and further values made by calling branch on a constant declared above, which is therefore
 * already initialized.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Versions {

    Asn1Integer VERSION_BASE = new Asn1Integer("1.0.10118");

    Asn1Integer VERSION_3_0 = VERSION_BASE.branch("3.0");

    Asn1Integer VERSION_49 = VERSION_3_0.branch("49");

    Asn1Integer VERSION_50 = VERSION_3_0.branch("50");

    Asn1Integer VERSION_55 = VERSION_3_0.branch("55");

    Asn1Integer VERSION_NEW_BASE = new Asn1Integer("1.0.18033.2");

    Asn1Integer VERSION_1_2 = VERSION_NEW_BASE.branch("1.2");

    Asn1Integer VERSION_2_4 = VERSION_NEW_BASE.branch("2.4");
}
