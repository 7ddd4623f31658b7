/*
 * Holds bucket metadata in public fields; the access control list is kept as an SDK enum but read
 * and written as text through getAcl and setAcl.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.model.CannedAccessControlList;
import com.alibaba.sdk.android.oss.model.Owner;

import java.util.Date;

public class OssBucketInfo {
    public String name;

    public String storageClass;
    public CannedAccessControlList acl;
    public Owner owner;
    public String location;
    public String intranetEndpoint;
    public String extranetEndpoint;
    public Date creationDate;

    public String getAcl() {
        // With no ACL set this gives null rather than an exception.
        return acl != null ? acl.toString() : null;
    }

    public void setAcl(String acl) {
        this.acl = CannedAccessControlList.parseACL(acl);
    }

    @Override
    public String toString() {
        // owner.toString() is called directly, so owner must be set; storageClass is appended only
        // when it is non-null.
        if (storageClass == null)
            return "OSSBucket [name=" + name + ", creationDate=" + creationDate + ", owner=" + owner.toString()
                    + ", location=" + location + "]";
        else
            return "OSSBucket [name=" + name + ", creationDate=" + creationDate + ", owner=" + owner.toString()
                    + ", location=" + location + ", storageClass=" + storageClass + "]";
    }
}
