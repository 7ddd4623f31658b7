/*
 * Declares the moveTo, quadTo and curveTo callbacks, each taking float arguments, for building a
 * path.
 */
package cn.zenravio.picture.scanner.spirit;

public interface PathBuilder {

    public void curveTo(float p1, float p2, float p3);

    public void quadTo(float p1, float p2, float p3, float p4);

    public void moveTo(float p1, float p2);
}
