package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayOutputStream;

/**
 * A {@link ByteArrayOutputStream} whose buffered bytes can be fed into a digest.
 */
public class DigestingByteStream extends ByteArrayOutputStream
{
	public void updateDigest(CipherEngine2 digest)
	{
		// Only the first count bytes of buf are valid data. The buffer is not reset afterwards.
		digest.update(this.buf, 0, this.count);
	}
}
