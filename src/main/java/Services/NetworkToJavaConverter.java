package Services;

/**
 * Conversions of values that the network carries in types Java lacks.
 */
public class NetworkToJavaConverter
{
/* The int read as an unsigned 32-bit value */
	public static long unsignedIntToLong(int value)
	{
		return value & 0xFFFFFFFFL;
	}
}
