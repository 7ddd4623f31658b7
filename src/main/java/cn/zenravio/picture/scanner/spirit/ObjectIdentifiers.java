/*
 * Declares a fixed set of Asn1Integer constants arranged as a tree: every constant except OID_ALT
 * descends from BASE_OID through branch calls with a single arc string.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ObjectIdentifiers {
   public static final Asn1Integer BASE_OID = new Asn1Integer(
			"1.3.36.8");
	
   /**
    * Interface fields initialise in textual order, so each parent (BASE_OID, then OID_1 or OID_3)
    * must be declared above the constants that call branch on it.
    */
   public static final Asn1Integer OID_1 = BASE_OID.branch("1");
   public static final Asn1Integer OID_1_1 = OID_1.branch("1");
   
   public static final Asn1Integer OID_3 = BASE_OID.branch("3");
   public static final Asn1Integer OID_3_1 = OID_3.branch("1");
   public static final Asn1Integer OID_3_2 = OID_3.branch("2");
   public static final Asn1Integer OID_3_3 = OID_3.branch("3");
   public static final Asn1Integer OID_3_4 = OID_3.branch("4");
   public static final Asn1Integer OID_3_5 = OID_3.branch("5");
   public static final Asn1Integer OID_3_6 = OID_3.branch("6");
   public static final Asn1Integer OID_3_7 = OID_3.branch("7");
   public static final Asn1Integer OID_3_8 = OID_3.branch("8");
   public static final Asn1Integer OID_3_9 = OID_3.branch("9");
   public static final Asn1Integer OID_3_10 = OID_3.branch("10");
   public static final Asn1Integer OID_3_11 = OID_3.branch("11");
   public static final Asn1Integer OID_3_12 = OID_3.branch("12");
   public static final Asn1Integer OID_3_13 = OID_3.branch("13");
   public static final Asn1Integer OID_3_14 = OID_3.branch("14");
   public static final Asn1Integer OID_3_15 = OID_3.branch("15");

   /**
    * Built from its own dotted string, not derived from BASE_OID.
    */
   public static final Asn1Integer OID_ALT =
      new Asn1Integer("0.2.262.1.10.12.0");
}
