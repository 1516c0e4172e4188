package app.passport;

// A simple marker interface
public interface Tagged {
}
