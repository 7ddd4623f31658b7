/*
 * Immutable description of a rectangle, with a name, animatable position, size and corner radius,
 * and a hidden flag, all fixed in the constructor. toContent turns it into a RectangleContent
 * bound to the given drawable host and layer and passes this shape along as the source of those
 * properties.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.PointF;

public class RectangleShape implements ContentModel {
    public final String name;
    public final AnimatableProperty<PointF, PointF> position;
    public final AnimatableSize size;
    public final AnimatableNumber cornerRadius;
    public final boolean hidden;

    public RectangleShape(String name, AnimatableProperty<PointF, PointF> position, AnimatableSize size, AnimatableNumber cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Override
    public ListEntry toContent(DrawableHost drawable, com.airbnb.lottie.model.layer.a layer) {
        // A new RectangleContent is created on every call.
        return new RectangleContent(drawable, layer, this);
    }

    public AnimatableNumber getCornerRadius() {
        return cornerRadius;
    }

    public String getName() {
        return name;
    }

    public AnimatableProperty<PointF, PointF> getPosition() {
        return position;
    }

    public AnimatableSize getSize() {
        return size;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // Only position and size appear; name, corner radius and hidden are left out.
        return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
    }
}
