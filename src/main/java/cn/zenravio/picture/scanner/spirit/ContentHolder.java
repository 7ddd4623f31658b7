/*
 * Declares a getter and setter pair for a Content marked non-null.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public interface ContentHolder {

    void setContent(@NonNull Content content);

    @NonNull
    Content getContent();
}
