package app.passport;

public class AppConfig {
    public static String token;
}
