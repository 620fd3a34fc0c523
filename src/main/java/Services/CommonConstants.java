/*
 * Shared numeric and string codes for a framework of plugins and clients: request-type codes that
 * label notifications, protocol error codes, plugin major and minor identifiers, per-plugin
 * command codes, buffer layout numbers and generic result codes. Being interface fields they are
 * implicitly public, static and final, so a class that implements the interface can use them
 * unqualified. Several groups reuse the same small values, so a code only has meaning together
 * with the group or plugin it belongs to.
 */
package Services;

public interface CommonConstants
{
	public static final String FRAMEWORK_VERSION = "2.04";

/* Framework Constants */

/* Message Type for the Notification */
	public static final int 	REQUEST_TYPE_SHUTDOWN								= 1;
	/**
	 * The basic request types 1, 2 and 4 stay below 256, so they never collide with the framework
	 * block that starts there.
	 */
	public static final int 	REQUEST_TYPE_CLIENT_PASSTHROUGH						= 2;
	public static final int 	REQUEST_TYPE_LOGGED_IN_CLIENT_PASSTHROUGH			= 4;

	public static final int 	REQUEST_TYPE_FRAMEWORK 								= (256);
	/**
	 * Framework requests count up from 256: CLIENT_REGISTER is 257 and REMOTE_CLIENT_REGISTER is
	 * 268, well below the client-call block at 4096, so a new entry takes the next offset, 13.
	 */
	public static final int 	CLIENT_REGISTER 									= (REQUEST_TYPE_FRAMEWORK + 1);
	public static final int 	CLIENT_UNREGISTER 									= (REQUEST_TYPE_FRAMEWORK + 2);
	public static final int 	GET_ALL_PLUGINS 									= (REQUEST_TYPE_FRAMEWORK + 3);
	public static final int 	GET_CLIENTS 										= (REQUEST_TYPE_FRAMEWORK + 4);
	public static final int 	REQ_FULL_ACCESS 									= (REQUEST_TYPE_FRAMEWORK + 5);
	public static final int 	GET_FRAMEWORK_LIST 									= (REQUEST_TYPE_FRAMEWORK + 6);
	public static final int 	GET_SPECIFIC_PLUGINS 								= (REQUEST_TYPE_FRAMEWORK + 7);
	public static final int 	GET_A_FREE_PORT 									= (REQUEST_TYPE_FRAMEWORK + 8);
	public static final int 	GET_FRAMEWORK_VERSION 								= (REQUEST_TYPE_FRAMEWORK + 9);
	public static final int 	REQ_VIEW_ACCESS 									= (REQUEST_TYPE_FRAMEWORK + 10);
	public static final int 	REQ_POLL_FRAMEWORK 									= (REQUEST_TYPE_FRAMEWORK + 11);
	public static final int 	REMOTE_CLIENT_REGISTER 								= (REQUEST_TYPE_FRAMEWORK + 12);

	/**
	 * 256 * 16 = 4096, so CHECK_IF_FULL_ACCESS_STILL_REQUIRED is 4097, STORELIB_CALLBACK 4098 and
	 * PLUGIN_LOGGER_CALLBACK 4099.
	 */
	public static final int 	REQUEST_TYPE_CLIENT_CALL 							= (256 * 16);
	public static final int 	CHECK_IF_FULL_ACCESS_STILL_REQUIRED 				= (REQUEST_TYPE_CLIENT_CALL + 1);
	public static final int                         STORELIB_CALLBACK                                                               = (REQUEST_TYPE_CLIENT_CALL + 2);
        public static final int                        PLUGIN_LOGGER_CALLBACK                                          = (REQUEST_TYPE_CLIENT_CALL + 3);
	
/* Protocol related */
	public static final int 	FRAMEWORK_PROTOCOL_ERROR 							= 1;
	public static final int 	FRAMEWORK_PROTOCOL_CLIENT_VALIDATION_ERROR 			= 2;

/* Seperators for addresses */
	public static final String  WWNSeperator										= ":";
	public static final String  IPSeperator											= ".";

/* Major and minor numbers for plugins */
	public static final int		MAJOR_NUMBER_CORE									= 0;
	public static final int		MINOR_NUMBER_AUTHENTICATE							= 1;
	public static final int		MINOR_NUMBER_NETWORK_CAPABILITY						= 2;
	public static final int		MINOR_NUMBER_LOG_READ_WRITE_SERVICE					= 3;
	public static final int		MINOR_NUMBER_SYS_INFO								= 4;
	public static final int		MINOR_NUMBER_SCHEDULER								= 5;

	public static final int		MAJOR_NUMBER_STORAGE_API							= 1;
	public static final int		MINOR_NUMBER_MEGALIB								= 1;
        public static final int         MINOR_NUMBER_STORELIB                                                           = 2;
        public static final int         MINOR_NUMBER_STORELIBIR                                                         = 3;

/* Package for all the plugins */
	public static final String	PLUGIN_PACKAGE 										= "plugins.";

/* Storlib constants */

        /* Commands and related stuff */
	public static final int    STORELIB_SL_SYSTEM_CMD_TYPE                                                     = 0;
	public static final int    STORELIB_SL_REGISTER_AEN                                                        = 1;
	public static final int    STORELIB_SL_UNREGISTER_AEN                                                      = 2;
        /**
         * SL_SUCCESS is 0, the same value as GENERIC_SUCCESS below.
         */
        public static final int SL_SUCCESS                                                                                              = 0;

        /* Sizes and offsets for the command data */
	public static final int STORELIB_BUFFER_OFFSET                                                                  = 4;
	public static final int SL_REG_AEN_OUTPUT_T_OFFSET                                                              = 108;
        public static final int SL_EVENT_DETAIL_T_SIZE                                                                  = 268;

/* Remote client registration constants */
	public static final short AUTHENTICATE_USER                                                                     = 1;
	public static final short GENERATE_PASS_KEY                                                                     = 2;
	public static final short VALIDATE_PASS_KEY                                                                     = 3;

/* Constants for Plugin Logger calls */
		public static final int LOG_EVENT																			= 1;
		public static final int GET_LOG_EVENT_AS_STRING_ARRAY                                                                                                          = 2;
                public static final int REGISTER_FOR_NEW_LOG         																		= 3;
                public static final int CLEAR_LOG                                                                  																= 4;
		public static final int LOG_EVENT_REMOTELY																				= 5;
		public static final int UNREGISTER_FOR_NEW_LOG			= 6;

/* Constants for SysInfo plugins */
	public static final int GET_SYSTEM_INFORMATION																			= 1;

/* Constants for Scheduler plugins */
	public static final int SCHEDULE_OPERATION																				= 1;
	/**
	 * Scheduler commands run from 1 to 6, with GET_SERVER_TIME last, so a new one would take 7.
	 */
	public static final int GET_SCHEDULER_LOG																				= 2;
	public static final int CLEAR_SCHEDULER_LOG																				= 3;
	public static final int GET_SCHEDULED_OPERATIONS																		= 4;
	public static final int CLEAR_SCHEDULED_OPERATIONS																		= 5;
	public static final int GET_SERVER_TIME																					= 6;

/* Genric constants */
                public static final int GENERIC_SUCCESS						= 0;
                public static final int GENERIC_FAILURE							= 1;

/* OEM constants */
	public static final byte UNKNOWN_SYSTEM																				= 0;
	public static final byte DELL_SC_SERVER																					= 8;
	public static final byte DELL_WORKSTATION																				= 4;
	public static final int OEM_BASE																				= 0x0001164C;
	public static final int OEM_DELL																				= 0x00000A01;
	public static final int OEM_INTEL																				= 0x000181C9;

}
