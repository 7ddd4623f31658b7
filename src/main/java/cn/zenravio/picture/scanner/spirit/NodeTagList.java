/*
 * Keeps one ordered list that mixes text strings with tagged nodes, plus a side table giving each
 * node an integer tag. addNode and addString append to the same Vector, so insertion order holds
 * across both kinds, but only nodes get a tag, keyed by identity hash code rather than equals.
 * getTag and toString read tags back through the same identityKey, and clear empties the list and
 * the table together so they stay in step.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class NodeTagList {

    /**
     * Tags 1 to 10 reuse these shared Integer objects; addNode builds a fresh Integer for any
     * other tag.
     */
    public static final Integer TAG_1 = new Integer(1);
    public static final Integer TAG_2 = new Integer(2);
    public static final Integer TAG_3 = new Integer(3);
    public static final Integer TAG_4 = new Integer(4);
    public static final Integer TAG_5 = new Integer(5);
    public static final Integer TAG_6 = new Integer(6);
    public static final Integer TAG_7 = new Integer(7);
    public static final Integer TAG_8 = new Integer(8);
    public static final Integer TAG_9 = new Integer(9);
    public static final Integer TAG_10 = new Integer(10);

    public final Vector entries = new Vector();
    /**
     * Keyed by identityKey rather than the node's equals; adding the same node object again
     * replaces its tag while entries then lists that node twice.
     */
    public Hashtable tags = new Hashtable();

    public static Integer identityKey(TaggedNode node) {
        return new Integer(System.identityHashCode(node));
    }

    public void addNode(TaggedNode node, int tag) {
        entries.addElement(node);

        Integer t;
        switch (tag) {
            case 1:
                t = TAG_1;
                break;
            case 2:
                t = TAG_2;
                break;
            case 3:
                t = TAG_3;
                break;
            case 4:
                t = TAG_4;
                break;
            case 5:
                t = TAG_5;
                break;
            case 6:
                t = TAG_6;
                break;
            case 7:
                t = TAG_7;
                break;
            case 8:
                t = TAG_8;
                break;
            case 9:
                t = TAG_9;
                break;
            case 10:
                t = TAG_10;
                break;
            default:
                t = new Integer(tag);
        }
        tags.put(identityKey(node), t);
    }

    public void addString(String str) {
        entries.addElement(str);
    }

    public Enumeration elements() {
        return entries.elements();
    }

    /**
     * A node never passed to addNode has no table entry, so the null from get fails to unbox and
     * throws NullPointerException.
     */
    public int getTag(TaggedNode node) {
        return ((Integer) tags.get(identityKey(node)));
    }

    public void clear() {
        entries.removeAllElements();
        tags.clear();
    }

    @Override
    public String toString() {
        // describe() is the only call here that can throw IOException, and a failure returns the
        // exception text instead of a partial listing; e.g. "a" followed by a node tagged 3
        // renders as "{ String(a) Node(<describe text>)[3] }".
        try {
            StringBuffer sb = new StringBuffer();

            sb.append("{ ");

            Enumeration en = entries.elements();
            while (en.hasMoreElements()) {
                Object obj = en.nextElement();
                if (obj instanceof String) {
                    sb.append("String(" + obj + ") ");
                } else {
                    // The add methods put only Strings and TaggedNodes into entries, so any
                    // non-String is cast as a node.
                    TaggedNode taggedNode = (TaggedNode) obj;
                    sb.append("Node(" + taggedNode.describe() + ")[" + tags.get(identityKey(taggedNode)) + "] ");
                }

            }

            sb.append("}");

            return sb.toString();
        } catch (IOException e) {
            return e.toString();
        }
    }
}
