package app.passport;

public class PlaceholderHolder {
}
