package Services;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/** 
 * The <code> FrameworkUtilities </code> class provides utilities for the framework
 *
 */
public class FrameworkUtilities
{
  /** 
   * The LOOP_BACK_ADDRESS constant represents default Local Host loop back  address
   *
   */
	
  private static final String LOOP_BACK_ADDRESS = "127.0.0.1";

  /**
   * This api gets the local host address by iterating through all the available 
   * interfaces. 
   * 
   * @return the first non loop back IPv4 address, the loop back address if there
   *         is none, or null on error.
   */  
  public static String getLocalHostAddress()
  {
	  // The first match found wins. With several non-loopback IPv4 addresses, the result depends
	  // on the order in which interfaces are enumerated.
	  try
	  {             
		  for (Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces(); e.hasMoreElements();) 
		  {
			  NetworkInterface ifc = e.nextElement();
			  for (Enumeration<InetAddress> niEnum = ifc.getInetAddresses(); niEnum.hasMoreElements();) 
			  {                    
				  InetAddress inetAddress = niEnum.nextElement();
				  // IPv6 addresses are skipped, so a host with only IPv6 addresses gets the
				  // loopback address back.
				  if(!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address))
				  {
					  return inetAddress.getHostAddress();
				  }
			  }
		  }
	  }
	  catch(Exception e)
	  {

		  // Returning null here distinguishes an enumeration failure from the case where no
		  // address was found.
		  return null;
	  }       
	  return LOOP_BACK_ADDRESS;
  }

  /**
   * This api validates if the specified address is available on the local machine.
   * 
   * @param address address to be validated
   *
   * @return true if the specified address is available on local machine else false.
   */  
  public static boolean checkIfLocalAddress(String address)
  {
	  try
	  {
		  for (Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces(); e.hasMoreElements();) 
		  {
			  NetworkInterface ifc = e.nextElement();
			  for (Enumeration<InetAddress> niEnum = ifc.getInetAddresses(); niEnum.hasMoreElements();) 
			  {                    
				  InetAddress inetAddress = niEnum.nextElement();                
				  // This is an exact text comparison. A host name, or an address written in
				  // another form, never matches.
				  if(inetAddress.getHostAddress().equals(address))
				  {
					  return true;
				  }                
			  }
		  }
	  }
	  catch(Exception ex)
	  {
		  return false;
	  }       
	  return false;
  }

}
