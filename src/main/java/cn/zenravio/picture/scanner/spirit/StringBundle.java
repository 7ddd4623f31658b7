/*
 * Holds up to four strings in public, mutable fields that callers can read directly or through the
 * getters.
 */
package cn.zenravio.picture.scanner.spirit;

public class StringBundle {

    public String first;
    public String second;
    public String third;
    public String fourth;

    /**
     * Delegates to the four-argument constructor with fourth set to null, so getFourth returns
     * null for bundles built this way.
     */
    public StringBundle(String first, String second, String third) {
        this(first, second, third, null);
    }

    public String getFirst() {
        return first;
    }

    public String getFourth() {
        return fourth;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public StringBundle(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
