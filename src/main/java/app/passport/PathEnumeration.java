/*
 * Enumerates the entries of a path-list string split on the platform path separator. The string is
 * either passed in or read from a system property whose name is built from a shifted code-point
 * string. StringTokenizer treats adjacent separators as one, so no empty elements are returned.
 */
package app.passport;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class PathEnumeration implements Enumeration {
   public StringTokenizer tokenizer;

   public PathEnumeration() throws IllegalArgumentException {
      short key = (short) (SeedGenerator.nextSeed() ^ 0x79d5);
      int[] chars = new int["".length()];
      CodePointCursor cursor = new CodePointCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int cp = cursor.next();
         CharCodec codec = CharCodec.of(cp);
         int decoded = codec.decode(cp);
         int mixed = BitMixer.mix(key, key);
         // The offset (mixed & i) + (mixed | i) equals mixed + i. For example, 6 and 3 give 2 + 7
         // = 9.
         chars[i] = codec.encode(BitMixer.mix((mixed & i) + (mixed | i), decoded));
         i = ClickForwarder14.sum(i, 1);
      }
      String propertyName = new String(chars, 0, i);
      // A missing property returns null, and setPath then throws IllegalArgumentException.
      String path = System.getProperty(propertyName);
      this.setPath(path);
   }

   public PathEnumeration(String path) throws IllegalArgumentException {
      this.setPath(path);
   }

   public void setPath(String path) throws IllegalArgumentException {
      if(path == null) {
         throw new IllegalArgumentException();
      } else {
         this.tokenizer = new StringTokenizer(path, File.pathSeparator);
      }
   }

   @Override
   public String nextElement() {
      // Throws NoSuchElementException if called after hasMoreElements has returned false.
      return this.tokenizer.nextToken();
   }

   @Override
   public boolean hasMoreElements() {
      return this.tokenizer.hasMoreElements();
   }

   public static LongFactory defaultConfig() {
      return LongFactoryInstanceHolder.getInstance();
   }
}
