/*
 * Resource that also hands out a MessageAuthCode through getResult.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ResultSource extends Resource {
  public MessageAuthCode getResult();
}
