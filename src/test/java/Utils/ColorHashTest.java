/*
 * Builds a ColorHash before reading its static colours and checks that resource values replace two
 * defaults while TAB_BKGROUND keeps its own.
 */
package Utils;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

/* src/test/resources/Resources.properties overrides PROPERTY_VIEW_COLOR1 and, over 24 bits, COLOR2 */
public class ColorHashTest
{
	@Test
	public void resourcesOverrideColoursWithin24Bits()
	{
		new ColorHash();
		assertEquals(new Color(255, 0, 0), ColorHash.getColor("PROPERTY_VIEW_COLOR1"));
		assertEquals(new Color(228, 235, 249), ColorHash.getColor("PROPERTY_VIEW_COLOR2"));
		assertEquals(new Color(124, 148, 196), ColorHash.getColor("TAB_BKGROUND"));
	}
}
