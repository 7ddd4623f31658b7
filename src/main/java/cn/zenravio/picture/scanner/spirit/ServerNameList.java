package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import org.bouncycastle.crypto.tls.AlertDescription;
import org.bouncycastle.crypto.tls.TlsFatalAlert;

public class ServerNameList {

  public Vector serverNameList;

  /**
   * Rejects null so that encode can iterate the list without a check. The Vector is stored as
   * given, so later changes by the caller show through.
   */
  public ServerNameList(Vector serverNameList) {
    if (serverNameList == null) {
      throw new IllegalArgumentException("'serverNameList' must not be null");
    }

    this.serverNameList = serverNameList;
  }

  public Vector getServerNameList() {
    return this.serverNameList;
  }

  /**
   * Encode this {@link ServerNameList} to a {@link OutputStream}.
   * 
   * @param output
   *          the {@link OutputStream} to encode to.
   * @throws IOException
   */
  public void encode(OutputStream output) throws IOException {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();

    // Collects name types already seen, so a duplicate type is detected while encoding.
    short[] serverNameTypes = new short[] {};
    for (int i = 0; i < serverNameList.size(); ++i) {
      ServerName entry = (ServerName) serverNameList.elementAt(i);

      serverNameTypes = appendUniqueNameType(serverNameTypes, entry.getNameType());
      // A null result means the type is invalid or repeated. Encoding such a list is an internal
      // error, not a peer fault.
      if (serverNameTypes == null) {
        throw new TlsFatalAlert(AlertDescription.internal_error);
      }

      entry.encode(buf);
    }

    // Entries are buffered first because the length prefix must be written before them.
    int length = buf.size();
    // The length is checked against the prefix limit before anything reaches the output, so
    // nothing partial is written.
    TlsIoUtils.checkLength(length);
    TlsIoUtils.writeLength(length, output);
    StreamUtils.writeBufTo(buf, output);
  }

  /**
   * Parse a {@link ServerNameList} from a {@link InputStream}.
   * 
   * @param input
   *          the {@link InputStream} to parse from.
   * @return a {@link ServerNameList} object.
   * @throws IOException
   */
  public static ServerNameList parse(InputStream input) throws IOException {
    // The declared length must be at least 1, so an empty list is rejected as a decode error.
    final int length = TlsIoUtils.readLength(input);
    if (length < 1) {
      throw new TlsFatalAlert(AlertDescription.decode_error);
    }

    // Reads exactly the declared length, so entries are bounded by the declared length and cannot
    // read past it.
    byte[] data = TlsIoUtils.readFully(length, input);

    ByteArrayInputStream buf = new ByteArrayInputStream(data);

    short[] serverNameTypes = new short[] {};
    Vector server_name_list = new Vector();
    // Loops until the slice is used up; each ServerName.parse consumes one entry.
    while (buf.available() > 0) {
      ServerName entry = ServerName.parse(buf);

      serverNameTypes = appendUniqueNameType(serverNameTypes, entry.getNameType());
      // A repeated or invalid name type from the peer is reported as illegal_parameter.
      if (serverNameTypes == null) {
        throw new TlsFatalAlert(AlertDescription.illegal_parameter);
      }

      server_name_list.addElement(entry);
    }

    return new ServerNameList(server_name_list);
  }

  // Returns the extended type list, or null if the type is invalid or already present.
  public static short[] appendUniqueNameType(short[] serverNameTypes, short nameType) {
    // Validity is checked first, then duplicates. The input array is not changed; a new array is
    // returned.
    if (!NameTypeValidator.isValid(nameType) || ByteUtil.contains(serverNameTypes, nameType)) {
      return null;
    }

    return ByteUtil.append(serverNameTypes, nameType);
  }

}
