package cn.zenravio.picture.scanner.spirit;

/**
 * Element of a singly linked chain; gives access to the next element.
 */
public interface LinkedItem {
    /**
     * Gives the following element in the chain.
     */
    public LinkedItem getNext ();
    /**
     * Replaces the link to the following element.
     */
    public void setNext (LinkedItem attribute);
}
