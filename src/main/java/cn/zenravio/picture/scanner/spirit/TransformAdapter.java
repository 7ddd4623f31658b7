/*
 * Transforms each point by multiplying it with the fixed field element passed to the constructor.
 */
package cn.zenravio.picture.scanner.spirit;

public class TransformAdapter
    implements PointTransform
{
    public final FieldElement delegate;

    public TransformAdapter(FieldElement delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public EcPoint transform(EcPoint p)
    {
        return p.multiply(delegate);
    }
}
