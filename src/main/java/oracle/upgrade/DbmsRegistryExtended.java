package oracle.upgrade;

import java.util.HashSet;
import java.util.StringTokenizer;

public class DbmsRegistryExtended {

	// Version and status
	/** This is the full 4 dotted version name. */
	public static final String C_ORACLE_HIGH_VERSION_4_DOTS = "21.0.0.0.0";
	/** This is the full 3 dotted version name. */
	public static final String C_ORACLE_HIGH_VERSION_3_DOTS = "21.0.0.0";
	/** This is the full 2 dotted version name. */
	public static final String C_ORACLE_HIGH_VERSION_2_DOTS = "21.0.0";
	/** This is the full 1 dotted version name. */
	public static final String C_ORACLE_HIGH_VERSION_1_DOT = "21.0";
	/** This is the full 0 dotted version name. */
	public static final String C_ORACLE_HIGH_VERSION_0_DOTS = "21";
	// Product status
	public static final String C_ORACLE_HIGH_STATUS = "Production";
	public static final String C_LTZ_CONTENT_VER = "35";
	public static final int C_DEFAULT_PROCESSES = 300;
	public static final String C_MINIMUM_COMPATIBLE = "12.2.0";
	public static final int C_MIN_OPEN_CURSORS = 150;
	// Source versions allowed for upgrade, stored either 3 dotted
	// or 0 dotted.
	private static HashSet<String> upgradableVersions = new HashSet<>();
	static {
		upgradableVersions.add("12.2.0.1");
		upgradableVersions.add("18"); // 18 is upgradable
		upgradableVersions.add("19"); // 19 is upgradable
	}

	public DbmsRegistryExtended() {
	}

	/** Is version supported. */
	public static boolean isVersionSupported(String sourceVer) {
		if (sourceVer == null)
			return false;
		// check 3 dotted
		if (upgradableVersions.contains(convertVersionToNdots(sourceVer, 3)))
			return true;
		// check 0 dotted
		if (upgradableVersions.contains(convertVersionToNdots(sourceVer, 0)))
			return true;
		return false;
	}

	/** Truncates or pads the version with ".0" to the given number of dots. */
	public static String convertVersionToNdots(String version, int dotsAllowed) {
		if (version == null)
			return null;
		int counter = 0;
		for (int i = 0; i < version.length(); i++) {
			if (version.charAt(i) == '.') {
				counter++;
				if ((counter - 1) == dotsAllowed) {
					return version.substring(0, i);
				}
			}
		}
		if (counter == dotsAllowed)
			return version;
		StringBuffer sb = new StringBuffer(version);
		for (int i = counter; i < dotsAllowed; i++)
			sb.append(".0");
		return sb.toString();
	}

	/** Compares two versions after converting both to the given number of dots. */
	public static int compareVersionToNdots(String version1, String version2,
			int dotsAllowed) {
		StringTokenizer st1 = new StringTokenizer(convertVersionToNdots(
				version1, dotsAllowed), ".");
		StringTokenizer st2 = new StringTokenizer(convertVersionToNdots(
				version2, dotsAllowed), ".");
		int i1, i2;
		// Both strings are first normalised to the same dot count, so they normally yield the same
		// number of tokens. A null version or a non-numeric segment throws.
		while (st1.hasMoreTokens()) {
			i1 = Integer.parseInt(st1.nextToken());
			i2 = Integer.parseInt(st2.nextToken());
			if (i1 < i2)
				return -1;
			if (i1 > i2)
				return 1;
		}
		return 0;
	}
}
