package app.passport;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.Set;

/** Looks for byte keywords in one file; MatchTask runs scan() and MatchTask.findMatches does the matching. */
public class FileScanner {
    public final File file;
    public final ByteArrayKey[] keywords;
    public Set<Integer> found = Collections.emptySet();

    public FileScanner(File file, ByteArrayKey[] keywords) {
        this.file = file;
        this.keywords = keywords;
    }

    public static void scan(FileScanner scanner) {
        // fallback[j][k]: length of the longest proper prefix of keyword j that ends at byte k
        int[][] fallback = new int[scanner.keywords.length][];
        for (int j = 0; j < scanner.keywords.length; j++) {
            byte[] word = scanner.keywords[j].bytes;
            int[] table = new int[word.length];
            for (int k = 1, len = 0; k < word.length; k++) {
                while (len > 0 && word[k] != word[len]) {
                    len = table[len - 1];
                }
                if (word[k] == word[len]) {
                    len++;
                }
                table[k] = len;
            }
            fallback[j] = table;
        }
        try (RandomAccessFile f = new RandomAccessFile(scanner.file, "r")) {
            scanner.found = MatchTask.findMatches(f, scanner.keywords, fallback, f.length());
        } catch (IOException e) {
            scanner.found = Collections.emptySet();
        }
    }
}
