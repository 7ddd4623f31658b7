/*
 * Runs a certificate-based key exchange step of a TLS handshake. processCertificateChain takes the
 * first certificate's public key and rejects empty chains and private keys. It then checks the
 * key's exponent and key usage, stores the key and defers to the base class. writePayload creates
 * an encrypted premaster secret for that key and writes it. On the receiving side, acceptAgreement
 * stores DecryptionCredentials and readPayload decrypts the incoming secret. takePayload returns
 * the secret once and clears it, and failed checks throw TlsFatalAlert with a numeric code.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import org.bouncycastle.crypto.tls.TlsFatalAlert;

public class TlsDhKeyExchange extends KeyExchangeBase {

    public KeyParams serverCertificate = null;
    public PublicKeyParams dhAgreeServerPublicKey = null;
    public DecryptionCredentials dhAgree = null;
    public byte[] premasterSecret;

    public TlsDhKeyExchange(Vector supportedSignatureAlgorithms) {
        super(1, supportedSignatureAlgorithms);
    }

    @Override
    public void acceptAgreement(Response2 agreement) throws IOException {
        if (!(agreement instanceof DecryptionCredentials)) {
            // Only DecryptionCredentials can decrypt the secret in readPayload, so any other
            // agreement type is rejected before its certificate is processed.
            throw new TlsFatalAlert((short) 80);
        }

        this.processCertificateChain(agreement.getCertificate());

        this.dhAgree = (DecryptionCredentials) agreement;
    }

    @Override
    public void readPayload(InputStream stream) throws IOException {
        // Needs dhAgree to be set by acceptAgreement first. In SSL mode the rest of the stream is
        // the ciphertext; otherwise one opaque16 field is read.
        byte[] encrypted = TlsSerialUtils.isSsl(this.context) ? StreamUtils.readAll(stream) : TlsSerialUtils.readOpaque16(stream);
        this.premasterSecret = this.dhAgree.decrypt(encrypted);
    }

    @Override
    public void validatePointFormats(Request2 pointFormats) throws IOException {
        short[] types = pointFormats.getCertificateTypes();

        // An empty type array passes; any type other than 1, 2 or 64 throws.
        for (int i = 0; i < types.length; ++i) {
            short type = types[i];
            if (type != 1 && type != 2 && type != 64) {
                throw new TlsFatalAlert((short) 47);
            }
        }

    }

    @Override
    public void validateSenderType(Response2 certificateType) throws IOException {
        if (!(certificateType instanceof SignerCredentials)) {
            throw new TlsFatalAlert((short) 80);
        }
    }

    @Override
    public void processCertificateChain(StreamWritable certificate) throws IOException {
        if (certificate.isEmpty()) {
            throw new TlsFatalAlert((short) 42);
        } else {
            CertificateSequence x509certificate = certificate.getCertificateAt(0);
            NumberValue publicKey = x509certificate.getPublicKeyInfo();
            KeyParams serverCertificate;
            try {
                // Assigns the decoded key to both the field and the local. A RuntimeException from
                // decoding becomes an alert that keeps it as the cause.
                serverCertificate = this.serverCertificate = KeyDecoder.createKey(publicKey);
            } catch (RuntimeException e) {
                throw new TlsFatalAlert((short) 43, e);
            }

            if (serverCertificate.isPrivate()) {
                throw new TlsFatalAlert((short) 80);
            } else {
                this.dhAgreeServerPublicKey = this.checkDhParameters((PublicKeyParams) this.serverCertificate);
                TlsSerialUtils.checkKeyUsage(x509certificate, 32);
                super.processCertificateChain(certificate);
            }
        }
    }

    @Override
    public void writePayload(OutputStream stream) throws IOException {
        this.premasterSecret = PreMasterSecretUtils.generateEncrypted(this.context, this.dhAgreeServerPublicKey, stream);
    }

    @Override
    public byte[] takePayload() throws IOException {
        byte[] secret = this.premasterSecret;
        if (secret == null) {
            throw new TlsFatalAlert((short) 80);
        } else {
            // The field is cleared so the secret is handed out only once; a second call throws.
            this.premasterSecret = null;
            return secret;
        }
    }

    @Override
    public void failHandshake() throws IOException {
        throw new TlsFatalAlert((short) 10);
    }

    public PublicKeyParams checkDhParameters(PublicKeyParams keyParameters) throws IOException {
        // Only the key's exponent is tested, using isProbablePrime with certainty 2.
        if (!keyParameters.getExponent().isProbablePrime(2)) {
            throw new TlsFatalAlert((short) 47);
        } else {
            return keyParameters;
        }
    }
}
