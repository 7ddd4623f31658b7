/*
 * Buffers input into 4-byte words and passes each full word to the subclass's processBlock, while
 * byteCount tracks the total bytes fed in. xBuf and xBufOff carry a partial word between update
 * and updateByte calls. finish pads the stream and then calls processLength and processPadding, in
 * that order.
 */
package cn.zenravio.picture.scanner.spirit;

public abstract class GeneralDigest implements Digest, LinkedItem {

  public       long   byteCount;
  public final byte[] xBuf = new byte[4];
  public       int    xBufOff;

  public GeneralDigest() {
    xBufOff = 0;
  }

  @Override
  public void update(
          byte[] in,
          int inOff,
          int len) {
    len = Math.max(0, len);
    int i = 0;
    // Complete a partially filled word first.
    if (xBufOff != 0) {
      while (i < len) {
        xBuf[xBufOff++] = in[i + inOff];
        i++;
        if (xBufOff == 4) {
          processBlock(xBuf, 0);
          xBufOff = 0;
          break;
        }
      }
    }
    // Process whole 4-byte words straight from the input.
    int limit = ((len - i) & (~3)) + i;
    while (i < limit) {
      processBlock(in, i + inOff);
      i += 4;
    }
    // Buffer the remaining bytes.
    while (i < len) {
      xBuf[xBufOff++] = in[i + inOff];
      i++;
    }
    byteCount += len;
  }

  @Override
  public int getByteLength() {
    return 64;
  }

  @Override
  public void reset() {
    byteCount = 0;
    xBufOff = 0;
    for (int i = 0; i < xBuf.length; i++) {
      xBuf[i] = 0;
    }
  }

  public void updateByte(byte in) {
    xBuf[xBufOff++] = in;
    if (xBufOff == xBuf.length) {
      processBlock(xBuf, 0);
      xBufOff = 0;
    }
    byteCount++;
  }

  public void copyFrom(GeneralDigest t) {
    System.arraycopy(t.xBuf, 0, xBuf, 0, t.xBuf.length);
    xBufOff = t.xBufOff;
    byteCount = t.byteCount;
  }

  public GeneralDigest(GeneralDigest t) {
    copyFrom(t);
  }

  public abstract void processBlock(byte[] in, int inOff);

  public abstract void processLength(long bitLength);

  public abstract void processPadding();

  public void finish() {
    // Taken before padding so that the marker and zero bytes are not counted.
    long bitLength = (byteCount << 3);
    updateByte((byte) 128);
    while (xBufOff != 0) {
      updateByte((byte) 0);
    }
    processLength(bitLength);
    processPadding();
  }
}
