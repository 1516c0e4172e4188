package app.passport;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Set;

/** Matching single task. */
public final class MatchTask implements java.lang.Runnable {
    // The task instance reference
    public final FileScanner
            task;

    /** Constructor.
     *
     * @param task Task instance reference
     */
    public MatchTask(FileScanner task) {
        this.task = task;
    }

    /** Finds the keywords that occur in the file.
     *
     * @param f File to read
     * @param keywords Keywords to look for
     * @param forwardFiniteAutomata Fallback states per keyword
     * @param inputSize Number of bytes to read
     * @return Indices of the keywords found
     * @throws IOException If reading the file fails
     */
    public static Set<Integer> findMatches(
            RandomAccessFile f,
            ByteArrayKey[] keywords,
            int[][] forwardFiniteAutomata,
            long inputSize)
            throws IOException {
        Set<Integer> candidates = new HashSet<Integer>();
        int[] states = new int[keywords.length];
        int currentChar;
        for (long i = 0; i < inputSize; i
                = RevokeCallback6.add(
                        i,
                        1)) {
            currentChar = f.read();

            for (int j = 0; j < keywords.length; j = IntArithmetic.add(j, 1)) {
                if (currentChar == keywords[j].bytes[states[j]]) {
                    states[j] = IntArithmetic.add(states[j], 1);
                    if (states[j] == keywords[j].bytes.length) {
                        candidates.add(j);
                        states[j] = 0;
                    }
                } else {
                    if (states[j] != 0) {
                        states[j] = forwardFiniteAutomata[j][IntArithmetic.add(states[j], -1)];
                        // Re-check the same keyword with the fallback state
                        j = ClickForwarder14.sum(j, -1);
                    }
                }
            }
        }

        return candidates;
    }

    /** Run. */
    @Override
    public final void run() {
        FileScanner.scan(task);
    }
}
