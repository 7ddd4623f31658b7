/*
 * Bundles a KeyParam header, an int flags value, a body byte array and optional extra bytes as
 * CipherParams. Fields are public and the arrays are kept by reference, not copied.
 */
package cn.zenravio.picture.scanner.spirit;

public class AeadParams implements CipherParams {
  public KeyParam header;
  public byte[] body;
  public int flags;
  public byte[] extra;

  public AeadParams(KeyParam header, int flags, byte[] body) {
    // Passes null for extra, so getExtra returns null.
    this(header, flags, body, null);
  }

  public AeadParams(KeyParam header, int flags, byte[] body, byte[] extra) {
    this.header = header;
    this.body = body;
    this.flags = flags;
    this.extra = extra;
  }

  public byte[] getExtra() {
    return extra;
  }

  public KeyParam getHeader() {
    return this.header;
  }

  public int getFlags() {
    return this.flags;
  }

  public byte[] getBody() {
    return this.body;
  }
}
