/*
 * Uses a regular expression as a whole-path test: the constructor compiles it once, and putValue
 * reports whether a given path matches it, ignoring the value.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexPathMatcher extends KeyValueStore2 {
    public RegexPathMatcher(String pathPattern) {
        // A leading slash is rejected with IllegalArgumentException before compiling. A null
        // pattern throws NullPointerException here instead.
        if(pathPattern.startsWith("/")) {
            throw new IllegalArgumentException("Absolute template paths need no inital \"/\"; remove it from: " + pathPattern);
        }
        this.pattern = Pattern.compile(pathPattern);
    }
    @Override public boolean putValue(String path, Object value) throws IOException {
        // matches() must cover the entire path, so pattern a/.* accepts a/b but not x/a/b. The
        // value is never read and nothing is stored.
        Matcher matcher = pattern.matcher(path);
        return matcher.matches();
    }
    final public Pattern pattern;
}
