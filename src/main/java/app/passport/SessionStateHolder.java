package app.passport;

public class SessionStateHolder {
}
