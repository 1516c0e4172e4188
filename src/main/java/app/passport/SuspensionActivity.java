/*
 * Shows a suspension message passed in through the starting Intent. Back press closes this
 * activity together with the activities below it in the task that share its affinity, instead of
 * returning to an earlier screen.
 */
package app.passport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import dk.velsator.mobilekey.everyone.R;

public class SuspensionActivity extends BaseActivity2 {

    /**
     * Decoded once when the class loads: each output character is the mapped input minus key plus
     * position, plus the offset, with index stepped by the (index & 1) + (index | 1) form of index
     * + 1.
     */
    public static final String EXTRA_MESSAGE;

    static {
        short key = (short) KeyMath.combine(SeedGenerator.nextSeed(), 8651);
        short offset = (short) MenuItemClickListener.xor(SeedGenerator.nextSeed(), 17211);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromIndex(
                    IntSum.add(mapper.toIndex(codePoint) - IntAdder.add(key, index), offset));
            index = (index & 1) + (index | 1);
        }
        EXTRA_MESSAGE = new String(codePoints, 0, index);
    }

    public static Intent createIntent(final Context context, final String message) {
        Intent intent = new Intent(context, SuspensionActivity.class);
        int seed = SeedGenerator2.getSeed();
        // The extra key is decoded on each call, while onCreate decodes its lookup key by a
        // different routine; the message is found only if both yield the same string.
        intent.putExtra(StringDeobfuscator.deobfuscate("",
                (short) ((seed | 0xfffff069) & (~seed | ~-3991)),
                (short) KeyMath.combine(SeedGenerator2.getSeed(), -29)), message);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.activity_suspension);
        this.setupViews();
        String message = this.getIntent().getStringExtra(PassportWebViewClient.decodeString("",
                (short) BooleanCallRunnable.xor(SeedGenerator3.getCachedSeed(), -26975)));
        TextView textView = (TextView)this.findViewById(R.id.suspension_text);
        textView.setText(message);
    }

    @Override
    public void onBackPressed() {
        this.finishAffinity();
    }
}
