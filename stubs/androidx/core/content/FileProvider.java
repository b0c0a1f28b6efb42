/* Stand-in for androidx FileProvider, its internals that MainActivity inlines public. */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class FileProvider extends ContentProvider
{
    /** Reads the roots (name to canonical folder) from the paths meta-data. */
    public static Object getPathStrategy(Context context, String authority)
    {
        PackageManager pm = context.getPackageManager();
        SimplePathStrategy strategy = new SimplePathStrategy();
        strategy.mAuthority = authority;
        try
        {
            XmlResourceParser in = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                    .loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next())
            {
                File target = type != XmlPullParser.START_TAG ? null : "cache-path".equals(in.getName()) ? context.getCacheDir()
                        : "external-files-path".equals(in.getName()) ? context.getExternalFilesDir(null) : null;
                if (target != null)
                {
                    strategy.mRoots.put(in.getAttributeValue(null, "name"), new File(target, in.getAttributeValue(null, "path")).getCanonicalFile());
                }
            }
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("Bad paths meta-data of " + authority, e);
        }
        return strategy;
    }

    /** Maps "/root-name/relative/path" back to a file under that root. */
    private File getFileForUri(Uri uri)
    {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        File root = ((SimplePathStrategy) getPathStrategy(getContext(), uri.getAuthority())).mRoots.get(Uri.decode(path.substring(1, split)));
        if (root == null)
        {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        return new File(root, Uri.decode(path.substring(split + 1)));
    }

    @Override
    public boolean onCreate()
    {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
    {
        return ParcelFileDescriptor.open(getFileForUri(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        File file = getFileForUri(uri);
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri)
    {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        throw new UnsupportedOperationException();
    }

    public static class SimplePathStrategy
    {
        public String mAuthority;
        public final HashMap<String, File> mRoots = new HashMap<String, File>();
    }
}
