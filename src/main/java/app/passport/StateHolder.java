package app.passport;

public class StateHolder {

    public static double lastLongitude = 0;
    public static String lastRevoked = "";
}
