/*
 * Mutable holder for one entry's entity tag, last-modified time, an int size and a separate long
 * length; the fields are public, so the plain getters and setters do no validation and can be
 * bypassed.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Date;

public class Item {
    public String etag;
    public Date lastModified;
    public int size;

    public long length;

    public String getEtag() {
        return etag;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public int getSize() {
        return size;
    }

    public long getLength() {
        return length;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }
    public void setSize(int size) {
        this.size = size;
    }
    public void setLength(long length){
        this.length = length;
    }

}
