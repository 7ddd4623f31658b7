/*
 * A predicate that decides whether a FilterTarget matches.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Filter {
	//匹配对象
    boolean matches(FilterTarget object);
}
