/*
 * Forwards each click to the held ListingActivity's onCloseClick, and offers a static helper that
 * casts a BaseClient to AuthClient after a null check.
 */
package app.passport;

import android.view.View;

import dagger.internal.Preconditions;

public final class DelegatingClickListener implements View.OnClickListener {
  public final ListingActivity handler;

  public static AuthClient requireAuthClient(BaseClient client) {
    DelegatingState.asAuthClient(client);
    // Dagger's Preconditions.checkNotNull throws NullPointerException for a null client, so the
    // cast below only ever sees a non-null value.
    Preconditions.checkNotNull(
            client, ClickForwarder.transform("", (short)(SeedGenerator2.getSeed() ^ 0xEEF3), (short)(BitOps3.xor(SeedGenerator2.getSeed(), -25413)))
    );

    // A non-null client that is not an AuthClient fails here with ClassCastException.
    return (AuthClient)client;
  }

  public DelegatingClickListener(ListingActivity handler) {
    this.handler = handler;
  }

  @Override
  public final void onClick(View
              it) {
    this.handler.onCloseClick(it);
  }
}
