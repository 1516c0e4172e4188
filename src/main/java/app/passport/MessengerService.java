package app.passport;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import dagger.internal.Preconditions;

import java.lang.reflect.Field;

public class MessengerService extends Service {

    public static String requireString() {
        String value = ReflectiveJsonHolder.resolveName();
        int seed = SeedGenerator2.getSeed();
        return Preconditions.checkNotNull(value, DecoderRunner.decode("", (short) (~-1977 & seed | ~seed & ~0x7b8)));
    }

    // Written and read through reflection by name in onBind().
    public Messenger A;

    @Override
    public IBinder onBind(Intent intent) {
        Messenger messenger = new Messenger(new IncomingHandler(this));

        int seed = SeedGenerator2.getSeed();
        short targetKey = (short) (~-1033 & seed | ~seed & ~0x408);
        short targetOffset = (short) SeedMask.apply(SeedGenerator2.getSeed(), -30600);
        int[] targetChars = new int["".length()];
        CharSeqIterator targetIterator = new CharSeqIterator("");
        int targetIndex = 0;
        while (targetIterator.hasMoreChar()) {
            int c = targetIterator.nextChar();
            IntCharCodec codec = IntCharCodec.of(c);
            targetChars[targetIndex] = codec.encode(StepMath.step(targetKey + targetIndex + codec.decode(c), targetOffset));
            targetIndex++;
        }
        String targetClassName = new String(targetChars, 0, targetIndex);

        short fieldKey = (short) SeedMask.apply(SeedSource.next(), -4535);
        int[] fieldChars = new int["".length()];
        CharSeqIterator fieldIterator = new CharSeqIterator("");
        int fieldIndex = 0;
        while (fieldIterator.hasMoreChar()) {
            int c = fieldIterator.nextChar();
            IntCharCodec codec = IntCharCodec.of(c);
            int shifted = StepMath.step(fieldKey, fieldKey) + fieldIndex + codec.decode(c);
            fieldChars[fieldIndex] = codec.encode(shifted);
            fieldIndex++;
        }
        String targetFieldName = new String(fieldChars, 0, fieldIndex);

        try {
            Class<?> targetClass = Class.forName(targetClassName);
            Field field;
            if (1 != 0) {
                field = targetClass.getField(targetFieldName);
            } else {
                field = targetClass.getDeclaredField(targetFieldName);
            }
            field.setAccessible(true);
            field.set(this, messenger);
        } catch (Throwable ignored) {
        }

        short sourceKey = (short) SeedMask.apply(SeedGenerator.nextSeed(), 13369);
        int seed2 = SeedGenerator.nextSeed();
        short sourceOffset = (short) (~32624 & seed2 | ~seed2 & 0x7f70);
        int[] sourceChars = new int["".length()];
        CharSeqIterator sourceIterator = new CharSeqIterator("");
        int sourceIndex = 0;
        while (sourceIterator.hasMoreChar()) {
            int c = sourceIterator.nextChar();
            IntCharCodec codec = IntCharCodec.of(c);
            int shifted = codec.decode(c) - StepMath.step(sourceKey, sourceIndex);
            sourceChars[sourceIndex] = codec.encode(shifted + sourceOffset);
            sourceIndex = SumMath.sum(sourceIndex, 1);
        }
        String sourceClassName = new String(sourceChars, 0, sourceIndex);

        int seed3 = SeedGenerator.nextSeed();
        short nameKey = (short) ((seed3 | 0x32f7) & (~seed3 | ~13047));
        int seed4 = SeedGenerator.nextSeed();
        short nameOffset = (short) ((seed4 | 0x3f96) & (~seed4 | ~16278));
        int[] nameChars = new int["".length()];
        CharSeqIterator nameIterator = new CharSeqIterator("");
        int nameIndex = 0;
        while (nameIterator.hasMoreChar()) {
            int c = nameIterator.nextChar();
            IntCharCodec codec = IntCharCodec.of(c);
            int mixed = KeyMath.mix(nameKey, nameIndex);
            nameChars[nameIndex] = codec.encode(mixed + codec.decode(c) - nameOffset);
            nameIndex++;
        }
        String sourceFieldName = new String(nameChars, 0, nameIndex);

        Object stored = null;
        try {
            Class<?> sourceClass = Class.forName(sourceClassName);
            Field field;
            if (1 != 0) {
                field = sourceClass.getField(sourceFieldName);
            } else {
                field = sourceClass.getDeclaredField(sourceFieldName);
            }
            field.setAccessible(true);
            stored = field.get(this);
        } catch (Throwable ignored) {
        }

        return ((Messenger) stored).getBinder();
    }

}
