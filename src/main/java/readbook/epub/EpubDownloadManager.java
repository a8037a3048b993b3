/*
 * Downloads an EPUB into the app's cache directory, parses it, and keeps the parsed result as a
 * serialized object file beside it. Both files share a key built from the book id and URL, with
 * .epub and .obj suffixes, so each id and URL pair has its own two cache files. loadParsedBook
 * tries the parsed cache first, then calls download, which reuses a non-empty .epub, then parses
 * with EpubParser and writes the result back. A null or empty URL becomes DEFAULT_EPUB_URL at each
 * entry point, and all network and file work runs on the calling thread, throwing on failure.
 */
package readbook.epub;

import android.content.Context;
import android.text.TextUtils;

import com.syremex.base.utils.FileUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class EpubDownloadManager {
    public static final String DEFAULT_EPUB_URL =
            "https://books.example/backend-upload/export/%E6%96%87%E5%8C%96%E8%87%AA%E4%BF%A1_%E6%B0%91%E6%97%8F%E5%A4%8D%E5%85%B4_20260422112919.epub";

    /**
     * Same as passing a null URL, which falls back to DEFAULT_EPUB_URL.
     */
    public File download(Context context, int bookId) throws Exception {
        return download(context, bookId, null);
    }

    public File download(Context context, int bookId, String epubUrl) throws Exception {
        // If the directory cannot be made, opening the output stream below throws and the
        // exception reaches the caller.
        File rootDir = getRootDir(context);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        if (TextUtils.isEmpty(epubUrl)) {
            epubUrl = DEFAULT_EPUB_URL;
        }

        // For book 12 and URL u the file is "readbook_" + MD5("12_" + u) + ".epub", so changing
        // either value gives a different file.
        String fileKey = buildCacheKey(bookId, epubUrl);
        File targetFile = new File(rootDir, fileKey + ".epub");
        // A zero-length file is not treated as cached; the download overwrites it.
        if (targetFile.exists() && targetFile.length() > 0L) {
            LogUtils.d("ReadBookEpub", "use cached epub:" + targetFile.getAbsolutePath());
            return targetFile;
        }

        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            LogUtils.d("ReadBookEpub", "start download epub url:" + epubUrl);
            URL url = new URL(epubUrl);
            connection = (HttpURLConnection) url.openConnection();
            // Connect waits up to 15 s and each read up to 20 s; a timeout throws into the catch
            // below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod("GET");
            connection.connect();

            // getInputStream throws for an HTTP error status, which takes the same catch path.
            inputStream = connection.getInputStream();
            outputStream = new FileOutputStream(targetFile);
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 only at end of stream, so the loop copies the whole body in 8 KB
            // chunks.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            LogUtils.d("ReadBookEpub", "download epub success:" + targetFile.getAbsolutePath());
            return targetFile;
        } catch (Exception e) {
            LogUtils.e("ReadBookEpub", "download error:" + e.getMessage());
            // drop the partially written file so it is not taken as a cached copy
            if (targetFile.exists()) {
                targetFile.delete();
            }
            // The original exception is rethrown so the caller sees why the download failed.
            throw e;
        } finally {
            // Runs on both success and failure, closing streams and the connection.
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public ParsedEpubBook loadParsedBook(Context context, int bookId) throws Exception {
        return loadParsedBook(context, bookId, null);
    }

    public ParsedEpubBook loadParsedBook(Context context, int bookId, String epubUrl) throws Exception {
        // Defaulting first keeps the parsed cache key equal to the one download computes for the
        // .epub.
        if (TextUtils.isEmpty(epubUrl)) {
            epubUrl = DEFAULT_EPUB_URL;
        }
        File parsedCacheFile = getParsedCacheFile(context, bookId, epubUrl);
        ParsedEpubBook cachedParsedBook = readParsedCache(parsedCacheFile);
        if (cachedParsedBook != null) {
            LogUtils.d("ReadBookEpub", "use parsed cache:" + parsedCacheFile.getAbsolutePath());
            return cachedParsedBook;
        }
        File epubFile = download(context, bookId, epubUrl);
        // A null parse result is returned as is and not cached, so the next call parses again.
        ParsedEpubBook parsedBook = new EpubParser().parse(epubFile);
        if (parsedBook != null) {
            writeParsedCache(parsedCacheFile, parsedBook);
        }
        return parsedBook;
    }

    private File getRootDir(Context context) {
        return new File(context.getCacheDir(), "readbook_epub");
    }

    private File getParsedCacheFile(Context context, int bookId, String epubUrl) {
        String fileKey = buildCacheKey(bookId, epubUrl);
        // Shares the .epub's key and directory, differing only in suffix.
        return new File(getRootDir(context), fileKey + ".obj");
    }

    private String buildCacheKey(int bookId, String epubUrl) {
        // Defaulting here too makes a null URL and DEFAULT_EPUB_URL produce the same key.
        if (TextUtils.isEmpty(epubUrl)) {
            epubUrl = DEFAULT_EPUB_URL;
        }
        return "readbook_" + StringUtils.MD5Encode(String.valueOf(bookId) + "_" + epubUrl);
    }

    private ParsedEpubBook readParsedCache(File parsedCacheFile) {
        // A missing or empty file counts as no cache without being read.
        if (parsedCacheFile == null || !parsedCacheFile.exists() || parsedCacheFile.length() <= 0L) {
            return null;
        }
        Object cachedObject = FileUtils.ReadObject(parsedCacheFile.getAbsolutePath(), 0);
        // Any other result, null included, falls through to deleting the file so the next load
        // rebuilds it.
        if (cachedObject instanceof ParsedEpubBook) {
            return (ParsedEpubBook) cachedObject;
        }
        if (parsedCacheFile.exists()) {
            parsedCacheFile.delete();
        }
        return null;
    }

    private void writeParsedCache(File parsedCacheFile, ParsedEpubBook parsedBook) {
        if (parsedCacheFile == null || parsedBook == null) {
            return;
        }
        File parent = parsedCacheFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // A failed write is only logged; the caller still gets the parsed book, and the next load
        // parses again.
        boolean writeSuccess = FileUtils.WriteObject(parsedCacheFile.getAbsolutePath(), parsedBook, false);
        LogUtils.d("ReadBookEpub", "write parsed cache " + (writeSuccess ? "success:" : "fail:") + parsedCacheFile.getAbsolutePath());
    }
}
