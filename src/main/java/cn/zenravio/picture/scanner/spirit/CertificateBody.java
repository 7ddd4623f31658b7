/*
 * Parses a sequence into typed fields once, in the constructor: an optional tagged version, serial
 * number, algorithm identifier, issuer, a nested start and end time pair, subject, a public key
 * value, then optional tagged trailing elements. Both getInstance overloads pass their input
 * through SequenceReader and then into the constructor. The getters only return the stored fields.
 * toPrimitive returns the sequence given at construction instead of rebuilding it, so assigning a
 * public field does not change that result.
 */
package cn.zenravio.picture.scanner.spirit;

public class CertificateBody
    extends ASN1Object
    implements CertificateIface, CipherSuite
{
  public SequenceReader sequence;
  public IntegerValue2 version;
  public IntegerValue2 serialNumber;
  public AlgorithmId signature;
  public NameValue issuer;
  public TimeValue validityStart;
  public TimeValue        validityEnd;
  public NameValue subject;
  public NumberValue subjectPublicKeyInfo;
  public ExtensionsValue extensions;
  public OctetStringValue subjectUniqueId;
  public OctetStringValue issuerUniqueId;

  /**
   * The tagged object is first unwrapped into a sequence; explicit is passed to SequenceReader
   * unchanged and decides how the tag is read.
   */
  public static CertificateBody getInstance(
      TaggedObject obj,
      boolean      explicit)
  {
    return getInstance(SequenceReader.getInstance(obj, explicit));
  }

  /**
   * An existing CertificateBody is returned as is and null gives null; anything else goes through
   * SequenceReader.getInstance and is parsed.
   */
  public static CertificateBody getInstance(
      Object  obj)
  {
    if (obj instanceof CertificateBody)
    {
      return (CertificateBody)obj;
    }
    else if (obj != null)
    {
      return new CertificateBody(SequenceReader.getInstance(obj));
    }

    return null;
  }

  public CertificateBody(SequenceReader seq)
  {
    this.sequence = seq;

    // seqStart shifts every later index: it is 0 when element 0 is the tagged version and -1 when
    // the version is absent, so the serial number is then read from index 0.
    int          seqStart = 0;

    if (seq.getObjectAt(0) instanceof TaggedObject2)
    {
      this.version = IntegerValue2.getInstance((TaggedObject)seq.getObjectAt(0), true);
    }
    else
    {
      seqStart = -1;           // field 0 is missing!
      // An absent version is stored as 0, which getVersionNumber reports as 1.
      this.version = new IntegerValue2(0L);
    }

    this.serialNumber = IntegerValue2.getInstance(seq.getObjectAt(seqStart + 1));
    this.signature = AlgorithmId.getInstance(seq.getObjectAt(seqStart + 2));
    this.issuer = NameValue.getInstance(seq.getObjectAt(seqStart + 3));

    // The element at this position is cast directly to a SequenceReader; its item 0 is the start
    // time and item 1 the end time.
    SequenceReader  dates = (SequenceReader)seq.getObjectAt(seqStart + 4);

    this.validityStart = TimeValue.getInstance(dates.getObjectAt(0));
    this.validityEnd = TimeValue.getInstance(dates.getObjectAt(1));

    this.subject = NameValue.getInstance(seq.getObjectAt(seqStart + 5));
    this.subjectPublicKeyInfo = NumberValue.getInstance(seq.getObjectAt(seqStart + 6));

    // extras counts the elements after the public key value and walks them from last to first.
    // With the version present and 9 elements, extras starts at 9 - 6 - 1 = 2, so indices 8 and
    // then 7 are read.
    for (int extras = seq.size() - (seqStart + 6) - 1; extras > 0; extras--)
    {
      TaggedObject        extra = (TaggedObject2)seq.getObjectAt(seqStart + 6 + extras);

      // Tags other than 1, 2 and 3 are skipped. If a tag repeats, the value nearer the start wins,
      // because the loop runs backwards and assigns last.
      switch (extra.getTagNo())
      {
        case 1:
          this.issuerUniqueId = OctetStringValue.getInstance(extra, false);
          break;
        case 2:
          this.subjectUniqueId = OctetStringValue.getInstance(extra, false);
          break;
        case 3:
          this.extensions = ExtensionsValue.getInstance(extra);
      }
    }
  }

  public int getVersionNumber()
  {
    // The stored value is zero-based, so a stored 2 is reported as 3.
    return this.version.getValue().intValue() + 1;
  }

  public IntegerValue2 getVersion()
  {
    return this.version;
  }

  public IntegerValue2 getSerialNumber()
  {
    return this.serialNumber;
  }

  public AlgorithmId getSignature()
  {
    return this.signature;
  }

  public NameValue getIssuer()
  {
    return this.issuer;
  }

  public TimeValue getValidityStart()
  {
    return this.validityStart;
  }

    public TimeValue        getValidityEnd() {
        return validityEnd ;
    }

    public NameValue getSubject()
  {
    return this.subject;
  }

    public NumberValue getSubjectPublicKeyInfo() {
        return subjectPublicKeyInfo ;
    }

    public OctetStringValue getIssuerUniqueId()
  {
    return this.issuerUniqueId;
  }

  public OctetStringValue getSubjectUniqueId()
  {
    return this.subjectUniqueId;
  }

  public ExtensionsValue getExtensions()
  {
    return this.extensions;
  }

  @Override
  public Primitive toPrimitive()
  {
    return this.sequence;
  }
}
