/*
 * Returns each source string unchanged; createdDate records when the instance was made.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Date;

public class TimestampTransformer implements TextConverter<String> {
    public Date createdDate = new Date();

    public TimestampTransformer(String pattern) {
    }

    public TimestampTransformer() {
        this("MM-dd HH:mm:ss");
    }

    @Override
    public String convertToString(String source) {
        return source;
    }

}
