/*
 * Declares streaming XML callbacks for document and element boundaries and character slices, plus
 * get and set for the CodedValue document.
 */
package cn.zenravio.picture.scanner.spirit;

import com.hp.hpl.sparta.ParseException;

public interface SpartaContentHandler {
    CodedValue getDocument();
    void startElement(XmlNode node) throws ParseException;
    void characters(char[] ch, int start,int length) throws ParseException;
    void setDocument(CodedValue document);
    void endDocument() throws ParseException;
    void endElement(XmlNode node) throws ParseException;
    void startDocument() throws ParseException;
}
