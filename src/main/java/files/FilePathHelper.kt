/*
 * Maps a Uri to a file path by its scheme, querying the ContentResolver only for content Uris; it
 * keeps no state between calls.
 */
package files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Resolves the Uri of a picked or taken picture to the path of its file.
 */
object FilePathHelper {

    /**
     * A file Uri gives its own path; a content Uri gives the file its provider names in the _data
     * column. Null when the provider names no file, or for any other Uri.
     */
    fun getPath(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path
            // query may return null, and the safe call then makes the whole result null.
            ContentResolver.SCHEME_CONTENT -> context.contentResolver
                .query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    // getColumnIndex gives -1 for a missing column, and moveToFirst fails on an
                    // empty cursor; both cases yield null.
                    if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
                }
            else -> null
        }
    }
}
