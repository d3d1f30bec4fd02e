import oracle.upgrade.DbmsRegistryExtended;

/** Prints, for each version given, its upgrade support, 3-dotted form and comparison with the target release. */
public class Example {
	public static void main(String[] args) {
		String target = DbmsRegistryExtended.C_ORACLE_HIGH_VERSION_4_DOTS;
		for (String version : args) {
			System.out.println(version + ": supported=" + DbmsRegistryExtended.isVersionSupported(version)
					+ ", 3 dots=" + DbmsRegistryExtended.convertVersionToNdots(version, 3)
					+ ", compared with " + target + " at 4 dots="
					+ DbmsRegistryExtended.compareVersionToNdots(version, target, 4));
		}
	}
}
