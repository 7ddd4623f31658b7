/*
 * Holds one frame as a header, an integer code, a payload and optional extra bytes, and returns
 * them through the FrameContract getters. The arrays are stored exactly as passed in, and every
 * field stays publicly writable.
 */
package cn.zenravio.picture.scanner.spirit;

public class DataFrame implements FrameContract {

    public Asn1Integer header;

    public byte[] extra;

    public int code;

    public byte[] payload;

    public DataFrame(Asn1Integer header, int code, byte[] payload) {
        // The three-argument form sets extra to null, so callers of getExtra must handle a frame
        // that has no extra bytes.
        this(header, code, payload, null);
    }

    public DataFrame(Asn1Integer header, int code, byte[] payload, byte[] extra) {
        this.header = header;
        this.code = code;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public Asn1Integer getHeader() {
        return this.header;
    }

    @Override
    public byte[] getExtra() {
        return this.extra;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public byte[] getPayload() {
        return this.payload;
    }
}
