package app.passport;

public class MarkerClass {
}
