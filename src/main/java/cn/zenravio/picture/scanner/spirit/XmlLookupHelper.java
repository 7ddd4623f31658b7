/*
 * Resolves a combined key through KeyParser into a key and an index. It returns the matching text
 * from the shared XmlDocumentHolder document, or null when no node carries the key. A
 * ParseException is logged and also leaves null.
 */
package cn.zenravio.picture.scanner.spirit;

import com.hp.hpl.sparta.ParseException;

public class XmlLookupHelper {
    public static String[] suffixes = {"_I", "_II", "_III", "_IV", "_V"};

    public static String findXmlValueByKey(String keyWithIndex) {
        String key = KeyParser.parseKey(keyWithIndex);
        String index = KeyParser.parseIndex(keyWithIndex);

        String xml = null;
        try {
            // locate the node holding the key, then read the sibling value selected by the 1-based index
            String numberNodeXpath = "//" + XmlTagNames.NUMBER.getTagName() + "[text()=" + "'" + key + "']";
            XmlNode selectNodeNumber = XmlDocumentHolder.getInstance().getDocument().selectNode(numberNodeXpath);
            if (selectNodeNumber != null) {
                // Index "2" picks suffixes[1], "_II". An index outside 1 to 5, or one that is not
                // numeric, throws an unchecked exception that the ParseException catch does not
                // handle.
                xml = selectNodeNumber.selectText("../" + XmlTagNames.VALUE.getTagName() + suffixes[Integer.parseInt(index) - 1] + "/text()");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return xml;
    }
}
