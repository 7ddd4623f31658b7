/*
 * Carries a GOST S-box byte array and an optional ukm array as algorithm parameters. The S-box is
 * taken from a name, from raw bytes, or from one of four parameter-set OIDs that are first mapped
 * to a name through sboxNames. ukm stays null unless a constructor that takes it is used.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class GostSboxSpec
    implements AlgorithmParameterSpec
{
    /**
     * Filled once at class load with four entries. Lookup goes through HashMap, so an OID matches
     * by its equals and hashCode.
     */
    public static Map sboxNames;

    static
    {
        sboxNames = new HashMap();

        sboxNames.put(CryptoProIds.paramSetA, "E-A");
        sboxNames.put(CryptoProIds.paramSetB, "E-B");
        sboxNames.put(CryptoProIds.paramSetC, "E-C");
        sboxNames.put(CryptoProIds.paramSetD, "E-D");
    }

    public byte[] ukm = null;
    public byte[] sboxBytes = null;

    public GostSboxSpec(Asn1Integer oid, byte[] ukm)
    {
        // An unknown OID fails here with IllegalArgumentException before any field is set.
        this(oidToName(oid));

        this.ukm = ByteUtil.copy(ukm);
    }

    public GostSboxSpec(String sboxName)
    {
        this.sboxBytes = GostEngine.getSBox(sboxName);
    }

    public GostSboxSpec(
        String sboxName,
        byte[] ukm)
    {
        this(sboxName);
        
        // ukm must be non-null, because reading ukm.length on null throws NullPointerException.
        // Its contents are copied into a new array, so later changes to the caller's array do not
        // reach this spec.
        this.ukm = new byte[ukm.length];
        System.arraycopy(ukm, 0, this.ukm, 0, ukm.length);
    }

    public GostSboxSpec(byte[] sbox)
    {
        // sbox must be non-null. Its contents are copied into a fresh array owned by this spec.
        this.sboxBytes = new byte[sbox.length];
        System.arraycopy(sbox, 0, this.sboxBytes, 0, sbox.length);
    }

    public GostSboxSpec(
        byte[] sbox,
        byte[] ukm)
    {
        this(sbox);

        this.ukm = new byte[ukm.length];
        System.arraycopy(ukm, 0, this.ukm, 0, ukm.length);
    }

    public static String oidToName(Asn1Integer sboxOid)
    {
        String name = (String)sboxNames.get(sboxOid);

        if (name == null)
        {
            throw new IllegalArgumentException("unknown OID: " + sboxOid);
        }

        return name;
    }

    public byte[] getUkm()
    {
        return ByteUtil.copy(ukm);
    }

    public byte[] getSboxBytes()
    {
        return ByteUtil.copy(sboxBytes);
    }
}
