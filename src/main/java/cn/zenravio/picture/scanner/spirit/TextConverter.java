package cn.zenravio.picture.scanner.spirit;

/**
 * Converts a value of type T into its String form.
 */
public interface TextConverter<T> { String convertToString(T object); }
