/*
 * Carries one message's type, flag byte and payload, and produces the bytes to send plus a token
 * for them. encrypt fills iv and encryptedPayload when flag bit 0 is set. buildToken folds the
 * type, a length, the flags, up to 260 payload bytes and the current iv into a byte string
 * encrypted with CipherHelper.tokenKey. Because buildToken reads iv, an encrypted frame's token
 * depends on encrypt having run first.
 */
package cn.zenravio.picture.scanner.spirit;

public class MessageFrame {

    public int messageType;
    public byte flags;

    public byte[] payload;
    public byte[] iv = null;
    public byte[] encryptedPayload = null;

    public MessageFrame(int type, int flags, byte[] message) {
        this.messageType = type;
        // Only the low 8 bits of flags are kept.
        this.flags = (byte) flags;
        this.payload = message;
    }

    public String buildToken(int decryptedLength) {
        // These message types get a random token instead of a derived one
        if (messageType == 21
                || messageType == 71
                || messageType == 73) {
            return RandomBytes.randomString(64);
        }

        byte[] file2Bytes = ByteUtils.intToBytes(messageType);
        byte[] file1Bytes = ByteUtils.intToBytes(decryptedLength);

        byte[] data = payload;
        // Payloads over 260 bytes contribute only their first 260; shorter ones are used whole.
        if (data.length > 260) {
            data = new byte[260];
            System.arraycopy(payload, 0, data, 0, 260);
        }

        byte[][] valueArray = {file2Bytes, file1Bytes, file2Bytes, {flags}, data, iv};
        byte[] originAes128Key = ByteUtils.concat(valueArray);
        byte[] key = CipherHelper.tokenKey;
        // With an empty token key the method logs and returns null instead of a token.
        if (key.length != 0) {
            byte[] aesEncAes128 = ByteUtils.encrypt(originAes128Key, key);
            return ByteUtils.bytesToString(aesEncAes128);
        } else {
            Log2.log("HwMessage", "token1 length is 0");
            return null;
        }
    }


    /** 获取加密之后的长度 */
    public int getEncryptedLength() {
        // Each call reruns encrypt, so an encrypted frame gets a fresh random iv and ciphertext,
        // replacing the iv any earlier token was built from.
        encrypt();
        if (encryptedPayload == null) {
            return 0;
        }
        return encryptedPayload.length;
    }

    /** 按标志位加密数据，未设置时直接使用原数据 */
    public byte[] encrypt() {
        // Bit 0 alone decides: flags 3 encrypts, flags 2 does not.
        boolean isEncrypted = (flags & 1) == 1;
        if (isEncrypted) {
            iv = RandomBytes.randomBytes(16);
            encryptedPayload = CipherHelper.encrypt(payload, this.iv);
        } else {
            // The payload array itself is used, and iv keeps whatever value it already had.
            encryptedPayload = payload;
        }
        return encryptedPayload;
    }

    @Override
    public final String toString() {
        return "message type : " + messageType + "\n";
    }

}
