package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Matches keys against a path template compiled to a regular expression. putValue stores nothing
 * and only reports whether the key matches.
 */
public class PathTemplateMatcher extends KeyValueStore2 {
    /** The path template this matcher is created from. */
    public final String template;

    /** The matcher that recognizes strings that match this template. */
    public Pattern pattern;

    /** Whether matching is case-insensitive. */
    public boolean ignoreCase;

    /** Creates a matcher from a template expressed as a String; the template must not start with "/". */
    public PathTemplateMatcher(String template) {
        // Templates are relative: "a/b" is accepted, while "/a/b" throws.
        if (template.startsWith("/")) {
            throw new IllegalArgumentException(
                    "Absolute template paths need no inital \"/\"; remove it from: " + template);
        }
        this.template = template;
        compilePattern();
    }

    @Override
    public boolean putValue(String key, Object value) throws IOException {
        // matches() needs the whole key to match, not just a prefix.
        return pattern.matcher(key).matches();
    }

    /** Create a pattern to match strings against. */
    public final void compilePattern() {
        pattern = PatternCompiler.compile(template, ignoreCase);
    }

    /**
     * Sets whether comparisons to this template ignore case. By default case is not ignored.
     *
     * @param value the flag value
     * @return this instance
     */
    public PathTemplateMatcher withIgnoreCase(boolean value) {
        setIgnoreCase(value);
        return this;
    }

    /**
     * Gets whether comparisons to this template ignore case.
     */
    public boolean getIgnoreCase() {
        return ignoreCase;
    }

    /**
     * Sets whether comparisons to this template ignore case.
     */
    public void setIgnoreCase(boolean value) {
        boolean oldValue = ignoreCase;
        ignoreCase = value;
        // The compiled pattern bakes in the case setting, so it is rebuilt only when the flag
        // actually changes.
        if (oldValue != value) {
            compilePattern();
        }
    }

}
