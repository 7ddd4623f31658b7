/*
 * Joins a string array into one string with ", " between elements, building the result in compute
 * from the args object.
 */
package cn.zenravio.picture.scanner.spirit;

public class StringArrayFormatter extends LazyString {
    public StringArrayFormatter(String[] strs) {
        super(strs);
    }

    @Override
    public String compute(Object args) {
        // args must be a String[]: any other type throws ClassCastException, and a null element
        // throws NullPointerException when its length is read.
        String[] strs = (String[]) args;

        // Size the builder up front: each element plus ", " between them
        int size = 0;
        for (int i = 0; i < strs.length; i++) {
            if (i != 0) {
                size += 2;
            }
            size += strs[i].length();
        }
        // For example, {"a", "bc"} sizes the builder to 1 + 2 + 2 = 5 and yields "a, bc"; an empty
        // array yields an empty string.
        StringBuilder sb = new StringBuilder(size);
        for (int i = 0; i < strs.length; i++) {
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(strs[i]);
        }
        return sb.toString();
    }
}
