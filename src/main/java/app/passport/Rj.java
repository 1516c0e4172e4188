/*
 * ServiceConnection that carries a CrcStore and three strings into a bound service. The
 * constructor stores each argument into a field found by reflection, with class and field names
 * computed at runtime from seed values. onServiceConnected reads the four values back in the same
 * order under NemIdState.lock, wraps the binder in a Messenger and hands everything to
 * ServiceBindTask.sendBindMessage. Disconnect and binding death clear the shared messenger and
 * reset the reference count under that lock. Every reflective lookup swallows its failures, so a
 * value it cannot reach stays null.
 */
package app.passport;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import java.lang.reflect.Field;

public class Rj implements ServiceConnection {

    // Fields are written and read through reflection by name
    public String D;

    /**
     * getField only finds public members, so these fields must stay public for the reflective
     * writes and reads to reach them.
     */
    public CrcStore G;

    public String Q;

    public String q;

    /**
     * Stores h, l, sid and ak one after another, each through Class.forName plus getField on names
     * built at runtime; a missing class or field, or a value of the wrong type, is skipped
     * silently, and that field keeps its default null.
     */
    public Rj(CrcStore h, String l, String sid, String ak) {
        String handlerClassName = RevokeCallback4.decodeString("", (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -16779));
        String handlerFieldName = ButtonClickListener2.decryptString("", (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -25281));
        try {
            Class<?> clazz = Class.forName(handlerClassName);
            // getField searches public fields, including inherited ones, of the named class.
            Field f = true ? clazz.getField(handlerFieldName) : clazz.getDeclaredField(handlerFieldName);
            f.setAccessible(true);
            // Field.set writes onto this instance, so the named class must be Rj or a supertype,
            // or set throws IllegalArgumentException, which is then swallowed.
            f.set(this, h);
        } catch (Throwable ignored) {
        }
        String labelClassName = DecoderRunner.decodeString("", (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -4251));
        String labelFieldName = AnimatedCollapse.transformText("", (short) BooleanCallRunnable.xor(SeedGenerator.nextSeed(), 26625), (short) (SeedGenerator.nextSeed() ^ 0x2814));
        try {
            Class<?> clazz = Class.forName(labelClassName);
            Field f = true ? clazz.getField(labelFieldName) : clazz.getDeclaredField(labelFieldName);
            f.setAccessible(true);
            f.set(this, l);
        } catch (Throwable ignored) {
        }
        short sidKey = (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -13380);
        int[] sidCodes = new int["".length()];
        StringCursor sidCursor = new StringCursor("");
        int sidLength = 0;
        while (sidCursor.hasMore()) {
            int ch = sidCursor.nextCodePoint();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Each output code is the input code plus twice sidKey plus its index; for example,
            // key 3 at index 2 turns code 100 into 108.
            sidCodes[sidLength] = codec.fromCode(IntOps.add(IntOps.add(sidKey, sidKey), sidLength) + code);
            sidLength = IntOps.add(sidLength, 1);
        }
        // new String(int[], offset, count) builds the string from code points, and sidLength
        // counts only the entries the loop wrote.
        String sidClassName = new String(sidCodes, 0, sidLength);
        int seed = SeedGenerator3.getCachedSeed();
        int seed1 = SeedGenerator3.getCachedSeed();
        // (seed | 0xffffb324) & (~seed | ~-19676) equals seed ^ 0xffffb324, because -19676 is
        // 0xffffb324; the second key works the same way with 0xffffdcb2.
        String sidFieldName = ClickForwarder.transform("", (short) ((seed | 0xffffb324) & (~seed | ~-19676)),
                (short) ((seed1 | 0xffffdcb2) & (~seed1 | ~-9038)));
        try {
            Class<?> clazz = Class.forName(sidClassName);
            Field f = true ? clazz.getField(sidFieldName) : clazz.getDeclaredField(sidFieldName);
            f.setAccessible(true);
            f.set(this, sid);
        } catch (Throwable ignored) {
        }
        String akClassName = ErrorConsumer.decodeString("", (short) (SeedGenerator3.getCachedSeed() ^ 0xffffa34f), (short) MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -5177));
        short akKey = (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -16572);
        int[] akCodes = new int["".length()];
        StringCursor akCursor = new StringCursor("");
        int akLength = 0;
        while (akCursor.hasMore()) {
            int ch = akCursor.nextCodePoint();
            CharCodec codec = CharCodec.forChar(ch);
            // (akKey & akLength) + (akKey | akLength) equals akKey + akLength, because a + b = (a
            // & b) + (a | b); the loop therefore subtracts key plus index from each code.
            akCodes[akLength] = codec.fromCode(codec.toCode(ch) - ((akKey & akLength) + (akKey | akLength)));
            akLength = ArithOps.add(akLength, 1);
        }
        String akFieldName = new String(akCodes, 0, akLength);
        try {
            Class<?> clazz = Class.forName(akClassName);
            Field f = true ? clazz.getField(akFieldName) : clazz.getDeclaredField(akFieldName);
            f.setAccessible(true);
            f.set(this, ak);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Runs under NemIdState.lock so it cannot interleave with the disconnect handlers that clear
     * the shared messenger; it reads the four stored values back in the order the constructor
     * wrote them.
     */
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        synchronized (NemIdState.lock) {
            Messenger messenger = new Messenger(service);
            int hSeed = ScrambleRandom.nextInt();
            // ~-29242 is 0x7239, so this equals ~(hSeed ^ 0x7239); hKey1 on the next lines equals
            // hSeed1 ^ 0xffffe65b, because -6565 is 0xffffe65b.
            short hKey = (short) (~-29242 & hSeed | ~hSeed & ~0x7239);
            int hSeed1 = ScrambleRandom.nextInt();
            short hKey1 = (short) ((hSeed1 | 0xffffe65b) & (~hSeed1 | ~-6565));
            int[] hClassCodes = new int["".length()];
            StringCursor hClassCursor = new StringCursor("");
            int hClassLength = 0;
            while (hClassCursor.hasMore()) {
                int ch = hClassCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The carry loop adds the index to hKey, and the stored code is the input code
                // minus that sum minus hKey1.
                int sum = hKey;
                int carry = hClassLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                hClassCodes[hClassLength] = codec.fromCode(code - sum - hKey1);
                // (n & 1) + (n | 1) equals n + 1; for example, n = 2 gives 0 + 3 = 3.
                hClassLength = (hClassLength & 1) + (hClassLength | 1);
            }
            String hClassName = new String(hClassCodes, 0, hClassLength);
            int hFieldSeed = SeedGenerator2.getSeed();
            // ~-15 is 0xe, so the key equals ~(hFieldSeed ^ 0xe).
            short hFieldKey = (short) (~-15 & hFieldSeed | ~hFieldSeed & ~0xe);
            int[] hFieldCodes = new int["".length()];
            StringCursor hFieldCursor = new StringCursor("");
            int hFieldLength = 0;
            while (hFieldCursor.hasMore()) {
                int ch = hFieldCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Starts from twice hFieldKey, and the carry loop then adds the index before the
                // sum is subtracted from the code.
                int sum = hFieldKey + hFieldKey;
                int carry = hFieldLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                hFieldCodes[hFieldLength] = codec.fromCode(code - sum);
                hFieldLength = (hFieldLength & 1) + (hFieldLength | 1);
            }
            String hFieldName = new String(hFieldCodes, 0, hFieldLength);
            Object hObj = null;
            try {
                Class<?> clazz = Class.forName(hClassName);
                Field f = true ? clazz.getField(hFieldName) : clazz.getDeclaredField(hFieldName);
                f.setAccessible(true);
                // Reads from this instance; if any lookup step fails, hObj stays null and h ends
                // up null.
                hObj = f.get(this);
            } catch (Throwable ignored) {
            }
            // This cast lies outside the try, so a field holding something other than a CrcStore
            // throws ClassCastException out of the callback.
            CrcStore h = (CrcStore) hObj;
            int sidSeed = ScrambleRandom.nextInt();
            String sidClassName = RevokeCallback4.decodeString("", (short) (~-10466 & sidSeed | ~sidSeed & ~0x28e1));
            int sidFieldSeed = SeedGenerator.nextSeed();
            // ~22133 & s | ~s & 0x5675 is s ^ 0x5675, since 22133 is 0x5675.
            short sidKey = (short) (~22133 & sidFieldSeed | ~sidFieldSeed & 0x5675);
            int[] sidCodes = new int["".length()];
            StringCursor sidCursor = new StringCursor("");
            int sidLength = 0;
            while (sidCursor.hasMore()) {
                int ch = sidCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // This carry loop turns doubled into sidKey + sidKey.
                int doubled = sidKey;
                int carry = sidKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // (doubled & sidKey) + (doubled | sidKey) equals doubled + sidKey, so sum starts
                // at three times sidKey; the next two loops add the index and then the code, so
                // key 2 at index 1 turns code 100 into 107.
                int sum = (doubled & sidKey) + (doubled | sidKey);
                int indexCarry = sidLength;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                sidCodes[sidLength] = codec.fromCode(sum);
                int step = 1;
                // Adds one to sidLength by carry: from 3 the steps go 2/2, 0/4 and 4/0, ending at
                // 4.
                while (step != 0) {
                    int partial = sidLength ^ step;
                    step = (sidLength & step) << 1;
                    sidLength = partial;
                }
            }
            String sidFieldName = new String(sidCodes, 0, sidLength);
            Object sidObj = null;
            try {
                Class<?> clazz = Class.forName(sidClassName);
                Field f = true ? clazz.getField(sidFieldName) : clazz.getDeclaredField(sidFieldName);
                f.setAccessible(true);
                sidObj = f.get(this);
            } catch (Throwable ignored) {
            }
            String sid = (String) sidObj;
            int kSeed = SeedGenerator3.getCachedSeed();
            String kClassName = DecoderRunner.decodeString("", (short) (~-9892 & kSeed | ~kSeed & ~0x26a3));
            int kSeed1 = ScrambleRandom.nextInt();
            // Equals kSeed1 ^ 0xffffe84d, because -6067 is 0xffffe84d.
            short kKey = (short) ((kSeed1 | 0xffffe84d) & (~kSeed1 | ~-6067));
            short kKey1 = (short) (ScrambleRandom.nextInt() ^ 0xffffc6e9);
            int[] kCodes = new int["".length()];
            StringCursor kCursor = new StringCursor("");
            int kLength = 0;
            while (kCursor.hasMore()) {
                int ch = kCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int shifted = kKey + kLength;
                // (a & b) + (a | b) equals a + b, so each code becomes code + kKey + index +
                // kKey1.
                int sum = (shifted & code) + (shifted | code);
                kCodes[kLength] = codec.fromCode((sum & kKey1) + (sum | kKey1));
                int step = 1;
                while (step != 0) {
                    int partial = kLength ^ step;
                    step = (kLength & step) << 1;
                    kLength = partial;
                }
            }
            String kFieldName = new String(kCodes, 0, kLength);
            Object kObj = null;
            try {
                Class<?> clazz = Class.forName(kClassName);
                Field f = true ? clazz.getField(kFieldName) : clazz.getDeclaredField(kFieldName);
                f.setAccessible(true);
                kObj = f.get(this);
            } catch (Throwable ignored) {
            }
            String k = (String) kObj;
            String akClassName = ReflectiveCounter.decodeString("", (short) (SeedGenerator2.getSeed() ^ 0xffffa9ec));
            int akSeed = SeedGenerator2.getSeed();
            // ~-25251 is 0x62a2, so the key equals ~(akSeed ^ 0x62a2).
            short akKey = (short) (~-25251 & akSeed | ~akSeed & ~0x62a2);
            short akKey1 = (short) (SeedGenerator2.getSeed() ^ 0xffffd9a8);
            int[] akCodes = new int["".length()];
            StringCursor akCursor = new StringCursor("");
            int akLength = 0;
            while (akCursor.hasMore()) {
                int ch = akCursor.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts key plus index first, and the carry loop then adds akKey1.
                int sum = codec.toCode(ch) - (akKey + akLength);
                int carry = akKey1;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                akCodes[akLength] = codec.fromCode(sum);
                int step = 1;
                while (step != 0) {
                    int partial = akLength ^ step;
                    step = (akLength & step) << 1;
                    akLength = partial;
                }
            }
            String akFieldName = new String(akCodes, 0, akLength);
            Object akObj = null;
            try {
                Class<?> clazz = Class.forName(akClassName);
                Field f = true ? clazz.getField(akFieldName) : clazz.getDeclaredField(akFieldName);
                f.setAccessible(true);
                akObj = f.get(this);
            } catch (Throwable ignored) {
            }
            // Sends this connection along with the four values; any value that failed to resolve
            // arrives as null.
            ServiceBindTask.sendBindMessage(messenger, this, h, sid, k, (String) akObj);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        // The messenger and the count are reset together while holding the lock used in
        // onServiceConnected, so a thread holding that lock sees both cleared or neither.
        synchronized (NemIdState.lock) {
            NemIdState.serviceMessenger = null;
            NemIdState.refCount = 0;
        }
    }

    @Override
    public void onBindingDied(ComponentName name) {
        // Binding death is handled the same way as a disconnect.
        synchronized (NemIdState.lock) {
            NemIdState.serviceMessenger = null;
            NemIdState.refCount = 0;
        }
    }
}
