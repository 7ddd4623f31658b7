/*
 * Stores a mutable key and value pair that reports null metadata.
 */
package cn.zenravio.picture.scanner.spirit;

@Deprecated
public class LabeledStringPair implements HttpRequest {
    
    public String key;
    public String value;
    
    /**
     * Both arguments are trimmed, so a null one throws NullPointerException; the setters store
     * values untrimmed.
     */
    public LabeledStringPair(String key,String value){
        this.setKey(key.trim());
        this.setValue(value.trim());
    }

    public String getKey() {
        return key;
    }
    
    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public MetaDescriptor getMetadata() {
        return null;
    }
}
