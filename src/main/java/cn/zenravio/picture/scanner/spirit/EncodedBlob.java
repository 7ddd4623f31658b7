/*
 * Pairs a Switchable identifier with a byte payload, passing the payload through
 * ByteUtil.cloneArray both in the constructor and in getPayload.
 */
package cn.zenravio.picture.scanner.spirit;

public class EncodedBlob{

  public  final Switchable identifier;

  public final byte[]  payload;

  public EncodedBlob(Switchable identifier, byte[] payload){
    this.identifier = identifier;
    this.payload = ByteUtil.cloneArray(payload);

  }

  public Switchable getIdentifier(){
    return identifier;
  }

  public byte[] getPayload(){

    return ByteUtil.cloneArray(payload);
  }
}
