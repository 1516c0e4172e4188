package app.passport;

import androidx.lifecycle.Observer;

import io.tpa.tpalib.TPA;

import java.io.InputStream;

import net.sf.scuba.smartcards.CardServiceException;

public final class TrackingObserver<T> implements Observer<UiState> {

    public final RevalidationActivity owner;

    @Override
    public final void onChanged(UiState uiState) {
        if (uiState != null) {
            switch (uiState) {
                case FINISHED: {
                    // decode the event name
                    int seed = SeedGenerator.nextSeed();
                    short eventKey = (short) ((seed | 0x25a4) & (~seed | ~9636));
                    int[] eventCodes = new int["".length()];
                    StringCursor eventCursor = new StringCursor("");
                    int eventIndex = 0;
                    while (eventCursor.hasRemaining()) {
                        int ch = eventCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        int shift = BitAdd.add(eventKey, eventKey);
                        int carry = eventIndex;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        eventCodes[eventIndex] = codec.encode(decoded - shift);
                        eventIndex = IntAdd.add(eventIndex, 1);
                    }
                    String eventName = new String(eventCodes, 0, eventIndex);
                    // decode the event value
                    int valueSeed = SeedGenerator.nextSeed();
                    short valueKey = (short) (~14730 & valueSeed | ~valueSeed & 0x398a);
                    int[] valueCodes = new int["".length()];
                    StringCursor valueCursor = new StringCursor("");
                    int valueIndex = 0;
                    while (valueCursor.hasRemaining()) {
                        int ch = valueCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        int doubled = valueKey;
                        int carry = valueKey;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        valueCodes[valueIndex] = codec.encode(decoded - BitAdd.add(SafeMath.add(doubled, valueKey), valueIndex));
                        valueIndex = SafeMath.add(valueIndex, 1);
                    }
                    TPA.trackEvent(eventName, new String(valueCodes, 0, valueIndex));
                    RevalidationActivity.closeScreen(this.owner);
                    break;
                }
                default:
                    break;
            }
        }
    }

    public static InputStream openStream(PassportFileSource passportFileSource) throws CardServiceException {
        return passportFileSource.openFileById((short) 285);
    }

    public TrackingObserver(RevalidationActivity revalidationActivity) {
        this.owner = revalidationActivity;
    }
}
