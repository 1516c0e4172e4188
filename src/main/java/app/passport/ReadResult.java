package app.passport;

public interface ReadResult extends CardFileSource2 {
	/**
	 *
	 * @return the detector factory.
	 */
	DetectorFactory detectorFactory();
}
