package GUIHelper;

import SASKernel.Operations.OperationDetails;

import java.util.ArrayList;

/* What the views ask of a device: type 0 server, 1 controller, 2 physical drive, 3 virtual disk,
	4 array, 5 port, 6 enclosure, 7 BBU, 9 CD-ROM, 10 tape */
public interface GUIHelperInterface
{
	int getType();
	String getText();
	String getDescription();
	String getIcon();
	String getStatusIcon();
	ArrayList getPropertyList();
	ArrayList getOperationList();
	boolean isOperationAllowed(int opcode);
	void issueOperation(OperationDetails op);
}
