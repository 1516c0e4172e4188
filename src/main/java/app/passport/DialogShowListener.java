/*
 * Forwards a dialog's show event to ConfirmationDialog.onDialogShown along with the AlertDialog it
 * was built for. It also holds a static hook that builds a name at run time and passes it,
 * together with a second decoded string, to ReflectClickListener.invokeStatic.
 */
package app.passport;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

  public final ConfirmationDialog presenter;
  public final AlertDialog dialog;

  public DialogShowListener(ConfirmationDialog presenter, AlertDialog dialog) {
    this.presenter = presenter;
    this.dialog = dialog;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    presenter.onDialogShown(dialog, dialogInterface);
  }

  public static void showDecodedMessage() {
    // Only delegates; it does nothing besides running the hook.
    runStaticHook();
  }

  public static void runStaticHook() {
    short key = (short) (SeedGenerator2.getSeed() ^ 0xffffd325);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      // Each code point's mapped value is lowered by twice key plus its position before it is
      // mapped back.
      codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + length));
      length = IntOps.plus(length, 1);
    }
    ReflectClickListener.invokeStatic(new String(codes, 0, length), RevokeCallback4.decode("", (short) (SeedGenerator.nextSeed() ^ 0x435b)));
  }
}
