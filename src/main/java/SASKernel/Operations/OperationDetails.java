package SASKernel.Operations;

/* An operation a device offers; the opcode is what it is issued with */
public class OperationDetails
{
	private int opcode;
	private String name;
	private char mnemonic;
	private String description;

	public OperationDetails(int opcode, String name, char mnemonic, String description)
	{
		this.opcode = opcode;
		this.name = name;
		this.mnemonic = mnemonic;
		this.description = description;
	}

	public String getName()
	{
		return name;
	}

	public char getMnemonics()
	{
		return mnemonic;
	}

	public String getDescription()
	{
		return description;
	}

	public int getOpcode()
	{
		return opcode;
	}
}
