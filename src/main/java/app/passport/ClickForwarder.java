package app.passport;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
   public final ErrorActivity activity;

   public ClickForwarder(ErrorActivity activity) {
      this.activity = activity;
   }

   public static String transform(String text, short key, short offset) {
      int[] codes = new int[text.length()];
      StringCursor cursor = new StringCursor(text);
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

      return new String(codes, 0, index);
   }

   @Override
   public final void onClick(View view) {
      this.activity.onOpenHomeAgainClick(view);
   }
}
