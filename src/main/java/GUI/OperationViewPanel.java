/*
 * Lists a helper's operations as a column of radio buttons, shows a detail form for the chosen
 * one, and runs it on request. The constructor puts the button column in a scroll pane on the left
 * of a horizontal split and an OperationDetailPanel on the right. Each button's listener stores
 * its index in selectedOperation and rebuilds that right side. invokeOperation reads the same
 * index and detail panel, so nothing is issued until a button has been chosen.
 */
package GUI;

import GUIHelper.GUIHelperInterface;

import SASKernel.Operations.OperationDetails;

import Utils.ColorHash;
import Utils.CustomMsgBox;
import Utils.GUIUtils;
import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class OperationViewPanel extends JPanel
{
	private JPanel inner = new JPanel();
	/**
	 * Index into opList of the chosen operation; -1 means none chosen yet, which both
	 * getSelectedOperation and invokeOperation check.
	 */
	private int selectedOperation = -1;
	private ArrayList opList;
	private OperationDetailPanel opDetail;
	private GUIHelperInterface guiHelper;
	private JSplitPane split;

	public OperationViewPanel(GUIHelperInterface guiHelper, int rowCount)
	{
		this.guiHelper = guiHelper;
		opList = guiHelper.getOperationList();
		// With no operations the panel stays empty: no layout, split or detail panel is created.
		if ((opList == null) || (opList.size() <= 0))
			return;
		int opCount = opList.size();
		inner.setLayout(new GridLayout(0,1,0,0));
		Font f;
		// English locales get bold Arial 12; others get a font from GUIUtils.getDefaultFont.
		// Screens at most 800 pixels wide drop to size 10.
		if(Locale.getDefault().getLanguage()==Locale.ENGLISH.getLanguage())
										f = new Font("Arial", Font.BOLD, 12);
		else
			f = GUIUtils.getDefaultFont(15,this.getFont().getFontName(this.getLocale()),12,this);
		if (MainFrame.SCREEN_SIZE.width <= 800)
		{
			if(Locale.getDefault().getLanguage()==Locale.ENGLISH.getLanguage())
										f = new Font("Arial", Font.BOLD, 10);
			else
				f = GUIUtils.getDefaultFont(13,this.getFont().getFontName(),10,this);
		}
		ButtonGroup bg = new ButtonGroup();
		// Makes exactly rowCount rows so the column has a fixed height. The first opCount rows are
		// radio buttons and the rest are blank labels; with 11 rows and 4 operations, rows 4 to 10
		// are blank, and operations past rowCount get no button.
		for (int i=0; i<rowCount; i++)
		{
			JComponent labName=null;
			if (i < opCount)
			{
				OperationDetails op = (OperationDetails) (opList.get(i));
				labName = new JRadioButton(op.getName());
				((JRadioButton)labName).setMnemonic(op.getMnemonics());
				labName.setToolTipText(op.getDescription());
				labName.setFont(f);
				bg.add((JRadioButton)labName);
				((JRadioButton)labName).addActionListener(new OperationRadioListener(i));
			}
			else
			{
				labName = new JLabel();
			}
			labName.setOpaque(true);
			// Even rows use the first property-view colour and odd rows the second, striping the
			// list.
			if (i%2 == 0)
			{
				labName.setBackground(ColorHash.getColor("PROPERTY_VIEW_COLOR1"));
			}
			else
			{
				labName.setBackground(ColorHash.getColor("PROPERTY_VIEW_COLOR2"));
			}
			inner.add(labName);
		}
		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createCompoundBorder(new EmptyBorder(5,5,5,5),new LineBorder(Color.black)));
		JScrollPane scrollPane = new JScrollPane(inner);
		// Height is 35 pixels per row, e.g. 11 rows give 385 and 15 rows give 525.
		scrollPane.setPreferredSize(new Dimension(getSize().width,rowCount*35));
		split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,scrollPane,null);
		// Sizes scale from a 1024x768 layout: on a 1280x1024 screen the split is 400 high and the
		// divider starts at 375.
		split.setPreferredSize(new Dimension(0, 300*MainFrame.SCREEN_SIZE.height/768));
		split.setDividerLocation(300*MainFrame.SCREEN_SIZE.width/1024);
		add(split,BorderLayout.CENTER);
		addOpDetailPanel();
	}

	public OperationViewPanel(GUIHelperInterface guiHelper)
	{
		this(guiHelper,11);
	}

	public void invokeOperation()
	{
		// With nothing chosen the user gets a message box instead of a call.
		if (selectedOperation < 0)
		{
			new CustomMsgBox(this,Resource.getString("MSG_NO_OP_SELCTED",
								"Please select an operation !"));
			return;
		}
		// The detail panel must report itself ready and the helper must allow the opcode;
		// otherwise the method returns without any message.
		if (opDetail == null || !opDetail.isReady())
		{	return;	}
		OperationDetails op = (OperationDetails)(opList.get(selectedOperation));
		if (!guiHelper.isOperationAllowed(op.getOpcode()))
		{	return;	}
		guiHelper.issueOperation(op);
	}

	public OperationDetails getSelectedOperation()
	{
		if (selectedOperation < 0)
			return null;
		return (OperationDetails)(opList.get(selectedOperation));
	}

  private void addOpDetailPanel()
  {
    // Rebuilt on every selection; during construction the selection is -1, so the panel receives
    // null.
    opDetail = new OperationDetailPanel(getSelectedOperation(),guiHelper);
    split.setRightComponent(opDetail);
    split.setRightComponent(new JScrollPane(opDetail,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
    // Moves the divider to 330/1024 of the screen width, e.g. 412 on a 1280-wide screen.
    split.setDividerLocation(330*MainFrame.SCREEN_SIZE.width/1024);
    split.validate();
  }

	private class OperationRadioListener implements ActionListener
	{
		private int select;
		/**
		 * Each button gets its own listener holding its row index, which is also its index in
		 * opList.
		 */
		public OperationRadioListener(int selected)
		{
			select = selected;
		}
		
		public void actionPerformed(ActionEvent e)
		{
			selectedOperation = select;
                        addOpDetailPanel();
		}
	}
}
