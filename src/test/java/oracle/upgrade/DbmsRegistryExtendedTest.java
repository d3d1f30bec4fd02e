package oracle.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DbmsRegistryExtendedTest {

	/** Source versions match 3 dotted or 0 dotted; others are refused. */
	@Test
	public void isVersionSupported() {
		assertTrue(DbmsRegistryExtended.isVersionSupported("12.2.0.1.0"));
		assertTrue(DbmsRegistryExtended.isVersionSupported("19.3.0.0.0"));
		assertFalse(DbmsRegistryExtended.isVersionSupported("12.2"));
		assertFalse(DbmsRegistryExtended.isVersionSupported("21"));
	}

	/** Truncates longer versions, pads shorter ones and keeps exact ones. */
	@Test
	public void convertVersionToNdots() {
		assertEquals("12.2.0.1", DbmsRegistryExtended.convertVersionToNdots("12.2.0.1.5", 3));
		assertEquals("19", DbmsRegistryExtended.convertVersionToNdots("19.3", 0));
		assertEquals("19.0.0.0", DbmsRegistryExtended.convertVersionToNdots("19", 3));
		assertEquals("18.3.0", DbmsRegistryExtended.convertVersionToNdots("18.3.0", 2));
	}

	/** Compares at the given dots, segment by segment. */
	@Test
	public void compareVersionToNdots() {
		assertEquals(-1, DbmsRegistryExtended.compareVersionToNdots("19.3", "21.0.0.0.0", 4));
		assertEquals(0, DbmsRegistryExtended.compareVersionToNdots("21", "21.0.0.0.0", 4));
		assertEquals(1, DbmsRegistryExtended.compareVersionToNdots("19.3.1", "19.3", 2));
		assertEquals(0, DbmsRegistryExtended.compareVersionToNdots("19.3.1", "19.3.2", 1));
	}

	/** Segments are numbers, not text. */
	@Test
	public void compareIsNumeric() {
		assertEquals(1, DbmsRegistryExtended.compareVersionToNdots("19.10", "19.9", 1));
	}

	/** Null is unsupported, converts to null and cannot be compared; text segments throw. */
	@Test
	public void nullAndNonNumeric() {
		assertFalse(DbmsRegistryExtended.isVersionSupported(null));
		assertNull(DbmsRegistryExtended.convertVersionToNdots(null, 3));
		assertThrows(NullPointerException.class,
				() -> DbmsRegistryExtended.compareVersionToNdots(null, "19", 1));
		assertThrows(NumberFormatException.class,
				() -> DbmsRegistryExtended.compareVersionToNdots("19.x", "19.1", 1));
	}
}
