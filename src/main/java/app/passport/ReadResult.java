package app.passport;

public interface ReadResult extends PassportFileSource {
	/**
	 *
	 * @return the detector factory.
	 */
	DetectorFactory detectorFactory();
}
