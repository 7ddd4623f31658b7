/*
 * Declares no members of its own and only extends Algorithm.
 */
package cn.zenravio.picture.scanner.spirit;

public interface DigestAlgorithm extends Algorithm
{
}
