/*
 * Declares a subtype of ElementVector that adds no members and keeps all inherited behavior.
 */
package cn.zenravio.picture.scanner.spirit;

public class EmptyHolder4 extends ElementVector
{
}
