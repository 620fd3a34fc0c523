/*
 * Shows an operation's name in bold above its description, as HTML in a label, or a localized
 * prompt when no operation is given. isReady reports which of the two is shown.
 */
package GUI;

import GUIHelper.GUIHelperInterface;

import SASKernel.Operations.OperationDetails;

import Utils.Resource;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/* Name and description of the selected operation, or a prompt */
public class OperationDetailPanel extends JPanel
{
	private boolean ready;

	public OperationDetailPanel(OperationDetails op, GUIHelperInterface helper)
	{
		super(new BorderLayout());
		// False exactly when op is null, which also selects the prompt text in place of the HTML.
		ready = op != null;
		JLabel label = new JLabel(ready ? "<html><b>"+op.getName()+"</b><br><br>"+op.getDescription()+"</html>"
							: Resource.getString("OPERATION_SELECT_TEXT","Select an operation"));
		label.setBorder(new EmptyBorder(10,10,10,10));
		add(label,BorderLayout.NORTH);
	}

	public boolean isReady()
	{
		return ready;
	}
}
