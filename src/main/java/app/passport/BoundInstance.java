package app.passport;

// The instance ExpiryRunner.provide binds as a BoundService.
public interface BoundInstance extends BoundService {
}
