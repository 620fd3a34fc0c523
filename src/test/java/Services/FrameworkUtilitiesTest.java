/*
 * Checks that checkIfLocalAddress accepts the address getLocalHostAddress reports for this host
 * and rejects one held by no host.
 */
package Services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FrameworkUtilitiesTest
{
	@Test
	public void localAddressCheck()
	{
		assertTrue(FrameworkUtilities.checkIfLocalAddress(FrameworkUtilities.getLocalHostAddress()));
		/* a documentation address, assigned to no host */
		assertFalse(FrameworkUtilities.checkIfLocalAddress("192.0.2.1"));
	}
}
