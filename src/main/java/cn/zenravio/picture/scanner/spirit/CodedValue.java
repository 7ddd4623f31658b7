/*
 * Interface for values with a label and a priority, sharing one encoder and one default code.
 */
package cn.zenravio.picture.scanner.spirit;

public interface CodedValue
{
    Encoder ENCODER = new DefaultEncoder();

    String getLabel();

    int getPriority();

    @Override
    String toString();

    static int defaultCode()
    {
        return 71;
    }

    int DEFAULT_CODE = defaultCode();
}
