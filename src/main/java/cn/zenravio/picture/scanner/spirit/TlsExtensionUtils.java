/*
 * Reads and writes TLS hello extensions held in a Hashtable keyed by Integer type codes, with
 * byte[] bodies. For each extension, a serialize or create method builds its bytes, and an add
 * method puts them under that extension's fixed key. A parse method validates and decodes the
 * bytes, and a get or has method looks the key up through TlsIoUtils.getExtensionData, parsing
 * only when the extension is present. Malformed bodies raise TlsFatalAlert, null bodies passed to
 * parse methods raise IllegalArgumentException, and absent extensions give null, -1 or false.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import org.bouncycastle.crypto.tls.AlertDescription;
import org.bouncycastle.crypto.tls.TlsFatalAlert;

public class TlsExtensionUtils {
    /**
     * These keys are shared by each extension's add, get and has methods. Changing one value moves
     * both where that extension is stored and where it is looked up.
     */
    public static final Integer encryptThenMacExtension = IntegerUtils.valueOf(22);
    public static final Integer extendedMasterSecretExtension = IntegerUtils.valueOf(23);
    public static final Integer serverNameExtension = IntegerUtils.valueOf(15);
    public static final Integer maxFragmentLengthExtension = IntegerUtils.valueOf(1);
    public static final Integer paddingExtension = IntegerUtils.valueOf(21);
    public static final Integer certTypeExtension = IntegerUtils.valueOf(0);
    public static final Integer statusRequestExtension = IntegerUtils.valueOf(5);
    public static final Integer heartbeatExtension = IntegerUtils.valueOf(4);

    /**
     * Validates a flag-style extension, whose presence is the whole message. Any byte in the body
     * is an illegal_parameter alert, and an empty array returns true, so callers can use the
     * result directly as "present".
     */
    public static boolean checkEmptyExtension(byte[] extensionData) throws IOException {
        if (extensionData == null) {
            throw new IllegalArgumentException("'extensionData' cannot be null");
        }
        if (extensionData.length != 0) {
            throw new TlsFatalAlert(AlertDescription.illegal_parameter);
        }
        return true;
    }

    /**
     * Encrypt-then-MAC carries no body and is checked by checkEmptyExtension.
     */
    public static boolean parseEncryptThenMac(byte[] extensionData) throws IOException {
        return checkEmptyExtension(extensionData);
    }

    /**
     * Extended master secret carries no body and is checked by checkEmptyExtension.
     */
    public static boolean parseExtendedMasterSecret(byte[] extensionData) throws IOException {
        return checkEmptyExtension(extensionData);
    }

    /**
     * 解析servername扩展
     * @param extensionData extensionData
     * @return ServerNameList2
     * @throws IOException IOException
     */
    public static ServerNameList2 parseServerName(byte[] extensionData) throws IOException {
        if (extensionData == null) {
            throw new IllegalArgumentException("'extensionData' cannot be null");
        }
        // Decoding is delegated to ServerNameList2.parse, reading from an in-memory stream that is
        // closed afterwards.
        ByteArrayInputStream buf = new ByteArrayInputStream(extensionData);
        ServerNameList2 serverNameList = ServerNameList2.parse(buf);
        StreamUtils.closeStream(buf);
        return serverNameList;
    }

    public static short parseMaxFragmentLength(byte[] extensionData) throws IOException {
        if (extensionData == null) {
            throw new IllegalArgumentException("'extensionData' cannot be null");
        }
        // The body must be exactly one byte, read at offset 0. An empty or longer body raises a
        // decode_error alert.
        if (extensionData.length != 1) {
            throw new TlsFatalAlert(AlertDescription.decode_error);
        }
        return TlsIoUtils.readUint8(extensionData, 0);
    }

    /**
     * 解析Padding扩展
     * @param extensionData extensionData
     * @return int
     * @throws IOException IOException
     */
    public static int parsePaddingLength(byte[] extensionData) throws IOException {
        if (extensionData == null) {
            throw new IllegalArgumentException("'extensionData' cannot be null");
        }
        // Every padding byte must be zero, and the length is the result. For example, three zero
        // bytes give 3, while {0,1,0} raises illegal_parameter. An empty body is valid and gives
        // 0, which differs from the -1 that getPaddingLength returns when the extension is absent.
        for (int i = 0; i < extensionData.length; ++i) {
            if (extensionData[i] != 0) {
                throw new TlsFatalAlert(AlertDescription.illegal_parameter);
            }
        }
        return extensionData.length;
    }

    /**
     * Follows the same pattern as parseServerName, but decodes with ServerNameList.parse.
     */
    public static ServerNameList parseCertType(byte[] extensionData) throws IOException {
        if (extensionData == null) {
            throw new IllegalArgumentException("'extensionData' cannot be null");
        }
        ByteArrayInputStream buf = new ByteArrayInputStream(extensionData);
        ServerNameList serverNameList = ServerNameList.parse(buf);
        StreamUtils.closeStream(buf);
        return serverNameList;
    }

    /**
     * Follows the same stream-and-close pattern, decoding through StatusRequestData.parse.
     */
    public static StatusRequestData parseStatusRequest(byte[] extensionData) throws IOException {
        if (extensionData == null) {
            throw new IllegalArgumentException("'extensionData' cannot be null");
        }
        ByteArrayInputStream buf = new ByteArrayInputStream(extensionData);
        StatusRequestData statusRequest = StatusRequestData.parse(buf);
        StreamUtils.closeStream(buf);
        return statusRequest;
    }

    /**
     * Heartbeat is handled as an empty-body flag here, through checkEmptyExtension.
     */
    public static boolean parseHeartbeat(byte[] extensionData) throws IOException {
        return checkEmptyExtension(extensionData);
    }

    /**
     * Hashtable.put replaces any existing entry under the key. The table must be non-null, and
     * ensureExtensions can supply one.
     */
    public static void addEncryptThenMac(Hashtable extensions) {
        extensions.put(encryptThenMacExtension, createEncryptThenMacData());
    }

    public static void addExtendedMasterSecret(Hashtable extensions) {
        extensions.put(extendedMasterSecretExtension, createExtendedMasterSecretData());
    }

    /**
     * The list is serialized before insertion, so a null list raises internal_error and leaves the
     * table unchanged.
     */
    public static void addServerName(Hashtable extensions, ServerNameList2 serverNameList) throws IOException {
        extensions.put(serverNameExtension, serializeServerName(serverNameList));
    }

    /**
     * The value goes through serializeMaxFragmentLength's uint8 check before anything is stored.
     */
    public static void addMaxFragmentLength(Hashtable extensions, short maxFragmentLength) throws IOException {
        extensions.put(maxFragmentLengthExtension, serializeMaxFragmentLength(maxFragmentLength));
    }

    /**
     * 添加填充扩展
     * @param extensions extensions
     * @param paddingLength paddingLength
     * @throws IOException IOException
     */
    public static void addPaddingLength(Hashtable extensions, int paddingLength) throws IOException {
        // Stores paddingLength zero bytes under the padding key, as built by
        // serializePaddingLength.
        extensions.put(paddingExtension, serializePaddingLength(paddingLength));
    }

    public static void addCertType(Hashtable extensions, ServerNameList certType) throws IOException {
        extensions.put(certTypeExtension, serializeCertType(certType));
    }

    public static void addStatusRequest(Hashtable extensions, StatusRequestData statusRequest) throws IOException {
        extensions.put(statusRequestExtension, serializeStatusRequest(statusRequest));
    }

    public static void addHeartbeat(Hashtable extensions) {
        extensions.put(heartbeatExtension, createHeartbeatData());
    }

    /**
     * This is the body for every flag extension here, matching the empty-body check in
     * checkEmptyExtension.
     */
    public static byte[] createEmptyExtensionData() {
        return TlsIoUtils.EMPTY_BYTES;
    }

    public static byte[] createEncryptThenMacData() {
        return createEmptyExtensionData();
    }

    public static byte[] createExtendedMasterSecretData() {
        return createEmptyExtensionData();
    }

    /**
     * A null list is raised as internal_error rather than encoded. Otherwise the list encodes
     * itself into an in-memory buffer, and that buffer's bytes are returned.
     */
    public static byte[] serializeServerName(ServerNameList2 serverNameList) throws IOException {
        if (serverNameList == null) {
            throw new TlsFatalAlert(AlertDescription.internal_error);
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        serverNameList.encode(buf);
        return buf.toByteArray();
    }

    /**
     * checkUint8 runs before anything is written, so a rejected value never reaches the one-byte
     * array.
     */
    public static byte[] serializeMaxFragmentLength(short maxFragmentLength) throws IOException {
        TlsIoUtils.checkUint8(maxFragmentLength);
        byte[] extensionData = new byte[1];
        TlsIoUtils.writeUint8(maxFragmentLength, extensionData, 0);
        return extensionData;
    }

    /**
     * checkLength guards the size before allocation. For example, 5 yields five zero bytes, which
     * parsePaddingLength reads back as 5.
     */
    public static byte[] serializePaddingLength(int paddingLength) throws IOException {
        TlsIoUtils.checkLength(paddingLength);
        // NOTE: Can simply return a sized array, since 0 is correct value for each entry
        return new byte[paddingLength];
    }

    /**
     * Same null-is-internal_error rule and encode-to-buffer step as serializeServerName.
     */
    public static byte[] serializeCertType(ServerNameList certType) throws IOException {
        if (certType == null) {
            throw new TlsFatalAlert(AlertDescription.internal_error);
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        certType.encode(buf);
        return buf.toByteArray();
    }

    /**
     * Same null-is-internal_error rule and encode-to-buffer step as serializeServerName.
     */
    public static byte[] serializeStatusRequest(StatusRequestData statusRequest) throws IOException {
        if (statusRequest == null) {
            throw new TlsFatalAlert(AlertDescription.internal_error);
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        statusRequest.encode(buf);
        return buf.toByteArray();
    }

    public static byte[] createHeartbeatData() {
        return createEmptyExtensionData();
    }

    /**
     * Returns a fresh empty table for null. Otherwise it returns the same instance, so later
     * additions land in the caller's table.
     */
    public static Hashtable ensureExtensions(Hashtable extensions) {
        return extensions == null ? new Hashtable() : extensions;
    }

    /**
     * An absent extension gives null. Present but malformed bytes propagate the parse failure
     * instead of counting as absent.
     */
    public static ServerNameList2 getServerName(Hashtable extensions) throws IOException {
        byte[] extensionData = TlsIoUtils.getExtensionData(extensions, serverNameExtension);
        return (extensionData == null) ? null : parseServerName(extensionData);
    }

    /**
     * -1 marks absence, so callers must test for it before using the result as a length code.
     */
    public static short getMaxFragmentLength(Hashtable extensions) throws IOException {
        byte[] extensionData = TlsIoUtils.getExtensionData(extensions, maxFragmentLengthExtension);
        return (extensionData == null) ? -1 : parseMaxFragmentLength(extensionData);
    }

    /**
     * 获取extensions map中的paddingExtension扩展
     * @param extensions extensions
     * @return int
     * @throws IOException IOException
     */
    public static int getPaddingLength(Hashtable extensions) throws IOException {
        // -1 means the extension is absent, while 0 means it is present with an empty body.
        byte[] extensionData = TlsIoUtils.getExtensionData(extensions, paddingExtension);
        return (extensionData == null) ? -1 : parsePaddingLength(extensionData);
    }

    public static ServerNameList getCertType(Hashtable extensions) throws IOException {
        byte[] extensionData = TlsIoUtils.getExtensionData(extensions, certTypeExtension);
        return (extensionData == null) ? null : parseCertType(extensionData);
    }

    public static StatusRequestData getStatusRequest(Hashtable extensions) throws IOException {
        byte[] extensionData = TlsIoUtils.getExtensionData(extensions, statusRequestExtension);
        return (extensionData == null) ? null : parseStatusRequest(extensionData);
    }

    /**
     * Gives false when absent. When present, the parse either returns true or throws, so a
     * non-empty body never reads as false.
     */
    public static boolean hasEncryptThenMac(Hashtable extensions) throws IOException {
        byte[] extensionData = TlsIoUtils.getExtensionData(extensions, encryptThenMacExtension);
        return (extensionData == null) ? false : parseEncryptThenMac(extensionData);
    }

    public static boolean hasExtendedMasterSecret(Hashtable extensions) throws IOException {
        byte[] extensionData = TlsIoUtils.getExtensionData(extensions, extendedMasterSecretExtension);
        return (extensionData == null) ? false : parseExtendedMasterSecret(extensionData);
    }

    /**
     * Same presence rule as hasEncryptThenMac, applied to the heartbeat key.
     */
    public static boolean hasHeartbeat(Hashtable extensions) throws IOException {
        byte[] extensionData = TlsIoUtils.getExtensionData(extensions, heartbeatExtension);
        return (extensionData == null) ? false : parseHeartbeat(extensionData);
    }
}
