package air.com.hmpcommunications.annalsoflongtermcare.utils;

/**
 * A dotted version number (major.minor.patch), ordered part by part.
 */
public class Version implements Comparable<Version> {
	private final int _major;
	private final int _minor;
	private final int _patch;

	public Version(int major, int minor, int patch) {
		_major = major;
		_minor = minor;
		_patch = patch;
	}

	public Version(int major, int minor) {
		this(major, minor, 0);
	}

	/**
	 * Reads "major", "major.minor" or "major.minor.patch".
	 *
	 * @throws NumberFormatException when a part is not a number or there are more than three.
	 */
	public static Version parse(String text) {
		String[] parts = text.trim().split("\\.");
		if (parts.length > 3) {
			throw new NumberFormatException("Not a version: " + text);
		}
		int[] numbers = new int[3];
		for (int i = 0; i < parts.length; i++) {
			numbers[i] = Integer.parseInt(parts[i]);
		}
		return new Version(numbers[0], numbers[1], numbers[2]);
	}

	@Override
	public int compareTo(Version other) {
		if (_major != other._major) {
			return _major < other._major ? -1 : 1;
		}
		if (_minor != other._minor) {
			return _minor < other._minor ? -1 : 1;
		}
		return _patch == other._patch ? 0 : (_patch < other._patch ? -1 : 1);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Version && compareTo((Version) obj) == 0;
	}

	@Override
	public int hashCode() {
		return (_major * 31 + _minor) * 31 + _patch;
	}

	@Override
	public String toString() {
		return _major + "." + _minor + "." + _patch;
	}
}
