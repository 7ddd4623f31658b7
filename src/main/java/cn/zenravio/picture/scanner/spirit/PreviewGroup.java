/*
 * Container that builds two children in its constructor, a ShapeNode body added first and an
 * EffectNode added second. Its setters forward alpha to the body and size, offsets and rotation to
 * the effect.
 */
package cn.zenravio.picture.scanner.spirit;

public class PreviewGroup extends ContainerNode {
    public ShapeNode bodyNode;
    public EffectNode effectNode;

    public PreviewGroup() {
        bodyNode = new ShapeNode();
        addChild(bodyNode);
        effectNode = new EffectNode();
        addChild(effectNode);
    }

    public void setBodyAlpha(float alpha) {
        bodyNode.setAlpha(alpha);
    }

    public void setEffectSize(float size) {
        effectNode.setSize(size);
    }

    public void setEffectOffsetX(float offsetX) {
        effectNode.setOffsetX(offsetX);
    }

    public void setEffectOffsetY(float offsetY) {
        effectNode.setOffsetY(offsetY);
    }

    public void setEffectRotation(float rotation) {
        effectNode.setRotation(rotation);
    }

    @Override
    public void applyDefaults() {
        // The superclass defaults run first, so the three settings below are the last values
        // written to the children.
        super.applyDefaults();
        setBodyAlpha(0.5f);
        setEffectRotation(0.2f);
        setEffectSize(10);
    }
}
