package GUI;

/* The program's title */
public class VivaldiStartupDialog
{
	public static final String FRAME_TITLE = "RAID Storage Manager";
}
