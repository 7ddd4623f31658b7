/*
 * Holds a list of certificate entries plus an optional trailing extension, and reads or writes
 * them as two length-prefixed blocks: the certificates first, then the trailer. readFrom and
 * writeTo use the same layout. An empty or null list, or a missing trailer, is written as a zero
 * length.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class CertificateBundle
{

    public Vector certificates;
    public Extension trailer;

    public CertificateBundle(Vector certificates, Extension trailer)
    {
        this.certificates = certificates;
        this.trailer = trailer;
    }

    public static CertificateBundle readFrom(InputStream input)
        throws IOException
    {
        Vector certificates = new Vector();

        int left = TlsIoUtils.readLength(input);
        if (left > 0)
        {
            byte[] certsData = TlsIoUtils.readBytes(left, input);
            ByteArrayInputStream buf = new ByteArrayInputStream(certsData);

            // With do-while, a positive length means at least one entry is parsed; elements are
            // then read until the buffer of exactly that many bytes is used up.
            do
            {
                certificates.addElement(CertificateEntry.getInstance(TlsIoUtils.parseBytes(TlsIoUtils.readElement(buf))));
            }
            while (buf.available() > 0);
        }

        int dataLength = TlsIoUtils.readLength(input);
        // A zero trailer length yields a null trailer, which writeTo writes back as zero.
        Extension trailer = (dataLength > 0)
            ? Extension.getInstance(TlsIoUtils.parseBytes(TlsIoUtils.readBytes(dataLength, input)))
            : null;

        return new CertificateBundle(certificates, trailer);
    }

    public void writeTo(OutputStream output)
        throws IOException
    {
        if (certificates != null && !certificates.isEmpty())
        {
            ByteArrayOutputStream certData = new ByteArrayOutputStream();
            for (int i = 0; i < certificates.size(); ++i)
            {
                // Each element must be a CertificateEntry; any other type makes this cast throw
                // ClassCastException.
                CertificateEntry entry = (CertificateEntry)certificates.elementAt(i);
                TlsIoUtils.writeEncoded(entry.encode("DER"), certData);
            }

            // The entries are buffered first so their total size is known and checked before the
            // length prefix is written.
            TlsIoUtils.validateLength(certData.size());
            TlsIoUtils.writeLength(certData.size(), output);
            StreamUtils.copy(certData, output);
        }
        else
        {
            TlsIoUtils.writeLength(0, output);
        }

        if (trailer == null)
        {
            TlsIoUtils.writeLength(0, output);
        }
        else
        {
            byte[] encExt = trailer.encode("DER");
            TlsIoUtils.validateLength(encExt.length);
            TlsIoUtils.writeLength(encExt.length, output);
            output.write(encExt);
        }
    }

    public Extension getTrailer()
    {
        return trailer;
    }

    public Vector getCertificates()
    {
        return certificates;
    }
}
