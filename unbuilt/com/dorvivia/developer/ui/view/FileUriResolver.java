/*
 * Maps a URI path of the form /tag/rest to a file beneath the root registered under that tag, and
 * rejects any path whose canonical form falls outside that root.
 */
package com.dorvivia.developer.ui.view;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileUriResolver {
   /**
    * Tag to root File; callers must fill it before any lookup.
    */
   public final HashMap roots = new HashMap();

   public final File getFileForUri(Uri uri) {
        final String path = uri.getEncodedPath();
        // The tag runs from after the leading slash to the second slash: /images/a%20b.png gives
        // tag images and relative path "a b.png"; with no second slash indexOf returns -1 and
        // substring throws.
        final int splitIndex = path.indexOf('/', 1);
        final String tag = Uri.decode(path.substring(1, splitIndex));
        final String s = Uri.decode(path.substring(splitIndex + 1));
        final File root = (File)this.roots.get(tag);
        if(root == null) {
            throw new IllegalArgumentException(BuilderFinisher.concat("Unable to find configured root for ", uri));
        } else {
            File file = new File(root, s);

            try {
                // Canonicalizing resolves .. segments and symbolic links before the root check, so
                // ../ cannot climb out unnoticed.
                file = file.getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }

            // The path must be the root itself or lie below it at a separator boundary.
            final String rootPath = root.getPath();
            final String rootPrefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
            if(!file.getPath().equals(rootPath) && !file.getPath().startsWith(rootPrefix)) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            } else {
                return file;
            }
        }
    }
}
