/*
 * A fragment that shows four PIN indicator views. After inflating its layout, it collects the
 * indicators in the order of pinFieldIds. updatePinIndicators then marks the digits already
 * entered by swapping background drawables.
 */
package app.passport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dk.velsator.mobilekey.everyone.R;

import java.util.ArrayList;
import java.util.List;

public class PinFragment extends Fragment {

  public int[] pinFieldIds = new int[] {R.id.pin_field1, R.id.pin_field2, R.id.pin_field3, R.id.pin_field4};
  /**
   * Filled in onCreateView in pinFieldIds order, so index i holds the indicator for the i-th
   * digit.
   */
  public List<View> pinViews = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View pinView = inflater.inflate(R.layout.fragment_pin_numbers, container, false);

    for (int fieldId : pinFieldIds) {
      pinViews.add(pinView.findViewById(fieldId));
    }

    // Starts with no digits entered, so every indicator gets the plain drawable.
    updatePinIndicators(0);
    return pinView;
  }

  /**
   * For pinLength 2, indicators 0 and 1 get the filled drawable and 2 and 3 the plain one. A value
   * of 4 or more fills all four, and 0 or a negative value fills none.
   */
  public void updatePinIndicators(int pinLength) {
    for (int i = 0; i < pinViews.size(); i++) {
      View pinView = pinViews.get(i);

      int drawableId = R.drawable.pin_number;
      if (pinLength == i) {
        // Indicate the next integer you should input
        drawableId = R.drawable.pin_number;
      } else {
        if (pinLength > i) {
          // Fill previous values
          drawableId = R.drawable.pin_number_filled;
        }
      }

      pinView.setBackgroundResource(drawableId);
    }
  }
}
