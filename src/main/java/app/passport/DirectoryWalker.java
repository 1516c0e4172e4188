/*
 * Builds, in its constructor, a flat list of absolute paths under a start directory, then hands
 * them out through the Enumeration methods. Without a digest filter every file and directory is
 * listed. With a filter, each subdirectory's path is hashed with a salt prefix, and only
 * directories whose digest is a key in the map are descended into. Files are always listed. The
 * list is a snapshot taken at construction, so later changes on disk are not seen.
 */
package app.passport;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DirectoryWalker implements Enumeration {
    /**
     * True only for a non-null empty string; null gives false.
     */
    public static boolean isEmpty(String string) {
        return string != null && string.isEmpty();
    }

    /**
     * Filled depth-first, with each directory added before its contents.
     */
    public List<String> pathList;
    public Iterator<String> pathIterator;
    /**
     * Keys are salted digests of directory paths; the Integer values are never read here.
     */
    public Map<ByteArrayKey, Integer> digestFilter;
    public MessageDigest digest;
    public final byte[] salt;

    /**
     * With no filter, salt or algorithm, the constructor takes the collect-everything branch.
     */
    public DirectoryWalker(String startPath) {
        this(startPath, null, null, null);
    }

    public DirectoryWalker(String startPath, Map<ByteArrayKey, Integer> digestFilter, byte[] salt, String digestAlgorithm) {
        this.digestFilter = digestFilter;
        this.salt = salt;

        // If the algorithm is null or unavailable, digest stays null.
        if (digestAlgorithm != null) {
            try {
                digest = MessageDigest.getInstance(digestAlgorithm);
            } catch (Exception exception) {
                // NoSuchAlgorithmException
            }
        }
        pathList = new ArrayList<String>();
        File dir = new File(startPath);
        // A start path that does not exist leaves the list empty, so hasMoreElements is false at
        // once.
        if (dir.exists()) {
            if (digestFilter != null) {
                collectFilteredPaths(dir); // Only directories whose salted digest is in digestFilter are descended into.
            } else {
                collectPaths(dir); // All paths are collected.
            }
        }
        pathIterator = pathList.iterator();
    }

    @Override
    public String nextElement() {
        // Throws NoSuchElementException once the list is exhausted, per the Iterator contract.
        return pathIterator.next();
    }

    public void collectPaths(File parentDir) {
        pathList.add(parentDir.getAbsolutePath());
        // listFiles returns null for a non-directory or on an I/O error; that directory then
        // contributes only its own path.
        File[] files = parentDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    collectPaths(f);
                } else {
                    pathList.add(f.getAbsolutePath());
                }
            }
        }
    }

    @Override
    public boolean hasMoreElements() {
        return pathIterator.hasNext();
    }

    public void collectFilteredPaths(File parentDir) {
        // The directory passed in is always listed, even the start directory, which is never
        // checked against the filter.
        pathList.add(parentDir.getAbsolutePath());
        File[] files = parentDir.listFiles();
        if (files != null) {
            int length = files.length;
            for (int i = 0; i < length; i = SafeMath.add(i, 1)) {
                File f = files[i];
                if (f.isDirectory()) {
                    // The same MessageDigest is shared across the recursion; resetting here starts
                    // every directory's hash from an empty state.
                    digest.reset();
                    digest.update(salt);
                    digest.update(f.getAbsolutePath().getBytes());
                    // The digest is wrapped in ByteArrayKey for the lookup, since a bare byte[]
                    // key would match only by identity.
                    ByteArrayKey hashed = new ByteArrayKey(digest.digest());
                    // For example, a start /a holding file /a/x and directory /a/b whose digest is
                    // absent gives [/a, /a/x]: /a/b and everything below it are left out.
                    if (digestFilter.containsKey(hashed)) {
                        collectFilteredPaths(f);
                    }
                } else {
                    pathList.add(f.getAbsolutePath());
                }
            }
        }
    }

}
