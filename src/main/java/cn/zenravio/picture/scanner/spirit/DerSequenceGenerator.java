/*
 * Writes a sequence encoding straight to the wrapped stream: each constructor emits tag 48 at
 * once, addObject encodes each element into that same stream in call order, and endSequence closes
 * it through finishSequence, so all elements go in between construction and endSequence.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.OutputStream;

public class DerSequenceGenerator extends AsnGenerator {
    public DerSequenceGenerator(OutputStream str) throws IOException {
        super(str);
        writeTag(48);
    }

    public DerSequenceGenerator(OutputStream str, int tagNo, boolean isExplicit) throws IOException {
        super(str, tagNo, isExplicit);
        writeTag(48);
    }

    public void addObject(AsnEncodable object) throws IOException {
        object.toPrimitive().encode(new BerOutputStream(stream));
    }

    public void endSequence() throws IOException {
        finishSequence();
    }
}
