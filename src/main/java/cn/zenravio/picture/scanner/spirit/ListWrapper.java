/*
 * Presents a List as a SequenceModel, passing get and size straight through to the list without
 * copying it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.List;

public class ListWrapper implements SequenceModel {
    
    public List items;
    
    public ListWrapper(List items) {
        this.items = items;
    }
    
    @Override
    public TemplateModel get(int i) {
        // Elements must already be TemplateModel instances, or this cast throws.
        return (TemplateModel) items.get(i);
    }
    
    public Object getWrappedObject() {
        return items;
    }
    
    @Override
    public int size() {
        return items.size();
    }
}
