/*
 * Copies a native library out of the app's installed APKs into a given file. installLibrary asks
 * findLibrary for the entry lib/<abi>/<libName>, which searches the base APK and then each split
 * APK, trying ABIs in the caller's order. The match comes back as a ZipLocation that still holds
 * the open ZipFile. If nothing matches, listAbis reports which ABI folders do hold the library and
 * installLibrary throws MissingLibraryException. Otherwise the entry is streamed to disk in up to five
 * attempts, checked by size and given permissions, and the ZipFile is closed in a finally block.
 */
package app.nativelib;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibExtractor implements ReLinker.LibraryInstaller {
    /**
     * Skips a null argument and swallows any IOException, so installLibrary's finally block can close
     * both streams even when one was never opened.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns the first entry named lib/<abi>/<libName>, or null. For abis {"arm64-v8a",
     * "armeabi-v7a"} and libName "libfoo.so", lib/arm64-v8a/libfoo.so is tried before
     * lib/armeabi-v7a/libfoo.so in each APK, and the base APK is searched before any split. The
     * returned ZipFile stays open, and the caller must close it.
     */
    private static ZipLocation findLibrary(Context context, String[] abis, String libName, ReLinkerInstance sink) {
        String[] apkDirs;
        ApplicationInfo info = context.getApplicationInfo();
        String[] splitSourceDirs = info.splitSourceDirs;
        // The base APK always comes first; split APKs, when present, follow in the order
        // ApplicationInfo lists them.
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            apkDirs = new String[]{info.sourceDir};
        } else {
            apkDirs = new String[splitSourceDirs.length + 1];
            apkDirs[0] = info.sourceDir;
            System.arraycopy(splitSourceDirs, 0, apkDirs, 1, splitSourceDirs.length);
        }
        int i = 0;
        int length = apkDirs.length;
        while (i < length) {
            String apk = apkDirs[i];
            int tries = 5;
            ZipFile zip = null;
            // Opening each APK is attempted up to five times.
            while (true) {
                int triesLeft = tries - 1;
                if (tries <= 0) {
                    break;
                }
                try {
                    // Each failure uses up one try; after five failures zip stays null and this
                    // APK is skipped.
                    zip = new ZipFile(new File(apk), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {
                    tries = triesLeft;
                }
            }
            if (zip != null) {
                int rounds = 5;
                while (true) {
                    int roundsLeft = rounds - 1;
                    if (rounds <= 0) {
                        break;
                    }
                    for (String abi : abis) {
                        String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libName;
                        sink.getClass();
                        String.format(Locale.US, "Looking for %s in APK %s...", entryName, apk);
                        ZipEntry entry = zip.getEntry(entryName);
                        if (entry != null) {
                            return new ZipLocation(zip, entry);
                        }
                    }
                    rounds = roundsLeft;
                }
                // An APK with no match is closed before the next one is opened, so only the
                // matching ZipFile is handed back open.
                try {
                    zip.close();
                } catch (IOException e2) {
                }
            }
            i++;
        }
        return null;
    }

    /**
     * Collects the ABI folder names that contain libName, for the not-found report only. The regex
     * captures the single path segment between lib/ and /<libName>, so lib/x86_64/libfoo.so yields
     * x86_64. APKs that fail to open are skipped. The HashSet merges an ABI found in several APKs,
     * so the order of the returned array is not fixed.
     */
    private static String[] listAbis(Context context, String libName) {
        String[] apkDirs;
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libName);
        HashSet<String> res = new HashSet<>();
        ApplicationInfo info = context.getApplicationInfo();
        String[] splitSourceDirs = info.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            apkDirs = new String[]{info.sourceDir};
        } else {
            apkDirs = new String[splitSourceDirs.length + 1];
            apkDirs[0] = info.sourceDir;
            System.arraycopy(splitSourceDirs, 0, apkDirs, 1, splitSourceDirs.length);
        }
        ZipFile zip = null;
        for (String apk : apkDirs) {
            try {
                zip = new ZipFile(new File(apk), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                Matcher matcher = pattern.matcher(name);
                if (matcher.matches()) {
                    res.add(matcher.group(1));
                }
            }
            try {
                zip.close();
            } catch (IOException e2) {
            }
        }
        if (zip != null) {
            try {
                zip.close();
            } catch (IOException e2) {
            }
        }
        return res.toArray(new String[res.size()]);
    }

    @Override
    public final void installLibrary(Context context, String[] abis, String libName, File extractTo, ReLinkerInstance logger) {
        // Declared outside the try so the finally block can close the ZipFile that findLibrary
        // left open.
        ZipLocation location = null;
        try {
            location = findLibrary(context, abis, libName, logger);
            if (location == null) {
                String[] availableAbis;
                try {
                    // If the scan itself throws, the exception text takes the place of the ABI
                    // list, so the not-found error is still thrown with some detail.
                    availableAbis = listAbis(context, libName);
                } catch (Exception e) {
                    availableAbis = new String[]{e.toString()};
                }
                throw new MissingLibraryException(libName, abis, availableAbis);
            }
            // Extraction is attempted up to five times; a short or failed copy starts over.
            int tries = 5;
            while (true) {
                int triesLeft = tries - 1;
                if (tries <= 0) {
                    break;
                }
                logger.getClass();
                String.format(Locale.US, "Found %s! Extracting...", libName);
                try {
                    // A missing target file is created first; if creation fails or throws, that
                    // attempt is used up and the loop starts again.
                    if (!extractTo.exists() && !extractTo.createNewFile()) {
                        tries = triesLeft;
                        continue;
                    }
                } catch (IOException e) {
                    tries = triesLeft;
                    continue;
                }
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    in = location.zipFile.getInputStream(location.zipEntry);
                    out = new FileOutputStream(extractTo);
                    byte[] buffer = new byte[4096];
                    long totalSize = 0;
                    while (true) {
                        int read = in.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        totalSize += read;
                    }
                    // FileOutputStream truncates the file, and the flush and sync happen before
                    // the length is read. The size check therefore compares totalSize with bytes
                    // that reached disk: a 10,000-byte entry must leave a 10,000-byte file, or the
                    // attempt is retried.
                    out.flush();
                    out.getFD().sync();
                    long writtenSize = extractTo.length();
                    if (totalSize != writtenSize) {
                        tries = triesLeft;
                        continue;
                    }
                } catch (IOException e) {
                    tries = triesLeft;
                    continue;
                } finally {
                    // Both streams are closed on every path, including continue, before the next
                    // attempt reopens the entry and the file.
                    closeQuietly(in);
                    closeQuietly(out);
                }
                // Read and execute permission go to every user, and write permission goes to the
                // owner only.
                extractTo.setReadable(true, false);
                extractTo.setExecutable(true, false);
                extractTo.setWritable(true);
                return;
            }
            logger.getClass();
        } finally {
            // Releases the APK that findLibrary opened, both after a successful copy and when an
            // exception escapes.
            if (location != null) {
                try {
                    ZipFile zip = location.zipFile;
                    if (zip != null) {
                        zip.close();
                    }
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Pairs an open ZipFile with the entry found in it; whoever receives it is responsible for
     * closing zipFile.
     */
    public static final class ZipLocation {
        public ZipFile zipFile;
        public ZipEntry zipEntry;

        public ZipLocation(ZipFile zipFile, ZipEntry zipEntry) {
            this.zipFile = zipFile;
            this.zipEntry = zipEntry;
        }
    }
}
