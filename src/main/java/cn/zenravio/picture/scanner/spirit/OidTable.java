/*
 * Declares a tree of object identifier constants in dotted form. Every constant below the root is
 * built from its parent by branch with a relative arc string. Interface fields are implicitly
 * public static final and initialize from top to bottom, so each parent has to be declared above
 * its children.
 */
package cn.zenravio.picture.scanner.spirit;

public interface OidTable {
    /**
     * Every other constant derives from this root, so changing it moves the whole tree.
     */
    OidValue Type= new OidValue("0.4.0.127.0.7");

    OidValue MusicAurthor=Type.branch("2.2.1");
    OidValue Shendu=MusicAurthor.branch("1");
    OidValue ShenduValue=MusicAurthor.branch("2");

    OidValue MusicSpirit=Type.branch("2.2.3");
    OidValue SpiritMediaId=MusicSpirit.branch("1");
    OidValue SpiritMediaIdValue=SpiritMediaId.branch("1");
    OidValue SpiritAurthor=MusicSpirit.branch("2");
    OidValue SpiritAurthorValue=SpiritAurthor.branch("1");

    OidValue DrawRoot=Type.branch("2.2.2");

    OidValue CreateDate=DrawRoot.branch("1");
    OidValue Year=CreateDate.branch("1");
    OidValue Month=CreateDate.branch("2");
    OidValue Day=CreateDate.branch("3");
    OidValue Hour=CreateDate.branch("4");
    OidValue Minute=CreateDate.branch("5");
    OidValue Second=CreateDate.branch("6");

    OidValue NetKey=DrawRoot.branch("2");
    OidValue AppId=NetKey.branch("1");
    OidValue PrivateKey=NetKey.branch("2");
    OidValue UserId=NetKey.branch("3");
    OidValue UserKey=NetKey.branch("4");
    OidValue UserPassWard=NetKey.branch("5");



    OidValue MusicUrl=Type.branch("3.1.2.1");
}
