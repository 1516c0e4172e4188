package app.passport;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class AnimatedCollapse extends Animation {
   public final View view;
   public final int startHeight;

   public AnimatedCollapse(View view, int startHeight) {
      this.view = view;
      this.startHeight = startHeight;
   }

   @Override
   public void applyTransformation(float progress, Transformation transformation) {
      if (progress == 1.0F) {
         this.view.setVisibility(View.GONE);
      } else {
         ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
         int height = this.startHeight;
         layoutParams.height = height - (int)((float)height * progress);
         this.view.requestLayout();
      }

   }

   public static String transformText(String text, short key, short offset) {
      int[] codes = new int[text.length()];
      StringCursor cursor = new StringCursor(text);
      int index = 0;

      while(cursor.hasRemaining()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.of(ch);
         int value = codec.decode(ch);
         int sum = key;
         int carry = index;

         while(carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }

         int shifted = (sum & value) + (sum | value);
         codes[index] = codec.encode((shifted & offset) + (shifted | offset));
         index++;
      }

      return new String(codes, 0, index);
   }

   @Override
   public boolean willChangeBounds() {
      return true;
   }

   public static String decode(String text, short key, short offset) {
      return transformText(text, key, offset);
   }
}
