package app.passport;

// The type ExpiryRunner.provide hands out for a BoundInstance.
public interface BoundService {
}
