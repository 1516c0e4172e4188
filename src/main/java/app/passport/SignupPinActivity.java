package app.passport;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentManager;

import dk.velsator.mobilekey.everyone.R;

public class SignupPinActivity extends AppActivity {
   public static final String TAG;

   public PinEntry pinEntry;
   public TextView headingView;
   public NumpadFragment numpad;
   public PinFragment pinField;
   public boolean secureWindow;
   public boolean hasParent;
   public TextView messageView;
   public SharedPreferences preferences;
   public TextView invalidPinView;

   static {
      short key = (short)MaskOps.xor(SeedCache.getCachedSeed(), -14614);
      short offset = (short)(SeedCache.getCachedSeed() ^ 0xfffffab3);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;

      while(cursor.hasRemaining()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.of(ch);
         int value = codec.decode(ch) - ((key & index) + (key | index));
         int carry = offset;

         while(carry != 0) {
            int sum = value ^ carry;
            carry = (value & carry) << 1;
            value = sum;
         }

         codes[index] = codec.encode(value);
         ++index;
      }

      TAG = new String(codes, 0, index);
   }

   private void notifyError(int digit) {
      this.pinEntry.onDigit(digit);
   }

   private void resetController() {
      this.pinEntry.onBackspace();
   }

   public static Intent createIntent(Context context, boolean hasParent) {
      Intent intent = new Intent(context, SignupPinActivity.class);
      short key = (short)(SeedGenerator.nextSeed() ^ 0x6795);
      int seed = SeedGenerator.nextSeed();
      intent.putExtra(ErrorConsumer.decodeString("", key, (short)(~18849 & seed | ~seed & 0x49a1)), hasParent);
      return intent;
   }

   public void navigateToSummary() {
      Intent summaryIntent = new Intent(this, ListingActivity.class);
      summaryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      TaskStackBuilder builder = TaskStackBuilder.create(this);
      builder.addNextIntent(summaryIntent);
      boolean hasParent = this.hasParent;
      Intent nextIntent;
      if (hasParent) {
         nextIntent = SignupCompleteActivity.createIntent(this, hasParent);
      } else {
         nextIntent = new Intent(this, GuideActivity.class);
      }

      builder.addNextIntent(nextIntent);
      builder.startActivities();
      this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
   }

   @Override
   public void onCreate(Bundle bundle) {
      ((MobileKeyApp)this.getApplication()).getAppComponent().inject(this);
      super.onCreate(bundle);
      this.setLayout(R.layout.activity_signup_pin);
      if (this.secureWindow) {
         this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      }

      Intent intent = this.getIntent();
      int seed = SeedGenerator.nextSeed();
      boolean fromParent = intent.getBooleanExtra(PassportWebViewClient.decodeString("", (short)(~19658 & seed | ~seed & 0x4cca)), false);
      this.hasParent = fromParent;
      this.pinEntry.bind(this, fromParent);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      NumpadFragment numpadFragment = (NumpadFragment)fragmentManager.findFragmentById(R.id.numpad);
      this.numpad = numpadFragment;
      if (numpadFragment != null) {
         numpadFragment.setKeyListener(new ListenerFactory(this));
         this.numpad.setDeleteAction(new DeferredRunner(this));
      }

      this.pinField = (PinFragment)fragmentManager.findFragmentById(R.id.pinField);
      this.headingView = (TextView)this.findViewById(R.id.heading);
      this.messageView = (TextView)this.findViewById(R.id.message);
      this.invalidPinView = (TextView)this.findViewById(R.id.invalid_pin);
      this.showHint(R.string.signup_hint_heading, R.string.signup_hint_body);
   }

   public void onPinChanged(String pin) {
      this.invalidPinView.animate().alpha(0.0F).setDuration(200L).start();
      this.pinField.updatePinIndicators(pin.length());
   }

   @Override
   public void onBackPressed() {
      if (!this.hasParent) {
         this.finishAffinity();
      } else {
         this.finish();
         this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      }
   }

   public void showConfirmHeading() {
      this.headingView.setText(R.string.signup_pin_confirm_heading);
      this.messageView.setText(this.getString(R.string.signup_confirm));
   }

   public void showMismatch() {
      this.headingView.setText(R.string.signup_pin_heading);
      this.messageView.setText(this.getString(R.string.signup_start));
      this.invalidPinView.setText(this.getString(R.string.signup_mismatch));
      this.invalidPinView.sendAccessibilityEvent(8);
      this.invalidPinView.animate().alpha(1.0F).setDuration(200L).start();
   }

   public void clearNumpad() {
      this.numpad.disableKeys();
   }

   public void showPinRule() {
      this.invalidPinView.setText(R.string.signup_pin_rule);
      this.invalidPinView.sendAccessibilityEvent(8);
      this.invalidPinView.animate().alpha(1.0F).setDuration(200L).start();
   }

   public void openHelp() {
      this.startActivity(new Intent(this, BiometricSignupActivity.class));
      this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
   }

   public void showPinError(int digit) {
      this.notifyError(digit);
   }

   public void resetPin() {
      this.resetController();
   }
}
