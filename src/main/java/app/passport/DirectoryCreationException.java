/*
 * Makes sure a path names an existing directory, deleting a non-directory that occupies it and
 * then creating it. Failure is reported as an IOException whose message ends with the path. The
 * exception class only hosts this static helper.
 */
package app.passport;

import java.io.File;
import java.io.IOException;

public class DirectoryCreationException extends Exception {
    public static void ensureDirectory(File dir) throws IOException {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return;
            }

            // The result of delete is ignored, so a failed delete shows up as the mkdir failure
            // below.
            dir.delete();
        }

        // mkdir creates only the last path element, so a missing parent directory also ends up in
        // this branch.
        if (!dir.mkdir()) {
            StringBuilder builder = new StringBuilder();

            int seed = SeedGenerator3.getCachedSeed();
            short key = (short) (0x6E0A & seed | ~seed & ~0x6E0A);

            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;

            while (cursor.hasRemaining()) {
                int codePoint = cursor.nextChar();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);

                // Each character is lowered by this key-derived amount plus its own index.
                int shifted = IntMixer.mix(key + key, key) + index;

                chars[index] = codec.encode(decoded - shifted);
                index = SafeMath.add(index, 1);
            }

            String result = new String(chars, 0, index);
            throw new IOException(builder.append(result).append(dir.getPath()).toString());
        }

        // Checked again after a successful mkdir, so the method returns normally only when the
        // path really is a directory.
        if (!dir.isDirectory()) {
            String message = ButtonClickListener2.decryptString("", (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 15551)) + dir.getPath();
            throw new IOException(message);
        }
    }

}
