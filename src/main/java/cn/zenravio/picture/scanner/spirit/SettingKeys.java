/*
 * Declares six interface constants, implicitly public static final, each bound to the matching
 * slot key field of CipherSuite.
 */
package cn.zenravio.picture.scanner.spirit;

public interface SettingKeys {
    TaggedValue firstSlot = CipherSuite.firstSlotKey;
    TaggedValue secondSlot = CipherSuite.secondSlotKey;
    TaggedValue thirdSlot = CipherSuite.thirdSlotKey;
    TaggedValue fourthSlot = CipherSuite.fourthSlotKey;
    TaggedValue fifthSlot = CipherSuite.fifthSlotKey;
    TaggedValue sixthSlot = CipherSuite.sixthSlotKey;
}
