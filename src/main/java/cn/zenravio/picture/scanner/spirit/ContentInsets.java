/*
 * Adds top, left, bottom and right content insets to InsetsBase.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ContentInsets
        extends InsetsBase {
    public int getContentTop();

    public int getContentLeft();

    public int getContentBottom();

    public int getContentRight();
}
