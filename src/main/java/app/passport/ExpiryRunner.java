/*
 * Runnable that calls onExpiry on its RevalidationPresenter when run.
 */
package app.passport;

import dagger.internal.Preconditions;

public final class ExpiryRunner implements Runnable {
  public final RevalidationPresenter controller;

  /**
   * Validates the instance, checks that it is not null using a decoded message, and then casts it.
   * Any BoundInstance that is not a BoundService fails the cast with ClassCastException.
   */
  public static BoundService provide(BoundInstance instance) {
    InstanceValidator.validate(instance);
    int seed = SeedGenerator.nextSeed();
    Preconditions.checkNotNull(instance,
        TextDecoder.decode("",
            (short) (seed ^ 23987), (short) (SeedGenerator.nextSeed() ^ 0x6c81)));
    return (BoundService) instance;
  }

  public ExpiryRunner(RevalidationPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    controller.onExpiry();
  }
}
