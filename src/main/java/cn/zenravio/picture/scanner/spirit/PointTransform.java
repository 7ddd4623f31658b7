/*
 * Single-method contract mapping one EcPoint to another.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * Point transformation.
 */
public interface PointTransform
{
    EcPoint map(EcPoint in);
}
