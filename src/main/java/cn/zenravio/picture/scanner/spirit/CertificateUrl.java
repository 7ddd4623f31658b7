/*
 * Holds a URL with an optional 20-byte hash, and reads or writes it in a TLS-style wire form. The
 * URL bytes come first, framed by writeOpaque16, then a one-byte flag (0 for no hash, 1 for a
 * hash), then the raw hash bytes. parse rejects malformed input with a TlsFatalAlert carrying
 * illegal_parameter. It builds its result through the constructor, so decoded values pass the same
 * length checks as values built directly.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bouncycastle.crypto.tls.AlertDescription;
import org.bouncycastle.crypto.tls.TlsFatalAlert;
import org.bouncycastle.util.Strings;

/**
 * <pre>
 * opaque url&lt;1..2^16-1&gt;;
 * </pre>
 */
public class CertificateUrl
{
    public String url;
    public byte[] sha1Hash;

    public CertificateUrl(String url, byte[] sha1Hash)
    {
        // The check counts String characters: a length of 65535 passes, while 65536 (1 << 16)
        // fails, and a null or empty url fails.
        if (url == null || url.length() < 1 || url.length() >= (1 << 16))
        {
            throw new IllegalArgumentException("'url' must have length from 1 to (2^16 - 1)");
        }
        if (sha1Hash != null && sha1Hash.length != 20)
        {
            throw new IllegalArgumentException("'sha1Hash' must have length == 20, if present");
        }

        this.url = url;
        this.sha1Hash = sha1Hash;
    }

    public void encode(OutputStream output)
        throws IOException
    {
        TlsSerialUtils.writeOpaque16(Strings.h(url), output);

        // The flag byte is what lets parse tell whether 20 hash bytes follow.
        if (sha1Hash == null)
        {
            TlsSerialUtils.writeUint8(0, output);
        }
        else
        {
            TlsSerialUtils.writeUint8(1, output);
            output.write(sha1Hash);
        }
    }

    public static CertificateUrl parse(SampleBaseApi tlsContext, InputStream input)
        throws IOException
    {
        byte[] count = TlsSerialUtils.readOpaque16(input);
        if (count.length < 1)
        {
            throw new TlsFatalAlert(AlertDescription.illegal_parameter);
        }
        String url = Strings.b(count);

        byte[] sha1Hash = null;
        // Flag 0 is accepted only when TlsSerialUtils.requiresHash returns false for the context.
        // Any flag other than 0 or 1 raises an alert.
        short type = TlsSerialUtils.readUint8(input);
        switch (type)
        {
        case 0:
            boolean ok = TlsSerialUtils.requiresHash(tlsContext);
            if (ok)
            {
                throw new TlsFatalAlert(AlertDescription.illegal_parameter);
            }
            break;
        case 1:
            // readFully takes exactly 20 bytes, which matches the constructor's length rule.
            sha1Hash = TlsSerialUtils.readFully(20, input);
            break;
        default:
            throw new TlsFatalAlert(AlertDescription.illegal_parameter);
        }

        return new CertificateUrl(url, sha1Hash);
    }

    public byte[] getSha1Hash()
    {
        return sha1Hash;
    }

    public String getUrl()
    {
        return url;
    }
}
