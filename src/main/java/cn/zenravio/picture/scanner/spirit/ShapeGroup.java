/*
 * Holds a named, optionally hidden list of Content items and turns itself into a ContentGroup
 * built from a given drawable and layer.
 */
package cn.zenravio.picture.scanner.spirit;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements Content {

  public final String name;
  public final List<Content> items;
  public final boolean hidden;

  public ShapeGroup(String name, List<Content> items,boolean hidden) {
    this.name = name;
    // Keeps the caller's list reference, so later changes to that list show through items.
    this.items = items;
    this.hidden = hidden;
  }

  @Override
  public ListEntry toContent(AnimationDrawable drawable, BaseLayer layer) {
    return new ContentGroup(drawable,layer,this);
  }

  public List<Content> getItems() {
    return items;
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public String toString() {
    // items must be non-null here, since toArray is called on it.
    return "ShapeGroup{" +
        "name='" + name + "' Shapes: " + Arrays.toString(items.toArray()) +
        '}';
  }
}
