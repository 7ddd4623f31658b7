/*
 * Static helpers that convert between elliptic-curve key and parameter forms. They turn a public
 * key into key parameters, a curve name or OID string into a FieldContext, and an ECParameterSpec
 * into an EcParametersChoice that holds a curve identifier, a null marker or explicit curve
 * parameters.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;

public class EcParamUtils
{

    public static Switchable publicKeyParameters(PublicKey publicKey)
        throws InvalidKeyException
    {
        if (publicKey instanceof BCECPublicKey)
        {
            // Bouncy Castle keys supply their parameters directly; any other key goes through
            // EcCurveSupport.toKeyParameters.
            return ((BCECPublicKey)publicKey).engineGetKeyParameters();
        }

        return EcCurveSupport.toKeyParameters(publicKey);
    }

    public static FieldContext curveFromSpec(ECGenParameterSpec spec)
    {
        return curveByName(spec.getName());
    }

    public static EcParametersChoice convertSpec(ECParameterSpec ecSpec, boolean withCompression)
    {
        if (ecSpec instanceof NamedEcParameterSpec)
        {
            NamedEcParameterSpec d = (NamedEcParameterSpec)ecSpec;
            Asn1Integer curveOid = EcCurveSupport.getCurveOid(d.getCurveName());
            // When no identifier is registered for the name, the name itself becomes an
            // Asn1Integer, so a named spec still yields an identifier choice.
            if (curveOid == null)
            {
                curveOid = new Asn1Integer(d.getCurveName());
            }
            return new EcParametersChoice(curveOid);
        }
        else if (ecSpec == null)
        {
            // A null spec is encoded as the EncodedNull singleton rather than rejected.
            return new EcParametersChoice(EncodedNull.INSTANCE);
        }
        else
        {
            Curve c = EcSpecConversion.toCurve(ecSpec.getCurve());

            FieldContext p;
            // The two branches differ only in the compression flag passed to
            // EcSpecConversion.toPoint for the generator.
            if (withCompression)
            {
                p = new FieldContext(c, EcSpecConversion.toPoint(c, ecSpec.getGenerator(), true), ecSpec.getOrder(), BigInteger.valueOf(ecSpec.getCofactor()), ecSpec.getCurve().getSeed());
            }
            else
            {
                p = new FieldContext(c, EcSpecConversion.toPoint(c, ecSpec.getGenerator(), false), ecSpec.getOrder(), BigInteger.valueOf(ecSpec.getCofactor()), ecSpec.getCurve().getSeed());
            }

            return new EcParametersChoice(p);
        }
    }

    public static FieldContext curveByName(String curveName)
    {
        FieldContext p;
        try
        {
            // a leading digit 0-2 marks an OID string
            if (curveName.charAt(0) >= '0' && curveName.charAt(0) <= '2')
            {
                Asn1Integer curveOid = new Asn1Integer(curveName);

                p = EcCurveSupport.getCurveByOid(curveOid);
            }
            else
            {
                // A space after the first character marks a prefix: for "A B" only "B" is looked
                // up, while a space at index 0 is left in place.
                if (curveName.indexOf(' ') > 0)
                {
                    curveName = curveName.substring(curveName.indexOf(' ') + 1);
                }
                p = EcCurveSupport.getCurveByName(curveName);
            }
        }
        catch (IllegalArgumentException e)
        {
            // An IllegalArgumentException from either path falls back to a name lookup of the
            // current text; an empty name instead fails at charAt(0) with
            // StringIndexOutOfBoundsException, which this catch does not take.
            p = EcCurveSupport.getCurveByName(curveName);
        }

        return p;
    }


}
