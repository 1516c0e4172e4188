package app.passport;

public class BitOps {
   public static double defaultRate = 0.0;
   public static String defaultLabel = "";

   public static int or(int first, int second) {
      return -1 - (-1 - first & -1 - second);
   }

   public static int xor(int first, int second) {
      return BitOps3.xor(first, second);
   }
}
