package app.passport;

public class Defaults {
   public static double defaultAmount = 0.0;
   public static String defaultText = "";
}
