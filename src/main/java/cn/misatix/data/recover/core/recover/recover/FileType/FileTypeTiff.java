/*
 * Recognises TIFF-structured images, plain TIFF and the raw formats listed in the constructor, and
 * works out how many bytes each one spans. matchFileType picks one of the eight registered
 * FileItems from the header bytes. searchFile and getFileInfo then call scanTiffSize, which walks
 * the IFD chain through scanIfd. scanIfd recurses into sub-IFDs and maker notes, decodes entries
 * with the typed readers, records a TagResult for each ordinary tag, and pushes ScanState.extent
 * out to the end of every block it references. The readers and scanIfd share the inherited buffer
 * and reposition the stream with reset() and skip(), so no call may rely on the stream position
 * another call leaves.
 */
package cn.misatix.data.recover.core.recover.recover.FileType;

import android.os.Bundle;

import cn.zenravio.picture.scanner.spirit.DataSource2;
import cn.zenravio.picture.scanner.spirit.StreamWrapper;
import cn.zenravio.picture.scanner.spirit.FileItem;
import cn.zenravio.picture.scanner.spirit.FileItem2;
import cn.zenravio.picture.scanner.spirit.BaseFileType;
import cn.misatix.data.recover.core.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tells callers which registered item a header matches and how long the file runs. Reading is
 * stateless apart from the inherited buffer, which every static reader overwrites.
 */
public class FileTypeTiff extends BaseFileType {

   // byte size per field type, indexed by the entry's type
   public static int[] typeSizes=new int[]{
      0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8, 4
   };

   /**
    * Guards every typeSizes lookup, so an out-of-range type from a damaged file yields empty
    * results instead of an ArrayIndexOutOfBoundsException.
    */
   private static boolean isKnownType(int type) {
      return type >= 0 && type < typeSizes.length;
   }

   /**
    * One 12-byte directory entry. value holds either the inline data bytes, packed as an int, or
    * an offset that scanIfd has already rebased by the maker-note base.
    */
   public static class IfdEntry {
      public int tag=0;    
      public int type=0;   
      public int count=0;  
      public int value=0;  
   };
   /**
    * One decoded tag. parentTag is the tag of the sub-IFD or maker note it came from, or 0 for the
    * main chain.
    */
   public static class TagResult {
      public int tag;    
      public int parentTag;  
      public String value;      
      public MakerNoteType maker;   
   };

   /**
    * The order of the adds is significant: matchFileType selects items by index 0 to 7, so
    * inserting or reordering here changes which description a match reports.
    */
   public FileTypeTiff()
   {
      final  int icon=R.mipmap.ic_def;
      final  int R1=0;
      
      String params="";
      int extent=100000; 

      fileItems.add( new FileItem( this,R1,true,false,extent,  true, icon,  params  , "TIFF images." , "image/tiff"  ));
      fileItems.add( new FileItem( this,R1,true,false,extent,  true, icon,  params  , "Canon raw images." , "image/tiff"  ));
      fileItems.add( new FileItem( this,R1,true,false,extent,  true, icon,  params  , "Sony raw images." , "image/tiff"  ));
      fileItems.add( new FileItem( this,R1,true,false,extent,  true, icon,  params  , "Nikon raw images." , "image/tiff"  ));
      fileItems.add( new FileItem( this,R1,true,false,extent,  true, icon,  params  , "Kodak raw images." , "image/tiff"  ));
      fileItems.add( new FileItem( this,R1,true,false,extent,  true, icon,  params  , "Pentax raw images." , "image/tiff"  ));
      fileItems.add( new FileItem( this,R1,true,false,extent,  true, icon,  params  , "Adobe Digital Negative images.", "image/tiff"  ));
      fileItems.add( new FileItem( this,R1,true,false,extent,  true, icon,  params  , "Olympus raw images.", "image/tiff"  ));
   }

   
   public enum MakerNoteType {
      None,
      Fujifilm,
      NikonType1,
      NikonType2,
      NikonType3,
     
};

   /**
    * Carries the walk's progress between scanIfd calls. offset is the next IFD to read, and 0 ends
    * a chain. extent is the highest end offset seen so far.
    */
   public static class ScanState {
      public long offset,       
      extent;     

     
       public ScanState() {
           this.offset=0;
         this.extent=0;
      }   
   };

   // returns the end of the furthest data referenced by the TIFF structure, rounded up to an even size
   public static long scanTiffSize(InputStream input, List<TagResult> tagResults) throws IOException    {
      ScanState state = new ScanState();
      boolean bigEndian=false;
      // Reading the 8-byte header tells the walk the byte order (II or MM) and, in bytes 4 to 7,
      // the first IFD offset.
      input.reset();
      input.read(buffer,0,8);
      if (buffer[0] == 'I' && buffer[1] == 'I') {
         bigEndian=false;
      }
      else if (buffer[0] == 'M' && buffer[1] == 'M') {
         bigEndian=true;
      }
      else {
   // Anything without a recognised byte-order mark gets size 0.
   return state.extent;
      }

      if (bigEndian) {
         state.offset=readIntBE(buffer,4);  
      }
      else {
     state.offset=readIntLE(buffer,4);  
      }

      // Follows at most 32 IFDs in the main chain. scanIfd leaves the next-IFD pointer in
      // state.offset, and 0 stops the loop early.
      for (int i=0; i<32; ++i) {
    scanIfd(input,state, 0, 0,MakerNoteType.None, bigEndian,tagResults,0);
         if (state.offset == 0) {
            break;
         }
      }

      // Tags 0x201 and 0x202 give the start and length of an embedded JPEG block. Their sum can
      // lie beyond every strip, so it also extends the size. For example, 5000 and 12000 give an
      // end of 17000. A non-numeric value throws, and the catch leaves the extent unchanged.
      try {
         int val_s=0,val_l=0;
         for ( TagResult tr: tagResults	) {
            if (tr.tag == 0x201) val_s=Integer.parseInt(tr.value);
            else if (tr.tag == 0x202) val_l=Integer.parseInt(tr.value);
         }

         long jpegBlockEnd=val_s+val_l;
         if (jpegBlockEnd > state.extent) {
            state.extent=jpegBlockEnd;
         }
      }

      catch (Exception se) {
         }

      // Rounds an odd size up to an even one. For example, 17001 becomes 17002.
      if ((state.extent % 0x02) != 0) {
         ++state.extent;
      }

      return state.extent;
   }

   /**
    * Decodes BYTE, SHORT or LONG style values as unsigned longs. The three inline cases must
    * mirror the test in scanIfd that decides whether value is an offset; otherwise inline data
    * would be read as a position, or the reverse.
    */
   public static List<Long> readLongArray( IfdEntry entry,InputStream input,boolean bigEndian) throws IOException    {
      List<Long> ret = new ArrayList<Long>();

      if (entry.count > 10000 || !isKnownType(entry.type)) {
         return ret;
      }
      // putInt writes big-endian. Reversing for little-endian files therefore restores the four
      // bytes in file order. For example, file bytes 01 02 03 04 read little-endian give
      // 0x04030201, and putInt plus the reverse gives 01 02 03 04 again.
      byte[] vbytes=ByteBuffer.allocate(4).putInt(entry.value ).array();
      if (!bigEndian) {
        reverseBytes(vbytes,4);
      }

      if (FileTypeTiff.typeSizes[entry.type] == 1 && entry.count <= 4) {
         for (int i=0; i<entry.count; ++i) {  
            ret.add( (long)vbytes[i] & 0xff);
            }
         }
      else if (FileTypeTiff.typeSizes[entry.type] == 2 && entry.count <= 2) {
         for (int i=0; i<entry.count; ++i) {  
            ret.add(  (bigEndian ? readShortBE(vbytes, i * 2) :  readShortLE(vbytes, i * 2)) & 0xffffL);
           }
         }
      else if (FileTypeTiff.typeSizes[entry.type] == 4 && entry.count == 1) {
         ret.add( (long)entry.value & 0xffffffffL);
         }
      else {
         // Data outside the entry: value is an absolute offset from the reset position, and each
         // element is read in turn and masked to unsigned. Counts above 10000 were already
         // rejected.
         input.reset();
         input.skip( (long)entry.value  ) ;
         for (int i=0; i<entry.count; ++i) {
            if (FileTypeTiff.typeSizes[entry.type] == 1) {
               input.read(buffer,0,1);
               ret.add((long)buffer[0] & 0xff);
               }
            else if (FileTypeTiff.typeSizes[entry.type] == 2) {
               input.read(buffer,0,2);
               ret.add( (long)(bigEndian ? readShortBE(buffer,0): readShortLE(buffer,0)) & 0xffff);
               }
            else if (FileTypeTiff.typeSizes[entry.type] == 4) {
               input.read(buffer,0,4);
               ret.add( (long)(bigEndian ? readIntBE(buffer,0): readIntLE(buffer,0)) & 0xffffffffL);
               }
            }
         }

      return ret;
      }

   /**
    * Reads a string of count bytes and drops the last one as the terminator. For example, count 4
    * holding "ABC" plus a zero gives "ABC", and count 1 gives an empty string.
    */
   public static String readAsciiString( IfdEntry entry, InputStream input,boolean bigEndian) throws IOException    {
      if (entry.count <= 0 || entry.count > 4096) {
         return "";
      }

      byte[] stringBytes=null;

      // Up to four characters live inside the value field, restored to file order as in
      // readLongArray.
      if (entry.count <= 4) {
         stringBytes=ByteBuffer.allocate(4).putInt(entry.value ).array();
         if (!bigEndian) {
            reverseBytes(stringBytes,4);
            }
         }
      else {
         input.reset();
         input.skip( (long)entry.value  ) ;
         stringBytes= new byte[entry. count] ;
         input.read(stringBytes,0,entry.count);
         }

      return new String(stringBytes,0,entry.count - 1, "ASCII");
      }

   /**
    * Returns one placeholder byte for rejected entries, and the four inline bytes whenever count
    * is at most 4, whatever the type. Callers that need real data, such as the maker-note check,
    * must therefore test the length.
    */
   public static byte[] readBytes( IfdEntry entry, InputStream input,  boolean bigEndian) throws IOException  {
      byte[] ret=new byte[1];

      if (entry.count<=0||entry.count>64000||!isKnownType(entry.type))
         return ret;

      if (entry.count<=4){
         ret=ByteBuffer.allocate(4).putInt(entry.value ).array();
         if (!bigEndian) {
            reverseBytes(ret,4);
         }
      }else{
         input.reset();
         input.skip( (long)entry.value  ) ;
         ret= new byte[FileTypeTiff.typeSizes[entry.type] *entry. count ];
         input.read(ret,0,ret.length);
      }
      return ret;
   }

   /**
    * Rationals are 8 bytes each and so are never inline: the loop always reads from the offset.
    * Numerator and denominator are masked to unsigned 32 bits. For example, 72/1 gives 72.0.
    */
   public static List<Double> readUnsignedRationals(IfdEntry entry, InputStream input,boolean bigEndian) throws IOException    {
      List<Double> ret=new ArrayList<Double>();

      if (entry.count > 1024) {
         return ret;
      }

      byte[] vbytes=ByteBuffer.allocate(4).putInt(entry.value ).array();
      if (!bigEndian) {
         reverseBytes(vbytes,4);
      }

      input.reset();
      input.skip( (long)entry.value   ) ;
      for (int i=0; i<entry.count; ++i) {
         input.read(buffer,0,8);
        
         long n,d;
         if (bigEndian) {
             n=readIntBE(buffer,0);
             d=readIntBE(buffer,4);
            }
         else {
             n=readIntLE(buffer,0);
             d=readIntLE(buffer,4);
            }
         n=n & 0xffffffffL;
         d=d & 0xffffffffL;
         // A zero denominator is treated as 1, so the result is the numerator and no infinity or
         // NaN reaches the tag text.
         if (d == 0) {
            d = 1;
            }
         double v=(double)n/(double)d;
         ret.add(v);
         }

      return ret;
      }

   /**
    * Same layout as readUnsignedRationals, but without the unsigned mask, so the numerator and
    * denominator keep the sign they were read with.
    */
   public static List<Double> readSignedRationals(IfdEntry entry, InputStream input,	boolean bigEndian) throws IOException    {
      List<Double> ret=new ArrayList<Double>();

      if (entry.count > 1024) {
         return ret;
      }

      byte[] vbytes=ByteBuffer.allocate(4).putInt(entry.value ).array();
      if (!bigEndian) {
         reverseBytes(vbytes,4);
      }

      input.reset();
      input.skip( (long)entry.value   ) ;
      for (int i=0; i<entry.count; ++i) {
         input.read(buffer,0,8);
       
         long n,d;
         if (bigEndian) {
             n=readIntBE(buffer,0);
             d=readIntBE(buffer,4);
            }
         else {
              n=readIntLE(buffer,0);
             d=readIntLE(buffer,4);
            }
         if (d == 0) {
            d = 1;
            }
         double v=(double)n/(double)d;
         ret.add(v);
         }

      return ret;
      }

   public static List<Double> readFloats(IfdEntry entry, InputStream input,	boolean bigEndian) throws IOException    {
      List<Double> ret=new ArrayList<Double>();

      if (entry.count > 1024) {
         return ret;
      }

      byte[] vbytes=ByteBuffer.allocate(4).putInt(entry.value ).array();
      if (!bigEndian) {
         reverseBytes(vbytes,4);
      }

      // A single float fits in the value field. ByteBuffer reads big-endian by default, so the
      // bytes, already in file order and reversed for little-endian files, decode directly.
      if (entry.count == 1) {
         float v=ByteBuffer.wrap( vbytes ).getFloat();
         ret.add((double)v);
         }
      else {
         input.reset();
         input.skip( (long)entry.value  ) ;
         for (int i=0; i<entry.count; ++i) {
            // Reverses the buffer in place for little-endian files, so getFloat's big-endian
            // reading sees the right order.
            input.read(buffer,0,4);
               if (!bigEndian) {
                 reverseBytes(buffer,4);
               }
                float s=ByteBuffer.wrap( buffer, 0,4 ).getFloat();
                ret.add((double)s);
            }
         }

      return ret;
      }

   /**
    * Doubles are 8 bytes and always sit at the offset. Each is reversed for little-endian files
    * before ByteBuffer's big-endian getDouble.
    */
   public static List<Double> readDoubles(IfdEntry entry, InputStream input,boolean bigEndian) throws IOException    {
      List<Double> ret=new ArrayList<Double>();

      if (entry.count >  1024) {
         return ret;
      }

      input.reset();
      input.skip( (long)entry.value  ) ;
      for (int i=0; i< entry.count  ; ++i) {

         input.read(buffer,0,8);

         if (!bigEndian) {
             reverseBytes(buffer,8);
           }
         double v=ByteBuffer.wrap( buffer, 0,8 ).getDouble();
         ret.add( v);
         }

      return ret;
      }

   /**
    * Same layout rules as readLongArray, but no mask is applied, so signed types keep negative
    * values. For example, a stored byte 0xFF becomes -1 rather than 255.
    */
   public static List<Long> readLongArrayRaw( IfdEntry entry, InputStream input ,boolean bigEndian) throws IOException    {
      List<Long> ret=new ArrayList<Long>();

      if (entry.count > 10000 || !isKnownType(entry.type)) {
         return ret;
      }

      byte[] vbytes=ByteBuffer.allocate(4).putInt(entry.value ).array();
      if (!bigEndian) {
          reverseBytes(vbytes,4);
      }

      if (FileTypeTiff.typeSizes[entry.type] == 1 && entry.count <= 4) {
         for (int i=0; i<entry.count; ++i) {
            ret.add((long) vbytes[i] );
         }

         }
      else if (FileTypeTiff.typeSizes[entry.type] == 2 && entry.count <= 2) {
         for (int i=0; i<entry.count; ++i) {
             long v=  (bigEndian ? readShortBE(vbytes, i * 2) : readShortLE(vbytes, i * 2) ) ;
               ret.add(v);
         }
         }
      else if (FileTypeTiff.typeSizes[entry.type] == 4 && entry.count == 1) {
    	  long v=  entry.value   ;
       ret.add( v );
         }
      else {
         input.reset();
         input.skip( (long)entry.value  ) ;
         for (int i=0; i<entry.count; ++i) {
            if (FileTypeTiff.typeSizes[entry.type] == 1) {
                input.read(buffer,0,1);
                ret.add( (long)buffer[0]  );
               }
            else if (FileTypeTiff.typeSizes[entry.type] == 2) {
                input.read(buffer,0,2);
             
                long v= ((bigEndian ? readShortBE(buffer,0): readShortLE(buffer,0)) ) ;
                ret.add( v );
               }
            else if (FileTypeTiff.typeSizes[entry.type] == 4) {
                input.read(buffer,0,4);
                long val=(bigEndian ? readIntBE(buffer,0): readIntLE(buffer,0)) ;
                ret.add(val);
               }
            }
         }

      return ret;
      }

   /**
    * Reads one IFD at state.offset. It records tags, recurses into sub-IFDs and maker notes, grows
    * state.extent, and finally leaves the next-IFD pointer in state.offset for the caller's chain
    * loop. depth limits recursion through nested pointers.
    */
   public static void scanIfd(InputStream input,ScanState state,int parentTag,long tiff_offset,MakerNoteType makerNoteType,	boolean bigEndian,List<TagResult> tag_results,int depth) throws IOException    {

      // Zeroing offset as well as returning makes the caller's chain loop stop too.
      if (depth>8){
         state.offset=0;
         return;
      }

     input.reset();
     input.skip(state.offset);

     input.read(buffer,0,2);
      int num_entries= bigEndian? readShortBE(buffer,0):readShortLE(buffer,0)  ;
      // A count above 1024 is taken as a bad directory and ends the chain.
      if (num_entries > 1024) {
         state.offset=0;
         return;
         }
      // The directory itself takes a 2-byte count, 12 bytes per entry and a 4-byte next pointer.
      // For example, 10 entries at offset 8 end at 134.
      if (state.offset+2+(num_entries*12)+4 > state.extent) {
         state.extent=state.offset+2+(num_entries*12)+4;
         }
      List<IfdEntry> entries=new ArrayList<IfdEntry>();
      for (int i=0; i<num_entries; ++i) {
          input.read(buffer,0,12);
         IfdEntry entry= new IfdEntry();
         entries.add(entry);
         entry.tag=bigEndian? readShortBE(buffer,0) : readShortLE(buffer,0);
         entry.type= bigEndian? readShortBE(buffer,2): readShortLE(buffer,2) ;
         entry.count=bigEndian ?  readIntBE(buffer,4):  readIntLE(buffer,4) ;
         entry.value=(bigEndian? readIntBE(buffer,8) : readIntLE(buffer,8) ) ;
         // values that do not fit inline are stored at an offset
         if ( isKnownType(entry.type) && ( FileTypeTiff.typeSizes[entry. type] != 1  ||entry. count > 4)&&(FileTypeTiff.typeSizes[entry. type] != 2||entry. count > 2)&& (!(FileTypeTiff.typeSizes[entry.type] == 4&&entry.count == 1)) ){
       	// Out-of-line offsets in a maker note count from the note's own base, so tiff_offset is
       	// added here, before any reader uses value.
       	entry.value=(int)(entry.value +tiff_offset);
            int offStart=entry.value;
            int offEnd=offStart+FileTypeTiff.typeSizes[entry.type]* entry.count ;
            if (offEnd>state.extent) {
               state.extent=offEnd;
            	
            }
         }
      }
      // The next-IFD pointer follows the last entry. It must be read now, before the loop below
      // calls readers that reset and move the stream.
      input.read(buffer,0,4);
      long next_ifd_offset= bigEndian? readIntBE(buffer,0) :readIntLE(buffer,0);

      // Strip, tile and free-space lists are collected first and paired up after the loop, since
      // the offset and count tags can appear in either order.
      List<Long> stripOffsets=null,stripByteCounts=null,tileOffsets=null,tileByteCounts=null, freeOffsets=null,freeByteCounts=null;
      for (IfdEntry e: entries) {
         if (e.tag == 0x111) {
            stripOffsets=readLongArray(e, input,bigEndian);
         }else if (e.tag == 0x117) {
            stripByteCounts=readLongArray(e, input,bigEndian);
         }else if (e.tag == 0x144) {
            tileOffsets=readLongArray(e, input,bigEndian);
         }else if (e.tag == 0x145) {
            tileByteCounts=readLongArray(e, input,bigEndian);
         }else if (e.tag == 0x120) {
            freeOffsets=readLongArray(e, input,bigEndian);
         }else if (e.tag == 0x121) {
            freeByteCounts=readLongArray(e, input,bigEndian);
         }else if (e.tag == 0x14A || e.tag == 0x8825 || e.tag == 0xA005	|| e.tag == 0x8769)  { 
            List<Long> l=readLongArray(e, input,bigEndian);
            int num_subifds=l.size();
            if (num_subifds>32){num_subifds=32;}
            for (int sub=0; sub<num_subifds; ++sub) {
                state.offset=l.get(sub);
               for (int i=0; i<32; ++i) {
                 scanIfd(input,state, e.tag, 0,MakerNoteType.None,bigEndian,tag_results, depth + 1);
                  if (state.offset==0){break;}
                  }
               }
         }else if (e.tag == 0x927C) {
            // Only a maker note longer than 16 bytes, and therefore read from its offset, is
            // examined for a signature.
            byte[] rawbytes=readBytes(e, input,bigEndian);
            if (rawbytes.length>16) {
               if (rawbytes[0] == 'F' && rawbytes[1] == 'U' && rawbytes[2] == 'J' && rawbytes[3] == 'I') {
            	   // In this layout the IFD offset sits at byte 8 of the note and counts from the
            	   // note's start, which is also passed as the base for its entries.
            	   long makerNoteOffset= bigEndian ?   readIntBE(rawbytes,8) : readIntLE(rawbytes,8)	;
                  state.offset=makerNoteOffset+e.value ;  
                  scanIfd(input,state, e.tag, e.value  , MakerNoteType.Fujifilm, bigEndian, tag_results, depth + 1);
                  }
               if (rawbytes[0] == 'N' && rawbytes[1] == 'i' && rawbytes[2] == 'k' && rawbytes[3] == 'o' && rawbytes[4] == 'n') { 
                  if (rawbytes[5] != 0 || rawbytes[6] != 1) { 
                  }
                  // This variant embeds its own TIFF header at byte 10. Its byte-order mark
                  // chooses isBigEndian, which can differ from the outer file's, and its IFD
                  // offset is read from byte 14.
                  if (rawbytes[5] == 0 && rawbytes[6] == 2) { 
                     boolean isBigEndian = false; 
                     if (rawbytes[10] == 'I' && rawbytes[11] == 'I'	&& rawbytes[12] == 0x2a && rawbytes[13] == 0) {
                        isBigEndian=false;
                     }else if (rawbytes[10] == 'M' && rawbytes[11] == 'M'	&& rawbytes[12] == 0 && rawbytes[13] == 0x2a) {
                        isBigEndian = true;
                     }
                        long makerNoteOffset=isBigEndian? readIntBE(rawbytes,14): readIntLE(rawbytes,14) ;
                     state.offset=e.value + 10 + makerNoteOffset;
                     scanIfd(input,state, e.tag, e.value + 2 +  makerNoteOffset, MakerNoteType.NikonType3,isBigEndian,tag_results, depth + 1);
                     }
                  }
               }
         }else {
           // Any other tag is decoded by its type into a list of values. Types 0 and 13, or a
           // rejected count, leave the list empty and the text empty.
           List<Object> vals=new ArrayList<Object>();
        
            if (e.type == 2) {  
               vals.add(readAsciiString(e, input,bigEndian));
            }
            else if (e.type == 5) {  
               vals.addAll(readUnsignedRationals(e, input,bigEndian));
            }
            else if (e.type == 1 || e.type == 3 || e.type == 4) {  
               vals.addAll(readLongArray(e, input,bigEndian));
            }
            else if (e.type == 6 || e.type == 7 || e.type == 8 || e.type == 9) {  
               vals.addAll(readLongArrayRaw(e, input,bigEndian));
            }
            else if (e.type == 10) {  
               vals.addAll(readSignedRationals(e, input,bigEndian));
            }
            else if (e.type == 11) {  
               vals.addAll(readFloats(e, input,bigEndian));
            }
            else if (e.type == 12) {  
               vals.addAll(readDoubles(e, input,bigEndian));
            }

            int num_vals=vals.size();
            // At most 128 values are joined, separated by spaces. For example, three shorts 8, 8,
            // 8 become "8 8 8".
            if (num_vals>128) {num_vals=128;}

            String value="";
            if (num_vals==1) {
               value=vals.get(0).toString();
            }
            else if (num_vals>1) {
                
                  for (int i=0; i<num_vals; ++i) {
                     if (i>0){
                        try {
                           value+=" ";
                        }
                        catch (Exception exc) {
                        }
                     }
                     value+=vals.get(i).toString();
                  }
            }

            TagResult tag_result=new TagResult();
            tag_result.tag=e.tag;
            tag_result.value=value;
            tag_result.parentTag=parentTag;
            tag_result.maker=makerNoteType;
            tag_results.add(tag_result);
         }
      }

      // Each strip ends at offset plus byte count. For example, offset 1000 with 500 bytes reaches
      // 1500 and raises extent if that is larger.
      if (stripOffsets!=null && stripByteCounts!=null) {
         for (int i=0; i<stripOffsets.size(); ++i) {
            long stripEnd=stripOffsets.get(i)+stripByteCounts.get(i);
            if (stripEnd>state.extent) {
               state.extent=stripEnd;
            }
         }
      }

      if (tileOffsets!=null && tileByteCounts!=null) {
         for (int i=0; i<tileOffsets.size(); ++i) {
            long tileEnd=tileOffsets.get(i)+tileByteCounts.get(i);
            if (tileEnd>state.extent) {
               state.extent=tileEnd;
            }
         }
      }

      if (freeOffsets!=null && freeByteCounts!=null) {
         for (int i=0; i<freeOffsets.size(); ++i) {
            long freeEnd=freeOffsets.get(i)+freeByteCounts.get(i);
            if (freeEnd>state.extent) {
               state.extent=freeEnd;
            }
         }
      }

      // Hands the chain pointer back last, after any recursion has overwritten state.offset.
      state.offset=next_ifd_offset;
   }

   @Override
   public void searchFile(DataSource2 src, FileItem2 prevFileItem){
	  try
      {

   	   List<TagResult> tag_results= new ArrayList<TagResult>();
   	   // The stream spans from the item's start to the end of the source, so the scan can follow
   	   // offsets anywhere past the header.
   	   StreamWrapper stream = new StreamWrapper(src, prevFileItem.getOffset() , src.getLength()-prevFileItem.getOffset() );  
         long size = scanTiffSize(stream, tag_results);
         // The size is the furthest referenced byte, so trailing data not referenced by any tag is
         // not counted.
         prevFileItem.setSize(size);
         // a non-empty tag list ends in a NullPointerException, caught below
         Iterator<TagResult> iterator = tag_results.iterator();
         if (iterator.hasNext()) {
            iterator.next();
            throw null;
         }
      }
      catch (Exception e) {
         e.printStackTrace();
      }

   }

   

   @Override
   public Bundle getFileInfo(DataSource2 src, FileItem2 prevFileItem){
      // The text starts with the size already stored on the item. Tags are then appended one per
      // line as "tag: value", with the tag in decimal, so tag 0x100 appears as 256.
      String info = "File size: "+  Long.toString(prevFileItem.getSize()) +" bytes";
      
      Bundle bundle = new Bundle();
   
      try
      {
         beginInfo(null);

     
         {
        	 // The scan is done while holding src's lock. The stream is bounded by the stored
        	 // size, so offsets beyond the file count as outside it.
        	 synchronized (src) {
    		 try {
    			  List<TagResult> tag_results=new ArrayList<TagResult>();
    			  StreamWrapper input = new StreamWrapper(src, prevFileItem.getOffset(), prevFileItem.getSize() );
                  scanTiffSize(input, tag_results);
                  Iterator<TagResult> iterator = tag_results.iterator();
                  while (iterator.hasNext()) {
                     TagResult tagResult = iterator.next();
                     info += "\n" + tagResult.tag + ": " + tagResult.value;
                  }
			} catch (Exception e) {
				 // Lines appended before the failure stay in info, and the bundle is still
				 // returned.
				 onInfoError();
			}
    	}
         }
      }
      catch (Exception e) {
      }	
      bundle.putString("info", info);
      return bundle;
   }
   @Override
	public FileItem matchFileType( 
			byte[] header, DataSource2 reader, long currentPosition1 ) {
      FileItem ret = null;

      // Accepts the two TIFF byte-order headers, II followed by 42 and 0, or MM followed by 0 and
      // 42, and defaults to the first, plain item.
      if ((header[0] == 'I' && header[1] == 'I' && header[2] == 42 && header[3] == 0) || (header[0] == 'M' && header[1] == 'M' && header[2] == 0 && header[3] == 42)) {
         try {
            ret = fileItems.get(0); 
         }catch (Exception e) {
            return null;
         }
         // Later checks refine the choice by index into fileItems. Any exception, such as a header
         // shorter than the bytes examined, leaves the plain item in place.
         try {
            if (header[8] == 'C' && header[9] == 'R' && header[10] == 02) {
               ret = fileItems.get(1); 
               } else if (indexOfBytes(header, new byte[]{}, 0, 512) >= 0	|| indexOfBytes(header, new byte[]{}, 0, 512) >= 0) {
               ret = fileItems.get(6); 
               }else if (indexOfString(header, "SONY", 0, 512) >= 0) {
               ret = fileItems.get(2); 
               }else if (indexOfString(header, "NIKON", 0, 512) >= 0) {
               ret = fileItems.get(3); 
               }else if (indexOfString(header, "", 0, 512) >= 0) {
               ret = fileItems.get(4); 

               }else if (indexOfString(header, "PENTAX", 0, 512) >= 0) {
               ret = fileItems.get(5); 

            }

         }catch (Exception e) {
            // keep the plain TIFF type
         }
      }
      else if (header[0] == 'I' && header[1] == 'I' && header[2] == 'R' && header[3] == 'O') {
         // A header starting with the letters IIRO selects the last registered item. With no
         // recognised header the method returns null.
         ret = fileItems.get(7); 
      }

      return ret;
   }

}
