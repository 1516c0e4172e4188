/*
 * Secure-window screen that finishes itself once the inherited page reports ready, then opens
 * SignupPinActivity with a slide animation.
 */
package app.passport;

import android.content.Intent;
import android.os.Bundle;

import dk.velsator.mobilekey.everyone.R;

public class RedirectActivity extends NemidView
{
 @Override
 public void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);
  WindowSecurity.apply(this, WindowMode.SECURE);
 }

 @Override
 public void onPageReady()
 {
  finish();
  startActivity(new Intent(this, SignupPinActivity.class));
  overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
 }
}
