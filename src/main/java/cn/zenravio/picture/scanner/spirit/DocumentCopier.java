/*
 * Resolves a path or URI string to a DocumentFile through DocumentFileResolver, then shares,
 * opens, deletes, streams or copies it to local storage. resolveMimeType guesses the type from the
 * document name and is reused by both intent builders. openDocumentStream is the reader behind
 * both copy methods. shareDocument, deleteDocument and copyDocumentToFile print and swallow
 * exceptions inside their try blocks, openDocumentStream returns null on failure, and
 * openWithChooser and copyDocumentToPath let exceptions reach the caller.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.Intent;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;

public class DocumentCopier {

    public static String resolveMimeType(
            Context ctx,
            String uri
    ) {
        DocumentFile fileFromDocumentUriOrUri = DocumentFileResolver.getDocumentFile(ctx, uri);
        String mimie = "*/*";
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        //	从文件名映射得到MIME类型
        if (fileNameMap != null) {
            try {
                mimie = fileNameMap.getContentTypeFor(fileFromDocumentUriOrUri.getName());
            } catch (Exception e) {
            }
        }

        //若无法获得MIME类型
        if (TextUtils.isEmpty(mimie)) {
            mimie = "image/jpeg";
        }
        return mimie;
    }
    public static void shareDocument(
            Context ctx,
            String selectedFilePath
    ) {
        try {

            DocumentFile uriDocumentFile = DocumentFileResolver.getDocumentFile(ctx, selectedFilePath);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The read-grant flag added below lets the receiving app open this content URI.
            intent.putExtra(Intent.EXTRA_STREAM, uriDocumentFile.getUri());
            intent.setType(resolveMimeType(ctx, selectedFilePath));
            // setFlags replaces all earlier flags, so it has to come before addFlags, or the read
            // grant would be dropped.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ctx.startActivity(Intent.createChooser(intent, "分享文件"));

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static void openWithChooser(
            Context ctx,
            String selectedFilePath
    ) {
        // There is no try block here, so failures in resolving the document or starting the
        // chooser reach the caller.
        DocumentFile uriDocumentFile = DocumentFileResolver.getDocumentFile(ctx, selectedFilePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uriDocumentFile.getUri(), resolveMimeType(ctx, selectedFilePath));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent = Intent.createChooser(intent, "打开文件");

        ctx.startActivity(intent);
    }

    /**
     * Returns null when the document is null, missing or cannot be opened; the caller owns the
     * stream and must close it.
     */
    public static InputStream openDocumentStream(Context ctx, DocumentFile backupFileDoc) {
        InputStream documentFileInputStream = null;
        if (backupFileDoc != null && backupFileDoc.exists()) {
            try {
                documentFileInputStream= ctx.getContentResolver().openInputStream(backupFileDoc.getUri());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return documentFileInputStream;
    }
    public static void deleteDocument(Context ctx, String thumbAbsoluteSavePath) {
        DocumentFile uriDocumentFile = DocumentFileResolver.getDocumentFile(ctx, thumbAbsoluteSavePath);
        try {
            // The delete goes through the application context from AppContextHolder; ctx is used
            // only for the lookup.
            DocumentsContract.deleteDocument(AppContextHolder.getContext().getContentResolver(), uriDocumentFile.getUri());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean copyDocumentToFile(
            Context ctx,
            DocumentFile sourceFile,
            File destFile
    ) {
        InputStream origSourceFileInputStream = null;
        FileOutputStream destFileOutputStream = null;
        boolean isCopied = false;
        // Copies only an existing non-directory source into a non-directory destination; otherwise
        // it returns false and leaves destFile untouched.
        if (sourceFile.exists() && !sourceFile.isDirectory() && !destFile.isDirectory()) {
            try {
                origSourceFileInputStream = DocumentCopier.openDocumentStream(ctx, sourceFile);
                destFileOutputStream = new FileOutputStream(destFile);
                int byteCount = 0;
                byte[] ioBuffer = new byte[1024];
                // If openDocumentStream returned null, read throws here and the catch leaves
                // isCopied false; the loop ends when read returns -1.
                while ((byteCount = origSourceFileInputStream.read(ioBuffer)) > 0) {
                    destFileOutputStream.write(ioBuffer, 0, byteCount);
                }
                // Set only after the whole stream was written; close failures in finally do not
                // reset it.
                isCopied=true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (origSourceFileInputStream != null) {
                    try {
                        origSourceFileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (destFileOutputStream != null) {
                    try {
                        destFileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return isCopied;
    }

    public static boolean copyDocumentToPath(Context ctx, String sourceUri, String destPath) throws IOException {
        boolean isCopied=false;
        // The stream may be null when the source cannot be opened, and FileIo.writeStreamToFile
        // gets it as is; its result is returned unchanged.
        InputStream documentFileInputStream = openDocumentStream(ctx, DocumentFileResolver.getDocumentFile(ctx, sourceUri));
        isCopied = FileIo.writeStreamToFile(destPath, documentFileInputStream);
        return isCopied;
    }
}
