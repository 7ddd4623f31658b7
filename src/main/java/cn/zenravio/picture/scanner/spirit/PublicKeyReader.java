/*
 * Reads one encoded EC point from a stream. The first byte picks the encoding and with it the
 * length; the remaining bytes are read fully and decoded on the domain's curve. Example: a 256-bit
 * field takes 33 bytes for marker 2 or 3 and 65 bytes for 4, 6 or 7.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;

/**
 * 公钥读取器
 * 
 *
 */
public class PublicKeyReader implements KeyDecoder {

	public DomainParameters domainParams;

	/**
	 * @param domainParams	域参数
	 */
	public PublicKeyReader(DomainParameters domainParams) {
		this.domainParams = domainParams;
	}

	@Override
	public Switchable readPublicKey(InputStream io) throws IOException {
		int marker = io.read();
		// End of stream returns -1, which is rejected through the default case.
		if (marker == 0)
			throw new IOException("Sender's public key invalid.");

		byte[] uncompressed;

		switch (marker) {
		// 只含一个坐标
		case 2:
		case 3:
			uncompressed = new byte[(domainParams.getCurve().getFieldSize() + 7) / 8 + 1];
			break;
		// 含两个坐标
		case 4:
		case 6:
		case 7:
			uncompressed = new byte[(domainParams.getCurve().getFieldSize() + 7) / 8 * 2 + 1];
			break;
		default:
			throw new IOException(
					"Sender's public key has invalid point encoding 0x"
							+ Integer.toString(marker, 16));
		}

		uncompressed[0] = (byte) marker;
		StreamUtils.readFully(io, uncompressed, 1, uncompressed.length - 1);

		return new EcPrivateKeyParameters(domainParams.getCurve().decodePoint(uncompressed), domainParams);
	}

}
