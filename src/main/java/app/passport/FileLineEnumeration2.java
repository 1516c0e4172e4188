package app.passport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class FileLineEnumeration2 implements Enumeration {

	public HashSet<String> lines;

	public Iterator<String> iterator;

	public FileLineEnumeration2() throws IOException {
		int seed = SeedGenerator2.getSeed();
		short key = (short) ((seed | 0xfffffb4d) & (~seed | ~-1203));
		short offset = (short) SeedMask.apply(SeedGenerator2.getSeed(), -17525);
		int[] codePoints = new int["".length()];
		CharSeqIterator charIterator = new CharSeqIterator("");
		int index = 0;
		while (charIterator.hasMoreChar()) {
			int nextChar = charIterator.nextChar();
			IntCharCodec codec = IntCharCodec.of(nextChar);
			int decoded = codec.decode(nextChar);
			codePoints[index] = codec.encode(KeyMath.mix(key, index) + decoded - offset);
			index++;
		}
		readLines(new File(new String(codePoints, 0, index)));
	}

	public FileLineEnumeration2(File file) throws IOException {
		readLines(file);
	}

	public void readLines(File newFile) throws IOException {
		if (newFile == null)
			throw new FileNotFoundException();
		this.lines = new HashSet<>();
		try (FileReader fileReader = new FileReader(newFile);
				BufferedReader bufferedReader = new BufferedReader(fileReader)) {
			String str;
			while ((str = bufferedReader.readLine()) != null) {
				int seed = ScrambleRandom.nextInt();
				String separator = PassportWebViewClient.decodeString("", (short) (~-20493 & seed | ~seed & ~0x500c));
				String[] parts = str.split(separator);
				// Only lines with exactly six fields are taken; the sixth one is kept.
				if (parts.length == 6)
					this.lines.add(parts[5]);
			}
		}
		this.iterator = this.lines.iterator();
	}

	@Override
	public String nextElement() {
		return this.iterator.next();
	}

	@Override
	public boolean hasMoreElements() {
		return this.iterator.hasNext();
	}

	public static SdkVersionFactory defaultInstance() {
		return StringFactoryRegistry.get();
	}
}
