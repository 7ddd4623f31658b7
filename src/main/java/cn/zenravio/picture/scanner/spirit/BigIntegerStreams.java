/*
 * Builds and reads one TLS extension entry kept in a Hashtable under extensionType, and reads and
 * writes BigIntegers as opaque16 fields. addExtension encodes the data with encodeExtensionData
 * and stores it under the key. readExtensionData looks the entry up and passes it to
 * parseExtensionData, which unwraps a single opaque8 value. isSrpCipherSuite is a separate check
 * on cipher suite codes.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Hashtable;

import org.bouncycastle.crypto.tls.AlertDescription;
import org.bouncycastle.crypto.tls.TlsFatalAlert;

public class BigIntegerStreams
{
    /**
     * Hashtable key used by both addExtension and readExtensionData; an entry stored under any
     * other key is not found.
     */
    public static final Integer extensionType = IntWrapper.toInteger(12);

    public static void addExtension(Hashtable extensions, byte[] extensionData)
        throws IOException
    {
        // Hashtable.put replaces any entry already stored under extensionType.
        extensions.put(extensionType, encodeExtensionData(extensionData));
    }

    public static byte[] encodeExtensionData(byte[] extensionData)
        throws IOException
    {
        // Null data is reported as a TLS internal_error alert here, while parseExtensionData
        // rejects null with IllegalArgumentException.
        if (null == extensionData)
        {
            throw new TlsFatalAlert(AlertDescription.internal_error);
        }

        return TlsIoUtils.encodeOpaque8(extensionData);
    }

    public static byte[] readExtensionData(Hashtable extensions)
        throws IOException
    {
        byte[] extensionData = TlsIoUtils.getExtensionData(extensions, extensionType);
        // An absent entry gives null rather than an exception; a present but malformed entry fails
        // inside parseExtensionData.
        return extensionData == null ? null : parseExtensionData(extensionData);
    }

    // Cipher suites 0xC01A to 0xC022
    public static boolean isSrpCipherSuite(int cipherSuite)
    {
        // Matches the nine consecutive values 49178 through 49186; every other code returns false.
        switch (cipherSuite)
        {
        case 49178:
        case 49179:
        case 49180:
        case 49181:
        case 49182:
        case 49183:
        case 49184:
        case 49185:
        case 49186:
            return true;
        default:
            return false;
        }
    }
    
    public static byte[] parseExtensionData(byte[] extensionData)
        throws IOException
    {
        if (null == extensionData)
        {
            throw new IllegalArgumentException("'extensionData' cannot be null");
        }

        ByteArrayInputStream buf = new ByteArrayInputStream(extensionData);
        byte[] data = TlsIoUtils.readOpaque8(buf);
        
        // Runs after the single read, so the bytes left in buf are checked before the value is
        // returned.
        StreamUtils2.assertEmpty(buf);

        return data;
    }
    
    public static BigInteger readBigInteger(InputStream input)
        throws IOException
    {
        // Signum 1 treats the bytes as a non-negative magnitude, so a single byte FF gives 255
        // rather than -1.
        return new BigInteger(1, TlsIoUtils.readOpaque16(input));
    }
    
    public static void writeBigInteger(BigInteger bigInteger, OutputStream output)
        throws IOException
    {
        // Writes the unsigned byte form, which readBigInteger reads back with signum 1.
        TlsIoUtils.writeOpaque16(BigIntegers.asUnsignedByteArray(bigInteger), output);
    }
}
