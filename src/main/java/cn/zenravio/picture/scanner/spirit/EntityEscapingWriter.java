/*
 * Wraps a Writer so that <, > and & reach it as &lt;, &gt; and &amp;, and " reaches it as &quot;;
 * every other character passes through unchanged. Single-character writes and array writes both
 * take their replacements from the four shared entity arrays. flush goes to the wrapped writer,
 * while close leaves it open.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class EntityEscapingWriter implements WriterFilter {
  public static final char LT_ENTITY[] = "&lt;".toCharArray();
  public static final char GT_ENTITY[] = "&gt;".toCharArray();
  public static final char AMP_ENTITY[] = "&amp;".toCharArray();
  public static final char QUOT_ENTITY[] = "&quot;".toCharArray();
  
  public static char[] ltEntity() {
    return LT_ENTITY; 
  }
  
  public static char[] gtEntity() {
    return GT_ENTITY; 
  }
  
  public static char[] ampEntity() {
    return AMP_ENTITY; 
  }
  
  public static char[] quotEntity() {
    return QUOT_ENTITY; 
  }

  @Override
  public Writer wrap(final Writer writer, Map options) {
    return new Writer() {
      @Override
      public void flush() throws IOException {
          writer.flush(); 
      }
      @Override
      public void write(int i) throws IOException {
        switch (i) {
          // The lengths 4, 4, 5 and 6 are the full lengths of the four entity arrays.
          case 0x3c: writer.write ( ltEntity(), 0, 4 ); break;
          case 0x3e: writer.write ( gtEntity(), 0, 4 ); break;
          case 0x26: writer.write ( ampEntity(), 0, 5 ); break;
          case 0x22: writer.write ( quotEntity(), 0, 6 ); break;
          default:   writer.write(i);
        }
      }
      @Override
      public void write(char [] cbuf, int offset, int len)
                    throws IOException {
        // mark is the start of the pending run of plain characters. Each special character first
        // writes that run, then its entity, and then moves mark past itself. For "a<b" at offset 0
        // this writes "a", then "&lt;", and the tail step writes "b".
        int mark = offset;
        int end = offset + len;
        for (int i=offset; i<end; i++) {
          char c = cbuf[i];
          switch (c) {
            case '<': writer.write ( cbuf, mark, i-mark );
                      writer.write ( ltEntity(), 0, 4 );
                      mark=i+1;
                      break;
            case '>': writer.write ( cbuf, mark, i-mark );
                      writer.write ( gtEntity(), 0, 4 );
                      mark=i+1;
                      break;
            case '&': writer.write ( cbuf, mark, i-mark );
                      writer.write ( ampEntity(), 0, 5 );
                      mark=i+1;
                      break;
            case '"': writer.write ( cbuf, mark, i-mark );
                      writer.write ( quotEntity(), 0, 6 );
                      mark=i+1;
                      break;
          }
        }
        // Writes the plain run after the last special character; it is skipped when the slice ends
        // on a special character or len is 0.
        if (end-mark>0)
          writer.write(cbuf, mark, end-mark);
      }
      @Override
      public void close() {  }
    };
  }
}
