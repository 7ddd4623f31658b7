package cn.zenravio.picture.scanner.spirit;

/**
 * Adds no members; it behaves exactly as OssResult.
 */
public class EmptyPlaceholderLayer extends OssResult {
}
