package app.passport;

import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackupClickListener implements View.OnClickListener {
    public final ListingActivity activity;

    public BackupClickListener(ListingActivity backupRestoreActivity) {
        this.activity = backupRestoreActivity;
    }

    public static void zipToFile(InputStream inputStream, File file) throws IOException {
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        ZipOutputStream zipOutputStream;
        try {
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
        }
        catch (Throwable th) {
            CardSessionHolder.closeQuietly(inputStream);
            throw th;
        }
        // Decodes the name of the single zip entry.
        short entrySeed = (short) BitOps3.xor(SeedGenerator.nextSeed(), 2914);
        short entryOffset = (short) (SeedGenerator.nextSeed() ^ 7636);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasRemaining()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.of(next);
            int decoded = codec.decode(next);
            codes[i] = codec.encode(IntOps.combine(entrySeed + i, decoded) + entryOffset);
            i++;
        }
        String entryName = new String(codes, 0, i);
        try {
            ZipEntry zipEntry = new ZipEntry(entryName);
            zipEntry.setTime(currentTimeMillis);
            zipOutputStream.putNextEntry(zipEntry);
            byte[] bArr = new byte[16384];
            int read = inputStream.read(bArr);
            while (read != -1) {
                zipOutputStream.write(bArr, 0, read);
                read = inputStream.read(bArr);
            }
            zipOutputStream.closeEntry();
        }
        catch (Throwable th) {
            try {
                zipOutputStream.close();
            }
            catch (Throwable th2) {
                CardSessionHolder.closeQuietly(inputStream);
                throw th2;
            }
            CardSessionHolder.closeQuietly(inputStream);
            throw th;
        }
        try {
            zipOutputStream.close();
        }
        catch (Throwable th) {
            CardSessionHolder.closeQuietly(inputStream);
            throw th;
        }
        CardSessionHolder.closeQuietly(inputStream);
    }

    @Override
    public final void onClick(View view) {
        this.activity.onRetrieveClick(view);
    }
}
