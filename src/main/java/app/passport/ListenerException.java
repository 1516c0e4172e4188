package app.passport;

public class ListenerException extends Exception {
}
