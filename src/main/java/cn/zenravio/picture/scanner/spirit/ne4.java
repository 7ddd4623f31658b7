/*
 * Holds an l1 and a b1, set directly, read from elements 0 and 1 of a q1, or obtained by
 * converting an object through n, and emits them in field order from g.
 */
package cn.zenravio.picture.scanner.spirit;

public class ne4 extends k1{
    public b1 b;
    public l1 a;

    public static ne4 n(
            Object  obj)
    {
        // An ne4 comes back as is, any other non-null object goes through q1.u, and null yields
        // null.
        if (obj instanceof ne4)
        {
            return (ne4)obj;
        }
        else if (obj != null)
        {
            return new ne4(q1.u(obj));
        }

        return null;
    }

    public static ne4 m(
            w1 obj,
            boolean          explicit)
    {
        return n(q1.t(obj, explicit));
    }

    public ne4(
            q1 seq)
    {
        a = l1.z(seq.w(0));
        b = seq.w(1);
    }

    public ne4(
            l1  a,
            b1 b)
    {
        this.a = a;
        this.b = b;
    }

    public l1 o()
    {
        return a;
    }

    public b1 p()
    {
        return b;
    }

    /**
     * Encodes both fields, in order, as a sequence.
     */
    @Override
    public p1 g()
    {
        c1  v = new c1();

        v.a(a);
        v.a(b);

        return new fn0(v);
    }
}
