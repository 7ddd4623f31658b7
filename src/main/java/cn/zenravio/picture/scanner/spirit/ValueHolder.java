/*
 * Holds five int and two String values in public mutable fields, and copyTo writes all seven into
 * another holder of this type or any subclass, copying String references, not text.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public class ValueHolder {
    
    public int primaryInt    ;
    public int secondaryInt   ;
    public int tertiaryInt   ;
    public int quaternaryInt   ;
    public int quinaryInt   ;
    
    public String primaryText;
    public String secondaryText;
    
    
    
    
    /**
     * Only these seven fields are set, so fields a subclass adds keep their old values, and a null
     * clone throws NullPointerException.
     */
    public <C extends ValueHolder> void copyTo(@NonNull final C clone ) {
        clone.primaryInt = primaryInt;
        clone.secondaryInt = secondaryInt;
        clone.tertiaryInt = tertiaryInt;
        clone.quaternaryInt = quaternaryInt;
        clone.quinaryInt = quinaryInt;
        clone.primaryText = primaryText;
        clone.secondaryText = secondaryText;
    }
    
    
}
