/*
 * Shared singleton output format for HTML. It accepts the format names html, xml and xhtml and
 * delegates escaping, to a String or streamed to a Writer, to PatternCompiler. It builds
 * MarkupOutput values that hold both the markup and the plain-text form of the content.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;

/**
 * HTML output format.
 */
public class HtmlOutputFormat extends OutputFormat<MarkupOutput> {

    public static  final HtmlOutputFormat INSTANCE = new HtmlOutputFormat();

    @Override
    public boolean isLegalFormat(String name) {
        // The match is case-sensitive and calls equals on name, so "HTML" is rejected and a null
        // name throws NullPointerException.
        return name.equals("html") || name.equals("xml") || name.equals("xhtml");
    }

    @Override
    public String escape(String s) {
        return PatternCompiler.escapeHtml(s);
    }

    @Override
    public void output(String textToEsc, Writer out) throws IOException, TemplateModelException {
        PatternCompiler.writeEscapedHtml(textToEsc, out);
    }

    @Override
    public MarkupOutput createMarkupOutput(String markupContent, String plainTextContent) {
        return new MarkupOutput(markupContent, plainTextContent);
    }

    @Override
    public String getName() {
        return "HTML";
    }

    @Override
    public String getMimeType() {
        return "text/html";
    }

}
