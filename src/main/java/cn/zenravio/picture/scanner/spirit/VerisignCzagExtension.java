/*
 * Wraps the string of another PrintableStringValue and prefixes a fixed label to it when converted
 * with toString.
 */
package cn.zenravio.picture.scanner.spirit;

public class VerisignCzagExtension extends PrintableStringValue {

    public VerisignCzagExtension(PrintableStringValue psv){
        super(psv.getString());
    }

    @Override
    public String toString() {
        return "VerisignCzagExtension: " + super.getString();
    }
}
