/*
 * Screen that shows receipt text passed in its starting intent. onCreate injects dependencies,
 * sets the layout, optionally marks the window secure, fills the text view from the extra named by
 * key, and wires the OK button. A receiver created in onCreate is registered on each resume for a
 * decoded action and unregistered on pause. Each pause also finishes the activity, so leaving the
 * screen closes it.
 */
package app.passport;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

public class ReceiptActivity extends BaseActivity2 {
  /**
   * Name of the intent extra that holds the receipt; it is decoded once when the class loads.
   */
  public static String key;
  public BroadcastReceiver receiver;
  public boolean secureWindow;

  static {
    key = "";
    short s = (short) BitOps3.xor(SeedSource.next(), -8192);
    short s1 = (short) BitOps3.xor(SeedSource.next(), -27851);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int n = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int code = codec.toCode(codePoint);
      codes[n] = codec.fromCode(SafeMath.add(SafeMath.add(s, n), code) + s1);
      n++;
    }
    key = new String(codes, 0, n);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((MobileKeyApp) getApplication()).getAppComponent().visitReceipt(this);
    // Injection runs first so that injected fields are set before base-class setup and before
    // secureWindow is read below.
    super.onCreate(savedInstanceState);

    this.setContentLayout(R.layout.activity_reciept);

    // FLAG_SECURE blocks screenshots and display on non-secure outputs.
    if (secureWindow) {
      getWindow().setFlags(
          WindowManager.LayoutParams.FLAG_SECURE,
          WindowManager.LayoutParams.FLAG_SECURE);
    }

    Intent intent = getIntent();
    // This is null if the extra is missing.
    String receipt = intent.getStringExtra(key);

    TextView receiptText = (TextView) findViewById(R.id.reciept_context);
    receiptText.setText(receipt);


    View okBtn = findViewById(R.id.reciept_btn);
    okBtn.setOnClickListener(new ReceiptBackClickListener(this));

    // Created here but registered only in onResume.
    receiver = new FinishReceiver(this);
  }

  private void goBack(View view) {
    onBackPressed();
  }

  @Override
  public void onResume() {
    super.onResume();


    // Paired with unregisterReceiver in onPause, so each registration is released once the screen
    // is left.
    registerReceiver(receiver, new IntentFilter(PassportWebViewClient.decodeString("",
        (short) ShortMixer.mix(SeedGenerator2.getSeed(), -16671))));
  }

  @Override
  public void onPause() {
    super.onPause();

    unregisterReceiver(receiver);

    // The activity finishes whenever it pauses, so it does not stay in the back stack.
    finish();
  }

  /**
   * Public entry that goes through goBack to onBackPressed.
   */
  public void onBackClick(View view) {
  	goBack(view);
  }
}
