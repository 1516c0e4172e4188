/*
 * Reads a text file line by line, splits each line on a decoded separator and, for lines whose
 * eighth field starts with a decoded prefix, keeps that field minus its first character. The
 * distinct results sit in a set and are handed out through the Enumeration methods via an iterator
 * over it, in no fixed order. The no-argument constructor decodes a file name from a seed before
 * loading; loadFile must run before any element is read.
 */
package app.passport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class FileLineEnumeration implements java.util.Enumeration {

    public HashSet<String> entries;

    public Iterator<String> iterator;

    /**
     * Static helper with no tie to the enumeration; it stores the given store in the app's
     * userStore field.
     */
    public static void setTarget(MobileKeyApp ij, KeyValueStore xp1) {
        ij.userStore = xp1;
    }

    public FileLineEnumeration() {
        int seed = SeedGenerator3.getCachedSeed();
        short s = (short) (~-7193 & seed | ~seed & ~0x1c18);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Each output code is the input code plus three times the seed-derived short plus the
            // position index.
            codes[i] = codec.fromCode(AddMath.add(AddMath.add(AddMath.add(s, s), s) + i, code));
            i = SafeMath.add(i, 1);
        }
        loadFile(new String(codes, 0, i));
    }

    public FileLineEnumeration(String filename) {
        loadFile(filename);
    }

    @Override
    public String nextElement() {
        return iterator.next();
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    public void loadFile(String filename) {
        // A new set on each load drops the results of any earlier load.
        entries = new HashSet<String>();

        try (FileReader fileReader = new FileReader(new File(filename));
             BufferedReader reader = new BufferedReader(fileReader)) {
            String line = null;
            while ((line = reader.readLine()) != null) {
                int seed = ScrambleRandom.nextInt();
                String separator = DecoderRunner.decodeString("", (short) ((seed | 0xffffc9b9) & (~seed | ~-13895)));
                // String.split treats the separator as a regular expression.
                String[] split = line.split(separator);
                // Lines with fewer than eight fields have no index 7, so split[7] would throw.
                if ( split.length < 8 ) {
                    // sanity check - ignore malformed
                    continue;
                }

                String extension = split[7];
                int prefixSeed = SeedGenerator3.getCachedSeed();
                String groupPrefix = StringDecoder.decode("", (short) ((prefixSeed | 0xffffc73f) & (~prefixSeed | ~-14529)),
                        (short) XorMath.xor(SeedGenerator3.getCachedSeed(), -9939));
                // If the field starts with the prefix, add it without its first character
                if (extension.startsWith(groupPrefix)) {
                    entries.add(split[7].substring(1));
                }
            }
        } catch (Throwable e) {
            // read errors are ignored; entries read so far are kept
        }

        // The iterator is built after reading, even when reading failed, so enumeration covers
        // whatever was gathered.
        iterator = entries.iterator();
    }

}
