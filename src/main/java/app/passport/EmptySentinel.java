package app.passport;

public class EmptySentinel {
}
